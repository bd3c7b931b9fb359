/*
 * Packages a policy-violation report, made of the target's identifier, the reason text and the
 * kind of target, as an immutable GraphQL input object. All three fields are required and held as
 * plain values, with no Input wrapping. The Builder collects them, build() throws a
 * NullPointerException for the first one missing, and the marshaller always writes all three.
 * equals() and hashCode() compare and hash the same three fields, and the hash is cached after its
 * first computation.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;

// Type: INPUT_OBJECT
public final class CreatePolicyViolationReportInputInput implements InputType {
  public final @NotNull String targetExId;

  public final @NotNull String reason;

  public final @NotNull PolicyViolationReportTargetType targetType;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CreatePolicyViolationReportInputInput(@NotNull String targetExId, @NotNull String reason,
      @NotNull PolicyViolationReportTargetType targetType) {
    this.targetExId = targetExId;
    this.reason = reason;
    this.targetType = targetType;
  }

  public @NotNull String targetExId() {
    return this.targetExId;
  }

  public @NotNull String reason() {
    return this.reason;
  }

  public @NotNull PolicyViolationReportTargetType targetType() {
    return this.targetType;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("targetExId", targetExId);
        writer.writeString("reason", reason);
        // The enum is sent as its rawValue() string.
        writer.writeString("targetType", targetType.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreatePolicyViolationReportInputInput) {
      CreatePolicyViolationReportInputInput that = (CreatePolicyViolationReportInputInput) o;
      return this.targetExId.equals(that.targetExId)
       && this.reason.equals(that.reason)
       && this.targetType.equals(that.targetType);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked form: h = ((1*1000003 ^ targetExId.hashCode())*1000003 ^ reason.hashCode())*1000003 ^
    // targetType.hashCode(), evaluated with wrapping int arithmetic and then stored so later calls
    // skip the work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= targetExId.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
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

  /**
   * The setters store values without checking them, so a null is caught only when build() runs.
   */
  public static final class Builder {
    public @NotNull String targetExId;

    public @NotNull String reason;

    public @NotNull PolicyViolationReportTargetType targetType;

    public Builder() {
    }

    public @NotNull Builder targetExId(@NotNull String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    public @NotNull Builder reason(@NotNull String reason) {
      this.reason = reason;
      return this;
    }

    public @NotNull Builder targetType(@NotNull PolicyViolationReportTargetType targetType) {
      this.targetType = targetType;
      return this;
    }

    /**
     * The checks run in this order, so with several fields unset the exception names targetExId
     * first.
     */
    public CreatePolicyViolationReportInputInput build() {
      Utils.checkNotNull(targetExId, "targetExId == null");
      Utils.checkNotNull(reason, "reason == null");
      Utils.checkNotNull(targetType, "targetType == null");
      return new CreatePolicyViolationReportInputInput(targetExId, reason, targetType);
    }
  }
}
