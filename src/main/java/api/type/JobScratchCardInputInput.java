/*
 * Carries three optional profile values (birthday, region, sex) as GraphQL input, keeping a field
 * that was never set apart from one set to null. Each field is an Apollo Input that starts absent
 * in the builder, and the setters mark it defined. marshaller() writes only the defined fields, so
 * omitted fields are left out of the request entirely. Objects compare by value and cache their
 * hash.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class JobScratchCardInputInput  implements InputType{
  public final Input<String> birthday;

    public final Input<String> region;

    public final Input<Sex> sex;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public JobScratchCardInputInput(Input<String> birthday, Input<String> region, Input<Sex> sex) {
    this.birthday = birthday;
    this.region = region;
    this.sex = sex;
  }

  /**
   * Returns null both when birthday was never set and when it was set to null; read the field's
   * defined flag to tell the two apart.
   */
  public String birthday() {
    return this.birthday.value;
  }

  public String region() {
    return this.region.value;
  }

  public Sex sex() {
    return this.sex.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (birthday.defined) {
          writer.writeString("birthday", birthday.value);
        }
        if (region.defined) {
          writer.writeString("region", region.value);
        }
        // A defined but null sex is written as an explicit null instead of calling rawValue(), so
        // the request carries the field with a null value.
        if (sex.defined) {
          writer.writeString("sex", sex.value != null ? sex.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JobScratchCardInputInput) {
      JobScratchCardInputInput that = (JobScratchCardInputInput) o;
      return this.birthday.equals(that.birthday)
       && this.region.equals(that.region)
       && this.sex.equals(that.sex);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same seed-and-multiply scheme as the other inputs; the Input fields are final,
    // so the cached value stays valid.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= region.hashCode();
      h *= 1000003;
      h ^= sex.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> birthday = Input.absent();

    public Input<String> region = Input.absent();

    public Input<Sex> sex = Input.absent();

    public Builder() {
    }

    /**
     * The user's birthday
     */
    public Builder birthday(String birthday) {
      // fromNullable marks the field defined even for null, so birthday(null) sends an explicit
      // null, while never calling this setter omits the field.
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    /**
     * The user's birthday
     */
    public Builder birthdayInput(Input<String> birthday) {
      // Rejects a null wrapper, but accepts an Input holding null, or Input.absent() to clear an
      // earlier setting.
      this.birthday = Utils.checkNotNull(birthday, "birthday == null");
      return this;
    }

    /**
     * The user's region
     */
    public Builder region(String region) {
      this.region = Input.fromNullable(region);
      return this;
    }

    /**
     * The user's region
     */
    public Builder regionInput(Input<String> region) {
      this.region = Utils.checkNotNull(region, "region == null");
      return this;
    }

    /**
     * User's gender
     */
    public Builder sex(Sex sex) {
      this.sex = Input.fromNullable(sex);
      return this;
    }

    /**
     * User's gender
     */
    public Builder sexInput(Input<Sex> sex) {
      this.sex = Utils.checkNotNull(sex, "sex == null");
      return this;
    }

    /**
     * No null checks are needed, because every field starts absent and the setters never store a
     * null wrapper.
     */
    public JobScratchCardInputInput build() {
      return new JobScratchCardInputInput(birthday, region, sex);
    }
  }
}
