/*
 * Carries a screen's height and width as a GraphQL input, which marshaller() writes as two int
 * fields.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class ScreenConfigInput implements InputType {
  public final int height;

  public final int width;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * No range check: zero or negative sizes are stored and sent as given.
   */
  public ScreenConfigInput(int height, int width) {
    this.height = height;
    this.width = width;
  }

  public int height() {
    return this.height;
  }

  public int width() {
    return this.width;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("height", height);
        writer.writeInt("width", width);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenConfigInput) {
      ScreenConfigInput that = (ScreenConfigInput) o;
      return this.height == that.height
       && this.width == that.width;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes height, then width, with multiply-then-xor and wraps on overflow: for height 2 and
    // width 3, 1000003 xor 2 is 1000001, times 1000003 wraps to -723379965, and xor 3 gives
    // -723379968.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= height;
      h *= 1000003;
      h ^= width;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * int fields default to 0, so an unset height or width builds as 0 instead of failing.
     */
    public int height;

    public int width;

    public Builder height(int height) {
      this.height = height;
      return this;
    }

    public Builder width(int width) {
      this.width = width;
      return this;
    }

    /**
     * Never fails, since primitive fields cannot be null.
     */
    public ScreenConfigInput build() {
      return new ScreenConfigInput(height, width);
    }
  }
}
