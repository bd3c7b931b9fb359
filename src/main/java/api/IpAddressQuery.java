/*
 * Builds the GraphQL query that takes no variables and asks for one nullable ipAddress string. The
 * query carries the shared empty variables object, so there are no inputs to marshal. Data.Mapper
 * reads the string into Data, and Data's marshaller writes it back under the same field.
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
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IpAddressQuery implements Query<IpAddressQuery.Data, IpAddressQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(), which repeats the same literal.
   */
  public static final String OPERATION_ID = "0a656a89fbb9681546110aebc1ba4858f5c4a7df342df51a99a6f60f1f7c712b";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query IpAddressQuery {\n"
      + "  ipAddress\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "IpAddressQuery";
    }
  };

  /**
   * Uses the library's shared empty variables object, since the query document declares no
   * variables.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public static Builder builder() {
    return new Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String operationId() {
    return "0a656a89fbb9681546110aebc1ba4858f5c4a7df342df51a99a6f60f1f7c712b";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public IpAddressQuery.Data wrapData(IpAddressQuery.Data data) {
    return data;
  }

  public Operation.Variables variables() {
    return this.variables;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static final class Builder {
    public Builder() {
    }

    /**
     * The Builder has no setters, so each call simply returns a new query with no arguments.
     */
    public IpAddressQuery build() {
      return new IpAddressQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single string field with no arguments; the true flag lets the value be null.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("ipAddress", "ipAddress", null, true, Collections.emptyList())};

    @Nullable
    public final String ipAddress;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
    }

    @Nullable
    public String ipAddress() {
      return this.ipAddress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(IpAddressQuery.Data.$responseFields[0], IpAddressQuery.Data.this.ipAddress);
        }
      };
    }

    public String toString() {
      // The string is built on the first call and cached, which works because ipAddress is final.
      return this.$toString != null ? this.$toString : (this.$toString = "Data{ipAddress=" + this.ipAddress + "}");
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof IpAddressQuery.Data) {
        IpAddressQuery.Data that = (IpAddressQuery.Data)o;
        // Two Data objects are equal when both addresses are null or when the strings are equal.
        return (this.ipAddress == null ? that.ipAddress == null : this.ipAddress.equals(that.ipAddress));
      } else {
        return false;
      }
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        this.$hashCode = 1000003;
        // For example, a null ipAddress gives 1000003 ^ 0 = 1000003.
        this.$hashCode ^= (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<IpAddressQuery.Data> {
      public Mapper() {
      }

      @NotNull
      public IpAddressQuery.Data map(@NotNull ResponseReader reader) {
        // A null in the response is passed straight through, because the Data constructor accepts
        // null.
        String ipAddress = reader.readString(IpAddressQuery.Data.$responseFields[0]);
        return new IpAddressQuery.Data(ipAddress);
      }
    }
  }
}
