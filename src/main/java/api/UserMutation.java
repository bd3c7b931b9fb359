/*
 * Defines one GraphQL mutation for the Apollo runtime: it holds the operation text, its single
 * optional variable, and the code that turns a response into immutable value objects and back. A
 * caller builds a UserMutation, usually through Builder. The runtime reads variables() to send the
 * user argument, then calls responseFieldMapper(). The Data.Mapper it returns walks the reply from
 * the top down, handing each nested object to that class's own Mapper: User, then Avatar, Exp,
 * M77Job with Theme, ProfilePicture, and Settings with NotificationSettings and SoundSettings.
 * Each value class keeps a static $responseFields table whose indexes its marshaller and Mapper
 * share, so table order and those index uses must change together. Every value class memoizes
 * toString and hashCode in transient volatile fields after the first call.
 */
package api;

import api.type.AppUserValuesInput;
import api.type.CustomType;
import api.type.IconSetting;
import api.type.InAppRole;
import api.type.InAppSex;
import api.type.Sex;
import api.type.UserLabel;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.sql.Date;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the raw and the wrapped type parameter, which is why wrapData can return its
 * argument unchanged and callers get the parsed Data directly.
 */
public final class UserMutation implements Mutation<UserMutation.Data, UserMutation.Data, UserMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() and paired with QUERY_DOCUMENT; editing the query
   * text without updating it leaves the two out of step.
   */
  public static final String OPERATION_ID = "e43c940e15ba66fc4801d352bc8009e51495241bd5ff4223f252ea5f9ae92ae8";

  /**
   * Passed through QueryDocumentMinifier once, at class load, to strip surplus whitespace. Each
   * selection here needs a matching ResponseField in the value class for that level, because the
   * Mappers read only what their $responseFields list. Every object level asks for __typename,
   * which every value class requires to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UserMutation($user: AppUserValuesInput) {\n"
        + "  user(user: $user) {\n"
        + "    __typename\n"
        + "    activeDays\n"
        + "    avatar {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    exId\n"
        + "    exp {\n"
        + "      __typename\n"
        + "      exp\n"
        + "      expToNextLevel\n"
        + "      level\n"
        + "    }\n"
        + "    experience\n"
        + "    birthday\n"
        + "    inAppBirthdayInIso\n"
        + "    inAppSex\n"
        + "    labels\n"
        + "    localizedInAppJob\n"
        + "    localizedInAppZodiacSign\n"
        + "    m77Job {\n"
        + "      __typename\n"
        + "      theme {\n"
        + "        __typename\n"
        + "        color\n"
        + "      }\n"
        + "    }\n"
        + "    roles\n"
        + "    region\n"
        + "    screenName\n"
        + "    sex\n"
        + "    profilePicture {\n"
        + "      __typename\n"
        + "      midSizeUrl\n"
        + "      thumbnailUrl\n"
        + "      url\n"
        + "    }\n"
        + "    redactedPhoneNumber\n"
        + "    settings {\n"
        + "      __typename\n"
        + "      iconSetting\n"
        + "      mentionFromOthersEnabled\n"
        + "      notificationSettings {\n"
        + "        __typename\n"
        + "        allNotificationEnabled\n"
        + "        vipRelatedNotificationOnlyEnabled\n"
        + "      }\n"
        + "      soundSettings {\n"
        + "        __typename\n"
        + "        soundEnabled\n"
        + "        vibrationEnabled\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by all instances through name(); the returned string matches the operation name written
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserMutation";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so variables() always hands out this same
   * object for the lifetime of the mutation.
   */
  public final UserMutation.Variables variables;

  /**
   * Rejects a null Input wrapper but not a null value inside it; an absent Input is how the
   * argument is left out. Example: new UserMutation(Input.absent()) yields Variables whose
   * valueMap is empty and whose marshaller writes nothing.
   */
  public UserMutation(Input<AppUserValuesInput> user) {
    Utils.checkNotNull(user, "user == null");
    variables = new UserMutation.Variables(user);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserMutation.Data wrapData(UserMutation.Data data) {
    return data;
  }

  @Override
  public UserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserMutation.Data> responseFieldMapper() {
    return new UserMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the single argument. It starts absent, so build() with no setter called
   * sends no user argument at all; when both setters are used, the last call wins.
   */
  public static final class Builder {
    public Input<AppUserValuesInput> user = Input.absent();

    /**
     * Convenience path for a caller holding a plain value; the value is wrapped with
     * Input.fromNullable before it is stored.
     */
    public Builder user(AppUserValuesInput user) {
      this.user = Input.fromNullable(user);
      return this;
    }

    /**
     * Takes the Input as given, letting a caller pass an absent or explicitly null Input; only the
     * wrapper itself must not be null.
     */
    public Builder userInput(Input<AppUserValuesInput> user) {
      this.user = Utils.checkNotNull(user, "user == null");
      return this;
    }

    /**
     * Each call creates a new UserMutation from the current field, so the builder can be changed
     * and reused afterwards without affecting earlier results.
     */
    public UserMutation build() {
      return new UserMutation(user);
    }
  }

  /**
   * Holds the argument in two shapes: valueMap for lookup by name and marshaller() for writing the
   * request body. Both apply the same defined test, so they always agree on whether the user key
   * is present.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and excluded from serialization; it is filled only in the constructor and
     * exposed read-only through valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<AppUserValuesInput> user;

    /**
     * Example: a defined Input holding value v gives valueMap {user=v}, and a defined Input
     * holding null gives {user=null}. An absent Input leaves the map empty, so the key is omitted
     * rather than sent as null.
     */
    public Variables(Input<AppUserValuesInput> user) {
      this.user = user;
      if (user.defined) {
        this.valueMap.put("user", user.value);
      }
    }

    public Input<AppUserValuesInput> user() {
      return user;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes nothing for an absent Input. For a defined Input with a null value it writes an
      // explicit null object; otherwise it hands the nested fields to AppUserValuesInput's own
      // marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (user.defined) {
            writer.writeObject("user", user.value != null ? user.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Immutable value for the innermost soundSettings selection. Like its siblings, it keeps a
   * static field table, a marshaller and a Mapper that write and read those fields by table index.
   */
  public static class SoundSettings {
    /**
     * The fourth argument of each ResponseField is its optional flag. __typename is false and is
     * enforced by checkNotNull in the constructor; both booleans are optional and may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("soundEnabled", "soundEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vibrationEnabled", "vibrationEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. Every field is final, so
     * threads racing through the first hashCode() compute and store the same number.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Lazily built text for toString(); it stays null until the first call and is never cleared.
     */
    public transient volatile String $toString;

    public final String __typename;

    public final Boolean soundEnabled;

    public final Boolean vibrationEnabled;

    /**
     * Only __typename is checked. The Boolean fields keep null, which stands for a value the
     * response did not supply, distinct from false.
     */
    public SoundSettings(String __typename, Boolean soundEnabled,
        Boolean vibrationEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.soundEnabled = soundEnabled;
      this.vibrationEnabled = vibrationEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean soundEnabled() {
      return this.soundEnabled;
    }

    public Boolean vibrationEnabled() {
      return this.vibrationEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      // Creates a new marshaller per call. It writes fields in $responseFields order and passes
      // null Booleans straight to the writer.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], soundEnabled);
          writer.writeBoolean($responseFields[2], vibrationEnabled);
        }
      };
    }

    @Override
    public String toString() {
      // Built once. Concurrent first calls may each build the string, but all of them produce
      // equal text, so the duplicate work changes nothing.
      if ($toString == null) {
        $toString = "SoundSettings{"
          + "__typename=" + __typename + ", "
          + "soundEnabled=" + soundEnabled + ", "
          + "vibrationEnabled=" + vibrationEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof rather than an exact class check, so instances of a subclass are compared
      // on these same three fields.
      if (o instanceof SoundSettings) {
        SoundSettings that = (SoundSettings) o;
        return this.__typename.equals(that.__typename)
         && ((this.soundEnabled == null) ? (that.soundEnabled == null) : this.soundEnabled.equals(that.soundEnabled))
         && ((this.vibrationEnabled == null) ? (that.vibrationEnabled == null) : this.vibrationEnabled.equals(that.vibrationEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field is folded in as h = h * 1000003 ^ fieldHash, with null
      // counting as 0 and int overflow wrapping silently. With both flags null, each of the last
      // two steps only multiplies by 1000003 and xors 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (soundEnabled == null) ? 0 : soundEnabled.hashCode();
        h *= 1000003;
        h ^= (vibrationEnabled == null) ? 0 : vibrationEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<SoundSettings> {
      @Override
      public SoundSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean soundEnabled = reader.readBoolean($responseFields[1]);
        final Boolean vibrationEnabled = reader.readBoolean($responseFields[2]);
        return new SoundSettings(__typename, soundEnabled, vibrationEnabled);
      }
    }
  }

  /**
   * Immutable value for the notificationSettings selection inside settings. It uses the same
   * table, marshaller, caching and Mapper layout as SoundSettings.
   */
  public static class NotificationSettings {
    /**
     * Both flags are optional, so __typename is the only field that may not be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("allNotificationEnabled", "allNotificationEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vipRelatedNotificationOnlyEnabled", "vipRelatedNotificationOnlyEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final Boolean allNotificationEnabled;

    public final Boolean vipRelatedNotificationOnlyEnabled;

    /**
     * Stores the two flags as given, nulls included; only __typename is validated.
     */
    public NotificationSettings(String __typename,
        Boolean allNotificationEnabled,
        Boolean vipRelatedNotificationOnlyEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.allNotificationEnabled = allNotificationEnabled;
      this.vipRelatedNotificationOnlyEnabled = vipRelatedNotificationOnlyEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean allNotificationEnabled() {
      return this.allNotificationEnabled;
    }

    public Boolean vipRelatedNotificationOnlyEnabled() {
      return this.vipRelatedNotificationOnlyEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], allNotificationEnabled);
          writer.writeBoolean($responseFields[2], vipRelatedNotificationOnlyEnabled);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first use from the three current field values and then reused; the fields are
      // final, so the cached text never goes stale.
      if ($toString == null) {
        $toString = "NotificationSettings{"
          + "__typename=" + __typename + ", "
          + "allNotificationEnabled=" + allNotificationEnabled + ", "
          + "vipRelatedNotificationOnlyEnabled=" + vipRelatedNotificationOnlyEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotificationSettings) {
        NotificationSettings that = (NotificationSettings) o;
        // Null-aware comparison: a null flag matches only another null flag, so a missing value
        // and Boolean.FALSE count as different.
        return this.__typename.equals(that.__typename)
         && ((this.allNotificationEnabled == null) ? (that.allNotificationEnabled == null) : this.allNotificationEnabled.equals(that.allNotificationEnabled))
         && ((this.vipRelatedNotificationOnlyEnabled == null) ? (that.vipRelatedNotificationOnlyEnabled == null) : this.vipRelatedNotificationOnlyEnabled.equals(that.vipRelatedNotificationOnlyEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other value classes. Boolean.hashCode gives 1231 for true and 1237 for
      // false, so a null flag, which contributes 0, hashes differently from either value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (allNotificationEnabled == null) ? 0 : allNotificationEnabled.hashCode();
        h *= 1000003;
        h ^= (vipRelatedNotificationOnlyEnabled == null) ? 0 : vipRelatedNotificationOnlyEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<NotificationSettings> {
      @Override
      public NotificationSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean allNotificationEnabled = reader.readBoolean($responseFields[1]);
        final Boolean vipRelatedNotificationOnlyEnabled = reader.readBoolean($responseFields[2]);
        return new NotificationSettings(__typename, allNotificationEnabled, vipRelatedNotificationOnlyEnabled);
      }
    }
  }

  /**
   * Immutable value for the settings selection. It owns two nested objects, so its marshaller and
   * Mapper hand those parts to NotificationSettings and SoundSettings.
   */
  public static class Settings {
    /**
     * Index 1 is declared as a string field even though Settings stores an IconSetting: the enum
     * travels as its raw string and is converted on read and on write. Indexes 3 and 4 are object
     * fields, read through nested mappers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconSetting", "iconSetting", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("mentionFromOthersEnabled", "mentionFromOthersEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("notificationSettings", "notificationSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("soundSettings", "soundSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    /**
     * Enum form of the iconSetting string; null when the response carried no value.
     */
    public final IconSetting iconSetting;

    public final Boolean mentionFromOthersEnabled;

    public final NotificationSettings notificationSettings;

    public final SoundSettings soundSettings;

    /**
     * Nested objects are kept by reference; their own constructors have already checked their
     * __typename.
     */
    public Settings(String __typename, IconSetting iconSetting,
        Boolean mentionFromOthersEnabled,
        NotificationSettings notificationSettings,
        SoundSettings soundSettings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconSetting = iconSetting;
      this.mentionFromOthersEnabled = mentionFromOthersEnabled;
      this.notificationSettings = notificationSettings;
      this.soundSettings = soundSettings;
    }

    public String __typename() {
      return this.__typename;
    }

    public IconSetting iconSetting() {
      return this.iconSetting;
    }

    public Boolean mentionFromOthersEnabled() {
      return this.mentionFromOthersEnabled;
    }

    public NotificationSettings notificationSettings() {
      return this.notificationSettings;
    }

    public SoundSettings soundSettings() {
      return this.soundSettings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // An enum is written back through rawValue(), and a nested object through its own
          // marshaller. A null field is written as null in both cases instead of calling a method
          // on it.
          writer.writeString($responseFields[1], iconSetting != null ? iconSetting.rawValue() : null);
          writer.writeBoolean($responseFields[2], mentionFromOthersEnabled);
          writer.writeObject($responseFields[3], notificationSettings != null ? notificationSettings.marshaller() : null);
          writer.writeObject($responseFields[4], soundSettings != null ? soundSettings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds the nested objects' own toString text, which those objects cache separately.
        $toString = "Settings{"
          + "__typename=" + __typename + ", "
          + "iconSetting=" + iconSetting + ", "
          + "mentionFromOthersEnabled=" + mentionFromOthersEnabled + ", "
          + "notificationSettings=" + notificationSettings + ", "
          + "soundSettings=" + soundSettings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Settings) {
        Settings that = (Settings) o;
        // Nested objects compare through their own equals, so two Settings match only when every
        // nested flag matches too.
        return this.__typename.equals(that.__typename)
         && ((this.iconSetting == null) ? (that.iconSetting == null) : this.iconSetting.equals(that.iconSetting))
         && ((this.mentionFromOthersEnabled == null) ? (that.mentionFromOthersEnabled == null) : this.mentionFromOthersEnabled.equals(that.mentionFromOthersEnabled))
         && ((this.notificationSettings == null) ? (that.notificationSettings == null) : this.notificationSettings.equals(that.notificationSettings))
         && ((this.soundSettings == null) ? (that.soundSettings == null) : this.soundSettings.equals(that.soundSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each nested object's hash is folded in as a single number. Those objects memoize their own
      // hashes, so repeated calls here stay cheap.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (iconSetting == null) ? 0 : iconSetting.hashCode();
        h *= 1000003;
        h ^= (mentionFromOthersEnabled == null) ? 0 : mentionFromOthersEnabled.hashCode();
        h *= 1000003;
        h ^= (notificationSettings == null) ? 0 : notificationSettings.hashCode();
        h *= 1000003;
        h ^= (soundSettings == null) ? 0 : soundSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<Settings> {
      /**
       * Child mappers are created once per Settings.Mapper and reused for every nested read it
       * performs.
       */
      public final NotificationSettings.Mapper notificationSettingsFieldMapper = new NotificationSettings.Mapper();

      public final SoundSettings.Mapper soundSettingsFieldMapper = new SoundSettings.Mapper();

      @Override
      public Settings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconSettingsStr = reader.readString($responseFields[1]);
        final IconSetting iconSetting = iconSettingsStr != null ? IconSetting.safeValueOf(iconSettingsStr) : null;
        final Boolean mentionFromOthersEnabled = reader.readBoolean($responseFields[2]);
        // readObject calls the ObjectReader with a reader positioned on the nested object. The
        // anonymous class only forwards to the shared child mapper; it holds no state of its own.
        final NotificationSettings notificationSettings = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<NotificationSettings>() {
          @Override
          public NotificationSettings read(ResponseReader reader) {
            return notificationSettingsFieldMapper.map(reader);
          }
        });
        final SoundSettings soundSettings = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SoundSettings>() {
          @Override
          public SoundSettings read(ResponseReader reader) {
            return soundSettingsFieldMapper.map(reader);
          }
        });
        return new Settings(__typename, iconSetting, mentionFromOthersEnabled, notificationSettings, soundSettings);
      }
    }
  }

  /**
   * Immutable value for the profilePicture selection: three optional image URLs plus __typename.
   */
  public static class ProfilePicture {
    /**
     * All three URL fields are optional; only __typename is required, matching the single
     * checkNotNull in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    /**
     *  Mid size image url
     */
    public final String midSizeUrl;

    /**
     *  Thumbnail image url
     */
    public final String thumbnailUrl;

    public final String url;

    /**
     * URLs are stored exactly as received; no parsing or validation happens here or in the Mapper.
     */
    public ProfilePicture(String __typename,
        String midSizeUrl, String thumbnailUrl,
        String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Mid size image url
     */
    public String midSizeUrl() {
      return this.midSizeUrl;
    }

    /**
     *  Thumbnail image url
     */
    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the four strings in table order. Null URLs are written as null, so an absent image
      // stays absent when written back.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfilePicture{"
          + "__typename=" + __typename + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilePicture) {
        ProfilePicture that = (ProfilePicture) o;
        // Compares all four strings, treating two nulls as equal; URL strings are compared
        // exactly, so differing case or trailing characters make objects unequal.
        return this.__typename.equals(that.__typename)
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fold steps in table order; a profile picture with all URLs null hashes only its
      // __typename followed by three multiply-and-xor-0 steps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new ProfilePicture(__typename, midSizeUrl, thumbnailUrl, url);
      }
    }
  }

  /**
   * Immutable value for the theme selection under m77Job, carrying only an optional color string.
   */
  public static class Theme {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    /**
     * Kept as the raw string from the response; nothing here parses it into a color value.
     */
    public final String color;

    public Theme(String __typename, String color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], color);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Theme{"
          + "__typename=" + __typename + ", "
          + "color=" + color
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Theme) {
        Theme that = (Theme) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With color null, the result is (1000003 ^ typenameHash) * 1000003 ^ 0. A non-null color
      // adds its String hash at the last step instead.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<Theme> {
      @Override
      public Theme map(ResponseReader reader) {
        // Two reads in table order, then construction; a null color is kept as null.
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readString($responseFields[1]);
        return new Theme(__typename, color);
      }
    }
  }

  /**
   * Immutable value for the m77Job selection. Its only payload is a nullable Theme, parsed and
   * written through Theme's own Mapper and marshaller.
   */
  public static class M77Job {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("theme", "theme", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    /**
     * May be null when the response has no theme; equals, hashCode and the marshaller all guard
     * for that.
     */
    public final Theme theme;

    public M77Job(String __typename, Theme theme) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.theme = theme;
    }

    public String __typename() {
      return this.__typename;
    }

    public Theme theme() {
      return this.theme;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing theme is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[1], theme != null ? theme.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "M77Job{"
          + "__typename=" + __typename + ", "
          + "theme=" + theme
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof M77Job) {
        M77Job that = (M77Job) o;
        return this.__typename.equals(that.__typename)
         && ((this.theme == null) ? (that.theme == null) : this.theme.equals(that.theme));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (theme == null) ? 0 : theme.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<M77Job> {
      /**
       * Created once per M77Job.Mapper and reused for every theme that mapper reads.
       */
      public final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      @Override
      public M77Job map(ResponseReader reader) {
        // Reads __typename first, then hands the theme object to the reused Theme mapper through
        // readObject.
        final String __typename = reader.readString($responseFields[0]);
        final Theme theme = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Theme>() {
          @Override
          public Theme read(ResponseReader reader) {
            return themeFieldMapper.map(reader);
          }
        });
        return new M77Job(__typename, theme);
      }
    }
  }

  /**
   * Immutable value for the exp selection: a nullable exp count, a required expToNextLevel and a
   * required int level.
   */
  public static class Exp {
    /**
     * Both counts are custom LONG scalars, so reading and writing them goes through whatever
     * adapter is configured for CustomType.LONG; level is a plain int. expToNextLevel and level
     * are marked non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("exp", "exp", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expToNextLevel", "expToNextLevel", null, false, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final Long exp;

    public final Long expToNextLevel;

    /**
     * Primitive int, so it has no null state; this matches the non-optional level field.
     */
    public final int level;

    /**
     * exp may be null, but expToNextLevel is checked, matching the optional flags in
     * $responseFields.
     */
    public Exp(String __typename, Long exp,
        Long expToNextLevel, int level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exp = exp;
      this.expToNextLevel = Utils.checkNotNull(expToNextLevel, "expToNextLevel == null");
      this.level = level;
    }

    public String __typename() {
      return this.__typename;
    }

    public Long exp() {
      return this.exp;
    }

    public Long expToNextLevel() {
      return this.expToNextLevel;
    }

    public int level() {
      return this.level;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The casts are needed because writeCustom takes a CustomTypeField. They hold because
          // indexes 1 and 2 are built with forCustomType; changing those entries to another
          // factory would make the cast fail.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], exp);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], expToNextLevel);
          writer.writeInt($responseFields[3], level);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Exp{"
          + "__typename=" + __typename + ", "
          + "exp=" + exp + ", "
          + "expToNextLevel=" + expToNextLevel + ", "
          + "level=" + level
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Exp) {
        Exp that = (Exp) o;
        // expToNextLevel is compared without a null guard because the constructor guarantees it is
        // set; level is compared as an int.
        return this.__typename.equals(that.__typename)
         && ((this.exp == null) ? (that.exp == null) : this.exp.equals(that.exp))
         && this.expToNextLevel.equals(that.expToNextLevel)
         && this.level == that.level;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // level is xored in directly rather than through a hashCode call. Example: with level 3, the
      // final step is h * 1000003 ^ 3.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (exp == null) ? 0 : exp.hashCode();
        h *= 1000003;
        h ^= expToNextLevel.hashCode();
        h *= 1000003;
        h ^= level;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<Exp> {
      @Override
      public Exp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The (Long) casts assume the LONG adapter yields Long objects; any other type fails here
        // with ClassCastException. A null expToNextLevel fails later, in the constructor's check.
        final Long exp = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Long expToNextLevel = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int level = reader.readInt($responseFields[3]);
        return new Exp(__typename, exp, expToNextLevel, level);
      }
    }
  }

  /**
   * Immutable value for the avatar selection: __typename plus an optional url string.
   */
  public static class Avatar {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final String url;

    /**
     * Only __typename is checked; url may be null when the user has no avatar URL in the response.
     */
    public Avatar(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        // Two avatars match when their __typename strings are equal and their urls are both null
        // or equal.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        // Reads two strings by index; field order must match $responseFields and the marshaller
        // above.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  /**
   * Immutable value for the object the mutation returns. It stores twenty response fields: plain
   * scalars, custom scalars, enums sent as strings, two enum lists and five nested objects, each
   * handled by its index in $responseFields.
   */
  public static class User {
    /**
     * Required fields are __typename, activeDays and exId; the constructor checks the two strings,
     * and activeDays is a primitive int. Indexes 8, 9, 13 and 16 are declared as strings or string
     * lists although User stores enums, and indexes 5 and 6 are custom LONG and SQLDATE scalars.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("activeDays", "activeDays", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("exp", "exp", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("experience", "experience", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthday", "birthday", null, true, CustomType.SQLDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("inAppBirthdayInIso", "inAppBirthdayInIso", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("inAppSex", "inAppSex", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("labels", "labels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localizedInAppJob", "localizedInAppJob", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localizedInAppZodiacSign", "localizedInAppZodiacSign", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("m77Job", "m77Job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("region", "region", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sex", "sex", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redactedPhoneNumber", "redactedPhoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("settings", "settings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final int activeDays;

    public final Avatar avatar;

    public final String exId;

    public final Exp exp;

    /**
     * A top-level custom LONG scalar, separate from the nested Exp object held in exp; nothing
     * here keeps the two in agreement.
     */
    public final Long experience;

    /**
     * A java.sql.Date produced through the SQLDATE custom type. inAppBirthdayInIso is a separate
     * plain string and is never derived from this field here.
     */
    public final Date birthday;

    public final String inAppBirthdayInIso;

    public final InAppSex inAppSex;

    /**
     * The constructor stores the list reference it is given and labels() returns that same
     * reference; roles is handled the same way.
     */
    public final List<UserLabel> labels;

    public final String localizedInAppJob;

    public final String localizedInAppZodiacSign;

    public final M77Job m77Job;

    public final List<InAppRole> roles;

    public final String region;

    public final String screenName;

    public final Sex sex;

    public final ProfilePicture profilePicture;

    public final String redactedPhoneNumber;

    public final Settings settings;

    /**
     * Only __typename and exId are checked; every other reference parameter may be null.
     */
    public User(String __typename, int activeDays,
        Avatar avatar, String exId,
        Exp exp, Long experience,
        Date birthday, String inAppBirthdayInIso,
        InAppSex inAppSex, List<UserLabel> labels,
        String localizedInAppJob,
        String localizedInAppZodiacSign, M77Job m77Job,
        List<InAppRole> roles, String region,
        String screenName, Sex sex,
        ProfilePicture profilePicture,
        String redactedPhoneNumber, Settings settings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activeDays = activeDays;
      this.avatar = avatar;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.exp = exp;
      this.experience = experience;
      this.birthday = birthday;
      this.inAppBirthdayInIso = inAppBirthdayInIso;
      this.inAppSex = inAppSex;
      this.labels = labels;
      this.localizedInAppJob = localizedInAppJob;
      this.localizedInAppZodiacSign = localizedInAppZodiacSign;
      this.m77Job = m77Job;
      this.roles = roles;
      this.region = region;
      this.screenName = screenName;
      this.sex = sex;
      this.profilePicture = profilePicture;
      this.redactedPhoneNumber = redactedPhoneNumber;
      this.settings = settings;
    }

    public String __typename() {
      return this.__typename;
    }

    public int activeDays() {
      return this.activeDays;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public String exId() {
      return this.exId;
    }

    public Exp exp() {
      return this.exp;
    }

    public Long experience() {
      return this.experience;
    }

    public Date birthday() {
      return this.birthday;
    }

    public String inAppBirthdayInIso() {
      return this.inAppBirthdayInIso;
    }

    public InAppSex inAppSex() {
      return this.inAppSex;
    }

    public List<UserLabel> labels() {
      return this.labels;
    }

    public String localizedInAppJob() {
      return this.localizedInAppJob;
    }

    public String localizedInAppZodiacSign() {
      return this.localizedInAppZodiacSign;
    }

    public M77Job m77Job() {
      return this.m77Job;
    }

    public List<InAppRole> roles() {
      return this.roles;
    }

    public String region() {
      return this.region;
    }

    public String screenName() {
      return this.screenName;
    }

    public Sex sex() {
      return this.sex;
    }

    public ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public String redactedPhoneNumber() {
      return this.redactedPhoneNumber;
    }

    public Settings settings() {
      return this.settings;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes all twenty fields in table order. Enums go out as rawValue() strings, nested
      // objects through their own marshallers, and custom scalars through writeCustom with the
      // table entry cast to CustomTypeField.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], activeDays);
          writer.writeObject($responseFields[2], avatar != null ? avatar.marshaller() : null);
          writer.writeString($responseFields[3], exId);
          writer.writeObject($responseFields[4], exp != null ? exp.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], experience);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], birthday);
          writer.writeString($responseFields[7], inAppBirthdayInIso);
          writer.writeString($responseFields[8], inAppSex != null ? inAppSex.rawValue() : null);
          // Items must be non-null UserLabel values, since each one is cast and asked for its raw
          // string.
          writer.writeList($responseFields[9], labels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((UserLabel) item).rawValue());
              }
            }
          });
          writer.writeString($responseFields[10], localizedInAppJob);
          writer.writeString($responseFields[11], localizedInAppZodiacSign);
          writer.writeObject($responseFields[12], m77Job != null ? m77Job.marshaller() : null);
          // Same pattern for roles: every item must be a non-null InAppRole, written as its raw
          // string.
          writer.writeList($responseFields[13], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((InAppRole) item).rawValue());
              }
            }
          });
          writer.writeString($responseFields[14], region);
          writer.writeString($responseFields[15], screenName);
          // Single enum fields write null when unset, instead of calling rawValue() on null.
          writer.writeString($responseFields[16], sex != null ? sex.rawValue() : null);
          writer.writeObject($responseFields[17], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeString($responseFields[18], redactedPhoneNumber);
          writer.writeObject($responseFields[19], settings != null ? settings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from every field, nested objects included. Because labels and roles are held
        // by reference, the cached text reflects those lists as they were at the first call.
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "activeDays=" + activeDays + ", "
          + "avatar=" + avatar + ", "
          + "exId=" + exId + ", "
          + "exp=" + exp + ", "
          + "experience=" + experience + ", "
          + "birthday=" + birthday + ", "
          + "inAppBirthdayInIso=" + inAppBirthdayInIso + ", "
          + "inAppSex=" + inAppSex + ", "
          + "labels=" + labels + ", "
          + "localizedInAppJob=" + localizedInAppJob + ", "
          + "localizedInAppZodiacSign=" + localizedInAppZodiacSign + ", "
          + "m77Job=" + m77Job + ", "
          + "roles=" + roles + ", "
          + "region=" + region + ", "
          + "screenName=" + screenName + ", "
          + "sex=" + sex + ", "
          + "profilePicture=" + profilePicture + ", "
          + "redactedPhoneNumber=" + redactedPhoneNumber + ", "
          + "settings=" + settings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Checks every field in declaration order and stops at the first mismatch. __typename and
        // exId are compared without null guards because the constructor enforces them; lists
        // compare with List.equals, so element order counts.
        return this.__typename.equals(that.__typename)
         && this.activeDays == that.activeDays
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && this.exId.equals(that.exId)
         && ((this.exp == null) ? (that.exp == null) : this.exp.equals(that.exp))
         && ((this.experience == null) ? (that.experience == null) : this.experience.equals(that.experience))
         && ((this.birthday == null) ? (that.birthday == null) : this.birthday.equals(that.birthday))
         && ((this.inAppBirthdayInIso == null) ? (that.inAppBirthdayInIso == null) : this.inAppBirthdayInIso.equals(that.inAppBirthdayInIso))
         && ((this.inAppSex == null) ? (that.inAppSex == null) : this.inAppSex.equals(that.inAppSex))
         && ((this.labels == null) ? (that.labels == null) : this.labels.equals(that.labels))
         && ((this.localizedInAppJob == null) ? (that.localizedInAppJob == null) : this.localizedInAppJob.equals(that.localizedInAppJob))
         && ((this.localizedInAppZodiacSign == null) ? (that.localizedInAppZodiacSign == null) : this.localizedInAppZodiacSign.equals(that.localizedInAppZodiacSign))
         && ((this.m77Job == null) ? (that.m77Job == null) : this.m77Job.equals(that.m77Job))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.region == null) ? (that.region == null) : this.region.equals(that.region))
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.redactedPhoneNumber == null) ? (that.redactedPhoneNumber == null) : this.redactedPhoneNumber.equals(that.redactedPhoneNumber))
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Twenty fold steps, one per field, with activeDays xored in as its raw int value. As with
      // toString, the result is memoized, so later changes to the label or role lists do not
      // change it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= activeDays;
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (exp == null) ? 0 : exp.hashCode();
        h *= 1000003;
        h ^= (experience == null) ? 0 : experience.hashCode();
        h *= 1000003;
        h ^= (birthday == null) ? 0 : birthday.hashCode();
        h *= 1000003;
        h ^= (inAppBirthdayInIso == null) ? 0 : inAppBirthdayInIso.hashCode();
        h *= 1000003;
        h ^= (inAppSex == null) ? 0 : inAppSex.hashCode();
        h *= 1000003;
        h ^= (labels == null) ? 0 : labels.hashCode();
        h *= 1000003;
        h ^= (localizedInAppJob == null) ? 0 : localizedInAppJob.hashCode();
        h *= 1000003;
        h ^= (localizedInAppZodiacSign == null) ? 0 : localizedInAppZodiacSign.hashCode();
        h *= 1000003;
        h ^= (m77Job == null) ? 0 : m77Job.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : region.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (sex == null) ? 0 : sex.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= (redactedPhoneNumber == null) ? 0 : redactedPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unused")
    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Five child mappers, one per nested object field, built once and reused for every User this
       * mapper reads.
       */
      public final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      public final Exp.Mapper expFieldMapper = new Exp.Mapper();

      public final M77Job.Mapper m77JobFieldMapper = new M77Job.Mapper();

      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Settings.Mapper settingsFieldMapper = new Settings.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads fields in table order, matching the indexes the marshaller uses; each nested
        // object goes through its reused child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final int activeDays = reader.readInt($responseFields[1]);
        final Avatar avatar = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        final String exId = reader.readString($responseFields[3]);
        final Exp exp = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Exp>() {
          @Override
          public Exp read(ResponseReader reader) {
            return expFieldMapper.map(reader);
          }
        });
        // These casts rely on the configured adapters returning Long for LONG and java.sql.Date
        // for SQLDATE; any other type fails here with ClassCastException.
        final Long experience = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Date birthday = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String inAppBirthdayInIso = reader.readString($responseFields[7]);
        // Enum conversion is guarded: a null string stays null, and only a present string reaches
        // InAppSex.safeValueOf.
        final String inAppSexStr = reader.readString($responseFields[8]);
        final InAppSex inAppSex = inAppSexStr != null ? InAppSex.safeValueOf(inAppSexStr) : null;
        // The whole list may be null because the field is optional; each item present is read as a
        // string and passed to UserLabel.safeValueOf.
        final List<UserLabel> labels = reader.readList($responseFields[9], new ResponseReader.ListReader<UserLabel>() {
          @Override
          public UserLabel read(ResponseReader.ListItemReader listItemReader) {
            return UserLabel.safeValueOf(listItemReader.readString());
          }
        });
        final String localizedInAppJob = reader.readString($responseFields[10]);
        final String localizedInAppZodiacSign = reader.readString($responseFields[11]);
        final M77Job m77Job = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<M77Job>() {
          @Override
          public M77Job read(ResponseReader reader) {
            return m77JobFieldMapper.map(reader);
          }
        });
        // Roles follow the same scheme as labels: each item string is turned into an InAppRole
        // through InAppRole.safeValueOf.
        final List<InAppRole> roles = reader.readList($responseFields[13], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        final String region = reader.readString($responseFields[14]);
        final String screenName = reader.readString($responseFields[15]);
        // Same null guard as inAppSex: Sex.safeValueOf runs only when the string is present.
        final String sexStr = reader.readString($responseFields[16]);
        final Sex sex = sexStr != null ? Sex.safeValueOf(sexStr) : null;
        final ProfilePicture profilePicture = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        final String redactedPhoneNumber = reader.readString($responseFields[18]);
        final Settings settings = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Settings>() {
          @Override
          public Settings read(ResponseReader reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        // Arguments are positional and must follow the constructor's parameter order. Swapping
        // same-typed neighbours, such as region and screenName, would still compile and silently
        // mix the fields.
        return new User(__typename, activeDays, avatar, exId, exp, experience, birthday,
                 inAppBirthdayInIso, inAppSex, labels, localizedInAppJob, localizedInAppZodiacSign,
                 m77Job, roles, region, screenName, sex, profilePicture, redactedPhoneNumber, settings);
      }
    }
  }

  /**
   * Root of the response: the single user field returned by the mutation, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's user argument to the operation variable named user, in
     * the shape {user: {kind: Variable, variableName: user}}, so its value comes from Variables
     * rather than being fixed here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("user", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final User user;

    /**
     * No checks, because the field is optional and a null user is a valid result.
     */
    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the user object through User's marshaller, or an explicit null object when
          // there is no user.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both users are null or their User values are equal field
        // by field.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With user null the hash is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 ^
      // user.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point returned by responseFieldMapper(); it reads the root user object and, through
     * User.Mapper, the whole tree below it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves into the user object and calls the reused User mapper; the result may
        // be null.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }
}
