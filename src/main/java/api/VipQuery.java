/*
 * Defines a GraphQL query with no variables that asks for one getVip object, together with the
 * immutable value classes that hold its response. Data.Mapper reads the response by passing the
 * nested getVip object to GetVip.Mapper, which in turn passes vipNotificationIcon to
 * VipNotificationIcon.Mapper. Each marshaller() reverses that path and writes fields through the
 * same $responseFields entries, so reading and writing share one field table per class. Each value
 * class caches its toString and hashCode in transient volatile fields after the first call.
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

public final class VipQuery implements Query<VipQuery.Data, VipQuery.Data, Operation.Variables> {
  /**
   * operationId() returns this constant unchanged.
   */
  public static final String OPERATION_ID = "dc32040c88d029fe23bef942012d4c93faab732614967a7a5240dc3846352703";

  /**
   * Minified once at class load; every field selected here must have a matching entry in the
   * $responseFields array of Data, GetVip or VipNotificationIcon, because the mappers read only
   * those entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VipQuery {\n"
      + "  getVip {\n"
      + "    __typename\n"
      + "    hasUnreadVipHistoryRecord\n"
      + "    unreadTimelineCount\n"
      + "    vipNotificationIcon {\n"
      + "      __typename\n"
      + "      thumbnailUrl\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "VipQuery";
    }
  };

  /**
   * The query takes no arguments, so it always uses the shared empty variables, and Builder has
   * nothing to set.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Both data type parameters of Query are Data, so the parsed result is returned as is.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is built on each call, and each mapper creates its own child mappers.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public VipQuery build() {
      return new VipQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is marked optional (the true flag), so getVip may be null; index 0 is used
     * by both marshal and map.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getVip", "getVip", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetVip getVip;

    /**
     * These three caches are filled on first use; if two threads race, each computes the same
     * value from the final fields, so the last write changes nothing.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetVip getVip) {
      this.getVip = getVip;
    }

    public GetVip getVip() {
      return this.getVip;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // A null getVip is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], Data.this.getVip != null ? Data.this.getVip.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getVip=" + getVip
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getVip == null) ? (that.getVip == null) : this.getVip.equals(that.getVip));
      }
      return false;
    }

    @Override public int hashCode() {
      // A separate flag marks the cache as filled, because a real hash could be 0. With getVip
      // null, h becomes 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVip == null) ? 0 : getVip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetVip.Mapper getVipFieldMapper = new GetVip.Mapper();

      @Override public Data map(ResponseReader reader) {
        // The nested object is parsed by the callback, which hands the nested reader to the shared
        // GetVip.Mapper.
        GetVip getVip = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVip>() {
          @Override public GetVip read(ResponseReader reader) {
            return getVipFieldMapper.map(reader);
          }
        });
        return new Data(getVip);
      }
    }
  }

  public static class GetVip {
    /**
     * Indexes 0 to 3 are used by position in marshal and map, so the order here must stay in step
     * with both; only __typename is required (false flag).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasUnreadVipHistoryRecord", "hasUnreadVipHistoryRecord", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unreadTimelineCount", "unreadTimelineCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vipNotificationIcon", "vipNotificationIcon", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Boolean hasUnreadVipHistoryRecord;

    public final Integer unreadTimelineCount;

    public final VipNotificationIcon vipNotificationIcon;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetVip(String __typename, Boolean hasUnreadVipHistoryRecord, Integer unreadTimelineCount,
        VipNotificationIcon vipNotificationIcon) {
      // A missing __typename fails here with that message; equals and hashCode depend on it never
      // being null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasUnreadVipHistoryRecord = hasUnreadVipHistoryRecord;
      this.unreadTimelineCount = unreadTimelineCount;
      this.vipNotificationIcon = vipNotificationIcon;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean hasUnreadVipHistoryRecord() {
      return this.hasUnreadVipHistoryRecord;
    }

    public Integer unreadTimelineCount() {
      return this.unreadTimelineCount;
    }

    public VipNotificationIcon vipNotificationIcon() {
      return this.vipNotificationIcon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GetVip.this.__typename);
          writer.writeBoolean($responseFields[1], GetVip.this.hasUnreadVipHistoryRecord);
          writer.writeInt($responseFields[2], GetVip.this.unreadTimelineCount);
          // As in Data, a null icon is written as null without calling its marshaller.
          writer.writeObject($responseFields[3], GetVip.this.vipNotificationIcon != null ? GetVip.this.vipNotificationIcon.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "GetVip{"
          + "__typename=" + __typename + ", "
          + "hasUnreadVipHistoryRecord=" + hasUnreadVipHistoryRecord + ", "
          + "unreadTimelineCount=" + unreadTimelineCount + ", "
          + "vipNotificationIcon=" + vipNotificationIcon
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVip) {
        GetVip that = (GetVip) o;
        // __typename is compared directly because the constructor has ruled out null; every other
        // field uses a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.hasUnreadVipHistoryRecord == null) ? (that.hasUnreadVipHistoryRecord == null) : this.hasUnreadVipHistoryRecord.equals(that.hasUnreadVipHistoryRecord))
         && ((this.unreadTimelineCount == null) ? (that.unreadTimelineCount == null) : this.unreadTimelineCount.equals(that.unreadTimelineCount))
         && ((this.vipNotificationIcon == null) ? (that.vipNotificationIcon == null) : this.vipNotificationIcon.equals(that.vipNotificationIcon));
      }
      return false;
    }

    @Override public int hashCode() {
      // Each field is folded in order: multiply the running value by 1000003, then XOR in the
      // field's hash, or 0 for null. Changing the field order changes every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (hasUnreadVipHistoryRecord == null) ? 0 : hasUnreadVipHistoryRecord.hashCode();
        h *= 1000003;
        h ^= (unreadTimelineCount == null) ? 0 : unreadTimelineCount.hashCode();
        h *= 1000003;
        h ^= (vipNotificationIcon == null) ? 0 : vipNotificationIcon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetVip> {
      /**
       * Created once per GetVip.Mapper and reused for every icon that this mapper reads.
       */
      public final VipNotificationIcon.Mapper vipNotificationIconFieldMapper = new VipNotificationIcon.Mapper();

      @Override public GetVip map(ResponseReader reader) {
        // Each read uses the entry at the same index that marshal writes, so a response written by
        // marshaller() can be read back into an equal GetVip.
        String __typename = reader.readString($responseFields[0]);
        Boolean hasUnreadVipHistoryRecord = reader.readBoolean($responseFields[1]);
        Integer unreadTimelineCount = reader.readInt($responseFields[2]);
        VipNotificationIcon vipNotificationIcon = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<VipNotificationIcon>() {
          @Override public VipNotificationIcon read(ResponseReader reader) {
            return vipNotificationIconFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename, so a response without it fails here rather
        // than producing a partial object.
        return new GetVip(__typename, hasUnreadVipHistoryRecord, unreadTimelineCount, vipNotificationIcon);
      }
    }
  }

  public static class VipNotificationIcon {
    /**
     * Index 0 is the required __typename and index 1 is the optional thumbnailUrl; marshal and map
     * both depend on this order.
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

    public VipNotificationIcon(String __typename, String thumbnailUrl) {
      // The same non-null rule as GetVip applies; only thumbnailUrl may be absent.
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
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], VipNotificationIcon.this.__typename);
          // A null thumbnailUrl is passed to the writer as is.
          writer.writeString($responseFields[1], VipNotificationIcon.this.thumbnailUrl);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "VipNotificationIcon{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipNotificationIcon) {
        VipNotificationIcon that = (VipNotificationIcon) o;
        // thumbnailUrl needs the null-aware check because the constructor accepts null for it.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override public int hashCode() {
      // With thumbnailUrl null, the result is (1000003 ^ h1) * 1000003 ^ 0, where h1 is the hash
      // of __typename.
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

    public static final class Mapper implements ResponseFieldMapper<VipNotificationIcon> {
      /**
       * This mapper is the end of the mapping chain, with no nested objects, so it holds no child
       * mapper.
       */
      @Override public VipNotificationIcon map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        String thumbnailUrl = reader.readString($responseFields[1]);
        // Returns a new object on each call; equals treats two objects with the same two strings
        // as equal.
        return new VipNotificationIcon(__typename, thumbnailUrl);
      }
    }
  }
}
