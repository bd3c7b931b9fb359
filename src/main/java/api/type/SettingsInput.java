/*
 * Carries a partial update of user settings as a GraphQL input object, with each of its seven
 * fields wrapped in Apollo's Input so that "not set" stays distinct from "set to null". The
 * Builder starts every field absent, and its setters mark fields as defined. build() hands the
 * wrappers to the constructor unchanged. marshaller() then writes only the defined fields, turning
 * the enum into its raw string and nested inputs into their own marshallers. equals and hashCode
 * compare the wrappers, and the hash is cached in two volatile fields after the first call.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SettingsInput implements InputType {
  /**
   * Each field is an Input wrapper and never null itself when built through Builder, because the
   * Builder defaults to Input.absent() and its *Input setters reject a null wrapper.
   */
  public final Input<Boolean> reactionNotificationEnabled;

  public final Input<Boolean> officialBroadcastEnabled;

  public final Input<Boolean> mentionFromOthersEnabled;

  public final Input<IconSetting> iconSetting;

  public final Input<Boolean> replyNotificationEnabled;

  public final Input<NotificationSettingsInput> notificationSettings;

  public final Input<SoundSettingsInput> soundSettings;

  /**
   * Set only after $hashCode has been written, so a thread that reads true through this volatile
   * flag also sees the finished hash; transient keeps the cache out of serialized form.
   */
  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public SettingsInput(
      Input<Boolean> reactionNotificationEnabled, Input<Boolean> officialBroadcastEnabled,
      Input<Boolean> mentionFromOthersEnabled, Input<IconSetting> iconSetting,
      Input<Boolean> replyNotificationEnabled, Input<NotificationSettingsInput> notificationSettings,
      Input<SoundSettingsInput> soundSettings) {
    this.reactionNotificationEnabled = reactionNotificationEnabled;
    this.officialBroadcastEnabled = officialBroadcastEnabled;
    this.mentionFromOthersEnabled = mentionFromOthersEnabled;
    this.iconSetting = iconSetting;
    this.replyNotificationEnabled = replyNotificationEnabled;
    this.notificationSettings = notificationSettings;
    this.soundSettings = soundSettings;
  }

  /**
   * Returns the unwrapped value, which is null both when the field is absent and when it was
   * explicitly set to null; check the field's defined flag to tell these apart.
   */
  public Boolean reactionNotificationEnabled() {
    return this.reactionNotificationEnabled.value;
  }

  public Boolean officialBroadcastEnabled() {
    return this.officialBroadcastEnabled.value;
  }

  public Boolean mentionFromOthersEnabled() {
    return this.mentionFromOthersEnabled.value;
  }

  public IconSetting iconSetting() {
    return this.iconSetting.value;
  }

  public Boolean replyNotificationEnabled() {
    return this.replyNotificationEnabled.value;
  }

  public NotificationSettingsInput notificationSettings() {
    return this.notificationSettings.value;
  }

  public SoundSettingsInput soundSettings() {
    return this.soundSettings.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields that are not defined are left out of the written object entirely, while a defined
        // null is written as an explicit null, which is what lets a caller clear a setting rather
        // than leave it unchanged.
        if (reactionNotificationEnabled.defined) {
          writer.writeBoolean("reactionNotificationEnabled", reactionNotificationEnabled.value);
        }
        if (officialBroadcastEnabled.defined) {
          writer.writeBoolean("officialBroadcastEnabled", officialBroadcastEnabled.value);
        }
        if (mentionFromOthersEnabled.defined) {
          writer.writeBoolean("mentionFromOthersEnabled", mentionFromOthersEnabled.value);
        }
        if (iconSetting.defined) {
          // The enum goes over the wire as its rawValue string, and a defined null stays null
          // instead of being dereferenced.
          writer.writeString("iconSetting", iconSetting.value != null ? iconSetting.value.rawValue() : null);
        }
        if (replyNotificationEnabled.defined) {
          writer.writeBoolean("replyNotificationEnabled", replyNotificationEnabled.value);
        }
        if (notificationSettings.defined) {
          // The nested input is written through its own marshaller, so its absent fields are
          // omitted in the same way.
          writer.writeObject("notificationSettings", notificationSettings.value != null ? notificationSettings.value.marshaller() : null);
        }
        if (soundSettings.defined) {
          writer.writeObject("soundSettings", soundSettings.value != null ? soundSettings.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingsInput) {
      SettingsInput that = (SettingsInput) o;
      return ((this.reactionNotificationEnabled.equals(that.reactionNotificationEnabled)) && (this.officialBroadcastEnabled.equals(that.officialBroadcastEnabled)) && (this.mentionFromOthersEnabled.equals(that.mentionFromOthersEnabled)) && (this.iconSetting.equals(that.iconSetting)) && (this.replyNotificationEnabled.equals(that.replyNotificationEnabled)) && (this.notificationSettings.equals(that.notificationSettings)) && (this.soundSettings.equals(that.soundSettings)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
    // in that field's hash; the first step gives 1 * 1000003 = 1000003 before any field is mixed
    // in. Products wrap silently on int overflow. Two threads racing here both compute the same
    // value, so the unsynchronized cache stays consistent.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= reactionNotificationEnabled.hashCode();
      h *= 1000003;
      h ^= officialBroadcastEnabled.hashCode();
      h *= 1000003;
      h ^= mentionFromOthersEnabled.hashCode();
      h *= 1000003;
      h ^= iconSetting.hashCode();
      h *= 1000003;
      h ^= replyNotificationEnabled.hashCode();
      h *= 1000003;
      h ^= notificationSettings.hashCode();
      h *= 1000003;
      h ^= soundSettings.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields are public and mutable; build() passes the current wrappers to a new SettingsInput,
   * so the same Builder can be changed and built again.
   */
  public static final class Builder {
    /**
     * Defaulting to absent means any setting the caller never touches is omitted from the request.
     */
    public Input<Boolean> reactionNotificationEnabled = Input.absent();

    public Input<Boolean> officialBroadcastEnabled = Input.absent();

    public Input<Boolean> mentionFromOthersEnabled = Input.absent();

    public Input<IconSetting> iconSetting = Input.absent();

    public Input<Boolean> replyNotificationEnabled = Input.absent();

    public Input<NotificationSettingsInput> notificationSettings = Input.absent();

    public Input<SoundSettingsInput> soundSettings = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even for a null argument, so passing null here
     * sends an explicit null rather than omitting the field.
     */
    public Builder reactionNotificationEnabled(Boolean reactionNotificationEnabled) {
      this.reactionNotificationEnabled = Input.fromNullable(reactionNotificationEnabled);
      return this;
    }

    /**
     * Takes a ready-made wrapper, for example Input.absent() to unset a field again; a null
     * wrapper fails in Utils.checkNotNull with the given message.
     */
    public Builder reactionNotificationEnabledInput(Input<Boolean> reactionNotificationEnabled) {
      this.reactionNotificationEnabled = Utils.checkNotNull(reactionNotificationEnabled, "reactionNotificationEnabled == null");
      return this;
    }

    public Builder officialBroadcastEnabled(Boolean officialBroadcastEnabled) {
      this.officialBroadcastEnabled = Input.fromNullable(officialBroadcastEnabled);
      return this;
    }

    public Builder officialBroadcastEnabledInput(Input<Boolean> officialBroadcastEnabled) {
      this.officialBroadcastEnabled = Utils.checkNotNull(officialBroadcastEnabled, "officialBroadcastEnabled == null");
      return this;
    }

    public Builder mentionFromOthersEnabled(Boolean mentionFromOthersEnabled) {
      this.mentionFromOthersEnabled = Input.fromNullable(mentionFromOthersEnabled);
      return this;
    }

    public Builder mentionFromOthersEnabledInput(Input<Boolean> mentionFromOthersEnabled) {
      this.mentionFromOthersEnabled = Utils.checkNotNull(mentionFromOthersEnabled, "mentionFromOthersEnabled == null");
      return this;
    }

    public Builder iconSetting(IconSetting iconSetting) {
      this.iconSetting = Input.fromNullable(iconSetting);
      return this;
    }

    public Builder iconSettingInput(Input<IconSetting> iconSetting) {
      this.iconSetting = Utils.checkNotNull(iconSetting, "iconSetting == null");
      return this;
    }

    public Builder replyNotificationEnabled(Boolean replyNotificationEnabled) {
      this.replyNotificationEnabled = Input.fromNullable(replyNotificationEnabled);
      return this;
    }

    public Builder replyNotificationEnabledInput(Input<Boolean> replyNotificationEnabled) {
      this.replyNotificationEnabled = Utils.checkNotNull(replyNotificationEnabled, "replyNotificationEnabled == null");
      return this;
    }

    public Builder notificationSettings(NotificationSettingsInput notificationSettings) {
      this.notificationSettings = Input.fromNullable(notificationSettings);
      return this;
    }

    public Builder notificationSettingsInput(Input<NotificationSettingsInput> notificationSettings) {
      this.notificationSettings = Utils.checkNotNull(notificationSettings, "notificationSettings == null");
      return this;
    }

    public Builder soundSettings(SoundSettingsInput soundSettings) {
      this.soundSettings = Input.fromNullable(soundSettings);
      return this;
    }

    public Builder soundSettingsInput(Input<SoundSettingsInput> soundSettings) {
      this.soundSettings = Utils.checkNotNull(soundSettings, "soundSettings == null");
      return this;
    }

    /**
     * No field is required, so a Builder with nothing set still builds and marshals to an empty
     * object.
     */
    public SettingsInput build() {
      return new SettingsInput(reactionNotificationEnabled, officialBroadcastEnabled, mentionFromOthersEnabled, iconSetting, replyNotificationEnabled, notificationSettings, soundSettings);
    }
  }
}
