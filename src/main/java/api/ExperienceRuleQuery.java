/*
 * Sends a GraphQL query that takes no variables and lists experience rules, each with a name, a
 * description and an integer exp value, then rebuilds the response as immutable Java objects. The
 * outer class supplies what a client needs to send the request: a fixed id, the minified document,
 * the operation name and empty variables. responseFieldMapper() returns a Data.Mapper, which reads
 * the top-level list and hands each element to ExperienceRule.Mapper. Mappers and marshallers both
 * use the same $responseFields arrays, so reading and writing follow one field order and one
 * nullability setting.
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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ExperienceRuleQuery implements Query<ExperienceRuleQuery.Data, ExperienceRuleQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "a579ad93e9d7eb4b38d729543d17c9aba9d218c99e86221d26b0c22d1e08f7e7";

  /**
   * Minified once when the class loads, so every queryDocument() call returns the same string
   * without redoing the work. The selected field names must match the $responseFields entries
   * below, because the mappers look up response keys by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ExperienceRuleQuery {\n"
      + "  experienceRules {\n"
      + "    __typename\n"
      + "    name\n"
      + "    description\n"
      + "    exp\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared anonymous instance; its name matches the operation name written in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ExperienceRuleQuery";
    }
  };

  public final Operation.Variables variables;

  /**
   * The document declares no variables, so every instance shares Operation.EMPTY_VARIABLES and any
   * two instances describe the same request.
   */
  public ExperienceRuleQuery() {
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
  public ExperienceRuleQuery.Data wrapData(ExperienceRuleQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ExperienceRuleQuery.Data> responseFieldMapper() {
    return new ExperienceRuleQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to set; build() does the same as calling the no-argument constructor.
   */
  public static final class Builder {
    public Builder() {
    }

    public ExperienceRuleQuery build() {
      return new ExperienceRuleQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, a nullable list field; the mapper and the marshaller both reach it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("experienceRules", "experienceRules", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<ExperienceRule> experienceRules;

    /**
     * Caches the toString result; transient keeps it out of Java serialization and volatile lets
     * other threads see a stored value. Two threads may both build the string, but they produce
     * equal results.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a hash that really equals 0 is cached too instead of
     * being recomputed.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ExperienceRule> experienceRules) {
      this.experienceRules = experienceRules;
    }

    public List<ExperienceRule> experienceRules() {
      return this.experienceRules;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each rule as a nested object through that rule's own marshaller, in list order.
          writer.writeList($responseFields[0], experienceRules, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ExperienceRule) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "experienceRules=" + experienceRules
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
        // Two Data objects with null lists are equal; otherwise List.equals compares the rules in
        // order using ExperienceRule.equals.
        return ((this.experienceRules == null) ? (that.experienceRules == null) : this.experienceRules.equals(that.experienceRules));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the list hash; with a null list the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (experienceRules == null) ? 0 : experienceRules.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      public final ExperienceRule.Mapper experienceRuleFieldMapper = new ExperienceRule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader runs once per element, and each element is read as an object and passed
        // to the shared rule mapper. The field is declared nullable, and Data accepts a null list.
        final List<ExperienceRule> experienceRules = reader.readList($responseFields[0], new ResponseReader.ListReader<ExperienceRule>() {
          @Override
          public ExperienceRule read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ExperienceRule>() {
              @Override
              public ExperienceRule read(ResponseReader reader) {
                return experienceRuleFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(experienceRules);
      }
    }
  }

  public static class ExperienceRule {
    /**
     * The mapper and the marshaller reach these entries by index 0 to 3, so their order must stay
     * fixed. __typename and exp are declared non-null; name and description are nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exp", "exp", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String description;

    public final int exp;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ExperienceRule(String __typename, String name, String description, int exp) {
      // __typename is the only field checked here; a null value throws with the message
      // "__typename == null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.description = description;
      this.exp = exp;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public int exp() {
      return this.exp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], description);
          writer.writeInt($responseFields[3], exp);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExperienceRule{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "exp=" + exp
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExperienceRule) {
        ExperienceRule that = (ExperienceRule) o;
        // __typename can be compared directly because the constructor rejects null; name and
        // description need the null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.exp == that.exp;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For each field, the running hash is multiplied by 1000003 and the field's hash is XORed
        // in; int overflow wraps around. exp is mixed in as its own int value, and null strings
        // count as 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= exp;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ExperienceRule> {
      @Override
      public ExperienceRule map(ResponseReader reader) {
        // Reads the fields in $responseFields order and passes them straight to the constructor,
        // so a null __typename fails there.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final int exp = reader.readInt($responseFields[3]);
        return new ExperienceRule(__typename, name, description, exp);
      }
    }
  }
}
