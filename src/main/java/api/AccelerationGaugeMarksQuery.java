/*
 * Defines a GraphQL query with no variables that fetches the list accelerationGaugeMarks; each
 * entry is an object with a type name, an activated flag, two strings, an index and a percentage.
 * The Apollo runtime reads the response with Data.Mapper, which walks the list and hands each item
 * to one shared AccelerationGaugeMark.Mapper. Marshalling goes the other way, with Data's
 * marshaller asking each mark for its own marshaller. Both directions index the same static
 * $responseFields arrays, so each field's position in an array must match the read and write calls
 * that use it. Both value types cache toString and hashCode after first use.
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

public final class AccelerationGaugeMarksQuery
    implements Query<AccelerationGaugeMarksQuery.Data, AccelerationGaugeMarksQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID =
      "0cd63fc4b3feb9d0835a6dca181e3db2de463a26429cd3e1d8a8abe0b6669f3c";

  /**
   * The selection includes __typename beside the five data fields, because AccelerationGaugeMark
   * requires a non-null type name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AccelerationGaugeMarksQuery {\n"
        + "  accelerationGaugeMarks {\n"
        + "    __typename\n"
        + "    activated\n"
        + "    contentString\n"
        + "    displayString\n"
        + "    index\n"
        + "    percentage\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccelerationGaugeMarksQuery";
    }
  };

  /**
   * These empty variables are shared across calls, since the query takes no arguments and the
   * Builder has nothing to set.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AccelerationGaugeMarksQuery build() {
      return new AccelerationGaugeMarksQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks the list optional, which is why Data's equals and hashCode treat a null
     * list as a valid value.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("accelerationGaugeMarks", "accelerationGaugeMarks", null, true, Collections.emptyList())
    };

    public final List<AccelerationGaugeMark> accelerationGaugeMarks;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<AccelerationGaugeMark> accelerationGaugeMarks) {
      this.accelerationGaugeMarks = accelerationGaugeMarks;
    }

    public List<AccelerationGaugeMark> accelerationGaugeMarks() {
      return this.accelerationGaugeMarks;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is written, in list order, as a nested object by delegating to that mark's
          // own marshaller.
          writer.writeList($responseFields[0], accelerationGaugeMarks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to the mark type; it holds what this marshaller passed
              // to writeList.
              for (AccelerationGaugeMark $item : (List<AccelerationGaugeMark>) items) {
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
        $toString = "Data{"
          + "accelerationGaugeMarks=" + accelerationGaugeMarks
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
        // Two null lists count as equal; otherwise List.equals compares element by element using
        // AccelerationGaugeMark.equals.
        return (this.accelerationGaugeMarks == null) ? (that.accelerationGaugeMarks == null) : this.accelerationGaugeMarks.equals(that.accelerationGaugeMarks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, so h stays 1000003 in that case.
        h ^= (accelerationGaugeMarks == null) ? 0 : accelerationGaugeMarks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * This single mapper instance serves every list item; it keeps no state between map calls.
       */
      public final AccelerationGaugeMark.Mapper accelerationGaugeMarkFieldMapper = new AccelerationGaugeMark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The readers are nested: the ListReader is called once per element, and readObject gives
        // a reader scoped to that element's fields, which the shared mapper consumes.
        final List<AccelerationGaugeMark> accelerationGaugeMarks = reader.readList($responseFields[0], new ResponseReader.ListReader<AccelerationGaugeMark>() {
          @Override
          public AccelerationGaugeMark read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AccelerationGaugeMark>() {
              @Override
              public AccelerationGaugeMark read(ResponseReader reader) {
                return accelerationGaugeMarkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(accelerationGaugeMarks);
      }
    }
  }

  public static class AccelerationGaugeMark {
    /**
     * Array order fixes the indexes used by the marshaller and Mapper below. Only __typename and
     * index are marked non-optional, matching the non-null String check and the primitive int
     * field.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("activated", "activated", null, true, Collections.emptyList()),
        ResponseField.forString("contentString", "contentString", null, true, Collections.emptyList()),
        ResponseField.forString("displayString", "displayString", null, true, Collections.emptyList()),
        ResponseField.forInt("index", "index", null, false, Collections.emptyList()),
        ResponseField.forInt("percentage", "percentage", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean activated;

    public final String contentString;

    public final String displayString;

    public final int index;

    public final Integer percentage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AccelerationGaugeMark(String __typename, Boolean activated, String contentString,
        String displayString, int index, Integer percentage) {
      // __typename is the only reference field that must be set. A null here fails at construction
      // with the given message rather than later, since equals and hashCode dereference it without
      // a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activated = activated;
      this.contentString = contentString;
      this.displayString = displayString;
      this.index = index;
      this.percentage = percentage;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean activated() {
      return this.activated;
    }

    public String contentString() {
      return this.contentString;
    }

    public String displayString() {
      return this.displayString;
    }

    public int index() {
      return this.index;
    }

    public Integer percentage() {
      return this.percentage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], activated);
          writer.writeString($responseFields[2], contentString);
          writer.writeString($responseFields[3], displayString);
          writer.writeInt($responseFields[4], index);
          writer.writeInt($responseFields[5], percentage);
        }
      };
    }

    @Override
    public String toString() {
      // The string is cached after the first call; all fields are final, so the cached string
      // never goes stale.
      if ($toString == null) {
        $toString = "AccelerationGaugeMark{"
          + "__typename=" + __typename + ", "
          + "activated=" + activated + ", "
          + "contentString=" + contentString + ", "
          + "displayString=" + displayString + ", "
          + "index=" + index + ", "
          + "percentage=" + percentage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccelerationGaugeMark) {
        AccelerationGaugeMark that = (AccelerationGaugeMark) o;
        // __typename is compared without a null check because the constructor rejects null. The
        // other reference fields match when both are null or when equals holds.
        return (this.__typename.equals(that.__typename))
         && ((this.activated == null) ? (that.activated == null) : this.activated.equals(that.activated))
         && ((this.contentString == null) ? (that.contentString == null) : this.contentString.equals(that.contentString))
         && ((this.displayString == null) ? (that.displayString == null) : this.displayString.equals(that.displayString))
         && (this.index == that.index)
         && ((this.percentage == null) ? (that.percentage == null) : this.percentage.equals(that.percentage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying h by 1000003 and then XORing the field's hash. Null
      // fields add 0, and index is XORed as its plain int value; for example, index 5 XORs 5 into
      // h at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (activated == null) ? 0 : activated.hashCode();
        h *= 1000003;
        h ^= (contentString == null) ? 0 : contentString.hashCode();
        h *= 1000003;
        h ^= (displayString == null) ? 0 : displayString.hashCode();
        h *= 1000003;
        h ^= index;
        h *= 1000003;
        h ^= (percentage == null) ? 0 : percentage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AccelerationGaugeMark> {
      @Override
      public AccelerationGaugeMark map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean activated = reader.readBoolean($responseFields[1]);
        final String contentString = reader.readString($responseFields[2]);
        final String displayString = reader.readString($responseFields[3]);
        // readInt yields an Integer, and assigning it to an int unboxes it, so a null index from
        // the reader would throw NullPointerException here. Percentage stays boxed and may be
        // null.
        final int index = reader.readInt($responseFields[4]);
        final Integer percentage = reader.readInt($responseFields[5]);
        return new AccelerationGaugeMark(__typename, activated, contentString, displayString, index, percentage);
      }
    }
  }
}
