/*
 * Identifies a comment target by pairing a CommentTargetType with a string ID, and sends the pair
 * as a GraphQL input object. The Builder requires both values before it will construct an
 * instance. The marshaller always writes both, the enum as its raw string. equals and hashCode use
 * the pair, and the hash is cached after the first call.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * 评论对象ExID, 对于特定的评论对象，用类型和ExID组合来确定
 */
public final class TypedTargetWithExId_CommentTargetTypeInput implements InputType {
  public final CommentTargetType targetType;

  public final String targetExId;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public TypedTargetWithExId_CommentTargetTypeInput(CommentTargetType targetType, String targetExId) {
    this.targetType = targetType;
    this.targetExId = targetExId;
  }

  public CommentTargetType targetType() {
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
        // Dereferences targetType to get its raw string, relying on the non-null check in build().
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
    if (o instanceof TypedTargetWithExId_CommentTargetTypeInput) {
      TypedTargetWithExId_CommentTargetTypeInput that = (TypedTargetWithExId_CommentTargetTypeInput) o;
      // Two inputs are equal only when both the type and the ID match, so the same ID under a
      // different target type is a different target.
      return ((this.targetType.equals(that.targetType)) && (this.targetExId.equals(that.targetExId)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes (1 * 1000003 ^ type hash) * 1000003 ^ ID hash. The enum's hash is its identity
    // hash, so this value can differ between runs and should not be persisted.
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
    public CommentTargetType targetType;

    public String targetExId;

    public Builder() {
    }

    public Builder targetType(CommentTargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    public Builder targetExId(String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    /**
     * Rejects a Builder missing either value, so every built instance can be marshalled, compared
     * and hashed without null checks.
     */
    public TypedTargetWithExId_CommentTargetTypeInput build() {
      Utils.checkNotNull(targetType, "targetType == null");
      Utils.checkNotNull(targetExId, "targetExId == null");
      return new TypedTargetWithExId_CommentTargetTypeInput(targetType, targetExId);
    }
  }
}
