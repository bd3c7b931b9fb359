/*
 * Apollo operation for the verificationCode mutation. A caller builds it from phone and
 * countryCode, either directly or through Builder, and both paths reject null. Apollo reads
 * queryDocument, operationId and variables to send the request. VerificationCodeVariables supplies
 * both values as a read-only map and as a marshaller under the same keys as the query. The
 * response becomes VerificationCodeData through DataMapper, which passes the nested object to
 * VerificationCode.Mapper, and wrapData hands it back unchanged.
 */
package unnamed;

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

/**
 * Apollo mutation calling verificationCode(phoneNumber, countryCode). The response carries only
 * __typename, accountExists and sent.
 */
public final class VerificationCodeMutation implements Mutation<VerificationCodeMutation.VerificationCodeData, VerificationCodeMutation.VerificationCodeData, VerificationCodeMutation.VerificationCodeVariables> {
  public static final String OPERATION_ID ="6d330ca62d1f26d5d85171262b3213ae0b7470b8205f898840a2b52a47adb772";

  /**
   * Minified once at class load. The variable names $phone and $countryCode must match the keys
   * written by VerificationCodeVariables and the argument map in VerificationCodeData.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation VerificationCode($phone: String!, $countryCode : String!) {\n"
      + "  verificationCode(phoneNumber: $phone, countryCode : $countryCode) {\n"
      + "    __typename\n"
      + "    accountExists\n"
      + "    sent\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VerificationCode";
    }
  };

  public final VerificationCodeVariables variables;

  /**
   * Both checks throw before any state is set, so a constructed mutation always has non-null
   * variables.
   */
  public VerificationCodeMutation(String phone, String countryCode) {
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(countryCode, "countryCode == null");
    variables = new VerificationCodeVariables(phone, countryCode);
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
  public VerificationCodeVariables variables() {
    return variables;
  }

  /**
   * A new DataMapper, and with it a new nested mapper, is made on each call.
   */
  @Override
  public ResponseFieldMapper<VerificationCodeData> responseFieldMapper() {
    return new VerificationCodeData.DataMapper();
  }

  /**
   * Data and wrapped data share a type, so checkData returns the parsed object as it is, null
   * included.
   */
  @Override
  public VerificationCodeData wrapData(VerificationCodeData data) {
    return checkData(data);
  }

  public VerificationCodeData checkData(VerificationCodeData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until set. Setters can be called in any order; build() validates them, and
   * the constructor checks them again.
   */
  public static final class Builder {
    public String phone;

    public String countryCode;

    public Builder() {
    }

    public Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public VerificationCodeMutation build() {
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(countryCode, "countryCode == null");
      return new VerificationCodeMutation(phone, countryCode);
    }
  }

  
  public static final class VerificationCodeVariables extends Operation.Variables {
    public final String phone;

    public final String countryCode;

    /**
     * Insertion order keeps phone before countryCode; the map is filled once, in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public VerificationCodeVariables(String phone, String countryCode) {
      this.phone = phone;
      this.countryCode = countryCode;
      valueMap.put("phone", phone);
      valueMap.put("countryCode", countryCode);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Keys match the $phone and $countryCode variables, not the phoneNumber argument name.
          writer.writeString("phone", phone);
          writer.writeString("countryCode", countryCode);
        }
      };
    }
  }

  public static class VerificationCodeData implements Operation.Data {
    /**
     * Describes the single verificationCode field and passes the variables as arguments:
     * phoneNumber is bound to variable phone, and countryCode to countryCode. The true marks the
     * field optional, so verificationCode can be null, and marshaller, equals and hashCode all
     * handle that.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("verificationCode", "verificationCode", new UnmodifiableMapBuilder<String, Object>(2)
        .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
        .build())
        .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "countryCode")
                .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final VerificationCode verificationCode;

    /**
     * $toString and $hashCode cache results on first use; the fields they read are final, so a
     * racing thread can at worst compute the same value again.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public VerificationCodeData(VerificationCode verificationCode) {
      this.verificationCode = verificationCode;
    }

    public VerificationCode verificationCode() {
      return verificationCode;
    }

    public VerificationCode getVerificationCode() {
      return verificationCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when no verificationCode was received.
          writer.writeObject(FIELDS[0], verificationCode != null ? verificationCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "verificationCode=" + verificationCode
                    + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerificationCodeData) {
        VerificationCodeData that = (VerificationCodeData) o;
        return ((this.verificationCode == null) ? (that.verificationCode == null) : this.verificationCode.equals(that.verificationCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null verificationCode the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the nested
      // hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (verificationCode == null) ? 0 : verificationCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<VerificationCodeData> {
      public final VerificationCode.Mapper verificationCodeFieldMapper = new VerificationCode.Mapper();

      @Override
      public VerificationCodeData map(ResponseReader reader) {
        final VerificationCode verificationCode = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VerificationCode>() {
          @Override
          public VerificationCode read(ResponseReader reader) {
            return verificationCodeFieldMapper.map(reader);
          }
        });
        return new VerificationCodeData(verificationCode);
      }
    }
  }

  public static class VerificationCode {
    /**
     * All three fields are marked non-optional (false), in line with the constructor's non-null
     * typename check.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("accountExists", "accountExists", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sent", "sent", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final boolean accountExists;

    public final boolean sent;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public VerificationCode(String typename, boolean accountExists, boolean sent) {
      // A null typename is rejected with the given message; the two booleans cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accountExists = accountExists;
      this.sent = sent;
    }

    public boolean isAccountExists() {
      return this.accountExists;
    }

    public boolean sent() {
      return this.sent;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three values under the same FIELDS entries that the Mapper reads.
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], accountExists);
          writer.writeBoolean(FIELDS[2], sent);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VerificationCode{"
          + "__typename=" + typename + ", "
          + "accountExists=" + accountExists + ", "
          + "sent=" + sent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerificationCode) {
        VerificationCode that = (VerificationCode) o;
        // typename needs no null check here because the constructor refuses null.
        return (this.typename.equals(that.typename))
         && (this.accountExists == that.accountExists)
         && (this.sent == that.sent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in FIELDS order: h starts at 1, and each step multiplies by 1000003, then
      // XORs a field hash. Boolean.hashCode gives 1231 for true and 1237 for false, so reordering
      // the steps would change the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(accountExists).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(sent).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerificationCode> {
      @Override
      public VerificationCode map(ResponseReader reader) {
        // Fields are read in FIELDS order, which is also the order of the constructor's
        // parameters.
        final String __typename = reader.readString(FIELDS[0]);
        final boolean accountExists = reader.readBoolean(FIELDS[1]);
        final boolean sent = reader.readBoolean(FIELDS[2]);
        return new VerificationCode(__typename, accountExists, sent);
      }
    }
  }
}
