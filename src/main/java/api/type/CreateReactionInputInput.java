/*
 * Represents a reaction request, made of reaction type, kind of target, target identifier and an
 * integer value, as an immutable GraphQL input object. The Builder fills the four fields, and
 * build() requires the three reference fields before calling the constructor. The marshaller
 * always writes all four, sending both enums as their rawValue() strings. equals() and hashCode()
 * cover every field, and the hash is cached after the first call.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;

// Type: INPUT_OBJECT
public final class CreateReactionInputInput implements InputType {
  public final @NotNull ReactionType type;

  public final @NotNull ReactionTargetType targetType;

  public final @NotNull String targetExId;

  /**
   * A primitive int, so it has no null or absent state; a Builder that never calls value(...)
   * produces 0.
   */
  public final int value;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CreateReactionInputInput(@NotNull ReactionType type, @NotNull ReactionTargetType targetType,
      @NotNull String targetExId, int value) {
    this.type = type;
    this.targetType = targetType;
    this.targetExId = targetExId;
    this.value = value;
  }

  public @NotNull ReactionType type() {
    return this.type;
  }

  public @NotNull ReactionTargetType targetType() {
    return this.targetType;
  }

  public @NotNull String targetExId() {
    return this.targetExId;
  }

  public int value() {
    return this.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("type", type.rawValue());
        writer.writeString("targetType", targetType.rawValue());
        writer.writeString("targetExId", targetExId);
        // Always written, since an int cannot be absent.
        writer.writeInt("value", value);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateReactionInputInput) {
      CreateReactionInputInput that = (CreateReactionInputInput) o;
      return this.type.equals(that.type)
       && this.targetType.equals(that.targetType)
       && this.targetExId.equals(that.targetExId)
       && this.value == that.value;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= targetType.hashCode();
      h *= 1000003;
      h ^= targetExId.hashCode();
      h *= 1000003;
      // The int is XORed in directly rather than through a hashCode() call; for example, a value
      // of 1 flips only the lowest bit of the running product.
      h ^= value;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @NotNull ReactionType type;

    public @NotNull ReactionTargetType targetType;

    public @NotNull String targetExId;

    public int value;

    public Builder() {
    }

    public @NotNull Builder type(@NotNull ReactionType type) {
      this.type = type;
      return this;
    }

    public @NotNull Builder targetType(@NotNull ReactionTargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    public @NotNull Builder targetExId(@NotNull String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    public @NotNull Builder value(int value) {
      this.value = value;
      return this;
    }

    /**
     * build() cannot tell an unset value from 0, so only type, targetType and targetExId are
     * checked, in that order.
     */
    public CreateReactionInputInput build() {
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(targetType, "targetType == null");
      Utils.checkNotNull(targetExId, "targetExId == null");
      return new CreateReactionInputInput(type, targetType, targetExId, value);
    }
  }
}
