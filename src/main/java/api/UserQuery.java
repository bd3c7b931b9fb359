/*
 * Describes a single GraphQL query that fetches one user by the exId variable, together with
 * nested backpack, experience, job theme, avatar, profile picture, settings and badge data, and
 * maps between that response and immutable Java objects. UserQuery supplies the query text,
 * identifier, name and Variables, and Builder assembles the one optional exId input.
 * responseFieldMapper hands out Data.Mapper, which reads the user object and passes each nested
 * object to that type's own Mapper; each Mapper reads fields in the order of its $responseFields
 * array. Each model's marshaller walks the same array to write the object back out. Every model
 * caches its toString and hashCode after the first call.
 */
package api;

import api.type.BackpackItemKind;
import api.type.BadgeTargetType;
import api.type.CustomType;
import api.type.IconSetting;
import api.type.InAppRole;
import api.type.InAppSex;
import api.type.Sex;
import api.type.UserLabel;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Serves as its own operation descriptor: it carries the query text, identifier, name and
 * variables, and hands out the mapper that turns a response into Data. Data is used as both the
 * raw and the wrapped result type, which is why wrapData can return its argument unchanged.
 */
public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, UserQuery.Variables> {
  /**
   * Returned as-is by operationId. Nothing in the shown code computes it from QUERY_DOCUMENT, so
   * editing the query text leaves this value untouched.
   */
  public static final String OPERATION_ID =
      "e41a25de1569eec7c8b11e92fce3c41daee30d90527e61b02806d9aa1509a694";

  /**
   * Minified once when the class loads, so every call to queryDocument returns the same string
   * instance. The selections here are the contract for the models below Data: each object
   * selection asks for __typename, which is why each of those models' $responseFields starts with
   * a non-optional __typename entry. Adding or removing a selection needs a matching
   * ResponseField, field, constructor parameter, marshaller write and Mapper read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UserQuery($exId: String) {\n"
          + "  user(exId: $exId) {\n"
          + "    __typename\n"
          + "    exId\n"
          + "    backpack {\n"
          + "      __typename\n"
          + "      backpackItems {\n"
          + "        __typename\n"
          + "        exId\n"
          + "        kind\n"
          + "        icon {\n"
          + "          __typename\n"
          + "          thumbnailUrl\n"
          + "        }\n"
          + "        name\n"
          + "      }\n"
          + "    }\n"
          + "    exp {\n"
          + "      __typename\n"
          + "      exp\n"
          + "      expToNextLevel\n"
          + "      level\n"
          + "      grade {\n"
          + "        __typename\n"
          + "        minimumLevel\n"
          + "        name\n"
          + "      }\n"
          + "    }\n"
          + "    m77Job {\n"
          + "      __typename\n"
          + "      theme {\n"
          + "        __typename\n"
          + "        color\n"
          + "      }\n"
          + "    }\n"
          + "    activeDays\n"
          + "    avatar {\n"
          + "      __typename\n"
          + "      url\n"
          + "    }\n"
          + "    birthday\n"
          + "    inAppBirthdayInIso\n"
          + "    inAppSex\n"
          + "    labels\n"
          + "    localizedInAppJob\n"
          + "    localizedInAppZodiacSign\n"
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
          + "    isFollowed\n"
          + "    followerCount\n"
          + "    followedCount\n"
          + "    postCount\n"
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
          + "    badges {\n"
          + "      __typename\n"
          + "      badgeType {\n"
          + "        __typename\n"
          + "        iconUrl\n"
          + "        badgeTargetType\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared anonymous instance returned by name(), so all UserQuery objects report the
   * same operation name whatever their variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserQuery";
    }
  };

  /**
   * Created once in the constructor and never replaced, so variables() returns the same object for
   * the whole life of the query.
   */
  public final UserQuery.Variables variables;

  /**
   * Takes an Input wrapper rather than a String so that an absent variable can be told apart from
   * one explicitly set to null. The wrapper itself must not be null: Utils.checkNotNull throws a
   * NullPointerException with the given message, while Input.absent() is accepted.
   */
  public UserQuery(@Nonnull Input<String> exId) {
    Utils.checkNotNull(exId, "exId == null");
    variables = new UserQuery.Variables(exId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the query declares Data as both the response type and the wrapped type, so
   * no conversion step sits between them.
   */
  @Override
  public UserQuery.Data wrapData(UserQuery.Data data) {
    return data;
  }

  @Override
  public UserQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call. Its field initializer creates a User.Mapper, which in
   * turn builds the whole tree of nested mappers, so one call prepares readers for every object in
   * the selection.
   */
  @Override
  public ResponseFieldMapper<UserQuery.Data> responseFieldMapper() {
    return new UserQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with exId absent; Builder's two setters decide between absent, explicit null and a
   * value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the query's single variable in two forms that must agree: valueMap for lookups and the
   * marshaller for serialization. Both include exId only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and filled only by the constructor. Being transient, Java serialization
     * skips it, and being final, the map instance itself cannot be swapped.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<String> exId;

    public Variables(@Nonnull Input<String> exId) {
      this.exId = exId;
      // Skipping an undefined Input leaves the key out entirely. That differs from a defined Input
      // holding null, which stores the key with a null value.
      if (exId.defined) {
        this.valueMap.put("exId", exId.value);
      }
    }

    public Input<String> exId() {
      return exId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it, though the
      // view still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same content as valueMap: the single exId entry, or nothing when the Input is
      // absent. A new marshaller is created on each call and reads the field only when marshal
      // runs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The qualified outer reference reaches the enclosing Variables instance from inside the
          // anonymous class.
          if (UserQuery.Variables.this.exId.defined) {
            writer.writeString("exId", UserQuery.Variables.this.exId.value);
          }
        }
      };
    }
  }

  /**
   * Mutable, reusable helper for assembling a UserQuery. The field starts as Input.absent(), so
   * build() with no setter called yields a query whose variables omit exId.
   */
  public static final class Builder {
    public Input<String> exId = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so exId(null) produces
     * an explicit null variable, which is not the same as never calling a setter.
     */
    public Builder exId(@Nullable String exId) {
      this.exId = Input.fromNullable(exId);
      return this;
    }

    /**
     * Accepts a prebuilt Input, which lets a caller pass Input.absent() to put the variable back
     * to absent. A null wrapper fails here through checkNotNull instead of at build time.
     */
    public Builder exIdInput(@Nonnull Input<String> exId) {
      this.exId = Utils.checkNotNull(exId, "exId == null");
      return this;
    }

    /**
     * Each call creates a new UserQuery from the current exId, so the builder can be changed and
     * built again without affecting queries built earlier.
     */
    public UserQuery build() {
      return new UserQuery(exId);
    }
  }

  /**
   * Root of the response: one optional user object. Reading goes through Data.Mapper and writing
   * through marshaller, both driven by the one-entry $responseFields array.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the user field's exId argument to the query variable named exId,
     * mirroring user(exId: $exId) in QUERY_DOCUMENT. The true flag marks the field as optional,
     * matching the nullable user field.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final User user;

    /**
     * Cache for toString, filled on the first call. Volatile makes a filled value visible to other
     * threads; if two threads race, both build the same string from final fields.
     */
    public transient volatile String $toString;

    /**
     * Holds the computed hash only once $hashCodeMemoized is true; before that its value carries
     * no meaning.
     */
    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both are volatile, a thread that reads
     * true here also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    /**
     * A null user is written as a null object rather than calling into User, so the output mirrors
     * an absent user.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text only once and returns the cached string afterwards. This stays consistent
      // because user is final; the text embeds User's own cached toString.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Two Data objects are equal when both users are null, or when User.equals, which compares
      // every user field, holds.
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.Data) {
        UserQuery.Data that = (UserQuery.Data) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor scheme as the nested models. With a null user the result
      // is 1 * 1000003 ^ 0 = 1000003; otherwise the user's hash is xored into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        // The hash is stored before the flag is raised; reversing these two writes would let
        // another thread see the flag and read a stale zero.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object. userFieldMapper is built once per Data.Mapper, and through its own
     * fields so are all nested mappers, so mapping a response creates no further mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<UserQuery.Data> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public UserQuery.Data map(ResponseReader reader) {
        // The callback hands the nested reader for the user object to User.Mapper; whatever
        // readObject returns becomes Data.user.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new UserQuery.Data(user);
      }
    }
  }

  /**
   * Immutable model of the selected user. Seven of its 25 response fields are declared
   * non-optional: __typename, exId, activeDays, isFollowed and the three counts; the rest may be
   * null. marshaller and Mapper both address $responseFields by position.
   */
  public static class User {
    /**
     * Order matters: marshaller and Mapper refer to entries by index, and position 7 must stay the
     * birthday custom-type field because both sides cast it to CustomTypeField. Inserting an entry
     * shifts every later index and requires updating each numeric reference on both sides. The
     * boolean argument is the optional flag, false for fields that the constructor or an unboxing
     * read requires.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backpack", "backpack", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("exp", "exp", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("m77Job", "m77Job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("activeDays", "activeDays", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthday", "birthday", null, true, CustomType.SQLDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("inAppBirthdayInIso", "inAppBirthdayInIso", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("inAppSex", "inAppSex", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("labels", "labels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localizedInAppJob", "localizedInAppJob", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localizedInAppZodiacSign", "localizedInAppZodiacSign", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("region", "region", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sex", "sex", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redactedPhoneNumber", "redactedPhoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFollowed", "isFollowed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followerCount", "followerCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followedCount", "followedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("settings", "settings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Guaranteed non-null by the constructor check; holds the GraphQL type name from the response.
     */
    public final String __typename;

    public final String exId;

    @Nullable
    public final Backpack backpack;

    @Nullable
    public final Exp exp;

    @Nullable
    public final M77Job m77Job;

    /**
     * Primitive, so never null; the Mapper unboxes the reader's Integer into it, so the response
     * must carry this value.
     */
    public final int activeDays;

    @Nullable
    public final Avatar avatar;

    /**
     * A java.sql.Date produced by the custom-type adapter for CustomType.SQLDATE; the Mapper casts
     * the adapter's result to this type.
     */
    @Nullable
    public final Date birthday;

    @Nullable
    public final String inAppBirthdayInIso;

    /**
     * Converted from the response string by InAppSex.safeValueOf and written back through
     * rawValue, so the outgoing string comes from the enum rather than from the original text.
     */
    @Nullable
    public final InAppSex inAppSex;

    /**
     * Each element is a UserLabel converted from a string item; the list object is stored as the
     * Mapper produced it.
     */
    @Nullable
    public final List<UserLabel> labels;

    @Nullable
    public final String localizedInAppJob;

    @Nullable
    public final String localizedInAppZodiacSign;

    @Nullable
    public final List<InAppRole> roles;

    @Nullable
    public final String region;

    @Nullable
    public final String screenName;

    @Nullable
    public final Sex sex;

    @Nullable
    public final ProfilePicture profilePicture;

    @Nullable
    public final String redactedPhoneNumber;

    /**
     * Primitive like the three counts after it, so the Mapper's Boolean result is unboxed and the
     * response must supply a value.
     */
    public final boolean isFollowed;

    public final int followerCount;

    public final int followedCount;

    public final int postCount;

    @Nullable
    public final Settings settings;

    /**
     * Each Badge is built by the shared Badge.Mapper; the list itself may be null.
     */
    @Nullable
    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and exId are checked, and a null in either throws a NullPointerException
     * with the named message. Every other reference, the three lists included, is stored as passed
     * with no copy, so changing such a list afterwards would leave the cached toString and
     * hashCode out of date.
     */
    public User(@Nonnull String __typename, @Nonnull String exId, @Nullable Backpack backpack,
        @Nullable Exp exp, @Nullable M77Job m77Job, int activeDays, @Nullable Avatar avatar,
        @Nullable Date birthday, @Nullable String inAppBirthdayInIso,
        @Nullable InAppSex inAppSex, @Nullable List<UserLabel> labels,
        @Nullable String localizedInAppJob, @Nullable String localizedInAppZodiacSign,
        @Nullable List<InAppRole> roles, @Nullable String region,
        @Nullable String screenName, @Nullable Sex sex,
        @Nullable ProfilePicture profilePicture, @Nullable String redactedPhoneNumber,
        boolean isFollowed, int followerCount, int followedCount, int postCount,
        @Nullable Settings settings, @Nullable List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.backpack = backpack;
      this.exp = exp;
      this.m77Job = m77Job;
      this.activeDays = activeDays;
      this.avatar = avatar;
      this.birthday = birthday;
      this.inAppBirthdayInIso = inAppBirthdayInIso;
      this.inAppSex = inAppSex;
      this.labels = labels;
      this.localizedInAppJob = localizedInAppJob;
      this.localizedInAppZodiacSign = localizedInAppZodiacSign;
      this.roles = roles;
      this.region = region;
      this.screenName = screenName;
      this.sex = sex;
      this.profilePicture = profilePicture;
      this.redactedPhoneNumber = redactedPhoneNumber;
      this.isFollowed = isFollowed;
      this.followerCount = followerCount;
      this.followedCount = followedCount;
      this.postCount = postCount;
      this.settings = settings;
      this.badges = badges;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Backpack backpack() {
      return this.backpack;
    }

    public Exp exp() {
      return this.exp;
    }

    public M77Job m77Job() {
      return this.m77Job;
    }

    public int activeDays() {
      return this.activeDays;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public Date birthday() {
      return this.birthday;
    }

    /**
     *  Date in ISO format
     */
    public String inAppBirthdayInIso() {
      return this.inAppBirthdayInIso;
    }

    public InAppSex inAppSex() {
      return this.inAppSex;
    }

    public List<UserLabel> labels() {
      return this.labels;
    }

    /**
     *  Job names for the current locale
     */
    public String localizedInAppJob() {
      return this.localizedInAppJob;
    }

    /**
     *  Zodiac sign name for the current locale
     */
    public String localizedInAppZodiacSign() {
      return this.localizedInAppZodiacSign;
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

    public boolean isFollowed() {
      return this.isFollowed;
    }

    public int followerCount() {
      return this.followerCount;
    }

    public int followedCount() {
      return this.followedCount;
    }

    public int postCount() {
      return this.postCount;
    }

    public Settings settings() {
      return this.settings;
    }

    public List<Badge> badges() {
      return this.badges;
    }

    /**
     * Writes the fields in the same index order the Mapper reads them. Nested objects delegate to
     * their own marshallers, a missing optional object is written as null directly, and enums go
     * out as their rawValue strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeObject($responseFields[2], backpack != null ? backpack.marshaller() : null);
          writer.writeObject($responseFields[3], exp != null ? exp.marshaller() : null);
          writer.writeObject($responseFields[4], m77Job != null ? m77Job.marshaller() : null);
          writer.writeInt($responseFields[5], activeDays);
          writer.writeObject($responseFields[6], avatar != null ? avatar.marshaller() : null);
          // The cast holds because position 7 was created with forCustomType; the writer then
          // serializes birthday through the SQLDATE custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], birthday);
          writer.writeString($responseFields[8], inAppBirthdayInIso);
          // Enum fields are written as strings, the raw value when present or null otherwise,
          // matching how the Mapper reads them back through safeValueOf.
          writer.writeString($responseFields[9], inAppSex != null ? inAppSex.rawValue() : null);
          writer.writeList($responseFields[10], labels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Loops over the labels field, which is the same list passed as writeList's second
              // argument, writing each enum's raw string.
              for (UserLabel aLabels : labels) {
                listItemWriter.writeString(aLabels.rawValue());
              }
            }
          });
          writer.writeString($responseFields[11], localizedInAppJob);
          writer.writeString($responseFields[12], localizedInAppZodiacSign);
          writer.writeList($responseFields[13], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (InAppRole aRoles : roles) {
                listItemWriter.writeString(aRoles.rawValue());
              }
            }
          });
          writer.writeString($responseFields[14], region);
          writer.writeString($responseFields[15], screenName);
          writer.writeString($responseFields[16], sex != null ? sex.rawValue() : null);
          writer.writeObject($responseFields[17], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeString($responseFields[18], redactedPhoneNumber);
          writer.writeBoolean($responseFields[19], isFollowed);
          writer.writeInt($responseFields[20], followerCount);
          writer.writeInt($responseFields[21], followedCount);
          writer.writeInt($responseFields[22], postCount);
          writer.writeObject($responseFields[23], settings != null ? settings.marshaller() : null);
          writer.writeList($responseFields[24], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge aBadges : badges) {
                // Each badge writes itself as a nested object through its own marshaller, so the
                // list is read back on the other side through Badge.Mapper.
                listItemWriter.writeObject(aBadges.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed once by concatenating every field, so nested objects and lists contribute their
      // own toString output, and the nested models fill their own caches in the process.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "backpack=" + backpack + ", "
          + "exp=" + exp + ", "
          + "m77Job=" + m77Job + ", "
          + "activeDays=" + activeDays + ", "
          + "avatar=" + avatar + ", "
          + "birthday=" + birthday + ", "
          + "inAppBirthdayInIso=" + inAppBirthdayInIso + ", "
          + "inAppSex=" + inAppSex + ", "
          + "labels=" + labels + ", "
          + "localizedInAppJob=" + localizedInAppJob + ", "
          + "localizedInAppZodiacSign=" + localizedInAppZodiacSign + ", "
          + "roles=" + roles + ", "
          + "region=" + region + ", "
          + "screenName=" + screenName + ", "
          + "sex=" + sex + ", "
          + "profilePicture=" + profilePicture + ", "
          + "redactedPhoneNumber=" + redactedPhoneNumber + ", "
          + "isFollowed=" + isFollowed + ", "
          + "followerCount=" + followerCount + ", "
          + "followedCount=" + followedCount + ", "
          + "postCount=" + postCount + ", "
          + "settings=" + settings + ", "
          + "badges=" + badges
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
        // __typename and exId are compared directly because the constructor guarantees them;
        // optional references use a null-aware check in which two nulls are equal and null never
        // equals a value. Primitives compare with ==, and the birthday check uses Date.equals,
        // which compares the millisecond instant.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.backpack == null) ? (that.backpack == null) : this.backpack.equals(that.backpack))
         && ((this.exp == null) ? (that.exp == null) : this.exp.equals(that.exp))
         && ((this.m77Job == null) ? (that.m77Job == null) : this.m77Job.equals(that.m77Job))
         && this.activeDays == that.activeDays
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.birthday == null) ? (that.birthday == null) : this.birthday.equals(that.birthday))
         && ((this.inAppBirthdayInIso == null) ? (that.inAppBirthdayInIso == null) : this.inAppBirthdayInIso.equals(that.inAppBirthdayInIso))
         && ((this.inAppSex == null) ? (that.inAppSex == null) : this.inAppSex.equals(that.inAppSex))
         && ((this.labels == null) ? (that.labels == null) : this.labels.equals(that.labels))
         && ((this.localizedInAppJob == null) ? (that.localizedInAppJob == null) : this.localizedInAppJob.equals(that.localizedInAppJob))
         && ((this.localizedInAppZodiacSign == null) ? (that.localizedInAppZodiacSign == null) : this.localizedInAppZodiacSign.equals(that.localizedInAppZodiacSign))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.region == null) ? (that.region == null) : this.region.equals(that.region))
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.redactedPhoneNumber == null) ? (that.redactedPhoneNumber == null) : this.redactedPhoneNumber.equals(that.redactedPhoneNumber))
         && this.isFollowed == that.isFollowed
         && this.followerCount == that.followerCount
         && this.followedCount == that.followedCount
         && this.postCount == that.postCount
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the 25 fields is folded in the same way: multiply the running value by 1000003,
      // then xor the field's hash. The first step yields 1000003 ^ __typename.hashCode(). int
      // multiplication wraps on overflow, which does no harm since only agreement with equals
      // matters.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (backpack == null) ? 0 : backpack.hashCode();
        h *= 1000003;
        h ^= (exp == null) ? 0 : exp.hashCode();
        h *= 1000003;
        h ^= (m77Job == null) ? 0 : m77Job.hashCode();
        h *= 1000003;
        // Primitive ints are xored in directly; an activeDays of 12, binary 1100, flips bits 2 and
        // 3 of the running value.
        h ^= activeDays;
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash in
        // either state.
        h ^= Boolean.valueOf(isFollowed).hashCode();
        h *= 1000003;
        h ^= followerCount;
        h *= 1000003;
        h ^= followedCount;
        h *= 1000003;
        h ^= postCount;
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object type, created with this Mapper and reused for every
     * object it reads, including each badge in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Backpack.Mapper backpackFieldMapper = new Backpack.Mapper();

      public final Exp.Mapper expFieldMapper = new Exp.Mapper();

      public final M77Job.Mapper m77JobFieldMapper = new M77Job.Mapper();

      public final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Settings.Mapper settingsFieldMapper = new Settings.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads every field in array order before constructing the User, so the constructor's null
        // checks on __typename and exId run only after the whole object has been read.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Backpack backpack = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Backpack>() {
          @Override
          public Backpack read(ResponseReader reader) {
            return backpackFieldMapper.map(reader);
          }
        });
        final Exp exp = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Exp>() {
          @Override
          public Exp read(ResponseReader reader) {
            return expFieldMapper.map(reader);
          }
        });
        final M77Job m77Job = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<M77Job>() {
          @Override
          public M77Job read(ResponseReader reader) {
            return m77JobFieldMapper.map(reader);
          }
        });
        // readInt yields an Integer that is unboxed here, so a null from the reader throws a
        // NullPointerException at this assignment rather than in the constructor; the three counts
        // below follow the same rule.
        final int activeDays = reader.readInt($responseFields[5]);
        final Avatar avatar = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        // The adapter registered for CustomType.SQLDATE must return a java.sql.Date, or this cast
        // throws a ClassCastException. A null value passes through the cast as null.
        final Date birthday = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String inAppBirthdayInIso = reader.readString($responseFields[8]);
        final InAppSex inAppSex;
        // A missing string leaves inAppSex null; only non-null strings reach safeValueOf.
        String $inAppSexString = reader.readString($responseFields[9]);
        if ($inAppSexString == null) {
          inAppSex = null;
        } else {
          inAppSex = InAppSex.safeValueOf($inAppSexString);
        }
        // Each list item is read as a string and converted to a UserLabel; the roles list below
        // follows the same pattern with InAppRole.
        final List<UserLabel> labels = reader.readList($responseFields[10], new ResponseReader.ListReader<UserLabel>() {
          @Override
          public UserLabel read(ResponseReader.ListItemReader listItemReader) {
            return UserLabel.safeValueOf(listItemReader.readString());
          }
        });
        final String localizedInAppJob = reader.readString($responseFields[11]);
        final String localizedInAppZodiacSign = reader.readString($responseFields[12]);
        final List<InAppRole> roles = reader.readList($responseFields[13], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        final String region = reader.readString($responseFields[14]);
        final String screenName = reader.readString($responseFields[15]);
        final Sex sex;
        String $sexString = reader.readString($responseFields[16]);
        if ($sexString == null) {
          sex = null;
        } else {
          sex = Sex.safeValueOf($sexString);
        }
        final ProfilePicture profilePicture = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        final String redactedPhoneNumber = reader.readString($responseFields[18]);
        // Same unboxing rule as the int fields: readBoolean returns a Boolean, so the response
        // must provide a value.
        final boolean isFollowed = reader.readBoolean($responseFields[19]);
        final int followerCount = reader.readInt($responseFields[20]);
        final int followedCount = reader.readInt($responseFields[21]);
        final int postCount = reader.readInt($responseFields[22]);
        final Settings settings = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Settings>() {
          @Override
          public Settings read(ResponseReader reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        // badges is a list of objects, so each item is opened with readObject and then passed to
        // the shared badgeFieldMapper.
        final List<Badge> badges = reader.readList($responseFields[24], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are positional and must follow the constructor's parameter order. Many
        // neighbouring parameters share a type, such as the strings and the three counts, so a
        // swap would still compile.
        return new User(__typename, exId, backpack, exp, m77Job, activeDays, avatar, birthday, inAppBirthdayInIso, inAppSex, labels, localizedInAppJob, localizedInAppZodiacSign, roles, region, screenName, sex, profilePicture, redactedPhoneNumber, isFollowed, followerCount, followedCount, postCount, settings, badges);
      }
    }
  }

  /**
   * Wrapper around an optional list of backpack items. Its marshaller and Mapper handle the list
   * one element at a time and delegate each element to BackpackItem.
   */
  public static class Backpack {
    /**
     * Position 1 is a list field, accessed by index from both marshaller and Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("backpackItems", "backpackItems", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final List<BackpackItem> backpackItems;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; the item list may be null and is stored by reference.
     */
    public Backpack(@Nonnull String __typename, @Nullable List<BackpackItem> backpackItems) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.backpackItems = backpackItems;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<BackpackItem> backpackItems() {
      return this.backpackItems;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item writes itself as a nested object through its own marshaller.
          writer.writeList($responseFields[1], backpackItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (BackpackItem aBackpackItems : backpackItems) {
                listItemWriter.writeObject(aBackpackItems.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Backpack{"
          + "__typename=" + __typename + ", "
          + "backpackItems=" + backpackItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Backpack) {
        Backpack that = (Backpack) o;
        // List.equals compares the items pairwise and in order, so two backpacks holding the same
        // items in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.backpackItems == null) ? (that.backpackItems == null) : this.backpackItems.equals(that.backpackItems));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null item list the result is (1000003 ^ __typename.hashCode()) * 1000003, since the
      // null contributes 0; a non-null list contributes List.hashCode, which depends on element
      // order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (backpackItems == null) ? 0 : backpackItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One BackpackItem.Mapper serves every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Backpack> {
      public final BackpackItem.Mapper backpackItemFieldMapper = new BackpackItem.Mapper();

      @Override
      public Backpack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a nested object and mapped by the shared item mapper.
        final List<BackpackItem> backpackItems = reader.readList($responseFields[1], new ResponseReader.ListReader<BackpackItem>() {
          @Override
          public BackpackItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BackpackItem>() {
              @Override
              public BackpackItem read(ResponseReader reader) {
                return backpackItemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Backpack(__typename, backpackItems);
      }
    }
  }

  /**
   * One backpack entry with a required exId and icon and an optional kind and name. icon is one of
   * the few nested objects here that is non-optional, both in $responseFields and in the
   * constructor.
   */
  public static class BackpackItem {
    /**
     * Position 3 (icon) carries false as its optional flag, which the constructor backs with
     * checkNotNull.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("kind", "kind", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    @Nullable
    public final BackpackItemKind kind;

    public final Icon icon;

    @Nullable
    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, exId and icon are required, and each is rejected with a NullPointerException
     * when null; kind and name may be null.
     */
    public BackpackItem(@Nonnull String __typename, @Nonnull String exId,
        @Nullable BackpackItemKind kind, @Nonnull Icon icon, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.kind = kind;
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public BackpackItemKind kind() {
      return this.kind;
    }

    public Icon icon() {
      return this.icon;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], kind != null ? kind.rawValue() : null);
          // No null guard is needed because the constructor has already rejected a null icon.
          writer.writeObject($responseFields[3], icon.marshaller());
          writer.writeString($responseFields[4], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackpackItem{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "kind=" + kind + ", "
          + "icon=" + icon + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackpackItem) {
        BackpackItem that = (BackpackItem) o;
        // icon is compared directly with no null branch, relying on the constructor's check.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.kind == null) ? (that.kind == null) : this.kind.equals(that.kind))
         && this.icon.equals(that.icon)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds five fields in order; kind and name contribute 0 when null, while icon always
      // contributes its own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (kind == null) ? 0 : kind.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BackpackItem> {
      public final Icon.Mapper iconFieldMapper = new Icon.Mapper();

      @Override
      public BackpackItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // kind is read as a string and converted only when present; a missing kind stays null.
        final BackpackItemKind kind;
        String $kindString = reader.readString($responseFields[2]);
        if ($kindString == null) {
          kind = null;
        } else {
          kind = BackpackItemKind.safeValueOf($kindString);
        }
        // If the reader yields null for icon, that null reaches the constructor and fails its
        // check, so a missing icon stops this item from being built.
        final Icon icon = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconFieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[4]);
        return new BackpackItem(__typename, exId, kind, icon, name);
      }
    }
  }

  /**
   * Leaf object holding an optional thumbnail URL next to its type name; its Mapper holds no
   * nested mappers.
   */
  public static class Icon {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; thumbnailUrl may be null.
     */
    public Icon(@Nonnull String __typename, @Nullable String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null thumbnailUrl the result reduces to (1000003 ^ __typename.hashCode()) *
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two fields in array order and builds the Icon directly.
     */
    public static final class Mapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new Icon(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Experience block: an optional total, a required amount to the next level, a level number and a
   * required Grade. The two long values use the LONG custom type, so they pass through its
   * registered adapter rather than a built-in scalar read.
   */
  public static class Exp {
    /**
     * Positions 1 and 2 are both LONG custom types but differ in their optional flag: exp may be
     * null, expToNextLevel may not.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("exp", "exp", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expToNextLevel", "expToNextLevel", null, false, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("grade", "grade", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Boxed Long so that a missing total can be held as null.
     */
    @Nullable
    public final Long exp;

    /**
     * Boxed but required; the constructor rejects null.
     */
    public final Long expToNextLevel;

    public final int level;

    public final Grade grade;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, expToNextLevel and grade are checked for null; exp is not, and level is a
     * primitive.
     */
    public Exp(@Nonnull String __typename, @Nullable Long exp, @Nonnull Long expToNextLevel,
        int level, @Nonnull Grade grade) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exp = exp;
      this.expToNextLevel = Utils.checkNotNull(expToNextLevel, "expToNextLevel == null");
      this.level = level;
      this.grade = Utils.checkNotNull(grade, "grade == null");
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

    public Grade grade() {
      return this.grade;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Both long values go through writeCustom with the LONG custom type; the casts rely on
          // positions 1 and 2 having been built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], exp);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], expToNextLevel);
          writer.writeInt($responseFields[3], level);
          // grade is required, so its marshaller is called without a null check.
          writer.writeObject($responseFields[4], grade.marshaller());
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
          + "level=" + level + ", "
          + "grade=" + grade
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
        // exp uses a null-aware comparison while expToNextLevel and grade are compared directly,
        // matching the constructor's guarantees. Long.equals compares values, so equal totals held
        // in different boxes still match.
        return this.__typename.equals(that.__typename)
         && ((this.exp == null) ? (that.exp == null) : this.exp.equals(that.exp))
         && this.expToNextLevel.equals(that.expToNextLevel)
         && this.level == that.level
         && this.grade.equals(that.grade);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Long.hashCode folds the high and low 32 bits together, so large totals still change the
      // result; a null exp contributes 0.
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
        h *= 1000003;
        h ^= grade.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Exp> {
      public final Grade.Mapper gradeFieldMapper = new Grade.Mapper();

      @Override
      public Exp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The LONG adapter must return a java.lang.Long for these casts. A null exp passes through
        // as null, but a null expToNextLevel is then rejected by the constructor.
        final Long exp = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Long expToNextLevel = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int level = reader.readInt($responseFields[3]);
        // grade is read with the shared gradeFieldMapper; a null result is rejected by the Exp
        // constructor.
        final Grade grade = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Grade>() {
          @Override
          public Grade read(ResponseReader reader) {
            return gradeFieldMapper.map(reader);
          }
        });
        return new Exp(__typename, exp, expToNextLevel, level, grade);
      }
    }
  }

  /**
   * Named grade with a minimum level. All three fields are required: the two strings are
   * null-checked and minimumLevel is a primitive.
   */
  public static class Grade {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("minimumLevel", "minimumLevel", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int minimumLevel;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or name; minimumLevel is an int and so always present.
     */
    public Grade(@Nonnull String __typename, int minimumLevel, @Nonnull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.minimumLevel = minimumLevel;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int minimumLevel() {
      return this.minimumLevel;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], minimumLevel);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Grade{"
          + "__typename=" + __typename + ", "
          + "minimumLevel=" + minimumLevel + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Grade) {
        Grade that = (Grade) o;
        return this.__typename.equals(that.__typename)
         && this.minimumLevel == that.minimumLevel
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With minimumLevel 5, binary 101, the middle step xors 5 into the running value, flipping
      // bits 0 and 2 before the next multiply and the name's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= minimumLevel;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Grade> {
      @Override
      public Grade map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt's Integer result is unboxed, so the response must include minimumLevel.
        final int minimumLevel = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Grade(__typename, minimumLevel, name);
      }
    }
  }

  /**
   * Holds an optional Theme next to its type name; its Mapper owns one Theme.Mapper for that
   * nested object.
   */
  public static class M77Job {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("theme", "theme", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final Theme theme;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; theme may be null.
     */
    public M77Job(@Nonnull String __typename, @Nullable Theme theme) {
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
          // A missing theme is written as a null object instead of calling Theme's marshaller.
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
      // A null theme contributes 0 after the second multiply, leaving the hash dependent on
      // __typename alone.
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

    public static final class Mapper implements ResponseFieldMapper<M77Job> {
      public final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      @Override
      public M77Job map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the nested theme object to the shared Theme.Mapper.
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
   * Leaf object carrying an optional color string; having no nested objects, its Mapper holds no
   * sub-mappers.
   */
  public static class Theme {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final String color;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; color may be null.
     */
    public Theme(@Nonnull String __typename, @Nullable String color) {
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
        // Compares the required type name directly and the optional color null-aware, so two
        // themes with no color are equal when their type names match.
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color));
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
        h ^= (color == null) ? 0 : color.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Theme> {
      @Override
      public Theme map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // color is read as a plain string, with no conversion, and passed on as given.
        final String color = reader.readString($responseFields[1]);
        return new Theme(__typename, color);
      }
    }
  }

  /**
   * Leaf object with a single optional url. It is separate from ProfilePicture, which the user
   * also selects and which carries three URL strings.
   */
  public static class Avatar {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; url may be null.
     */
    public Avatar(@Nonnull String __typename, @Nullable String url) {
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
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null url the result reduces to (1000003 ^ __typename.hashCode()) * 1000003.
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

    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  /**
   * Leaf object holding three independent optional URL strings; any combination of them may be
   * null.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final String midSizeUrl;

    @Nullable
    public final String thumbnailUrl;

    @Nullable
    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All three string parameters share a type, so callers must pass midSizeUrl, thumbnailUrl and
     * url in that order; the compiler cannot catch a swap.
     */
    public ProfilePicture(@Nonnull String __typename, @Nullable String midSizeUrl,
        @Nullable String thumbnailUrl, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String midSizeUrl() {
      return this.midSizeUrl;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three URLs at positions 1 to 3, in the same order the Mapper reads them.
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
        // Each URL is compared null-aware, so a null URL and an empty string are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four fields in. Each null URL contributes 0 at its step, and since every step
      // multiplies first, a value's position matters: the same string in a different slot gives a
      // different hash.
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

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        // Reads the four fields in array order; the positional constructor call below relies on
        // that same order.
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new ProfilePicture(__typename, midSizeUrl, thumbnailUrl, url);
      }
    }
  }

  /**
   * Groups an optional icon setting, an optional mention flag and two optional nested settings
   * objects. Its Mapper owns mappers for NotificationSettings and SoundSettings and converts the
   * icon setting string through IconSetting.safeValueOf.
   */
  public static class Settings {
    /**
     * Position 2 is an optional boolean and positions 3 and 4 optional objects, so only __typename
     * is required here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconSetting", "iconSetting", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("mentionFromOthersEnabled", "mentionFromOthersEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("notificationSettings", "notificationSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("soundSettings", "soundSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final IconSetting iconSetting;

    /**
     * Boxed Boolean so that true, false and absent can be kept apart.
     */
    @Nullable
    public final Boolean mentionFromOthersEnabled;

    @Nullable
    public final NotificationSettings notificationSettings;

    @Nullable
    public final SoundSettings soundSettings;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; every other argument may be null and is stored as passed.
     */
    public Settings(@Nonnull String __typename, @Nullable IconSetting iconSetting,
        @Nullable Boolean mentionFromOthersEnabled,
        @Nullable NotificationSettings notificationSettings,
        @Nullable SoundSettings soundSettings) {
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
          // The enum goes out as its raw string, or null when unset.
          writer.writeString($responseFields[1], iconSetting != null ? iconSetting.rawValue() : null);
          // The boxed value is passed on as it is, so null reaches the writer unchanged rather
          // than being turned into false.
          writer.writeBoolean($responseFields[2], mentionFromOthersEnabled);
          writer.writeObject($responseFields[3], notificationSettings != null ? notificationSettings.marshaller() : null);
          writer.writeObject($responseFields[4], soundSettings != null ? soundSettings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (iconSetting == null) ? 0 : iconSetting.hashCode();
        h *= 1000003;
        // A null flag contributes 0, while true and false contribute Boolean.hashCode's 1231 and
        // 1237, so all three states can hash differently.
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

    public static final class Mapper implements ResponseFieldMapper<Settings> {
      public final NotificationSettings.Mapper notificationSettingsFieldMapper = new NotificationSettings.Mapper();

      public final SoundSettings.Mapper soundSettingsFieldMapper = new SoundSettings.Mapper();

      @Override
      public Settings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final IconSetting iconSetting;
        // Only a non-null string is passed to safeValueOf; a missing one leaves iconSetting null.
        String $iconSettingString = reader.readString($responseFields[1]);
        if ($iconSettingString == null) {
          iconSetting = null;
        } else {
          iconSetting = IconSetting.safeValueOf($iconSettingString);
        }
        // Kept boxed: unlike User.isFollowed, no unboxing happens, so an absent value is stored as
        // null.
        final Boolean mentionFromOthersEnabled = reader.readBoolean($responseFields[2]);
        // Both nested settings objects go to their own shared mappers, and either may come back
        // null.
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
   * Two optional boolean switches, each stored boxed so that an absent value stays null instead of
   * collapsing to false.
   */
  public static class NotificationSettings {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("allNotificationEnabled", "allNotificationEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vipRelatedNotificationOnlyEnabled", "vipRelatedNotificationOnlyEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final Boolean allNotificationEnabled;

    @Nullable
    public final Boolean vipRelatedNotificationOnlyEnabled;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; both flags may be null.
     */
    public NotificationSettings(@Nonnull String __typename,
        @Nullable Boolean allNotificationEnabled,
        @Nullable Boolean vipRelatedNotificationOnlyEnabled) {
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
          // Both flags are written boxed, so a null stays null on output.
          writer.writeBoolean($responseFields[1], allNotificationEnabled);
          writer.writeBoolean($responseFields[2], vipRelatedNotificationOnlyEnabled);
        }
      };
    }

    @Override
    public String toString() {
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
        // Null-aware comparison for both flags: a null flag equals only another null, never false.
        return this.__typename.equals(that.__typename)
         && ((this.allNotificationEnabled == null) ? (that.allNotificationEnabled == null) : this.allNotificationEnabled.equals(that.allNotificationEnabled))
         && ((this.vipRelatedNotificationOnlyEnabled == null) ? (that.vipRelatedNotificationOnlyEnabled == null) : this.vipRelatedNotificationOnlyEnabled.equals(that.vipRelatedNotificationOnlyEnabled));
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
        // Each flag contributes 0, 1231 or 1237 for null, true or false, after its multiply step.
        h ^= (allNotificationEnabled == null) ? 0 : allNotificationEnabled.hashCode();
        h *= 1000003;
        h ^= (vipRelatedNotificationOnlyEnabled == null) ? 0 : vipRelatedNotificationOnlyEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NotificationSettings> {
      @Override
      public NotificationSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean's result is kept as a Boolean, so missing flags stay null.
        final Boolean allNotificationEnabled = reader.readBoolean($responseFields[1]);
        final Boolean vipRelatedNotificationOnlyEnabled = reader.readBoolean($responseFields[2]);
        return new NotificationSettings(__typename, allNotificationEnabled, vipRelatedNotificationOnlyEnabled);
      }
    }
  }

  /**
   * Two optional boolean switches with the same layout as NotificationSettings: a type name and
   * two boxed flags that keep null apart from false.
   */
  public static class SoundSettings {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("soundEnabled", "soundEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vibrationEnabled", "vibrationEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final Boolean soundEnabled;

    @Nullable
    public final Boolean vibrationEnabled;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; soundEnabled and vibrationEnabled may be null.
     */
    public SoundSettings(@Nonnull String __typename, @Nullable Boolean soundEnabled,
        @Nullable Boolean vibrationEnabled) {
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
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes both boxed flags as they are, in the order the Mapper reads them.
          writer.writeBoolean($responseFields[1], soundEnabled);
          writer.writeBoolean($responseFields[2], vibrationEnabled);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof SoundSettings) {
        SoundSettings that = (SoundSettings) o;
        // Both flags use null-aware comparison, so equal objects must agree on which flags are
        // absent.
        return this.__typename.equals(that.__typename)
         && ((this.soundEnabled == null) ? (that.soundEnabled == null) : this.soundEnabled.equals(that.soundEnabled))
         && ((this.vibrationEnabled == null) ? (that.vibrationEnabled == null) : this.vibrationEnabled.equals(that.vibrationEnabled));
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
        // A null flag contributes 0, so an object with both flags unset hashes on __typename
        // alone.
        h ^= (soundEnabled == null) ? 0 : soundEnabled.hashCode();
        h *= 1000003;
        h ^= (vibrationEnabled == null) ? 0 : vibrationEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SoundSettings> {
      @Override
      public SoundSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // No unboxing takes place, so absent flags come through as null.
        final Boolean soundEnabled = reader.readBoolean($responseFields[1]);
        final Boolean vibrationEnabled = reader.readBoolean($responseFields[2]);
        return new SoundSettings(__typename, soundEnabled, vibrationEnabled);
      }
    }
  }

  /**
   * Element of User.badges wrapping an optional BadgeType. Its Mapper is shared across all badges
   * in one list through User.Mapper's badgeFieldMapper.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final BadgeType badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; badgeType may be null.
     */
    public Badge(@Nonnull String __typename, @Nullable BadgeType badgeType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }

    public String __typename() {
      return this.__typename;
    }

    public BadgeType badgeType() {
      return this.badgeType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing badgeType is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[1], badgeType != null ? badgeType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "badgeType=" + badgeType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        return this.__typename.equals(that.__typename)
         && ((this.badgeType == null) ? (that.badgeType == null) : this.badgeType.equals(that.badgeType));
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
        // A null badgeType contributes 0, leaving the hash dependent on __typename alone.
        h ^= (badgeType == null) ? 0 : badgeType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the nested badgeType object to the shared BadgeType.Mapper.
        final BadgeType badgeType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BadgeType>() {
          @Override
          public BadgeType read(ResponseReader reader) {
            return badgeTypeFieldMapper.map(reader);
          }
        });
        return new Badge(__typename, badgeType);
      }
    }
  }

  /**
   * Leaf object with an optional icon URL and an optional BadgeTargetType enum read from a string.
   */
  public static class BadgeType {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    @Nullable
    public final String iconUrl;

    @Nullable
    public final BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; iconUrl and badgeTargetType may be null.
     */
    public BadgeType(@Nonnull String __typename, @Nullable String iconUrl,
        @Nullable BadgeTargetType badgeTargetType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = iconUrl;
      this.badgeTargetType = badgeTargetType;
    }

    public String __typename() {
      return this.__typename;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public BadgeTargetType badgeTargetType() {
      return this.badgeTargetType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          // The enum is written as its raw string, or null when unset, matching the Mapper's
          // safeValueOf read.
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeType{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl + ", "
          + "badgeTargetType=" + badgeTargetType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeType) {
        BadgeType that = (BadgeType) o;
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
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
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        // A null badgeTargetType contributes 0; otherwise the enum constant's own hash is folded
        // in last.
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final BadgeTargetType badgeTargetType;
        // Only a non-null string reaches safeValueOf; a missing value leaves badgeTargetType null.
        String $badgeTargetTypeString = reader.readString($responseFields[2]);
        if ($badgeTargetTypeString == null) {
          badgeTargetType = null;
        } else {
          badgeTargetType = BadgeTargetType.safeValueOf($badgeTargetTypeString);
        }
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }
}
