/*
 * Describes a GraphQL mutation that sends one required input object and reads back the
 * createReactionSync result. The constructor or the Builder validates the input and wraps it in
 * Variables, whose marshaller writes it under the name input. When the response arrives,
 * Data.Mapper reads the optional createReactionSync object and delegates to
 * CreateReactionSync.Mapper. That mapper reads the type name, a list of ReactionType values and
 * two required integers. Both result classes are immutable once built and cache toString and
 * hashCode in volatile fields.
 */
package api;

import api.type.CreateReactionInputInput;
import api.type.ReactionType;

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
import java.util.List;
import java.util.Map;

public final class ReactionMutation implements Mutation<ReactionMutation.Data, ReactionMutation.Data, ReactionMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is kept as an opaque string, and nothing here
   * derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "0275dfc9d9251dc6b9e9498dd98f3c3fa15167d23740a7e8d4f3b84d5f2e213d";

  /**
   * The stored value is what QueryDocumentMinifier.minify returns for this text, computed once at
   * class load. The selected fields must stay in step with CreateReactionSync.$responseFields,
   * because the mapper reads by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReactionMutation($input: CreateReactionInputInput!) {\n"
        + "  createReactionSync(input: $input) {\n"
        + "    __typename\n"
        + "    reactionTypeList\n"
        + "    userReactedValue\n"
        + "    value\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReactionMutation";
    }
  };

  /**
   * Assigned once in the constructor, so variables() always returns this same instance.
   */
  public final ReactionMutation.Variables variables;

  /**
   * Checks for null before building Variables, so a mutation created here never carries a null
   * input into the marshaller.
   */
  public ReactionMutation(CreateReactionInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ReactionMutation.Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReactionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReactionMutation.Data> responseFieldMapper() {
    return new ReactionMutation.Data.Mapper();
  }

  @Override
  public ReactionMutation.Data wrapData(ReactionMutation.Data data) {
    return data;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Collects the input without checking it; a missing or null input is only reported when build()
   * runs.
   */
  public static final class Builder {
    public CreateReactionInputInput input;

    public Builder() {
    }

    public Builder input(CreateReactionInputInput input) {
      this.input = input;
      return this;
    }

    public ReactionMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new ReactionMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and the transient modifier keeps the map out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final CreateReactionInputInput input;

    public Variables(CreateReactionInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CreateReactionInputInput input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" must equal the $input variable in QUERY_DOCUMENT. When Variables is
          // created through ReactionMutation, input is non-null at this point.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the createReactionSync field, taking its input argument from the variable named
     * input. The true flag marks it optional, so the response may carry null here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createReactionSync", "createReactionSync", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no createReactionSync. The marshaller, equals and hashCode each
     * check for that case.
     */
    public final CreateReactionSync createReactionSync;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode because 0 is itself a possible hash value and cannot mark "not
     * yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(CreateReactionSync createReactionSync) {
      this.createReactionSync = createReactionSync;
    }

    public CreateReactionSync createReactionSync() {
      return this.createReactionSync;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null instead of calling marshaller() on a missing object.
          writer.writeObject($responseFields[0], createReactionSync != null ? createReactionSync.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createReactionSync=" + createReactionSync
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionMutation.Data) {
        ReactionMutation.Data that = (ReactionMutation.Data) o;
        // Two Data objects that both lack createReactionSync compare equal.
        return ((this.createReactionSync == null) ? (that.createReactionSync == null) : this.createReactionSync.equals(that.createReactionSync));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with createReactionSync null, h = 1 * 1000003 ^ 0 = 1000003. Writing $hashCode
      // before the volatile flag ensures a thread that sees the flag true reads the finished
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createReactionSync == null) ? 0 : createReactionSync.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReactionMutation.Data> {
      public final CreateReactionSync.Mapper createReactionSyncFieldMapper = new CreateReactionSync.Mapper();

      @Override
      public ReactionMutation.Data map(ResponseReader reader) {
        // The callback parses the nested object with the one CreateReactionSync.Mapper held by
        // this Mapper. The result is null when the response field is null.
        final CreateReactionSync createReactionSync = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateReactionSync>() {
          @Override
          public CreateReactionSync read(ResponseReader reader) {
            return createReactionSyncFieldMapper.map(reader);
          }
        });
        return new ReactionMutation.Data(createReactionSync);
      }
    }
  }

  public static class CreateReactionSync {
    /**
     * The index order is shared by marshaller() and Mapper: 0 __typename, 1 reactionTypeList, 2
     * userReactedValue, 3 value. Only the list is optional; the two integers are declared
     * non-optional and stored as primitive int.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypeList", "reactionTypeList", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<ReactionType> reactionTypeList;

    /**
     * Primitive int, so this field has no null state; zero is an ordinary value, not a marker for
     * absence.
     */
    public final int userReactedValue;

    public final int value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CreateReactionSync(String __typename, List<ReactionType> reactionTypeList,
        int userReactedValue, int value) {
      // Rejects a null __typename so that equals() and hashCode() may use it directly.
      // reactionTypeList is stored as given and may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionTypeList = reactionTypeList;
      this.userReactedValue = userReactedValue;
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<ReactionType> reactionTypeList() {
      return this.reactionTypeList;
    }

    public int userReactedValue() {
      return this.userReactedValue;
    }

    public int value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to ReactionType and written as its rawValue string. Mapper
          // later passes the string it reads to ReactionType.safeValueOf.
          writer.writeList($responseFields[1], reactionTypeList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item: items) {
                listItemWriter.writeString(((ReactionType) item).rawValue());
              }
            }
          });
          writer.writeInt($responseFields[2], userReactedValue);
          writer.writeInt($responseFields[3], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateReactionSync{"
          + "__typename=" + __typename + ", "
          + "reactionTypeList=" + reactionTypeList + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateReactionSync) {
        CreateReactionSync that = (CreateReactionSync) o;
        // The list is compared with List.equals, which requires the same elements in the same
        // order. The two ints are compared with ==.
        return this.__typename.equals(that.__typename)
         && ((this.reactionTypeList == null) ? (that.reactionTypeList == null) : this.reactionTypeList.equals(that.reactionTypeList))
         && this.userReactedValue == that.userReactedValue
         && this.value == that.value;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The list's hash depends on element order, and the ints are XORed in as their raw values.
        // Example: with userReactedValue 1, that step turns h * 1000003 into (h * 1000003) ^ 1,
        // flipping only the lowest bit.
        h ^= (reactionTypeList == null) ? 0 : reactionTypeList.hashCode();
        h *= 1000003;
        h ^= userReactedValue;
        h *= 1000003;
        h ^= value;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateReactionSync> {
      @Override
      public CreateReactionSync map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each list item as a string and converts it with ReactionType.safeValueOf, so the
        // list holds enum values rather than raw strings.
        final List<ReactionType> reactionTypeList = reader.readList($responseFields[1], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        // readInt returns a boxed value that is unboxed into int here, so a null from the reader
        // would throw NullPointerException. This step relies on the response supplying both
        // fields, as their non-optional declarations state.
        final int userReactedValue = reader.readInt($responseFields[2]);
        final int value = reader.readInt($responseFields[3]);
        return new CreateReactionSync(__typename, reactionTypeList, userReactedValue, value);
      }
    }
  }
}
