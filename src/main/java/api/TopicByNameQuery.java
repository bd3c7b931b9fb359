/*
 * Defines a GraphQL query for the Apollo client that looks up a topic by a required String
 * variable "name". The result is an optional object holding seven scalars: __typename, exId,
 * iconUrl, mentionedCount, name, viewedCount and topicFormat. The constructor and the Builder both
 * reject a null name and wrap it in Variables, which the client serializes alongside
 * QUERY_DOCUMENT. Data.Mapper reads the nullable getTopicByName object and passes its reading to
 * GetTopicByName.Mapper. That mapper reads fields by index from GetTopicByName.$responseFields,
 * and the marshallers write them back by the same indices. Every data class caches its toString
 * and hashCode values lazily.
 */
package api;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TopicByNameQuery implements Query<TopicByNameQuery.Data, TopicByNameQuery.Data, TopicByNameQuery.Variables> {
  /**
   * Returned unchanged by operationId() for the client to identify this operation.
   */
  public static final String OPERATION_ID = "162af2583f1b87ba271994cd95f15181f73445c16eba21cbe0006a29ff3055a4";

  /**
   * The selection set lists fields in the same order as GetTopicByName.$responseFields. __typename
   * is requested because the mapper treats it as required and the constructor rejects null for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopicByNameQuery($name: String!) {\n"
        + "  getTopicByName(name: $name) {\n"
        + "    __typename\n"
        + "    exId\n"
        + "    iconUrl\n"
        + "    mentionedCount\n"
        + "    name\n"
        + "    viewedCount\n"
        + "    topicFormat\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopicByNameQuery";
    }
  };

  public final TopicByNameQuery.Variables variables;

  /**
   * A null name fails here with the message "name == null", because the query declares $name as
   * String!.
   */
  public TopicByNameQuery(String name) {
    Utils.checkNotNull(name, "name == null");
    variables = new TopicByNameQuery.Variables(name);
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
  public TopicByNameQuery.Data wrapData(TopicByNameQuery.Data data) {
    // The parsed and wrapped data types are both Data, so the parsed value is passed through
    // unchanged.
    return data;
  }

  @Override
  public TopicByNameQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TopicByNameQuery.Data> responseFieldMapper() {
    return new TopicByNameQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String name;

    /**
     * Accepts null here. The null check is deferred to build().
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public TopicByNameQuery build() {
      Utils.checkNotNull(name, "name == null");
      return new TopicByNameQuery(name);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field's argument "name" is bound to the variable "name". The true flag marks the object
     * as optional, so Data.getTopicByName may be null when the server returns no topic.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTopicByName", "getTopicByName", new UnmodifiableMapBuilder<String, Object>(1)
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final TopicByNameQuery.GetTopicByName getTopicByName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(TopicByNameQuery.GetTopicByName getTopicByName) {
      this.getTopicByName = getTopicByName;
    }

    public TopicByNameQuery.GetTopicByName getTopicByName() {
      return this.getTopicByName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Guards against a missing topic by writing null for the field instead of calling
          // marshaller() on a null reference.
          writer.writeObject($responseFields[0], getTopicByName != null ? getTopicByName.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getTopicByName=" + getTopicByName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopicByNameQuery.Data) {
        TopicByNameQuery.Data that = (TopicByNameQuery.Data) o;
        // Two Data objects are equal when both have no topic, or when their topics are equal by
        // GetTopicByName.equals.
        return ((this.getTopicByName == null) ? (that.getTopicByName == null) : this.getTopicByName.equals(that.getTopicByName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        // A missing topic contributes 0. Such a Data always hashes to 1000003 XOR 0 = 1000003.
        h ^= (getTopicByName == null) ? 0 : getTopicByName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TopicByNameQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every object this mapper reads.
       */
      public final TopicByNameQuery.GetTopicByName.Mapper getTopicByNameFieldMapper = new TopicByNameQuery.GetTopicByName.Mapper();

      @Override
      public TopicByNameQuery.Data map(ResponseReader reader) {
        // The ObjectReader callback hands the nested reader to GetTopicByName.Mapper. The result
        // may be null because the field is optional.
        final TopicByNameQuery.GetTopicByName getTopicByName = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TopicByNameQuery.GetTopicByName>() {
          @Override
          public TopicByNameQuery.GetTopicByName read(ResponseReader reader) {
            return getTopicByNameFieldMapper.map(reader);
          }
        });
        return new TopicByNameQuery.Data(getTopicByName);
      }
    }
  }

  public static class GetTopicByName {
    /**
     * The index of each entry is the contract shared by Mapper.map and marshaller(): 0 __typename
     * through 6 topicFormat. Entries flagged true (iconUrl, name, topicFormat) may be null. The
     * rest are required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentionedCount", "mentionedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewedCount", "viewedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("topicFormat", "topicFormat", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String iconUrl;

    public final int mentionedCount;

    public final String name;

    public final int viewedCount;

    public final String topicFormat;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetTopicByName(String __typename, String exId,
        String iconUrl, int mentionedCount, String name, int viewedCount,
        String topicFormat) {
      // Only the two required strings are checked here. The nullable strings are stored as given,
      // and the counts are primitives that cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.iconUrl = iconUrl;
      this.mentionedCount = mentionedCount;
      this.name = name;
      this.viewedCount = viewedCount;
      this.topicFormat = topicFormat;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public int mentionedCount() {
      return this.mentionedCount;
    }

    public String name() {
      return this.name;
    }

    public int viewedCount() {
      return this.viewedCount;
    }

    public String topicFormat() {
      return this.topicFormat;
    }

    /**
     * Writes all seven fields in the index order of $responseFields, so a written object reads
     * back through Mapper into an equal GetTopicByName.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], iconUrl);
          writer.writeInt($responseFields[3], mentionedCount);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], viewedCount);
          writer.writeString($responseFields[6], topicFormat);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string is built only on the first call. Null optional fields appear as the text
        // "null".
        $toString = "GetTopicByName{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "iconUrl=" + iconUrl + ", "
          + "mentionedCount=" + mentionedCount + ", "
          + "name=" + name + ", "
          + "viewedCount=" + viewedCount + ", "
          + "topicFormat=" + topicFormat
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTopicByName) {
        GetTopicByName that = (GetTopicByName) o;
        // __typename and exId are compared directly because the constructor guarantees they are
        // non-null. The optional strings use null-safe comparison, and the ints use ==.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && this.mentionedCount == that.mentionedCount
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.viewedCount == that.viewedCount
         && ((this.topicFormat == null) ? (that.topicFormat == null) : this.topicFormat.equals(that.topicFormat));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by XOR and then the running value is multiplied by 1000003, with
        // int overflow wrapping silently. A null optional field contributes 0, and ints are XORed
        // in directly. For example, after __typename is mixed in, the product is followed by XOR
        // with exId's hash.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= mentionedCount;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= viewedCount;
        h *= 1000003;
        h ^= (topicFormat == null) ? 0 : topicFormat.hashCode();
        $hashCode = h;
        // Set after $hashCode is assigned. A thread that sees the flag as true therefore also
        // reads the stored hash, since both fields are volatile.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TopicByNameQuery.GetTopicByName> {
      @Override
      public TopicByNameQuery.GetTopicByName map(ResponseReader reader) {
        // Reads each field by the index that marshaller() writes it to. A missing __typename or
        // exId makes the constructor call below fail.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String iconUrl = reader.readString($responseFields[2]);
        final int mentionedCount = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final int viewedCount = reader.readInt($responseFields[5]);
        final String topicFormat = reader.readString($responseFields[6]);
        return new TopicByNameQuery.GetTopicByName(__typename, exId, iconUrl, mentionedCount, name, viewedCount, topicFormat);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String name;

    /**
     * Holds the single "name" entry in insertion order and is excluded from Java serialization.
     * valueMap() returns a read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String name) {
      this.name = name;
      this.valueMap.put("name", name);
    }

    public String name() {
      return name;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the key "name", matching $name in QUERY_DOCUMENT.
          writer.writeString("name", name);
        }
      };
    }
  }
}
