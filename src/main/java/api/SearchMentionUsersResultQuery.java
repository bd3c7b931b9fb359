/*
 * Defines a search query for users who can be mentioned, sent with a required query string and an
 * optional paginator, along with the immutable value types that hold its reply. A caller builds
 * the query through Builder or the constructor, which stores one Variables object. The client
 * library then reads queryDocument(), operationId() and variables() to send it, and uses
 * responseFieldMapper() to turn the reply into Data. Parsing runs top down: each class's Mapper
 * reads fields in the order of its $responseFields array and hands nested objects to child
 * mappers, ending at Source, where the reply's type name picks AsAppUser or AsSearchSource. Each
 * marshaller walks the same path to write a value back out, and each value class caches its
 * toString and hashCode after the first call.
 */
package api;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import api.type.BadgeTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.SearchSourceType;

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
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both the raw and the wrapped data types are Data, so the only state this query carries is the
 * Variables built once in the constructor. Every other method returns a constant or a fresh
 * mapper.
 */
public final class SearchMentionUsersResultQuery implements Query<SearchMentionUsersResultQuery.Data, SearchMentionUsersResultQuery.Data, SearchMentionUsersResultQuery.Variables> {
  /**
   * Opaque identifier returned as is by operationId(); nothing in this class reads or checks its
   * content.
   */
  public static final String OPERATION_ID = "906c35e69307dfe1258da948cae0168943e6ef9595c30d90c526d5153219df7b";

  /**
   * Built once when the class loads; minify collapses the readable text's whitespace so the string
   * returned by queryDocument() is compact. The selection set here must match the nested classes
   * below field for field, because each Mapper reads exactly the fields its $responseFields array
   * lists.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchMentionUsersResult($query: String!, $paginator: ConnectionPaginatorInput) {\n"
        + "  queryUserList(query: $query, paginator:$paginator) {\n"
        + "    __typename\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      hasNextPage\n"
        + "      hasPreviousPage\n"
        + "      startCursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "      endCursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "    }\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      cursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "      node {\n"
        + "        __typename\n"
        + "        sourceType\n"
        + "        text\n"
        + "        source {\n"
        + "          __typename\n"
        + "          ... on AppUser {\n"
        + "            exId\n"
        + "            screenName\n"
        + "            mentionFormat\n"
        + "            profilePicture {\n"
        + "              __typename\n"
        + "              thumbnailUrl\n"
        + "            }\n"
        + "            badges {\n"
        + "              __typename\n"
        + "              badgeType {\n"
        + "                __typename\n"
        + "                iconUrl\n"
        + "                badgeTargetType\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared constant, so name() returns the same instance on every call instead of
   * allocating one. The returned name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchMentionUsersResult";
    }
  };

  /**
   * Assigned once in the constructor and exposed both directly and through variables(). It is
   * final, so one query object always carries the same inputs.
   */
  public final SearchMentionUsersResultQuery.Variables variables;

  /**
   * query must not be null, and paginator must be a non-null Input. Leaving the paginator out is
   * expressed as Input.absent(), which is the Builder's default. Either check throws before
   * Variables is built, so a query object with missing inputs is never created.
   */
  public SearchMentionUsersResultQuery(@NotNull String query, @Nullable Input<ConnectionPaginatorInput> paginator) {
    checkNotNull(query, "query == null");
    checkNotNull(paginator, "paginator == null");
    variables = new SearchMentionUsersResultQuery.Variables(query, paginator);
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
  public SearchMentionUsersResultQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and that mapper creates its whole chain of child
   * mappers in turn. None of the mappers keeps per-read state, because map uses only local
   * variables, so one instance can be reused for many readers.
   */
  @Override
  public ResponseFieldMapper<SearchMentionUsersResultQuery.Data> responseFieldMapper() {
    return new SearchMentionUsersResultQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type in this Query's signature, so the parsed value is
   * handed back unchanged.
   */
  @Override
  public SearchMentionUsersResultQuery.Data wrapData(SearchMentionUsersResultQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the fluent form. query must be set before build(), while paginator may be left
   * at its absent default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder whose setters only assign values. The only validation happens in build(), in
   * paginatorInput, and in the query constructor.
   */
  public static final class Builder {
    public @NotNull String query;

    /**
     * Starts as absent, so a builder whose paginator setters are never called produces Variables
     * with no paginator entry at all.
     */
    public @Nullable Input<ConnectionPaginatorInput> paginator = Input.absent();

    /**
     * No null check is made here; a null query is caught only when build() runs.
     */
    public Builder query(@NotNull String query) {
      this.query = query;
      return this;
    }

    /**
     * Wraps the argument with Input.fromNullable, which marks it defined even when it is null. So
     * paginator(null) sends an explicit null for the variable, whereas never calling this method
     * leaves the variable absent and unsent.
     */
    public Builder paginator(@Nullable ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Takes a prepared Input directly, so a caller can choose between absent and an explicit
     * value. A null Input is rejected here at once rather than later at build().
     */
    public Builder paginatorInput(@NotNull Input<ConnectionPaginatorInput> paginator) {
      this.paginator = checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Checks query here, so a missing query fails with the message "query == null" before any
     * constructor work. The constructor repeats the check for callers that skip the builder.
     */
    public SearchMentionUsersResultQuery build() {
      checkNotNull(query, "query == null");
      return new SearchMentionUsersResultQuery(query, paginator);
    }
  }

  /**
   * Holds the two inputs in two forms: typed fields for Java callers, and valueMap plus
   * marshaller() for the client library. Both forms are derived from the same values in the
   * constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull String query;

    public final @Nullable Input<ConnectionPaginatorInput> paginator;

    /**
     * Insertion ordered, so query always comes before paginator when the map is iterated. The
     * field is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Reads paginator.defined directly, so a null Input would throw NullPointerException here. The
     * query constructor's check rejects null first, with a clearer message.
     */
    public Variables(@NotNull String query, @Nullable Input<ConnectionPaginatorInput> paginator) {
      this.query = query;
      this.paginator = paginator;
      this.valueMap.put("query", query);
      // Only a defined Input becomes a map entry. For example, Input.absent() yields a map with
      // the single key query, while Input.fromNullable(null) yields two keys, with paginator
      // mapped to null.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public @NotNull String query() {
      return query;
    }

    /**
     * Returns the Input wrapper, not the value. Check defined before reading value, because an
     * absent Input and an explicit null both have a null value.
     */
    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    /**
     * Returns a read-only view over the live map. Callers cannot add or remove variables through
     * it, but the view is not a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same entries as valueMap, in the same order: query is always written as a string,
     * and paginator is written only when defined.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("query", query);
          if (paginator.defined) {
            // A defined paginator holding null is written as an explicit null object. A non-null
            // one delegates to ConnectionPaginatorInput's own marshaller for its nested fields.
            writer.writeObject("paginator", paginator.value != null ? paginator.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Common type for the polymorphic source field. It is AsAppUser when the reply names the AppUser
   * type and AsSearchSource otherwise; callers can tell the two apart with instanceof or
   * __typename().
   */
  public interface Source {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Holds both concrete mappers, so one Source.Mapper can decide for each object which of them
     * to run.
     */
    final class Mapper implements ResponseFieldMapper<Source> {
      public final SearchMentionUsersResultQuery.AsAppUser.Mapper asAppUserFieldMapper = new SearchMentionUsersResultQuery.AsAppUser.Mapper();

      public final SearchMentionUsersResultQuery.AsSearchSource.Mapper asSearchSourceFieldMapper = new SearchMentionUsersResultQuery.AsSearchSource.Mapper();

      @Override
      public Source map(ResponseReader reader) {
        // readConditional compares the object's __typename with the listed types, here only
        // AppUser. It runs the callback only on a match, and otherwise returns null without
        // running the AppUser mapper.
        SearchMentionUsersResultQuery.AsAppUser asAppUser = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"AppUser"})), new ResponseReader.ConditionalTypeReader<SearchMentionUsersResultQuery.AsAppUser>() {
          @Override
          public SearchMentionUsersResultQuery.AsAppUser read(String conditionalType, ResponseReader reader) {
            return asAppUserFieldMapper.map(reader);
          }
        });
        // A non-null result means the type matched, so the richer AppUser shape is returned and
        // the fallback never runs.
        if (asAppUser != null) {
          return asAppUser;
        }
        // Any source that is not an AppUser only carries its type name
        return asSearchSourceFieldMapper.map(reader);
      }
    }
  }

  /**
   * Root of the reply. It wraps the single queryUserList field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The two arguments are recorded as references to the query and paginator variables by name,
     * not as literal values, so the same field description serves every set of inputs. The true
     * flag marks the field optional, which is why queryUserList may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryUserList", "queryUserList", new UnmodifiableMapBuilder<String, Object>(2)
        .put("query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
        .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable SearchMentionUsersResultQuery.QueryUserList queryUserList;

    /**
     * $toString, $hashCode and $hashCodeMemoized are caches filled on first use. transient keeps
     * them out of Java serialization, and volatile makes a value written by one thread visible to
     * the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, because the root field is declared optional.
     */
    public Data(@Nullable SearchMentionUsersResultQuery.QueryUserList queryUserList) {
      this.queryUserList = queryUserList;
    }

    public @Nullable SearchMentionUsersResultQuery.QueryUserList queryUserList() {
      return this.queryUserList;
    }

    /**
     * Writes queryUserList back under the same field description used for reading. When the list
     * is absent it passes a null marshaller, so the writer records an explicit null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], queryUserList != null ? queryUserList.marshaller() : null);
        }
      };
    }

    /**
     * Built once and then reused. The nested values' own toString output is folded in at that
     * moment, so every later call returns the first string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryUserList=" + queryUserList
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data values are equal when both lists are null or the lists are equal by value. The
     * identity check only short-cuts the case of comparing an object with itself.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.queryUserList == null) ? (that.queryUserList == null) : this.queryUserList.equals(that.queryUserList));
      }
      return false;
    }

    /**
     * The seed 1000003 is combined with the child hash by XOR; with a null list the result is
     * 1000003 ^ 0 = 1000003. The flag is written after the value, so a thread that reads the flag
     * as true also sees the finished hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= (queryUserList == null) ? 0 : queryUserList.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single root field and hands its contents to a QueryUserList.Mapper that is created
     * once per Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.Data> {
      public final SearchMentionUsersResultQuery.QueryUserList.Mapper queryUserListFieldMapper = new SearchMentionUsersResultQuery.QueryUserList.Mapper();

      @Override
      public SearchMentionUsersResultQuery.Data map(ResponseReader reader) {
        // readObject runs the callback only when the field holds an object. For a null field it
        // yields null without calling the child mapper, and Data's constructor accepts that null.
        final SearchMentionUsersResultQuery.QueryUserList queryUserList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.QueryUserList>() {
          @Override
          public SearchMentionUsersResultQuery.QueryUserList read(ResponseReader reader) {
            return queryUserListFieldMapper.map(reader);
          }
        });
        return new SearchMentionUsersResultQuery.Data(queryUserList);
      }
    }
  }

  /**
   * One page of search results: the paging state in pageInfo and the matched entries in edges,
   * either of which may be null.
   */
  public static class QueryUserList {
    /**
     * Positions matter, because the marshaller and the Mapper address fields by index: 0 is
     * __typename, 1 is pageInfo and 2 is edges. Reordering this array without updating both would
     * misread the reply. __typename is the only required entry.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable SearchMentionUsersResultQuery.PageInfo pageInfo;

    public final @Nullable List<SearchMentionUsersResultQuery.Edge> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A null value throws NullPointerException with the message
     * "__typename == null", which is how a reply lacking this required field fails during mapping.
     */
    public QueryUserList(@NotNull String __typename, @Nullable SearchMentionUsersResultQuery.PageInfo pageInfo,
        @Nullable List<SearchMentionUsersResultQuery.Edge> edges) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.edges = edges;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable SearchMentionUsersResultQuery.PageInfo pageInfo() {
      return this.pageInfo;
    }

    public @Nullable List<SearchMentionUsersResultQuery.Edge> edges() {
      return this.edges;
    }

    /**
     * Writes fields in the same index order the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Each edge is written through its own marshaller. The raw List parameter is cast back
          // to Edge item by item, so the list passed in must hold only Edge values.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SearchMentionUsersResultQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Includes the full edges list, so the first call on a large page builds a long string; that
      // string is then returned on every later call.
      if ($toString == null) {
        $toString = "QueryUserList{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all three fields by value, including each edge through Edge.equals. __typename
     * needs no null check because the constructor forbids null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryUserList) {
        QueryUserList that = (QueryUserList) o;
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in the next field, so field order affects the
     * result, and int multiplication wraps silently on overflow. For example, with pageInfo and
     * edges both null, h = 1000003 ^ t, where t is __typename.hashCode(); then h = h * 1000003 ^
     * 0, twice.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (edges == null) ? 0 : edges.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields in array order and keeps one Edge.Mapper, which is reused for every element of
     * the edges list.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.QueryUserList> {
      public final SearchMentionUsersResultQuery.PageInfo.Mapper pageInfoFieldMapper = new SearchMentionUsersResultQuery.PageInfo.Mapper();

      public final SearchMentionUsersResultQuery.Edge.Mapper edgeFieldMapper = new SearchMentionUsersResultQuery.Edge.Mapper();

      @Override
      public SearchMentionUsersResultQuery.QueryUserList map(ResponseReader reader) {
        // A null value here is not caught until the constructor's check, which runs after pageInfo
        // and edges have been read.
        final String __typename = reader.readString($responseFields[0]);
        final SearchMentionUsersResultQuery.PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.PageInfo>() {
          @Override
          public SearchMentionUsersResultQuery.PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the outer reader once per element, and each element is then read as an
        // object by the shared Edge.Mapper. A null field yields null.
        final List<SearchMentionUsersResultQuery.Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<SearchMentionUsersResultQuery.Edge>() {
          @Override
          public SearchMentionUsersResultQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.Edge>() {
              @Override
              public SearchMentionUsersResultQuery.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchMentionUsersResultQuery.QueryUserList(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state for the result page: two flags saying whether more results exist in each
   * direction, and two optional cursors.
   */
  public static class PageInfo {
    /**
     * hasNextPage and hasPreviousPage are marked required, matching their primitive boolean
     * fields, which cannot hold null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("startCursor", "startCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final boolean hasNextPage;

    public final boolean hasPreviousPage;

    public final @Nullable SearchMentionUsersResultQuery.StartCursor startCursor;

    public final @Nullable SearchMentionUsersResultQuery.EndCursor endCursor;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The booleans are primitives, and both cursors are accepted
     * as null.
     */
    public PageInfo(@NotNull String __typename, boolean hasNextPage, boolean hasPreviousPage,
        @Nullable SearchMentionUsersResultQuery.StartCursor startCursor,
        @Nullable SearchMentionUsersResultQuery.EndCursor endCursor) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public boolean hasPreviousPage() {
      return this.hasPreviousPage;
    }

    public @Nullable SearchMentionUsersResultQuery.StartCursor startCursor() {
      return this.startCursor;
    }

    public @Nullable SearchMentionUsersResultQuery.EndCursor endCursor() {
      return this.endCursor;
    }

    /**
     * Cursors are written as nested objects through their own marshallers; an absent cursor
     * becomes an explicit null at its index.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
          writer.writeBoolean($responseFields[2], hasPreviousPage);
          writer.writeObject($responseFields[3], startCursor != null ? startCursor.marshaller() : null);
          writer.writeObject($responseFields[4], endCursor != null ? endCursor.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor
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
        // Booleans compare with ==. The cursors go through their own equals and are matched start
        // with start and end with end.
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage
         && this.hasPreviousPage == that.hasPreviousPage
         && ((this.startCursor == null) ? (that.startCursor == null) : this.startCursor.equals(that.startCursor))
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    /**
     * Booleans enter through Boolean.hashCode, which gives 1231 for true and 1237 for false, so
     * flipping either flag changes the hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode *= 1000003;
        $hashCode ^= Boolean.valueOf(hasPreviousPage).hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (startCursor == null) ? 0 : startCursor.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The two cursor mappers are created once per PageInfo.Mapper. The two booleans are read
     * directly, without a child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.PageInfo> {
      public final SearchMentionUsersResultQuery.StartCursor.Mapper startCursorFieldMapper = new SearchMentionUsersResultQuery.StartCursor.Mapper();

      public final SearchMentionUsersResultQuery.EndCursor.Mapper endCursorFieldMapper = new SearchMentionUsersResultQuery.EndCursor.Mapper();

      @Override
      public SearchMentionUsersResultQuery.PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // These reads fall under the required descriptions at indexes 1 and 2, and their results
        // go straight into primitive booleans.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final boolean hasPreviousPage = reader.readBoolean($responseFields[2]);
        final SearchMentionUsersResultQuery.StartCursor startCursor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.StartCursor>() {
          @Override
          public SearchMentionUsersResultQuery.StartCursor read(ResponseReader reader) {
            return startCursorFieldMapper.map(reader);
          }
        });
        final SearchMentionUsersResultQuery.EndCursor endCursor = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.EndCursor>() {
          @Override
          public SearchMentionUsersResultQuery.EndCursor read(ResponseReader reader) {
            return endCursorFieldMapper.map(reader);
          }
        });
        return new SearchMentionUsersResultQuery.PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * Wrapper for the cursor string selected under pageInfo.startCursor; value may be null.
   */
  public static class StartCursor {
    /**
     * Same shape as EndCursor and Cursor, but a separate class. Because equals tests instanceof
     * StartCursor, values of the three types never compare equal to each other, even with the same
     * contents.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public StartCursor(@NotNull String __typename, @Nullable String value) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String value() {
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
        $toString = "StartCursor{"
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
      // Equal only to another StartCursor with the same type name and the same value; two null
      // values count as a match.
      if (o instanceof StartCursor) {
        StartCursor that = (StartCursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * With value null the result is (1000003 ^ t) * 1000003, where t is __typename.hashCode().
     * With a value v, the final step XORs in v.hashCode() instead of 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (value == null) ? 0 : value.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two string fields in array order. No child mappers are needed because both fields
     * are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.StartCursor> {
      @Override
      public SearchMentionUsersResultQuery.StartCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new SearchMentionUsersResultQuery.StartCursor(__typename, value);
      }
    }
  }

  /**
   * Cursor string selected under pageInfo.endCursor; it is built, written and compared the same
   * way as StartCursor.
   */
  public static class EndCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EndCursor(@NotNull String __typename, @Nullable String value) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String value() {
      return this.value;
    }

    /**
     * A null value is passed to the writer as is, under the same field description the Mapper
     * reads.
     */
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
        $toString = "EndCursor{"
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
      if (o instanceof EndCursor) {
        EndCursor that = (EndCursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (value == null) ? 0 : value.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.EndCursor> {
      @Override
      public SearchMentionUsersResultQuery.EndCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new SearchMentionUsersResultQuery.EndCursor(__typename, value);
      }
    }
  }

  /**
   * One search hit: a per-entry cursor plus the node describing the matched item. Both parts may
   * be null.
   */
  public static class Edge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable SearchMentionUsersResultQuery.Cursor cursor;

    public final @Nullable SearchMentionUsersResultQuery.Node node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable SearchMentionUsersResultQuery.Cursor cursor,
        @Nullable SearchMentionUsersResultQuery.Node node) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.cursor = cursor;
      this.node = node;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable SearchMentionUsersResultQuery.Cursor cursor() {
      return this.cursor;
    }

    public @Nullable SearchMentionUsersResultQuery.Node node() {
      return this.node;
    }

    /**
     * A null cursor or node is written as an explicit null object rather than skipped, mirroring
     * how the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
      // The cursor and node comparisons each recurse into their own equals, so two edges match
      // only if their whole nested source, badges included, is equal.
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (cursor == null) ? 0 : cursor.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (node == null) ? 0 : node.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Created once per QueryUserList.Mapper and reused for every element of the edges list. It
     * keeps only its two child mappers, so successive map calls do not affect each other.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.Edge> {
      public final SearchMentionUsersResultQuery.Cursor.Mapper cursorFieldMapper = new SearchMentionUsersResultQuery.Cursor.Mapper();

      public final SearchMentionUsersResultQuery.Node.Mapper nodeFieldMapper = new SearchMentionUsersResultQuery.Node.Mapper();

      @Override
      public SearchMentionUsersResultQuery.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SearchMentionUsersResultQuery.Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.Cursor>() {
          @Override
          public SearchMentionUsersResultQuery.Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        final SearchMentionUsersResultQuery.Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.Node>() {
          @Override
          public SearchMentionUsersResultQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new SearchMentionUsersResultQuery.Edge(__typename, cursor, node);
      }
    }
  }

  /**
   * Cursor string for a single edge, kept apart from the page-level StartCursor and EndCursor
   * types.
   */
  public static class Cursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Cursor(@NotNull String __typename, @Nullable String value) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String value() {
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
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (value == null) ? 0 : value.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then value; the constructor rejects a null type name.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.Cursor> {
      @Override
      public SearchMentionUsersResultQuery.Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new SearchMentionUsersResultQuery.Cursor(__typename, value);
      }
    }
  }

  /**
   * The matched item: its search source type, a text string and the polymorphic source object,
   * which holds user details when the source is an AppUser.
   */
  public static class Node {
    /**
     * sourceType is declared as a string field because the enum arrives as its raw string. The
     * Mapper converts it to SearchSourceType, and the marshaller converts it back with rawValue().
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sourceType", "sourceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("source", "source", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable SearchSourceType sourceType;

    public final @Nullable String text;

    public final @Nullable SearchMentionUsersResultQuery.Source source;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @Nullable SearchSourceType sourceType, @Nullable String text,
        @Nullable SearchMentionUsersResultQuery.Source source) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.sourceType = sourceType;
      this.text = text;
      this.source = source;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable SearchSourceType sourceType() {
      return this.sourceType;
    }

    public @Nullable String text() {
      return this.text;
    }

    public @Nullable SearchMentionUsersResultQuery.Source source() {
      return this.source;
    }

    /**
     * Writes sourceType back as its raw string, or null when it is absent. The source is written
     * through the marshaller of whichever concrete Source it holds.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], sourceType != null ? sourceType.rawValue() : null);
          writer.writeString($responseFields[2], text);
          writer.writeObject($responseFields[3], source != null ? source.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "sourceType=" + sourceType + ", "
          + "text=" + text + ", "
          + "source=" + source
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // sourceType compares with equals, which for enum constants means identity, so nodes from
      // different reads still match when they hold the same constant.
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && ((this.sourceType == null) ? (that.sourceType == null) : this.sourceType.equals(that.sourceType))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.source == null) ? (that.source == null) : this.source.equals(that.source));
      }
      return false;
    }

    /**
     * sourceType contributes the enum constant's hashCode, which Java bases on object identity, so
     * this hash can differ between JVM runs and should not be stored.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (sourceType == null) ? 0 : sourceType.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (text == null) ? 0 : text.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (source == null) ? 0 : source.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Source.Mapper, which decides for each object between the AppUser shape and the
     * fallback shape.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.Node> {
      public final SearchMentionUsersResultQuery.Source.Mapper sourceFieldMapper = new SearchMentionUsersResultQuery.Source.Mapper();

      @Override
      public SearchMentionUsersResultQuery.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SearchSourceType sourceType;
        // A missing type stays null. Only a present string is passed to safeValueOf, so the null
        // case never reaches the enum lookup.
        String sourceTypeStr = reader.readString($responseFields[1]);
        sourceType = sourceTypeStr != null ? SearchSourceType.safeValueOf(sourceTypeStr) : null;
        final String text = reader.readString($responseFields[2]);
        final SearchMentionUsersResultQuery.Source source = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.Source>() {
          @Override
          public SearchMentionUsersResultQuery.Source read(ResponseReader reader) {
            return sourceFieldMapper.map(reader);
          }
        });
        return new SearchMentionUsersResultQuery.Node(__typename, sourceType, text, source);
      }
    }
  }

  /**
   * Source shape for an AppUser, carrying the fields the inline fragment selects: an exId that
   * must be present, plus an optional screenName, mentionFormat, profile picture and list of
   * badges.
   */
  public static class AsAppUser implements Source {
    /**
     * exId is the only required field besides __typename. Indexes 0 to 5 here give the order that
     * both the marshaller and the Mapper use.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mentionFormat", "mentionFormat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable String mentionFormat;

    public final @Nullable SearchMentionUsersResultQuery.ProfilePicture profilePicture;

    public final @Nullable List<SearchMentionUsersResultQuery.Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and exId are null-checked, so an AppUser reply without exId fails during
     * mapping instead of producing a partial user.
     */
    public AsAppUser(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable String mentionFormat,
        @Nullable SearchMentionUsersResultQuery.ProfilePicture profilePicture,
        @Nullable List<SearchMentionUsersResultQuery.Badge> badges) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.exId = checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.mentionFormat = mentionFormat;
      this.profilePicture = profilePicture;
      this.badges = badges;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @Nullable String screenName() {
      return this.screenName;
    }

    public @Nullable String mentionFormat() {
      return this.mentionFormat;
    }

    public @Nullable SearchMentionUsersResultQuery.ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public @Nullable List<SearchMentionUsersResultQuery.Badge> badges() {
      return this.badges;
    }

    /**
     * Writes the fragment's fields at the same level as __typename, because the inline fragment's
     * fields belong to the source object itself rather than to a nested key.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeString($responseFields[3], mentionFormat);
          writer.writeObject($responseFields[4], profilePicture != null ? profilePicture.marshaller() : null);
          // Badges are written one by one, each through its own marshaller after a cast from the
          // raw list item, so the list must hold only Badge values.
          writer.writeList($responseFields[5], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SearchMentionUsersResultQuery.Badge) item).marshaller());
              }
            }
          });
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
          + "mentionFormat=" + mentionFormat + ", "
          + "profilePicture=" + profilePicture + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // An AsAppUser never equals an AsSearchSource, even with the same __typename, because the
      // instanceof test fails first.
      if (o instanceof AsAppUser) {
        AsAppUser that = (AsAppUser) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.mentionFormat == null) ? (that.mentionFormat == null) : this.mentionFormat.equals(that.mentionFormat))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    /**
     * Six fields are folded in index order. The two required strings are hashed directly, while
     * each of the four optional fields adds 0 when null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= exId.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (screenName == null) ? 0 : screenName.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (mentionFormat == null) ? 0 : mentionFormat.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (badges == null) ? 0 : badges.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The picture mapper and the badge mapper are created once and reused; the badge mapper serves
     * every element of the badges list.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.AsAppUser> {
      public final SearchMentionUsersResultQuery.ProfilePicture.Mapper profilePictureFieldMapper = new SearchMentionUsersResultQuery.ProfilePicture.Mapper();

      public final SearchMentionUsersResultQuery.Badge.Mapper badgeFieldMapper = new SearchMentionUsersResultQuery.Badge.Mapper();

      @Override
      public SearchMentionUsersResultQuery.AsAppUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // exId is read like the other strings; a null value passes through here and is rejected by
        // the constructor.
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final String mentionFormat = reader.readString($responseFields[3]);
        final SearchMentionUsersResultQuery.ProfilePicture profilePicture = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.ProfilePicture>() {
          @Override
          public SearchMentionUsersResultQuery.ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object by the shared Badge.Mapper. A null badges field
        // leaves badges null for the constructor.
        final List<SearchMentionUsersResultQuery.Badge> badges = reader.readList($responseFields[5], new ResponseReader.ListReader<SearchMentionUsersResultQuery.Badge>() {
          @Override
          public SearchMentionUsersResultQuery.Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.Badge>() {
              @Override
              public SearchMentionUsersResultQuery.Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchMentionUsersResultQuery.AsAppUser(__typename, exId, screenName, mentionFormat, profilePicture, badges);
      }
    }
  }

  /**
   * Holds the thumbnail URL of the user's picture, which may be null.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture(@NotNull String __typename, @Nullable String thumbnailUrl) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String thumbnailUrl() {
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
      // Compares the type name and the URL string; two null URLs count as equal.
      if (o instanceof ProfilePicture) {
        ProfilePicture that = (ProfilePicture) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.ProfilePicture> {
      @Override
      public SearchMentionUsersResultQuery.ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new SearchMentionUsersResultQuery.ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * One badge on a user. Its description sits one level down in badgeType, which may be null.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable SearchMentionUsersResultQuery.BadgeType badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Badge(@NotNull String __typename,
        @Nullable SearchMentionUsersResultQuery.BadgeType badgeType) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable SearchMentionUsersResultQuery.BadgeType badgeType() {
      return this.badgeType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], badgeType != null ? badgeType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "badgeType=" + badgeType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Delegates to BadgeType.equals, so two badges match when their icon URL and target type
      // match.
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        return this.__typename.equals(that.__typename)
         && ((this.badgeType == null) ? (that.badgeType == null) : this.badgeType.equals(that.badgeType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (badgeType == null) ? 0 : badgeType.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One BadgeType.Mapper per Badge.Mapper. Because the Badge.Mapper is itself shared across the
     * whole badges list, this child is reused for every badge too.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.Badge> {
      public final SearchMentionUsersResultQuery.BadgeType.Mapper badgeTypeFieldMapper = new SearchMentionUsersResultQuery.BadgeType.Mapper();

      @Override
      public SearchMentionUsersResultQuery.Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SearchMentionUsersResultQuery.BadgeType badgeType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchMentionUsersResultQuery.BadgeType>() {
          @Override
          public SearchMentionUsersResultQuery.BadgeType read(ResponseReader reader) {
            return badgeTypeFieldMapper.map(reader);
          }
        });
        return new SearchMentionUsersResultQuery.Badge(__typename, badgeType);
      }
    }
  }

  /**
   * Describes a badge type: an icon URL and a target type enum, both optional.
   */
  public static class BadgeType {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String iconUrl;

    public final @Nullable BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BadgeType(@NotNull String __typename, @Nullable String iconUrl,
        @Nullable BadgeTargetType badgeTargetType) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.iconUrl = iconUrl;
      this.badgeTargetType = badgeTargetType;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable BadgeTargetType badgeTargetType() {
      return this.badgeTargetType;
    }

    /**
     * badgeTargetType is written back as its raw string, or null when absent, matching the string
     * field description at index 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeType{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl + ", "
          + "badgeTargetType=" + badgeTargetType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeType) {
        BadgeType that = (BadgeType) o;
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        $hashCode *= 1000003;
        // Like sourceType in Node, the enum's hash here comes from object identity, so the cached
        // value is only stable within one JVM run.
        $hashCode ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.BadgeType> {
      @Override
      public SearchMentionUsersResultQuery.BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final BadgeTargetType badgeTargetType;
        // Same pattern as Node.sourceType: read the raw string, and convert it only when it is
        // present.
        String badgeTargetTypeStr = reader.readString($responseFields[2]);
        badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new SearchMentionUsersResultQuery.BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Fallback Source for any type other than AppUser. It keeps only the type name, so callers can
   * still learn which kind of source matched.
   */
  public static class AsSearchSource implements Source {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required here as well, so even the fallback fails on a reply without a type
     * name.
     */
    public AsSearchSource(@NotNull String __typename) {
      this.__typename = checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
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
        $toString = "AsSearchSource{"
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
      if (o instanceof AsSearchSource) {
        AsSearchSource that = (AsSearchSource) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * With a single field the result is 1000003 ^ __typename.hashCode(); there is no multiply step
     * because nothing follows.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1000003;
        $hashCode ^= __typename.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only __typename from the reader that Source.Mapper passes on once the AppUser check
     * has returned null.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMentionUsersResultQuery.AsSearchSource> {
      @Override
      public SearchMentionUsersResultQuery.AsSearchSource map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new SearchMentionUsersResultQuery.AsSearchSource(__typename);
      }
    }
  }
}
