/*
 * Defines a variable-free GraphQL query for getActivityIndex and maps its reply into a nullable
 * list of ActivityIndex entries. Each entry has a required __typename, an optional date string and
 * a required integer value. Data.Mapper reads the list and delegates each element to one reused
 * ActivityIndex.Mapper, and the marshallers walk the same tree to write it back. Reads and writes
 * both index into the static $responseFields arrays, so those arrays, the query selection and the
 * read and write calls must stay in step.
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

public final class ActivityIndexQuery implements Query<ActivityIndexQuery.Data, ActivityIndexQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "ef6b89dad6b04b0ad6aa7499553514a3d705b1ceafda09088b64ead737a71b1c";

  /**
   * date is selected as a plain scalar with no custom type adapter, so it reaches ActivityIndex as
   * the unparsed string from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ActivityIndexQuery {\n"
      + "  getActivityIndex {\n"
      + "    __typename\n"
      + "    date\n"
      + "    value\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivityIndexQuery";
    }
  };

  public final Operation.Variables variables;

  public ActivityIndexQuery() {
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
  public ActivityIndexQuery.Data wrapData(ActivityIndexQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ActivityIndexQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper holding its own entry mapper.
    return new ActivityIndexQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }

    public ActivityIndexQuery build() {
      return new ActivityIndexQuery();
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getActivityIndex", "getActivityIndex", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<ActivityIndex> getActivityIndex;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ActivityIndex> getActivityIndex) {
      this.getActivityIndex = getActivityIndex;
    }

    public List<ActivityIndex> getActivityIndex() {
      return this.getActivityIndex;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to ActivityIndex and written as a nested object through its own
          // marshaller, so the list may hold only ActivityIndex instances.
          writer.writeList($responseFields[0], getActivityIndex, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ActivityIndex) item).marshaller());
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
          + "getActivityIndex=" + getActivityIndex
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
        // A null list equals only another null list, so a reply whose field was null is not equal
        // to one carrying an empty list.
        return ((this.getActivityIndex == null) ? (that.getActivityIndex == null) : this.getActivityIndex.equals(that.getActivityIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getActivityIndex == null) ? 0 : getActivityIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ActivityIndex.Mapper activityIndexFieldMapper = new ActivityIndex.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null field in the reply leaves getActivityIndex null, so callers have to handle both
        // null and an empty list.
        final List<ActivityIndex> getActivityIndex = reader.readList($responseFields[0], new ResponseReader.ListReader<ActivityIndex>() {
          @Override
          public ActivityIndex read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivityIndex>() {
              @Override
              public ActivityIndex read(ResponseReader reader) {
                return activityIndexFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getActivityIndex);
      }
    }
  }

  public static class ActivityIndex {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String date;

    public final int value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityIndex(String __typename, String date, int value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // date is stored unchecked, unlike __typename, because its descriptor allows null.
      this.date = date;
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String date() {
      return this.date;
    }

    public int value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
          writer.writeInt($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Missing dates print literally, for example date=null, value=7 at the end of the text.
        $toString = "ActivityIndex{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityIndex) {
        ActivityIndex that = (ActivityIndex) o;
        // date is compared null-aware, so two entries that both lack a date still match when their
        // type name and value match.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && this.value == that.value;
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
        // A null date adds 0, so that step only multiplies: with t = 1000003 ^ typenameHash, h
        // becomes t * 1000003, then (t * 1000003) * 1000003 ^ value.
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= value;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivityIndex> {
      @Override
      public ActivityIndex map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        // The Integer from readInt is unboxed into an int, so a missing value throws
        // NullPointerException before an ActivityIndex is built.
        final int value = reader.readInt($responseFields[2]);
        return new ActivityIndex(__typename, date, value);
      }
    }
  }
}
