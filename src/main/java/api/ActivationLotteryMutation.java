/*
 * Defines the parameterless GraphQL mutation activationLottery and the parsing of its nullable
 * Boolean reply. The operation carries Operation.EMPTY_VARIABLES, so no input fields are
 * marshalled. The reply goes through Data.Mapper into Data, and Data's marshaller writes the same
 * field back using the shared $responseFields descriptor.
 */
package api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import java.util.Collections;
import java.util.Map;

public final class ActivationLotteryMutation implements Mutation<ActivationLotteryMutation.Data, ActivationLotteryMutation.Data, Operation.Variables> {
  public static final String OPERATION_ID = "3968675bc47b7f18de5b5ba9c523b48c08ccc89e53883c0cffc2929b68bb1ade";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivationLotteryMutation {\n"
      + "  activationLottery\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivationLotteryMutation";
    }
  };

  public final Operation.Variables variables;

  public ActivationLotteryMutation() {
    // The library's shared empty variables object stands in, because the document declares no
    // variables; variables() returns it unchanged.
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
  public ActivationLotteryMutation.Data wrapData(ActivationLotteryMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ActivationLotteryMutation.Data> responseFieldMapper() {
    // A new mapper per call; it keeps no state between reads.
    return new ActivationLotteryMutation.Data.Mapper();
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

    /**
     * Builder has no settings, so build() gives the same result as calling the constructor
     * directly.
     */
    public ActivationLotteryMutation build() {
      return new ActivationLotteryMutation();
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("activationLottery", "activationLottery", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean activationLottery;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean activationLottery) {
      this.activationLottery = activationLottery;
    }

    public Boolean activationLottery() {
      return this.activationLottery;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], activationLottery);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. For a false reply the text is Data{activationLottery=false},
      // and for a null reply it is Data{activationLottery=null}.
      if ($toString == null) {
        $toString = "Data{"
          + "activationLottery=" + activationLottery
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
        // Null-aware comparison: two Data holding null are equal, and null never equals a non-null
        // Boolean.
        return ((this.activationLottery == null) ? (that.activationLottery == null) : this.activationLottery.equals(that.activationLottery));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hashing as the other Data types: 1000003 for null, and 1000003 ^ 1237 = 1001110 for
      // FALSE.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activationLottery == null) ? 0 : activationLottery.hashCode();
        // $hashCode is stored before the flag, so any thread that reads the flag as true also
        // reads the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the value under the descriptor's response key; the result is null when the server
        // returns null.
        final Boolean activationLottery = reader.readBoolean($responseFields[0]);
        return new Data(activationLottery);
      }
    }
  }
}
