/*
 * Carries a mute request's target kind and target id as a GraphQL input: the builder checks that
 * both are set, the immutable instance keeps them, and marshaller() writes them as two string
 * fields when the request is serialized.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input type for mute
 */
public final class MuteInputInput implements InputType {
  public final MuteType targetType;

  public final String targetExId;

  /**
   * Cached result of hashCode(), valid only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public MuteInputInput(MuteType targetType, String targetExId) {
    this.targetType = targetType;
    this.targetExId = targetExId;
  }

  public MuteType targetType() {
    return this.targetType;
  }

  public String targetExId() {
    return this.targetExId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sends the enum's code string; both fields are dereferenced here, so they must be
        // non-null, which build() enforces.
        writer.writeString("targetType", targetType.rawValue());
        writer.writeString("targetExId", targetExId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MuteInputInput) {
      MuteInputInput that = (MuteInputInput) o;
      return this.targetType.equals(that.targetType)
       && this.targetExId.equals(that.targetExId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes once and caches; the fields are final, so threads racing here store the same value,
    // and the flag is written after the hash so a reader that sees true also sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= targetType.hashCode();
      h *= 1000003;
      h ^= targetExId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public MuteType targetType;

    public String targetExId;

    public Builder targetType(MuteType targetType) {
      this.targetType = targetType;
      return this;
    }

    public Builder targetExId(String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    /**
     * Rejects a missing target type or id, so every built instance meets the non-null rule that
     * equals, hashCode and marshalling rely on.
     */
    public MuteInputInput build() {
      Utils.checkNotNull(targetType, "targetType == null");
      Utils.checkNotNull(targetExId, "targetExId == null");
      return new MuteInputInput(targetType, targetExId);
    }
  }
}
