/*
 * Describes one GraphQL request for app configuration and its typed response for the Apollo
 * client. The outer class supplies the query text, a fixed identifier, a name and an empty
 * variable set, and gives the client a Data.Mapper that turns a response into objects. Parsing
 * runs top-down: each Mapper reads fields by index from its class's $responseFields array and
 * passes nested objects and list elements to child Mappers it holds, from Configuration down to
 * Channel. Each response class is immutable apart from its memo fields, and its marshaller() walks
 * the same array to write the tree back out. Each response class keeps one field order across the
 * query text, $responseFields, marshal and map, so a field added or moved must change all four
 * together.
 */
package api;

import api.type.SupportedMediaService;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;
import java.util.List;

/**
 * Data is both the raw response type and the wrapped type in Query<Data, Data, Variables>, which
 * is why wrapData can return its argument unchanged; the only instance state is the shared empty
 * variables.
 */
public final class ConfigurationQuery implements Query<ConfigurationQuery.Data, ConfigurationQuery.Data, Operation.Variables> {
  /**
   * A fixed literal returned as is by operationId(); nothing here computes it from QUERY_DOCUMENT,
   * so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "f712ef37f57db4c3d03e011abd9de320209ca00abd8f97780b4861f546f93920";

  /**
   * Built once when the class loads: QueryDocumentMinifier.minify compacts the multi-line text,
   * and queryDocument() returns that same string on every call. The selection sets nest in the
   * same shape as the classes below: configuration holds appParameters, appStaticUrls,
   * featureSwitches and page, featureSwitches holds imSwitch and mediaServicePriority, and page
   * holds postFeedConfig with its channels. Each level asks for __typename first, which matches
   * index 0 of every nested $responseFields array.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ConfigurationQuery {\n"
        + "  configuration {\n"
        + "    __typename\n"
        + "    appParameters {\n"
        + "      __typename\n"
        + "      imExpireTimeDescription\n"
        + "      hyperlinkRegex\n"
        + "    }\n"
        + "    appStaticUrls {\n"
        + "      __typename\n"
        + "      accelerationGuidence\n"
        + "      experienceGuide\n"
        + "      userPrivacyAgreement\n"
        + "      userServiceAgreement\n"
        + "      validRegions\n"
        + "    }\n"
        + "    featureSwitches {\n"
        + "      __typename\n"
        + "      achievementEnabled\n"
        + "      hyperlinkEnabled\n"
        + "      imSwitch {\n"
        + "        __typename\n"
        + "        groupCreationEnabled\n"
        + "      }\n"
        + "      mediaServicePriority {\n"
        + "        __typename\n"
        + "        defaultPriority\n"
        + "        log\n"
        + "        photo\n"
        + "        video\n"
        + "      }\n"
        + "      profilePageV2Enabled\n"
        + "      reactionWithMultiTypes\n"
        + "      useRecommandedTabAsDefaultForFeeds\n"
        + "      useRecommandedTabAsDefaultForTopics\n"
        + "      videoPageEnabled\n"
        + "      iconSettingEnable\n"
        + "      billboardEnable\n"
        + "      weeklyTopBadgeEnable\n"
        + "      videoShareEnabled\n"
        + "    }\n"
        + "    page {\n"
        + "      __typename\n"
        + "      postFeedConfig {\n"
        + "        __typename\n"
        + "        channels {\n"
        + "          __typename\n"
        + "          channel\n"
        + "          defaultActive\n"
        + "          localizedName\n"
        + "          config\n"
        + "          emptyImageUrl\n"
        + "          emptyTitle\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous OperationName shared by every query object; name() returns this instance
   * instead of building a new one per call, and its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ConfigurationQuery";
    }
  };

  /**
   * The query text declares no variables, so the library's shared empty Variables object is used,
   * and variables() returns this field.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns the shared constant, so every ConfigurationQuery instance reports the same identifier.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the compacted text built at class load, not the multi-line source form.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * No conversion happens: the wrapped type is Data itself, so the parsed object is returned as
   * is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Building it also builds the whole chain of child
   * Mappers (Configuration, its four sections, their children), each stored as a final field and
   * reused for every object that Mapper reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers; there is nothing to configure, so it only returns an empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no setters because the query takes no variables; build() returns a fresh query object each
   * time, and those objects are interchangeable since they hold only shared constants.
   */
  public static final class Builder {
    public ConfigurationQuery build() {
      return new ConfigurationQuery();
    }
  }

  /**
   * Root of the response tree: holds the one configuration object, which its field entry marks
   * optional (fourth argument true), so null is accepted when reading, kept by the constructor and
   * written back as null.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry at index 0; marshal and Mapper both address it by that index rather than by
     * name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("configuration", "configuration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Configuration configuration;

    /**
     * The three memo fields cache derived values; transient leaves them out of Java serialization,
     * and volatile makes a thread that sees $hashCodeMemoized set to true also see the $hashCode
     * written before it.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Data(Configuration configuration) {
      this.configuration = configuration;
    }

    public Configuration configuration() {
      return this.configuration;
    }

    /**
     * Returns a new marshaller each call; it writes configuration through that object's own
     * marshaller, or null when absent, so writing recurses down the same tree the Mapper built.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], configuration != null ? configuration.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call and then reused. String concatenation prints a null field as
      // "null", so a Data with no configuration gives Data{configuration=null}; a present one
      // embeds Configuration's own cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "configuration=" + configuration
        + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both configurations are null or the two configurations are
     * equal; since every nested class compares all its fields the same way, this amounts to
     * comparing the whole tree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.configuration == null) ? (that.configuration == null) : this.configuration.equals(that.configuration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field's hash, with 0 for null: a Data
      // with no configuration hashes to 1 × 1000003 ^ 0 = 1000003. The flag is set only after
      // $hashCode is stored, so a reader that sees the flag gets the stored hash rather than the
      // default 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (configuration == null) ? 0 : configuration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Configuration.Mapper for its lifetime, so mapping many responses with the same
     * Data.Mapper reuses the whole child chain instead of rebuilding it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Configuration.Mapper configurationFieldMapper = new Configuration.Mapper();

      public Data map(ResponseReader reader) {
        // The ObjectReader callback does no checks of its own; it only hands the nested reader to
        // the held Configuration.Mapper, and whatever readObject returns becomes the Data's
        // configuration.
        final Configuration configuration = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Configuration>() {
          @Override
          public Configuration read(ResponseReader reader) {
            return configurationFieldMapper.map(reader);
          }
        });
        return new Data(configuration);
      }
    }
  }

  /**
   * Second level of the tree: a required __typename and four optional sections, each of which may
   * be null independently of the others.
   */
  public static class Configuration {
    /**
     * Positions here are the contract for marshal and map: 0 is __typename, 1 to 4 are
     * appParameters, appStaticUrls, featureSwitches and page. Both methods below use these literal
     * indices, so inserting an entry shifts every later index in both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("appParameters", "appParameters", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("appStaticUrls", "appStaticUrls", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("featureSwitches", "featureSwitches", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("page", "page", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final AppParameters appParameters;

    public final AppStaticUrls appStaticUrls;

    public final FeatureSwitches featureSwitches;

    public final Page page;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Configuration(String __typename, AppParameters appParameters, AppStaticUrls appStaticUrls,
        FeatureSwitches featureSwitches, Page page) {
      // __typename is the one required value: Utils.checkNotNull rejects null with the message
      // given, which is why equals and hashCode call methods on __typename without a null test.
      // The four sections are stored as passed, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.appParameters = appParameters;
      this.appStaticUrls = appStaticUrls;
      this.featureSwitches = featureSwitches;
      this.page = page;
    }

    public String __typename() {
      return this.__typename;
    }

    public AppParameters appParameters() {
      return this.appParameters;
    }

    public AppStaticUrls appStaticUrls() {
      return this.appStaticUrls;
    }

    public FeatureSwitches featureSwitches() {
      return this.featureSwitches;
    }

    public Page page() {
      return this.page;
    }

    /**
     * Writes the five fields in array order; an absent section is written as null rather than
     * skipped, and a present one is written through its own marshaller, which handles its children
     * in turn.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], appParameters != null ? appParameters.marshaller() : null);
          writer.writeObject($responseFields[2], appStaticUrls != null ? appStaticUrls.marshaller() : null);
          writer.writeObject($responseFields[3], featureSwitches != null ? featureSwitches.marshaller() : null);
          writer.writeObject($responseFields[4], page != null ? page.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists every field in declaration order, with nested sections printed through their own
        // cached strings; a Configuration holding only a __typename of "Configuration" prints as
        // Configuration{__typename=Configuration, appParameters=null, appStaticUrls=null,
        // featureSwitches=null, page=null}.
        $toString = "Configuration{"
          + "__typename=" + __typename + ", "
          + "appParameters=" + appParameters + ", "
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
      if (o instanceof Configuration) {
        Configuration that = (Configuration) o;
        // __typename uses equals directly because the constructor rules out null; each section
        // uses the null-safe form, where two nulls count as equal and null never equals a present
        // section.
        return (this.__typename.equals(that.__typename))
         && ((this.appParameters == null) ? (that.appParameters == null) : this.appParameters.equals(that.appParameters))
         && ((this.appStaticUrls == null) ? (that.appStaticUrls == null) : this.appStaticUrls.equals(that.appStaticUrls))
         && ((this.featureSwitches == null) ? (that.featureSwitches == null) : this.featureSwitches.equals(that.featureSwitches))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over five fields in order: h starts as 1000003 ^ hash(__typename), then each
      // later field does h = h × 1000003 ^ hash(field), with 0 for null. Products past the int
      // range wrap around, as Java int arithmetic does, and equal objects still get equal results
      // because the steps are the same.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (appParameters == null) ? 0 : appParameters.hashCode();
        h *= 1000003;
        h ^= (appStaticUrls == null) ? 0 : appStaticUrls.hashCode();
        h *= 1000003;
        h ^= (featureSwitches == null) ? 0 : featureSwitches.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one child Mapper per nested section; they are created with this Mapper and reused for
     * every Configuration it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Configuration> {
      public final AppParameters.Mapper appParametersFieldMapper = new AppParameters.Mapper();

      public final AppStaticUrls.Mapper appStaticUrlsFieldMapper = new AppStaticUrls.Mapper();

      public final FeatureSwitches.Mapper featureSwitchesFieldMapper = new FeatureSwitches.Mapper();

      public final Page.Mapper pageFieldMapper = new Page.Mapper();

      /**
       * Reads the five fields strictly in array order and only then calls the constructor, so a
       * null __typename handed back by the reader reaches the constructor's null check.
       */
      public Configuration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final AppParameters appParameters = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AppParameters>() {
          @Override
          public AppParameters read(ResponseReader reader) {
            return appParametersFieldMapper.map(reader);
          }
        });
        final AppStaticUrls appStaticUrls = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<AppStaticUrls>() {
          @Override
          public AppStaticUrls read(ResponseReader reader) {
            return appStaticUrlsFieldMapper.map(reader);
          }
        });
        final FeatureSwitches featureSwitches = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<FeatureSwitches>() {
          @Override
          public FeatureSwitches read(ResponseReader reader) {
            return featureSwitchesFieldMapper.map(reader);
          }
        });
        final Page page = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Page>() {
          @Override
          public Page read(ResponseReader reader) {
            return pageFieldMapper.map(reader);
          }
        });
        return new Configuration(__typename, appParameters, appStaticUrls, featureSwitches, page);
      }
    }
  }

  /**
   * Leaf of the tree: two optional strings beside the required __typename. hyperlinkRegex is kept
   * as plain text; nothing in this class compiles or checks it.
   */
  public static class AppParameters {
    /**
     * Index 0 is __typename, 1 is imExpireTimeDescription, 2 is hyperlinkRegex; the trailing true
     * on entries 1 and 2 marks them optional, so null is a legal value for both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imExpireTimeDescription", "imExpireTimeDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hyperlinkRegex", "hyperlinkRegex", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String imExpireTimeDescription;

    public final String hyperlinkRegex;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; the two optional strings are stored as given.
     */
    public AppParameters(String __typename, String imExpireTimeDescription, String hyperlinkRegex) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imExpireTimeDescription = imExpireTimeDescription;
      this.hyperlinkRegex = hyperlinkRegex;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 消息过期时间说明
     */
    public String imExpireTimeDescription() {
      return this.imExpireTimeDescription;
    }

    /**
     * 超链接正则表达式
     */
    public String hyperlinkRegex() {
      return this.hyperlinkRegex;
    }

    /**
     * Writes three strings in array order, null included for an absent optional value.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imExpireTimeDescription);
          writer.writeString($responseFields[2], hyperlinkRegex);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppParameters{"
          + "__typename=" + __typename + ", "
          + "imExpireTimeDescription=" + imExpireTimeDescription + ", "
          + "hyperlinkRegex=" + hyperlinkRegex
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppParameters) {
        AppParameters that = (AppParameters) o;
        // Compares __typename directly and both optional strings null-safely, so an object with a
        // null hyperlinkRegex equals only another with a null hyperlinkRegex.
        return (this.__typename.equals(that.__typename))
         && ((this.imExpireTimeDescription == null) ? (that.imExpireTimeDescription == null) : this.imExpireTimeDescription.equals(that.imExpireTimeDescription))
         && ((this.hyperlinkRegex == null) ? (that.hyperlinkRegex == null) : this.hyperlinkRegex.equals(that.hyperlinkRegex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With t as the __typename hash and both optional strings null, the result is ((1000003 ^ t)
      // × 1000003 ^ 0) × 1000003 ^ 0, which is (1000003 ^ t) × 1000003 × 1000003 with int
      // wraparound.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imExpireTimeDescription == null) ? 0 : imExpireTimeDescription.hashCode();
        h *= 1000003;
        h ^= (hyperlinkRegex == null) ? 0 : hyperlinkRegex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper with no child mappers: three readString calls in array order, and any null
     * optional string passes straight through to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<AppParameters> {
      public AppParameters map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imExpireTimeDescription = reader.readString($responseFields[1]);
        final String hyperlinkRegex = reader.readString($responseFields[2]);
        return new AppParameters(__typename, imExpireTimeDescription, hyperlinkRegex);
      }
    }
  }

  /**
   * Six strings, all optional except __typename; each accessor returns the raw string from the
   * response, and nothing here parses it as a URL or checks it.
   */
  public static class AppStaticUrls {
    /**
     * Index 0 is __typename, then accelerationGuidence, experienceGuide, userPrivacyAgreement,
     * userServiceAgreement and validRegions at 1 to 5; marshal and map use these positions
     * literally.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accelerationGuidence", "accelerationGuidence", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("experienceGuide", "experienceGuide", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userPrivacyAgreement", "userPrivacyAgreement", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userServiceAgreement", "userServiceAgreement", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("validRegions", "validRegions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String accelerationGuidence;

    public final String experienceGuide;

    public final String userPrivacyAgreement;

    public final String userServiceAgreement;

    public final String validRegions;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public AppStaticUrls(String __typename, String accelerationGuidence, String experienceGuide,
        String userPrivacyAgreement, String userServiceAgreement, String validRegions) {
      // Only __typename is checked; the five optional strings are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accelerationGuidence = accelerationGuidence;
      this.experienceGuide = experienceGuide;
      this.userPrivacyAgreement = userPrivacyAgreement;
      this.userServiceAgreement = userServiceAgreement;
      this.validRegions = validRegions;
    }

    public String __typename() {
      return this.__typename;
    }

    public String accelerationGuidence() {
      return this.accelerationGuidence;
    }

    public String experienceGuide() {
      return this.experienceGuide;
    }

    /**
     * 用户隐私协议
     */
    public String userPrivacyAgreement() {
      return this.userPrivacyAgreement;
    }

    /**
     * 用户服务协议
     */
    public String userServiceAgreement() {
      return this.userServiceAgreement;
    }

    /**
     * 有效区域
     */
    public String validRegions() {
      return this.validRegions;
    }

    /**
     * Writes all six strings in array order; absent values are written as null, not left out.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      if (o instanceof AppStaticUrls) {
        AppStaticUrls that = (AppStaticUrls) o;
        // Field-by-field comparison in declaration order; the && chain stops at the first
        // mismatch, and null only matches null.
        return (this.__typename.equals(that.__typename))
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
      // Same multiply-and-XOR chain over six fields: five rounds of h = h × 1000003 ^ hash(field)
      // follow the __typename step, each null field XORing in 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (accelerationGuidence == null) ? 0 : accelerationGuidence.hashCode();
        h *= 1000003;
        h ^= (experienceGuide == null) ? 0 : experienceGuide.hashCode();
        h *= 1000003;
        h ^= (userPrivacyAgreement == null) ? 0 : userPrivacyAgreement.hashCode();
        h *= 1000003;
        h ^= (userServiceAgreement == null) ? 0 : userServiceAgreement.hashCode();
        h *= 1000003;
        h ^= (validRegions == null) ? 0 : validRegions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six strings in array order and passes them on in the same order; because all are
     * String, a swap between two arguments would still compile and put values in the wrong fields.
     */
    public static final class Mapper implements ResponseFieldMapper<AppStaticUrls> {
      public AppStaticUrls map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String accelerationGuidence = reader.readString($responseFields[1]);
        final String experienceGuide = reader.readString($responseFields[2]);
        final String userPrivacyAgreement = reader.readString($responseFields[3]);
        final String userServiceAgreement = reader.readString($responseFields[4]);
        final String validRegions = reader.readString($responseFields[5]);
        return new AppStaticUrls(__typename, accelerationGuidence, experienceGuide, userPrivacyAgreement, userServiceAgreement, validRegions);
      }
    }
  }

  /**
   * Holds two kinds of flag. Optional entries are Boolean and may be null: achievementEnabled,
   * profilePageV2Enabled, videoPageEnabled and videoShareEnabled. Required entries are primitive
   * boolean and always hold true or false: hyperlinkEnabled, reactionWithMultiTypes, both
   * useRecommandedTab flags, iconSettingEnable, billboardEnable and weeklyTopBadgeEnable. imSwitch
   * and mediaServicePriority are optional nested objects.
   */
  public static class FeatureSwitches {
    /**
     * Fourteen entries, indices 0 to 13; 3 and 4 are the nested objects, the others after
     * __typename are booleans. The fourth argument matches the Java field type below: true
     * (optional) goes with Boolean, false with boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("achievementEnabled", "achievementEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hyperlinkEnabled", "hyperlinkEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imSwitch", "imSwitch", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("mediaServicePriority", "mediaServicePriority", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("profilePageV2Enabled", "profilePageV2Enabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("reactionWithMultiTypes", "reactionWithMultiTypes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("useRecommandedTabAsDefaultForFeeds", "useRecommandedTabAsDefaultForFeeds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("useRecommandedTabAsDefaultForTopics", "useRecommandedTabAsDefaultForTopics", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("videoPageEnabled", "videoPageEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("iconSettingEnable", "iconSettingEnable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("billboardEnable", "billboardEnable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("weeklyTopBadgeEnable", "weeklyTopBadgeEnable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("videoShareEnabled", "videoShareEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Boolean achievementEnabled;

    /**
     * Primitive, so there is no unknown state: the value came from a present response field,
     * because a null would have failed during mapping.
     */
    public final boolean hyperlinkEnabled;

    public final ImSwitch imSwitch;

    public final MediaServicePriority mediaServicePriority;

    public final Boolean profilePageV2Enabled;

    public final boolean reactionWithMultiTypes;

    public final boolean useRecommandedTabAsDefaultForFeeds;

    public final boolean useRecommandedTabAsDefaultForTopics;

    public final Boolean videoPageEnabled;

    public final boolean iconSettingEnable;

    public final boolean billboardEnable;

    public final boolean weeklyTopBadgeEnable;

    public final Boolean videoShareEnabled;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null Boolean argument is kept as null, which stays distinct
     * from false in equals and hashCode.
     */
    public FeatureSwitches(String __typename, Boolean achievementEnabled, boolean hyperlinkEnabled,
        ImSwitch imSwitch, MediaServicePriority mediaServicePriority, Boolean profilePageV2Enabled,
        boolean reactionWithMultiTypes, boolean useRecommandedTabAsDefaultForFeeds,
        boolean useRecommandedTabAsDefaultForTopics, Boolean videoPageEnabled,
        boolean iconSettingEnable, boolean billboardEnable, boolean weeklyTopBadgeEnable,
        Boolean videoShareEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.achievementEnabled = achievementEnabled;
      this.hyperlinkEnabled = hyperlinkEnabled;
      this.imSwitch = imSwitch;
      this.mediaServicePriority = mediaServicePriority;
      this.profilePageV2Enabled = profilePageV2Enabled;
      this.reactionWithMultiTypes = reactionWithMultiTypes;
      this.useRecommandedTabAsDefaultForFeeds = useRecommandedTabAsDefaultForFeeds;
      this.useRecommandedTabAsDefaultForTopics = useRecommandedTabAsDefaultForTopics;
      this.videoPageEnabled = videoPageEnabled;
      this.iconSettingEnable = iconSettingEnable;
      this.billboardEnable = billboardEnable;
      this.weeklyTopBadgeEnable = weeklyTopBadgeEnable;
      this.videoShareEnabled = videoShareEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean achievementEnabled() {
      return this.achievementEnabled;
    }

    public boolean hyperlinkEnabled() {
      return this.hyperlinkEnabled;
    }

    public ImSwitch imSwitch() {
      return this.imSwitch;
    }

    public MediaServicePriority mediaServicePriority() {
      return this.mediaServicePriority;
    }

    public Boolean profilePageV2Enabled() {
      return this.profilePageV2Enabled;
    }

    public boolean reactionWithMultiTypes() {
      return this.reactionWithMultiTypes;
    }

    public boolean useRecommandedTabAsDefaultForFeeds() {
      return this.useRecommandedTabAsDefaultForFeeds;
    }

    public boolean useRecommandedTabAsDefaultForTopics() {
      return this.useRecommandedTabAsDefaultForTopics;
    }

    public Boolean videoPageEnabled() {
      return this.videoPageEnabled;
    }

    public boolean iconSettingEnable() {
      return this.iconSettingEnable;
    }

    public boolean billboardEnable() {
      return this.billboardEnable;
    }

    public boolean weeklyTopBadgeEnable() {
      return this.weeklyTopBadgeEnable;
    }

    /**
     * 视频分享
     */
    public Boolean videoShareEnabled() {
      return this.videoShareEnabled;
    }

    /**
     * writeBoolean takes a Boolean: primitive flags are autoboxed on the way in, and the four
     * optional flags may be passed as null. Nested objects go through their own marshallers or are
     * written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], achievementEnabled);
          writer.writeBoolean($responseFields[2], hyperlinkEnabled);
          writer.writeObject($responseFields[3], imSwitch != null ? imSwitch.marshaller() : null);
          writer.writeObject($responseFields[4], mediaServicePriority != null ? mediaServicePriority.marshaller() : null);
          writer.writeBoolean($responseFields[5], profilePageV2Enabled);
          writer.writeBoolean($responseFields[6], reactionWithMultiTypes);
          writer.writeBoolean($responseFields[7], useRecommandedTabAsDefaultForFeeds);
          writer.writeBoolean($responseFields[8], useRecommandedTabAsDefaultForTopics);
          writer.writeBoolean($responseFields[9], videoPageEnabled);
          writer.writeBoolean($responseFields[10], iconSettingEnable);
          writer.writeBoolean($responseFields[11], billboardEnable);
          writer.writeBoolean($responseFields[12], weeklyTopBadgeEnable);
          writer.writeBoolean($responseFields[13], videoShareEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeatureSwitches{"
          + "__typename=" + __typename + ", "
          + "achievementEnabled=" + achievementEnabled + ", "
          + "hyperlinkEnabled=" + hyperlinkEnabled + ", "
          + "imSwitch=" + imSwitch + ", "
          + "mediaServicePriority=" + mediaServicePriority + ", "
          + "profilePageV2Enabled=" + profilePageV2Enabled + ", "
          + "reactionWithMultiTypes=" + reactionWithMultiTypes + ", "
          + "useRecommandedTabAsDefaultForFeeds=" + useRecommandedTabAsDefaultForFeeds + ", "
          + "useRecommandedTabAsDefaultForTopics=" + useRecommandedTabAsDefaultForTopics + ", "
          + "videoPageEnabled=" + videoPageEnabled + ", "
          + "iconSettingEnable=" + iconSettingEnable + ", "
          + "billboardEnable=" + billboardEnable + ", "
          + "weeklyTopBadgeEnable=" + weeklyTopBadgeEnable + ", "
          + "videoShareEnabled=" + videoShareEnabled
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeatureSwitches) {
        FeatureSwitches that = (FeatureSwitches) o;
        // Primitive flags compare with ==, Boolean ones with the null-safe pattern, so a null flag
        // equals only another null flag and never false.
        return (this.__typename.equals(that.__typename))
         && ((this.achievementEnabled == null) ? (that.achievementEnabled == null) : this.achievementEnabled.equals(that.achievementEnabled))
         && (this.hyperlinkEnabled == that.hyperlinkEnabled)
         && ((this.imSwitch == null) ? (that.imSwitch == null) : this.imSwitch.equals(that.imSwitch))
         && ((this.mediaServicePriority == null) ? (that.mediaServicePriority == null) : this.mediaServicePriority.equals(that.mediaServicePriority))
         && ((this.profilePageV2Enabled == null) ? (that.profilePageV2Enabled == null) : this.profilePageV2Enabled.equals(that.profilePageV2Enabled))
         && (this.reactionWithMultiTypes == that.reactionWithMultiTypes)
         && (this.useRecommandedTabAsDefaultForFeeds == that.useRecommandedTabAsDefaultForFeeds)
         && (this.useRecommandedTabAsDefaultForTopics == that.useRecommandedTabAsDefaultForTopics)
         && ((this.videoPageEnabled == null) ? (that.videoPageEnabled == null) : this.videoPageEnabled.equals(that.videoPageEnabled))
         && (this.iconSettingEnable == that.iconSettingEnable)
         && (this.billboardEnable == that.billboardEnable)
         && (this.weeklyTopBadgeEnable == that.weeklyTopBadgeEnable)
         && ((this.videoShareEnabled == null) ? (that.videoShareEnabled == null) : this.videoShareEnabled.equals(that.videoShareEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Primitive flags are boxed with Boolean.valueOf to get their hash, 1231 for true and 1237
      // for false, the same values a non-null Boolean gives; a null Boolean adds 0 instead. For
      // example, at the hyperlinkEnabled step a true value gives h = h × 1000003 ^ 1231.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (achievementEnabled == null) ? 0 : achievementEnabled.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hyperlinkEnabled).hashCode();
        h *= 1000003;
        h ^= (imSwitch == null) ? 0 : imSwitch.hashCode();
        h *= 1000003;
        h ^= (mediaServicePriority == null) ? 0 : mediaServicePriority.hashCode();
        h *= 1000003;
        h ^= (profilePageV2Enabled == null) ? 0 : profilePageV2Enabled.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(reactionWithMultiTypes).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(useRecommandedTabAsDefaultForFeeds).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(useRecommandedTabAsDefaultForTopics).hashCode();
        h *= 1000003;
        h ^= (videoPageEnabled == null) ? 0 : videoPageEnabled.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(iconSettingEnable).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(billboardEnable).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(weeklyTopBadgeEnable).hashCode();
        h *= 1000003;
        h ^= (videoShareEnabled == null) ? 0 : videoShareEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds child mappers only for the two nested objects; every flag is read inline in map.
     */
    public static final class Mapper implements ResponseFieldMapper<FeatureSwitches> {
      public final ImSwitch.Mapper imSwitchFieldMapper = new ImSwitch.Mapper();

      public final MediaServicePriority.Mapper mediaServicePriorityFieldMapper = new MediaServicePriority.Mapper();

      public FeatureSwitches map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so an absent value stays null instead of becoming false.
        final Boolean achievementEnabled = reader.readBoolean($responseFields[1]);
        // readBoolean returns a Boolean; assigning it to a primitive unboxes it, so a null from
        // the reader for this required field ends mapping with a NullPointerException. The same
        // holds for each primitive flag read below.
        final boolean hyperlinkEnabled = reader.readBoolean($responseFields[2]);
        final ImSwitch imSwitch = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ImSwitch>() {
          @Override
          public ImSwitch read(ResponseReader reader) {
            return imSwitchFieldMapper.map(reader);
          }
        });
        final MediaServicePriority mediaServicePriority = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<MediaServicePriority>() {
          @Override
          public MediaServicePriority read(ResponseReader reader) {
            return mediaServicePriorityFieldMapper.map(reader);
          }
        });
        final Boolean profilePageV2Enabled = reader.readBoolean($responseFields[5]);
        final boolean reactionWithMultiTypes = reader.readBoolean($responseFields[6]);
        final boolean useRecommandedTabAsDefaultForFeeds = reader.readBoolean($responseFields[7]);
        final boolean useRecommandedTabAsDefaultForTopics = reader.readBoolean($responseFields[8]);
        final Boolean videoPageEnabled = reader.readBoolean($responseFields[9]);
        final boolean iconSettingEnable = reader.readBoolean($responseFields[10]);
        final boolean billboardEnable = reader.readBoolean($responseFields[11]);
        final boolean weeklyTopBadgeEnable = reader.readBoolean($responseFields[12]);
        final Boolean videoShareEnabled = reader.readBoolean($responseFields[13]);
        // Arguments follow the constructor's parameter order, which also matches the array; many
        // neighbours are booleans, so swapping two would still compile but exchange their flags.
        return new FeatureSwitches(__typename, achievementEnabled, hyperlinkEnabled, imSwitch, mediaServicePriority, profilePageV2Enabled, reactionWithMultiTypes, useRecommandedTabAsDefaultForFeeds, useRecommandedTabAsDefaultForTopics, videoPageEnabled, iconSettingEnable, billboardEnable, weeklyTopBadgeEnable, videoShareEnabled);
      }
    }
  }

  /**
   * Holds one required flag beside __typename; both must be present, so neither field can be null
   * or unknown once built.
   */
  public static class ImSwitch {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("groupCreationEnabled", "groupCreationEnabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final boolean groupCreationEnabled;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null-checked; groupCreationEnabled is primitive and always has a
     * value.
     */
    public ImSwitch(String __typename, boolean groupCreationEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.groupCreationEnabled = groupCreationEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * boolean 创建群聊
     */
    public boolean groupCreationEnabled() {
      return this.groupCreationEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], groupCreationEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImSwitch{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ImSwitch) {
        ImSwitch that = (ImSwitch) o;
        // Compares the primitive flag with ==, after __typename equality.
        return (this.__typename.equals(that.__typename))
         && (this.groupCreationEnabled == that.groupCreationEnabled);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With t as the __typename hash: h = 1000003 ^ t, then h = h × 1000003 ^ 1231 when
      // groupCreationEnabled is true, or ^ 1237 when false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(groupCreationEnabled).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ImSwitch> {
      public ImSwitch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxing into a primitive: a null from the reader for this required flag ends mapping
        // with a NullPointerException.
        final boolean groupCreationEnabled = reader.readBoolean($responseFields[1]);
        return new ImSwitch(__typename, groupCreationEnabled);
      }
    }
  }

  /**
   * Four optional lists of SupportedMediaService values, a default list plus one each for log,
   * photo and video; item order is kept as received, and the list equals and hashCode used below
   * both depend on that order.
   */
  public static class MediaServicePriority {
    /**
     * Entries 1 to 4 are list fields marked optional, so any of the four lists may be null while
     * the others are present.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("defaultPriority", "defaultPriority", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("log", "log", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("photo", "photo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<SupportedMediaService> defaultPriority;

    public final List<SupportedMediaService> log;

    public final List<SupportedMediaService> photo;

    public final List<SupportedMediaService> video;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Lists are kept by reference, exactly as passed; the cached toString and hashCode reflect
     * their contents at the moment each is first computed.
     */
    public MediaServicePriority(String __typename, List<SupportedMediaService> defaultPriority,
        List<SupportedMediaService> log, List<SupportedMediaService> photo,
        List<SupportedMediaService> video) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.defaultPriority = defaultPriority;
      this.log = log;
      this.photo = photo;
      this.video = video;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * SupportedMediaService[] 媒体处理默认优先级
     */
    public List<SupportedMediaService> defaultPriority() {
      return this.defaultPriority;
    }

    /**
     * SupportedMediaService[] 媒体处理log优先级
     */
    public List<SupportedMediaService> log() {
      return this.log;
    }

    /**
     * SupportedMediaService[] 媒体处理photo优先级
     */
    public List<SupportedMediaService> photo() {
      return this.photo;
    }

    /**
     * SupportedMediaService[] 媒体处理video优先级
     */
    public List<SupportedMediaService> video() {
      return this.video;
    }

    /**
     * Each list goes to writeList with a ListWriter that turns every enum item back into a string
     * through rawValue(); the four writers differ only in the list and field index they serve.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], defaultPriority, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter interface hands over a raw List, hence the cast; every element must
              // be non-null, since rawValue() is called on it directly.
              for (SupportedMediaService $item : (List<SupportedMediaService>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[2], log, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SupportedMediaService $item : (List<SupportedMediaService>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[3], photo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SupportedMediaService $item : (List<SupportedMediaService>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[4], video, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SupportedMediaService $item : (List<SupportedMediaService>) items) {
                listItemWriter.writeString($item.rawValue());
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
      if (o instanceof MediaServicePriority) {
        MediaServicePriority that = (MediaServicePriority) o;
        // Lists compare through List.equals, which checks size and then elements pairwise in
        // order, so [A, B] and [B, A] are not equal.
        return (this.__typename.equals(that.__typename))
         && ((this.defaultPriority == null) ? (that.defaultPriority == null) : this.defaultPriority.equals(that.defaultPriority))
         && ((this.log == null) ? (that.log == null) : this.log.equals(that.log))
         && ((this.photo == null) ? (that.photo == null) : this.photo.equals(that.photo))
         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each list contributes its List.hashCode, which depends on element order; a one-element
      // list [e] contributes 31 + e.hashCode(), and a null list contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (defaultPriority == null) ? 0 : defaultPriority.hashCode();
        h *= 1000003;
        h ^= (log == null) ? 0 : log.hashCode();
        h *= 1000003;
        h ^= (photo == null) ? 0 : photo.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MediaServicePriority> {
      /**
       * Each list is read with a ListReader whose per-item callback reads one string and converts
       * it with SupportedMediaService.safeValueOf; the four readers are alike apart from the field
       * index.
       */
      public MediaServicePriority map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<SupportedMediaService> defaultPriority = reader.readList($responseFields[1], new ResponseReader.ListReader<SupportedMediaService>() {
          @Override
          public SupportedMediaService read(ResponseReader.ListItemReader listItemReader) {
            return SupportedMediaService.safeValueOf(listItemReader.readString());
          }
        });
        final List<SupportedMediaService> log = reader.readList($responseFields[2], new ResponseReader.ListReader<SupportedMediaService>() {
          @Override
          public SupportedMediaService read(ResponseReader.ListItemReader listItemReader) {
            return SupportedMediaService.safeValueOf(listItemReader.readString());
          }
        });
        final List<SupportedMediaService> photo = reader.readList($responseFields[3], new ResponseReader.ListReader<SupportedMediaService>() {
          @Override
          public SupportedMediaService read(ResponseReader.ListItemReader listItemReader) {
            return SupportedMediaService.safeValueOf(listItemReader.readString());
          }
        });
        final List<SupportedMediaService> video = reader.readList($responseFields[4], new ResponseReader.ListReader<SupportedMediaService>() {
          @Override
          public SupportedMediaService read(ResponseReader.ListItemReader listItemReader) {
            return SupportedMediaService.safeValueOf(listItemReader.readString());
          }
        });
        // All five values are passed in array order; the four lists share one type, so their order
        // here must match the constructor or the lists end up under the wrong names.
        return new MediaServicePriority(__typename, defaultPriority, log, photo, video);
      }
    }
  }

  /**
   * Wrapper level between Configuration and PostFeedConfig; its only data besides __typename is
   * the optional postFeedConfig object.
   */
  public static class Page {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("postFeedConfig", "postFeedConfig", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PostFeedConfig postFeedConfig;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Page(String __typename, PostFeedConfig postFeedConfig) {
      // Only __typename is checked; postFeedConfig may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postFeedConfig = postFeedConfig;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 内容发布页面相关参数
     */
    public PostFeedConfig postFeedConfig() {
      return this.postFeedConfig;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent postFeedConfig is written as null; a present one writes itself, including
          // its channel list.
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
      if (o instanceof Page) {
        Page that = (Page) o;
        return (this.__typename.equals(that.__typename))
         && ((this.postFeedConfig == null) ? (that.postFeedConfig == null) : this.postFeedConfig.equals(that.postFeedConfig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With t as the __typename hash and no postFeedConfig: h = (1000003 ^ t) × 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (postFeedConfig == null) ? 0 : postFeedConfig.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one PostFeedConfig.Mapper, and through it one Channel.Mapper, reused for every Page it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Page> {
      public final PostFeedConfig.Mapper postFeedConfigFieldMapper = new PostFeedConfig.Mapper();

      public Page map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PostFeedConfig postFeedConfig = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PostFeedConfig>() {
          @Override
          public PostFeedConfig read(ResponseReader reader) {
            return postFeedConfigFieldMapper.map(reader);
          }
        });
        return new Page(__typename, postFeedConfig);
      }
    }
  }

  /**
   * Holds an optional list of Channel objects; unlike the enum lists in MediaServicePriority, the
   * items are objects, so both directions go through Channel's own marshaller and Mapper.
   */
  public static class PostFeedConfig {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("channels", "channels", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<Channel> channels;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public PostFeedConfig(String __typename, List<Channel> channels) {
      // channels is stored by reference and may be null; only __typename is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channels = channels;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 内容发布频道
     */
    public List<Channel> channels() {
      return this.channels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Channel is written as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[1], channels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Channel $item : (List<Channel>) items) {
                // Every element must be non-null, since marshaller() is called on it directly.
                listItemWriter.writeObject($item.marshaller());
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
      if (o instanceof PostFeedConfig) {
        PostFeedConfig that = (PostFeedConfig) o;
        // Channel lists compare with List.equals, element by element in order, which in turn uses
        // Channel.equals on every pair.
        return (this.__typename.equals(that.__typename))
         && ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels));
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
        h ^= (channels == null) ? 0 : channels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostFeedConfig> {
      /**
       * One Channel.Mapper serves every element of every list this Mapper reads.
       */
      public final Channel.Mapper channelFieldMapper = new Channel.Mapper();

      public PostFeedConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Two callbacks deep: the ListReader is called once per item, and readObject on that item
        // reader passes a nested ResponseReader to the shared Channel.Mapper, which builds one
        // Channel from it.
        final List<Channel> channels = reader.readList($responseFields[1], new ResponseReader.ListReader<Channel>() {
          @Override
          public Channel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Channel>() {
              @Override
              public Channel read(ResponseReader reader) {
                return channelFieldMapper.map(reader);
              }
            });
          }
        });
        return new PostFeedConfig(__typename, channels);
      }
    }
  }

  /**
   * One channel entry: defaultActive is a required primitive flag, while channel, localizedName,
   * config, emptyImageUrl and emptyTitle are optional strings that may be null.
   */
  public static class Channel {
    /**
     * Seven entries; index 2, defaultActive, is the only non-string and the only required field
     * besides __typename.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("defaultActive", "defaultActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localizedName", "localizedName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("config", "config", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emptyImageUrl", "emptyImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emptyTitle", "emptyTitle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String channel;

    public final boolean defaultActive;

    public final String localizedName;

    public final String config;

    public final String emptyImageUrl;

    public final String emptyTitle;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Channel(String __typename, String channel, boolean defaultActive, String localizedName,
        String config, String emptyImageUrl, String emptyTitle) {
      // Only __typename is checked; config is kept as an opaque string, not parsed here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channel = channel;
      this.defaultActive = defaultActive;
      this.localizedName = localizedName;
      this.config = config;
      this.emptyImageUrl = emptyImageUrl;
      this.emptyTitle = emptyTitle;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 频道ID
     */
    public String channel() {
      return this.channel;
    }

    /**
     * 是否默认激活
     */
    public boolean defaultActive() {
      return this.defaultActive;
    }

    /**
     * 本地化名称
     */
    public String localizedName() {
      return this.localizedName;
    }

    /**
     * 频道配置
     */
    public String config() {
      return this.config;
    }

    public String emptyImageUrl() {
      return this.emptyImageUrl;
    }

    public String emptyTitle() {
      return this.emptyTitle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven fields in array order, defaultActive autoboxed, absent strings as
          // null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], channel);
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
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        // defaultActive compares with ==, the strings null-safely; the chain stops at the first
        // field that differs.
        return (this.__typename.equals(that.__typename))
         && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
         && (this.defaultActive == that.defaultActive)
         && ((this.localizedName == null) ? (that.localizedName == null) : this.localizedName.equals(that.localizedName))
         && ((this.config == null) ? (that.config == null) : this.config.equals(that.config))
         && ((this.emptyImageUrl == null) ? (that.emptyImageUrl == null) : this.emptyImageUrl.equals(that.emptyImageUrl))
         && ((this.emptyTitle == null) ? (that.emptyTitle == null) : this.emptyTitle.equals(that.emptyTitle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven steps of the same chain; the defaultActive step XORs in 1231 for true or 1237 for
      // false, and each null string step XORs in 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(defaultActive).hashCode();
        h *= 1000003;
        h ^= (localizedName == null) ? 0 : localizedName.hashCode();
        h *= 1000003;
        h ^= (config == null) ? 0 : config.hashCode();
        h *= 1000003;
        h ^= (emptyImageUrl == null) ? 0 : emptyImageUrl.hashCode();
        h *= 1000003;
        h ^= (emptyTitle == null) ? 0 : emptyTitle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Channel> {
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String channel = reader.readString($responseFields[1]);
        // Unboxing into a primitive: a null from the reader for this required flag ends mapping
        // with a NullPointerException, while null strings elsewhere pass through.
        final boolean defaultActive = reader.readBoolean($responseFields[2]);
        final String localizedName = reader.readString($responseFields[3]);
        final String config = reader.readString($responseFields[4]);
        final String emptyImageUrl = reader.readString($responseFields[5]);
        final String emptyTitle = reader.readString($responseFields[6]);
        // Argument order must match the constructor: localizedName, config, emptyImageUrl and
        // emptyTitle are all strings, so a swap would compile and put values in the wrong fields.
        return new Channel(__typename, channel, defaultActive, localizedName, config, emptyImageUrl, emptyTitle);
      }
    }
  }
}
