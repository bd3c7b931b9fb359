/*
 * Defines a GraphQL query with no arguments that asks for getUserGradePath entries and turns the
 * response into immutable Java objects. Data.Mapper reads the top-level list through a
 * ResponseReader and hands each item to the GetUserGradePath.Mapper it holds. The marshallers walk
 * the same shape in reverse through a ResponseWriter. Both value classes build toString and
 * hashCode on first use and cache them in transient volatile fields. The readers and writers look
 * up each $responseFields array by position, so its order must stay in step with them.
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
import java.util.Map;

public final class GradePathQuery implements Query<GradePathQuery.Data, GradePathQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier that operationId() returns for every instance of this query.
   */
  public static final String OPERATION_ID = "5a7204f91100f3d14ceed967dbe885da286475d7dc3e4f5ca1a5c3e9e2e15562";

  /**
   * The query text is minified once, when the class loads, and queryDocument() returns that
   * result. The fields it selects must match GetUserGradePath.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GradePathQuery {\n"
      + "  getUserGradePath {\n"
      + "    __typename\n"
      + "    name\n"
      + "    minimumLevel\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GradePathQuery";
    }
  };

  /**
   * Set to EMPTY_VARIABLES in the only constructor, because the query takes no arguments. It is
   * readable both directly and through variables().
   */
  public final Operation.Variables variables;

  public GradePathQuery() {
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
  public GradePathQuery.Data wrapData(GradePathQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GradePathQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call, and each mapper creates its own nested item mapper.
    return new GradePathQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no state, because the query has nothing to configure. build() is the same as calling the
   * constructor.
   */
  public static final class Builder {
    public Builder() {
    }

    public GradePathQuery build() {
      return new GradePathQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field is a list declared optional (the true argument), so
     * getUserGradePath may be null. equals and hashCode handle that case.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getUserGradePath", "getUserGradePath", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<GetUserGradePath> getUserGradePath;

    /**
     * Filled in by the first toString() call. If two threads race here, both compute the same
     * string, so either write is fine.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<GetUserGradePath> getUserGradePath) {
      this.getUserGradePath = getUserGradePath;
    }

    public List<GetUserGradePath> getUserGradePath() {
      return this.getUserGradePath;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes field 0 as a list. Each item is cast to GetUserGradePath and written through
          // its own marshaller, keeping the nesting of the query.
          writer.writeList($responseFields[0], getUserGradePath, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetUserGradePath) item).marshaller());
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
          + "getUserGradePath=" + getUserGradePath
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
        // Compares with a null check because the list field is optional.
        return ((this.getUserGradePath == null) ? (that.getUserGradePath == null) : this.getUserGradePath.equals(that.getUserGradePath));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null list, h becomes 1 * 1000003 ^ 0, which is 1000003. The flag is set after
      // $hashCode, so a reader that sees the flag also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserGradePath == null) ? 0 : getUserGradePath.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetUserGradePath.Mapper getUserGradePathFieldMapper = new GetUserGradePath.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field 0 as a list. Each element is read as an object and passed to the one shared
        // getUserGradePathFieldMapper.
        final List<GetUserGradePath> getUserGradePath = reader.readList($responseFields[0], new ResponseReader.ListReader<GetUserGradePath>() {
          @Override
          public GetUserGradePath read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetUserGradePath>() {
              @Override
              public GetUserGradePath read(ResponseReader reader) {
                return getUserGradePathFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getUserGradePath);
      }
    }
  }

  public static class GetUserGradePath {
    /**
     * All three fields are declared non-optional (false). This matches the null checks in the
     * constructor and the primitive minimumLevel.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("minimumLevel", "minimumLevel", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final int minimumLevel;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or name with the given message. This is what lets equals and
     * hashCode use these fields without null checks.
     */
    public GetUserGradePath(String __typename, String name, int minimumLevel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.minimumLevel = minimumLevel;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public int minimumLevel() {
      return this.minimumLevel;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields in the same order as $responseFields, using the matching index
          // for each.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], minimumLevel);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserGradePath{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "minimumLevel=" + minimumLevel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserGradePath) {
        GetUserGradePath that = (GetUserGradePath) o;
        // No null checks are needed, because the constructor guarantees that both strings are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.minimumLevel == that.minimumLevel;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field, with minimumLevel XORed
      // in as its raw int. For example, fields hashing to 0, 0 and 5 give ((1000003 ^ 0) * 1000003
      // ^ 0) * 1000003 ^ 5, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= minimumLevel;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserGradePath> {
      @Override
      public GetUserGradePath map(ResponseReader reader) {
        // Reads the fields by index in $responseFields order and passes them to the constructor,
        // which applies the null checks.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final int minimumLevel = reader.readInt($responseFields[2]);
        return new GetUserGradePath(__typename, name, minimumLevel);
      }
    }
  }
}
