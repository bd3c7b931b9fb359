/*
 * Describes one read operation for a GraphQL client: the query text, its single required target
 * variable, and the classes that turn the response into objects. A caller builds the operation
 * with the constructor or the Builder, and both reject a null target before storing it in
 * Variables. The client sends queryDocument() along with what Variables.marshaller() writes. It
 * then passes the response to Data.Mapper, which reads the optional reactionDetail object and
 * hands it to ReactionDetail.Mapper for the type name and five nullable counts. Data and
 * ReactionDetail are immutable once built, and each caches its toString and hashCode results in
 * volatile fields.
 */
package api;

import api.type.TypedTargetWithExId_ReactionTargetTypeInput;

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

public final class ReactionDetailQuery implements Query<ReactionDetailQuery.Data, ReactionDetailQuery.Data, ReactionDetailQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is kept as an opaque string, and nothing in
   * this class derives it from QUERY_DOCUMENT, so editing the query text below leaves it
   * unchanged.
   */
  public static final String OPERATION_ID = "5d32e3f2cd57924e1294a76bce945e614ef2d382735887ac3fcc3d7d7de502bd";

  /**
   * The stored value is whatever QueryDocumentMinifier.minify returns for this text, computed once
   * when the class loads. The selected field names must stay in step with
   * ReactionDetail.$responseFields, because the mapper looks fields up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ReactionDetailQuery($target: TypedTargetWithExId_ReactionTargetTypeInput!) {\n"
        + "  reactionDetail(target: $target) {\n"
        + "    __typename\n"
        + "    reactionAngryValue\n"
        + "    reactionClapValue\n"
        + "    reactionCryValue\n"
        + "    reactionLaughValue\n"
        + "    reactionSurprisedValue\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, so name() returns the same object for every query built from this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReactionDetailQuery";
    }
  };

  /**
   * Assigned once in the constructor, so every call to variables() returns this same instance.
   */
  public final ReactionDetailQuery.Variables variables;

  /**
   * Checks for null before anything is stored, so a query built here never holds a null target,
   * and Variables.marshaller() can call target.marshaller() without its own check.
   */
  public ReactionDetailQuery(TypedTargetWithExId_ReactionTargetTypeInput target) {
    Utils.checkNotNull(target, "target == null");
    variables = new ReactionDetailQuery.Variables(target);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReactionDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReactionDetailQuery.Data> responseFieldMapper() {
    return new ReactionDetailQuery.Data.Mapper();
  }

  @Override
  public ReactionDetailQuery.Data wrapData(ReactionDetailQuery.Data data) {
    return data;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Mutable collector for the one argument. target may be set and reset, including to null, and it
   * is only validated when build() runs.
   */
  public static final class Builder {
    public TypedTargetWithExId_ReactionTargetTypeInput target;

    public Builder() {
    }

    public Builder target(TypedTargetWithExId_ReactionTargetTypeInput target) {
      this.target = target;
      return this;
    }

    public ReactionDetailQuery build() {
      // A target that was never set, or was set to null, fails here with the same message the
      // constructor uses.
      Utils.checkNotNull(target, "target == null");
      return new ReactionDetailQuery(target);
    }
  }

  /**
   * Holds the query's arguments in two forms: the typed target field, and valueMap keyed by the
   * variable name used in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order. Because the field is transient, Java
     * serialization skips the map.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final TypedTargetWithExId_ReactionTargetTypeInput target;

    public Variables(TypedTargetWithExId_ReactionTargetTypeInput target) {
      this.target = target;
      this.valueMap.put("target", target);
    }

    public TypedTargetWithExId_ReactionTargetTypeInput target() {
      return this.target;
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
          // The key "target" must equal the $target variable declared in QUERY_DOCUMENT. The value
          // written is whatever the input type's own marshaller produces.
          writer.writeObject("target", target.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry describing the reactionDetail field. Its argument map says the target argument
     * comes from the variable named target. The true flag marks the field as optional, so a
     * response with a null object is accepted.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("reactionDetail", "reactionDetail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("target", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "target")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no reactionDetail, and every method below checks for that
     * before using it.
     */
    public final ReactionDetail reactionDetail;

    /**
     * Caches the text built by toString(). The fields it reads are final, so the cache never goes
     * stale; if two threads race, both build equal strings.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a legal hash value, so $hashCode alone cannot tell whether the
     * hash has been computed.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(ReactionDetail reactionDetail) {
      this.reactionDetail = reactionDetail;
    }

    public ReactionDetail reactionDetail() {
      return this.reactionDetail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the field is absent, so the writer records a
          // null object rather than failing on a missing one.
          writer.writeObject($responseFields[0], reactionDetail != null ? reactionDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reactionDetail=" + reactionDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionDetailQuery.Data) {
        ReactionDetailQuery.Data that = (ReactionDetailQuery.Data) o;
        // Null-aware comparison, so two Data objects that both lack reactionDetail are equal.
        return ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and then reused. Example: with reactionDetail null, h = 1 * 1000003
      // = 1000003, and 1000003 ^ 0 stays 1000003. $hashCode is written before the volatile flag,
      // so a thread that sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reactionDetail == null) ? 0 : reactionDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReactionDetailQuery.Data> {
      /**
       * Created once per Mapper and reused for each nested object that this mapper reads.
       */
      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      @Override
      public ReactionDetailQuery.Data map(ResponseReader reader) {
        // readObject gets the field description and a callback that parses the nested object with
        // ReactionDetail.Mapper. The result may be null because the field is declared optional.
        final ReactionDetail reactionDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        return new ReactionDetailQuery.Data(reactionDetail);
      }
    }
  }

  public static class ReactionDetail {
    /**
     * The order of entries fixes the index used by both marshaller() and Mapper: 0 is __typename,
     * and 1 to 5 are the angry, clap, cry, laugh and surprised counts. __typename is non-optional
     * and the counts are optional, which is why the counts are boxed Integer fields that may be
     * null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionAngryValue", "reactionAngryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionClapValue", "reactionClapValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCryValue", "reactionCryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionLaughValue", "reactionLaughValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionSurprisedValue", "reactionSurprisedValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer reactionAngryValue;

    public final Integer reactionClapValue;

    public final Integer reactionCryValue;

    public final Integer reactionLaughValue;

    public final Integer reactionSurprisedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionDetail(String __typename, Integer reactionAngryValue,
        Integer reactionClapValue, Integer reactionCryValue,
        Integer reactionLaughValue, Integer reactionSurprisedValue) {
      // Rejects a null __typename, which lets equals() and hashCode() call methods on it directly.
      // The counts are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionAngryValue = reactionAngryValue;
      this.reactionClapValue = reactionClapValue;
      this.reactionCryValue = reactionCryValue;
      this.reactionLaughValue = reactionLaughValue;
      this.reactionSurprisedValue = reactionSurprisedValue;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer reactionAngryValue() {
      return this.reactionAngryValue;
    }

    public Integer reactionClapValue() {
      return this.reactionClapValue;
    }

    public Integer reactionCryValue() {
      return this.reactionCryValue;
    }

    public Integer reactionLaughValue() {
      return this.reactionLaughValue;
    }

    public Integer reactionSurprisedValue() {
      return this.reactionSurprisedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each field by the same index that Mapper uses to read it, so output and input
          // match field for field.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], reactionAngryValue);
          writer.writeInt($responseFields[2], reactionClapValue);
          writer.writeInt($responseFields[3], reactionCryValue);
          writer.writeInt($responseFields[4], reactionLaughValue);
          writer.writeInt($responseFields[5], reactionSurprisedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReactionDetail{"
          + "__typename=" + __typename + ", "
          + "reactionAngryValue=" + reactionAngryValue + ", "
          + "reactionClapValue=" + reactionClapValue + ", "
          + "reactionCryValue=" + reactionCryValue + ", "
          + "reactionLaughValue=" + reactionLaughValue + ", "
          + "reactionSurprisedValue=" + reactionSurprisedValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionDetail) {
        ReactionDetail that = (ReactionDetail) o;
        // __typename is compared directly because the constructor forbids null. Each count matches
        // only if both sides are null or both hold equal values.
        return this.__typename.equals(that.__typename)
         && ((this.reactionAngryValue == null) ? (that.reactionAngryValue == null) : this.reactionAngryValue.equals(that.reactionAngryValue))
         && ((this.reactionClapValue == null) ? (that.reactionClapValue == null) : this.reactionClapValue.equals(that.reactionClapValue))
         && ((this.reactionCryValue == null) ? (that.reactionCryValue == null) : this.reactionCryValue.equals(that.reactionCryValue))
         && ((this.reactionLaughValue == null) ? (that.reactionLaughValue == null) : this.reactionLaughValue.equals(that.reactionLaughValue))
         && ((this.reactionSurprisedValue == null) ? (that.reactionSurprisedValue == null) : this.reactionSurprisedValue.equals(that.reactionSurprisedValue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for a null
        // count. As a result, the order of the fields affects the result, and int overflow wraps
        // silently without error.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (reactionAngryValue == null) ? 0 : reactionAngryValue.hashCode();
        h *= 1000003;
        h ^= (reactionClapValue == null) ? 0 : reactionClapValue.hashCode();
        h *= 1000003;
        h ^= (reactionCryValue == null) ? 0 : reactionCryValue.hashCode();
        h *= 1000003;
        h ^= (reactionLaughValue == null) ? 0 : reactionLaughValue.hashCode();
        h *= 1000003;
        h ^= (reactionSurprisedValue == null) ? 0 : reactionSurprisedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReactionDetail> {
      @Override
      public ReactionDetail map(ResponseReader reader) {
        // Reads the fields in $responseFields order. A null __typename makes the constructor
        // throw, while missing counts simply stay null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer reactionAngryValue = reader.readInt($responseFields[1]);
        final Integer reactionClapValue = reader.readInt($responseFields[2]);
        final Integer reactionCryValue = reader.readInt($responseFields[3]);
        final Integer reactionLaughValue = reader.readInt($responseFields[4]);
        final Integer reactionSurprisedValue = reader.readInt($responseFields[5]);
        return new ReactionDetail(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }
}
