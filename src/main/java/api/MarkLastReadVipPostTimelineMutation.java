/*
 * Describes a GraphQL mutation for the Apollo client that takes an optional string `exId` and
 * returns one boolean. The path through it is: `Builder` or constructor, then `Variables` (value
 * map plus marshaller), then the client sends the minified document, then `Data.Mapper` parses the
 * reply into `Data`. Absent and null `exId` are kept apart throughout: absent omits the variable,
 * while a defined null sends it as null. `Data` caches `hashCode` and `toString` lazily.
 */
package api;

import com.apollographql.apollo.api.Input;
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

public final class MarkLastReadVipPostTimelineMutation implements Mutation<MarkLastReadVipPostTimelineMutation.Data, MarkLastReadVipPostTimelineMutation.Data, MarkLastReadVipPostTimelineMutation.Variables> {
  public static final String OPERATION_ID = "12e4f390eec77700c470461ea289158f83f02d5deb53f4ab8811bb0eec22fa9a";

  /**
   * Built once at class load. `$exId` has no `!`, so the query accepts a missing or null value.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkLastReadVipPostTimelineMutation($exId: String) {\n"
        + "  markLastReadVipPostTimeline(exId: $exId)\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkLastReadVipPostTimelineMutation";
    }
  };

  public final MarkLastReadVipPostTimelineMutation.Variables variables;

  /**
   * Rejects a null wrapper; the wrapped value itself may still be null or absent.
   */
  public MarkLastReadVipPostTimelineMutation(Input<String> exId) {
    Utils.checkNotNull(exId, "exId == null");
    this.variables = new MarkLastReadVipPostTimelineMutation.Variables(exId);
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
  public MarkLastReadVipPostTimelineMutation.Data wrapData(
      MarkLastReadVipPostTimelineMutation.Data data) {
    // Returned unchanged because the raw and wrapped data types are the same class.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<MarkLastReadVipPostTimelineMutation.Data> responseFieldMapper(
      ) {
    return new MarkLastReadVipPostTimelineMutation.Data.Mapper();
  }

  @Override
  public MarkLastReadVipPostTimelineMutation.Variables variables() {
    return variables;
  }

  public static final class Builder {
    /**
     * Default is absent, so a builder with no setter calls sends no `exId` variable.
     */
    public Input<String> exId = Input.absent();

    public Builder exId(String exId) {
      // `fromNullable` always yields a defined `Input`, so passing null sends an explicit null
      // instead of omitting the key.
      this.exId = Input.fromNullable(exId);
      return this;
    }

    public Builder exIdInput(Input<String> exId) {
      // Accepts an absent or defined `Input` as given; only a null wrapper is refused.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      return this;
    }

    public MarkLastReadVipPostTimelineMutation build() {
      return new MarkLastReadVipPostTimelineMutation(exId);
    }
  }

  /**
   * A Data wrapper class
   */
  public static class Data implements Operation.Data {
    /**
     * Single descriptor used for both reading and writing the result. The arguments map binds the
     * `exId` argument to the variable of the same name, and the `false` flag marks the field as
     * not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markLastReadVipPostTimeline", "markLastReadVipPostTimeline", new UnmodifiableMapBuilder<String, Object>(1)
          .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean markLastReadVipPostTimeline;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Distinguishes "hash not computed" from a computed value, which could be any int including 0.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean markLastReadVipPostTimeline) {
      this.markLastReadVipPostTimeline = markLastReadVipPostTimeline;
    }

    public boolean markLastReadVipPostTimeline() {
      return this.markLastReadVipPostTimeline;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkLastReadVipPostTimelineMutation.Data) {
        MarkLastReadVipPostTimelineMutation.Data that = (MarkLastReadVipPostTimelineMutation.Data) o;
        // Two results are equal exactly when their boolean values match.
        return this.markLastReadVipPostTimeline == that.markLastReadVipPostTimeline;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: `false` gives 1000003 XOR 1237. The field is final, so a repeated computation
        // by racing threads stores the same number.
        h ^= Boolean.valueOf(markLastReadVipPostTimeline).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markLastReadVipPostTimeline=" + markLastReadVipPostTimeline
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the same descriptor `Mapper` reads from, keeping the write and read paths
          // symmetric.
          writer.writeBoolean($responseFields[0], markLastReadVipPostTimeline);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MarkLastReadVipPostTimelineMutation.Data> {
      @Override
      public MarkLastReadVipPostTimelineMutation.Data map(ResponseReader reader) {
        // Reads the one boolean field named by descriptor 0.
        final boolean markLastReadVipPostTimeline = reader.readBoolean($responseFields[0]);
        return new MarkLastReadVipPostTimelineMutation.Data(markLastReadVipPostTimeline);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> exId;

    /**
     * Transient, insertion-ordered map; the `exId` key appears only if the `Input` was defined.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> exId) {
      this.exId = exId;
      // Absent input leaves the map empty, so `valueMap()` and the marshaller agree that nothing
      // is sent.
      if (exId.defined) {
        this.valueMap.put("exId", exId.value);
      }
    }

    public Input<String> exId() {
      return exId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes only defined inputs. A defined null value is passed to `writeString` unchanged.
          if (exId.defined) {
            writer.writeString("exId", (String) exId.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view, so callers see the variables but cannot change them.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
