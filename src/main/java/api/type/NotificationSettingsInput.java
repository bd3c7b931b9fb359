/*
 * Holds a partial update of four notification switches, each wrapped in an Input so that an unset
 * switch can be told apart from one set to a value or to null. The builder starts every switch as
 * absent and replaces it through a setter; build() copies the four wrappers into an immutable
 * instance without checks, so an instance with nothing set is allowed. When the request is
 * serialized, marshaller() writes only the switches whose wrapper is defined and leaves the rest
 * out of the payload.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input type for notification settings
 */
public final class NotificationSettingsInput implements InputType {
  /**
   * Absent means the field is omitted; defined means it is written, even when its value is null.
   */
  public final Input<Boolean> imNotificationEnabled;

  public final Input<Boolean> allNotificationEnabled;

  public final Input<Boolean> vipRelatedNotificationOnlyEnabled;

  public final Input<Boolean> mentionNotificationEnabled;

  /**
   * Cached hashCode() result, meaningful only after $hashCodeMemoized turns true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public NotificationSettingsInput(Input<Boolean> imNotificationEnabled,
      Input<Boolean> allNotificationEnabled, Input<Boolean> vipRelatedNotificationOnlyEnabled,
      Input<Boolean> mentionNotificationEnabled) {
    this.imNotificationEnabled = imNotificationEnabled;
    this.allNotificationEnabled = allNotificationEnabled;
    this.vipRelatedNotificationOnlyEnabled = vipRelatedNotificationOnlyEnabled;
    this.mentionNotificationEnabled = mentionNotificationEnabled;
  }

  /**
   * 是否允许私信通知
   */
  public Boolean imNotificationEnabled() {
    // Returns null both when the switch was left absent and when it was set to null; check the
    // field's defined flag to tell them apart.
    return this.imNotificationEnabled.value;
  }

  /**
   * 是否全量通知开启
   */
  public Boolean allNotificationEnabled() {
    return this.allNotificationEnabled.value;
  }

  /**
   * 是否仅接受VIP用户相关通知
   */
  public Boolean vipRelatedNotificationOnlyEnabled() {
    return this.vipRelatedNotificationOnlyEnabled.value;
  }

  /**
   * 是否允许 mention 通知
   */
  public Boolean mentionNotificationEnabled() {
    return this.mentionNotificationEnabled.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Undefined wrappers are skipped; for example, a builder given only
        // mentionNotificationEnabled(false) produces a payload with that single field.
        if (imNotificationEnabled.defined) {
          writer.writeBoolean("imNotificationEnabled", imNotificationEnabled.value);
        }
        if (allNotificationEnabled.defined) {
          writer.writeBoolean("allNotificationEnabled", allNotificationEnabled.value);
        }
        if (vipRelatedNotificationOnlyEnabled.defined) {
          writer.writeBoolean("vipRelatedNotificationOnlyEnabled", vipRelatedNotificationOnlyEnabled.value);
        }
        if (mentionNotificationEnabled.defined) {
          writer.writeBoolean("mentionNotificationEnabled", mentionNotificationEnabled.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationSettingsInput) {
      NotificationSettingsInput that = (NotificationSettingsInput) o;
      // Relies on Input's own equals, so two instances match only when each pair of wrappers does.
      return this.imNotificationEnabled.equals(that.imNotificationEnabled)
       && this.allNotificationEnabled.equals(that.allNotificationEnabled)
       && this.vipRelatedNotificationOnlyEnabled.equals(that.vipRelatedNotificationOnlyEnabled)
       && this.mentionNotificationEnabled.equals(that.mentionNotificationEnabled);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the four wrapper hashes in field order with multiply-then-xor and lets int overflow
    // wrap; the result is computed once because the fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= imNotificationEnabled.hashCode();
      h *= 1000003;
      h ^= allNotificationEnabled.hashCode();
      h *= 1000003;
      h ^= vipRelatedNotificationOnlyEnabled.hashCode();
      h *= 1000003;
      h ^= mentionNotificationEnabled.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every switch starts absent, so a switch whose setter is never called is left out of the
     * request.
     */
    public Input<Boolean> imNotificationEnabled = Input.absent();

    public Input<Boolean> allNotificationEnabled = Input.absent();

    public Input<Boolean> vipRelatedNotificationOnlyEnabled = Input.absent();

    public Input<Boolean> mentionNotificationEnabled = Input.absent();

    /**
     * 是否允许私信通知
     */
    public Builder imNotificationEnabled(Boolean imNotificationEnabled) {
      // fromNullable marks the wrapper as defined even for a null argument, so passing null sends
      // an explicit null rather than omitting the field.
      this.imNotificationEnabled = Input.fromNullable(imNotificationEnabled);
      return this;
    }

    /**
     * 是否允许私信通知
     */
    public Builder imNotificationEnabledInput(Input<Boolean> imNotificationEnabled) {
      // Takes the wrapper as given, which lets Input.absent() undo an earlier set; only a null
      // wrapper is rejected.
      this.imNotificationEnabled = Utils.checkNotNull(imNotificationEnabled, "imNotificationEnabled == null");
      return this;
    }

    /**
     * 是否全量通知开启
     */
    public Builder allNotificationEnabled(Boolean allNotificationEnabled) {
      this.allNotificationEnabled = Input.fromNullable(allNotificationEnabled);
      return this;
    }

    /**
     * 是否全量通知开启
     */
    public Builder allNotificationEnabledInput(Input<Boolean> allNotificationEnabled) {
      this.allNotificationEnabled = Utils.checkNotNull(allNotificationEnabled, "allNotificationEnabled == null");
      return this;
    }

    /**
     * 是否仅接受VIP用户相关通知
     */
    public Builder vipRelatedNotificationOnlyEnabled(Boolean vipRelatedNotificationOnlyEnabled) {
      this.vipRelatedNotificationOnlyEnabled = Input.fromNullable(vipRelatedNotificationOnlyEnabled);
      return this;
    }

    /**
     * 是否仅接受VIP用户相关通知
     */
    public Builder vipRelatedNotificationOnlyEnabledInput(
        Input<Boolean> vipRelatedNotificationOnlyEnabled) {
      this.vipRelatedNotificationOnlyEnabled = Utils.checkNotNull(vipRelatedNotificationOnlyEnabled, "vipRelatedNotificationOnlyEnabled == null");
      return this;
    }

    /**
     * 是否允许 mention 通知
     */
    public Builder mentionNotificationEnabled(Boolean mentionNotificationEnabled) {
      this.mentionNotificationEnabled = Input.fromNullable(mentionNotificationEnabled);
      return this;
    }

    /**
     * 是否允许 mention 通知
     */
    public Builder mentionNotificationEnabledInput(Input<Boolean> mentionNotificationEnabled) {
      this.mentionNotificationEnabled = Utils.checkNotNull(mentionNotificationEnabled, "mentionNotificationEnabled == null");
      return this;
    }

    /**
     * Has no required fields, so this never fails; the wrapper references are handed to the new
     * instance.
     */
    public NotificationSettingsInput build() {
      return new NotificationSettingsInput(imNotificationEnabled, allNotificationEnabled, vipRelatedNotificationOnlyEnabled, mentionNotificationEnabled);
    }
  }
}
