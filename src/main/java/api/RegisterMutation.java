/*
 * Describes a GraphQL mutation named Register and the way its response is read. The mutation sends
 * a phone number and a verification code and reads the response into immutable value classes
 * nested as Data, Register, User, ProfilePicture and Settings. Each class keeps a static
 * $responseFields array, and its Mapper (reading through ResponseReader) and its marshaller
 * (writing through ResponseWriter) use the same indices of that array in the same order, so the
 * array, the mapper, the marshaller and the query text have to change together. Each mapper builds
 * the mapper for its child objects once and reuses it. The value classes compute toString and
 * hashCode once and cache them.
 */
package api;

import api.type.CustomType;
import api.type.InAppRole;
import api.type.InAppSex;
import api.type.Sex;
import api.type.UserLabel;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData below returns its
 * argument unchanged.
 */
public final class RegisterMutation implements Mutation<RegisterMutation.Data, RegisterMutation.Data, RegisterMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal kept next to QUERY_DOCUMENT and is
   * not computed from it here, so editing the query text does not update it.
   */
  public static final String OPERATION_ID = "9783256dd0637a926eea56a5e513ca5f0994b0c9a394859cc44f3d664e90661b";

  /**
   * Minified once, during class initialization. The field names in each selection set must match
   * the names listed in the matching $responseFields array, and $phone and $verification must
   * match the keys of Variables.valueMap and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Register($phone: String!, $verification: String!) {\n"
        + "  register(phoneNumber: $phone, verificationCode: $verification) {\n"
        + "    __typename\n"
        + "    token\n"
        + "    user {\n"
        + "      __typename\n"
        + "      exId\n"
        + "      experience\n"
        + "      inAppBirthdayInIso\n"
        + "      inAppSex\n"
        + "      labels\n"
        + "      localizedInAppJob\n"
        + "      localizedInAppZodiacSign\n"
        + "      roles\n"
        + "      region\n"
        + "      screenName\n"
        + "      sex\n"
        + "      profilePicture {\n"
        + "        __typename\n"
        + "        midSizeUrl\n"
        + "        thumbnailUrl\n"
        + "        url\n"
        + "      }\n"
        + "      settings {\n"
        + "        __typename\n"
        + "        officialBroadcastEnabled\n"
        + "        reactionNotificationEnabled\n"
        + "        replyNotificationEnabled\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns "Register" on every call, the same name declared at the start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Register";
    }
  };

  /**
   * Built once by the constructor from the two checked arguments, then returned as is by
   * variables().
   */
  public final RegisterMutation.Variables variables;

  /**
   * Each argument goes through Utils.checkNotNull with a message naming it before Variables is
   * built, because the Variables constructor itself checks nothing.
   */
  public RegisterMutation(@NotNull String phone, @NotNull String verification) {
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(verification, "verification == null");
    variables = new RegisterMutation.Variables(phone, verification);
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
  public RegisterMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is returned on every call, and each one builds its own chain of nested
   * mappers (Register, User, ProfilePicture, Settings).
   */
  @Override
  public ResponseFieldMapper<RegisterMutation.Data> responseFieldMapper() {
    return new RegisterMutation.Data.Mapper();
  }

  @Override
  public RegisterMutation.Data wrapData(RegisterMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * An alternative to the constructor that lets the two values be set separately, with the same
   * null checks deferred to build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two mutation arguments twice over: as typed fields and as name-keyed entries in
   * valueMap. Both copies are filled only in the constructor, so they stay in step.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull String phone;

    public final @NotNull String verification;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists phone before verification. The
     * keys must equal the variable names in the query text.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores the arguments without null checks. RegisterMutation's constructor and Builder.build()
     * run those checks before calling this.
     */
    public Variables(@NotNull String phone, @NotNull String verification) {
      this.phone = phone;
      this.verification = verification;
      this.valueMap.put("phone", phone);
      this.valueMap.put("verification", verification);
    }

    public @NotNull String phone() {
      return phone;
    }

    public @NotNull String verification() {
      return verification;
    }

    /**
     * Wraps the internal map in an unmodifiable view, so callers cannot add or replace entries.
     * The constructor is the only place that writes to the map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same two values under the same names and in the same order as valueMap. Renaming
     * a variable means changing this method, the constructor and QUERY_DOCUMENT together.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phone", phone);
          writer.writeString("verification", verification);
        }
      };
    }
  }

  /**
   * A mutable holder whose fields stay null until their setters run. Calling a setter again simply
   * replaces the earlier value.
   */
  public static final class Builder {
    public @NotNull String phone;

    public @NotNull String verification;

    public Builder() {
    }

    public Builder phone(@NotNull String phone) {
      this.phone = phone;
      return this;
    }

    public Builder verification(@NotNull String verification) {
      this.verification = verification;
      return this;
    }

    /**
     * Checks both fields at build time, so a Builder with only phone set reaches checkNotNull with
     * a null verification and never reaches the constructor.
     */
    public RegisterMutation build() {
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(verification, "verification == null");
      return new RegisterMutation(phone, verification);
    }
  }

  /**
   * The root of the response: one nullable register object, read through Data.Mapper and written
   * back through marshaller().
   */
  public static class Data implements Operation.Data {
    /**
     * The one entry describes the register object field. Its argument map ties phoneNumber to the
     * variable phone and verificationCode to the variable verification, with each argument given
     * as a map holding kind Variable and the variable name. The true flag marks the field as
     * optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("register", "register", new UnmodifiableMapBuilder<String, Object>(2)
        .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
        .build())
        .put("verificationCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "verification")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable Register register;

    /**
     * Cached result of toString(). The fields are final, so two threads that race here build equal
     * strings and either result may stay.
     */
    public transient volatile String $toString;

    /**
     * Cached hash. A separate flag records whether it is set, because 0 is a valid hash value and
     * cannot serve as the "not computed" marker.
     */
    public transient volatile int $hashCode;

    /**
     * Volatile and written after $hashCode, so a thread that sees true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Register register) {
      this.register = register;
    }

    public @Nullable Register register() {
      return this.register;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only entry in Data.$responseFields.
          final ResponseField $responseField = $responseFields[0];
          // When register is null, a null marshaller is passed, so the field is written as null
          // instead of being skipped.
          writer.writeObject($responseField, register != null ? register.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "register=" + register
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
        // A null register equals only another null register. Otherwise comparison goes to
        // Register.equals.
        return ((this.register == null) ? (that.register == null) : this.register.equals(that.register));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With register null the result is 1 * 1000003 ^ 0 = 1000003, which is the same for every
        // empty Data.
        int h = 1;
        h *= 1000003;
        h ^= (register == null) ? 0 : register.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Register.Mapper as a field, so repeated map calls reuse it (and the User mapper it
     * holds) instead of rebuilding the chain.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Register.Mapper registerFieldMapper = new Register.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to Register.Mapper, which reads the
        // register object's own fields by its own $responseFields.
        final Register register = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Register>() {
          @Override
          public Register read(ResponseReader reader) {
            return registerFieldMapper.map(reader);
          }
        });
        return new Data(register);
      }
    }
  }

  /**
   * 회원 정보
   */
  public static class User {
    /**
     * Index order here is the contract for User.Mapper.map and marshaller(): entry 2 must stay the
     * custom-type field (both sides cast it), and entries 5 and 8 must stay the list fields. Only
     * __typename and exId are marked non-optional (false).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("experience", "experience", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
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
      ResponseField.forObject("settings", "settings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    /**
     * Carried as the CustomType.LONG scalar rather than a plain GraphQL Int.
     */
    public final @Nullable Long experience;

    public final @Nullable String inAppBirthdayInIso;

    /**
     * Held as an enum, but read and written as its raw string.
     */
    public final @Nullable InAppSex inAppSex;

    public final @Nullable List<UserLabel> labels;

    public final @Nullable String localizedInAppJob;

    public final @Nullable String localizedInAppZodiacSign;

    /**
     * 권한 목록
     */
    public final @Nullable List<InAppRole> roles;

    public final @Nullable String region;

    /**
     * 사용자 닉네임
     */
    public final @Nullable String screenName;

    public final @Nullable Sex sex;

    /**
     * 프로필 사진
     */
    public final @Nullable ProfilePicture profilePicture;

    public final @Nullable Settings settings;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and exId are checked for null, which matches the non-optional flags in
     * $responseFields. Every other argument, including the lists, is stored as given.
     */
    public User(@NotNull String __typename, @NotNull String exId, @Nullable Long experience,
        @Nullable String inAppBirthdayInIso, @Nullable InAppSex inAppSex, @Nullable List<UserLabel> labels,
        @Nullable String localizedInAppJob, @Nullable String localizedInAppZodiacSign, @Nullable List<InAppRole> roles,
        @Nullable String region, @Nullable String screenName, @Nullable Sex sex,
        @Nullable ProfilePicture profilePicture, @Nullable Settings settings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.experience = experience;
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
      this.settings = settings;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @Nullable Long experience() {
      return this.experience;
    }

    public @Nullable String inAppBirthdayInIso() {
      return this.inAppBirthdayInIso;
    }

    public @Nullable InAppSex inAppSex() {
      return this.inAppSex;
    }

    public @Nullable List<UserLabel> labels() {
      return this.labels;
    }

    public @Nullable String localizedInAppJob() {
      return this.localizedInAppJob;
    }

    public @Nullable String localizedInAppZodiacSign() {
      return this.localizedInAppZodiacSign;
    }

    /**
     * 권한 목록
     */
    public @Nullable List<InAppRole> roles() {
      return this.roles;
    }

    public @Nullable String region() {
      return this.region;
    }

    /**
     * 사용자 닉네임
     */
    public @Nullable String screenName() {
      return this.screenName;
    }

    public @Nullable Sex sex() {
      return this.sex;
    }

    /**
     * 프로필 사진
     */
    public @Nullable ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public @Nullable Settings settings() {
      return this.settings;
    }

    /**
     * Writes entries 0 through 13 in array order. Enum fields go out as rawValue() strings, and a
     * null enum or a null child object is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // The cast is needed because writeCustom takes a CustomTypeField, and entry 2 is built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], experience);
          writer.writeString($responseFields[3], inAppBirthdayInIso);
          writer.writeString($responseFields[4], inAppSex != null ? inAppSex.rawValue() : null);
          // Each list item is cast to UserLabel and written as its raw string. The roles list at
          // index 8 follows the same pattern with InAppRole.
          writer.writeList($responseFields[5], labels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((UserLabel) item).rawValue());
              }
            }
          });
          writer.writeString($responseFields[6], localizedInAppJob);
          writer.writeString($responseFields[7], localizedInAppZodiacSign);
          writer.writeList($responseFields[8], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((InAppRole) item).rawValue());
              }
            }
          });
          writer.writeString($responseFields[9], region);
          writer.writeString($responseFields[10], screenName);
          writer.writeString($responseFields[11], sex != null ? sex.rawValue() : null);
          writer.writeObject($responseFields[12], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeObject($responseFields[13], settings != null ? settings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached. Later calls return the same String even though the
      // child objects' toString is never called again.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "experience=" + experience + ", "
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
        // __typename and exId are compared with equals directly because the constructor rejects
        // null for both. Every other field uses the null-equals-null pattern, and child objects
        // defer to their own equals.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.experience == null) ? (that.experience == null) : this.experience.equals(that.experience))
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
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each of the 14 fields repeats the step h = h * 1000003, then h ^= field hash (0 for
        // null), with int overflow wrapping. After two steps h is ((1000003 ^ typenameHash) *
        // 1000003) ^ exIdHash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= (experience == null) ? 0 : experience.hashCode();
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
        h ^= (settings == null) ? 0 : settings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both child mappers are created once per User.Mapper and reused for every User it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Settings.Mapper settingsFieldMapper = new Settings.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // The result of readCustomType is cast to Long, so an adapter that returns any other type
        // for CustomType.LONG fails here with a ClassCastException.
        final Long experience = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String inAppBirthdayInIso = reader.readString($responseFields[3]);
        // Kept as a raw string until the constructor call, where it is converted only if non-null.
        // sex at index 11 is handled the same way.
        final String inAppSex = reader.readString($responseFields[4]);
        final List<UserLabel> labels = reader.readList($responseFields[5], new ResponseReader.ListReader<UserLabel>() {
          @Override
          public UserLabel read(ResponseReader.ListItemReader listItemReader) {
            // Each list item is read as a string and turned into a UserLabel through
            // UserLabel.safeValueOf.
            return UserLabel.safeValueOf(listItemReader.readString());
          }
        });
        final String localizedInAppJob = reader.readString($responseFields[6]);
        final String localizedInAppZodiacSign = reader.readString($responseFields[7]);
        final List<InAppRole> roles = reader.readList($responseFields[8], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        final String region = reader.readString($responseFields[9]);
        final String screenName = reader.readString($responseFields[10]);
        final String sex = reader.readString($responseFields[11]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        final Settings settings = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Settings>() {
          @Override
          public Settings read(ResponseReader reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        // The arguments follow the constructor's order, which is also the $responseFields order. A
        // null inAppSex or sex string stays null instead of being passed to safeValueOf.
        return new User(__typename, exId, experience, inAppBirthdayInIso, inAppSex != null ? InAppSex.safeValueOf(inAppSex) : null, labels, localizedInAppJob, localizedInAppZodiacSign, roles, region, screenName, sex != null ? Sex.safeValueOf(sex) : null, profilePicture, settings);
      }
    }
  }

  /**
   * The register payload: a non-null __typename, an optional token, and an optional User read
   * through User.Mapper.
   */
  public static class Register {
    /**
     * Index 0 is __typename (non-optional), 1 is token and 2 is the user object. Register.Mapper
     * and marshaller() both rely on this order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String token;

    /**
     * 회원 정보
     */
    public final @Nullable User user;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Register(@NotNull String __typename, @Nullable String token, @Nullable User user) {
      // Only __typename is checked, which matches the one non-optional entry in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = token;
      this.user = user;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String token() {
      return this.token;
    }

    /**
     * 회원 정보
     */
    public @Nullable User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
          // A null user is written as a null object, the same as register in Data.
          writer.writeObject($responseFields[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached string includes the token value as it stands.
        $toString = "Register{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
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
      if (o instanceof Register) {
        Register that = (Register) o;
        // Null token or user equals only null. A present user is compared field by field through
        // User.equals.
        return this.__typename.equals(that.__typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three steps: after __typename the result is 1000003 ^ typenameHash, and each later field
        // multiplies by 1000003 before XOR-ing its hash, or 0 for null.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a User.Mapper, which in turn holds the ProfilePicture and Settings mappers, so one
     * Register.Mapper owns the whole nested chain.
     */
    public static final class Mapper implements ResponseFieldMapper<Register> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Register map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Argument order matches the constructor and indices 0 to 2 of $responseFields.
        return new Register(__typename, token, user);
      }
    }
  }

  /**
   * 프로필 사진
   */
  public static class ProfilePicture {
    /**
     * Entries 0 to 3 are __typename and the three URL strings. The constructor, map and marshal
     * all follow this order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String midSizeUrl;

    public final @Nullable String thumbnailUrl;

    public final @Nullable String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture(@NotNull String __typename, @Nullable String midSizeUrl,
        @Nullable String thumbnailUrl, @Nullable String url) {
      // Only __typename is checked. Any of the three URLs may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String midSizeUrl() {
      return this.midSizeUrl;
    }

    public @Nullable String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          // All four entries are written as strings, with null URLs written as null.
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
        // __typename is compared directly because it is never null. The three URLs use the
        // null-equals-null pattern.
        return this.__typename.equals(that.__typename)
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four multiply-and-XOR steps, the same scheme as User.hashCode, with null URLs
        // contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
        // Reads in index order, and the constructor then rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new ProfilePicture(__typename, midSizeUrl, thumbnailUrl, url);
      }
    }
  }

  /**
   * Three nullable Boolean flags after __typename, so null, true and false stay distinct.
   */
  public static class Settings {
    /**
     * Entries 1 to 3 are boolean fields read with readBoolean and written with writeBoolean.
     * Changing one to another scalar kind means changing both calls.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("officialBroadcastEnabled", "officialBroadcastEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("reactionNotificationEnabled", "reactionNotificationEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("replyNotificationEnabled", "replyNotificationEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable Boolean officialBroadcastEnabled;

    public final @Nullable Boolean reactionNotificationEnabled;

    public final @Nullable Boolean replyNotificationEnabled;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Settings(@NotNull String __typename, @Nullable Boolean officialBroadcastEnabled,
        @Nullable Boolean reactionNotificationEnabled, @Nullable Boolean replyNotificationEnabled) {
      // Only __typename is checked. Each flag may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.officialBroadcastEnabled = officialBroadcastEnabled;
      this.reactionNotificationEnabled = reactionNotificationEnabled;
      this.replyNotificationEnabled = replyNotificationEnabled;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean officialBroadcastEnabled() {
      return this.officialBroadcastEnabled;
    }

    public @Nullable Boolean reactionNotificationEnabled() {
      return this.reactionNotificationEnabled;
    }

    public @Nullable Boolean replyNotificationEnabled() {
      return this.replyNotificationEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed values are passed unchanged, so a null flag is written as null rather than
          // false.
          writer.writeBoolean($responseFields[1], officialBroadcastEnabled);
          writer.writeBoolean($responseFields[2], reactionNotificationEnabled);
          writer.writeBoolean($responseFields[3], replyNotificationEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Settings{"
          + "__typename=" + __typename + ", "
          + "officialBroadcastEnabled=" + officialBroadcastEnabled + ", "
          + "reactionNotificationEnabled=" + reactionNotificationEnabled + ", "
          + "replyNotificationEnabled=" + replyNotificationEnabled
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
        // Uses Boolean.equals, so false and null are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.officialBroadcastEnabled == null) ? (that.officialBroadcastEnabled == null) : this.officialBroadcastEnabled.equals(that.officialBroadcastEnabled))
         && ((this.reactionNotificationEnabled == null) ? (that.reactionNotificationEnabled == null) : this.reactionNotificationEnabled.equals(that.reactionNotificationEnabled))
         && ((this.replyNotificationEnabled == null) ? (that.replyNotificationEnabled == null) : this.replyNotificationEnabled.equals(that.replyNotificationEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0. For
        // example, after __typename the step for officialBroadcastEnabled is h * 1000003 ^ 1231
        // when it is true, and h * 1000003 ^ 0 when it is null.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (officialBroadcastEnabled == null) ? 0 : officialBroadcastEnabled.hashCode();
        h *= 1000003;
        h ^= (reactionNotificationEnabled == null) ? 0 : reactionNotificationEnabled.hashCode();
        h *= 1000003;
        h ^= (replyNotificationEnabled == null) ? 0 : replyNotificationEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Settings> {
      @Override
      public Settings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a boxed Boolean, which stays null when the response holds null.
        final Boolean officialBroadcastEnabled = reader.readBoolean($responseFields[1]);
        final Boolean reactionNotificationEnabled = reader.readBoolean($responseFields[2]);
        final Boolean replyNotificationEnabled = reader.readBoolean($responseFields[3]);
        // Argument order matches the constructor and indices 0 to 3 of $responseFields.
        return new Settings(__typename, officialBroadcastEnabled, reactionNotificationEnabled, replyNotificationEnabled);
      }
    }
  }
}
