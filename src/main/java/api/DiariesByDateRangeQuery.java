/*
 * Builds one GraphQL read operation that asks the server for diaries between two calendar dates,
 * and turns the JSON answer into immutable Java objects. The caller creates the query directly or
 * through Builder; the two dates are stored in Variables, and Variables' marshaller writes them
 * into the request next to QUERY_DOCUMENT. The answer is parsed top-down. Data.Mapper reads the
 * outer list and GetDiariesByDateRange.Mapper reads each day, handing its two diary lists to
 * VipDiary.Mapper and UserDiary.Mapper, which then call the author, picture, badge, image,
 * location and weather mappers. Each response class also has a marshaller that writes the same
 * fields back, plus a cached toString and hashCode. A class's static $responseFields array is what
 * its marshaller and its Mapper share: both address fields by index into it.
 */
package api;

import api.type.BadgeTargetType;
import api.type.CustomType;
import api.type.DiaryLabel;
import api.type.DisplayType;
import api.type.InAppRole;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.OffsetDateTimeValue;
import unnamed.CalendarDate;

/**
 * Ties the query text, the variables and the root response mapper together. The first two type
 * parameters are both Data because wrapData returns its argument unchanged.
 */
public final class DiariesByDateRangeQuery implements Query<DiariesByDateRangeQuery.Data, DiariesByDateRangeQuery.Data, DiariesByDateRangeQuery.Variables> {
  /**
   * Returned by operationId(). It is a fixed literal and is not computed from QUERY_DOCUMENT when
   * the class loads.
   */
  public static final String OPERATION_ID = "4c41bfc20ac30f5bb655f0fd04e224b9f74fb42f18cbf81209f7e47f3520cbf1";

  /**
   * Minified once, when the class is initialised, and then shared by every instance. The
   * vipDiaries and userDiaries selections ask for the same fields, and each field name must match
   * an entry in the $responseFields arrays of the classes below, because the mappers look values
   * up by those names. Both variables are declared LocalDate!, which matches the non-null checks
   * in the constructor and in Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query DiariesByDateRangeQuery($beginDate: LocalDate!, $endDate: LocalDate!) {\n"
        + "  getDiariesByDateRange(beginDate: $beginDate, endDate: $endDate) {\n"
        + "    __typename\n"
        + "    date\n"
        + "    vipDiaryLocked\n"
        + "    vipDiaries {\n"
        + "      __typename\n"
        + "      author {\n"
        + "        __typename\n"
        + "        profilePicture {\n"
        + "          __typename\n"
        + "          thumbnailUrl\n"
        + "        }\n"
        + "        exId\n"
        + "        screenName\n"
        + "        roles\n"
        + "        badges {\n"
        + "          __typename\n"
        + "          badgeType {\n"
        + "            __typename\n"
        + "            iconUrl\n"
        + "            badgeTargetType\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      content\n"
        + "      createdAt\n"
        + "      displayType\n"
        + "      exId\n"
        + "      images {\n"
        + "        __typename\n"
        + "        url\n"
        + "        midSizeUrl\n"
        + "      }\n"
        + "      location {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      label\n"
        + "      weather {\n"
        + "        __typename\n"
        + "        code\n"
        + "        temperature\n"
        + "        text\n"
        + "      }\n"
        + "    }\n"
        + "    userDiaries {\n"
        + "      __typename\n"
        + "      author {\n"
        + "        __typename\n"
        + "        profilePicture {\n"
        + "          __typename\n"
        + "          thumbnailUrl\n"
        + "        }\n"
        + "        exId\n"
        + "        screenName\n"
        + "        roles\n"
        + "        badges {\n"
        + "          __typename\n"
        + "          badgeType {\n"
        + "            __typename\n"
        + "            iconUrl\n"
        + "            badgeTargetType\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      content\n"
        + "      createdAt\n"
        + "      displayType\n"
        + "      exId\n"
        + "      images {\n"
        + "        __typename\n"
        + "        url\n"
        + "        midSizeUrl\n"
        + "      }\n"
        + "      location {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      label\n"
        + "      weather {\n"
        + "        __typename\n"
        + "        code\n"
        + "        temperature\n"
        + "        text\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DiariesByDateRangeQuery";
    }
  };

  /**
   * Assigned once in the constructor and returned as it is by variables(), so all calls see the
   * same two dates.
   */
  public final DiariesByDateRangeQuery.Variables variables;

  /**
   * Rejects a null date before Variables is built, so every instance carries two non-null dates.
   * Nothing checks that beginDate comes before endDate; the range goes to the server exactly as
   * given.
   */
  public DiariesByDateRangeQuery(@NotNull CalendarDate beginDate, @NotNull CalendarDate endDate) {
    Utils.checkNotNull(beginDate, "beginDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    // Variables fills its value map in its own constructor, so this is the only place where the
    // request inputs are recorded.
    variables = new DiariesByDateRangeQuery.Variables(beginDate, endDate);
  }

  /**
   * Returns the constant, whatever this instance's dates are.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the same minified text for every instance; only the variables differ between queries.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DiariesByDateRangeQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. Each mapper creates its child mappers once, when it is
   * built, and reuses them for every element it parses.
   */
  @Override
  public ResponseFieldMapper<DiariesByDateRangeQuery.Data> responseFieldMapper() {
    return new DiariesByDateRangeQuery.Data.Mapper();
  }

  /**
   * Data is already the type that callers receive, so no conversion is needed.
   */
  @Override
  public DiariesByDateRangeQuery.Data wrapData(DiariesByDateRangeQuery.Data data) {
    return data;
  }

  /**
   * Always the shared OPERATION_NAME, whatever the variables are.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with both dates unset; both must be set before build() or it fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper for putting a query together step by step. Its fields are public and unchecked,
   * so a null date is only caught in build().
   */
  public static final class Builder {
    public CalendarDate beginDate;

    public CalendarDate endDate;

    public Builder beginDate(@NotNull CalendarDate beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    /**
     * Like beginDate(...): it stores the value without checking it and returns this builder.
     */
    public Builder endDate(@NotNull CalendarDate endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * Checks both dates and then calls the constructor, which checks them again. For example,
     * builder().beginDate(d).build() fails with the message "endDate == null".
     */
    public DiariesByDateRangeQuery build() {
      Utils.checkNotNull(beginDate, "beginDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      return new DiariesByDateRangeQuery(beginDate, endDate);
    }
  }

  /**
   * Request inputs. The two dates are kept both as final fields and in valueMap. valueMap is
   * transient, so Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull CalendarDate beginDate;

    public final @NotNull CalendarDate endDate;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists beginDate before endDate. The map
     * is filled only in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does not check for null itself; the query constructor and Builder.build() do that before
     * calling it.
     */
    public Variables(@NotNull CalendarDate beginDate, @NotNull CalendarDate endDate) {
      this.beginDate = beginDate;
      this.endDate = endDate;
      // These keys must match the $beginDate and $endDate names in QUERY_DOCUMENT and the
      // variableName entries in Data's argument map.
      this.valueMap.put("beginDate", beginDate);
      this.valueMap.put("endDate", endDate);
    }

    public @NotNull CalendarDate beginDate() {
      return beginDate;
    }

    public @NotNull CalendarDate endDate() {
      return endDate;
    }

    /**
     * Wraps the live map in a read-only view rather than copying it; any attempt to change the
     * view throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the inputs into the request, beginDate first, each as a CustomType.LOCALDATE custom
     * scalar. The writer therefore encodes each CalendarDate with its handling for that custom
     * type rather than as a plain string field.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here are the variable names declared in QUERY_DOCUMENT, not the
          // argument names of getDiariesByDateRange; the two happen to be the same.
          writer.writeCustom("beginDate", CustomType.LOCALDATE, beginDate);
          writer.writeCustom("endDate", CustomType.LOCALDATE, endDate);
        }
      };
    }
  }

  /**
   *  The GraphQL root query operation type.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry: the nullable list field getDiariesByDateRange. Its argument map binds the
     * field's beginDate and endDate arguments to the operation variables of the same names. The
     * "kind" to "Variable" entries mark each argument as a reference to a variable, not a literal
     * value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getDiariesByDateRange", "getDiariesByDateRange", new UnmodifiableMapBuilder<String, Object>(2)
        .put("beginDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "beginDate")
        .build())
        .put("endDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDate")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the list. The field is declared nullable (the true in
     * $responseFields), so neither the Mapper nor the constructor rejects it.
     */
    public final @Nullable List<DiariesByDateRangeQuery.GetDiariesByDateRange> getDiariesByDateRange;

    /**
     * Caches the result of toString. Like the two hash fields below, it is transient and volatile,
     * and the caching is the same in every response class in this query.
     */
    public transient volatile String $toString;

    /**
     * Holds a valid value only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Starts false, is set to true after the first hashCode call, and is never reset.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list as it is; a null list is allowed.
     */
    public Data(@Nullable List<DiariesByDateRangeQuery.GetDiariesByDateRange> getDiariesByDateRange) {
      this.getDiariesByDateRange = getDiariesByDateRange;
    }

    public @Nullable List<DiariesByDateRangeQuery.GetDiariesByDateRange> getDiariesByDateRange() {
      return this.getDiariesByDateRange;
    }

    /**
     * Reverse of Mapper.map: writes the list back through a ResponseWriter and lets each element's
     * own marshaller write that element's fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // $responseFields[0] supplies both the response name and the arguments, the same
          // descriptor the Mapper reads with.
          writer.writeList($responseFields[0], getDiariesByDateRange, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so it is cast back to the element
              // type before each element is written.
              for (DiariesByDateRangeQuery.GetDiariesByDateRange $item : (List<GetDiariesByDateRange>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The string is built on the first call and then reused. Two threads that race here each build
     * an equal string, and whichever is stored last is kept.
     */
    @Override
    public String toString() {
      // The check relies on null meaning "not built yet"; a built string is never null.
      if ($toString == null) {
        $toString = "Data{"
          + "getDiariesByDateRange=" + getDiariesByDateRange
          + "}";
      }
      return $toString;
    }

    /**
     * The same equality pattern is used by every response class below.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (o instanceof DiariesByDateRangeQuery.Data) {
        DiariesByDateRangeQuery.Data that = (DiariesByDateRangeQuery.Data) o;
        // List.equals compares element by element and in order, so the same days in a different
        // order are not equal. Two null lists count as equal.
        return ((this.getDiariesByDateRange == null) ? (that.getDiariesByDateRange == null) : this.getDiariesByDateRange.equals(that.getDiariesByDateRange));
      }
      return false;
    }

    /**
     * Every class below uses the same mixing: start at 1, and for each field multiply by 1000003
     * and then XOR in that field's hash, using 0 for null. With one field and a null list: h = 1 *
     * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The start value of 1 keeps the first multiplication from giving 0.
        int h = 1;
        h *= 1000003;
        h ^= (getDiariesByDateRange == null) ? 0 : getDiariesByDateRange.hashCode();
        // The value is written before the flag. Both fields are volatile, so a thread that sees
        // the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Root parser. It holds one GetDiariesByDateRange.Mapper and reuses it for every element of
     * the list.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Data> {
      /**
       * Created once per root mapper rather than once per element.
       */
      public final DiariesByDateRangeQuery.GetDiariesByDateRange.Mapper getDiariesByDateRangeFieldMapper = new DiariesByDateRangeQuery.GetDiariesByDateRange.Mapper();

      @Override
      public DiariesByDateRangeQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once for each element in the response. Each element is
        // read as an object and passed to the shared child mapper, so the resulting list keeps the
        // server's order.
        final List<GetDiariesByDateRange> getDiariesByDateRange = reader.readList($responseFields[0], new ResponseReader.ListReader<DiariesByDateRangeQuery.GetDiariesByDateRange>() {
          @Override
          public DiariesByDateRangeQuery.GetDiariesByDateRange read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DiariesByDateRangeQuery.GetDiariesByDateRange>() {
              @Override
              public DiariesByDateRangeQuery.GetDiariesByDateRange read(ResponseReader reader) {
                // The nested reader is placed at this element's JSON object, so the child mapper
                // sees only that object's fields.
                return getDiariesByDateRangeFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor has no required fields, so mapping this level cannot fail on a missing
        // value.
        return new DiariesByDateRangeQuery.Data(getDiariesByDateRange);
      }
    }
  }

  /**
   * One entry of the outer list: a date, a flag for whether VIP diaries are locked, and the two
   * diary lists. Only __typename is checked for null when an instance is built.
   */
  public static class GetDiariesByDateRange {
    /**
     * Indexes: 0 __typename, 1 date, 2 vipDiaryLocked, 3 vipDiaries, 4 userDiaries. The marshaller
     * and the Mapper use these positions, so adding or reordering an entry means updating both.
     * Only __typename and vipDiaryLocked are declared non-nullable. date is read as the LOCALDATE
     * custom scalar rather than as a string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.LOCALDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vipDiaryLocked", "vipDiaryLocked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("vipDiaries", "vipDiaries", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userDiaries", "userDiaries", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Every response class has this field; it holds the GraphQL type name sent by the server, and
     * each constructor requires it.
     */
    public final @NotNull String __typename;

    /**
     * Null when the server returns no date for this entry.
     */
    public final @Nullable CalendarDate date;

    /**
     * A primitive, so it has no null state; the Mapper unboxes the value it reads.
     */
    public final boolean vipDiaryLocked;

    /**
     * May be null or empty; its elements are VipDiary objects parsed by VipDiary.Mapper.
     */
    public final @Nullable List<DiariesByDateRangeQuery.VipDiary> vipDiaries;

    /**
     * Parsed by UserDiary.Mapper into the separate UserDiary type, even though it has the same
     * shape as vipDiaries.
     */
    public final @Nullable List<DiariesByDateRangeQuery.UserDiary> userDiaries;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The lists are stored by reference, not copied, so changing a list after construction changes
     * this object and leaves its cached toString and hashCode out of date.
     */
    public GetDiariesByDateRange(@NotNull String __typename, @Nullable CalendarDate date,
        boolean vipDiaryLocked, @Nullable List<DiariesByDateRangeQuery.VipDiary> vipDiaries,
        @Nullable List<DiariesByDateRangeQuery.UserDiary> userDiaries) {
      // checkNotNull returns its argument, so checking and assigning happen in one step; a null
      // __typename fails with the message "__typename == null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.vipDiaryLocked = vipDiaryLocked;
      this.vipDiaries = vipDiaries;
      this.userDiaries = userDiaries;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable CalendarDate date() {
      return this.date;
    }

    public boolean vipDiaryLocked() {
      return this.vipDiaryLocked;
    }

    public @Nullable List<DiariesByDateRangeQuery.VipDiary> vipDiaries() {
      return this.vipDiaries;
    }

    public @Nullable List<DiariesByDateRangeQuery.UserDiary> userDiaries() {
      return this.userDiaries;
    }

    /**
     * Writes the fields in $responseFields order. date goes through the custom-type path, and each
     * diary list is written element by element through each element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each write pairs a descriptor with a value, so index 0 must stay the __typename entry.
          writer.writeString($responseFields[0], __typename);
          // writeCustom takes a CustomTypeField. The cast holds because $responseFields[1] was
          // built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeBoolean($responseFields[2], vipDiaryLocked);
          // The two list writers differ only in the element type they cast to, VipDiary here and
          // UserDiary below.
          writer.writeList($responseFields[3], vipDiaries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DiariesByDateRangeQuery.VipDiary $item : (List<VipDiary>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // userDiaries are written after vipDiaries, following the array order at indexes 3 and
          // 4.
          writer.writeList($responseFields[4], userDiaries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DiariesByDateRangeQuery.UserDiary $item : (List<UserDiary>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Expands both diary lists through their elements' toString, so a day with many diaries gives
     * a long string, built once and then cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetDiariesByDateRange{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "vipDiaryLocked=" + vipDiaryLocked + ", "
          + "vipDiaries=" + vipDiaries + ", "
          + "userDiaries=" + userDiaries
          + "}";
      }
      return $toString;
    }

    /**
     * Two entries are equal only when every field matches, including both lists element by
     * element.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.GetDiariesByDateRange) {
        DiariesByDateRangeQuery.GetDiariesByDateRange that = (DiariesByDateRangeQuery.GetDiariesByDateRange) o;
        // The primitive flag is compared with ==, and the nullable fields use the rule that null
        // equals only null.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && this.vipDiaryLocked == that.vipDiaryLocked
         && ((this.vipDiaries == null) ? (that.vipDiaries == null) : this.vipDiaries.equals(that.vipDiaries))
         && ((this.userDiaries == null) ? (that.userDiaries == null) : this.userDiaries.equals(that.userDiaries));
      }
      return false;
    }

    /**
     * Five rounds of multiply-then-XOR in field order. After the first round h = 1000003 ^ t,
     * where t is __typename.hashCode(); each later round multiplies by 1000003, wrapping on int
     * overflow, and then XORs in the next field's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        // Boxing the flag gives Boolean's hash, which is 1231 for true and 1237 for false, so the
        // flag still changes the result.
        h ^= Boolean.valueOf(vipDiaryLocked).hashCode();
        h *= 1000003;
        h ^= (vipDiaries == null) ? 0 : vipDiaries.hashCode();
        h *= 1000003;
        h ^= (userDiaries == null) ? 0 : userDiaries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one VipDiary mapper and one UserDiary mapper, each reused for every element of its
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.GetDiariesByDateRange> {
      public final DiariesByDateRangeQuery.VipDiary.Mapper vipDiaryFieldMapper = new DiariesByDateRangeQuery.VipDiary.Mapper();

      public final DiariesByDateRangeQuery.UserDiary.Mapper userDiaryFieldMapper = new DiariesByDateRangeQuery.UserDiary.Mapper();

      /**
       * Reads the five fields in $responseFields order and builds the entry at the end, so a
       * missing __typename only fails at construction.
       */
      @Override
      public DiariesByDateRangeQuery.GetDiariesByDateRange map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast throws ClassCastException if the value produced for LOCALDATE is not a
        // CalendarDate; a null value is cast to null and stored.
        final CalendarDate date = (CalendarDate) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readBoolean returns a boxed Boolean that is unboxed into the primitive, so a null here
        // throws NullPointerException instead of becoming false.
        final boolean vipDiaryLocked = reader.readBoolean($responseFields[2]);
        // Each element object is parsed by the shared vipDiaryFieldMapper, and the list keeps the
        // response order.
        final List<VipDiary> vipDiaries = reader.readList($responseFields[3], new ResponseReader.ListReader<DiariesByDateRangeQuery.VipDiary>() {
          @Override
          public DiariesByDateRangeQuery.VipDiary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DiariesByDateRangeQuery.VipDiary>() {
              @Override
              public DiariesByDateRangeQuery.VipDiary read(ResponseReader reader) {
                return vipDiaryFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as vipDiaries, with userDiaryFieldMapper producing UserDiary objects.
        final List<UserDiary> userDiaries = reader.readList($responseFields[4], new ResponseReader.ListReader<DiariesByDateRangeQuery.UserDiary>() {
          @Override
          public DiariesByDateRangeQuery.UserDiary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DiariesByDateRangeQuery.UserDiary>() {
              @Override
              public DiariesByDateRangeQuery.UserDiary read(ResponseReader reader) {
                return userDiaryFieldMapper.map(reader);
              }
            });
          }
        });
        // date and both lists may be null here; only __typename is checked.
        return new DiariesByDateRangeQuery.GetDiariesByDateRange(__typename, date, vipDiaryLocked, vipDiaries, userDiaries);
      }
    }
  }

  /**
   * One VIP diary: author, text, creation time, display type, id, images, place, label and
   * weather. __typename, author, exId and images must be non-null, or construction fails.
   */
  public static class VipDiary {
    /**
     * Ten entries, indexes 0 to 9, in the order of the query's selection, and used by position in
     * the marshaller and the Mapper. Declared non-nullable: __typename, author, exId, images.
     * displayType and label travel as strings and become enums in the Mapper. createdAt uses the
     * OFFSETDATETIME custom scalar.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("weather", "weather", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Required, so code reading a VipDiary can call author() without a null check.
     */
    public final @NotNull Author author;

    public final @Nullable String content;

    /**
     * Holds whatever the OFFSETDATETIME handling produced, or null when the server sent none.
     */
    public final @Nullable OffsetDateTimeValue createdAt;

    /**
     * Null when the response had no value; otherwise the result of DisplayType.safeValueOf on the
     * raw string.
     */
    public final @Nullable DisplayType displayType;

    public final @NotNull String exId;

    /**
     * Never null after construction, but it can be empty.
     */
    public final @NotNull List<Image> images;

    public final @Nullable Location location;

    /**
     * Filled the same way as displayType, through DiaryLabel.safeValueOf, only when a string was
     * present.
     */
    public final @Nullable DiaryLabel label;

    public final @Nullable Weather weather;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the four required fields and stores the rest as given; lists and nested objects are
     * stored by reference.
     */
    public VipDiary(@NotNull String __typename, @NotNull Author author, @Nullable String content,
        @Nullable OffsetDateTimeValue createdAt, @Nullable DisplayType displayType,
        @NotNull String exId, @NotNull List<Image> images, @Nullable Location location,
        @Nullable DiaryLabel label, @Nullable Weather weather) {
      // The checks run in parameter order, so when several required values are missing, the first
      // one named in the message is __typename.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.content = content;
      this.createdAt = createdAt;
      this.displayType = displayType;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      // A null list fails here; an empty list is accepted.
      this.images = Utils.checkNotNull(images, "images == null");
      this.location = location;
      this.label = label;
      this.weather = weather;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Author author() {
      return this.author;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public @Nullable DisplayType displayType() {
      return this.displayType;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @NotNull List<Image> images() {
      return this.images;
    }

    public @Nullable Location location() {
      return this.location;
    }

    public @Nullable DiaryLabel label() {
      return this.label;
    }

    public @Nullable Weather weather() {
      return this.weather;
    }

    /**
     * Absent nullable objects and enums are written as null. Enums go out as rawValue() strings,
     * the form the Mapper reads them back from. author and images are written with no null check
     * because the constructor guarantees them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The author writes its own fields through its marshaller, nested under this field.
          writer.writeObject($responseFields[1], author.marshaller());
          writer.writeString($responseFields[2], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          // The raw string is the inverse of the DisplayType.safeValueOf call in the Mapper.
          writer.writeString($responseFields[4], displayType != null ? displayType.rawValue() : null);
          writer.writeString($responseFields[5], exId);
          // Each Image writes itself as a nested object, in list order.
          writer.writeList($responseFields[6], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image $item : (List<Image>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The null check avoids calling marshaller() on a missing location and writes an
          // explicit null instead.
          writer.writeObject($responseFields[7], location != null ? location.marshaller() : null);
          // Same conversion as displayType, through DiaryLabel.rawValue().
          writer.writeString($responseFields[8], label != null ? label.rawValue() : null);
          writer.writeObject($responseFields[9], weather != null ? weather.marshaller() : null);
        }
      };
    }

    /**
     * Nested objects add their own toString, so the author, images, location and weather appear
     * fully expanded in the cached string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VipDiary{"
          + "__typename=" + __typename + ", "
          + "author=" + author + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "displayType=" + displayType + ", "
          + "exId=" + exId + ", "
          + "images=" + images + ", "
          + "location=" + location + ", "
          + "label=" + label + ", "
          + "weather=" + weather
          + "}";
      }
      return $toString;
    }

    /**
     * Two diaries are equal only when all ten fields match, including the nested author and the
     * whole image list.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.VipDiary) {
        DiariesByDateRangeQuery.VipDiary that = (DiariesByDateRangeQuery.VipDiary) o;
        // The required fields are compared directly because the constructor guarantees they are
        // non-null; the nullable ones use the rule that null equals only null.
        return this.__typename.equals(that.__typename)
         && this.author.equals(that.author)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && this.exId.equals(that.exId)
         && this.images.equals(that.images)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather));
      }
      return false;
    }

    /**
     * Ten rounds of multiply-then-XOR in field order. Because each round multiplies what came
     * before, swapping the values of two fields usually changes the hash; a null field contributes
     * 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        // List.hashCode depends on the order and the hash of each element, so two diaries with the
        // same images in a different order usually hash differently.
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The four child mappers are created once with this mapper and reused for every diary it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.VipDiary> {
      public final DiariesByDateRangeQuery.Author.Mapper authorFieldMapper = new DiariesByDateRangeQuery.Author.Mapper();

      public final DiariesByDateRangeQuery.Image.Mapper imageFieldMapper = new DiariesByDateRangeQuery.Image.Mapper();

      public final DiariesByDateRangeQuery.Location.Mapper locationFieldMapper = new DiariesByDateRangeQuery.Location.Mapper();

      public final DiariesByDateRangeQuery.Weather.Mapper weatherFieldMapper = new DiariesByDateRangeQuery.Weather.Mapper();

      /**
       * Reads the fields in $responseFields order and builds the diary only at the end.
       */
      @Override
      public DiariesByDateRangeQuery.VipDiary map(ResponseReader reader) {
        // Required fields are not checked while reading; a missing one only fails when the
        // constructor runs.
        final String __typename = reader.readString($responseFields[0]);
        final Author author = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[2]);
        // The cast throws ClassCastException if the value produced for OFFSETDATETIME is not an
        // OffsetDateTimeValue; null stays null.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String displayTypeValue = reader.readString($responseFields[4]);
        // safeValueOf runs only on a non-null string, so a missing displayType stays null instead
        // of being converted.
        final DisplayType displayType = displayTypeValue != null ? DisplayType.safeValueOf(displayTypeValue) : null;
        // Read as a plain string; a null here fails later, at the exId check in the constructor.
        final String exId = reader.readString($responseFields[5]);
        // Each image object is parsed by the shared imageFieldMapper, and the list keeps the
        // response order.
        final List<Image> images = reader.readList($responseFields[6], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // location is optional, and the constructor accepts null for it.
        final Location location = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String labelValue = reader.readString($responseFields[8]);
        // Same null guard as displayType, applied to the label string.
        final DiaryLabel label = labelValue != null ? DiaryLabel.safeValueOf(labelValue) : null;
        // weather is optional; when present, it is parsed by the shared weatherFieldMapper.
        final Weather weather = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Weather>() {
          @Override
          public Weather read(ResponseReader reader) {
            return weatherFieldMapper.map(reader);
          }
        });
        // The constructor runs the non-null checks for __typename, author, exId and images.
        return new DiariesByDateRangeQuery.VipDiary(__typename, author, content, createdAt, displayType, exId, images, location, label, weather);
      }
    }
  }

  /**
   * Author of a VIP diary: picture, id, screen name, roles and badges. Only __typename and exId
   * are required.
   */
  public static class Author {
    /**
     * Indexes 0 to 5 as listed. roles is a list of enum strings and badges a list of objects, so
     * they use different list readers and writers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Null when the server sent no picture object.
     */
    public final @Nullable ProfilePicture profilePicture;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    /**
     * Each element comes from InAppRole.safeValueOf applied to one string from the response.
     */
    public final @Nullable List<InAppRole> roles;

    /**
     * Parsed element by element through Badge.Mapper; null when the list is absent.
     */
    public final @Nullable List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename and exId; the lists are stored by reference.
     */
    public Author(@NotNull String __typename, @Nullable ProfilePicture profilePicture,
        @NotNull String exId, @Nullable String screenName, @Nullable List<InAppRole> roles,
        @Nullable List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profilePicture = profilePicture;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.roles = roles;
      this.badges = badges;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @Nullable String screenName() {
      return this.screenName;
    }

    public @Nullable List<InAppRole> roles() {
      return this.roles;
    }

    public @Nullable List<Badge> badges() {
      return this.badges;
    }

    /**
     * Writes the roles as plain strings and the badges as nested objects, each through its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing picture is written as null rather than by calling its marshaller.
          writer.writeObject($responseFields[1], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeString($responseFields[2], exId);
          writer.writeString($responseFields[3], screenName);
          // For this list the writer is given strings, not objects, matching how the Mapper reads
          // roles.
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (InAppRole $item : (List<InAppRole>) items) {
                // Each role is written as its raw string value, the form the Mapper passes to
                // safeValueOf.
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // Each badge writes its own nested object, in list order.
          writer.writeList($responseFields[5], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge $item : (List<Badge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Expands the picture and each badge through their own toString, built once and then cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "profilePicture=" + profilePicture + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "roles=" + roles + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    /**
     * Equality covers all six fields; the roles and badges lists are compared in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.Author) {
        DiariesByDateRangeQuery.Author that = (DiariesByDateRangeQuery.Author) o;
        // __typename and exId are compared directly because the constructor makes them non-null.
        return this.__typename.equals(that.__typename)
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    /**
     * Six rounds of the same multiply-then-XOR mixing; the role list adds the hash of its enum
     * elements.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a ProfilePicture mapper and a Badge mapper, each reused for every author this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Author> {
      public final DiariesByDateRangeQuery.ProfilePicture.Mapper profilePictureFieldMapper = new DiariesByDateRangeQuery.ProfilePicture.Mapper();

      public final DiariesByDateRangeQuery.Badge.Mapper badgeFieldMapper = new DiariesByDateRangeQuery.Badge.Mapper();

      /**
       * Reads in $responseFields order; the constructor at the end enforces __typename and exId.
       */
      @Override
      public DiariesByDateRangeQuery.Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // A missing exId surfaces only at the constructor's check.
        final String exId = reader.readString($responseFields[2]);
        final String screenName = reader.readString($responseFields[3]);
        // Each role string goes straight to safeValueOf, without the null guard used for the
        // single enum fields.
        final List<InAppRole> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            // readString gives the list element itself as a string; no nested object is read for
            // roles.
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        // Each badge object is parsed by the shared badgeFieldMapper.
        final List<Badge> badges = reader.readList($responseFields[5], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        // profilePicture, screenName, roles and badges may all be null here.
        return new DiariesByDateRangeQuery.Author(__typename, profilePicture, exId, screenName, roles, badges);
      }
    }
  }

  /**
   * An author's picture, holding only an optional thumbnail URL.
   */
  public static class ProfilePicture {
    /**
     * Two entries; index 1 is nullable, so a missing thumbnail is stored as null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null thumbnailUrl is stored as it is.
     */
    public ProfilePicture(@NotNull String __typename, @Nullable String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    /**
     * Writes the two strings in array order.
     */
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
      if (o instanceof DiariesByDateRangeQuery.ProfilePicture) {
        DiariesByDateRangeQuery.ProfilePicture that = (DiariesByDateRangeQuery.ProfilePicture) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    /**
     * With thumbnailUrl null: h = ((1 * 1000003) ^ t) * 1000003 ^ 0, where t is
     * __typename.hashCode() and the multiplication wraps on int overflow.
     */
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

    /**
     * Has no child mappers; it reads two strings and builds the picture.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.ProfilePicture> {
      @Override
      public DiariesByDateRangeQuery.ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new DiariesByDateRangeQuery.ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * A badge attached to an author; its badgeType object is optional.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Null when the badge has no type object in the response.
     */
    public final @Nullable BadgeType badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Badge(@NotNull String __typename, @Nullable BadgeType badgeType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable BadgeType badgeType() {
      return this.badgeType;
    }

    /**
     * Writes __typename and then the nested badge type, if there is one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes an explicit null when there is no badge type instead of calling its marshaller.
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
      if (o instanceof DiariesByDateRangeQuery.Badge) {
        DiariesByDateRangeQuery.Badge that = (DiariesByDateRangeQuery.Badge) o;
        return this.__typename.equals(that.__typename)
         && ((this.badgeType == null) ? (that.badgeType == null) : this.badgeType.equals(that.badgeType));
      }
      return false;
    }

    /**
     * Two rounds of mixing; the nested type adds its own cached hash, or 0 when it is absent.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (badgeType == null) ? 0 : badgeType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one BadgeType mapper, reused for every badge.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Badge> {
      public final DiariesByDateRangeQuery.BadgeType.Mapper badgeTypeFieldMapper = new DiariesByDateRangeQuery.BadgeType.Mapper();

      @Override
      public DiariesByDateRangeQuery.Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader covers only the badgeType object, and its result may be null.
        final BadgeType badgeType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BadgeType>() {
          @Override
          public BadgeType read(ResponseReader reader) {
            return badgeTypeFieldMapper.map(reader);
          }
        });
        return new DiariesByDateRangeQuery.Badge(__typename, badgeType);
      }
    }
  }

  /**
   * Badge details: an optional icon URL and an optional target-type enum parsed from a string.
   */
  public static class BadgeType {
    /**
     * Index 2 is read as a string and converted to BadgeTargetType in the Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String iconUrl;

    /**
     * Null when the response had no string; otherwise the result of BadgeTargetType.safeValueOf.
     */
    public final @Nullable BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BadgeType(@NotNull String __typename, @Nullable String iconUrl,
        @Nullable BadgeTargetType badgeTargetType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
     * Writes the target type back as its raw string, the inverse of the Mapper's conversion.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          // The null check keeps rawValue() from being called on a missing enum.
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

    /**
     * Equal when __typename, iconUrl and badgeTargetType all match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.BadgeType) {
        DiariesByDateRangeQuery.BadgeType that = (DiariesByDateRangeQuery.BadgeType) o;
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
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
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads three strings and converts only the last one to an enum.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.BadgeType> {
      @Override
      public DiariesByDateRangeQuery.BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final String badgeTargetTypeValue = reader.readString($responseFields[2]);
        // Same null guard as the diary enums: safeValueOf runs only when a string was returned.
        final BadgeTargetType badgeTargetType = badgeTargetTypeValue != null ? BadgeTargetType.safeValueOf(badgeTargetTypeValue) : null;
        return new DiariesByDateRangeQuery.BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * One diary image with a full URL and a mid-size URL, both optional.
   */
  public static class Image {
    /**
     * Three string fields; only __typename is non-nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String url;

    public final @Nullable String midSizeUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; either URL may be null.
     */
    public Image(@NotNull String __typename, @Nullable String url, @Nullable String midSizeUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.midSizeUrl = midSizeUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable String midSizeUrl() {
      return this.midSizeUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], midSizeUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "midSizeUrl=" + midSizeUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.Image) {
        DiariesByDateRangeQuery.Image that = (DiariesByDateRangeQuery.Image) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl));
      }
      return false;
    }

    /**
     * Three rounds of mixing; a null URL contributes 0 to its round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in array order and builds the image.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Image> {
      @Override
      public DiariesByDateRangeQuery.Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String midSizeUrl = reader.readString($responseFields[2]);
        return new DiariesByDateRangeQuery.Image(__typename, url, midSizeUrl);
      }
    }
  }

  /**
   * Place attached to a diary, holding only an optional name.
   */
  public static class Location {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Null when the server sent no name.
     */
    public final @Nullable String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Location(@NotNull String __typename, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    /**
     * Writes the two strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.Location) {
        DiariesByDateRangeQuery.Location that = (DiariesByDateRangeQuery.Location) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * For a null name the final round XORs 0, leaving h = (1000003 ^ t) * 1000003, where t is
     * __typename.hashCode().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers; two strings are read and passed to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Location> {
      @Override
      public DiariesByDateRangeQuery.Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new DiariesByDateRangeQuery.Location(__typename, name);
      }
    }
  }

  /**
   * Weather for a diary: an optional integer code, a double temperature and text. The numbers are
   * boxed so that an absent value stays null instead of becoming 0.
   */
  public static class Weather {
    /**
     * Index 1 is read as an int and index 2 as a double, so the marshaller and the Mapper use the
     * matching typed calls at those positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("temperature", "temperature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Boxed Integer; null means the response had no code.
     */
    public final @Nullable Integer code;

    /**
     * Boxed Double; null means no temperature, which is different from a reading of 0.0.
     */
    public final @Nullable Double temperature;

    public final @Nullable String text;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Weather(@NotNull String __typename, @Nullable Integer code, @Nullable Double temperature,
        @Nullable String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.temperature = temperature;
      this.text = text;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer code() {
      return this.code;
    }

    public @Nullable Double temperature() {
      return this.temperature;
    }

    public @Nullable String text() {
      return this.text;
    }

    /**
     * Writes each field with the typed writer that matches its descriptor.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed Integer is passed as it is, so a null code is written as null.
          writer.writeInt($responseFields[1], code);
          // Same for the temperature: a null Double is written as null, not as 0.
          writer.writeDouble($responseFields[2], temperature);
          writer.writeString($responseFields[3], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weather{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "temperature=" + temperature + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    /**
     * Fields are compared one by one; the temperature uses Double.equals, not ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.Weather) {
        DiariesByDateRangeQuery.Weather that = (DiariesByDateRangeQuery.Weather) o;
        // Double.equals compares bit patterns, so NaN equals NaN and 0.0 does not equal -0.0,
        // unlike ==.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    /**
     * Four rounds of mixing. Integer.hashCode is the int value itself, so a code of 3 adds 3 in
     * its round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers; it reads the four fields in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Weather> {
      @Override
      public DiariesByDateRangeQuery.Weather map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt and readDouble return boxed values, so nulls go straight into the constructor.
        final Integer code = reader.readInt($responseFields[1]);
        final Double temperature = reader.readDouble($responseFields[2]);
        final String text = reader.readString($responseFields[3]);
        return new DiariesByDateRangeQuery.Weather(__typename, code, temperature, text);
      }
    }
  }

  /**
   * One entry of userDiaries, with the same fields and rules as VipDiary. Its nested objects use
   * the separate classes Author1, Image1, Location1 and Weather1. Because equals checks the exact
   * class through instanceof, a UserDiary never equals a VipDiary.
   */
  public static class UserDiary {
    /**
     * Same ten descriptors and index order as VipDiary's array; the marshaller and the Mapper
     * below rely on these positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("weather", "weather", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Author1, not Author, so authors from the two lists cannot be swapped without conversion.
     */
    public final @NotNull Author1 author;

    public final @Nullable String content;

    public final @Nullable OffsetDateTimeValue createdAt;

    public final @Nullable DisplayType displayType;

    public final @NotNull String exId;

    /**
     * Never null after construction, but it may be empty; its elements are Image1 objects.
     */
    public final @NotNull List<Image1> images;

    public final @Nullable Location1 location;

    public final @Nullable DiaryLabel label;

    public final @Nullable Weather1 weather;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, author, exId and images; the other values are stored by reference as
     * given.
     */
    public UserDiary(@NotNull String __typename, @NotNull Author1 author, @Nullable String content,
        @Nullable OffsetDateTimeValue createdAt, @Nullable DisplayType displayType,
        @NotNull String exId, @NotNull List<Image1> images, @Nullable Location1 location,
        @Nullable DiaryLabel label, @Nullable Weather1 weather) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.content = content;
      this.createdAt = createdAt;
      this.displayType = displayType;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.images = Utils.checkNotNull(images, "images == null");
      this.location = location;
      this.label = label;
      this.weather = weather;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Author1 author() {
      return this.author;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public @Nullable DisplayType displayType() {
      return this.displayType;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @NotNull List<Image1> images() {
      return this.images;
    }

    public @Nullable Location1 location() {
      return this.location;
    }

    public @Nullable DiaryLabel label() {
      return this.label;
    }

    public @Nullable Weather1 weather() {
      return this.weather;
    }

    /**
     * Mirrors VipDiary's marshaller: enums are written as raw strings, absent optional objects as
     * null, and nested values through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // author is written without a null check because the constructor guarantees it.
          writer.writeObject($responseFields[1], author.marshaller());
          writer.writeString($responseFields[2], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeString($responseFields[4], displayType != null ? displayType.rawValue() : null);
          writer.writeString($responseFields[5], exId);
          writer.writeList($responseFields[6], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image1 $item : (List<Image1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[7], location != null ? location.marshaller() : null);
          // The null check keeps rawValue() from being called on a missing label.
          writer.writeString($responseFields[8], label != null ? label.rawValue() : null);
          writer.writeObject($responseFields[9], weather != null ? weather.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserDiary{"
          + "__typename=" + __typename + ", "
          + "author=" + author + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "displayType=" + displayType + ", "
          + "exId=" + exId + ", "
          + "images=" + images + ", "
          + "location=" + location + ", "
          + "label=" + label + ", "
          + "weather=" + weather
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all ten fields; the nested Author1 and the Image1 list use their own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.UserDiary) {
        DiariesByDateRangeQuery.UserDiary that = (DiariesByDateRangeQuery.UserDiary) o;
        return this.__typename.equals(that.__typename)
         && this.author.equals(that.author)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && this.exId.equals(that.exId)
         && this.images.equals(that.images)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather));
      }
      return false;
    }

    /**
     * Ten rounds of multiply-then-XOR in field order, with 0 for each null field.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The four child mappers are made once and reused for every user diary this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.UserDiary> {
      public final DiariesByDateRangeQuery.Author1.Mapper author1FieldMapper = new DiariesByDateRangeQuery.Author1.Mapper();

      public final DiariesByDateRangeQuery.Image1.Mapper image1FieldMapper = new DiariesByDateRangeQuery.Image1.Mapper();

      public final DiariesByDateRangeQuery.Location1.Mapper location1FieldMapper = new DiariesByDateRangeQuery.Location1.Mapper();

      public final DiariesByDateRangeQuery.Weather1.Mapper weather1FieldMapper = new DiariesByDateRangeQuery.Weather1.Mapper();

      /**
       * Reads in $responseFields order; the required fields are checked only by the constructor at
       * the end.
       */
      @Override
      public DiariesByDateRangeQuery.UserDiary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Author1 author = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) {
            return author1FieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[2]);
        // The cast throws ClassCastException if the value produced for OFFSETDATETIME is not an
        // OffsetDateTimeValue; null stays null.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String displayTypeValue = reader.readString($responseFields[4]);
        // safeValueOf runs only on a non-null string; a missing displayType stays null.
        final DisplayType displayType = displayTypeValue != null ? DisplayType.safeValueOf(displayTypeValue) : null;
        final String exId = reader.readString($responseFields[5]);
        // Each image object is parsed by the shared image1FieldMapper, in response order.
        final List<Image1> images = reader.readList($responseFields[6], new ResponseReader.ListReader<Image1>() {
          @Override
          public Image1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image1>() {
              @Override
              public Image1 read(ResponseReader reader) {
                return image1FieldMapper.map(reader);
              }
            });
          }
        });
        final Location1 location = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Location1>() {
          @Override
          public Location1 read(ResponseReader reader) {
            return location1FieldMapper.map(reader);
          }
        });
        final String labelValue = reader.readString($responseFields[8]);
        // The same null guard is used for the label string.
        final DiaryLabel label = labelValue != null ? DiaryLabel.safeValueOf(labelValue) : null;
        final Weather1 weather = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Weather1>() {
          @Override
          public Weather1 read(ResponseReader reader) {
            return weather1FieldMapper.map(reader);
          }
        });
        // The constructor enforces __typename, author, exId and images.
        return new DiariesByDateRangeQuery.UserDiary(__typename, author, content, createdAt, displayType, exId, images, location, label, weather);
      }
    }
  }

  /**
   * Author of a user diary; it has the same fields and null rules as Author but is a separate
   * class.
   */
  public static class Author1 {
    /**
     * Indexes 0 to 5 as in Author's array; roles and badges use different list readers and
     * writers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ProfilePicture1 profilePicture;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    /**
     * Elements come from InAppRole.safeValueOf, one per role string.
     */
    public final @Nullable List<InAppRole> roles;

    /**
     * Elements are Badge1 objects, parsed through Badge1.Mapper.
     */
    public final @Nullable List<Badge1> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Author1(@NotNull String __typename, @Nullable ProfilePicture1 profilePicture,
        @NotNull String exId, @Nullable String screenName, @Nullable List<InAppRole> roles,
        @Nullable List<Badge1> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profilePicture = profilePicture;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.roles = roles;
      this.badges = badges;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfilePicture1 profilePicture() {
      return this.profilePicture;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @Nullable String screenName() {
      return this.screenName;
    }

    public @Nullable List<InAppRole> roles() {
      return this.roles;
    }

    public @Nullable List<Badge1> badges() {
      return this.badges;
    }

    /**
     * Roles are written as raw strings and badges as nested objects, each through its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeString($responseFields[2], exId);
          writer.writeString($responseFields[3], screenName);
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (InAppRole $item : (List<InAppRole>) items) {
                // The raw string is the form the Mapper passes to safeValueOf when reading the
                // list.
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[5], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge1 $item : (List<Badge1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author1{"
          + "__typename=" + __typename + ", "
          + "profilePicture=" + profilePicture + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "roles=" + roles + ", "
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
      if (o instanceof DiariesByDateRangeQuery.Author1) {
        DiariesByDateRangeQuery.Author1 that = (DiariesByDateRangeQuery.Author1) o;
        return this.__typename.equals(that.__typename)
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    /**
     * Six rounds of mixing; a null list or picture contributes 0 to its round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a ProfilePicture1 mapper and a Badge1 mapper, both reused for every author.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Author1> {
      public final DiariesByDateRangeQuery.ProfilePicture1.Mapper profilePicture1FieldMapper = new DiariesByDateRangeQuery.ProfilePicture1.Mapper();

      public final DiariesByDateRangeQuery.Badge1.Mapper badge1FieldMapper = new DiariesByDateRangeQuery.Badge1.Mapper();

      @Override
      public DiariesByDateRangeQuery.Author1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfilePicture1 profilePicture = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfilePicture1>() {
          @Override
          public ProfilePicture1 read(ResponseReader reader) {
            return profilePicture1FieldMapper.map(reader);
          }
        });
        final String exId = reader.readString($responseFields[2]);
        final String screenName = reader.readString($responseFields[3]);
        // For this list each element is a string that becomes an enum, not a nested object.
        final List<InAppRole> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            // There is no null guard here, unlike the single enum fields; each string goes
            // straight to safeValueOf.
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        final List<Badge1> badges = reader.readList($responseFields[5], new ResponseReader.ListReader<Badge1>() {
          @Override
          public Badge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge1>() {
              @Override
              public Badge1 read(ResponseReader reader) {
                return badge1FieldMapper.map(reader);
              }
            });
          }
        });
        // Only __typename and exId are checked at this point.
        return new DiariesByDateRangeQuery.Author1(__typename, profilePicture, exId, screenName, roles, badges);
      }
    }
  }

  /**
   * Picture of a user-diary author, holding only an optional thumbnail URL.
   */
  public static class ProfilePicture1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; thumbnailUrl may be null.
     */
    public ProfilePicture1(@NotNull String __typename, @Nullable String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        $toString = "ProfilePicture1{"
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
      if (o instanceof DiariesByDateRangeQuery.ProfilePicture1) {
        DiariesByDateRangeQuery.ProfilePicture1 that = (DiariesByDateRangeQuery.ProfilePicture1) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    /**
     * Two rounds of mixing; with no thumbnail the result is (1000003 ^ t) * 1000003, where t is
     * __typename.hashCode().
     */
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

    /**
     * Reads two strings and builds the picture; it has no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.ProfilePicture1> {
      @Override
      public DiariesByDateRangeQuery.ProfilePicture1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new DiariesByDateRangeQuery.ProfilePicture1(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Badge of a user-diary author; its badgeType object is optional.
   */
  public static class Badge1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable BadgeType1 badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Badge1(@NotNull String __typename, @Nullable BadgeType1 badgeType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable BadgeType1 badgeType() {
      return this.badgeType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes an explicit null instead of calling marshaller() on a missing badge type.
          writer.writeObject($responseFields[1], badgeType != null ? badgeType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge1{"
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
      if (o instanceof DiariesByDateRangeQuery.Badge1) {
        DiariesByDateRangeQuery.Badge1 that = (DiariesByDateRangeQuery.Badge1) o;
        return this.__typename.equals(that.__typename)
         && ((this.badgeType == null) ? (that.badgeType == null) : this.badgeType.equals(that.badgeType));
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
        h ^= (badgeType == null) ? 0 : badgeType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one BadgeType1 mapper, reused for every badge.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Badge1> {
      public final DiariesByDateRangeQuery.BadgeType1.Mapper badgeType1FieldMapper = new DiariesByDateRangeQuery.BadgeType1.Mapper();

      @Override
      public DiariesByDateRangeQuery.Badge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final BadgeType1 badgeType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BadgeType1>() {
          @Override
          public BadgeType1 read(ResponseReader reader) {
            return badgeType1FieldMapper.map(reader);
          }
        });
        return new DiariesByDateRangeQuery.Badge1(__typename, badgeType);
      }
    }
  }

  /**
   * Badge details for user-diary authors: an optional icon URL and an optional target-type enum.
   */
  public static class BadgeType1 {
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

    public BadgeType1(@NotNull String __typename, @Nullable String iconUrl,
        @Nullable BadgeTargetType badgeTargetType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
     * Writes the target type back as its raw string, or null when it is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          // The inverse of the safeValueOf call in the Mapper.
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeType1{"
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
      if (o instanceof DiariesByDateRangeQuery.BadgeType1) {
        DiariesByDateRangeQuery.BadgeType1 that = (DiariesByDateRangeQuery.BadgeType1) o;
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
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
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads three strings and converts the last one to an enum when it is present.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.BadgeType1> {
      @Override
      public DiariesByDateRangeQuery.BadgeType1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final String badgeTargetTypeValue = reader.readString($responseFields[2]);
        // safeValueOf runs only on a non-null string; otherwise the field stays null.
        final BadgeTargetType badgeTargetType = badgeTargetTypeValue != null ? BadgeTargetType.safeValueOf(badgeTargetTypeValue) : null;
        return new DiariesByDateRangeQuery.BadgeType1(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Image of a user diary with an optional full URL and an optional mid-size URL.
   */
  public static class Image1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String url;

    public final @Nullable String midSizeUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Image1(@NotNull String __typename, @Nullable String url, @Nullable String midSizeUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.midSizeUrl = midSizeUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable String midSizeUrl() {
      return this.midSizeUrl;
    }

    /**
     * Writes the three strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], midSizeUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image1{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "midSizeUrl=" + midSizeUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.Image1) {
        DiariesByDateRangeQuery.Image1 that = (DiariesByDateRangeQuery.Image1) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings and builds the image; only __typename is required.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Image1> {
      @Override
      public DiariesByDateRangeQuery.Image1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String midSizeUrl = reader.readString($responseFields[2]);
        return new DiariesByDateRangeQuery.Image1(__typename, url, midSizeUrl);
      }
    }
  }

  /**
   * Place attached to a user diary, holding only an optional name.
   */
  public static class Location1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Location1(@NotNull String __typename, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location1{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when __typename and name match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.Location1) {
        DiariesByDateRangeQuery.Location1 that = (DiariesByDateRangeQuery.Location1) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads two strings and builds the location.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Location1> {
      @Override
      public DiariesByDateRangeQuery.Location1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new DiariesByDateRangeQuery.Location1(__typename, name);
      }
    }
  }

  /**
   * Weather for a user diary, with boxed numbers so that absent values stay null instead of 0.
   */
  public static class Weather1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("temperature", "temperature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Boxed Integer; null means the response had no code.
     */
    public final @Nullable Integer code;

    /**
     * Boxed Double; null means no temperature, not a reading of 0.0.
     */
    public final @Nullable Double temperature;

    public final @Nullable String text;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Weather1(@NotNull String __typename, @Nullable Integer code, @Nullable Double temperature,
        @Nullable String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.temperature = temperature;
      this.text = text;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer code() {
      return this.code;
    }

    public @Nullable Double temperature() {
      return this.temperature;
    }

    public @Nullable String text() {
      return this.text;
    }

    /**
     * Writes each value with the typed writer that matches its descriptor; null numbers are
     * written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeDouble($responseFields[2], temperature);
          writer.writeString($responseFields[3], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weather1{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "temperature=" + temperature + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    /**
     * Uses Double.equals for the temperature, so NaN equals NaN and 0.0 does not equal -0.0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiariesByDateRangeQuery.Weather1) {
        DiariesByDateRangeQuery.Weather1 that = (DiariesByDateRangeQuery.Weather1) o;
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    /**
     * Four rounds of mixing. Integer.hashCode is the int value, and Double.hashCode mixes the two
     * halves of the value's bits.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers; the four fields are read in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<DiariesByDateRangeQuery.Weather1> {
      @Override
      public DiariesByDateRangeQuery.Weather1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, so a missing code stays null.
        final Integer code = reader.readInt($responseFields[1]);
        final Double temperature = reader.readDouble($responseFields[2]);
        final String text = reader.readString($responseFields[3]);
        return new DiariesByDateRangeQuery.Weather1(__typename, code, temperature, text);
      }
    }
  }
}
