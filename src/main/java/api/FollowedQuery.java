/*
 * Builds and decodes a GraphQL query that fetches one page of a user's followed connection. For
 * each edge it gets a cursor and, when the target is an AppUser, that user's id, screen name,
 * thumbnail, in-app sex and follow flag. All three variables are optional: Builder starts them as
 * Input.absent(), and Variables puts into its map and marshals only those marked defined. An unset
 * variable is therefore left out of the request rather than sent as null. Decoding runs top-down:
 * Data.Mapper reads user, User.Mapper reads followed, Followed.Mapper reads pageInfo and the edge
 * list, and Edge.Mapper reads cursor and node. Node.Mapper passes target to Target.Mapper, which
 * returns an AsAppUser when the type is AppUser and an AsFollowTarget otherwise.
 */
package api;

import api.type.ConnectionPaginatorInput;
import api.type.InAppSex;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FollowedQuery implements Query<FollowedQuery.Data, FollowedQuery.Data, FollowedQuery.Variables> {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "757166a96bb7029c31ab22ffd131a18864bb3a651009442ad5e5b2ee5649e834";

  /**
   * All three variables are declared nullable. The AppUser fields sit inside an inline fragment,
   * which is why a target decodes into one of two shapes. The selection names must match the
   * $responseFields entries of the nested classes, because the mappers look up response keys by
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FollowedQuery($exId: String, $reversed: Boolean, $paginator: ConnectionPaginatorInput) {\n"
      + "  user(exId: $exId) {\n"
      + "    __typename\n"
      + "    followed(reversed: $reversed, paginator: $paginator) {\n"
      + "      __typename\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "      }\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        cursor {\n"
      + "          __typename\n"
      + "          value\n"
      + "        }\n"
      + "        node {\n"
      + "          __typename\n"
      + "          target {\n"
      + "            __typename\n"
      + "            ... on AppUser {\n"
      + "              exId\n"
      + "              screenName\n"
      + "              profilePicture {\n"
      + "                __typename\n"
      + "                thumbnailUrl\n"
      + "              }\n"
      + "              inAppSex\n"
      + "              isFollowed\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowedQuery";
    }
  };

  public final FollowedQuery.Variables variables;

  /**
   * Each Input wrapper must itself be non-null, but it may be absent or may carry a null value;
   * Variables treats those two cases differently.
   */
  public FollowedQuery(Input<String> exId, Input<Boolean> reversed, Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(exId, "exId == null");
    Utils.checkNotNull(reversed, "reversed == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new FollowedQuery.Variables(exId, reversed, paginator);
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
  public FollowedQuery.Data wrapData(FollowedQuery.Data data) {
    return data;
  }

  @Override
  public FollowedQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowedQuery.Data> responseFieldMapper() {
    return new FollowedQuery.Data.Mapper();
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
     * Absent by default, so a variable whose setter is never called gets no entry in valueMap and
     * is not written by the marshaller.
     */
    public Input<String> exId = Input.absent();

    public Input<Boolean> reversed = Input.absent();

    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    public Builder exId(String exId) {
      // Wraps a plain value with Input.fromNullable; to pass a prebuilt wrapper such as
      // Input.absent(), use exIdInput instead.
      this.exId = Input.fromNullable(exId);
      return this;
    }

    /**
     * Accepts a ready-made Input so the caller decides between absent and defined; only the
     * wrapper is checked for null, not the value inside it.
     */
    public Builder exIdInput(Input<String> exId) {
      this.exId = Utils.checkNotNull(exId, "exId == null");
      return this;
    }

    public Builder reversed(Boolean reversed) {
      this.reversed = Input.fromNullable(reversed);
      return this;
    }

    public Builder reversedInput(Input<Boolean> reversed) {
      this.reversed = Utils.checkNotNull(reversed, "reversed == null");
      return this;
    }

    public Builder paginator(ConnectionPaginatorInput paginator) {
      // Paginator is an input object; when defined it is serialized later through its own
      // marshaller.
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Passes the three wrappers as they are; each starts non-null and the Input setters reject
     * null, and the constructor checks them again.
     */
    public FollowedQuery build() {
      return new FollowedQuery(exId, reversed, paginator);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> exId;

    public final Input<Boolean> reversed;

    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * Insertion-ordered map filled once in the constructor and exposed only through a read-only
     * view; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> exId, Input<Boolean> reversed, Input<ConnectionPaginatorInput> paginator) {
      this.exId = exId;
      // Only defined inputs get an entry. A defined Input that holds null is stored as a key with
      // a null value, which keeps "sent as null" apart from "left out". For example, with only
      // reversed set to true, the map holds just reversed=true.
      if (exId.defined) {
        this.valueMap.put("exId", exId.value);
      }
      this.reversed = reversed;
      if (reversed.defined) {
        this.valueMap.put("reversed", reversed.value);
      }
      this.paginator = paginator;
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<String> exId() {
      return exId;
    }

    public Input<Boolean> reversed() {
      return reversed;
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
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
          // Uses the same defined test as the constructor, so the variables written match the keys
          // in valueMap one for one.
          if (exId.defined) {
            writer.writeString("exId", (String) exId.value);
          }
          if (reversed.defined) {
            writer.writeBoolean("reversed", (Boolean) reversed.value);
          }
          if (paginator.defined) {
            // A defined paginator is written through its own marshaller; a defined paginator that
            // holds null is written as null.
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that user's exId argument is bound to the exId variable, in the
     * kind/variableName form the library reads. The user field itself is nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final User user;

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
          // A null user is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        // Two Data objects with null users are equal; otherwise User.equals compares the whole
        // nested tree.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The nested hash covers the whole tree below it, since each level's hashCode mixes in its
        // children's hashes.
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the one user object it reads.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader scoped to the nested user object and hands it to
        // User.Mapper.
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

  public static class User {
    /**
     * followed takes two arguments, reversed and paginator, each bound to the variable of the same
     * name. The mapper and the marshaller reach followed as index 1, after __typename at index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followed", "followed", new UnmodifiableMapBuilder<String, Object>(2)
        .put("reversed", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reversed")
        .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Followed followed;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User(String __typename, Followed followed) {
      // Rejects a null __typename with the message "__typename == null"; followed may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.followed = followed;
    }

    public String __typename() {
      return this.__typename;
    }

    public Followed followed() {
      return this.followed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null followed is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[1], followed != null ? followed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "followed=" + followed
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
        // __typename can be compared directly because the constructor rejects null; followed uses
        // a null-aware check.
        return this.__typename.equals(that.__typename)
         && ((this.followed == null) ? (that.followed == null) : this.followed.equals(that.followed));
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
        // The pattern is the same at every level: multiply by 1000003, then XOR in the next
        // field's hash, with null fields counting as 0.
        h ^= (followed == null) ? 0 : followed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Followed.Mapper followedFieldMapper = new Followed.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader is passed to the shared Followed mapper, which reads pageInfo and the
        // edges list in turn.
        final Followed followed = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Followed>() {
          @Override
          public Followed read(ResponseReader reader) {
            return followedFieldMapper.map(reader);
          }
        });
        return new User(__typename, followed);
      }
    }
  }

  public static class Followed {
    /**
     * Three entries, reached by index: __typename, the nullable pageInfo object and the nullable
     * edges list.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    public final List<Edge> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Followed(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // Only __typename is required; pageInfo and edges may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Writes each edge as a nested object through its own marshaller, keeping list order.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followed{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Followed) {
        Followed that = (Followed) o;
        // Edges are compared with List.equals, so the same edges in a different order are not
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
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
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        // edges.hashCode() is List's ordered hash over the Edge hashes, so order affects the
        // result as well.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Followed> {
      /**
       * Both nested mappers are created once per Followed.Mapper and reused for every edge.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Followed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader is passed to the PageInfo mapper.
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The ListReader runs once per list element; each element is read as an object and handed
        // to the shared Edge mapper, keeping response order.
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Followed(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * Both fields are declared non-null; hasNextPage is held as a primitive boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final boolean hasNextPage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, boolean hasNextPage) {
      // Rejects a null __typename with the message "__typename == null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // Compares the primitive flag with ==, since it has no null case.
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage;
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
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237. With t as the __typename
        // hash and hasNextPage true, the result is ((1000003 ^ t) * 1000003) ^ 1231.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        // Reads the fields in $responseFields order and passes them to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  public static class Edge {
    /**
     * Three entries, reached by index: __typename, the nullable cursor object and the nullable
     * node object.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Cursor cursor;

    public final Node node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Cursor cursor, Node node) {
      // Only __typename is required; cursor and node may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = cursor;
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Cursor cursor() {
      return this.cursor;
    }

    public Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Null cursor or node objects are written as null instead of calling their marshallers.
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          writer.writeObject($responseFields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "cursor=" + cursor + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // __typename can be compared directly because the constructor rejects null; cursor and
        // node use null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (cursor == null) ? 0 : cursor.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      /**
       * Both nested mappers are created once per Edge.Mapper and reused for every edge in the
       * list.
       */
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each object field gets its own ObjectReader, which passes the nested reader to the
        // matching shared mapper.
        final Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        final Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, cursor, node);
      }
    }
  }

  public static class Cursor {
    /**
     * Two entries: the required __typename and the nullable string value of the cursor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Cursor(String __typename, String value) {
      // Rejects a null __typename with the message "__typename == null"; value may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursor{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Cursor) {
        Cursor that = (Cursor) o;
        // __typename can be compared directly because the constructor rejects null; value uses a
        // null-aware check.
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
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
        // A null value counts as 0, so the hash becomes (1000003 ^ t) * 1000003, where t is the
        // __typename hash.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        // Reads the fields in $responseFields order and passes them to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  public static class Node {
    /**
     * Two entries: the required __typename and the nullable target object, whose concrete shape
     * Target.Mapper chooses.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Target target;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Target target) {
      // Rejects a null __typename with the message "__typename == null"; target may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.target = target;
    }

    public String __typename() {
      return this.__typename;
    }

    public Target target() {
      return this.target;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Calls target's marshaller through the Target interface, so an AsAppUser writes all its
          // fields and an AsFollowTarget writes only __typename.
          writer.writeObject($responseFields[1], target != null ? target.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "target=" + target
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // target equality uses the concrete class's equals, so an AsAppUser is never equal to an
        // AsFollowTarget.
        return this.__typename.equals(that.__typename)
         && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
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
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Created once per Node.Mapper and reused for every node.
       */
      public final Target.Mapper targetFieldMapper = new Target.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader is passed to Target.Mapper, which decides which concrete class to
        // build.
        final Target target = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Target>() {
          @Override
          public Target read(ResponseReader reader) {
            return targetFieldMapper.map(reader);
          }
        });
        return new Node(__typename, target);
      }
    }
  }

  /**
   * Shared view of a decoded follow target: whichever shape was built, callers can read __typename
   * and serialize it again, and they cast to AsAppUser to reach the user fields.
   */
  public interface Target {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Tries the AppUser fragment first and falls back to a shape that holds only __typename. Both
     * nested mappers are created once and reused for every target.
     */
    final class Mapper implements ResponseFieldMapper<Target> {
      public final AsAppUser.Mapper asAppUserFieldMapper = new AsAppUser.Mapper();

      public final AsFollowTarget.Mapper asFollowTargetFieldMapper = new AsFollowTarget.Mapper();

      @Override
      public Target map(ResponseReader reader) {
        // The inline-fragment field lists the single type name AppUser. readConditional calls the
        // ConditionalTypeReader, and so AsAppUser.Mapper, only when the response's __typename is
        // in that list, and returns null otherwise.
        final AsAppUser asAppUser = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"AppUser"})), new ResponseReader.ConditionalTypeReader<AsAppUser>() {
          @Override
          public AsAppUser read(String conditionalType, ResponseReader reader) {
            return asAppUserFieldMapper.map(reader);
          }
        });
        if (asAppUser != null) {
          return asAppUser;
        }
        // Fallback for any other type name: the target keeps only its __typename, so each target
        // this mapper reads becomes either an AsAppUser or an AsFollowTarget.
        return asFollowTargetFieldMapper.map(reader);
      }
    }
  }

  public static class AsAppUser implements Target {
    /**
     * Six entries, reached by index 0 to 5. __typename, exId and isFollowed are declared non-null.
     * inAppSex is read and written as a plain string and only turned into the enum in Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("inAppSex", "inAppSex", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFollowed", "isFollowed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture profilePicture;

    public final InAppSex inAppSex;

    public final boolean isFollowed;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsAppUser(String __typename, String exId, String screenName, ProfilePicture profilePicture, InAppSex inAppSex, boolean isFollowed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is also required, matching its non-null declaration; a null value throws "exId ==
      // null".
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.inAppSex = inAppSex;
      // isFollowed is a primitive, so it is always true or false once the object is built.
      this.isFollowed = isFollowed;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String screenName() {
      return this.screenName;
    }

    public ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public InAppSex inAppSex() {
      return this.inAppSex;
    }

    public boolean isFollowed() {
      return this.isFollowed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Writes the enum back as its raw string value, the same form that Mapper reads; a null
          // enum is written as null.
          writer.writeString($responseFields[4], inAppSex != null ? inAppSex.rawValue() : null);
          writer.writeBoolean($responseFields[5], isFollowed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAppUser{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture + ", "
          + "inAppSex=" + inAppSex + ", "
          + "isFollowed=" + isFollowed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAppUser) {
        AsAppUser that = (AsAppUser) o;
        // __typename and exId are compared directly because the constructor rejects null; the
        // other reference fields use null-aware checks.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.inAppSex == null) ? (that.inAppSex == null) : this.inAppSex.equals(that.inAppSex))
         && this.isFollowed == that.isFollowed;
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
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= (inAppSex == null) ? 0 : inAppSex.hashCode();
        h *= 1000003;
        // The boolean adds 1231 for true or 1237 for false in the last step, after the five
        // earlier fields have been mixed in.
        h ^= Boolean.valueOf(isFollowed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsAppUser> {
      /**
       * Created once per AsAppUser.Mapper and reused for each AppUser target.
       */
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public AsAppUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Reads the raw string first and converts it only if it is non-null; a null string leaves
        // inAppSex null without calling InAppSex.safeValueOf.
        final String inAppSexStr = reader.readString($responseFields[4]);
        final InAppSex inAppSex = inAppSexStr != null ? InAppSex.safeValueOf(inAppSexStr) : null;
        final boolean isFollowed = reader.readBoolean($responseFields[5]);
        return new AsAppUser(__typename, exId, screenName, profilePicture, inAppSex, isFollowed);
      }
    }
  }

  public static class ProfilePicture {
    /**
     * Two entries: the required __typename and the nullable thumbnailUrl string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture(String __typename, String thumbnailUrl) {
      // Rejects a null __typename with the message "__typename == null"; thumbnailUrl may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfilePicture{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilePicture) {
        ProfilePicture that = (ProfilePicture) o;
        // __typename can be compared directly because the constructor rejects null; thumbnailUrl
        // uses a null-aware check.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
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
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        // Reads the fields in $responseFields order and passes them to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  public static class AsFollowTarget implements Target {
    /**
     * One entry, because only the type name is kept for targets that are not AppUser.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsFollowTarget(String __typename) {
      // Rejects a null __typename with the message "__typename == null"; it is the only data this
      // shape holds.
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
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsFollowTarget{"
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
      if (o instanceof AsFollowTarget) {
        AsFollowTarget that = (AsFollowTarget) o;
        // Equality rests only on __typename, so two fallback targets with the same type name are
        // equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The hash is 1000003 ^ t, where t is the __typename hash, since no other field is mixed
        // in.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsFollowTarget> {
      @Override
      public AsFollowTarget map(ResponseReader reader) {
        // Reads just the type name from the same reader Target.Mapper received and passes it to
        // the constructor.
        final String __typename = reader.readString($responseFields[0]);
        return new AsFollowTarget(__typename);
      }
    }
  }
}
