/*
 * Builds the GraphQL mutation that sends one required string, groupEventExId, to acceptInvitation
 * and reads back a nullable Boolean. The caller creates the operation directly or through Builder,
 * and both paths reject a null id before Variables stores it. The client sends QUERY_DOCUMENT with
 * Variables, whose marshaller writes the id as the only input field. It parses the reply with
 * Data.Mapper, which reads the single field described by Data.$responseFields. Data's marshaller
 * writes that same field back out using the same descriptor.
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

public final class AcceptInvitationMutation implements Mutation<AcceptInvitationMutation.Data, AcceptInvitationMutation.Data, AcceptInvitationMutation.Variables> {
  public static final String OPERATION_ID = "068014175e3ddfb87be71173cc0dd8cc154eac1292512dda62c12382ed736c10";

  /**
   * The multi-line text is minified once, when the class is initialised, so every instance shares
   * one compact document string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AcceptInvitationMutation($groupEventExId: String!) {\n"
      + "  acceptInvitation(groupEventExId: $groupEventExId)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AcceptInvitationMutation";
    }
  };

  public final AcceptInvitationMutation.Variables variables;

  public AcceptInvitationMutation(String groupEventExId) {
    // Checked here as well as in Builder.build, so a direct constructor call with null fails at
    // once instead of building variables that lack the required value.
    Utils.checkNotNull(groupEventExId, "groupEventExId == null");
    variables = new AcceptInvitationMutation.Variables(groupEventExId);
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
  public AcceptInvitationMutation.Data wrapData(AcceptInvitationMutation.Data data) {
    return data;
  }

  @Override
  public AcceptInvitationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AcceptInvitationMutation.Data> responseFieldMapper() {
    return new AcceptInvitationMutation.Data.Mapper();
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
     * Starts null and stays null until groupEventExId(...) is called, so build() on an untouched
     * builder is rejected.
     */
    public String groupEventExId;

    public Builder() {
    }

    public Builder groupEventExId(String groupEventExId) {
      this.groupEventExId = groupEventExId;
      return this;
    }

    public AcceptInvitationMutation build() {
      Utils.checkNotNull(groupEventExId, "groupEventExId == null");
      return new AcceptInvitationMutation(groupEventExId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String groupEventExId;

    /**
     * Insertion-ordered map filled once in the constructor. It is transient, so Java serialization
     * skips it, and valueMap() hands out only a read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String groupEventExId) {
      this.groupEventExId = groupEventExId;
      this.valueMap.put("groupEventExId", groupEventExId);
    }

    public String groupEventExId() {
      return groupEventExId;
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
          writer.writeString("groupEventExId", groupEventExId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * This is the only descriptor, shared by Mapper and marshaller. Response key and field name
     * are both acceptInvitation. The argument map says the groupEventExId argument comes from the
     * operation variable of that name, not from a literal. The true flag marks the reply value as
     * optional, and there are no conditions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("acceptInvitation", "acceptInvitation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("groupEventExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groupEventExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean acceptInvitation;

    /**
     * Caches the text built by toString; volatile so a value stored by one thread is visible to
     * others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean acceptInvitation) {
      this.acceptInvitation = acceptInvitation;
    }

    public Boolean acceptInvitation() {
      return this.acceptInvitation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], acceptInvitation);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "acceptInvitation=" + acceptInvitation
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
        return ((this.acceptInvitation == null) ? (that.acceptInvitation == null) : this.acceptInvitation.equals(that.acceptInvitation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. Example: h = 1 * 1000003 = 1000003. For TRUE it becomes
      // 1000003 ^ 1231 = 1001100. For null it stays 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (acceptInvitation == null) ? 0 : acceptInvitation.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored, and both are volatile, so a thread that sees
        // the flag true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the reply is passed straight to Data, which accepts it because the
        // descriptor marks the field optional.
        final Boolean acceptInvitation = reader.readBoolean($responseFields[0]);
        return new Data(acceptInvitation);
      }
    }
  }
}
