/*
 * Describes one GraphQL mutation, Login, for the Apollo Android runtime. The outer class carries
 * the query text, its id and name, and the three string variables, and nested classes mirror each
 * object in the selection set. A request goes out through variables() and its marshaller. The
 * response comes back through responseFieldMapper(): DataMapper reads login and hands each nested
 * object to its own mapper, down to Channel, MediaServicePriority, ImSwitch and AppStaticUrls.
 * Each nested type keeps its values in final fields, has a static $responseFields table that its
 * mapper and marshaller both index by position, and caches toString and hashCode after their first
 * call.
 */
package unnamed;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  /**
   * operationId() returns this identifier, and the runtime can send it beside or instead of the
   * query text when persisted queries are in use. It has to stay in step with QUERY_DOCUMENT,
   * because a server that looks operations up by id will run whatever document it has stored under
   * it.
   */
  public static final String OPERATION_ID = "88c4c9be09a9c0b06cfa39c6c4e2b4a4213a61c6454a70ce1380e7dac69c9554";

  /**
   * QueryDocumentMinifier runs once, at class load, to collapse the whitespace in this text, and
   * queryDocument() returns the result. The three $-variables are declared String!, so all three
   * are required, and they feed the phoneNumber, countryCode and verificationCode arguments of
   * login. Each object asks for __typename because each mapper below reads it as a required field.
   * A field added or removed here also needs a matching entry in the owning class's
   * $responseFields, its mapper, its marshaller, equals, hashCode and toString.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Login($phone: String!, $countryCode:String!, $verificationCode: String!) {\n"
        + "  login(phoneNumber: $phone, countryCode: $countryCode, verificationCode: $verificationCode) {\n"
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
        + "    configuration {\n"
        + "      __typename\n"
        + "      appStaticUrls {\n"
        + "        __typename\n"
        + "        accelerationGuidence\n"
        + "        experienceGuide\n"
        + "        userPrivacyAgreement\n"
        + "        userServiceAgreement\n"
        + "        validRegions\n"
        + "      }\n"
        + "      featureSwitches {\n"
        + "        __typename\n"
        + "        mediaServicePriority {\n"
        + "          __typename\n"
        + "          defaultPriority\n"
        + "          log\n"
        + "          photo\n"
        + "          video\n"
        + "        }\n"
        + "        useRecommandedTabAsDefaultForFeeds\n"
        + "        useRecommandedTabAsDefaultForTopics\n"
        + "        imSwitch {\n"
        + "          __typename\n"
        + "          enabled\n"
        + "          invitationEnabled\n"
        + "          groupCreationEnabled\n"
        + "        }\n"
        + "      }\n"
        + "      page {\n"
        + "        __typename\n"
        + "        postFeedConfig {\n"
        + "          __typename\n"
        + "          channels {\n"
        + "            __typename\n"
        + "            channel\n"
        + "            defaultActive\n"
        + "            localizedName\n"
        + "            config\n"
        + "            emptyImageUrl\n"
        + "            emptyTitle\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous OperationName instance with the fixed name Login, shared by all LoginMutation
   * objects and returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "Login";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() hands out this same object on each
   * call.
   */
  private final LoginMutation.Variables variables;

  /**
   * Checks each argument for null in the order phone, countryCode, verificationCode, and throws on
   * the first null before any Variables object exists, so a constructed LoginMutation always
   * carries three non-null strings. An empty string passes the check and is sent as is.
   */
  public LoginMutation(@NotNull String phone, @NotNull String countryCode,
      @NotNull String verificationCode) {
    // init operation variables
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(countryCode, "countryCode == null");
    Utils.checkNotNull(verificationCode, "verificationCode == null");
    // Variables stores the strings both as fields and in its ordered value map; the runtime
    // serialises the request's variables section from that object.
    variables = new LoginMutation.Variables(phone, countryCode, verificationCode);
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
  public LoginMutation.Variables variables() {
    return this.variables;
  }

  /**
   * Returns a new DataMapper on each call, and each DataMapper builds its own chain of child
   * mappers, so two parses never share mapper objects.
   */
  @Override
  public ResponseFieldMapper<LoginMutation.Data> responseFieldMapper() {
    return new LoginMutation.Data.DataMapper();
  }

  /**
   * The Mutation interface separates the parsed data type from the wrapped data type, but here
   * both are Data and adaptData passes the value through, so the caller gets back the same object
   * the mapper produced.
   */
  @Override
  public LoginMutation.Data wrapData(LoginMutation.Data data) {
    return adaptData(data);
  }

  /**
   * Returns its argument unchanged; a null data stays null.
   */
  public LoginMutation.Data adaptData(LoginMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor that lets the three values be set in any order before build()
   * runs the checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronised. Each setter overwrites its field and returns the same builder for
   * chaining, accepts null, and validates nothing; all checking waits until build().
   */
  public static final class Builder {
    private @NotNull String phone;

    private @NotNull String countryCode;

    private @NotNull String verificationCode;

    public Builder() {
    }

    /**
     * Calling a setter twice keeps only the last value given.
     */
    public LoginMutation.Builder phone(@NotNull String phone) {
      this.phone = phone;
      return this;
    }

    public LoginMutation.Builder countryCode(@NotNull String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public LoginMutation.Builder verificationCode(@NotNull String verificationCode) {
      this.verificationCode = verificationCode;
      return this;
    }

    /**
     * Fails on the first field still null, checked as phone, countryCode, then verificationCode; a
     * builder given only phone fails with the message countryCode == null. On success the
     * constructor repeats the same three checks, so the operation is only created with three
     * non-null values.
     */
    public LoginMutation build() {
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(countryCode, "countryCode == null");
      Utils.checkNotNull(verificationCode, "verificationCode == null");
      return new LoginMutation(phone, countryCode, verificationCode);
    }
  }

  /**
   * Holds the request's variables twice: as typed fields that marshaller() writes, and as a
   * name-to-value map that valueMap() exposes. The keys phone, countryCode and verificationCode
   * must match the $-names in QUERY_DOCUMENT, or the server will not bind them.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String phone;

    private final @NotNull String countryCode;

    private final @NotNull String verificationCode;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists phone, countryCode and
     * verificationCode in that order. The field is transient, so Java serialisation skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String phone, @NotNull String countryCode,
        @NotNull String verificationCode) {
      this.phone = phone;
      this.countryCode = countryCode;
      this.verificationCode = verificationCode;
      // The map is filled here and nowhere else; callers reach it only through the read-only view
      // from valueMap().
      this.valueMap.put("phone", phone);
      this.valueMap.put("countryCode", countryCode);
      this.valueMap.put("verificationCode", verificationCode);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the live map rather than copying it, so callers see the current entries but get
      // UnsupportedOperationException if they try to put or remove.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller on each call. It writes the three strings under the same names as the map
      // keys, in the order phone, countryCode, verificationCode.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phone", phone);
          writer.writeString("countryCode", countryCode);
          writer.writeString("verificationCode", verificationCode);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single login field, which is null when the server
   * returns no login object.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, login. Its argument map turns each GraphQL argument into a Variable reference
     * instead of a literal, so the runtime looks the value up in the operation's variables when it
     * needs the field's arguments; for example phoneNumber takes the value stored under phone. The
     * true flag marks the field optional, which matches the nullable login field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("login", "login", new UnmodifiableMapBuilder<String, Object>(3)
              .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "phone")
                  .build())
              .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "countryCode")
                  .build())
              .put("verificationCode", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "verificationCode")
                  .build())
              .build(),
          true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private and final; login() and getLogin() both return it.
     */
    final @Nullable LoginMutation.Login login;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString() and hashCode().
     * They are transient so Java serialisation skips them, and volatile so a value one thread
     * stores is visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here: a missing login is an accepted state and is kept as null.
     */
    public Data(@Nullable LoginMutation.Login login) {
      this.login = login;
    }

    public @Nullable LoginMutation.Login login() {
      return this.login;
    }

    /**
     * Bean-style duplicate of login(); both read the same field.
     */
    public @Nullable LoginMutation.Login getLogin() {
      return this.login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes login through the Login's own marshaller, or passes null when login is absent,
      // leaving the writer to emit a null object.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], login != null ? login.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The check and the assignment are not locked, so two threads may both build the string on
      // first use; both results are equal, and whichever write lands last is kept.
      if ($toString == null) {
        $toString = "Data{"
          + "login=" + login
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, because Data is not final. Two Data objects are equal
      // when both logins are null or when the logins are equal.
      if (o instanceof LoginMutation.Data) {
        LoginMutation.Data that = (LoginMutation.Data) o;
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and xors in the field's hash. With a null login the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (login == null) ? 0 : login.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that reads
        // $hashCodeMemoized as true is also guaranteed to see the finished $hashCode.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing a response. It reads the login object and hands its contents to one
     * LoginMapper, created with this DataMapper and reused for each map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<LoginMutation.Data> {
      final LoginMutation.Login.LoginMapper loginFieldMapper = new LoginMutation.Login.LoginMapper();

      @Override
      public LoginMutation.Data map(ResponseReader reader) {
        // Apollo's readObject calls the ObjectReader with a reader positioned inside the login
        // object. When the value is null it returns null without calling the reader.
        final LoginMutation.Login login = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoginMutation.Login>() {
          @Override
          public LoginMutation.Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new LoginMutation.Data(login);
      }
    }
  }

  /**
   * Payload of the login field: the required __typename, an optional token, and the optional user
   * and configuration sub-objects, each parsed and written by its own nested type.
   */
  public static class Login {
    /**
     * Index order is the contract. LoginMapper reads and marshaller() writes positions 0 to 3, so
     * inserting an entry shifts every later index in both and in any code that uses these
     * positions. Only __typename is required (flag false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("configuration", "configuration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Guaranteed non-null by the constructor, which throws on null; equals and hashCode therefore
     * use it without a null guard.
     */
    final @NotNull String __typename;

    final @Nullable String token;

    final @Nullable LoginMutation.User user;

    final @Nullable LoginMutation.Configuration2 configuration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. token, user and configuration may each be null and are stored as
     * given.
     */
    public Login(@NotNull String __typename, @Nullable String token,
         @Nullable LoginMutation.User user, @Nullable LoginMutation.Configuration2 configuration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = token;
      this.user = user;
      this.configuration = configuration;
    }

    public @Nullable String token() {
      return this.token;
    }

    public @Nullable LoginMutation.User user() {
      return this.user;
    }

    public @Nullable LoginMutation.Configuration2 configuration() {
      return this.configuration;
    }

    /**
     * The configuration delivered with the login, for the post-login handling.
     */
    public @Nullable LoginMutation.Configuration2 extra() {
      // Returns the same object as configuration(); both accessors read one field.
      return this.configuration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
          writer.writeObject($responseFields[2], user != null ? user.marshaller() : null);
          writer.writeObject($responseFields[3], configuration != null ? configuration.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Nests the toString of user and configuration, each cached inside its own object, so the
      // full text is built only on the first call at each level.
      if ($toString == null) {
        $toString = "Login{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
          + "user=" + user + ", "
          + "configuration=" + configuration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.Login) {
        LoginMutation.Login that = (LoginMutation.Login) o;
        // Compares __typename first without a guard, since the constructor guarantees it. Each of
        // the other three fields counts as equal when both sides are null or both are equal.
        return this.__typename.equals(that.__typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.configuration == null) ? (that.configuration == null) : this.configuration.equals(that.configuration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-then-xor in field order, with a null field contributing 0. Because
      // each round multiplies the previous total, swapping two fields' values changes the result;
      // the arithmetic wraps on int overflow.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (user == null) ? 0 : user.hashCode();
        h$ *= 1000003;
        h$ ^= (configuration == null) ? 0 : configuration.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one UserMapper and one ConfigurationMapper for the life of this mapper, reused for
     * each login it maps.
     */
    public static final class LoginMapper implements ResponseFieldMapper<LoginMutation.Login> {
      final LoginMutation.User.UserMapper userFieldMapper = new LoginMutation.User.UserMapper();

      final LoginMutation.Configuration2.ConfigurationMapper configurationFieldMapper = new LoginMutation.Configuration2.ConfigurationMapper();

      @Override
      public LoginMutation.Login map(ResponseReader reader) {
        // Reads in $responseFields order. If the reader yields null for __typename, the Login
        // constructor throws and parsing of this object fails.
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        final LoginMutation.User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<LoginMutation.User>() {
          @Override
          public LoginMutation.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final LoginMutation.Configuration2 configuration = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LoginMutation.Configuration2>() {
          @Override
          public LoginMutation.Configuration2 read(ResponseReader reader) {
            return configurationFieldMapper.map(reader);
          }
        });
        return new LoginMutation.Login(__typename, token, user, configuration);
      }
    }
  }

  /**
   * 使用者資訊
   */
  public static class User {
    /**
     * Fourteen fields read and written by index. experience is a custom scalar handled through
     * ScalarType2.LONG; labels and roles are lists of values sent as strings; inAppSex and sex are
     * single values sent as strings; profilePicture and settings are nested objects. Only
     * __typename and exId are required (flag false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("experience", "experience", null, true, ScalarType2.LONG, Collections.<ResponseField.Condition>emptyList()),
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

    final @NotNull String __typename;

    /**
     * Required like __typename; the constructor throws when either is null.
     */
    final @NotNull String exId;

    final @Nullable Long experience;

    final @Nullable String inAppBirthdayInIso;

    final @Nullable InAppSex2 inAppSex;

    /**
     * Lists are stored as given, not copied. Changing a list after construction would leave the
     * cached hashCode and toString describing the old contents, so callers should treat these
     * lists as fixed.
     */
    final @Nullable List<UserLabel> labels;

    final @Nullable String localizedInAppJob;

    final @Nullable String localizedInAppZodiacSign;

    final @Nullable List<Role> roles;

    final @Nullable String region;

    final @Nullable String screenName;

    final @Nullable Sex2 sex;

    final @Nullable LoginMutation.ProfilePicture profilePicture;

    final @Nullable LoginMutation.Settings settings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @NotNull String exId, @Nullable Long experience,
         @Nullable String inAppBirthdayInIso, @Nullable InAppSex2 inAppSex,
         @Nullable List<UserLabel> labels, @Nullable String localizedInAppJob,
         @Nullable String localizedInAppZodiacSign, 
		 @Nullable List<Role> roles, @Nullable String region, @Nullable String screenName,
         @Nullable Sex2 sex, @Nullable LoginMutation.ProfilePicture profilePicture,
         @Nullable LoginMutation.Settings settings) {
      // Only the two required strings are checked; the twelve optional fields are stored as given,
      // null included.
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

    /**
     * Only exId, labels and screenName have accessors; code in this package reads the other fields
     * directly.
     */
    public @NotNull String exId() {
      return this.exId;
    }

    public @Nullable List<UserLabel> labels() {
      return this.labels;
    }

    public @Nullable String screenName() {
      return this.screenName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // The cast to CustomTypeField holds because entry 2 was created with forCustomType;
          // writeCustom then converts experience with the client's adapter for that type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], experience);
          writer.writeString($responseFields[3], inAppBirthdayInIso);
          // A null inAppSex is written as null instead of calling rawValue() on it.
          writer.writeString($responseFields[4], inAppSex != null ? inAppSex.rawValue() : null);
          // The ListWriter is handed the labels list and writes each element as its rawValue
          // string; an element must be non-null, since rawValue() is called on it.
          writer.writeList($responseFields[5], labels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw List parameter is cast to List<UserLabel> without a check, so a list
                // holding another type would fail only when an element is used.
                for (UserLabel item : (List<UserLabel>) items) {
                    listItemWriter.writeString(item.rawValue());
                }

            }
          });
          writer.writeString($responseFields[6], localizedInAppJob);
          writer.writeString($responseFields[7], localizedInAppZodiacSign);
          // Same pattern as labels: each Role is written as its rawValue string.
          writer.writeList($responseFields[8], roles, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Role role : (List<Role>) items) {
                      listItemWriter.writeString(role.rawValue());
                  }

              }
          });
          writer.writeString($responseFields[9], region);
          writer.writeString($responseFields[10], screenName);
          // Like inAppSex, a null sex is written as null rather than converted.
          writer.writeString($responseFields[11], sex != null ? sex.rawValue() : null);
          writer.writeObject($responseFields[12], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeObject($responseFields[13], settings != null ? settings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string lists all fourteen fields, including the nested profilePicture and settings
      // text and the list contents as List.toString prints them.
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
      if (o instanceof LoginMutation.User) {
        LoginMutation.User that = (LoginMutation.User) o;
        // Compares the fields in declaration order; && stops at the first mismatch, so the cheap
        // required strings are checked before the lists and nested objects.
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
      // Fourteen multiply-then-xor rounds in declaration order. Lists contribute List.hashCode,
      // which depends on element order, so the same labels in a different order give a different
      // hash.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= exId.hashCode();
        h$ *= 1000003;
        h$ ^= (experience == null) ? 0 : experience.hashCode();
        h$ *= 1000003;
        h$ ^= (inAppBirthdayInIso == null) ? 0 : inAppBirthdayInIso.hashCode();
        h$ *= 1000003;
        h$ ^= (inAppSex == null) ? 0 : inAppSex.hashCode();
        h$ *= 1000003;
        h$ ^= (labels == null) ? 0 : labels.hashCode();
        h$ *= 1000003;
        h$ ^= (localizedInAppJob == null) ? 0 : localizedInAppJob.hashCode();
        h$ *= 1000003;
        h$ ^= (localizedInAppZodiacSign == null) ? 0 : localizedInAppZodiacSign.hashCode();
        h$ *= 1000003;
        h$ ^= (roles == null) ? 0 : roles.hashCode();
        h$ *= 1000003;
        h$ ^= (region == null) ? 0 : region.hashCode();
        h$ *= 1000003;
        h$ ^= (screenName == null) ? 0 : screenName.hashCode();
        h$ *= 1000003;
        h$ ^= (sex == null) ? 0 : sex.hashCode();
        h$ *= 1000003;
        h$ ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h$ *= 1000003;
        h$ ^= (settings == null) ? 0 : settings.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ProfilePictureMapper and one SettingsMapper, reused for each user this mapper
     * reads.
     */
    public static final class UserMapper implements ResponseFieldMapper<LoginMutation.User> {
      final LoginMutation.ProfilePicture.ProfilePictureMapper profilePictureFieldMapper = new LoginMutation.ProfilePicture.ProfilePictureMapper();

      final LoginMutation.Settings.SettingsMapper settingsFieldMapper = new LoginMutation.Settings.SettingsMapper();

      @Override
      public LoginMutation.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // readCustomType converts the raw value with the adapter the client has for
        // ScalarType2.LONG, and the result is cast to Long; an adapter that returns another type
        // would throw ClassCastException here.
        final Long experience = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String inAppBirthdayInIso = reader.readString($responseFields[3]);
        final String inAppSexStr = reader.readString($responseFields[4]);
        // The lookup runs only when a string is present, so a missing value stays null instead of
        // being passed to InAppSex2.fromRawValue.
        final InAppSex2 inAppSex = inAppSexStr != null ? InAppSex2.fromRawValue(inAppSexStr) : null;
        final List<UserLabel> labels = reader.readList($responseFields[5], new ResponseReader.ListReader<UserLabel>() {
          @Override
          public UserLabel read(ResponseReader.ListItemReader listItemReader) {
            // Each label string goes through UserLabel.safeValueOf, while roles below use
            // Role.fromRawValue; the two lookups are separate methods and may treat unknown
            // strings differently.
            return UserLabel.safeValueOf(listItemReader.readString());
          }
        });
        final String localizedInAppJob = reader.readString($responseFields[6]);
        final String localizedInAppZodiacSign = reader.readString($responseFields[7]);
        final List<Role> roles = reader.readList($responseFields[8], new ResponseReader.ListReader<Role>() {
          @Override
          public Role read(ResponseReader.ListItemReader listItemReader) {
              return Role.fromRawValue(listItemReader.readString());
          }
        });
        final String region = reader.readString($responseFields[9]);
        final String screenName = reader.readString($responseFields[10]);
        final String sexStr = reader.readString($responseFields[11]);
        // Same guard as inAppSex: Sex2.fromRawValue sees only non-null strings.
        final Sex2 sex = sexStr != null ? Sex2.fromRawValue(sexStr) : null;
        final LoginMutation.ProfilePicture profilePicture = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<LoginMutation.ProfilePicture>() {
          @Override
          public LoginMutation.ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        final LoginMutation.Settings settings = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<LoginMutation.Settings>() {
          @Override
          public LoginMutation.Settings read(ResponseReader reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        // Argument order must follow the constructor's parameter list; several neighbouring
        // parameters share the type String, so a swap would still compile.
        return new LoginMutation.User(__typename, exId, experience, inAppBirthdayInIso, inAppSex, labels, localizedInAppJob, localizedInAppZodiacSign, roles, region, screenName, sex, profilePicture, settings);
      }
    }
  }

  /**
   * 使用者設定
   */
  public static class Settings {
    /**
     * Three optional flags after __typename. They are held as Boolean, not boolean, so an absent
     * flag stays null rather than turning into false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("officialBroadcastEnabled", "officialBroadcastEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("reactionNotificationEnabled", "reactionNotificationEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("replyNotificationEnabled", "replyNotificationEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean officialBroadcastEnabled;

    final @Nullable Boolean reactionNotificationEnabled;

    final @Nullable Boolean replyNotificationEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Settings(@NotNull String __typename, @Nullable Boolean officialBroadcastEnabled,
         @Nullable Boolean reactionNotificationEnabled, @Nullable Boolean replyNotificationEnabled) {
      // Only __typename is checked; each flag may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.officialBroadcastEnabled = officialBroadcastEnabled;
      this.reactionNotificationEnabled = reactionNotificationEnabled;
      this.replyNotificationEnabled = replyNotificationEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeBoolean receives the boxed values, so a null flag is written as null.
          writer.writeString($responseFields[0], __typename);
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
      if (o instanceof LoginMutation.Settings) {
        LoginMutation.Settings that = (LoginMutation.Settings) o;
        // Boolean.equals compares values, and two null flags count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.officialBroadcastEnabled == null) ? (that.officialBroadcastEnabled == null) : this.officialBroadcastEnabled.equals(that.officialBroadcastEnabled))
         && ((this.reactionNotificationEnabled == null) ? (that.reactionNotificationEnabled == null) : this.reactionNotificationEnabled.equals(that.reactionNotificationEnabled))
         && ((this.replyNotificationEnabled == null) ? (that.replyNotificationEnabled == null) : this.replyNotificationEnabled.equals(that.replyNotificationEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag contributes 0, so
      // true, false and absent each change the hash differently.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (officialBroadcastEnabled == null) ? 0 : officialBroadcastEnabled.hashCode();
        h$ *= 1000003;
        h$ ^= (reactionNotificationEnabled == null) ? 0 : reactionNotificationEnabled.hashCode();
        h$ *= 1000003;
        h$ ^= (replyNotificationEnabled == null) ? 0 : replyNotificationEnabled.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in $responseFields order; the Boolean results are kept boxed, so nulls
     * pass straight to the constructor.
     */
    public static final class SettingsMapper implements ResponseFieldMapper<LoginMutation.Settings> {
      @Override
      public LoginMutation.Settings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean officialBroadcastEnabled = reader.readBoolean($responseFields[1]);
        final Boolean reactionNotificationEnabled = reader.readBoolean($responseFields[2]);
        final Boolean replyNotificationEnabled = reader.readBoolean($responseFields[3]);
        return new LoginMutation.Settings(__typename, officialBroadcastEnabled, reactionNotificationEnabled, replyNotificationEnabled);
      }
    }
  }

  /**
   * Object behind the user's profilePicture field: a required __typename and three optional URL
   * strings, parsed and written by position.
   */
  public static class ProfilePicture {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * mid size
     */
    final @Nullable String midSizeUrl;

    /**
     * Like midSizeUrl and url, an optional string stored as given.
     */
    final @Nullable String thumbnailUrl;

    final @Nullable String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProfilePicture(@NotNull String __typename, @Nullable String midSizeUrl,
         @Nullable String thumbnailUrl, @Nullable String url) {
      // Only __typename is checked; the three URLs may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in $responseFields order; null URLs are written as null.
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
      if (o instanceof LoginMutation.ProfilePicture) {
        LoginMutation.ProfilePicture that = (LoginMutation.ProfilePicture) o;
        return this.__typename.equals(that.__typename)
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With all three URLs null the hash depends only on __typename: the rounds after it multiply
      // by 1000003 and xor in 0.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in table order and passes them to the constructor unchanged.
     */
    public static final class ProfilePictureMapper implements ResponseFieldMapper<LoginMutation.ProfilePicture> {
      @Override
      public LoginMutation.ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new LoginMutation.ProfilePicture(__typename, midSizeUrl, thumbnailUrl, url);
      }
    }
  }

  /**
   * Object behind the login's configuration field, grouping three optional sub-objects: static app
   * URLs, feature switches and page settings.
   */
  public static class Configuration2 {
    /**
     * __typename plus three object fields; ConfigurationMapper reads and marshaller() writes them
     * by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("appStaticUrls", "appStaticUrls", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("featureSwitches", "featureSwitches", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("page", "page", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable LoginMutation.AppStaticUrls appStaticUrls;

    final @Nullable LoginMutation.FeatureSwitches featureSwitches;

    final @Nullable LoginMutation.Page page;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Configuration2(@NotNull String __typename, @Nullable LoginMutation.AppStaticUrls appStaticUrls,
                  @Nullable LoginMutation.FeatureSwitches featureSwitches,
                  @Nullable LoginMutation.Page page) {
      // Only __typename is checked; each sub-object may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.appStaticUrls = appStaticUrls;
      this.featureSwitches = featureSwitches;
      this.page = page;
    }

    public @Nullable LoginMutation.AppStaticUrls appStaticUrls() {
      return this.appStaticUrls;
    }

    public @Nullable LoginMutation.FeatureSwitches featureSwitches() {
      return this.featureSwitches;
    }

    public @Nullable LoginMutation.Page page() {
      return this.page;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each child is written through its own marshaller, and a missing child becomes a null
          // value.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], appStaticUrls != null ? appStaticUrls.marshaller() : null);
          writer.writeObject($responseFields[2], featureSwitches != null ? featureSwitches.marshaller() : null);
          writer.writeObject($responseFields[3], page != null ? page.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text label is Configuration rather than the class name, so printed output reads
        // Configuration{...}.
        $toString = "Configuration{"
          + "__typename=" + __typename + ", "
          + "appStaticUrls=" + appStaticUrls + ", "
          + "featureSwitches=" + featureSwitches + ", "
          + "page=" + page
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.Configuration2) {
        LoginMutation.Configuration2 that = (LoginMutation.Configuration2) o;
        // Equality descends into AppStaticUrls, FeatureSwitches and Page equals, so two
        // configurations match only when the whole subtree matches.
        return this.__typename.equals(that.__typename)
         && ((this.appStaticUrls == null) ? (that.appStaticUrls == null) : this.appStaticUrls.equals(that.appStaticUrls))
         && ((this.featureSwitches == null) ? (that.featureSwitches == null) : this.featureSwitches.equals(that.featureSwitches))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes __typename and then the three children in table order, each child using its own
      // cached hashCode.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (appStaticUrls == null) ? 0 : appStaticUrls.hashCode();
        h$ *= 1000003;
        h$ ^= (featureSwitches == null) ? 0 : featureSwitches.hashCode();
        h$ *= 1000003;
        h$ ^= (page == null) ? 0 : page.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one mapper per child when this mapper is created, and LoginMapper creates this mapper
     * once, so each parse tree uses a single instance of each.
     */
    public static final class ConfigurationMapper implements ResponseFieldMapper<LoginMutation.Configuration2> {
      final LoginMutation.AppStaticUrls.AppStaticUrlsMapper appStaticUrlsFieldMapper = new LoginMutation.AppStaticUrls.AppStaticUrlsMapper();

      final LoginMutation.FeatureSwitches.FeatureSwitchesMapper featureSwitchesFieldMapper = new LoginMutation.FeatureSwitches.FeatureSwitchesMapper();

      final LoginMutation.Page.PageMapper pageFieldMapper = new LoginMutation.Page.PageMapper();

      @Override
      public LoginMutation.Configuration2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each readObject calls its mapper only when the field is present; absent children come
        // back as null.
        final LoginMutation.AppStaticUrls appStaticUrls = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LoginMutation.AppStaticUrls>() {
          @Override
          public LoginMutation.AppStaticUrls read(ResponseReader reader) {
            return appStaticUrlsFieldMapper.map(reader);
          }
        });
        final LoginMutation.FeatureSwitches featureSwitches = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<LoginMutation.FeatureSwitches>() {
          @Override
          public LoginMutation.FeatureSwitches read(ResponseReader reader) {
            return featureSwitchesFieldMapper.map(reader);
          }
        });
        final LoginMutation.Page page = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LoginMutation.Page>() {
          @Override
          public LoginMutation.Page read(ResponseReader reader) {
            return pageFieldMapper.map(reader);
          }
        });
        return new LoginMutation.Configuration2(__typename, appStaticUrls, featureSwitches, page);
      }
    }
  }

  /**
   * Object behind the configuration's page field; it carries only postFeedConfig beyond
   * __typename.
   */
  public static class Page {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("postFeedConfig", "postFeedConfig", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable LoginMutation.PostFeedConfig postFeedConfig;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Page(@NotNull String __typename, @Nullable LoginMutation.PostFeedConfig postFeedConfig) {
      // Only __typename is checked; postFeedConfig may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postFeedConfig = postFeedConfig;
    }

    public @Nullable LoginMutation.PostFeedConfig postFeedConfig() {
      return this.postFeedConfig;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then postFeedConfig through its own marshaller or as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], postFeedConfig != null ? postFeedConfig.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Page{"
          + "__typename=" + __typename + ", "
          + "postFeedConfig=" + postFeedConfig
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.Page) {
        LoginMutation.Page that = (LoginMutation.Page) o;
        return this.__typename.equals(that.__typename)
         && ((this.postFeedConfig == null) ? (that.postFeedConfig == null) : this.postFeedConfig.equals(that.postFeedConfig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-xor: __typename, then postFeedConfig or 0 when it is null.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (postFeedConfig == null) ? 0 : postFeedConfig.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one PostFeedConfigMapper, reused for each page this mapper reads.
     */
    public static final class PageMapper implements ResponseFieldMapper<LoginMutation.Page> {
      final LoginMutation.PostFeedConfig.PostFeedConfigMapper postFeedConfigFieldMapper = new LoginMutation.PostFeedConfig.PostFeedConfigMapper();

      @Override
      public LoginMutation.Page map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final LoginMutation.PostFeedConfig postFeedConfig = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LoginMutation.PostFeedConfig>() {
          @Override
          public LoginMutation.PostFeedConfig read(ResponseReader reader) {
            return postFeedConfigFieldMapper.map(reader);
          }
        });
        return new LoginMutation.Page(__typename, postFeedConfig);
      }
    }
  }

  /**
   * Carries the list of Channel objects found under page.postFeedConfig.
   */
  public static class PostFeedConfig {
    /**
     * channels is a list field whose elements are objects; the table entry itself does not
     * describe the element type, which is why the mapper and marshaller supply per-item readers
     * and writers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("channels", "channels", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Channel> channels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PostFeedConfig(@NotNull String __typename, @Nullable List<Channel> channels) {
      // The channels list is stored as given, not copied; it should not be changed after
      // construction because the cached hash and text would go stale.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channels = channels;
    }

    public @Nullable List<Channel> channels() {
      return this.channels;
    }

    /**
     * Bean-style duplicate of channels(); both read the same field.
     */
    public @Nullable List<Channel> getChannels() {
      return this.channels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList hands the channels list to this ListWriter, which writes each element as an
          // object through that Channel's marshaller. Each element must be non-null, since
          // marshaller() is called on it.
          writer.writeList($responseFields[1], channels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Channel item : (List<Channel>) items) {
                    listItemWriter.writeObject(item.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PostFeedConfig{"
          + "__typename=" + __typename + ", "
          + "channels=" + channels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.PostFeedConfig) {
        LoginMutation.PostFeedConfig that = (LoginMutation.PostFeedConfig) o;
        return this.__typename.equals(that.__typename)
         && ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        // List.hashCode depends on element order and on each Channel's hashCode, so the same
        // channels in another order hash differently.
        h$ ^= (channels == null) ? 0 : channels.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PostFeedConfigMapper implements ResponseFieldMapper<LoginMutation.PostFeedConfig> {
      /**
       * One ChannelMapper shared by all elements of the list.
       */
      final LoginMutation.Channel.ChannelMapper channelFieldMapper = new LoginMutation.Channel.ChannelMapper();

      @Override
      public LoginMutation.PostFeedConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is an object, so readObject
        // positions a reader inside it and ChannelMapper builds the Channel from there.
        final List<Channel> channels = reader.readList($responseFields[1], new ResponseReader.ListReader<Channel>() {
          @Override
          public Channel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LoginMutation.Channel>() {
              @Override
              public LoginMutation.Channel read(ResponseReader reader) {
                return channelFieldMapper.map(reader);
              }
            });
          }
        });
        return new LoginMutation.PostFeedConfig(__typename, channels);
      }
    }
  }

  /**
   * One entry of the post feed's channel list, with a required defaultActive flag and six optional
   * strings.
   */
  public static class Channel {
    /**
     * defaultActive is the one field besides __typename marked required (flag false), and the
     * class holds it as a primitive boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("defaultActive", "defaultActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localizedName", "localizedName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("config", "config", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emptyImageUrl", "emptyImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emptyTitle", "emptyTitle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String channel;

    /**
     * A primitive, so it is never null; a Channel cannot be built without a definite true or
     * false.
     */
    final boolean defaultActive;

    final @Nullable String localizedName;

    final @Nullable String config;

    final @Nullable String emptyImageUrl;

    final @Nullable String emptyTitle;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Channel(@NotNull String __typename, @Nullable String channel, boolean defaultActive,
         @Nullable String localizedName, @Nullable String config,
         @Nullable String emptyImageUrl, @Nullable String emptyTitle) {
      // Only __typename is checked; the five optional strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channel = channel;
      this.defaultActive = defaultActive;
      this.localizedName = localizedName;
      this.config = config;
      this.emptyImageUrl = emptyImageUrl;
      this.emptyTitle = emptyTitle;
    }

    /**
     * Each field has two accessors, a plain one and a get or is one, and both return the same
     * field.
     */
    public @Nullable String channel() {
      return this.channel;
    }

    public @Nullable String getChannel() {
      return this.channel;
    }

    public boolean defaultActive() {
      return this.defaultActive;
    }

    public boolean isDefaultActive() {
      return this.defaultActive;
    }

    public @Nullable String localizedName() {
      return this.localizedName;
    }

    public @Nullable String getLocalizedName() {
      return this.localizedName;
    }

    public @Nullable String config() {
      return this.config;
    }

    public @Nullable String getConfig() {
      return this.config;
    }

    /**
     * 頁面內容為空時要顯示的圖片網址
     */
    public @Nullable String emptyImageUrl() {
      return this.emptyImageUrl;
    }

    public @Nullable String getEmptyImageUrl() {
      return this.emptyImageUrl;
    }

    /**
     * 頁面內容為空時要顯示的圖片下的文字
     */
    public @Nullable String emptyTitle() {
      return this.emptyTitle;
    }

    public @Nullable String getEmptyTitle() {
      return this.emptyTitle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], channel);
          // The primitive is boxed for writeBoolean, so this field is never written as null.
          writer.writeBoolean($responseFields[2], defaultActive);
          writer.writeString($responseFields[3], localizedName);
          writer.writeString($responseFields[4], config);
          writer.writeString($responseFields[5], emptyImageUrl);
          writer.writeString($responseFields[6], emptyTitle);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "channel=" + channel + ", "
          + "defaultActive=" + defaultActive + ", "
          + "localizedName=" + localizedName + ", "
          + "config=" + config + ", "
          + "emptyImageUrl=" + emptyImageUrl + ", "
          + "emptyTitle=" + emptyTitle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.Channel) {
        LoginMutation.Channel that = (LoginMutation.Channel) o;
        // defaultActive is compared with == as a primitive; the strings use the null-safe pattern.
        return this.__typename.equals(that.__typename)
         && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
         && this.defaultActive == that.defaultActive
         && ((this.localizedName == null) ? (that.localizedName == null) : this.localizedName.equals(that.localizedName))
         && ((this.config == null) ? (that.config == null) : this.config.equals(that.config))
         && ((this.emptyImageUrl == null) ? (that.emptyImageUrl == null) : this.emptyImageUrl.equals(that.emptyImageUrl))
         && ((this.emptyTitle == null) ? (that.emptyTitle == null) : this.emptyTitle.equals(that.emptyTitle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (channel == null) ? 0 : channel.hashCode();
        h$ *= 1000003;
        // A primitive has no hashCode, so it is boxed first: true contributes 1231, false 1237.
        h$ ^= Boolean.valueOf(defaultActive).hashCode();
        h$ *= 1000003;
        h$ ^= (localizedName == null) ? 0 : localizedName.hashCode();
        h$ *= 1000003;
        h$ ^= (config == null) ? 0 : config.hashCode();
        h$ *= 1000003;
        h$ ^= (emptyImageUrl == null) ? 0 : emptyImageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (emptyTitle == null) ? 0 : emptyTitle.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChannelMapper implements ResponseFieldMapper<LoginMutation.Channel> {
      @Override
      public LoginMutation.Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String channel = reader.readString($responseFields[1]);
        // readBoolean returns a Boolean that is unboxed into the primitive here, so a null value
        // from the response would throw NullPointerException at this point.
        final boolean defaultActive = reader.readBoolean($responseFields[2]);
        final String localizedName = reader.readString($responseFields[3]);
        final String config = reader.readString($responseFields[4]);
        final String emptyImageUrl = reader.readString($responseFields[5]);
        final String emptyTitle = reader.readString($responseFields[6]);
        return new LoginMutation.Channel(__typename, channel, defaultActive, localizedName, config, emptyImageUrl, emptyTitle);
      }
    }
  }

  /**
   * Object behind configuration.featureSwitches: two required flags for the recommended tab, plus
   * the optional mediaServicePriority and imSwitch sub-objects.
   */
  public static class FeatureSwitches {
    /**
     * The two useRecommandedTab flags are the required fields (flag false) besides __typename; the
     * two objects are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("mediaServicePriority", "mediaServicePriority", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("useRecommandedTabAsDefaultForFeeds", "useRecommandedTabAsDefaultForFeeds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("useRecommandedTabAsDefaultForTopics", "useRecommandedTabAsDefaultForTopics", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imSwitch", "imSwitch", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable LoginMutation.MediaServicePriority mediaServicePriority;

    /**
     * Both recommended-tab flags are primitives and cannot be null.
     */
    final boolean useRecommandedTabAsDefaultForFeeds;

    final boolean useRecommandedTabAsDefaultForTopics;

    final @Nullable LoginMutation.ImSwitch imSwitch;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeatureSwitches(@NotNull String __typename,
         @Nullable LoginMutation.MediaServicePriority mediaServicePriority,
         boolean useRecommandedTabAsDefaultForFeeds,
         boolean useRecommandedTabAsDefaultForTopics, @Nullable LoginMutation.ImSwitch imSwitch) {
      // Only __typename is checked; the boolean parameters cannot be null, and the two objects may
      // be.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaServicePriority = mediaServicePriority;
      this.useRecommandedTabAsDefaultForFeeds = useRecommandedTabAsDefaultForFeeds;
      this.useRecommandedTabAsDefaultForTopics = useRecommandedTabAsDefaultForTopics;
      this.imSwitch = imSwitch;
    }

    public boolean useRecommandedTabAsDefaultForFeeds() {
      return this.useRecommandedTabAsDefaultForFeeds;
    }

    public boolean useRecommandedTabAsDefaultForTopics() {
      return this.useRecommandedTabAsDefaultForTopics;
    }

    public @Nullable LoginMutation.ImSwitch imSwitch() {
      return this.imSwitch;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in table order: __typename, mediaServicePriority or null, the two flags boxed,
          // then imSwitch or null.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], mediaServicePriority != null ? mediaServicePriority.marshaller() : null);
          writer.writeBoolean($responseFields[2], useRecommandedTabAsDefaultForFeeds);
          writer.writeBoolean($responseFields[3], useRecommandedTabAsDefaultForTopics);
          writer.writeObject($responseFields[4], imSwitch != null ? imSwitch.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeatureSwitches{"
          + "__typename=" + __typename + ", "
          + "mediaServicePriority=" + mediaServicePriority + ", "
          + "useRecommandedTabAsDefaultForFeeds=" + useRecommandedTabAsDefaultForFeeds + ", "
          + "useRecommandedTabAsDefaultForTopics=" + useRecommandedTabAsDefaultForTopics + ", "
          + "imSwitch=" + imSwitch
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.FeatureSwitches) {
        LoginMutation.FeatureSwitches that = (LoginMutation.FeatureSwitches) o;
        // Objects compare through their equals methods; the two primitives compare with ==.
        return this.__typename.equals(that.__typename)
         && ((this.mediaServicePriority == null) ? (that.mediaServicePriority == null) : this.mediaServicePriority.equals(that.mediaServicePriority))
         && this.useRecommandedTabAsDefaultForFeeds == that.useRecommandedTabAsDefaultForFeeds
         && this.useRecommandedTabAsDefaultForTopics == that.useRecommandedTabAsDefaultForTopics
         && ((this.imSwitch == null) ? (that.imSwitch == null) : this.imSwitch.equals(that.imSwitch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (mediaServicePriority == null) ? 0 : mediaServicePriority.hashCode();
        h$ *= 1000003;
        // Each flag is boxed before hashing, adding 1231 for true or 1237 for false into its
        // round.
        h$ ^= Boolean.valueOf(useRecommandedTabAsDefaultForFeeds).hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(useRecommandedTabAsDefaultForTopics).hashCode();
        h$ *= 1000003;
        h$ ^= (imSwitch == null) ? 0 : imSwitch.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one MediaServicePriorityMapper and one ImSwitchMapper, reused for each FeatureSwitches
     * it reads.
     */
    public static final class FeatureSwitchesMapper implements ResponseFieldMapper<LoginMutation.FeatureSwitches> {
      final LoginMutation.MediaServicePriority.MediaServicePriorityMapper mediaServicePriorityFieldMapper = new LoginMutation.MediaServicePriority.MediaServicePriorityMapper();

      final LoginMutation.ImSwitch.ImSwitchMapper imSwitchFieldMapper = new LoginMutation.ImSwitch.ImSwitchMapper();

      @Override
      public LoginMutation.FeatureSwitches map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final LoginMutation.MediaServicePriority mediaServicePriority = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LoginMutation.MediaServicePriority>() {
          @Override
          public LoginMutation.MediaServicePriority read(ResponseReader reader) {
            return mediaServicePriorityFieldMapper.map(reader);
          }
        });
        // Both flags are unboxed from readBoolean, so a null in either would throw
        // NullPointerException here.
        final boolean useRecommandedTabAsDefaultForFeeds = reader.readBoolean($responseFields[2]);
        final boolean useRecommandedTabAsDefaultForTopics = reader.readBoolean($responseFields[3]);
        final LoginMutation.ImSwitch imSwitch = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<LoginMutation.ImSwitch>() {
          @Override
          public LoginMutation.ImSwitch read(ResponseReader reader) {
            return imSwitchFieldMapper.map(reader);
          }
        });
        return new LoginMutation.FeatureSwitches(__typename, mediaServicePriority, useRecommandedTabAsDefaultForFeeds, useRecommandedTabAsDefaultForTopics, imSwitch);
      }
    }
  }

  /**
   * Four optional lists of MediaServiceKind under featureSwitches.mediaServicePriority, each read
   * and written as strings.
   */
  public static class MediaServicePriority {
    /**
     * Four list fields after __typename; none is required, so any of the lists may be absent and
     * held as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("defaultPriority", "defaultPriority", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("log", "log", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("photo", "photo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * 預設優先使用的影音服務列表
     */
    final @Nullable List<MediaServiceKind> defaultPriority;

    /**
     * Same element type as the other three lists, and read and written the same way.
     */
    final @Nullable List<MediaServiceKind> log;

    /**
     * 圖片優先使用的影音服務列表
     */
    final @Nullable List<MediaServiceKind> photo;

    /**
     * 影片優先使用的影音服務列表
     */
    final @Nullable List<MediaServiceKind> video;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MediaServicePriority(@NotNull String __typename, @Nullable List<MediaServiceKind> defaultPriority,
         @Nullable List<MediaServiceKind> log, @Nullable List<MediaServiceKind> photo,
         @Nullable List<MediaServiceKind> video) {
      // Only __typename is checked; the four lists are stored as given, not copied.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.defaultPriority = defaultPriority;
      this.log = log;
      this.photo = photo;
      this.video = video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four lists in table order. Each ListWriter writes every element as its
          // rawValue string, so each element must be non-null.
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], defaultPriority, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (MediaServiceKind item : (List<MediaServiceKind>) items) {
                    listItemWriter.writeString(item.rawValue());
                }
            }
          });
          writer.writeList($responseFields[2], log, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (MediaServiceKind item : (List<MediaServiceKind>) items) {
                    listItemWriter.writeString(item.rawValue());
                }
            }
          });
          writer.writeList($responseFields[3], photo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (MediaServiceKind item : (List<MediaServiceKind>) items) {
                    listItemWriter.writeString(item.rawValue());
                }
            }
          });
          writer.writeList($responseFields[4], video, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (MediaServiceKind item : (List<MediaServiceKind>) items) {
                    listItemWriter.writeString(item.rawValue());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaServicePriority{"
          + "__typename=" + __typename + ", "
          + "defaultPriority=" + defaultPriority + ", "
          + "log=" + log + ", "
          + "photo=" + photo + ", "
          + "video=" + video
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.MediaServicePriority) {
        LoginMutation.MediaServicePriority that = (LoginMutation.MediaServicePriority) o;
        // List.equals compares element by element in order, so two lists with the same kinds in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.defaultPriority == null) ? (that.defaultPriority == null) : this.defaultPriority.equals(that.defaultPriority))
         && ((this.log == null) ? (that.log == null) : this.log.equals(that.log))
         && ((this.photo == null) ? (that.photo == null) : this.photo.equals(that.photo))
         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds in table order; each list contributes its order-sensitive List.hashCode, or 0
      // when null.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (defaultPriority == null) ? 0 : defaultPriority.hashCode();
        h$ *= 1000003;
        h$ ^= (log == null) ? 0 : log.hashCode();
        h$ *= 1000003;
        h$ ^= (photo == null) ? 0 : photo.hashCode();
        h$ *= 1000003;
        h$ ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MediaServicePriorityMapper implements ResponseFieldMapper<LoginMutation.MediaServicePriority> {
      @Override
      public LoginMutation.MediaServicePriority map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<MediaServiceKind> defaultPriority = reader.readList($responseFields[1], new ResponseReader.ListReader<MediaServiceKind>() {
          @Override
          public MediaServiceKind read(ResponseReader.ListItemReader listItemReader) {
              // MediaServiceKind.fromRawValue converts each string; the same lookup is used for
              // all four lists.
              return MediaServiceKind.fromRawValue(listItemReader.readString());
          }
        });
        final List<MediaServiceKind> log = reader.readList($responseFields[2], new ResponseReader.ListReader<MediaServiceKind>() {
          @Override
          public MediaServiceKind read(ResponseReader.ListItemReader listItemReader) {
              return MediaServiceKind.fromRawValue(listItemReader.readString());
          }
        });
        final List<MediaServiceKind> photo = reader.readList($responseFields[3], new ResponseReader.ListReader<MediaServiceKind>() {
          @Override
          public MediaServiceKind read(ResponseReader.ListItemReader listItemReader) {
              return MediaServiceKind.fromRawValue(listItemReader.readString());
          }
        });
        final List<MediaServiceKind> video = reader.readList($responseFields[4], new ResponseReader.ListReader<MediaServiceKind>() {
          @Override
          public MediaServiceKind read(ResponseReader.ListItemReader listItemReader) {
              return MediaServiceKind.fromRawValue(listItemReader.readString());
          }
        });
        return new LoginMutation.MediaServicePriority(__typename, defaultPriority, log, photo, video);
      }
    }
  }

  /**
   * 功能開關
   */
  public static class ImSwitch {
    /**
     * All four fields are required (flag false), and the three flags are held as primitives.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("invitationEnabled", "invitationEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("groupCreationEnabled", "groupCreationEnabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean enabled;

    final boolean invitationEnabled;

    final boolean groupCreationEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImSwitch(@NotNull String __typename, boolean enabled, boolean invitationEnabled,
         boolean groupCreationEnabled) {
      // Only __typename needs a null check; the three boolean parameters cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.enabled = enabled;
      this.invitationEnabled = invitationEnabled;
      this.groupCreationEnabled = groupCreationEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the three flags boxed, so none of them is ever written as
          // null.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], enabled);
          writer.writeBoolean($responseFields[2], invitationEnabled);
          writer.writeBoolean($responseFields[3], groupCreationEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImSwitch{"
          + "__typename=" + __typename + ", "
          + "enabled=" + enabled + ", "
          + "invitationEnabled=" + invitationEnabled + ", "
          + "groupCreationEnabled=" + groupCreationEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.ImSwitch) {
        LoginMutation.ImSwitch that = (LoginMutation.ImSwitch) o;
        // The three flags compare with ==; the object is equal only when all of them and
        // __typename match.
        return this.__typename.equals(that.__typename)
         && this.enabled == that.enabled
         && this.invitationEnabled == that.invitationEnabled
         && this.groupCreationEnabled == that.groupCreationEnabled;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For __typename hash t and all three flags true the result is ((((1 * 1000003 ^ t) *
      // 1000003 ^ 1231) * 1000003 ^ 1231) * 1000003 ^ 1231), wrapping on int overflow.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(enabled).hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(invitationEnabled).hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(groupCreationEnabled).hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ImSwitchMapper implements ResponseFieldMapper<LoginMutation.ImSwitch> {
      @Override
      public LoginMutation.ImSwitch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each flag is unboxed from readBoolean, so a null in any of the three would throw
        // NullPointerException.
        final boolean enabled = reader.readBoolean($responseFields[1]);
        final boolean invitationEnabled = reader.readBoolean($responseFields[2]);
        final boolean groupCreationEnabled = reader.readBoolean($responseFields[3]);
        return new LoginMutation.ImSwitch(__typename, enabled, invitationEnabled, groupCreationEnabled);
      }
    }
  }

  /**
   * Object behind configuration.appStaticUrls: five optional strings after __typename, each with
   * an accessor.
   */
  public static class AppStaticUrls {
    /**
     * Positions 1 to 5 are the five URL strings in the order the query selects them; the mapper
     * and marshaller rely on that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accelerationGuidence", "accelerationGuidence", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("experienceGuide", "experienceGuide", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userPrivacyAgreement", "userPrivacyAgreement", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userServiceAgreement", "userServiceAgreement", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("validRegions", "validRegions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String accelerationGuidence;

    final @Nullable String experienceGuide;

    final @Nullable String userPrivacyAgreement;

    final @Nullable String userServiceAgreement;

    final @Nullable String validRegions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AppStaticUrls(@NotNull String __typename, @Nullable String accelerationGuidence,
         @Nullable String experienceGuide, @Nullable String userPrivacyAgreement,
         @Nullable String userServiceAgreement, @Nullable String validRegions) {
      // Only __typename is checked; each of the five strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accelerationGuidence = accelerationGuidence;
      this.experienceGuide = experienceGuide;
      this.userPrivacyAgreement = userPrivacyAgreement;
      this.userServiceAgreement = userServiceAgreement;
      this.validRegions = validRegions;
    }

    /**
     * Returns the stored string, which is null when the server did not send it.
     */
    public @Nullable String accelerationGuidence() {
      return this.accelerationGuidence;
    }

    public @Nullable String experienceGuide() {
      return this.experienceGuide;
    }

    public @Nullable String userPrivacyAgreement() {
      return this.userPrivacyAgreement;
    }

    public @Nullable String userServiceAgreement() {
      return this.userServiceAgreement;
    }

    public @Nullable String validRegions() {
      return this.validRegions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the six strings in table order; null values are written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accelerationGuidence);
          writer.writeString($responseFields[2], experienceGuide);
          writer.writeString($responseFields[3], userPrivacyAgreement);
          writer.writeString($responseFields[4], userServiceAgreement);
          writer.writeString($responseFields[5], validRegions);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppStaticUrls{"
          + "__typename=" + __typename + ", "
          + "accelerationGuidence=" + accelerationGuidence + ", "
          + "experienceGuide=" + experienceGuide + ", "
          + "userPrivacyAgreement=" + userPrivacyAgreement + ", "
          + "userServiceAgreement=" + userServiceAgreement + ", "
          + "validRegions=" + validRegions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginMutation.AppStaticUrls) {
        LoginMutation.AppStaticUrls that = (LoginMutation.AppStaticUrls) o;
        // Compares __typename, then the five strings in table order with the null-safe pattern.
        return this.__typename.equals(that.__typename)
         && ((this.accelerationGuidence == null) ? (that.accelerationGuidence == null) : this.accelerationGuidence.equals(that.accelerationGuidence))
         && ((this.experienceGuide == null) ? (that.experienceGuide == null) : this.experienceGuide.equals(that.experienceGuide))
         && ((this.userPrivacyAgreement == null) ? (that.userPrivacyAgreement == null) : this.userPrivacyAgreement.equals(that.userPrivacyAgreement))
         && ((this.userServiceAgreement == null) ? (that.userServiceAgreement == null) : this.userServiceAgreement.equals(that.userServiceAgreement))
         && ((this.validRegions == null) ? (that.validRegions == null) : this.validRegions.equals(that.validRegions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiply-then-xor; a null string contributes 0 to its round.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (accelerationGuidence == null) ? 0 : accelerationGuidence.hashCode();
        h$ *= 1000003;
        h$ ^= (experienceGuide == null) ? 0 : experienceGuide.hashCode();
        h$ *= 1000003;
        h$ ^= (userPrivacyAgreement == null) ? 0 : userPrivacyAgreement.hashCode();
        h$ *= 1000003;
        h$ ^= (userServiceAgreement == null) ? 0 : userServiceAgreement.hashCode();
        h$ *= 1000003;
        h$ ^= (validRegions == null) ? 0 : validRegions.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AppStaticUrlsMapper implements ResponseFieldMapper<LoginMutation.AppStaticUrls> {
      @Override
      public LoginMutation.AppStaticUrls map(ResponseReader reader) {
        // Reads the six strings in table order and passes them straight to the constructor, which
        // rejects only a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String accelerationGuidence = reader.readString($responseFields[1]);
        final String experienceGuide = reader.readString($responseFields[2]);
        final String userPrivacyAgreement = reader.readString($responseFields[3]);
        final String userServiceAgreement = reader.readString($responseFields[4]);
        final String validRegions = reader.readString($responseFields[5]);
        return new LoginMutation.AppStaticUrls(__typename, accelerationGuidence, experienceGuide, userPrivacyAgreement, userServiceAgreement, validRegions);
      }
    }
  }
}
