/*
 * Identifies the reaction to cancel for an API request by target ID, reaction type and target
 * kind, all three required. Builder collects them and build rejects any missing one. The
 * marshaller writes all three every time, enums as their raw strings, and equality and the cached
 * hash cover the same three fields.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CancelReactionInputInput implements InputType {
  public final String targetExId;

  public final ReactionType type;

  public final ReactionTargetType targetType;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Does no null checks; marshal, equals and hashCode dereference every field, so direct callers
   * must pass non-null values.
   */
  public CancelReactionInputInput(String targetExId, ReactionType type, ReactionTargetType targetType) {
    this.targetExId = targetExId;
    this.type = type;
    this.targetType = targetType;
  }

  public String targetExId() {
    return this.targetExId;
  }

  public ReactionType type() {
    return this.type;
  }

  public ReactionTargetType targetType() {
    return this.targetType;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // With no optional fields there are no defined checks; each field is always written.
        writer.writeString("targetExId", targetExId);
        writer.writeString("type", type.rawValue());
        writer.writeString("targetType", targetType.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once from the three fields with multiplier 1000003; the value is stored before the
    // flag is set.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= targetExId.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= targetType.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelReactionInputInput) {
      CancelReactionInputInput that = (CancelReactionInputInput) o;
      return this.targetExId.equals(that.targetExId)
       && this.type.equals(that.type)
       && this.targetType.equals(that.targetType);
    }
    return false;
  }

  /**
   * Fields start null and each setter just stores its argument, so a missing value surfaces only
   * at build.
   */
  public static final class Builder {
    public String targetExId;

    public ReactionType type;

    public ReactionTargetType targetType;

    public Builder targetExId(String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    public Builder type(ReactionType type) {
      this.type = type;
      return this;
    }

    public Builder targetType(ReactionTargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    /**
     * Checks run in field order, so with nothing set the error names targetExId first.
     */
    public CancelReactionInputInput build() {
      Utils.checkNotNull(targetExId, "targetExId == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(targetType, "targetType == null");
      return new CancelReactionInputInput(targetExId, type, targetType);
    }
  }
}
