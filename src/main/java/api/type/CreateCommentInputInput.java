/*
 * Holds the arguments for creating a comment as an immutable GraphQL input object and serializes
 * them through an Apollo InputFieldMarshaller. Callers normally fill a Builder. Its build()
 * rejects a missing targetExId, targetType, submitToken or content, then calls the constructor,
 * while replyExId and richFormat stay Input.absent() unless a setter changes them. marshaller()
 * writes the four required fields every time and each optional field only when its Input is
 * defined, so an unset option is left out of the request while an explicit null is sent as null.
 * equals() and hashCode() cover all six fields, and the hash is cached after its first
 * computation.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

// Type: INPUT_OBJECT
public final class CreateCommentInputInput implements InputType {
  public final @NotNull String targetExId;

  public final @NotNull CommentTargetType targetType;

  /**
   * Wrapped in Input so that "never set" (absent, key omitted from the request) can be told apart
   * from "set to null" (defined, key sent with a null value).
   */
  public final @NotNull Input<String> replyExId;

  public final @NotNull String submitToken;

  public final @NotNull Input<Boolean> richFormat;

  public final @NotNull String content;

  /**
   * Cached result of hashCode(). It is meaningful only once $hashCodeMemoized is true, and being
   * transient it is left out of Java serialization.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CreateCommentInputInput(@NotNull String targetExId, @NotNull CommentTargetType targetType,
      @NotNull Input<String> replyExId, @NotNull String submitToken,
      @NotNull Input<Boolean> richFormat, @NotNull String content) {
    this.targetExId = targetExId;
    this.targetType = targetType;
    this.replyExId = replyExId;
    this.submitToken = submitToken;
    this.richFormat = richFormat;
    this.content = content;
  }

  public @NotNull String targetExId() {
    return this.targetExId;
  }

  public @NotNull CommentTargetType targetType() {
    return this.targetType;
  }

  /**
   * Unwraps the Input, so null comes back both when the field was never set and when it was set to
   * null; read replyExId.defined to tell the two apart.
   */
  public @Nullable String replyExId() {
    return this.replyExId.value;
  }

  public @NotNull String submitToken() {
    return this.submitToken;
  }

  public @Nullable Boolean richFormat() {
    return this.richFormat.value;
  }

  public @NotNull String content() {
    return this.content;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("targetExId", targetExId);
        // The enum goes out as the string returned by rawValue(), not as the Java constant.
        writer.writeString("targetType", targetType.rawValue());
        // An absent Input skips the key entirely, while a defined Input whose value is null writes
        // the key with null.
        if (replyExId.defined) {
          writer.writeString("replyExId", replyExId.value);
        }
        writer.writeString("submitToken", submitToken);
        if (richFormat.defined) {
          writer.writeBoolean("richFormat", richFormat.value);
        }
        writer.writeString("content", content);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCommentInputInput) {
      CreateCommentInputInput that = (CreateCommentInputInput) o;
      // Optional fields are compared as Input wrappers, not as the unwrapped values their
      // accessors return; the first mismatch ends the check.
      return this.targetExId.equals(that.targetExId)
       && this.targetType.equals(that.targetType)
       && this.replyExId.equals(that.replyExId)
       && this.submitToken.equals(that.submitToken)
       && this.richFormat.equals(that.richFormat)
       && this.content.equals(that.content);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then reused. Two threads racing here derive the same number from the final
    // fields, so the duplicate work is harmless, and $hashCode is written before the volatile
    // flag, so a thread that sees the flag true also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in one field hash, in declaration order; the
      // first step turns 1 into 1000003 before targetExId is mixed in. Products overflow and wrap
      // as ordinary int arithmetic.
      h *= 1000003;
      h ^= targetExId.hashCode();
      h *= 1000003;
      h ^= targetType.hashCode();
      h *= 1000003;
      h ^= replyExId.hashCode();
      h *= 1000003;
      h ^= submitToken.hashCode();
      h *= 1000003;
      h ^= richFormat.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unsynchronized collector. Required fields start null and are checked only in build(),
   * while optional fields start as Input.absent().
   */
  public static final class Builder {
    public @NotNull String targetExId;

    public @NotNull CommentTargetType targetType;

    public @NotNull Input<String> replyExId = Input.absent();

    public @NotNull String submitToken;

    public @NotNull Input<Boolean> richFormat = Input.absent();

    public @NotNull String content;

    public Builder() {
    }

    public @NotNull Builder targetExId(@NotNull String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    public @NotNull Builder targetType(@NotNull CommentTargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    /**
     * fromNullable marks the field defined even for null, so replyExId(null) sends an explicit
     * null, unlike never calling this setter.
     */
    public @NotNull Builder replyExId(@Nullable String replyExId) {
      this.replyExId = Input.fromNullable(replyExId);
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to undo an earlier replyExId(...) call;
     * a null Input is rejected at once with a NullPointerException.
     */
    public @NotNull Builder replyExIdInput(@NotNull Input<String> replyExId) {
      this.replyExId = Utils.checkNotNull(replyExId, "replyExId == null");
      return this;
    }

    public @NotNull Builder submitToken(@NotNull String submitToken) {
      this.submitToken = submitToken;
      return this;
    }

    public @NotNull Builder richFormat(@Nullable Boolean richFormat) {
      this.richFormat = Input.fromNullable(richFormat);
      return this;
    }

    public @NotNull Builder richFormatInput(@NotNull Input<Boolean> richFormat) {
      this.richFormat = Utils.checkNotNull(richFormat, "richFormat == null");
      return this;
    }

    public @NotNull Builder content(@NotNull String content) {
      this.content = content;
      return this;
    }

    /**
     * The checks run in the order shown and throw a NullPointerException naming the first missing
     * required field; the plain setters accept null silently.
     */
    public CreateCommentInputInput build() {
      Utils.checkNotNull(targetExId, "targetExId == null");
      Utils.checkNotNull(targetType, "targetType == null");
      Utils.checkNotNull(submitToken, "submitToken == null");
      Utils.checkNotNull(content, "content == null");
      return new CreateCommentInputInput(targetExId, targetType, replyExId, submitToken, richFormat, content);
    }
  }
}
