/*
 * Sends a GraphQL mutation with up to three optional string arguments (code, mappingExId,
 * groupExId) to the bindCode field, and turns the returned object into typed Java values through
 * the Apollo Android runtime interfaces. Callers usually go through Builder, whose arguments start
 * absent; build() passes them to the constructor, which packs them into Variables. Variables keeps
 * the defined arguments in a name-to-value map and writes them through an InputFieldMarshaller,
 * skipping absent ones. On the response side, Data.Mapper reads the bindCode object with
 * BindCode.Mapper. Data and BindCode can also write themselves back through marshallers that use
 * the same $responseFields arrays, so reading and writing depend on one field order.
 */
package api;

import api.type.CustomType;
import api.type.ImGroupStatus;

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

import unnamed.OffsetDateTimeValue;

public final class BindCodeMutation implements Mutation<BindCodeMutation.Data, BindCodeMutation.Data, BindCodeMutation.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed string and this code never computes or
   * checks it.
   */
  public static final String OPERATION_ID = "1cb62d9148bcbce567e2d99c7ae7f3eeac5608c903613419893087a67275794e";

  /**
   * Minified once at class load; the selection set here must list the same fields that
   * BindCode.$responseFields reads, or the mapper will look for fields the server was never asked
   * for.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation BindCodeMutation($code: String, $mappingExId: String, $groupExId: String) {\n"
        + "  bindCode(code: $code, mappingExId: $mappingExId, groupExId: $groupExId) {\n"
        + "    __typename\n"
        + "    createdAt\n"
        + "    exId\n"
        + "    name\n"
        + "    nimTeamId\n"
        + "    owner\n"
        + "    status\n"
        + "    updatedAt\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared single instance returned by name(); its string matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BindCodeMutation";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one mutation object always carries the same
   * arguments.
   */
  public final BindCodeMutation.Variables variables;

  /**
   * Only the Input wrappers must be non-null; a wrapper may still be absent, which later drops
   * that argument from the request entirely.
   */
  public BindCodeMutation(Input<String> code,
      Input<String> mappingExId, Input<String> groupExId) {
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(mappingExId, "mappingExId == null");
    Utils.checkNotNull(groupExId, "groupExId == null");
    variables = new BindCodeMutation.Variables(code, mappingExId, groupExId);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
   * Data is used both as the raw and the wrapped type, so no conversion is needed.
   */
  @Override
  public BindCodeMutation.Data wrapData(BindCodeMutation.Data data) {
    return data;
  }

  /**
   * A fresh Mapper is created on each call, each with its own nested BindCode.Mapper.
   */
  @Override
  public ResponseFieldMapper<BindCodeMutation.Data> responseFieldMapper() {
    return new BindCodeMutation.Data.Mapper();
  }

  @Override
  public BindCodeMutation.Variables variables() {
    return variables;
  }

  /**
   * Holds the single nullable bindCode result of the mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry whose argument map binds each of the three arguments to the variable of the same
     * name; the true flag marks bindCode as nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("bindCode", "bindCode", new UnmodifiableMapBuilder<String, Object>(3)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
        .put("mappingExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mappingExId")
        .build())
        .put("groupExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groupExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final BindCodeMutation.BindCode bindCode;

    /**
     * These three transient volatile fields cache toString and hashCode; two threads racing may
     * both compute, but both get the same value because every field is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(BindCodeMutation.BindCode bindCode) {
      this.bindCode = bindCode;
    }

    public BindCodeMutation.BindCode bindCode() {
      return this.bindCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null bindCode is written as null rather than a nested marshaller.
          writer.writeObject($responseFields[0], bindCode != null ? bindCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "bindCode=" + bindCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BindCodeMutation.Data) {
        BindCodeMutation.Data that = (BindCodeMutation.Data) o;
        // Null-safe comparison: two Data objects with null bindCode are equal.
        return (this.bindCode == null) ? (that.bindCode == null) : this.bindCode.equals(that.bindCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with bindCode null, h goes 1 → 1000003 → 1000003 ^ 0, so the hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (bindCode == null) ? 0 : bindCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one BindCode.Mapper for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<BindCodeMutation.Data> {
      public final BindCodeMutation.BindCode.Mapper bindCodeFieldMapper = new BindCodeMutation.BindCode.Mapper();

      @Override
      public BindCodeMutation.Data map(ResponseReader reader) {
        final BindCodeMutation.BindCode bindCode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<BindCodeMutation.BindCode>() {
          @Override
          public BindCodeMutation.BindCode read(ResponseReader reader) {
            return bindCodeFieldMapper.map(reader);
          }
        });
        return new BindCodeMutation.Data(bindCode);
      }
    }
  }

  /**
   * Typed view of the object returned by bindCode; only __typename and exId are required, the rest
   * may be null.
   */
  public static class BindCode {
    /**
     * Index order here is the contract used by marshaller() and Mapper.map(): 0 __typename, 1
     * createdAt, through 7 updatedAt; the false flags on __typename and exId mark them
     * non-nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nimTeamId", "nimTeamId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("owner", "owner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final OffsetDateTimeValue createdAt;

    public final String exId;

    public final String name;

    public final String nimTeamId;

    public final Boolean owner;

    public final ImGroupStatus status;

    public final OffsetDateTimeValue updatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BindCode(String __typename, OffsetDateTimeValue createdAt,
        String exId, String name, String nimTeamId,
        Boolean owner, ImGroupStatus status, OffsetDateTimeValue updatedAt) {
      // Utils.checkNotNull throws on a missing __typename or exId, so a response lacking either
      // fails during mapping instead of yielding a half-built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createdAt = createdAt;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.name = name;
      this.nimTeamId = nimTeamId;
      this.owner = owner;
      this.status = status;
      this.updatedAt = updatedAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public String exId() {
      return this.exId;
    }

    public String name() {
      return this.name;
    }

    public String nimTeamId() {
      return this.nimTeamId;
    }

    public Boolean owner() {
      return this.owner;
    }

    public ImGroupStatus status() {
      return this.status;
    }

    public OffsetDateTimeValue updatedAt() {
      return this.updatedAt;
    }

    /**
     * Writes fields in the same index order the Mapper reads them, so a marshalled object can be
     * mapped back to an equal one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], createdAt);
          writer.writeString($responseFields[2], exId);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], nimTeamId);
          writer.writeBoolean($responseFields[5], owner);
          // The enum goes out as its raw string, the reverse of the safeValueOf step in Mapper.
          writer.writeString($responseFields[6], status != null ? status.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BindCode{"
          + "__typename=" + __typename + ", "
          + "createdAt=" + createdAt + ", "
          + "exId=" + exId + ", "
          + "name=" + name + ", "
          + "nimTeamId=" + nimTeamId + ", "
          + "owner=" + owner + ", "
          + "status=" + status + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BindCodeMutation.BindCode) {
        BindCodeMutation.BindCode that = (BindCodeMutation.BindCode) o;
        // __typename and exId are compared without null checks because the constructor guarantees
        // they are non-null; the other six fields use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && this.exId.equals(that.exId)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.nimTeamId == null ? that.nimTeamId == null : this.nimTeamId.equals(that.nimTeamId))
         && (this.owner == null ? that.owner == null : this.owner.equals(that.owner))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field's hash, nulls counting as 0, so
      // reordering these steps changes every hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (nimTeamId == null) ? 0 : nimTeamId.hashCode();
        h *= 1000003;
        h ^= (owner == null) ? 0 : owner.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a BindCode by reading all eight fields by their index in $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<BindCodeMutation.BindCode> {
      @Override
      public BindCodeMutation.BindCode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the value read for CustomType.OFFSETDATETIME is an OffsetDateTimeValue;
        // any other type throws ClassCastException here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String nimTeamId = reader.readString($responseFields[4]);
        final Boolean owner = reader.readBoolean($responseFields[5]);
        final String statusValue = reader.readString($responseFields[6]);
        // A null status string stays null without calling safeValueOf.
        final ImGroupStatus status = statusValue != null ? ImGroupStatus.safeValueOf(statusValue) : null;
        final OffsetDateTimeValue updatedAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new BindCodeMutation.BindCode(__typename, createdAt, exId, name, nimTeamId, owner, status, updatedAt);
      }
    }
  }

  /**
   * Every argument starts as Input.absent(), so an argument never set is left out of the request,
   * not sent as null.
   */
  public static final class Builder {
    public Input<String> code = Input.absent();

    public Input<String> mappingExId = Input.absent();

    public Input<String> groupExId = Input.absent();

    public Builder code(String code) {
      // The plain-value setter wraps its argument with Input.fromNullable, so a null string is
      // accepted here, whereas codeInput rejects a null wrapper.
      this.code = Input.fromNullable(code);
      return this;
    }

    /**
     * Takes a ready Input, letting a caller pass Input.absent() to reset a value set earlier.
     */
    public Builder codeInput(Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder mappingExId(String mappingExId) {
      this.mappingExId = Input.fromNullable(mappingExId);
      return this;
    }

    public Builder mappingExIdInput(Input<String> mappingExId) {
      this.mappingExId = Utils.checkNotNull(mappingExId, "mappingExId == null");
      return this;
    }

    public Builder groupExId(String groupExId) {
      this.groupExId = Input.fromNullable(groupExId);
      return this;
    }

    public Builder groupExIdInput(Input<String> groupExId) {
      this.groupExId = Utils.checkNotNull(groupExId, "groupExId == null");
      return this;
    }

    /**
     * May be called more than once; each call gives a new mutation holding the builder's current
     * Input values.
     */
    public BindCodeMutation build() {
      return new BindCodeMutation(code, mappingExId, groupExId);
    }
  }

  /**
   * Keeps the three arguments both as Input wrappers and as a map containing only the defined
   * ones.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> code;

    public final Input<String> mappingExId;

    public final Input<String> groupExId;

    /**
     * LinkedHashMap keeps insertion order, so the map lists code, mappingExId, groupExId in that
     * order; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> code, Input<String> mappingExId, Input<String> groupExId) {
      this.code = code;
      this.mappingExId = mappingExId;
      this.groupExId = groupExId;
      // Only defined inputs get an entry; for example, a builder that set only code produces a
      // one-entry map {code=value}.
      if (code.defined) {
        this.valueMap.put("code", code.value);
      }
      if (mappingExId.defined) {
        this.valueMap.put("mappingExId", mappingExId.value);
      }
      if (groupExId.defined) {
        this.valueMap.put("groupExId", groupExId.value);
      }
    }

    public Input<String> code() {
      return this.code;
    }

    public Input<String> mappingExId() {
      return this.mappingExId;
    }

    public Input<String> groupExId() {
      return this.groupExId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove arguments.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Applies the same defined-checks as the constructor, so what gets written matches the keys in
     * valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (code.defined) {
            // The cast is to String because the Input's type parameter is not carried into this
            // field access.
            writer.writeString("code", (String) code.value);
          }
          if (mappingExId.defined) {
            writer.writeString("mappingExId", (String) mappingExId.value);
          }
          if (groupExId.defined) {
            writer.writeString("groupExId", (String) groupExId.value);
          }
        }
      };
    }
  }
}
