/*
 * Describes which backpack item to consume for an API request: the item kind and its ID are
 * required, while the job scratch card and renaming card details are optional Input wrappers.
 * Builder collects the fields, and build rejects a missing kind or ID before constructing. The
 * marshaller then always writes the two required fields and writes each optional one only when
 * defined. Equality and the cached hash cover all four fields.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class BackpackItemConsumeInputInput implements InputType {
  public final Input<JobScratchCardInputInput> jobScratchCardInput;

  /**
   * Required; must be non-null because marshal calls rawValue() on it and hashCode and equals
   * dereference it.
   */
  public final BackpackItemKind targetType;

  public final String targetExId;

  public final Input<RenamingCardInputInput> renamingCardConsumeInput;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Performs no null checks itself, so code calling it directly rather than through Builder must
   * supply a non-null targetType and targetExId.
   */
  public BackpackItemConsumeInputInput(Input<JobScratchCardInputInput> jobScratchCardInput,
      BackpackItemKind targetType, String targetExId,
      Input<RenamingCardInputInput> renamingCardConsumeInput) {
    this.jobScratchCardInput = jobScratchCardInput;
    this.targetType = targetType;
    this.targetExId = targetExId;
    this.renamingCardConsumeInput = renamingCardConsumeInput;
  }

  /**
   * Returns null when the card input is absent or explicitly null.
   */
  public JobScratchCardInputInput jobScratchCardInput() {
    return this.jobScratchCardInput.value;
  }

  /**
   * idのタイプ
   */
  public BackpackItemKind targetType() {
    return this.targetType;
  }

  public String targetExId() {
    return this.targetExId;
  }

  public RenamingCardInputInput renamingCardConsumeInput() {
    return this.renamingCardConsumeInput.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Optional card details are skipped when absent and written as null when defined with a
        // null value.
        if (jobScratchCardInput.defined) {
          writer.writeObject("jobScratchCardInput", jobScratchCardInput.value != null ? jobScratchCardInput.value.marshaller() : null);
        }
        // The required kind and ID are written unconditionally; the kind goes out as its raw API
        // string.
        writer.writeString("targetType", targetType.rawValue());
        writer.writeString("targetExId", targetExId);
        if (renamingCardConsumeInput.defined) {
          writer.writeObject("renamingCardConsumeInput", renamingCardConsumeInput.value != null ? renamingCardConsumeInput.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Combines the four fields in declaration order with multiplier 1000003, computed once; the
    // hash is stored before the flag so a thread that sees the flag also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= jobScratchCardInput.hashCode();
      h *= 1000003;
      h ^= targetType.hashCode();
      h *= 1000003;
      h ^= targetExId.hashCode();
      h *= 1000003;
      h ^= renamingCardConsumeInput.hashCode();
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
    if (o instanceof BackpackItemConsumeInputInput) {
      BackpackItemConsumeInputInput that = (BackpackItemConsumeInputInput) o;
      return this.jobScratchCardInput.equals(that.jobScratchCardInput)
       && this.targetType.equals(that.targetType)
       && this.targetExId.equals(that.targetExId)
       && this.renamingCardConsumeInput.equals(that.renamingCardConsumeInput);
    }
    return false;
  }

  public static final class Builder {
    public Input<JobScratchCardInputInput> jobScratchCardInput = Input.absent();

    /**
     * Unlike the optional fields, these two start null and must be set before build is called.
     */
    public BackpackItemKind targetType;

    public String targetExId;

    public Input<RenamingCardInputInput> renamingCardConsumeInput = Input.absent();

    public Builder jobScratchCardInput(JobScratchCardInputInput jobScratchCardInput) {
      this.jobScratchCardInput = Input.fromNullable(jobScratchCardInput);
      return this;
    }

    public Builder jobScratchCardInputInput(Input<JobScratchCardInputInput> jobScratchCardInput) {
      this.jobScratchCardInput = Utils.checkNotNull(jobScratchCardInput, "jobScratchCardInput == null");
      return this;
    }

    /**
     * idのタイプ
     */
    public Builder targetType(BackpackItemKind targetType) {
      this.targetType = targetType;
      return this;
    }

    public Builder targetExId(String targetExId) {
      this.targetExId = targetExId;
      return this;
    }

    public Builder renamingCardConsumeInput(RenamingCardInputInput renamingCardConsumeInput) {
      this.renamingCardConsumeInput = Input.fromNullable(renamingCardConsumeInput);
      return this;
    }

    public Builder renamingCardConsumeInputInput(Input<RenamingCardInputInput> renamingCardConsumeInput) {
      this.renamingCardConsumeInput = Utils.checkNotNull(renamingCardConsumeInput, "renamingCardConsumeInput == null");
      return this;
    }

    /**
     * checkNotNull throws on a missing kind or ID, e.g.
     * builder().targetType(RENAMING_CARD).build() fails on targetExId; the optional card inputs
     * may stay absent.
     */
    public BackpackItemConsumeInputInput build() {
      Utils.checkNotNull(targetType, "targetType == null");
      Utils.checkNotNull(targetExId, "targetExId == null");
      return new BackpackItemConsumeInputInput(jobScratchCardInput, targetType, targetExId, renamingCardConsumeInput);
    }
  }
}
