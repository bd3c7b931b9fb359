/*
 * Describes one GraphQL mutation for the Apollo client. It sends an optional string variable
 * `exId` and reads back a single boolean result. Callers get an instance from `Builder` or the
 * constructor, which wraps the `Input` in `Variables`. `Variables` exposes that `Input` as a value
 * map and through a marshaller, and both skip it when it is absent. The client sends
 * `queryDocument`, `operationId` and `name`, then parses the reply with the `Mapper` from
 * `responseFieldMapper`; `wrapData` passes the resulting `Data` through unchanged. `Data` lazily
 * caches its `hashCode` and `toString` in volatile transient fields.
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

public final class MarkLastReadVipAggregatedHistoryRecordGroupMutation implements Mutation<MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data, MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data, MarkLastReadVipAggregatedHistoryRecordGroupMutation.Variables> {
  public static final String OPERATION_ID = "07197280a728cde708ed702d52bc29e747741aaa299a9155e0b1420389cdb132";

  /**
   * Minified once at class load; `$exId` is declared as a nullable `String`, so the query text
   * accepts both an omitted variable and an explicit null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkLastReadVipAggregatedHistoryRecordGroupMutation($exId: String) {\n"
        + "  markLastReadVipAggregatedHistoryRecordGroup(exId: $exId)\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkLastReadVipAggregatedHistoryRecordGroupMutation";
    }
  };

  public final MarkLastReadVipAggregatedHistoryRecordGroupMutation.Variables variables;

  /**
   * The wrapper itself must not be null. An absent `Input` leaves the variable out of the request
   * entirely, while `Input.fromNullable(null)` is defined and sends null.
   */
  public MarkLastReadVipAggregatedHistoryRecordGroupMutation(Input<String> exId) {
    Utils.checkNotNull(exId, "exId == null");
    this.variables = new MarkLastReadVipAggregatedHistoryRecordGroupMutation.Variables(exId);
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

  /**
   * The raw and wrapped data types are the same class here, so no conversion is needed.
   */
  @Override
  public MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data wrapData(
      MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data> responseFieldMapper(
      ) {
    return new MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data.Mapper();
  }

  @Override
  public MarkLastReadVipAggregatedHistoryRecordGroupMutation.Variables variables() {
    return variables;
  }

  public static final class Builder {
    /**
     * Starts absent, so calling `build()` without either setter produces a request with no `exId`
     * key at all.
     */
    public Input<String> exId = Input.absent();

    /**
     * A null argument becomes a defined `Input` holding null, so `exId` is sent as an explicit
     * null rather than omitted.
     */
    public Builder exId(String exId) {
      this.exId = Input.fromNullable(exId);
      return this;
    }

    /**
     * Lets the caller choose absent or defined directly; a null wrapper is rejected here instead
     * of later in the constructor.
     */
    public Builder exIdInput(Input<String> exId) {
      this.exId = Utils.checkNotNull(exId, "exId == null");
      return this;
    }

    public MarkLastReadVipAggregatedHistoryRecordGroupMutation build() {
      return new MarkLastReadVipAggregatedHistoryRecordGroupMutation(exId);
    }
  }

  /**
   * A Data wrapper class
   */
  public static class Data implements Operation.Data {
    /**
     * The one response descriptor, shared by `Mapper` for reading and by `marshaller` for writing.
     * Its argument map ties the field's `exId` argument to the operation variable `exId`, and the
     * `false` flag marks the field as not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markLastReadVipAggregatedHistoryRecordGroup", "markLastReadVipAggregatedHistoryRecordGroup", new UnmodifiableMapBuilder<String, Object>(1)
          .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean markLastReadVipAggregatedHistoryRecordGroup;

    /**
     * Null until `toString` first runs, then holds the built string.
     */
    public transient volatile String $toString;

    /**
     * Holds the computed hash once `$hashCodeMemoized` is true.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because any int, including 0, is a possible hash, so the hash
     * field alone cannot mark "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean markLastReadVipAggregatedHistoryRecordGroup) {
      this.markLastReadVipAggregatedHistoryRecordGroup = markLastReadVipAggregatedHistoryRecordGroup;
    }

    public boolean markLastReadVipAggregatedHistoryRecordGroup() {
      return this.markLastReadVipAggregatedHistoryRecordGroup;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data) {
        MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data that = (MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data) o;
        // Equality depends only on the boolean result, since it is the sole field.
        return this.markLastReadVipAggregatedHistoryRecordGroup == that.markLastReadVipAggregatedHistoryRecordGroup;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for `true` the hash is 1000003 XOR 1231 (`Boolean.TRUE.hashCode()`). The field
        // is final, so concurrent first calls compute the same value.
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(markLastReadVipAggregatedHistoryRecordGroup).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markLastReadVipAggregatedHistoryRecordGroup=" + markLastReadVipAggregatedHistoryRecordGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes with index 0, the same descriptor `Mapper` reads, so a written response reads
          // back identically.
          writer.writeBoolean($responseFields[0], markLastReadVipAggregatedHistoryRecordGroup);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data> {
      @Override
      public MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data map(ResponseReader reader) {
        // Reads into a primitive boolean, matching the descriptor that marks the field as not
        // optional.
        final boolean markLastReadVipAggregatedHistoryRecordGroup = reader.readBoolean($responseFields[0]);
        return new MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data(markLastReadVipAggregatedHistoryRecordGroup);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> exId;

    /**
     * Insertion-ordered and filled only by the constructor; transient, so it is left out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> exId) {
      this.exId = exId;
      // An absent `Input` leaves the map empty, matching the marshaller, which then writes
      // nothing.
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
          // Uses the same defined check as the map so both views agree. A defined `Input` may
          // carry a null value, which is handed to `writeString` as is.
          if (exId.defined) {
            writer.writeString("exId", (String) exId.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
