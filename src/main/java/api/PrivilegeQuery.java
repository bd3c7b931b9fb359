/*
 * Runs a fixed GraphQL query with no variables that fetches the user object with its grade and
 * that grade's privilege list, and maps the JSON reply into immutable Java objects. The outer
 * class gives the client the query text, its id, its name and a Data.Mapper. Each nested Mapper
 * reads its $responseFields in array order and builds User, then Exp, then Grade, then each
 * Privilege. marshaller() on every value writes the same fields back out through the same arrays,
 * and toString and hashCode are computed once per object and then cached.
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

/**
 * Data is both the raw and the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class PrivilegeQuery implements Query<PrivilegeQuery.Data, PrivilegeQuery.Data, Operation.Variables> {
  /**
   * Constant returned by operationId(). It is stored, not derived, so editing QUERY_DOCUMENT does
   * not change it.
   */
  public static final String OPERATION_ID = "cd16a89492c6215e10c1d5e3069be4e888f67b0715ca237475f6092949588a61";

  /**
   * Collapsed once at class load. Each field selected here has a matching entry in one of the
   * $responseFields arrays below; without that entry it would not be read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PrivilegeQuery {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    exId\n"
      + "    exp {\n"
      + "      __typename\n"
      + "      grade {\n"
      + "        __typename\n"
      + "        name\n"
      + "        privileges {\n"
      + "          __typename\n"
      + "          name\n"
      + "          logo\n"
      + "          description\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared instance returned by name(); its string matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PrivilegeQuery";
    }
  };

  /**
   * Always the empty-variables instance, since the query takes no arguments.
   */
  public final Operation.Variables variables;

  public PrivilegeQuery() {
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
  public PrivilegeQuery.Data wrapData(PrivilegeQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call makes a fresh Data.Mapper, whose child mappers are then shared by every nested read
   * in that reply.
   */
  @Override
  public ResponseFieldMapper<PrivilegeQuery.Data> responseFieldMapper() {
    return new PrivilegeQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder has nothing to set; build() is equivalent to the no-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }

    public PrivilegeQuery build() {
      return new PrivilegeQuery();
    }
  }

  /**
   * Root of the reply, holding the optional user object.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final User user;

    /**
     * Cached toString(). It is volatile so other threads see it once written; two threads building
     * it at once produce the same text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a null object; otherwise the user's own marshaller fills it
          // in.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The user's toString() is embedded, and that value is itself cached, so the tree is
      // rendered once.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag. Because both fields are volatile, a reader that sees
      // the flag as true also sees the hash rather than the default 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with no user the hash is 1 × 1000003, XOR 0, which gives 1000003.
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject yields, null included, is passed to Data unchanged; nested fields
        // are read by userFieldMapper.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * The user: required __typename and exId, plus an optional exp object.
   */
  public static class User {
    /**
     * The mapper and the marshaller address these entries by index, so their order must stay as
     * listed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("exp", "exp", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Exp exp;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String exId, Exp exp) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required: a null value throws NullPointerException here with the given message.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.exp = exp;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Exp exp() {
      return this.exp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // A missing exp is written as a null object.
          writer.writeObject($responseFields[2], exp != null ? exp.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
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
      if (o instanceof User) {
        User that = (User) o;
        // __typename and exId are compared directly because the constructor guarantees both are
        // non-null; exp is compared null-safely.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.exp == null) ? (that.exp == null) : this.exp.equals(that.exp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as elsewhere: three rounds for three fields, with null exp
      // adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (exp == null) ? 0 : exp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Exp.Mapper expFieldMapper = new Exp.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Exp exp = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Exp>() {
          @Override
          public Exp read(ResponseReader reader) {
            return expFieldMapper.map(reader);
          }
        });
        return new User(__typename, exId, exp);
      }
    }
  }

  /**
   * Holds the required grade object beside __typename.
   */
  public static class Exp {
    /**
     * Unlike exp in User, grade is marked required here (optional flag false).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("grade", "grade", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Grade grade;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Exp(String __typename, Grade grade) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply without grade fails here with NullPointerException. This check is what lets
      // marshal, equals and hashCode dereference grade directly.
      this.grade = Utils.checkNotNull(grade, "grade == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Grade grade() {
      return this.grade;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // No null test is needed before grade.marshaller(), because the constructor guarantees
          // grade is set.
          writer.writeObject($responseFields[1], grade.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Exp{"
          + "__typename=" + __typename + ", "
          + "grade=" + grade
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Exp) {
        Exp that = (Exp) o;
        return this.__typename.equals(that.__typename)
         && this.grade.equals(that.grade);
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
        // grade.hashCode() is called directly, with no null branch, for the same reason.
        h ^= grade.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Exp> {
      public final Grade.Mapper gradeFieldMapper = new Grade.Mapper();

      @Override
      public Exp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Whatever readObject returns goes to the constructor, so a null grade ends in its
        // NullPointerException.
        final Grade grade = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Grade>() {
          @Override
          public Grade read(ResponseReader reader) {
            return gradeFieldMapper.map(reader);
          }
        });
        return new Exp(__typename, grade);
      }
    }
  }

  /**
   * A grade: required __typename and name, plus an optional list of privileges.
   */
  public static class Grade {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("privileges", "privileges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final List<Privilege> privileges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Grade(String __typename, String name, List<Privilege> privileges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // name is required and checked here; privileges may be null.
      this.name = Utils.checkNotNull(name, "name == null");
      // Stored without a copy. Because hashCode and toString are cached, the list should not
      // change after construction.
      this.privileges = privileges;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public List<Privilege> privileges() {
      return this.privileges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Privileges are written in list order.
          writer.writeList($responseFields[2], privileges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to Privilege and written as its own object, so the list may
              // hold only non-null Privilege values.
              for (Object item : items) {
                listItemWriter.writeObject(((Privilege) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Grade{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "privileges=" + privileges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Grade) {
        Grade that = (Grade) o;
        // A null privileges list equals only another null list; otherwise List.equals compares the
        // elements in order.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.privileges == null) ? (that.privileges == null) : this.privileges.equals(that.privileges));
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
        h ^= name.hashCode();
        h *= 1000003;
        // Example: with privileges null, this final step XORs 0, so the hash depends on __typename
        // and name alone.
        h ^= (privileges == null) ? 0 : privileges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Grade> {
      /**
       * One Privilege.Mapper serves every element of the list.
       */
      public final Privilege.Mapper privilegeFieldMapper = new Privilege.Mapper();

      @Override
      public Grade map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Each list element is read as one object and mapped by privilegeFieldMapper, keeping the
        // reply's order.
        final List<Privilege> privileges = reader.readList($responseFields[2], new ResponseReader.ListReader<Privilege>() {
          @Override
          public Privilege read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Privilege>() {
              @Override
              public Privilege read(ResponseReader reader) {
                return privilegeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Grade(__typename, name, privileges);
      }
    }
  }

  /**
   * One privilege: required __typename and three optional strings.
   */
  public static class Privilege {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String logo;

    public final String description;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; name, logo and description may each be null.
     */
    public Privilege(String __typename, String name, String logo, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.logo = logo;
      this.description = description;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String logo() {
      return this.logo;
    }

    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], logo);
          writer.writeString($responseFields[3], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Privilege{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "logo=" + logo + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Privilege) {
        Privilege that = (Privilege) o;
        // The three optional strings are compared null-safely, with null matching only null.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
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
        // Each null optional field contributes 0 to its XOR step.
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Privilege> {
      @Override
      public Privilege map(ResponseReader reader) {
        // Reads the four strings in array order and builds the Privilege; it has no child mappers.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String logo = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        return new Privilege(__typename, name, logo, description);
      }
    }
  }
}
