/*
 * Identifies a reaction target by pairing a ReactionTargetType with a string ID, and sends the
 * pair as a GraphQL input object. The Builder refuses to build unless both values are set. The
 * marshaller writes both unconditionally, the enum as its raw string. equals and hashCode are
 * based on the pair, with the hash cached after the first computation.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * 点赞或踩对象ExID, 对于特定的点赞或踩对象，用类型和ExID组合来确定
 */
public final class TypedTargetWithExId_ReactionTargetTypeInput implements InputType {
  public final ReactionTargetType targetType;

  public final String targetExId;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public TypedTargetWithExId_ReactionTargetTypeInput(ReactionTargetType targetType, String targetExId) {
    this.targetType = targetType;
    this.targetExId = targetExId;
  }

  public ReactionTargetType targetType() {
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
        // Calls rawValue() on targetType directly, which depends on build() having rejected a null
        // type.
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
    if (o instanceof TypedTargetWithExId_ReactionTargetTypeInput) {
      TypedTargetWithExId_ReactionTargetTypeInput that = (TypedTargetWithExId_ReactionTargetTypeInput) o;
      // Equality needs a match on both parts; the same ID paired with another reaction target type
      // is treated as a different target.
      return ((this.targetType.equals(that.targetType)) && (this.targetExId.equals(that.targetExId)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the enum hash and the ID hash with multiplier 1000003 from a start of 1. The enum part
    // is an identity hash, so the result is stable only within one running process.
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
    public ReactionTargetType targetType;

    public String targetExId;

    public Builder() {
    }

    public Builder targetType(ReactionTargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    public Builder targetExId(String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    /**
     * Both null checks run before construction, so a missing type or ID fails here with a named
     * message instead of deeper inside marshalling.
     */
    public TypedTargetWithExId_ReactionTargetTypeInput build() {
      Utils.checkNotNull(targetType, "targetType == null");
      Utils.checkNotNull(targetExId, "targetExId == null");
      return new TypedTargetWithExId_ReactionTargetTypeInput(targetType, targetExId);
    }
  }
}
