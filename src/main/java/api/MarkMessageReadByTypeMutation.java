/*
 * Describes a GraphQL mutation for the Apollo client that takes one required `MessageType` enum
 * and returns a single boolean. Unlike optional variables, `type` is passed bare rather than in an
 * `Input` wrapper. Both the constructor and `Builder.build()` reject null, so `Variables` can
 * always put and write it. The client sends the minified document, then `Data.Mapper` reads the
 * boolean into `Data`, which `wrapData` returns as is. `Data` lazily caches `hashCode` and
 * `toString`.
 */
package api;

import api.type.MessageType;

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

public final class MarkMessageReadByTypeMutation implements Mutation<MarkMessageReadByTypeMutation.Data, MarkMessageReadByTypeMutation.Data, MarkMessageReadByTypeMutation.Variables> {
  public static final String OPERATION_ID = "7fba82092cba68cf14790e18e755e71ea7c40759f42e1b6c70c87e5fd3dec771";

  /**
   * The variable is declared `MessageType!`, a required non-null enum, which is why no `Input`
   * wrapper is used.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkMessageReadByType($type: MessageType!) {\n"
        + "  markMessageReadByType(type:$type)\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkMessageReadByType";
    }
  };

  public final MarkMessageReadByTypeMutation.Variables variables;

  /**
   * A null type fails here, before any `Variables` is built.
   */
  public MarkMessageReadByTypeMutation(MessageType type) {
    Utils.checkNotNull(type, "type == null");
    this.variables = new MarkMessageReadByTypeMutation.Variables(type);
  }

  public static Builder builder() {
    return new Builder();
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
  public MarkMessageReadByTypeMutation.Data wrapData(MarkMessageReadByTypeMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<MarkMessageReadByTypeMutation.Data> responseFieldMapper() {
    return new MarkMessageReadByTypeMutation.Data.Mapper();
  }

  @Override
  public MarkMessageReadByTypeMutation.Variables variables() {
    return variables;
  }

  public static final class Builder {
    /**
     * No default; stays null until `type()` is called.
     */
    public MessageType type;

    public Builder type(MessageType type) {
      this.type = type;
      return this;
    }

    /**
     * Throws if `type()` was never called or was given null, since the query needs a value.
     */
    public MarkMessageReadByTypeMutation build() {
      Utils.checkNotNull(type, "type == null");
      return new MarkMessageReadByTypeMutation(type);
    }
  }

  /**
   * A Data wrapper class
   */
  public static class Data implements Operation.Data {
    /**
     * Shared read/write descriptor for the one boolean result. The arguments map binds the `type`
     * argument to the `type` variable, and the `false` flag marks the field as not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markMessageReadByType", "markMessageReadByType", new UnmodifiableMapBuilder<String, Object>(1)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean markMessageReadByType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Flag needed because the cached hash may be any int, so the hash field cannot mark itself as
     * unset.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean markMessageReadByType) {
      this.markMessageReadByType = markMessageReadByType;
    }

    public boolean markMessageReadByType() {
      return this.markMessageReadByType;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkMessageReadByTypeMutation.Data) {
        MarkMessageReadByTypeMutation.Data that = (MarkMessageReadByTypeMutation.Data) o;
        // Compares only the boolean, the sole state of `Data`.
        return this.markMessageReadByType == that.markMessageReadByType;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: `true` gives 1000003 XOR 1231. Racing first calls store the same value because
        // the field is final.
        h ^= Boolean.valueOf(markMessageReadByType).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markMessageReadByType=" + markMessageReadByType
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through descriptor 0, the same one `Mapper` reads.
          writer.writeBoolean($responseFields[0], markMessageReadByType);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MarkMessageReadByTypeMutation.Data> {
      @Override
      public MarkMessageReadByTypeMutation.Data map(ResponseReader reader) {
        // Reads the boolean into a primitive, consistent with the field not being optional.
        final boolean markMessageReadByType = reader.readBoolean($responseFields[0]);
        return new MarkMessageReadByTypeMutation.Data(markMessageReadByType);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final MessageType type;

    /**
     * Transient, insertion-ordered map of variables; it always holds exactly the `type` key.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(MessageType type) {
      this.type = type;
      // Stored unconditionally, because the constructors upstream already rejected null.
      this.valueMap.put("type", type);
    }

    public MessageType type() {
      return type;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum is sent as its `rawValue()` string, not its Java constant name, so the wire
          // form comes from `MessageType`.
          writer.writeString("type", type.rawValue());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the enum value is stored as the object itself, not as its raw string.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
