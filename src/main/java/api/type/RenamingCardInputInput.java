/*
 * Wraps the single new screen name for a renaming-card request; build() requires it, and
 * marshaller() writes it as one string field.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RenamingCardInputInput implements InputType {
  /**
   * Non-null for built instances; equals and hashCode dereference it directly, and marshalling
   * sends it as is.
   */
  public final String newScreenName;

  /**
   * Cached hash, read only after $hashCodeMemoized is set.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public RenamingCardInputInput(String newScreenName) {
    this.newScreenName = newScreenName;
  }

  public String newScreenName() {
    return this.newScreenName;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("newScreenName", newScreenName);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RenamingCardInputInput) {
      RenamingCardInputInput that = (RenamingCardInputInput) o;
      return this.newScreenName.equals(that.newScreenName);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from the name's hash, as 1000003 xor newScreenName.hashCode(); the final field
    // makes caching it correct.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= newScreenName.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String newScreenName;

    public Builder newScreenName(String newScreenName) {
      this.newScreenName = newScreenName;
      return this;
    }

    public RenamingCardInputInput build() {
      // Rejects a missing name so no built instance carries null; an empty string still passes.
      Utils.checkNotNull(newScreenName, "newScreenName == null");
      return new RenamingCardInputInput(newScreenName);
    }
  }
}
