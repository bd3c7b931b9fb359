/*
 * Holds the two required values of a follow request and turns them into GraphQL input fields.
 * Callers set both through Builder, whose build() rejects nulls, then hand the object to Apollo,
 * which calls marshaller() to write the fields. equals and hashCode compare by value, and the hash
 * is computed once and cached.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FollowInputInput  implements InputType{
  public final String targetExId;

    public final FollowTargetType targetType;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public FollowInputInput(String targetExId, FollowTargetType targetType) {
    this.targetExId = targetExId;
    this.targetType = targetType;
  }

  public String targetExId() {
    return this.targetExId;
  }

  public FollowTargetType targetType() {
    return this.targetType;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("targetExId", targetExId);
        // The enum is sent as its raw string, so APP_USER goes out as "APP_USER"; this
        // dereferences targetType, which build() guarantees is non-null.
        writer.writeString("targetType", targetType.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowInputInput) {
      FollowInputInput that = (FollowInputInput) o;
      return this.targetExId.equals(that.targetExId)
       && this.targetType.equals(that.targetType);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are final, so the cached hash stays valid; $hashCode is written before the
    // volatile flag, so a thread that sees the flag set also sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Seeding with 1 and multiplying before each XOR makes field order matter; int overflow
      // wraps silently.
      h *= 1000003;
      h ^= targetExId.hashCode();
      h *= 1000003;
      h ^= targetType.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String targetExId;

    public FollowTargetType targetType;

    public Builder() {
    }

    public Builder targetExId(String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    public Builder targetType(FollowTargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    public FollowInputInput build() {
      Utils.checkNotNull(targetExId, "targetExId == null");
      Utils.checkNotNull(targetType, "targetType == null");
      return new FollowInputInput(targetExId, targetType);
    }
  }
}
