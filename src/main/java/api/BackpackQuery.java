/*
 * Describes one GraphQL query that fetches the current user's backpack with its items, and turns
 * the JSON response into a tree of immutable value objects. BackpackQuery hands the Apollo client
 * its query text, id, name, empty variables and a root mapper. Data.Mapper reads user, which reads
 * backpack, which reads each backpackItem, whose Detail.Mapper picks one of three Detail classes
 * by the response's __typename. Each value class pairs a $responseFields array with a Mapper that
 * reads the fields in that order and a marshaller that writes them back in the same order. Each
 * class also caches its toString and hashCode results in per-instance volatile fields.
 */
package api;

import api.type.BackpackItemKind;
import api.type.VerificationStatus;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The query itself holds no state beyond the empty variables, so every instance sends the same
 * document and uses the same mapper types.
 */
public final class BackpackQuery implements Query<BackpackQuery.Data, BackpackQuery.Data, Operation.Variables> {
  /**
   * Constant key that operationId() returns unchanged for this operation; nothing in this class
   * derives or checks it against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "6a8c1f25005536e2f7cc353e8b0c7c1102a18975d40b43513b2f37780b03ed94";

  /**
   * The selection set here must stay in step with the $responseFields arrays and mappers below:
   * adding or renaming a field means changing both the text and the matching class. Every object
   * selection asks for __typename, which each value class requires to be non-null. The two inline
   * fragments on detail decide which Detail implementation Detail.Mapper builds. minify collapses
   * the whitespace, so the spacing here does not reach the request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BackpackQuery {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    exId\n"
      + "    backpack {\n"
      + "      __typename\n"
      + "      backpackItems {\n"
      + "        __typename\n"
      + "        exId\n"
      + "        kind\n"
      + "        name\n"
      + "        description\n"
      + "        icon {\n"
      + "          __typename\n"
      + "          url\n"
      + "        }\n"
      + "        targetExId\n"
      + "        detail {\n"
      + "          __typename\n"
      + "          ... on Birthday2019LotteryTicketDetail {\n"
      + "            coverImage {\n"
      + "              __typename\n"
      + "              url\n"
      + "            }\n"
      + "            resultImage {\n"
      + "              __typename\n"
      + "              url\n"
      + "            }\n"
      + "          }\n"
      + "          ... on Birthday2019TicketDetail {\n"
      + "            frontImage {\n"
      + "              __typename\n"
      + "              url\n"
      + "            }\n"
      + "            verificationStatus\n"
      + "            backUrl\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Anonymous instance whose name() is the fixed operation label "BackpackQuery", shared by every
   * query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BackpackQuery";
    }
  };

  /**
   * The query declares no arguments, so this is always the shared empty variables object and is
   * never replaced.
   */
  public final Operation.Variables variables;

  public BackpackQuery() {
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

  /**
   * Data is both the raw and the wrapped result type, so the data passes through untouched.
   */
  @Override
  public BackpackQuery.Data wrapData(BackpackQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh root mapper per call; it builds its child mappers at construction and keeps no
   * per-response state, so it can read any number of responses.
   */
  @Override
  public ResponseFieldMapper<BackpackQuery.Data> responseFieldMapper() {
    return new BackpackQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder takes no options and exists only to match the builder style of other operations.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }

    /**
     * Each build() returns a new query that is equal in behaviour to every other one.
     */
    public BackpackQuery build() {
      return new BackpackQuery();
    }
  }

  /**
   * Root of the response tree; holds only the user selection.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry is read by Data.Mapper and written by marshaller(); the true flag marks
     * user as optional, so a missing user is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the response has no user; callers must check before reading the backpack.
     */
    public final User user;

    /**
     * Lazily built text of toString(); transient keeps it out of Java serialization, and volatile
     * lets other threads see a finished string once one thread stores it.
     */
    public transient volatile String $toString;

    /**
     * Cached result of hashCode(), valid only when $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true here also sees the stored hash.
     */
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
          // A null user is written as a JSON null rather than skipped, matching what the mapper
          // accepts on the way in.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; later calls return the same string because user is final.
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
        // Equal when both users are null or both are non-null and equal; a null on only one side
        // gives false.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; for a null user, h starts at 1, becomes 1000003 after the
      // multiply, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one User.Mapper and reuses it for each response it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader is only the bridge from Apollo's object reader to userFieldMapper;
        // the result is whatever the nested mapper builds for the user object.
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
   * User selection: its type name, external id and optional backpack.
   */
  public static class User {
    /**
     * Order matters: the mapper reads and the marshaller writes by index, so [0] is __typename,
     * [1] is exId and [2] is backpack.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backpack", "backpack", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Backpack backpack;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId must be non-null and the constructor fails with the given message
     * otherwise; backpack may be null.
     */
    public User(String __typename, String exId, Backpack backpack) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.backpack = backpack;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Backpack backpack() {
      return this.backpack;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Same null handling as in Data: a missing backpack is written as null.
          writer.writeObject($responseFields[2], backpack != null ? backpack.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "backpack=" + backpack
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
        // __typename and exId are compared directly because the constructor guarantees they are
        // non-null; only backpack needs the null-aware test.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.backpack == null) ? (that.backpack == null) : this.backpack.equals(that.backpack));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in with a multiply by 1000003 and an XOR, so field order changes the
      // result; int overflow simply wraps, and a null backpack contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (backpack == null) ? 0 : backpack.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in $responseFields order and hands the backpack object to its own
     * Backpack.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Backpack.Mapper backpackFieldMapper = new Backpack.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // If the response lacks __typename or exId, the null read here reaches the User
        // constructor, which then fails.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Backpack backpack = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Backpack>() {
          @Override
          public Backpack read(ResponseReader reader) {
            return backpackFieldMapper.map(reader);
          }
        });
        return new User(__typename, exId, backpack);
      }
    }
  }

  /**
   * Backpack selection: its type name and the list of items it holds.
   */
  public static class Backpack {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("backpackItems", "backpackItems", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null when the response omits the list; an empty response array and a null list are
     * distinct values and compare unequal.
     */
    public final List<BackpackItem> backpackItems;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Backpack(String __typename, List<BackpackItem> backpackItems) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.backpackItems = backpackItems;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<BackpackItem> backpackItems() {
      return this.backpackItems;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer walks the items in order and writes each as a nested object, so every
          // element must be a non-null BackpackItem because its marshaller() is called directly.
          writer.writeList($responseFields[1], backpackItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((BackpackItem) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Uses the list's own toString, so items appear in list order inside square brackets.
        $toString = "Backpack{"
          + "__typename=" + __typename + ", "
          + "backpackItems=" + backpackItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Backpack) {
        Backpack that = (Backpack) o;
        // List equality is element by element in order, so the same items in another order make
        // two backpacks unequal.
        return this.__typename.equals(that.__typename)
         && ((this.backpackItems == null) ? (that.backpackItems == null) : this.backpackItems.equals(that.backpackItems));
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
        // List hashCode depends on element order and on each BackpackItem's hashCode, which is
        // itself cached per item.
        h ^= (backpackItems == null) ? 0 : backpackItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Backpack> {
      public final BackpackItem.Mapper backpackItemFieldMapper = new BackpackItem.Mapper();

      @Override
      public Backpack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader calls the inner reader once per array element, and each element is
        // mapped by the single shared backpackItemFieldMapper.
        final List<BackpackItem> backpackItems = reader.readList($responseFields[1], new ResponseReader.ListReader<BackpackItem>() {
          @Override
          public BackpackItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BackpackItem>() {
              @Override
              public BackpackItem read(ResponseReader reader) {
                return backpackItemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Backpack(__typename, backpackItems);
      }
    }
  }

  /**
   * One item in the backpack, with an optional Detail whose concrete class depends on the item's
   * detail type.
   */
  public static class BackpackItem {
    /**
     * Eight fields in the order the mapper reads them; kind is declared as a string field because
     * it travels as its raw enum name and is converted to BackpackItemKind in the mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("kind", "kind", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetExId", "targetExId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("detail", "detail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * Parsed form of the raw kind string, or null when the response has no kind.
     */
    public final BackpackItemKind kind;

    public final String name;

    public final String description;

    public final Icon icon;

    public final String targetExId;

    /**
     * One of the three Detail implementations, chosen by Detail.Mapper, or null when the item has
     * no detail.
     */
    public final Detail detail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and exId are checked; the other six fields are stored as given, null
     * included.
     */
    public BackpackItem(String __typename, String exId, BackpackItemKind kind, String name, String description, Icon icon, String targetExId, Detail detail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.kind = kind;
      this.name = name;
      this.description = description;
      this.icon = icon;
      this.targetExId = targetExId;
      this.detail = detail;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public BackpackItemKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public Icon icon() {
      return this.icon;
    }

    public String targetExId() {
      return this.targetExId;
    }

    public Detail detail() {
      return this.detail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Converts the enum back to its raw string so the written response has the same shape as
          // the one read.
          writer.writeString($responseFields[2], kind != null ? kind.rawValue() : null);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], description);
          writer.writeObject($responseFields[5], icon != null ? icon.marshaller() : null);
          writer.writeString($responseFields[6], targetExId);
          // Detail's marshaller is polymorphic, so the written fields depend on which
          // implementation the item holds.
          writer.writeObject($responseFields[7], detail != null ? detail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackpackItem{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "kind=" + kind + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "icon=" + icon + ", "
          + "targetExId=" + targetExId + ", "
          + "detail=" + detail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackpackItem) {
        BackpackItem that = (BackpackItem) o;
        // Requires all eight fields to match; kind is compared with equals on the enum, and detail
        // only matches an object of the same Detail class because each implementation tests
        // instanceof its own type.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.kind == null) ? (that.kind == null) : this.kind.equals(that.kind))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.targetExId == null) ? (that.targetExId == null) : this.targetExId.equals(that.targetExId))
         && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all eight fields in declaration order; for example an item whose six optional fields
      // are null ends with h equal to the value after exId multiplied by 1000003 six times, with
      // each XOR by 0 leaving it unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (kind == null) ? 0 : kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (targetExId == null) ? 0 : targetExId.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Icon.Mapper and one Detail.Mapper for reuse across all items of a list.
     */
    public static final class Mapper implements ResponseFieldMapper<BackpackItem> {
      public final Icon.Mapper iconFieldMapper = new Icon.Mapper();

      public final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      @Override
      public BackpackItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // Kind arrives as text; it is read first as a string so a null can be kept without calling
        // the enum lookup.
        final String kindStr = reader.readString($responseFields[2]);
        // A null raw value stays null; any other value goes through BackpackItemKind.safeValueOf.
        final BackpackItemKind kind = kindStr != null ? BackpackItemKind.safeValueOf(kindStr) : null;
        final String name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final Icon icon = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconFieldMapper.map(reader);
          }
        });
        final String targetExId = reader.readString($responseFields[6]);
        // The nested reader hands the whole detail object to Detail.Mapper, which decides the
        // concrete class.
        final Detail detail = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Detail>() {
          @Override
          public Detail read(ResponseReader reader) {
            return detailFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order, which differs from nothing else here but must
        // stay matched to the eight local reads above.
        return new BackpackItem(__typename, exId, kind, name, description, icon, targetExId, detail);
      }
    }
  }

  /**
   * Icon object of an item, carrying only an optional image url.
   */
  public static class Icon {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; url may be null.
     */
    public Icon(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call; the fields are final Strings, so the cached text stays correct.
        $toString = "Icon{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null url, h becomes (1000003 XOR the type-name hash) times 1000003, wrapped to int,
      // and the final XOR with 0 leaves it as is.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two string fields in order and builds the Icon; a missing __typename makes the
     * constructor fail.
     */
    public static final class Mapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Icon(__typename, url);
      }
    }
  }

  /**
   * Common view of an item's detail: each implementation can report its type name and write itself
   * back.
   */
  public interface Detail {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Holds one mapper per implementation and tries them in a fixed order: the lottery ticket
     * type, then the ticket type, then the plain fallback.
     */
    final class Mapper implements ResponseFieldMapper<Detail> {
      public final AsBirthday2019LotteryTicketDetail.Mapper asBirthday2019LotteryTicketDetailFieldMapper = new AsBirthday2019LotteryTicketDetail.Mapper();

      public final AsBirthday2019TicketDetail.Mapper asBirthday2019TicketDetailFieldMapper = new AsBirthday2019TicketDetail.Mapper();

      public final AsBackpackItemDetail.Mapper asBackpackItemDetailFieldMapper = new AsBackpackItemDetail.Mapper();

      @Override
      public Detail map(ResponseReader reader) {
        // The inline-fragment field carries the single type name this branch accepts; a null
        // result means the response's __typename is not that type.
        final AsBirthday2019LotteryTicketDetail asBirthday2019LotteryTicketDetail = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Birthday2019LotteryTicketDetail"})), new ResponseReader.ConditionalTypeReader<AsBirthday2019LotteryTicketDetail>() {
          @Override
          public AsBirthday2019LotteryTicketDetail read(String conditionalType, ResponseReader reader) {
            return asBirthday2019LotteryTicketDetailFieldMapper.map(reader);
          }
        });
        // Returning here keeps the later branches from reading the same object again.
        if (asBirthday2019LotteryTicketDetail != null) {
          return asBirthday2019LotteryTicketDetail;
        }
        // Second chance: same check against the other fragment's type name.
        final AsBirthday2019TicketDetail asBirthday2019TicketDetail = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Birthday2019TicketDetail"})), new ResponseReader.ConditionalTypeReader<AsBirthday2019TicketDetail>() {
          @Override
          public AsBirthday2019TicketDetail read(String conditionalType, ResponseReader reader) {
            return asBirthday2019TicketDetailFieldMapper.map(reader);
          }
        });
        if (asBirthday2019TicketDetail != null) {
          return asBirthday2019TicketDetail;
        }
        // Any other type name lands here, so the result is never null from this method; only
        // __typename is kept and the fragment fields are not read.
        return asBackpackItemDetailFieldMapper.map(reader);
      }
    }
  }

  /**
   * Detail for the lottery ticket fragment, holding optional cover and result images.
   */
  public static class AsBirthday2019LotteryTicketDetail implements Detail {
    /**
     * Index order [0] __typename, [1] coverImage, [2] resultImage is shared by the mapper and the
     * marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("resultImage", "resultImage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final CoverImage coverImage;

    public final ResultImage resultImage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is required; either image may be null.
     */
    public AsBirthday2019LotteryTicketDetail(String __typename, CoverImage coverImage, ResultImage resultImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coverImage = coverImage;
      this.resultImage = resultImage;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public ResultImage resultImage() {
      return this.resultImage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name first, then each image as a nested object or null.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], coverImage != null ? coverImage.marshaller() : null);
          writer.writeObject($responseFields[2], resultImage != null ? resultImage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBirthday2019LotteryTicketDetail{"
          + "__typename=" + __typename + ", "
          + "coverImage=" + coverImage + ", "
          + "resultImage=" + resultImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBirthday2019LotteryTicketDetail) {
        AsBirthday2019LotteryTicketDetail that = (AsBirthday2019LotteryTicketDetail) o;
        // Images are compared with null-aware equals; two details with matching type names but one
        // missing image are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.coverImage == null) ? (that.coverImage == null) : this.coverImage.equals(that.coverImage))
         && ((this.resultImage == null) ? (that.resultImage == null) : this.resultImage.equals(that.resultImage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields folded as in the other classes; a detail with both images null ends at
      // (1000003 XOR type-name hash) times 1000003 times 1000003, wrapped to int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (resultImage == null) ? 0 : resultImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per image type and reuses them for each lottery detail it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsBirthday2019LotteryTicketDetail> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      public final ResultImage.Mapper resultImageFieldMapper = new ResultImage.Mapper();

      @Override
      public AsBirthday2019LotteryTicketDetail map(ResponseReader reader) {
        // This read comes from the same detail object Detail.Mapper matched, so __typename here is
        // the fragment's type name.
        final String __typename = reader.readString($responseFields[0]);
        final CoverImage coverImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final ResultImage resultImage = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ResultImage>() {
          @Override
          public ResultImage read(ResponseReader reader) {
            return resultImageFieldMapper.map(reader);
          }
        });
        return new AsBirthday2019LotteryTicketDetail(__typename, coverImage, resultImage);
      }
    }
  }

  /**
   * Cover image of a lottery ticket detail, holding only an optional url.
   */
  public static class CoverImage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; url may be null.
     */
    public CoverImage(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call from two final Strings.
        $toString = "CoverImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field fold as Icon, so a CoverImage and an Icon with the same values get the same
      // hash but are still unequal through equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename then url in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new CoverImage(__typename, url);
      }
    }
  }

  /**
   * Result image of a lottery ticket detail, holding only an optional url.
   */
  public static class ResultImage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; url may be null.
     */
    public ResultImage(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call from two final Strings.
        $toString = "ResultImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResultImage) {
        ResultImage that = (ResultImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field fold as the other image classes; with a null url the last XOR leaves the
      // value unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename then url in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<ResultImage> {
      @Override
      public ResultImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new ResultImage(__typename, url);
      }
    }
  }

  /**
   * Detail for the ticket fragment, holding a front image, a verification status and a back url.
   */
  public static class AsBirthday2019TicketDetail implements Detail {
    /**
     * Index order [0] __typename, [1] frontImage, [2] verificationStatus, [3] backUrl;
     * verificationStatus is declared as a string because it travels as its raw enum name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frontImage", "frontImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("verificationStatus", "verificationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("backUrl", "backUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final FrontImage frontImage;

    /**
     * Parsed form of the raw status string, or null when the response has none.
     */
    public final VerificationStatus verificationStatus;

    public final String backUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is required; the other three fields may each be null.
     */
    public AsBirthday2019TicketDetail(String __typename, FrontImage frontImage, VerificationStatus verificationStatus, String backUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.frontImage = frontImage;
      this.verificationStatus = verificationStatus;
      this.backUrl = backUrl;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public FrontImage frontImage() {
      return this.frontImage;
    }

    public VerificationStatus verificationStatus() {
      return this.verificationStatus;
    }

    public String backUrl() {
      return this.backUrl;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], frontImage != null ? frontImage.marshaller() : null);
          // Writes the enum's raw string, so the output carries the same text form the mapper
          // parsed.
          writer.writeString($responseFields[2], verificationStatus != null ? verificationStatus.rawValue() : null);
          writer.writeString($responseFields[3], backUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBirthday2019TicketDetail{"
          + "__typename=" + __typename + ", "
          + "frontImage=" + frontImage + ", "
          + "verificationStatus=" + verificationStatus + ", "
          + "backUrl=" + backUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBirthday2019TicketDetail) {
        AsBirthday2019TicketDetail that = (AsBirthday2019TicketDetail) o;
        // All four fields must match; status is compared as an enum value.
        return this.__typename.equals(that.__typename)
         && ((this.frontImage == null) ? (that.frontImage == null) : this.frontImage.equals(that.frontImage))
         && ((this.verificationStatus == null) ? (that.verificationStatus == null) : this.verificationStatus.equals(that.verificationStatus))
         && ((this.backUrl == null) ? (that.backUrl == null) : this.backUrl.equals(that.backUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields folded in declaration order; any null field contributes 0 at its XOR step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (frontImage == null) ? 0 : frontImage.hashCode();
        h *= 1000003;
        h ^= (verificationStatus == null) ? 0 : verificationStatus.hashCode();
        h *= 1000003;
        h ^= (backUrl == null) ? 0 : backUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one FrontImage.Mapper for reuse across ticket details.
     */
    public static final class Mapper implements ResponseFieldMapper<AsBirthday2019TicketDetail> {
      public final FrontImage.Mapper frontImageFieldMapper = new FrontImage.Mapper();

      @Override
      public AsBirthday2019TicketDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final FrontImage frontImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FrontImage>() {
          @Override
          public FrontImage read(ResponseReader reader) {
            return frontImageFieldMapper.map(reader);
          }
        });
        // Read as text first so a null status can be kept without calling the enum lookup.
        final String verificationStatusStr = reader.readString($responseFields[2]);
        // A null raw value stays null; any other value goes through
        // VerificationStatus.safeValueOf.
        final VerificationStatus verificationStatus = verificationStatusStr != null ? VerificationStatus.safeValueOf(verificationStatusStr) : null;
        final String backUrl = reader.readString($responseFields[3]);
        return new AsBirthday2019TicketDetail(__typename, frontImage, verificationStatus, backUrl);
      }
    }
  }

  /**
   * Front image of a ticket detail, holding only an optional url.
   */
  public static class FrontImage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; url may be null.
     */
    public FrontImage(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call from two final Strings.
        $toString = "FrontImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FrontImage) {
        FrontImage that = (FrontImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field fold as the other image classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename then url in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<FrontImage> {
      @Override
      public FrontImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new FrontImage(__typename, url);
      }
    }
  }

  /**
   * Fallback detail for any type name that matches neither fragment; it keeps only that type name.
   */
  public static class AsBackpackItemDetail implements Detail {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A missing __typename in the response makes this fail, even on the fallback path.
     */
    public AsBackpackItemDetail(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes only the type name, so any other fields the response held for an unknown detail
          // type are not reproduced.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBackpackItemDetail{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBackpackItemDetail) {
        AsBackpackItemDetail that = (AsBackpackItemDetail) o;
        // Two fallback details are equal exactly when their type names match.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Single-field fold: h is 1000003 XOR the type-name hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only __typename from the detail object Detail.Mapper could not match.
     */
    public static final class Mapper implements ResponseFieldMapper<AsBackpackItemDetail> {
      @Override
      public AsBackpackItemDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsBackpackItemDetail(__typename);
      }
    }
  }
}
