/*
 * Carries two optional sound toggles as a GraphQL input object that can be nested in a settings
 * update. Each toggle is an Input wrapper: the Builder starts both absent, and the marshaller
 * writes only the defined ones. An untouched toggle is therefore left out of the request, while an
 * explicit null is sent as null.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SoundSettingsInput implements InputType {
  /**
   * Never null when built through Builder; wrapper equality, not just the Boolean, drives equals
   * and hashCode.
   */
  public final Input<Boolean> vibrationEnabled;

  public final Input<Boolean> soundEnabled;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public SoundSettingsInput(Input<Boolean> vibrationEnabled, Input<Boolean> soundEnabled) {
    this.vibrationEnabled = vibrationEnabled;
    this.soundEnabled = soundEnabled;
  }

  public Boolean vibrationEnabled() {
    return this.vibrationEnabled.value;
  }

  public Boolean soundEnabled() {
    return this.soundEnabled.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping undefined toggles lets a caller change vibration without sending anything for
        // sound, and the reverse.
        if (vibrationEnabled.defined) {
          writer.writeBoolean("vibrationEnabled", vibrationEnabled.value);
        }
        if (soundEnabled.defined) {
          writer.writeBoolean("soundEnabled", soundEnabled.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SoundSettingsInput) {
      SoundSettingsInput that = (SoundSettingsInput) o;
      return ((this.vibrationEnabled.equals(that.vibrationEnabled)) && (this.soundEnabled.equals(that.soundEnabled)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two wrapper hashes with the multiplier 1000003 starting from 1, computed once and
    // then served from the cached field.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= vibrationEnabled.hashCode();
      h *= 1000003;
      h ^= soundEnabled.hashCode();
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
     * Absent by default, so build() on an empty Builder yields an input that marshals to an empty
     * object.
     */
    public Input<Boolean> vibrationEnabled = Input.absent();

    public Input<Boolean> soundEnabled = Input.absent();

    public Builder() {
    }

    /**
     * fromNullable marks the toggle as defined even when the argument is null, producing an
     * explicit null on the wire.
     */
    public Builder vibrationEnabled(Boolean vibrationEnabled) {
      this.vibrationEnabled = Input.fromNullable(vibrationEnabled);
      return this;
    }

    /**
     * Accepts a prepared wrapper such as Input.absent(); a null wrapper is rejected by
     * Utils.checkNotNull.
     */
    public Builder vibrationEnabledInput(Input<Boolean> vibrationEnabled) {
      this.vibrationEnabled = Utils.checkNotNull(vibrationEnabled, "vibrationEnabled == null");
      return this;
    }

    public Builder soundEnabled(Boolean soundEnabled) {
      this.soundEnabled = Input.fromNullable(soundEnabled);
      return this;
    }

    public Builder soundEnabledInput(Input<Boolean> soundEnabled) {
      this.soundEnabled = Utils.checkNotNull(soundEnabled, "soundEnabled == null");
      return this;
    }

    public SoundSettingsInput build() {
      return new SoundSettingsInput(vibrationEnabled, soundEnabled);
    }
  }
}
