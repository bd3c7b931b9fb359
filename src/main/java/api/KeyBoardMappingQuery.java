/*
 * Describes a GraphQL query that takes no variables and fetches one optional keyBoardMapping
 * object with its __typename, exId and urls fields. It also turns the JSON response into immutable
 * Data and KeyBoardMapping values, and can write those values back out. The Apollo client gets the
 * query text and the ID from this operation and then asks responseFieldMapper() for a Data.Mapper.
 * That mapper reads the top-level field and hands the nested object to KeyBoardMapping.Mapper.
 * Each value object's marshaller() walks the same ResponseField arrays in the same order to write
 * the response back.
 */
package api;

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

public final class KeyBoardMappingQuery implements Query<KeyBoardMappingQuery.Data, KeyBoardMappingQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "7e0d1f91a2c9ddf0eca5f85c6758cb46f760152ffb5ea2520137cddb5bdca58a";

  /**
   * Minified once at class load. The field names inside the selection must match the names in the
   * ResponseField arrays below, because the mappers look up response values by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query KeyBoardMappingQuery {\n"
        + "  keyBoardMapping {\n"
        + "    __typename\n"
        + "    exId\n"
        + "    urls\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "KeyBoardMappingQuery";
    }
  };

  public final Operation.Variables variables;

  public KeyBoardMappingQuery() {
    // The query declares no variables, so it uses the library's shared empty instance and sends no
    // variable values.
    variables = Operation.EMPTY_VARIABLES;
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no settings, so build() gives the same result as calling the constructor directly.
   */
  public static final class Builder {
    public KeyBoardMappingQuery build() {
      return new KeyBoardMappingQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments are response name, field name, arguments (none), optional (true) and
     * conditions (none). Because the field is optional, keyBoardMapping may be null in a valid
     * response.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("keyBoardMapping", "keyBoardMapping", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final KeyBoardMapping keyBoardMapping;

    /**
     * These lazily filled caches are marked transient so they are not serialized. They are
     * volatile so that a value computed on one thread is seen by other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(KeyBoardMapping keyBoardMapping) {
      this.keyBoardMapping = keyBoardMapping;
    }

    public KeyBoardMapping keyBoardMapping() {
      return this.keyBoardMapping;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField field = $responseFields[0];
          KeyBoardMapping keyBoardMapping = KeyBoardMappingQuery.Data.this.keyBoardMapping;
          // The null check is required because keyBoardMapping is optional, and calling
          // marshaller() on a null value would throw. When the value is absent, null is written
          // for the field instead.
          writer.writeObject(field, keyBoardMapping != null ? keyBoardMapping.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused after that. This is only valid because keyBoardMapping is
      // final and is never reassigned after construction.
      if ($toString == null) {
        $toString = "Data{"
            + "keyBoardMapping=" + keyBoardMapping
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof KeyBoardMappingQuery.Data) {
        KeyBoardMappingQuery.Data that = (KeyBoardMappingQuery.Data) o;
        return (this.keyBoardMapping == null) ? (that.keyBoardMapping == null) : this.keyBoardMapping.equals(that.keyBoardMapping);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then memoized. For example, with keyBoardMapping null the result is h =
      // 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (keyBoardMapping == null) ? 0 : keyBoardMapping.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused by every map() call on it.
       */
      public final KeyBoardMapping.Mapper keyBoardMappingFieldMapper = new KeyBoardMapping.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to this callback, which delegates the parsing to
        // KeyBoardMapping.Mapper.
        final KeyBoardMapping keyBoardMapping = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<KeyBoardMapping>() {
          @Override
          public KeyBoardMapping read(ResponseReader reader) {
            return keyBoardMappingFieldMapper.map(reader);
          }
        });
        return new Data(keyBoardMapping);
      }
    }
  }

  public static class KeyBoardMapping {
    /**
     * Only __typename is marked non-optional (false). exId and urls may be null. The marshaller
     * and the mapper address these entries by index 0, 1 and 2, so their order must stay fixed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("urls", "urls", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final List<String> urls;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public KeyBoardMapping(String __typename, String exId, List<String> urls) {
      // Rejects a null __typename. This invariant lets equals() and hashCode() call __typename
      // methods without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = exId;
      this.urls = urls;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public List<String> urls() {
      return this.urls;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], KeyBoardMapping.this.__typename);
          writer.writeString($responseFields[1], KeyBoardMapping.this.exId);
          // The ListWriter callback writes each element as a string item, in list order.
          writer.writeList($responseFields[2], KeyBoardMapping.this.urls, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) list) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "KeyBoardMapping{"
            + "__typename=" + __typename + ", "
            + "exId=" + exId + ", "
            + "urls=" + urls
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof KeyBoardMapping) {
        KeyBoardMapping that = (KeyBoardMapping) o;
        // No null guard on __typename is needed here because the constructor guarantees it. exId
        // and urls are compared null-safely.
        return this.__typename.equals(that.__typename)
         && (this.exId == null ? that.exId == null : this.exId.equals(that.exId))
         && (this.urls == null ? that.urls == null : this.urls.equals(that.urls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in with a multiply-then-XOR step. For example, with exId and urls
      // both null, only the __typename hash contributes non-zero bits, and the two later rounds
      // just multiply by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (exId == null) ? 0 : exId.hashCode();
        h *= 1000003;
        h ^= (urls == null) ? 0 : urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<KeyBoardMapping> {
      @Override
      public KeyBoardMapping map(ResponseReader reader) {
        // If the response lacks __typename, the constructor call at the end of this method rejects
        // it.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final List<String> urls = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new KeyBoardMapping(__typename, exId, urls);
      }
    }
  }
}
