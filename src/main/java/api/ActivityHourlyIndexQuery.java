/*
 * Defines a variable-free GraphQL query for getHourlyActivityIndex and turns its reply into a
 * nullable list of HourlyActivityIndex rows, each with __typename, hour and value. Data.Mapper
 * reads the list and hands each element object to one shared HourlyActivityIndex.Mapper, which
 * reads the three fields by descriptor index. Marshalling walks the same path in reverse, with
 * Data's list writer calling each row's marshaller. Both directions take their keys and
 * nullability from the $responseFields arrays, so a field added to the query text also needs a
 * descriptor, a read and a write.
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

public final class ActivityHourlyIndexQuery implements Query<ActivityHourlyIndexQuery.Data, ActivityHourlyIndexQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "ff608e10d68ed56f62b7df1d543a7cf5ea2528e4d15cda4d1c7eebfadbe139f7";

  /**
   * __typename is requested in the nested selection because each row stores its GraphQL type name
   * and the row constructor rejects null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ActivityHourlyIndexQuery {\n"
      + "  getHourlyActivityIndex {\n"
      + "    __typename\n"
      + "    hour\n"
      + "    value\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivityHourlyIndexQuery";
    }
  };

  public final Operation.Variables variables;

  public ActivityHourlyIndexQuery() {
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
  public ActivityHourlyIndexQuery.Data wrapData(ActivityHourlyIndexQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ActivityHourlyIndexQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; it builds its own row mapper, which it reuses across all elements
    // of one reply.
    return new ActivityHourlyIndexQuery.Data.Mapper();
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

    public ActivityHourlyIndexQuery build() {
      return new ActivityHourlyIndexQuery();
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getHourlyActivityIndex", "getHourlyActivityIndex", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<HourlyActivityIndex> getHourlyActivityIndex;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<HourlyActivityIndex> getHourlyActivityIndex) {
      this.getHourlyActivityIndex = getHourlyActivityIndex;
    }

    public List<HourlyActivityIndex> getHourlyActivityIndex() {
      return this.getHourlyActivityIndex;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter casts every item to HourlyActivityIndex, so the list may hold only
          // rows; each row writes its fields through its own marshaller.
          writer.writeList($responseFields[0], getHourlyActivityIndex, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((HourlyActivityIndex) item).marshaller());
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
          + "getHourlyActivityIndex=" + getHourlyActivityIndex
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
        // Lists compare element by element, so two replies with the same rows in the same order
        // are equal even when the list instances differ.
        return ((this.getHourlyActivityIndex == null) ? (that.getHourlyActivityIndex == null) : this.getHourlyActivityIndex.equals(that.getHourlyActivityIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getHourlyActivityIndex == null) ? 0 : getHourlyActivityIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element; it has no fields of its own, so
       * reuse carries nothing from one row to the next.
       */
      public final HourlyActivityIndex.Mapper hourlyActivityIndexFieldMapper = new HourlyActivityIndex.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. readObject gives the inner reader a view
        // scoped to that element's fields.
        final List<HourlyActivityIndex> getHourlyActivityIndex = reader.readList($responseFields[0], new ResponseReader.ListReader<HourlyActivityIndex>() {
          @Override
          public HourlyActivityIndex read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HourlyActivityIndex>() {
              @Override
              public HourlyActivityIndex read(ResponseReader reader) {
                return hourlyActivityIndexFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getHourlyActivityIndex);
      }
    }
  }

  public static class HourlyActivityIndex {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("hour", "hour", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int hour;

    public final int value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public HourlyActivityIndex(String __typename, int hour, int value) {
      // A null type name is rejected here, so equals and hashCode can call methods on __typename
      // without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hour = hour;
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public int hour() {
      return this.hour;
    }

    public int value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], hour);
          writer.writeInt($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HourlyActivityIndex{"
          + "__typename=" + __typename + ", "
          + "hour=" + hour + ", "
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
      if (o instanceof HourlyActivityIndex) {
        HourlyActivityIndex that = (HourlyActivityIndex) o;
        // hour and value are primitives and are compared with ==; __typename is non-null by
        // construction.
        return this.__typename.equals(that.__typename)
         && this.hour == that.hour
         && this.value == that.value;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field, wrapping on int overflow.
        // hour passes through one more multiplication than value, so swapping the two values
        // generally changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= hour;
        h *= 1000003;
        h ^= value;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HourlyActivityIndex> {
      @Override
      public HourlyActivityIndex map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, and assigning it to int unboxes it. A null hour or
        // value in the reply therefore throws NullPointerException here, and no row is produced.
        final int hour = reader.readInt($responseFields[1]);
        final int value = reader.readInt($responseFields[2]);
        return new HourlyActivityIndex(__typename, hour, value);
      }
    }
  }
}
