/*
 * Describes one GraphQL query for the Apollo runtime: the query text, its single paginator
 * variable and an immutable tree of classes for the timeline page the server returns. A
 * SelfTimelineQuery is built through Builder or the constructor, which wraps the paginator in
 * Variables; the runtime sends QUERY_DOCUMENT with the variables and then calls
 * responseFieldMapper() to turn the reply into Data. Data.Mapper descends through GetSelfTimeline,
 * PageInfo, Edge and Node down to Item.Mapper, which chooses the Post, Milestone or Diary shape by
 * __typename and otherwise falls back to AsTimelineItem. Each response class pairs a positional
 * $responseFields table with a marshaller and a Mapper that index it by position, and caches its
 * hash code and string after first use.
 */
package api;

import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
import api.type.DiaryLabel;
import api.type.DisplayType;
import api.type.InAppRole;
import api.type.TimelineType;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.OffsetDateTimeValue;

/**
 * Both the parsed data and the wrapped data type parameters are Data, which is why wrapData below
 * can hand back its argument unchanged.
 */
public final class SelfTimelineQuery implements Query<SelfTimelineQuery.Data, SelfTimelineQuery.Data, SelfTimelineQuery.Variables> {
  /**
   * Returned as-is by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this constant untouched and the two must be kept consistent by
   * hand.
   */
  public static final String OPERATION_ID = "134fb5857473e6cc9a0bea14c82a7a6b3497680b285cac1b8e4abfbbd473cbb3";

  /**
   * Minified once, when the class is initialised, and shared by every instance. Each selection set
   * here has a matching $responseFields table further down, and every Mapper reads only the names
   * listed in its table, so a field added to this text is ignored until it is also added to the
   * table, the constructor and the marshaller. __typename is selected at every level because every
   * response constructor rejects a null __typename and Item.Mapper picks the item class from it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SelfTimelineQuery($paginator : ConnectionPaginatorInput) {\n"
        + "  getSelfTimeline(paginator : $paginator) {\n"
        + "    __typename\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      hasNextPage\n"
        + "      hasPreviousPage\n"
        + "      startCursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "      endCursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "    }\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      cursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "      node {\n"
        + "        __typename\n"
        + "        type\n"
        + "        item {\n"
        + "          __typename\n"
        + "          ... on Post {\n"
        + "            exId\n"
        + "            author {\n"
        + "              __typename\n"
        + "              exId\n"
        + "              screenName\n"
        + "              profilePicture {\n"
        + "                __typename\n"
        + "                thumbnailUrl\n"
        + "              }\n"
        + "              roles\n"
        + "            }\n"
        + "            commentCount\n"
        + "            content(textType: MARKUP)\n"
        + "            createdAt\n"
        + "            displayType\n"
        + "            images {\n"
        + "              __typename\n"
        + "              midSizeUrl\n"
        + "              thumbnailUrl\n"
        + "              url\n"
        + "              screenWideUrl\n"
        + "            }\n"
        + "            reactionValue\n"
        + "            userReactedValue\n"
        + "            videos {\n"
        + "              __typename\n"
        + "              url\n"
        + "              coverImage {\n"
        + "                __typename\n"
        + "                midSizeUrl\n"
        + "                thumbnailUrl\n"
        + "                url\n"
        + "                screenWideUrl\n"
        + "              }\n"
        + "              exId\n"
        + "            }\n"
        + "          }\n"
        + "          ... on Milestone {\n"
        + "            content\n"
        + "            exId\n"
        + "            createdAt\n"
        + "          }\n"
        + "          ... on Diary {\n"
        + "            content\n"
        + "            exId\n"
        + "            createdAt\n"
        + "            displayType\n"
        + "            images {\n"
        + "              __typename\n"
        + "              midSizeUrl\n"
        + "              thumbnailUrl\n"
        + "              url\n"
        + "              screenWideUrl\n"
        + "            }\n"
        + "            label\n"
        + "            location {\n"
        + "              __typename\n"
        + "              country\n"
        + "              id\n"
        + "              name\n"
        + "              path\n"
        + "              timezone\n"
        + "              timezoneOffset\n"
        + "            }\n"
        + "            weather {\n"
        + "              __typename\n"
        + "              clouds\n"
        + "              code\n"
        + "              temperature\n"
        + "              text\n"
        + "              windDirection\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared anonymous instance; name() returns a fixed string and holds no state, so every
   * query object returns this same OperationName.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SelfTimelineQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced; Variables also copies the paginator into its
   * value map at that point, so the variables reflect the Input as it was when the query was
   * created.
   */
  public final SelfTimelineQuery.Variables variables;

  /**
   * The paginator argument is an Input wrapper, not the paginator itself: it must be non-null even
   * when no paginator is wanted, and Input.absent() is how the variable is left out entirely, as
   * Builder does by default.
   */
  public SelfTimelineQuery(Input<ConnectionPaginatorInput> paginator) {
    // This check runs before Variables is created, which matters because the Variables constructor
    // reads paginator.defined directly and would otherwise fail with a bare NullPointerException
    // instead of this message.
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new SelfTimelineQuery.Variables(paginator);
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
  public SelfTimelineQuery.Data wrapData(SelfTimelineQuery.Data data) {
    return data;
  }

  @Override
  public SelfTimelineQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SelfTimelineQuery.Data> responseFieldMapper() {
    return new SelfTimelineQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers that do not want to build an Input themselves; see Builder for how an
   * unset paginator is treated.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Catch-all item shape returned by Item.Mapper when __typename is none of Post, Milestone or
   * Diary. It keeps only the type name, so an item of an unrecognised kind still becomes a
   * non-null Item rather than being dropped, and callers can tell it apart by its type name.
   */
  public static class AsTimelineItem implements Item {
    /**
     * One required entry: the fourth argument of forString is the optional flag, and false here
     * marks __typename as a field the reply is expected to carry.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public AsTimelineItem(String __typename) {
      // The only invariant of this class: a null __typename throws a NullPointerException with the
      // given message, which is how a reply lacking the type name surfaces from the Mapper.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes back exactly the one field the Mapper read, so marshalling and mapping are
      // symmetric for this shape.
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String __typename() {
      return __typename;
    }

    /**
     * Equal only to another AsTimelineItem with the same type name; an AsPost with the same
     * __typename is never equal because the instanceof test fails first.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsTimelineItem) {
        AsTimelineItem that = (AsTimelineItem) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * Cached hash; transient keeps it out of Java serialization and volatile makes a value stored
     * by one thread visible to others. Two threads may both compute it, but they store the same
     * number because every field it depends on is final.
     */
    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is written, so a reader that sees true also sees the finished hash
     * through the volatile write order.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same scheme as every class here: start at 1, then for each field multiply by 1000003 and xor
     * in the field's hash. Worked through for a type name whose hashCode is 7: 1 * 1000003 =
     * 1000003, and 1000003 ^ 7 = 1000004, which is cached and returned on every later call.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cached text from the first toString call; transient and volatile for the same reasons as the
     * hash fields.
     */
    public transient volatile String $toString;

    @Override
    public String toString() {
      // A null field means not yet built; the string is assembled once and reused, which is valid
      // because __typename cannot change.
      if ($toString == null) {
        $toString = "AsTimelineItem{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    /**
     * Reads only __typename, so any other fields an unknown item type might carry are ignored.
     */
    public static final class Mapper implements ResponseFieldMapper<AsTimelineItem> {
      @Override
      public AsTimelineItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsTimelineItem(__typename);
      }
    }
  }

  /**
   * Weather data attached to a diary entry. Apart from __typename every field is optional in the
   * table and unchecked in the constructor, which is why the numeric values are boxed Integer and
   * Double: null is a legal value for each.
   */
  public static class Weather {
    /**
     * Positional table: index 0 is __typename through index 5 windDirection, and both the
     * marshaller and the Mapper address entries by these indices, so reordering or inserting an
     * entry means updating all three places together.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("clouds", "clouds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("temperature", "temperature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("windDirection", "windDirection", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer clouds;

    public final Integer code;

    public final Double temperature;

    public final String text;

    public final String windDirection;

    public Weather(String __typename, Integer clouds, Integer code, Double temperature,
        String text, String windDirection) {
      // Only __typename is checked; the other five values are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.clouds = clouds;
      this.code = code;
      this.temperature = temperature;
      this.text = text;
      this.windDirection = windDirection;
    }

    /**
     * Returns a fresh marshaller that closes over this immutable object, so it may be created and
     * run any number of times with the same output.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          // Write order follows the table indices; writeInt and writeDouble take the boxed values,
          // so a null clouds or temperature is passed through as null rather than unboxed.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], clouds);
          writer.writeInt($responseFields[2], code);
          writer.writeDouble($responseFields[3], temperature);
          writer.writeString($responseFields[4], text);
          writer.writeString($responseFields[5], windDirection);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer clouds() {
      return this.clouds;
    }

    public Integer code() {
      return this.code;
    }

    public Double temperature() {
      return this.temperature;
    }

    public String text() {
      return this.text;
    }

    public String windDirection() {
      return this.windDirection;
    }

    /**
     * Nullable fields use the null-tolerant pattern a == null ? b == null : a.equals(b);
     * __typename is compared directly because the constructor guarantees it is non-null.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weather) {
        Weather that = (Weather) o;
        return this.__typename.equals(that.__typename)
         && (this.clouds == null ? that.clouds == null : this.clouds.equals(that.clouds))
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.temperature == null ? that.temperature == null : this.temperature.equals(that.temperature))
         && (this.text == null ? that.text == null : this.text.equals(that.text))
         && (this.windDirection == null ? that.windDirection == null : this.windDirection.equals(that.windDirection));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The multiply before each xor makes field position matter: clouds = 1 with code = 2 and
     * clouds = 2 with code = 1 mix different values at different steps and so usually hash
     * differently. int overflow in the multiplications simply wraps, which the mixing tolerates,
     * and a null field xors in 0.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clouds == null) ? 0 : clouds.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (windDirection == null) ? 0 : windDirection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; a null field prints as the text null through string concatenation rather
        // than throwing.
        $toString = "Weather{"
          + "__typename=" + __typename + ", "
          + "clouds=" + clouds + ", "
          + "code=" + code + ", "
          + "temperature=" + temperature + ", "
          + "text=" + text + ", "
          + "windDirection=" + windDirection
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless mapper that reads the six entries in table order and hands them straight to the
     * constructor; readInt and readDouble return boxed values, so a missing number stays null.
     */
    public static final class Mapper implements ResponseFieldMapper<Weather> {
      @Override
      public Weather map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer clouds = reader.readInt($responseFields[1]);
        final Integer code = reader.readInt($responseFields[2]);
        final Double temperature = reader.readDouble($responseFields[3]);
        final String text = reader.readString($responseFields[4]);
        final String windDirection = reader.readString($responseFields[5]);
        return new Weather(__typename, clouds, code, temperature, text, windDirection);
      }
    }
  }

  /**
   * Place attached to a diary entry. Every field, including timezoneOffset, is a plain optional
   * String, so no parsing or range check happens here and any text the server sends is kept
   * verbatim.
   */
  public static class Location {
    /**
     * Seven entries, indices 0 to 6, mirroring the location selection in QUERY_DOCUMENT and
     * addressed positionally by the marshaller and the Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezoneOffset", "timezoneOffset", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String country;

    public final String id;

    public final String name;

    public final String path;

    public final String timezone;

    public final String timezoneOffset;

    public Location(String __typename, String country, String id, String name, String path,
        String timezone, String timezoneOffset) {
      // Only the type name is required; the six location strings may each be null independently.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.country = country;
      this.id = id;
      this.name = name;
      this.path = path;
      this.timezone = timezone;
      this.timezoneOffset = timezoneOffset;
    }

    /**
     * Emits all seven fields in table order, including nulls, so re-marshalling reproduces the
     * same keys the Mapper read.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], country);
          writer.writeString($responseFields[2], id);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], path);
          writer.writeString($responseFields[5], timezone);
          writer.writeString($responseFields[6], timezoneOffset);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public String country() {
      return this.country;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String path() {
      return this.path;
    }

    public String timezone() {
      return this.timezone;
    }

    public String timezoneOffset() {
      return this.timezoneOffset;
    }

    /**
     * Field-by-field comparison; two locations with the same id but a different name are not
     * equal, because every field takes part.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.__typename.equals(that.__typename)
         && (this.country == null ? that.country == null : this.country.equals(that.country))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.path == null ? that.path == null : this.path.equals(that.path))
         && (this.timezone == null ? that.timezone == null : this.timezone.equals(that.timezone))
         && (this.timezoneOffset == null ? that.timezoneOffset == null : this.timezoneOffset.equals(that.timezoneOffset));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same rolling hash as the other classes, over seven fields; as with equals, every field
     * contributes, so the cached value stays consistent with equals.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        h *= 1000003;
        h ^= (timezoneOffset == null) ? 0 : timezoneOffset.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "country=" + country + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "path=" + path + ", "
          + "timezone=" + timezone + ", "
          + "timezoneOffset=" + timezoneOffset
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the seven strings in table order; a missing __typename makes the constructor throw,
     * while any other missing value becomes null.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String country = reader.readString($responseFields[1]);
        final String id = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String path = reader.readString($responseFields[4]);
        final String timezone = reader.readString($responseFields[5]);
        final String timezoneOffset = reader.readString($responseFields[6]);
        return new Location(__typename, country, id, name, path, timezone, timezoneOffset);
      }
    }
  }

  /**
   * Image shape used only by AsDiary.images. Image, used by AsPost, and CoverImage, used by Video,
   * have identical fields, but equals is based on instanceof, so an Image1 never equals an Image
   * or CoverImage even with the same URLs.
   */
  public static class Image1 {
    /**
     * Five entries: the required __typename and four optional URL strings, addressed by index 0 to
     * 4 below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String midSizeUrl;

    public final String thumbnailUrl;

    public final String url;

    public final String screenWideUrl;

    public Image1(String __typename, String midSizeUrl, String thumbnailUrl, String url,
        String screenWideUrl) {
      // Only __typename is enforced; any of the four URLs may be null, so consumers must check
      // each one before use.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    /**
     * Writes the five fields in table order; this marshaller is what AsDiary calls for each list
     * element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
          writer.writeString($responseFields[4], screenWideUrl);
        }
      };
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

    public String screenWideUrl() {
      return this.screenWideUrl;
    }

    /**
     * All five fields must match, with null matching only null for the URL fields.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image1) {
        Image1 that = (Image1) o;
        return this.__typename.equals(that.__typename)
         && (this.midSizeUrl == null ? that.midSizeUrl == null : this.midSizeUrl.equals(that.midSizeUrl))
         && (this.thumbnailUrl == null ? that.thumbnailUrl == null : this.thumbnailUrl.equals(that.thumbnailUrl))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.screenWideUrl == null ? that.screenWideUrl == null : this.screenWideUrl.equals(that.screenWideUrl));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rolling hash over five fields; a null URL contributes 0 after its multiply step, so an image
     * with only __typename set still passes through four further multiplications.
     */
    @Override public int hashCode() {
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
        h *= 1000003;
        h ^= (screenWideUrl == null) ? 0 : screenWideUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image1{"
          + "__typename=" + __typename + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "url=" + url + ", "
          + "screenWideUrl=" + screenWideUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless; one instance is kept by AsDiary.Mapper and reused for every element of the images
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Image1> {
      @Override
      public Image1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String screenWideUrl = reader.readString($responseFields[4]);
        return new Image1(__typename, midSizeUrl, thumbnailUrl, url, screenWideUrl);
      }
    }
  }

  /**
   * Shape chosen when the item's __typename is Diary. The table and constructor require
   * __typename, exId and images; content, createdAt, displayType, label, location and weather may
   * be null. displayType and label are held as enums, converted from strings by the Mapper and
   * back to strings by the marshaller.
   */
  public static class AsDiary implements Item {
    /**
     * Index 3 is built with forCustomType and indices 7 and 8 with forObject; the marshaller and
     * Mapper cast or read these by position, so moving an entry breaks the CustomTypeField cast or
     * reads the wrong kind of value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("weather", "weather", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String content;

    public final String exId;

    public final OffsetDateTimeValue createdAt;

    public final DisplayType displayType;

    public final List<Image1> images;

    public final DiaryLabel label;

    public final Location location;

    public final Weather weather;

    /**
     * Stores references as given; the images list is not copied, so a caller who later changes
     * that list also changes this object, including what equals compares.
     */
    public AsDiary(String __typename, String content, String exId, OffsetDateTimeValue createdAt,
        DisplayType displayType, List<Image1> images, DiaryLabel label, Location location,
        Weather weather) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
      this.displayType = displayType;
      // images is required: an empty list is accepted, but null throws here with the message
      // images == null.
      this.images = Utils.checkNotNull(images, "images == null");
      this.label = label;
      this.location = location;
      this.weather = weather;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Converts each value back to its wire form: enums through rawValue(), the date through the
      // custom-type field, nested objects and list elements through their own marshallers.
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // The cast works only because index 3 was created with forCustomType; the runtime uses
          // the adapter registered for CustomType.OFFSETDATETIME to encode createdAt.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          // A null enum is written as null; otherwise rawValue() gives the string the Mapper
          // turned into this enum through DisplayType.safeValueOf.
          writer.writeString($responseFields[4], displayType != null ? displayType.rawValue() : null);
          // Writes each Image1 as a nested object in list order; every element must be non-null
          // because the loop calls marshaller() on it.
          writer.writeList($responseFields[5], images, new ResponseWriter.ListWriter() {
              @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the items passed in are the images list of Image1
              // given to writeList just above.
              for (Image1 item : (List<Image1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same null handling as displayType: the label enum is written as its raw string, or
          // null when absent.
          writer.writeString($responseFields[6], label != null ? label.rawValue() : null);
          // Nested optional objects pass a null marshaller when the value is absent, so the key is
          // written with a null value.
          writer.writeObject($responseFields[7], location != null ? location.marshaller() : null);
          writer.writeObject($responseFields[8], weather != null ? weather.marshaller() : null);
        }
      };
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public String exId() {
      return this.exId;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public DisplayType displayType() {
      return this.displayType;
    }

    public List<Image1> images() {
      return this.images;
    }

    public DiaryLabel label() {
      return this.label;
    }

    public Location location() {
      return this.location;
    }

    public Weather weather() {
      return this.weather;
    }

    /**
     * images is compared with List.equals, which is element-wise and order-sensitive: the same
     * images in a different order make two diaries unequal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDiary) {
        AsDiary that = (AsDiary) o;
        return this.__typename.equals(that.__typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && this.exId.equals(that.exId)
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.displayType == null ? that.displayType == null : this.displayType.equals(that.displayType))
         && this.images.equals(that.images)
         && (this.label == null ? that.label == null : this.label.equals(that.label))
         && (this.location == null ? that.location == null : this.location.equals(that.location))
         && (this.weather == null ? that.weather == null : this.weather.equals(that.weather));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Includes images.hashCode(), which is computed from the list elements at the first call and
     * then cached; mutating the list afterwards leaves the cached hash stale while equals would
     * see the change, so the list must not be changed once the object is in use.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The nested location, weather and image objects contribute their own cached toString
        // output.
        $toString = "AsDiary{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "exId=" + exId + ", "
          + "createdAt=" + createdAt + ", "
          + "displayType=" + displayType + ", "
          + "images=" + images + ", "
          + "label=" + label + ", "
          + "location=" + location + ", "
          + "weather=" + weather
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one mapper per nested type as final fields, so a single AsDiary.Mapper reuses them for
     * every diary item in a reply.
     */
    public static final class Mapper implements ResponseFieldMapper<AsDiary> {
      public final Image1.Mapper image1FieldMapper = new Image1.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      public final Weather.Mapper weatherFieldMapper = new Weather.Mapper();

      @Override
      public AsDiary map(ResponseReader reader) {
        // Values are read in table order, from index 0 up to index 8, before any conversion or
        // construction happens.
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // The custom value arrives as Object and is cast; this requires the adapter registered for
        // CustomType.OFFSETDATETIME to produce an OffsetDateTimeValue, otherwise a
        // ClassCastException is thrown here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Read as a raw string and only converted to DisplayType when constructing, so that null
        // can be kept as null.
        final String displayType = reader.readString($responseFields[4]);
        // Each element of the images list is read as a nested object and mapped by the shared
        // image1FieldMapper; the resulting list keeps the reply's element order.
        final List<Image1> images = reader.readList($responseFields[5], new ResponseReader.ListReader<Image1>() {
          @Override
          public Image1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image1>() {
              @Override
              public Image1 read(ResponseReader reader) {
                return image1FieldMapper.map(reader);
              }
            });
          }
        });
        final String label = reader.readString($responseFields[6]);
        // readObject invokes the ObjectReader only for an object value; the result is what
        // locationFieldMapper builds from the nested reader.
        final Location location = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final Weather weather = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Weather>() {
          @Override
          public Weather read(ResponseReader reader) {
            return weatherFieldMapper.map(reader);
          }
        });
        // Enum strings are converted through safeValueOf only when non-null, so an absent
        // displayType or label stays null; a null exId or images throws in the constructor.
        return new AsDiary(__typename, content, exId, createdAt, displayType != null ? DisplayType.safeValueOf(displayType) : null, images, label != null ? DiaryLabel.safeValueOf(label) : null, location, weather);
      }
    }
  }

  /**
   * Shape chosen when __typename is Milestone; it carries only content, exId and createdAt, of
   * which exId and __typename are required.
   */
  public static class AsMilestone implements Item {
    /**
     * Four entries; index 3 is the custom-type date, which the marshaller and Mapper cast to
     * CustomTypeField by position.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String content;

    public final String exId;

    public final OffsetDateTimeValue createdAt;

    /**
     * exId is checked like __typename, so a milestone without an identifier cannot be built;
     * content and createdAt may be null.
     */
    public AsMilestone(String __typename, String content, String exId,
        OffsetDateTimeValue createdAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // As in AsDiary, the cast depends on index 3 having been created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
        }
      };
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public String exId() {
      return this.exId;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    /**
     * exId is compared directly since the constructor makes it non-null; content and createdAt use
     * the null-tolerant form.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMilestone) {
        AsMilestone that = (AsMilestone) o;
        return this.__typename.equals(that.__typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && this.exId.equals(that.exId)
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Four-step rolling hash whose fields mirror equals, so equal milestones always produce the
     * same cached value.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsMilestone{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "exId=" + exId + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless; reads the four fields by index and relies on the constructor for the __typename
     * and exId checks.
     */
    public static final class Mapper implements ResponseFieldMapper<AsMilestone> {
      @Override
      public AsMilestone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // Same cast as in AsDiary.Mapper: the registered adapter for CustomType.OFFSETDATETIME
        // must return an OffsetDateTimeValue.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new AsMilestone(__typename, content, exId, createdAt);
      }
    }
  }

  /**
   * Preview image of a Video; same five fields as Image and Image1 but a distinct class, so it is
   * only ever equal to another CoverImage.
   */
  public static class CoverImage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String midSizeUrl;

    public final String thumbnailUrl;

    public final String url;

    public final String screenWideUrl;

    public CoverImage(String __typename, String midSizeUrl, String thumbnailUrl, String url,
        String screenWideUrl) {
      // Only __typename is enforced; the URLs are optional strings.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    /**
     * Writes the five fields in table order; called from Video's marshaller when a cover image is
     * present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
          writer.writeString($responseFields[4], screenWideUrl);
        }
      };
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

    public String screenWideUrl() {
      return this.screenWideUrl;
    }

    /**
     * All five fields take part, with null URLs matching only null.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        return this.__typename.equals(that.__typename)
         && (this.midSizeUrl == null ? that.midSizeUrl == null : this.midSizeUrl.equals(that.midSizeUrl))
         && (this.thumbnailUrl == null ? that.thumbnailUrl == null : this.thumbnailUrl.equals(that.thumbnailUrl))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.screenWideUrl == null ? that.screenWideUrl == null : this.screenWideUrl.equals(that.screenWideUrl));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rolling hash over the five fields, each null URL contributing 0 after its multiply.
     */
    @Override public int hashCode() {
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
        h *= 1000003;
        h ^= (screenWideUrl == null) ? 0 : screenWideUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoverImage{"
          + "__typename=" + __typename + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "url=" + url + ", "
          + "screenWideUrl=" + screenWideUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless; Video.Mapper holds one instance and reuses it for every video in a reply.
     */
    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String screenWideUrl = reader.readString($responseFields[4]);
        return new CoverImage(__typename, midSizeUrl, thumbnailUrl, url, screenWideUrl);
      }
    }
  }

  /**
   * Video attached to a post. Unlike Post and Diary, whose exId is required, a video's exId is
   * optional here and is not checked by the constructor; the url and the nested cover image may
   * also be null.
   */
  public static class Video {
    /**
     * Index 2 is a nested object entry, read through readObject and written through writeObject;
     * the other three are strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final CoverImage coverImage;

    public final String exId;

    /**
     * Only __typename is required; a video with no url, no cover image and no exId is still
     * accepted.
     */
    public Video(String __typename, String url, CoverImage coverImage, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.coverImage = coverImage;
      this.exId = exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          // A missing cover image is written as a null object value instead of calling
          // marshaller() on null.
          writer.writeObject($responseFields[2], coverImage != null ? coverImage.marshaller() : null);
          writer.writeString($responseFields[3], exId);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public String exId() {
      return this.exId;
    }

    /**
     * coverImage is compared with CoverImage.equals, so two videos are equal only if their cover
     * images match field for field.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.__typename.equals(that.__typename)
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.coverImage == null ? that.coverImage == null : this.coverImage.equals(that.coverImage))
         && (this.exId == null ? that.exId == null : this.exId.equals(that.exId));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Includes the cover image's own cached hash, or 0 when it is absent.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (exId == null) ? 0 : exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "coverImage=" + coverImage + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one CoverImage mapper so that every video in the list reuses it.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        // The ObjectReader is used only when the reply has an object for coverImage, and the
        // nested reader is scoped to that object's fields.
        final CoverImage coverImage = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final String exId = reader.readString($responseFields[3]);
        return new Video(__typename, url, coverImage, exId);
      }
    }
  }

  /**
   * Image shape used by AsPost.images; same fields as Image1 and CoverImage but kept as its own
   * class, so it never equals those even with identical values.
   */
  public static class Image {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String midSizeUrl;

    public final String thumbnailUrl;

    public final String url;

    public final String screenWideUrl;

    public Image(String __typename, String midSizeUrl, String thumbnailUrl, String url,
        String screenWideUrl) {
      // Only __typename is enforced; the four URL strings are optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    /**
     * Called by AsPost's marshaller once per element of its images list, in list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
          writer.writeString($responseFields[4], screenWideUrl);
        }
      };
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

    public String screenWideUrl() {
      return this.screenWideUrl;
    }

    /**
     * Element-level equality used by AsPost when it compares its images lists.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && (this.midSizeUrl == null ? that.midSizeUrl == null : this.midSizeUrl.equals(that.midSizeUrl))
         && (this.thumbnailUrl == null ? that.thumbnailUrl == null : this.thumbnailUrl.equals(that.thumbnailUrl))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.screenWideUrl == null ? that.screenWideUrl == null : this.screenWideUrl.equals(that.screenWideUrl));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rolling hash over the five fields; AsPost's images.hashCode() combines these per-element
     * values.
     */
    @Override public int hashCode() {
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
        h *= 1000003;
        h ^= (screenWideUrl == null) ? 0 : screenWideUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "url=" + url + ", "
          + "screenWideUrl=" + screenWideUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless; AsPost.Mapper holds one instance and reuses it for every image.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String screenWideUrl = reader.readString($responseFields[4]);
        return new Image(__typename, midSizeUrl, thumbnailUrl, url, screenWideUrl);
      }
    }
  }

  /**
   * Avatar of a post's author, reduced to a single optional thumbnail URL.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    public ProfilePicture(String __typename, String thumbnailUrl) {
      // __typename is the only required value; thumbnailUrl may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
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

    public String __typename() {
      return this.__typename;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    /**
     * Two pictures are equal when both the type name and the thumbnail URL match, null matching
     * only null.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilePicture) {
        ProfilePicture that = (ProfilePicture) o;
        return this.__typename.equals(that.__typename)
         && (this.thumbnailUrl == null ? that.thumbnailUrl == null : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * With a null thumbnailUrl, and t the hash of __typename, this yields h = (1000003 ^ t) *
     * 1000003 in wrapping int arithmetic, and xor with 0 leaves it unchanged.
     */
    @Override public int hashCode() {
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

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfilePicture{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the two fields by index; a missing __typename throws in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Author of a post: exId and __typename are required, while screenName, profilePicture and the
   * roles list may be null. roles holds enum values converted from the strings the server sends.
   */
  public static class Author {
    /**
     * Index 3 is a nested object and index 4 a list of scalar strings, which is why the marshaller
     * and Mapper treat those positions differently from the plain strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture profilePicture;

    public final List<InAppRole> roles;

    public Author(String __typename, String exId, String screenName, ProfilePicture profilePicture,
        List<InAppRole> roles) {
      // exId is required as in the post itself; roles is stored as given without copying and may
      // be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.roles = roles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // An absent profile picture is written as a null object value rather than calling
          // marshaller() on null.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Roles are written as scalar strings, not objects: each enum is turned back into its
          // raw value in list order.
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
              @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Every element must be non-null because rawValue() is called on it directly.
              for (InAppRole item : (List<InAppRole>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String screenName() {
      return this.screenName;
    }

    public ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public List<InAppRole> roles() {
      return this.roles;
    }

    /**
     * roles is compared with List.equals when both are non-null, so the same roles in another
     * order make two authors unequal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && (this.screenName == null ? that.screenName == null : this.screenName.equals(that.screenName))
         && (this.profilePicture == null ? that.profilePicture == null : this.profilePicture.equals(that.profilePicture))
         && (this.roles == null ? that.roles == null : this.roles.equals(that.roles));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Five-step rolling hash; a null roles list contributes 0, while an empty list contributes the
     * list's own hash, so null and empty roles usually hash differently.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture + ", "
          + "roles=" + roles
          + "}";
      }
      return $toString;
    }

    /**
     * Keeps a ProfilePicture mapper to reuse for every author in a reply.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each list item is read as a scalar string and converted with InAppRole.safeValueOf,
        // keeping the server's order.
        final List<InAppRole> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        // Values are passed in table order; a missing exId throws in the constructor.
        return new Author(__typename, exId, screenName, profilePicture, roles);
      }
    }
  }

  /**
   * Shape chosen when __typename is Post, and the richest item kind. __typename, exId, author,
   * commentCount, images and videos are required; content, createdAt, displayType, reactionValue
   * and userReactedValue may be null, which is why the two reaction values are boxed while
   * commentCount is a primitive int.
   */
  public static class AsPost implements Item {
    /**
     * Eleven positional entries, indices 0 to 10. The content entry carries the argument map
     * textType to MARKUP, which describes the same content(textType: MARKUP) selection as
     * QUERY_DOCUMENT; the two must be changed together.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
        .put("textType", "MARKUP")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videos", "videos", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author author;

    /**
     * Primitive because its table entry is non-optional; there is no way to represent a missing
     * comment count, and 0 is an ordinary count.
     */
    public final int commentCount;

    public final String content;

    public final OffsetDateTimeValue createdAt;

    public final DisplayType displayType;

    public final List<Image> images;

    public final Integer reactionValue;

    public final Integer userReactedValue;

    public final List<Video> videos;

    /**
     * The images and videos lists are stored without copying; an empty list is accepted for
     * either, but null is not.
     */
    public AsPost(String __typename, String exId, Author author, int commentCount, String content,
        OffsetDateTimeValue createdAt, DisplayType displayType, List<Image> images,
        Integer reactionValue, Integer userReactedValue, List<Video> videos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      // author is required, which is what lets the marshaller, equals and hashCode call author
      // methods without a null check.
      this.author = Utils.checkNotNull(author, "author == null");
      this.commentCount = commentCount;
      this.content = content;
      this.createdAt = createdAt;
      this.displayType = displayType;
      this.images = Utils.checkNotNull(images, "images == null");
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.videos = Utils.checkNotNull(videos, "videos == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Calls author.marshaller() directly because the constructor guarantees author is
          // non-null.
          writer.writeObject($responseFields[2], author.marshaller());
          writer.writeInt($responseFields[3], commentCount);
          writer.writeString($responseFields[4], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          writer.writeString($responseFields[6], displayType != null ? displayType.rawValue() : null);
          // Writes each Image as a nested object in list order; each element must be non-null
          // since its marshaller() is called.
          writer.writeList($responseFields[7], images, new ResponseWriter.ListWriter() {
              @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image item : (List<Image>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The two reaction values are boxed, so null is written through as null.
          writer.writeInt($responseFields[8], reactionValue);
          writer.writeInt($responseFields[9], userReactedValue);
          // Videos are written the same way as images, each through its own marshaller, which in
          // turn writes the video's optional cover image.
          writer.writeList($responseFields[10], videos, new ResponseWriter.ListWriter() {
              @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Video item : (List<Video>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author author() {
      return this.author;
    }

    public int commentCount() {
      return this.commentCount;
    }

    public String content() {
      return this.content;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public DisplayType displayType() {
      return this.displayType;
    }

    public List<Image> images() {
      return this.images;
    }

    public Integer reactionValue() {
      return this.reactionValue;
    }

    public Integer userReactedValue() {
      return this.userReactedValue;
    }

    public List<Video> videos() {
      return this.videos;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPost) {
        AsPost that = (AsPost) o;
        // commentCount is compared with ==, the required fields with equals directly, and the
        // optional ones with the null-tolerant form; images and videos compare element-wise and in
        // order.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author)
         && this.commentCount == that.commentCount
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.displayType == null ? that.displayType == null : this.displayType.equals(that.displayType))
         && this.images.equals(that.images)
         && (this.reactionValue == null ? that.reactionValue == null : this.reactionValue.equals(that.reactionValue))
         && (this.userReactedValue == null ? that.userReactedValue == null : this.userReactedValue.equals(that.userReactedValue))
         && this.videos.equals(that.videos);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        // commentCount is xored in as-is, an int being its own hash: a count of 5 flips bits 0 and
        // 2 of the running value before the next multiply.
        h ^= commentCount;
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        h ^= (userReactedValue == null) ? 0 : userReactedValue.hashCode();
        h *= 1000003;
        h ^= videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "author=" + author + ", "
          + "commentCount=" + commentCount + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "displayType=" + displayType + ", "
          + "images=" + images + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "videos=" + videos
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one mapper for each nested type, reused across all posts, images and videos in a
     * reply.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // The author object is mapped through authorFieldMapper, which in turn reads the author's
        // picture and roles.
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        // readInt returns an Integer that is unboxed into the int here; a missing value would
        // throw a NullPointerException at this line, which the non-optional table entry rules out
        // for a well-formed reply.
        final int commentCount = reader.readInt($responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        // The custom date is cast to OffsetDateTimeValue, which requires the adapter registered
        // for CustomType.OFFSETDATETIME to produce that class.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String displayType = reader.readString($responseFields[6]);
        // Each image element is read as a nested object through the shared imageFieldMapper,
        // keeping the reply's order.
        final List<Image> images = reader.readList($responseFields[7], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer reactionValue = reader.readInt($responseFields[8]);
        final Integer userReactedValue = reader.readInt($responseFields[9]);
        // Videos are read the same way through videoFieldMapper, which also maps each video's
        // cover image.
        final List<Video> videos = reader.readList($responseFields[10], new ResponseReader.ListReader<Video>() {
          @Override
          public Video read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
              @Override
              public Video read(ResponseReader reader) {
                return videoFieldMapper.map(reader);
              }
            });
          }
        });
        // displayType is converted only when present; a null exId, author, images or videos makes
        // the constructor throw.
        return new AsPost(__typename, exId, author, commentCount, content, createdAt, displayType != null ? DisplayType.safeValueOf(displayType) : null, images, reactionValue, userReactedValue, videos);
      }
    }
  }

  /**
   * Common view of the four item shapes. Only the type name and a marshaller are shared, so
   * callers reach shape-specific fields by checking for AsPost, AsMilestone, AsDiary or
   * AsTimelineItem.
   */
  public interface Item {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Chooses the item class from __typename by trying each inline fragment in turn and falling
     * back to AsTimelineItem; the three child mappers and the fallback are created once per
     * Item.Mapper.
     */
    public final class Mapper implements ResponseFieldMapper<Item> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      public final AsMilestone.Mapper asMilestoneFieldMapper = new AsMilestone.Mapper();

      public final AsDiary.Mapper asDiaryFieldMapper = new AsDiary.Mapper();

      public final AsTimelineItem.Mapper asTimelineItemFieldMapper = new AsTimelineItem.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // readConditional is given an inline-fragment field restricted to the type list containing
        // Post; a null result means the item's __typename did not match, which is why the next
        // candidate is tried. For an item of type Diary, the Post and Milestone attempts return
        // null and the third attempt builds an AsDiary.
        AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        if (asPost != null) {
          return asPost;
        }
        // Second candidate, restricted to Milestone; reached only when the Post attempt returned
        // null.
        AsMilestone asMilestone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Milestone"})), new ResponseReader.ConditionalTypeReader<AsMilestone>() {
          @Override
          public AsMilestone read(String conditionalType, ResponseReader reader) {
            return asMilestoneFieldMapper.map(reader);
          }
        });
        if (asMilestone != null) {
          return asMilestone;
        }
        // Third candidate, restricted to Diary. The three type lists do not overlap, so the order
        // of the attempts only decides how many checks are made before a match.
        AsDiary asDiary = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Diary"})), new ResponseReader.ConditionalTypeReader<AsDiary>() {
          @Override
          public AsDiary read(String conditionalType, ResponseReader reader) {
            return asDiaryFieldMapper.map(reader);
          }
        });
        if (asDiary != null) {
          return asDiary;
        }
        // Reached when none of the three types matched; reads only __typename, so an item of some
        // other type becomes an AsTimelineItem carrying just that name.
        return asTimelineItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * One timeline entry: an optional TimelineType and an optional polymorphic item, which
   * Item.Mapper resolves to one of the four shapes.
   */
  public static class Node {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("item", "item", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final TimelineType type;

    public final Item item;

    public Node(String __typename, TimelineType type, Item item) {
      // Only __typename is required; a node may have neither a type nor an item.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.item = item;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written back as its raw string, or null when absent, reversing the
          // TimelineType.safeValueOf conversion done by the Mapper.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          // item.marshaller() resolves to whichever concrete shape the item is, so a post is
          // written with all its post fields.
          writer.writeObject($responseFields[2], item != null ? item.marshaller() : null);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public TimelineType type() {
      return this.type;
    }

    public Item item() {
      return this.item;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Items are compared through their own class's equals, so a node holding an AsPost never
        // equals one holding an AsDiary.
        return this.__typename.equals(that.__typename)
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.item == null ? that.item == null : this.item.equals(that.item));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Three-step rolling hash; the item's contribution is its own cached hash, or 0 when absent.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (item == null) ? 0 : item.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "item=" + item
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the Item.Mapper that carries the four shape mappers, so all nodes in a reply share
     * them.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // The item object is handed to Item.Mapper, which performs the __typename dispatch
        // described there.
        final Item item = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Item>() {
          @Override
          public Item read(ResponseReader reader) {
            return itemFieldMapper.map(reader);
          }
        });
        // The type string is converted only when present; a null type stays null in the Node.
        return new Node(__typename, type != null ? TimelineType.safeValueOf(type) : null, item);
      }
    }
  }

  /**
   * Cursor attached to a single edge; StartCursor and EndCursor have the same two fields but are
   * separate classes, so a Cursor never equals either of them.
   */
  public static class Cursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public Cursor(String __typename, String value) {
      // The cursor value itself is optional and stored as an opaque string with no parsing.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    /**
     * Equal when the type name and the cursor value both match, with a null value matching only
     * null.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cursor) {
        Cursor that = (Cursor) o;
        return this.__typename.equals(that.__typename)
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Two-step rolling hash; a null value contributes 0.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursor{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the two strings by index; a missing __typename throws in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  /**
   * One connection edge pairing a cursor with a node; both parts are optional, so code walking the
   * edges must handle either being null.
   */
  public static class Edge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Cursor cursor;

    public final Node node;

    public Edge(String __typename, Cursor cursor, Node node) {
      // Only the type name is enforced; cursor and node are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = cursor;
      this.node = node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Absent cursor or node objects are written as null object values rather than calling
          // marshaller() on null.
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          writer.writeObject($responseFields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public Cursor cursor() {
      return this.cursor;
    }

    public Node node() {
      return this.node;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // Compares the nested cursor and node through their own equals, so two edges are equal
        // only if their whole node trees match.
        return this.__typename.equals(that.__typename)
         && (this.cursor == null ? that.cursor == null : this.cursor.equals(that.cursor))
         && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The node's contribution is its cached hash, which in turn includes the item's, so the first
     * hashCode call walks the whole subtree once.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cursor == null) ? 0 : cursor.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "cursor=" + cursor + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one Cursor and one Node mapper, reused for every edge in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        // The node object is mapped by nodeFieldMapper, which reaches the item through
        // Item.Mapper.
        final Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, cursor, node);
      }
    }
  }

  /**
   * Cursor of the last edge in PageInfo; same fields as Cursor and StartCursor, but a separate
   * class for equality.
   */
  public static class EndCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public EndCursor(String __typename, String value) {
      // Only the type name is enforced; the value may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EndCursor) {
        EndCursor that = (EndCursor) o;
        // Equal only to another EndCursor with the same type name and value.
        return this.__typename.equals(that.__typename)
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Two-step rolling hash with a null value contributing 0.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EndCursor{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    /**
     * Reads both strings by index for PageInfo.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<EndCursor> {
      @Override
      public EndCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new EndCursor(__typename, value);
      }
    }
  }

  /**
   * Cursor of the first edge in PageInfo; shaped like Cursor and EndCursor but only equal to
   * another StartCursor.
   */
  public static class StartCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public StartCursor(String __typename, String value) {
      // The type name is required; the value is optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartCursor) {
        StartCursor that = (StartCursor) o;
        // Compares the type name and value, null matching only null.
        return this.__typename.equals(that.__typename)
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Two-step rolling hash with a null value contributing 0.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StartCursor{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    /**
     * Reads both strings by index for PageInfo.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<StartCursor> {
      @Override
      public StartCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new StartCursor(__typename, value);
      }
    }
  }

  /**
   * Paging state for the returned page. hasNextPage and hasPreviousPage are required primitives
   * with no null form, while the start and end cursors are optional objects.
   */
  public static class PageInfo {
    /**
     * Indices 1 and 2 are non-optional booleans, matching the primitive fields; indices 3 and 4
     * are nested objects read through readObject.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("startCursor", "startCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final boolean hasNextPage;

    public final boolean hasPreviousPage;

    public final StartCursor startCursor;

    public final EndCursor endCursor;

    public PageInfo(String __typename, boolean hasNextPage, boolean hasPreviousPage,
        StartCursor startCursor, EndCursor endCursor) {
      // Only __typename is checked; the booleans cannot be null and the cursors may be.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Both flags are written as plain booleans, then the cursors as nested objects or nulls.
          writer.writeBoolean($responseFields[1], hasNextPage);
          writer.writeBoolean($responseFields[2], hasPreviousPage);
          writer.writeObject($responseFields[3], startCursor != null ? startCursor.marshaller() : null);
          writer.writeObject($responseFields[4], endCursor != null ? endCursor.marshaller() : null);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public boolean hasPreviousPage() {
      return this.hasPreviousPage;
    }

    public StartCursor startCursor() {
      return this.startCursor;
    }

    public EndCursor endCursor() {
      return this.endCursor;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // The flags are compared with ==, the cursors through their own equals with null matching
        // only null.
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage
         && this.hasPreviousPage == that.hasPreviousPage
         && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor))
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean hashes are fixed by the JDK: true gives 1231 and false gives 1237. With
        // hasNextPage true, 1231 is xored into the running value at this step.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the two cursor mappers, reused for the single PageInfo read per reply.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      public final StartCursor.Mapper startCursorFieldMapper = new StartCursor.Mapper();

      public final EndCursor.Mapper endCursorFieldMapper = new EndCursor.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a Boolean that is unboxed here; a missing flag would throw a
        // NullPointerException, which the non-optional table entries rule out for a well-formed
        // reply.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final boolean hasPreviousPage = reader.readBoolean($responseFields[2]);
        // The start cursor is mapped only when the reply carries an object for it; otherwise it is
        // null.
        final StartCursor startCursor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<StartCursor>() {
          @Override
          public StartCursor read(ResponseReader reader) {
            return startCursorFieldMapper.map(reader);
          }
        });
        final EndCursor endCursor = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<EndCursor>() {
          @Override
          public EndCursor read(ResponseReader reader) {
            return endCursorFieldMapper.map(reader);
          }
        });
        // Values are passed in table order into the constructor, which checks only __typename.
        return new PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * Result of the root field: paging information plus the list of edges. Both are optional, so a
   * reply may carry neither, and an empty edges list is distinct from a null one.
   */
  public static class GetSelfTimeline {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    public final List<Edge> edges;

    public GetSelfTimeline(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // The edges list is stored without copying; later changes to it by the caller are visible
      // through this object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.edges = edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // An absent pageInfo is written as a null object value.
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Edges are written in list order, each through its own marshaller; every element must
          // be non-null because marshaller() is called on it.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
              @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSelfTimeline) {
        GetSelfTimeline that = (GetSelfTimeline) o;
        // edges are compared element-wise and in order when both lists are non-null.
        return this.__typename.equals(that.__typename)
         && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo))
         && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Includes edges.hashCode(), computed once from the elements and cached; the list must not be
     * changed after the first call or the cached value no longer matches equals.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSelfTimeline{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the PageInfo and Edge mappers, reused for every edge in the page.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSelfTimeline> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetSelfTimeline map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each edge is read as a nested object through edgeFieldMapper, keeping the server's
        // order.
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing __typename throws in the constructor; a missing pageInfo or edges list stays
        // null.
        return new GetSelfTimeline(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Root of the parsed reply, holding the single getSelfTimeline field; it is what
   * responseFieldMapper() produces and wrapData() returns unchanged.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map states that paginator takes its value from the query variable named
     * paginator rather than a literal, matching getSelfTimeline(paginator : $paginator) in
     * QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getSelfTimeline", "getSelfTimeline", new UnmodifiableMapBuilder<String, Object>(1)
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetSelfTimeline getSelfTimeline;

    /**
     * Accepts null, since the root field is optional in the table; a reply without a timeline
     * yields a Data whose getSelfTimeline() is null.
     */
    public Data(GetSelfTimeline getSelfTimeline) {
      this.getSelfTimeline = getSelfTimeline;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
        public void marshal(ResponseWriter writer) {
          // A null timeline is written as a null object value; otherwise the whole tree below is
          // written through nested marshallers.
          writer.writeObject($responseFields[0], getSelfTimeline != null ? getSelfTimeline.marshaller() : null);
        }
      };
    }

    public GetSelfTimeline getSelfTimeline() {
      return this.getSelfTimeline;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality descends through the whole response tree via each nested class's equals.
        return (this.getSelfTimeline == null ? that.getSelfTimeline == null : this.getSelfTimeline.equals(that.getSelfTimeline));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Single-field rolling hash; the first call triggers the cached hashes of the whole tree
     * below.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getSelfTimeline == null) ? 0 : getSelfTimeline.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getSelfTimeline=" + getSelfTimeline
          + "}";
      }
      return $toString;
    }

    /**
     * Entry point handed to the runtime; creating it builds the complete chain of nested mappers
     * through field initialisers.
     */
    public static final class Mapper implements ResponseFieldMapper<SelfTimelineQuery.Data> {
      public final GetSelfTimeline.Mapper getSelfTimelineFieldMapper = new GetSelfTimeline.Mapper();

      @Override
      public SelfTimelineQuery.Data map(ResponseReader reader) {
        // The root object is read only when present, and getSelfTimelineFieldMapper maps
        // everything beneath it.
        final GetSelfTimeline getSelfTimeline = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetSelfTimeline>() {
          @Override
          public GetSelfTimeline read(ResponseReader reader) {
            return getSelfTimelineFieldMapper.map(reader);
          }
        });
        return new SelfTimelineQuery.Data(getSelfTimeline);
      }
    }
  }

  /**
   * Holds the paginator Input and exposes it two ways: as a name-to-value map and as a marshaller
   * that writes it as an input object. Both views skip the variable when the Input is not defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map filled only by the constructor; transient keeps it out of Java
     * serialization, and callers see it only through the read-only view below.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept as the Input wrapper so that absent and explicitly null can still be told apart after
     * construction.
     */
    public final Input<ConnectionPaginatorInput> paginator;

    public Variables(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = paginator;
      // An Input that is not defined adds nothing, so the map is empty and the variable is
      // omitted; a defined Input whose value is null adds the key with a null value.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the map: an undefined Input writes nothing; a defined one with a null value
          // passes a null marshaller, asking the writer for a null value rather than omitting the
          // key.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map: callers cannot change it, and since the map is filled
      // only in the constructor the view stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable helper for building a query; each setter replaces the stored Input and returns the
   * builder for chaining.
   */
  public static final class Builder {
    /**
     * Starts as an absent Input, so calling build() without a setter produces a query that sends
     * no paginator variable.
     */
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    public Builder paginator(ConnectionPaginatorInput paginator) {
      // Input.fromNullable marks the Input as defined even for null, so paginator(null) sends an
      // explicit null variable, unlike the absent default which omits it.
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      // Takes the Input as-is for full control over defined and absent; a null Input is rejected,
      // and Input.absent() is the way to leave the variable out.
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    public SelfTimelineQuery build() {
      // Each call builds a new query around the current Input; the same Input object is shared by
      // every query built from this builder.
      return new SelfTimelineQuery(paginator);
    }
  }
}
