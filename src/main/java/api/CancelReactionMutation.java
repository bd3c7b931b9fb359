/*
 * Describes one GraphQL mutation that cancels a reaction, and converts its response into immutable
 * Java objects and back. A caller builds the operation from a CancelReactionInputInput, through
 * the constructor or through Builder, and Variables carries that input under the name "input".
 * When a response arrives, Data.Mapper reads the single cancelReaction object and hands it to
 * CancelReaction.Mapper, which reads four fields by their position in $responseFields. The
 * marshaller methods write the same fields back in the same order, so both directions depend on
 * those arrays staying in step with the document text.
 */
package api;

import api.type.CancelReactionInputInput;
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

public final class CancelReactionMutation implements Mutation<CancelReactionMutation.Data, CancelReactionMutation.Data, CancelReactionMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(), kept beside the document text that queryDocument()
   * returns.
   */
  public static final String OPERATION_ID = "4dfd7890b994cea839ed34718b9f1a216392d3ba3b0d44c9447f1755123484a2";

  /**
   * The selection here must match the fields CancelReaction.Mapper reads; minify runs once, when
   * the class loads, and every instance shares the result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CancelReactionMutation($input: CancelReactionInputInput!) {\n"
      + "  cancelReaction(input: $input) {\n"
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
      return "CancelReactionMutation";
    }
  };

  public final CancelReactionMutation.Variables variables;

  /**
   * Rejects a null input at once, so every mutation built here or through Builder holds a non-null
   * variable for marshalling.
   */
  public CancelReactionMutation(CancelReactionInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CancelReactionMutation.Variables(input);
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
   * Data is already the type callers receive, so it is returned unchanged with no wrapping.
   */
  @Override
  public CancelReactionMutation.Data wrapData(CancelReactionMutation.Data data) {
    return data;
  }

  @Override
  public CancelReactionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CancelReactionMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds only a nested mapper and keeps no state from
    // one response to the next.
    return new CancelReactionMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one operation variable. valueMap and marshaller() expose the same input under the
   * key "input", which is the $input name declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization leaves it out; the LinkedHashMap keeps keys in insertion
     * order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final CancelReactionInputInput input;

    public Variables(CancelReactionInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CancelReactionInputInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables behind the
      // operation's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller, which writes its fields as a nested object
          // under "input".
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static final class Builder {
    public CancelReactionInputInput input;

    public Builder() {
    }

    public Builder input(CancelReactionInputInput input) {
      this.input = input;
      return this;
    }

    public CancelReactionMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CancelReactionMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one entry describes the optional cancelReaction object; its argument map says the
     * field's input argument takes the value of the $input variable instead of a literal. Index 0
     * is used by both marshaller() and Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("cancelReaction", "cancelReaction", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final CancelReaction cancelReaction;

    /**
     * Caches toString; since every field is final, two threads that race build equal strings and
     * either one may be kept.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; as both fields are volatile, a thread that sees true
     * also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(CancelReaction cancelReaction) {
      this.cancelReaction = cancelReaction;
    }

    public CancelReaction cancelReaction() {
      return this.cancelReaction;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null cancelReaction is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], cancelReaction != null ? cancelReaction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cancelReaction=" + cancelReaction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelReactionMutation.Data) {
        CancelReactionMutation.Data that = (CancelReactionMutation.Data) o;
        // Two Data objects are equal when both hold null or their CancelReaction values are equal.
        return ((this.cancelReaction == null) ? (that.cancelReaction == null) : this.cancelReaction.equals(that.cancelReaction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null cancelReaction the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (cancelReaction == null) ? 0 : cancelReaction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CancelReactionMutation.Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on that mapper.
       */
      public final CancelReaction.Mapper cancelReactionFieldMapper = new CancelReaction.Mapper();

      @Override
      public CancelReactionMutation.Data map(ResponseReader reader) {
        // The ObjectReader hands the reader for cancelReaction's own fields to
        // CancelReaction.Mapper.
        final CancelReaction cancelReaction = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CancelReaction>() {
          @Override
          public CancelReaction read(ResponseReader reader) {
            return cancelReactionFieldMapper.map(reader);
          }
        });
        return new CancelReactionMutation.Data(cancelReaction);
      }
    }
  }

  /**
   * canceling reaction
   */
  public static class CancelReaction {
    /**
     * marshaller() writes and Mapper reads by these indices, 0 to 3, so reordering entries means
     * updating both. __typename, userReactedValue and value are not optional, which is why the two
     * numbers are kept as primitive ints, while the list may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypeList", "reactionTypeList", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<ReactionType> reactionTypeList;

    public final int userReactedValue;

    /**
     * reaction value
     */
    public final int value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CancelReaction(String __typename, List<ReactionType> reactionTypeList, int userReactedValue,
        int value) {
      // A null __typename is rejected here, which lets equals and hashCode call methods on it
      // without a null check.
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

    /**
     * reaction value
     */
    public int value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], reactionTypeList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each ReactionType is written as its raw string, the form Mapper later turns back
              // into a constant through safeValueOf.
              for (ReactionType $item : (List<ReactionType>) items) {
                listItemWriter.writeString($item.rawValue());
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
        $toString = "CancelReaction{"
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
      if (o instanceof CancelReaction) {
        CancelReaction that = (CancelReaction) o;
        // __typename is compared directly since the constructor forbids null; the list gets a
        // null-safe comparison and the two ints are compared by value.
        return ((this.__typename.equals(that.__typename)))
          && ((this.reactionTypeList == null) ? (that.reactionTypeList == null) : this.reactionTypeList.equals(that.reactionTypeList))
          && ((this.userReactedValue == that.userReactedValue))
          && ((this.value == that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiplying by 1000003 before each XOR makes field order count, so objects with
        // userReactedValue and value swapped generally hash differently; int overflow simply
        // wraps.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (reactionTypeList == null) ? 0 : reactionTypeList.hashCode();
        h *= 1000003;
        h ^= this.userReactedValue;
        h *= 1000003;
        h ^= this.value;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CancelReaction> {
      @Override
      public CancelReaction map(ResponseReader reader) {
        // Fields are read in the same index order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final List<ReactionType> reactionTypeList = reader.readList($responseFields[1], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // Each list item arrives as a string and is converted to a ReactionType by
            // safeValueOf.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final int userReactedValue = reader.readInt($responseFields[2]);
        final int value = reader.readInt($responseFields[3]);
        return new CancelReaction(__typename, reactionTypeList, userReactedValue, value);
      }
    }
  }
}
