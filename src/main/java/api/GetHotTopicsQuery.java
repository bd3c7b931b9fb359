/*
 * Describes a GraphQL query for hot topics that takes one optional integer argument and maps the
 * reply into immutable objects. Callers set the argument through Builder, which wraps it in an
 * Input so that "not given", "given as null" and "given as a number" stay distinct. Variables
 * records only given values, both in valueMap and in what its marshaller writes. When the response
 * arrives, Data.Mapper reads the required topic list and maps each element with
 * GetHotTopic.Mapper. Each result object caches its toString and hashCode on first use.
 */
package api;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetHotTopicsQuery implements Query<GetHotTopicsQuery.Data, GetHotTopicsQuery.Data, GetHotTopicsQuery.Variables> {
  public static final String OPERATION_ID = "4b67245a36f2b31b7b0af24c17853e18c1f9a2c08c55b689d33023681df9b25b";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHotTopicsQuery($size: Int) {\n"
      + "  getHotTopics(size: $size) {\n"
      + "    __typename\n"
      + "    exId\n"
      + "    name\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHotTopicsQuery";
    }
  };

  public final GetHotTopicsQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null. To leave the argument out, pass an absent Input.
   */
  public GetHotTopicsQuery(Input<Integer> size) {
    Utils.checkNotNull(size, "size == null");
    variables = new GetHotTopicsQuery.Variables(size);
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
  public GetHotTopicsQuery.Data wrapData(GetHotTopicsQuery.Data data) {
    return data;
  }

  @Override
  public GetHotTopicsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetHotTopicsQuery.Data> responseFieldMapper() {
    return new GetHotTopicsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without size() or sizeInput() leaves the argument out of
     * both valueMap and the written variables.
     */
    public Input<Integer> size = Input.absent();

    public Builder() {
    }

    public Builder size(Integer size) {
      // fromNullable marks the Input as defined even when the value is null, so size(null) sends
      // an explicit null instead of leaving the argument out.
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder sizeInput(Input<Integer> size) {
      // For callers that already hold an Input, for example Input.absent() to clear an earlier
      // value. Only the wrapper is checked for null, not the value inside it.
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    public GetHotTopicsQuery build() {
      return new GetHotTopicsQuery(size);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Integer> size;

    /**
     * Holds only the variables that are defined, in insertion order. transient keeps it out of
     * Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> size) {
      this.size = size;
      // An absent input leaves the map empty, so valueMap() returns an empty map for a query built
      // without a size.
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
    }

    public Input<Integer> size() {
      return size;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap: nothing is written when size is absent. When size
          // is defined as null, the cast passes null through and writeInt receives null.
          if (size.defined) {
            writer.writeInt("size", (Integer) size.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds getHotTopics' size to the variable named size rather than to a
     * literal. The false flag makes the list required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getHotTopics", "getHotTopics", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<GetHotTopic> getHotTopics;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<GetHotTopic> getHotTopics) {
      // The list is required: a response without getHotTopics makes this throw
      // NullPointerException rather than build a Data with a null list.
      this.getHotTopics = Utils.checkNotNull(getHotTopics, "getHotTopics == null");
    }

    public List<GetHotTopic> getHotTopics() {
      return this.getHotTopics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getHotTopics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetHotTopic) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getHotTopics=" + getHotTopics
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
        // No null check is needed here because the constructor guarantees a non-null list. List
        // equality compares elements in order using GetHotTopic.equals.
        return this.getHotTopics.equals(that.getHotTopics);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: h = 1000003 ^ getHotTopics.hashCode(). An empty list hashes to 1 under the List
        // contract, giving 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= getHotTopics.hashCode();
        // The hash is stored before the flag, so a thread that sees the flag set also sees the
        // stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetHotTopic.Mapper getHotTopicFieldMapper = new GetHotTopic.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as an object and passed to the one GetHotTopic mapper that this
        // Data mapper holds.
        final List<GetHotTopic> getHotTopics = reader.readList($responseFields[0], new ResponseReader.ListReader<GetHotTopic>() {
          @Override
          public GetHotTopic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetHotTopic>() {
              @Override
              public GetHotTopic read(ResponseReader reader) {
                return getHotTopicFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getHotTopics);
      }
    }
  }

  public static class GetHotTopic {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetHotTopic(String __typename, String exId, String name) {
      // A null __typename or exId throws NullPointerException, while name may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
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
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetHotTopic{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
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
      if (o instanceof GetHotTopic) {
        GetHotTopic that = (GetHotTopic) o;
        // The required fields are compared directly because they are never null. name uses the
        // null-safe form.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetHotTopic> {
      @Override
      public GetHotTopic map(ResponseReader reader) {
        // Reads the three fields by descriptor. If a required one is missing, the constructor
        // fails.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new GetHotTopic(__typename, exId, name);
      }
    }
  }
}
