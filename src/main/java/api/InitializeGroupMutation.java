/*
 * Sends one GraphQL mutation, initializeGroup, for a groupExId and decodes the returned group's
 * __typename, name, nimTeamId and exId. The outer class holds the fixed mutation text, identifier
 * and name, plus a Variables object fixed at construction; the Builder reaches that object through
 * the same constructor. Variables forwards groupExId only when the input is defined. Data.Mapper
 * reads the single top-level object and lets InitializeGroup.Mapper read its four strings. Each
 * marshaller writes them back in $responseFields order, so mappers and marshallers both depend on
 * that array order.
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

public final class InitializeGroupMutation implements Mutation<InitializeGroupMutation.Data, InitializeGroupMutation.Data, InitializeGroupMutation.Variables> {
  public static final String OPERATION_ID = "613c97e56d7497641f2822f74640cf2db575a50db87809631438183693eeaa35";

  /**
   * Minified once at class load; the four selected fields correspond one to one with
   * InitializeGroup.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation InitializeGroupMutation($groupExId: String) {\n"
        + "  initializeGroup(groupExId: $groupExId) {\n"
        + "    __typename\n"
        + "    name\n"
        + "    nimTeamId\n"
        + "    exId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitializeGroupMutation";
    }
  };

  public final InitializeGroupMutation.Variables variables;

  /**
   * The Input itself must be non-null; an absent Input is allowed and means groupExId is not sent.
   */
  public InitializeGroupMutation(Input<String> groupExId) {
    Utils.checkNotNull(groupExId, "groupExId == null");
    variables = new InitializeGroupMutation.Variables(groupExId);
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
  public InitializeGroupMutation.Data wrapData(InitializeGroupMutation.Data data) {
    return data;
  }

  @Override
  public InitializeGroupMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InitializeGroupMutation.Data> responseFieldMapper() {
    return new InitializeGroupMutation.Data.Mapper();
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
     * Default is absent, so build() with no setter issues the mutation without a groupExId
     * variable.
     */
    public Input<String> groupExId = Input.absent();

    public Builder groupExId(String groupExId) {
      // A null argument still yields a defined Input, so groupExId(null) sends groupExId
      // explicitly as null rather than leaving it out.
      this.groupExId = Input.fromNullable(groupExId);
      return this;
    }

    /**
     * Use this to pass an Input as is, including Input.absent(); a null Input throws at once.
     */
    public Builder groupExIdInput(Input<String> groupExId) {
      this.groupExId = Utils.checkNotNull(groupExId, "groupExId == null");
      return this;
    }

    public InitializeGroupMutation build() {
      return new InitializeGroupMutation(groupExId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> groupExId;

    /**
     * Populated only in the constructor; callers get an unmodifiable view through valueMap(), so
     * the contents stay fixed.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> groupExId) {
      this.groupExId = groupExId;
      // Only a defined input adds the key; for groupExId(null) the entry exists with a null value.
      if (groupExId.defined) {
        this.valueMap.put("groupExId", groupExId.value);
      }
    }

    public Input<String> groupExId() {
      return groupExId;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Matches valueMap: when groupExId is absent the writer receives no field at all.
          if (Variables.this.groupExId.defined) {
            writer.writeString("groupExId", Variables.this.groupExId.value);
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
     * The single field is optional (true), so a null initializeGroup result is accepted; its
     * groupExId argument is bound to the operation variable, not a fixed string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("initializeGroup", "initializeGroup", new UnmodifiableMapBuilder<String, Object>(1)
        .put("groupExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groupExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final InitializeGroup initializeGroup;

    /**
     * Lazily filled caches, correct because all fields they derive from are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(InitializeGroup initializeGroup) {
      this.initializeGroup = initializeGroup;
    }

    public InitializeGroup initializeGroup() {
      return this.initializeGroup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null directly when there is no group, without calling a marshaller.
          writer.writeObject($responseFields[0], initializeGroup != null ? initializeGroup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "initializeGroup=" + initializeGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeGroupMutation.Data) {
        InitializeGroupMutation.Data that = (InitializeGroupMutation.Data) o;
        return ((this.initializeGroup == null) ? (that.initializeGroup == null) : this.initializeGroup.equals(that.initializeGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after $hashCode, and both are volatile, so any thread seeing the flag
      // reads the stored hash; concurrent first calls store the same value. For a null
      // initializeGroup the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (initializeGroup == null) ? 0 : initializeGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InitializeGroupMutation.Data> {
      public final InitializeGroup.Mapper initializeGroupFieldMapper = new InitializeGroup.Mapper();

      @Override
      public InitializeGroupMutation.Data map(ResponseReader reader) {
        // readObject calls this reader only when the response holds a non-null object; otherwise
        // it returns null and Data holds null.
        final InitializeGroup initializeGroup = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InitializeGroup>() {
          @Override
          public InitializeGroup read(ResponseReader reader) {
            return initializeGroupFieldMapper.map(reader);
          }
        });
        return new InitializeGroupMutation.Data(initializeGroup);
      }
    }
  }

  /**
   * The group returned by the initializeGroup mutation.
   */
  public static class InitializeGroup {
    /**
     * Entries are addressed by index 0 to 3 in the mapper and marshaller; __typename and exId are
     * required (false), name and nimTeamId optional (true).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nimTeamId", "nimTeamId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String nimTeamId;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InitializeGroup(String __typename, String name, String nimTeamId,
        String exId) {
      // __typename and exId must be non-null or construction throws NullPointerException; name and
      // nimTeamId pass through even when null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.nimTeamId = nimTeamId;
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The name of the group
     */
    public String name() {
      return this.name;
    }

    /**
     * The nim team id of this group.
     */
    public String nimTeamId() {
      return this.nimTeamId;
    }

    /**
     * The extern id of the group
     */
    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], nimTeamId);
          writer.writeString($responseFields[3], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InitializeGroup{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "nimTeamId=" + nimTeamId + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeGroup) {
        InitializeGroup that = (InitializeGroup) o;
        // The two required fields use plain equals; the two optional ones compare null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.nimTeamId == null) ? (that.nimTeamId == null) : this.nimTeamId.equals(that.nimTeamId))
         && this.exId.equals(that.exId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fields fold in the order __typename, name, nimTeamId, exId via h = (h * 1000003) ^
        // fieldHash, with null giving 0 and overflow wrapping. Swapping the order changes the
        // hash, though equals does not depend on order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (nimTeamId == null) ? 0 : nimTeamId.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InitializeGroup> {
      @Override
      public InitializeGroup map(ResponseReader reader) {
        // The reads follow $responseFields index order 0 to 3, which the marshaller also uses.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String nimTeamId = reader.readString($responseFields[2]);
        final String exId = reader.readString($responseFields[3]);
        return new InitializeGroup(__typename, name, nimTeamId, exId);
      }
    }
  }
}
