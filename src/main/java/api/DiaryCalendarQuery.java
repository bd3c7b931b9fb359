/*
 * Defines a GraphQL query that fetches the diary calendar entries for one month, along with typed
 * classes for its response. Callers supply the month string, either directly or through Builder.
 * It is stored in Variables and sent as the $month argument. The runtime then calls
 * responseFieldMapper, which builds a Data holding a list of GetDiaryCalendar entries, each of
 * which may hold a list of Festival entries. In each response class, the order of $responseFields
 * is what both its Mapper (reading) and its marshaller (writing) index into, so all three must
 * change together. Response fields are final, and toString and hashCode are computed once and
 * cached.
 */
package api;

import api.type.CustomType;
import api.type.DiaryLabel;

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

import unnamed.CalendarDate;

public final class DiaryCalendarQuery implements Query<DiaryCalendarQuery.Data, DiaryCalendarQuery.Data, DiaryCalendarQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so the runtime can identify this operation by a fixed key
   * instead of the full query text.
   */
  public static final String OPERATION_ID = "00903e05eaf5db664dff15c0696ae89de3d9d0e81449ce2cdda051b168bfb6cd";
  
  /**
   * Minified once at class load. Every field selected here has a matching entry in a
   * $responseFields array below, so adding a field to the selection also needs an entry in that
   * array, its Mapper and its marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query DiaryCalendarQuery($month : String!) {\n"
        + "  getDiaryCalendar(month : $month) {\n"
        + "    __typename\n"
        + "    date\n"
        + "    festivals {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    hasUserDiary\n"
        + "    hasVipDiary\n"
        + "    vipDiaryCount\n"
        + "    vipDiaryLabel\n"
        + "    vipDiaryLocked\n"
        + "    vipDiaryViewed\n"
        + "  }\n"
        + "}");
  
  /**
   * One shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DiaryCalendarQuery";
    }
  };
  
  public final DiaryCalendarQuery.Variables variables;
  
  /**
   * Rejects a null month at once, so no query exists without the $month variable that the document
   * declares as String!. The string's format is not checked here.
   */
  public DiaryCalendarQuery(@NotNull String month) {
    Utils.checkNotNull(month, "month == null");
    variables = new DiaryCalendarQuery.Variables(month);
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
  public DiaryCalendarQuery.Data wrapData(DiaryCalendarQuery.Data data) {
    return data;
  }
  
  @Override
  public DiaryCalendarQuery.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<DiaryCalendarQuery.Data> responseFieldMapper() {
    return new DiaryCalendarQuery.Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Holds the month twice: in a typed field for direct access and in valueMap for generic access
   * by variable name. The marshaller writes from the field.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull String month;
    
    /**
     * Insertion-ordered map whose single "month" entry is added in the constructor. It is
     * transient, so Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    public Variables(@NotNull String month) {
      this.month = month;
      // Keeps the map in step with the field; both take the constructor argument, and nothing
      // shown changes either one afterwards.
      this.valueMap.put("month", month);
    }
    
    public @NotNull String month() {
      return month;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the same name the query declares ($month), as a string value.
          writer.writeString("month", month);
        }
      };
    }
  }
  
  /**
   * Top level of the response, holding the list returned by getDiaryCalendar, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single list field. Its "month" argument is a reference to the operation variable named
     * month, not a literal value, and the true flag marks the field as nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getDiaryCalendar", "getDiaryCalendar", new UnmodifiableMapBuilder<String, Object>(1)
        .put("month", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "month")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @Nullable List<GetDiaryCalendar> getDiaryCalendar;
    
    /**
     * Lazily filled cache. A first call from two threads at once may build the string twice, each
     * time from the same final field.
     */
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    /**
     * A separate flag is needed because 0 is a possible hash, so $hashCode alone could not tell
     * "not yet computed" from "computed as zero".
     */
    public transient volatile boolean $hashCodeMemoized;
    
    public Data(@Nullable List<GetDiaryCalendar> getDiaryCalendar) {
      this.getDiaryCalendar = getDiaryCalendar;
    }
    
    public @Nullable List<GetDiaryCalendar> getDiaryCalendar() {
      return this.getDiaryCalendar;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element writes itself through its own marshaller, so nested fields follow
          // GetDiaryCalendar's $responseFields order.
          writer.writeList($responseFields[0], getDiaryCalendar, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetDiaryCalendar) item).marshaller());
              }
            }
          });
        }
      };
    }
    
    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getDiaryCalendar=" + getDiaryCalendar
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
        // Equal when both lists are null, or when the lists are equal element by element, which
        // relies on GetDiaryCalendar.equals.
        return ((this.getDiaryCalendar == null) ? (that.getDiaryCalendar == null) : this.getDiaryCalendar.equals(that.getDiaryCalendar));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // using 0 for null. With a null list: 1 * 1000003 = 1000003, and XOR 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getDiaryCalendar == null) ? 0 : getDiaryCalendar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper, created with this Mapper and reused for every list element.
       */
      public final GetDiaryCalendar.Mapper getDiaryCalendarFieldMapper = new GetDiaryCalendar.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // Reads each list element as an object and converts it with the shared nested mapper,
        // keeping the response's element order.
        final List<GetDiaryCalendar> getDiaryCalendar = reader.readList($responseFields[0], new ResponseReader.ListReader<GetDiaryCalendar>() {
          @Override
          public GetDiaryCalendar read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetDiaryCalendar>() {
              @Override
              public GetDiaryCalendar read(ResponseReader reader) {
                return getDiaryCalendarFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getDiaryCalendar);
      }
    }
  }
  
  /**
   * 日历信息
   */
  public static class GetDiaryCalendar {
    /**
     * The array index is the contract used by Mapper.map and marshaller: 0 __typename, 1 date, 2
     * festivals, 3 hasUserDiary, 4 hasVipDiary, 5 vipDiaryCount, 6 vipDiaryLabel, 7
     * vipDiaryLocked, 8 vipDiaryViewed. Only __typename and vipDiaryCount are declared non-null
     * (false); all others may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.LOCALDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("festivals", "festivals", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasUserDiary", "hasUserDiary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasVipDiary", "hasVipDiary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("vipDiaryCount", "vipDiaryCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vipDiaryLabel", "vipDiaryLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vipDiaryLocked", "vipDiaryLocked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vipDiaryViewed", "vipDiaryViewed", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    /**
     * Never null once constructed, because the constructor rejects null.
     */
    public final @NotNull String __typename;
    
    /**
     * Read through the LOCALDATE custom-type field and then cast, so any adapter registered for
     * that type must produce a CalendarDate or the cast in Mapper.map fails.
     */
    public final @Nullable CalendarDate date;
    
    /**
     * 节假日列表
     */
    public final @Nullable List<Festival> festivals;
    
    /**
     * 是否含用户笔记
     */
    public final @Nullable Boolean hasUserDiary;
    
    /**
     * 是否含vip日记
     */
    public final @Nullable Boolean hasVipDiary;
    
    /**
     * vip日记数量
     */
    public final int vipDiaryCount;
    
    /**
     * vip日记标记
     */
    public final @Nullable DiaryLabel vipDiaryLabel;
    
    /**
     * vip日记是否加锁
     */
    public final @Nullable Boolean vipDiaryLocked;
    
    /**
     * vip日记是否已查看
     */
    public final @Nullable Boolean vipDiaryViewed;
    
    /**
     * Lazily filled cache. Like the hash cache below, a concurrent first call may compute the
     * value twice from the same final fields.
     */
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    /**
     * Marks $hashCode as valid, since a computed hash of 0 is indistinguishable from the default
     * value.
     */
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked. Every other argument, including null lists and null Booleans, is
     * stored as given.
     */
    public GetDiaryCalendar(@NotNull String __typename, @Nullable CalendarDate date,
        @Nullable List<Festival> festivals, @Nullable Boolean hasUserDiary,
        @Nullable Boolean hasVipDiary, int vipDiaryCount, @Nullable DiaryLabel vipDiaryLabel,
        @Nullable Boolean vipDiaryLocked, @Nullable Boolean vipDiaryViewed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.festivals = festivals;
      this.hasUserDiary = hasUserDiary;
      this.hasVipDiary = hasVipDiary;
      // A primitive int, so a count cannot be absent here, unlike the nullable Boolean fields.
      this.vipDiaryCount = vipDiaryCount;
      this.vipDiaryLabel = vipDiaryLabel;
      this.vipDiaryLocked = vipDiaryLocked;
      this.vipDiaryViewed = vipDiaryViewed;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable CalendarDate date() {
      return this.date;
    }
    
    /**
     * 节假日列表
     */
    public @Nullable List<Festival> festivals() {
      return this.festivals;
    }
    
    /**
     * 是否含用户笔记
     */
    public @Nullable Boolean hasUserDiary() {
      return this.hasUserDiary;
    }
    
    /**
     * 是否含vip日记
     */
    public @Nullable Boolean hasVipDiary() {
      return this.hasVipDiary;
    }
    
    /**
     * vip日记数量
     */
    public int vipDiaryCount() {
      return this.vipDiaryCount;
    }
    
    /**
     * vip日记标记
     */
    public @Nullable DiaryLabel vipDiaryLabel() {
      return this.vipDiaryLabel;
    }
    
    /**
     * vip日记是否加锁
     */
    public @Nullable Boolean vipDiaryLocked() {
      return this.vipDiaryLocked;
    }
    
    /**
     * vip日记是否已查看
     */
    public @Nullable Boolean vipDiaryViewed() {
      return this.vipDiaryViewed;
    }
    
    /**
     * Writes fields in $responseFields order. The label goes out as its raw string, which reverses
     * the parsing done in Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Uses the same custom-type field that is used for reading, so the date is serialized by
          // the adapter for LOCALDATE.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          // Each festival writes itself through its own marshaller, following Festival's field
          // order.
          writer.writeList($responseFields[2], festivals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Festival) item).marshaller());
              }
            }
          });
          writer.writeBoolean($responseFields[3], hasUserDiary);
          writer.writeBoolean($responseFields[4], hasVipDiary);
          writer.writeInt($responseFields[5], vipDiaryCount);
          // A null label is written as null; otherwise rawValue() supplies the string form of the
          // enum.
          writer.writeString($responseFields[6], vipDiaryLabel != null ? vipDiaryLabel.rawValue() : null);
          writer.writeBoolean($responseFields[7], vipDiaryLocked);
          writer.writeBoolean($responseFields[8], vipDiaryViewed);
        }
      };
    }
    
    @Override
    public String toString() {
      // Computed on the first call and reused, like the cached hash.
      if ($toString == null) {
        $toString = "GetDiaryCalendar{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "festivals=" + festivals + ", "
          + "hasUserDiary=" + hasUserDiary + ", "
          + "hasVipDiary=" + hasVipDiary + ", "
          + "vipDiaryCount=" + vipDiaryCount + ", "
          + "vipDiaryLabel=" + vipDiaryLabel + ", "
          + "vipDiaryLocked=" + vipDiaryLocked + ", "
          + "vipDiaryViewed=" + vipDiaryViewed
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDiaryCalendar) {
        GetDiaryCalendar that = (GetDiaryCalendar) o;
        // __typename is compared directly because it is never null, and vipDiaryCount is compared
        // with == as a primitive. Every other field uses a null-safe comparison in which two nulls
        // count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.festivals == null) ? (that.festivals == null) : this.festivals.equals(that.festivals))
         && ((this.hasUserDiary == null) ? (that.hasUserDiary == null) : this.hasUserDiary.equals(that.hasUserDiary))
         && ((this.hasVipDiary == null) ? (that.hasVipDiary == null) : this.hasVipDiary.equals(that.hasVipDiary))
         && this.vipDiaryCount == that.vipDiaryCount
         && ((this.vipDiaryLabel == null) ? (that.vipDiaryLabel == null) : this.vipDiaryLabel.equals(that.vipDiaryLabel))
         && ((this.vipDiaryLocked == null) ? (that.vipDiaryLocked == null) : this.vipDiaryLocked.equals(that.vipDiaryLocked))
         && ((this.vipDiaryViewed == null) ? (that.vipDiaryViewed == null) : this.vipDiaryViewed.equals(that.vipDiaryViewed));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // No null check is needed, because the constructor guarantees __typename is non-null.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (festivals == null) ? 0 : festivals.hashCode();
        h *= 1000003;
        h ^= (hasUserDiary == null) ? 0 : hasUserDiary.hashCode();
        h *= 1000003;
        h ^= (hasVipDiary == null) ? 0 : hasVipDiary.hashCode();
        h *= 1000003;
        // The int is XORed in as its own hash. For example, a count of 3 flips the two lowest bits
        // of h.
        h ^= vipDiaryCount;
        h *= 1000003;
        h ^= (vipDiaryLabel == null) ? 0 : vipDiaryLabel.hashCode();
        h *= 1000003;
        h ^= (vipDiaryLocked == null) ? 0 : vipDiaryLocked.hashCode();
        h *= 1000003;
        h ^= (vipDiaryViewed == null) ? 0 : vipDiaryViewed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<GetDiaryCalendar> {
      /**
       * One festival mapper, reused for every element of a day's festivals list.
       */
      public final Festival.Mapper festivalFieldMapper = new Festival.Mapper();
      
      @Override
      public GetDiaryCalendar map(ResponseReader reader) {
        // Reads the fields in $responseFields order. A null __typename here makes the
        // constructor's checkNotNull throw.
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the adapter for LOCALDATE returns CalendarDate; a different type throws
        // ClassCastException.
        final CalendarDate date = (CalendarDate) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<Festival> festivals = reader.readList($responseFields[2], new ResponseReader.ListReader<Festival>() {
          @Override
          public Festival read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Festival>() {
              @Override
              public Festival read(ResponseReader reader) {
                return festivalFieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean hasUserDiary = reader.readBoolean($responseFields[3]);
        final Boolean hasVipDiary = reader.readBoolean($responseFields[4]);
        // Read into a primitive int, matching the field's non-null declaration in $responseFields.
        final int vipDiaryCount = reader.readInt($responseFields[5]);
        final DiaryLabel vipDiaryLabel;
        String vipDiaryLabelStr = reader.readString($responseFields[6]);
        // The label arrives as a string and is converted with safeValueOf only when present, so a
        // missing label stays null rather than being passed on.
        vipDiaryLabel = vipDiaryLabelStr != null ? DiaryLabel.safeValueOf(vipDiaryLabelStr) : null;
        final Boolean vipDiaryLocked = reader.readBoolean($responseFields[7]);
        final Boolean vipDiaryViewed = reader.readBoolean($responseFields[8]);
        // Arguments must follow the constructor's parameter order, which matches the
        // $responseFields order.
        return new GetDiaryCalendar(__typename, date, festivals, hasUserDiary, hasVipDiary, vipDiaryCount, vipDiaryLabel, vipDiaryLocked, vipDiaryViewed);
      }
    }
  }
  
  /**
   * One named entry in a calendar day's festivals list, with a required __typename and an optional
   * name.
   */
  public static class Festival {
    /**
     * Index 0 is __typename and index 1 is name; Mapper.map and marshaller both read and write by
     * these positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    /**
     * 名称
     */
    public final @Nullable String name;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Festival(@NotNull String __typename, @Nullable String name) {
      // Same rule as GetDiaryCalendar: only __typename is required, and a null value throws here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    /**
     * 名称
     */
    public @Nullable String name() {
      return this.name;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The name may be null and is written as null in that case.
          writer.writeString($responseFields[1], name);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached, like the cached hash below.
        $toString = "Festival{"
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
      if (o instanceof Festival) {
        Festival that = (Festival) o;
        // The name is compared null-safely, so two festivals with the same __typename and null
        // names are equal.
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
        // Example with a null name: h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003, then
        // XOR 0 leaves that value unchanged.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Festival> {
      @Override
      public Festival map(ResponseReader reader) {
        // Reads both fields by position. A null __typename is rejected when the Festival is
        // constructed.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Festival(__typename, name);
      }
    }
  }
  
  /**
   * A mutable builder: month starts out null until month() sets it, and build() then creates the
   * immutable query.
   */
  public static final class Builder {
    public @NotNull String month;
    
    public Builder() {
    }
    
    public Builder month(@NotNull String month) {
      this.month = month;
      // Returns this builder so calls can be chained before build().
      return this;
    }
    
    public DiaryCalendarQuery build() {
      // The null check runs at build time, so an unset month fails here with "month == null"
      // instead of producing a query without its required variable.
      Utils.checkNotNull(month, "month == null");
      return new DiaryCalendarQuery(month);
    }
  }
}
