/*
 * Builds and decodes one GraphQL query that fetches the imGroupByOwnerId object for a userExId and
 * reads its __typename and nimTeamId. The outer class pairs the fixed query text and name with a
 * Variables object created once in the constructor. Variables passes userExId on only when the
 * input is defined. Data.Mapper reads the one top-level object and delegates its fields to
 * ImGroupByOwnerId.Mapper. Each marshaller writes the same fields back in $responseFields order.
 */
package api;

import com.apollographql.apollo.api.Input;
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

public final class ImGroupByOwnerIdQuery implements Query<ImGroupByOwnerIdQuery.Data, ImGroupByOwnerIdQuery.Data, ImGroupByOwnerIdQuery.Variables> {
  public static final String OPERATION_ID = "69ad906c0a4f44487064b0b316918918791f859153017d906a0794f3ba9e1b2e";

  /**
   * Minified once at class load; the selected fields must match the $responseFields arrays below,
   * since the mappers read exactly those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ImGroupByOwnerIdQuery($userExId: String) {\n"
        + "  imGroupByOwnerId(userExId: $userExId) {\n"
        + "    __typename\n"
        + "    nimTeamId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ImGroupByOwnerIdQuery";
    }
  };

  public final ImGroupByOwnerIdQuery.Variables variables;

  /**
   * A null Input is rejected, but an absent one is accepted and leaves the variable out of both
   * valueMap and the marshalled variables.
   */
  public ImGroupByOwnerIdQuery(Input<String> userExId) {
    Utils.checkNotNull(userExId, "userExId == null");
    variables = new ImGroupByOwnerIdQuery.Variables(userExId);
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
  public ImGroupByOwnerIdQuery.Data wrapData(ImGroupByOwnerIdQuery.Data data) {
    return data;
  }

  @Override
  public ImGroupByOwnerIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ImGroupByOwnerIdQuery.Data> responseFieldMapper() {
    return new ImGroupByOwnerIdQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a setter sends no userExId variable.
     */
    public Input<String> userExId = Input.absent();

    public Builder userExId(String userExId) {
      // Input.fromNullable marks the input defined even for null, so userExId(null) sends an
      // explicit null instead of omitting the variable.
      this.userExId = Input.fromNullable(userExId);
      return this;
    }

    /**
     * Takes an Input directly, e.g. Input.absent() to drop the variable again; a null Input fails
     * here rather than in build().
     */
    public Builder userExIdInput(Input<String> userExId) {
      this.userExId = Utils.checkNotNull(userExId, "userExId == null");
      return this;
    }

    public ImGroupByOwnerIdQuery build() {
      return new ImGroupByOwnerIdQuery(userExId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> userExId;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> userExId) {
      this.userExId = userExId;
      // The key goes in only for a defined input; a defined null still adds an entry whose value
      // is null.
      if (userExId.defined) {
        this.valueMap.put("userExId", userExId.value);
      }
    }

    public Input<String> userExId() {
      return userExId;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as valueMap: an absent input writes nothing.
          if (Variables.this.userExId.defined) {
            writer.writeString("userExId", Variables.this.userExId.value);
          }
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * One top-level field, marked optional (true) so a null object is accepted; its userExId
     * argument refers to the operation variable of that name, not to a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("imGroupByOwnerId", "imGroupByOwnerId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ImGroupByOwnerId imGroupByOwnerId;

    /**
     * Caches for toString and hashCode; they stay valid because every field they read is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ImGroupByOwnerId imGroupByOwnerId) {
      this.imGroupByOwnerId = imGroupByOwnerId;
    }

    public ImGroupByOwnerId imGroupByOwnerId() {
      return this.imGroupByOwnerId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], imGroupByOwnerId != null ? imGroupByOwnerId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "imGroupByOwnerId=" + imGroupByOwnerId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImGroupByOwnerIdQuery.Data) {
        ImGroupByOwnerIdQuery.Data that = (ImGroupByOwnerIdQuery.Data) o;
        return ((this.imGroupByOwnerId == null) ? (that.imGroupByOwnerId == null) : this.imGroupByOwnerId.equals(that.imGroupByOwnerId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag also sees
      // the value, and racing threads compute the same number. Example: with imGroupByOwnerId
      // null, h = 1 * 1000003 = 1000003, XOR 0, giving 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (imGroupByOwnerId == null) ? 0 : imGroupByOwnerId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ImGroupByOwnerIdQuery.Data> {
      public final ImGroupByOwnerId.Mapper imGroupByOwnerIdFieldMapper = new ImGroupByOwnerId.Mapper();

      @Override
      public ImGroupByOwnerIdQuery.Data map(ResponseReader reader) {
        // The callback runs only for a non-null object in the response; otherwise readObject
        // returns null and Data holds null.
        final ImGroupByOwnerId imGroupByOwnerId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ImGroupByOwnerId>() {
          @Override
          public ImGroupByOwnerId read(ResponseReader reader) {
            return imGroupByOwnerIdFieldMapper.map(reader);
          }
        });
        return new ImGroupByOwnerIdQuery.Data(imGroupByOwnerId);
      }
    }
  }

  /**
   * The group owned by the given user.
   */
  public static class ImGroupByOwnerId {
    /**
     * The mapper and marshaller use these entries by index; __typename is required (false),
     * nimTeamId optional (true).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nimTeamId", "nimTeamId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String nimTeamId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ImGroupByOwnerId(String __typename, String nimTeamId) {
      // A null __typename throws NullPointerException here; nimTeamId may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nimTeamId = nimTeamId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String nimTeamId() {
      return this.nimTeamId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], nimTeamId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImGroupByOwnerId{"
          + "__typename=" + __typename + ", "
          + "nimTeamId=" + nimTeamId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImGroupByOwnerId) {
        ImGroupByOwnerId that = (ImGroupByOwnerId) o;
        return this.__typename.equals(that.__typename)
         && ((this.nimTeamId == null) ? (that.nimTeamId == null) : this.nimTeamId.equals(that.nimTeamId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping, so the
        // result is ((1000003 ^ typenameHash) * 1000003) ^ nimTeamIdHash, where a null nimTeamId
        // adds 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nimTeamId == null) ? 0 : nimTeamId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ImGroupByOwnerId> {
      @Override
      public ImGroupByOwnerId map(ResponseReader reader) {
        // Indexes 0 and 1 must line up with $responseFields and with the marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        final String nimTeamId = reader.readString($responseFields[1]);
        return new ImGroupByOwnerId(__typename, nimTeamId);
      }
    }
  }
}
