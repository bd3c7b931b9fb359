/*
 * Carries optional user fields for an API request and writes them through Apollo's
 * InputFieldWriter. Each field is an Input wrapper, so it can be absent, defined as null, or
 * defined with a value, and the marshaller writes only defined fields. Builder starts every field
 * absent, and equality and a hash computed once and cached both use the five wrappers.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.sql.Date;

public final class AppUserValuesInput implements InputType {
  public final Input<Date> birthday;

  public final Input<SettingsInput> settings;

  public final Input<String> screenName;

  public final Input<String> region;

  public final Input<Sex> sex;

  /**
   * Cached hash; volatile so the value and the flag below are visible across threads.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public AppUserValuesInput(Input<Date> birthday, Input<SettingsInput> settings,
      Input<String> screenName, Input<String> region, Input<Sex> sex) {
    this.birthday = birthday;
    this.settings = settings;
    this.screenName = screenName;
    this.region = region;
    this.sex = sex;
  }

  /**
   * Returns null both when the field is absent and when it was set to null; check birthday.defined
   * to tell them apart.
   */
  public Date birthday() {
    return this.birthday.value;
  }

  public SettingsInput settings() {
    return this.settings.value;
  }

  public String screenName() {
    return this.screenName.value;
  }

  public String region() {
    return this.region.value;
  }

  public Sex sex() {
    return this.sex.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped, while a defined null is written as an explicit null:
        // builder().birthday(null) sends birthday as null, a bare builder() sends nothing.
        if (birthday.defined) {
          // Birthday goes through the SQLDATE custom scalar rather than a plain string write.
          writer.writeCustom("birthday", CustomType.SQLDATE, birthday.value != null ? birthday.value : null);
        }
        if (settings.defined) {
          writer.writeObject("settings", settings.value != null ? settings.value.marshaller() : null);
        }
        if (screenName.defined) {
          writer.writeString("screenName", screenName.value);
        }
        if (region.defined) {
          writer.writeString("region", region.value);
        }
        if (sex.defined) {
          writer.writeString("sex", sex.value != null ? sex.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes each field's hash in declaration order with multiplier 1000003; the hash is stored
    // before the flag, so a thread that sees the flag also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= settings.hashCode();
      h *= 1000003;
      h ^= screenName.hashCode();
      h *= 1000003;
      h ^= region.hashCode();
      h *= 1000003;
      h ^= sex.hashCode();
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
    if (o instanceof AppUserValuesInput) {
      AppUserValuesInput that = (AppUserValuesInput) o;
      return this.birthday.equals(that.birthday)
       && this.settings.equals(that.settings)
       && this.screenName.equals(that.screenName)
       && this.region.equals(that.region)
       && this.sex.equals(that.sex);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so anything never set is left out of the request.
     */
    public Input<Date> birthday = Input.absent();

    public Input<SettingsInput> settings = Input.absent();

    public Input<String> screenName = Input.absent();

    public Input<String> region = Input.absent();

    public Input<Sex> sex = Input.absent();

    public Builder birthday(Date birthday) {
      // fromNullable turns a null argument into a defined null, sent explicitly rather than
      // omitted.
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public Builder birthdayInput(Input<Date> birthday) {
      // Takes a prepared Input, such as Input.absent() to clear the field again; a null wrapper is
      // rejected.
      this.birthday = Utils.checkNotNull(birthday, "birthday == null");
      return this;
    }

    public Builder settings(SettingsInput settings) {
      this.settings = Input.fromNullable(settings);
      return this;
    }

    public Builder settingsInput(Input<SettingsInput> settings) {
      this.settings = Utils.checkNotNull(settings, "settings == null");
      return this;
    }

    public Builder screenName(String screenName) {
      this.screenName = Input.fromNullable(screenName);
      return this;
    }

    public Builder screenNameInput(Input<String> screenName) {
      this.screenName = Utils.checkNotNull(screenName, "screenName == null");
      return this;
    }

    public Builder region(String region) {
      this.region = Input.fromNullable(region);
      return this;
    }

    public Builder regionInput(Input<String> region) {
      this.region = Utils.checkNotNull(region, "region == null");
      return this;
    }

    public Builder sex(Sex sex) {
      this.sex = Input.fromNullable(sex);
      return this;
    }

    public Builder sexInput(Input<Sex> sex) {
      this.sex = Utils.checkNotNull(sex, "sex == null");
      return this;
    }

    /**
     * No field is required, so build does no checks; an empty builder gives an input that writes
     * no fields.
     */
    public AppUserValuesInput build() {
      return new AppUserValuesInput(birthday, settings, screenName, region, sex);
    }
  }
}
