/*
 * Wraps one GraphQL mutation for the Apollo client. It sends a single required string variable,
 * exId, and reads back one non-null boolean field. Callers create it through the constructor or
 * the Builder, and both reject a null exId. The client then calls operationId, queryDocument,
 * variables and responseFieldMapper. Variables writes exId into the request, and Data.Mapper turns
 * the response's consumeBackpackItem boolean into a Data. The names "exId" and
 * "consumeBackpackItem" are repeated as plain strings in the query text, $responseFields and
 * Variables, so they must stay in step.
 */
package api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class ConsumeBackpackItemMutation implements Mutation<ConsumeBackpackItemMutation.Data, ConsumeBackpackItemMutation.Data, ConsumeBackpackItemMutation.Variables> {
  public static final String OPERATION_ID = "b2a650b0f4efb379e927800872e569d257869ed1df39d794853355672dafe065";

  /**
   * Minified once, when the class loads. The $exId variable and the consumeBackpackItem field
   * named here are looked up by those same strings in Data.$responseFields and Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation ConsumeBackpackItemMutation($exId: String!) {\n"
        + "  consumeBackpackItem(exId: $exId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConsumeBackpackItemMutation";
    }
  };

  public final ConsumeBackpackItemMutation.Variables variables;

  /**
   * The null check runs here as well as in Builder.build, so direct construction fails just as
   * early.
   */
  public ConsumeBackpackItemMutation(String exId) {
    Utils.checkNotNull(exId, "exId == null");
    variables = new ConsumeBackpackItemMutation.Variables(exId);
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
  public ConsumeBackpackItemMutation.Data wrapData(ConsumeBackpackItemMutation.Data data) {
    return data;
  }

  @Override
  public ConsumeBackpackItemMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConsumeBackpackItemMutation.Data> responseFieldMapper() {
    return new ConsumeBackpackItemMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The fields are public and go unchecked until build(). Calling build() with exId never set
   * fails the null check with the message "exId == null".
   */
  public static final class Builder {
    public String exId;

    public Builder() {
    }

    public Builder exId(String exId) {
      this.exId = exId;
      return this;
    }

    public ConsumeBackpackItemMutation build() {
      Utils.checkNotNull(exId, "exId == null");
      return new ConsumeBackpackItemMutation(exId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The array holds one entry, declared non-optional (false). Its exId argument refers to the
     * operation variable "exId" by name rather than holding a literal value. Both marshaller() and
     * Mapper index this array at 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("consumeBackpackItem", "consumeBackpackItem", new UnmodifiableMapBuilder<String, Object>(1)
        .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean consumeBackpackItem;

    /**
     * Caches for toString and hashCode. They are transient, so they are not serialized, and
     * volatile, so a value computed on one thread is visible to others. Racing threads may each
     * compute a value, but they get the same result because the field is final.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean consumeBackpackItem) {
        this.consumeBackpackItem = consumeBackpackItem;
    }

    public boolean consumeBackpackItem() {
      return consumeBackpackItem;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConsumeBackpackItemMutation.Data) {
        ConsumeBackpackItemMutation.Data that = (ConsumeBackpackItemMutation.Data) o;
        return this.consumeBackpackItem == that.consumeBackpackItem;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For true, Boolean's hash is 1231, so h = 1000003 ^ 1231 = 1001100; false uses 1237
        // instead.
        h *= 1000003;
        h ^= Boolean.valueOf(consumeBackpackItem).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "consumeBackpackItem=" + consumeBackpackItem
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], consumeBackpackItem);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ConsumeBackpackItemMutation.Data> {
      @Override
      public ConsumeBackpackItemMutation.Data map(ResponseReader reader) {
        // readBoolean returns a boxed value, and it is unboxed into a primitive here, so a null
        // value from the reader throws NullPointerException at this line.
        final boolean consumeBackpackItem = reader.readBoolean($responseFields[0]);
        return new ConsumeBackpackItemMutation.Data(consumeBackpackItem);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String exId;

    /**
     * Filled once in the constructor, in insertion order. valueMap() hands out a read-only view of
     * this same map rather than a copy.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String exId) {
      this.exId = exId;
      this.valueMap.put("exId", exId);
    }

    public String exId() {
      return exId;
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
          // Written under the same name the query declares as $exId.
          writer.writeString("exId", exId);
        }
      };
    }
  }
}
