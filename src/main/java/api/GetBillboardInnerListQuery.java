/*
 * Defines a GraphQL query with no variables that asks for a list of billboard items and maps the
 * response into immutable Java objects. The Apollo runtime calls responseFieldMapper() to get a
 * Data.Mapper, which reads the top-level list and passes each element's reader to one shared
 * GetBillboardInnerList.Mapper; the marshaller() methods walk the same ResponseField arrays in the
 * other direction. Each value class holds final fields and caches its string form and hash code in
 * transient volatile fields after the first call. The mappers and marshallers read and write by
 * index into each $responseFields array, so the order of that array and of the query text must
 * stay in step.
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

public final class GetBillboardInnerListQuery implements Query<GetBillboardInnerListQuery.Data, GetBillboardInnerListQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed literal, so editing QUERY_DOCUMENT does not
   * change it.
   */
  public static final String OPERATION_ID = "b22cdada1dbe57050c2c31c43c16732ca8315d2236d72eb55163a452bd588583";

  /**
   * Minified once when the class loads; the selection set lists the same nine fields, in the same
   * order, as GetBillboardInnerList.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBillboardInnerListQuery {\n"
        + "  getBillboardInnerList {\n"
        + "    __typename\n"
        + "    actionableUrl\n"
        + "    fallbackUrl\n"
        + "    billboardItemExId\n"
        + "    coverImageUrl\n"
        + "    fansInformation\n"
        + "    itemName\n"
        + "    rankInformation\n"
        + "    viewedCount\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance returned by name(); its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBillboardInnerListQuery";
    }
  };

  /**
   * The query takes no arguments, so every instance uses the library's shared empty variables
   * object.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to set because the query has no variables; build() only creates a fresh query.
   */
  public static final class Builder {
    public GetBillboardInnerListQuery build() {
      return new GetBillboardInnerListQuery();
    }
  }

  /**
   * Top-level response holder. Its one field is declared optional (the fourth argument to forList
   * is true), so getBillboardInnerList may be null, and equals, hashCode and toString all allow
   * for that.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getBillboardInnerList", "getBillboardInnerList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<GetBillboardInnerList> getBillboardInnerList;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches: transient so they are not
     * serialized, volatile so a value one thread writes is seen by others. Racing threads may each
     * compute a value. The caches assume the list's contents do not change after construction.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<GetBillboardInnerList> getBillboardInnerList) {
      this.getBillboardInnerList = getBillboardInnerList;
    }

    public List<GetBillboardInnerList> getBillboardInnerList() {
      return this.getBillboardInnerList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList receives the whole list and calls back with its items. Each item writes
          // itself through its own marshaller, so the per-item field order is set in
          // GetBillboardInnerList.
          writer.writeList($responseFields[0], getBillboardInnerList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the callback is cast back to the element type; the only list
              // passed to writeList here is the typed getBillboardInnerList field.
              for (GetBillboardInnerList item : (List<GetBillboardInnerList>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };

    }

    @Override
    public String toString() {
      // Built on the first call and then reused; the list's own toString supplies the text for the
      // items.
      if ($toString == null) {
        $toString = "Data{"
            + "getBillboardInnerList=" + getBillboardInnerList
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
        return ((this.getBillboardInnerList == null) ? (that.getBillboardInnerList == null) : this.getBillboardInnerList.equals(that.getBillboardInnerList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-then-xor scheme with 1000003. With one field, h becomes 1 * 1000003 =
      // 1000003 and is then xored with the list's hash, or with 0 when the list is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getBillboardInnerList == null) ? 0 : getBillboardInnerList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      public final GetBillboardInnerList.Mapper getBillboardInnerListFieldMapper = new GetBillboardInnerList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and handed to the shared item mapper; the
        // resulting list goes straight into the Data constructor.
        final List<GetBillboardInnerList> getBillboardInnerList = reader.readList($responseFields[0], new ResponseReader.ListReader<GetBillboardInnerList>() {
          @Override
          public GetBillboardInnerList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBillboardInnerList>() {
              @Override
              public GetBillboardInnerList read(ResponseReader reader) {
                return getBillboardInnerListFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getBillboardInnerList);
      }
    }
  }

  /**
   * One billboard entry. Four strings are required both in $responseFields and in the constructor
   * checks: __typename, billboardItemExId, fansInformation and rankInformation. actionableUrl,
   * fallbackUrl, coverImageUrl and itemName may be null.
   */
  public static class GetBillboardInnerList {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionableUrl", "actionableUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fallbackUrl", "fallbackUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("billboardItemExId", "billboardItemExId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coverImageUrl", "coverImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fansInformation", "fansInformation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemName", "itemName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rankInformation", "rankInformation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewedCount", "viewedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String actionableUrl;

    public final String fallbackUrl;

    public final String billboardItemExId;

    public final String coverImageUrl;

    public final String fansInformation;

    public final String itemName;

    public final String rankInformation;

    /**
     * A primitive int, so it cannot hold null; $responseFields declares it as non-optional.
     */
    public final int viewedCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetBillboardInnerList(String __typename, String actionableUrl, String fallbackUrl, String billboardItemExId, String coverImageUrl, String fansInformation, String itemName, String rankInformation, int viewedCount) {
      // checkNotNull throws with the given message. A required field that is null therefore fails
      // at construction, before equals or hashCode, which use these four fields without null
      // checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actionableUrl = actionableUrl;
      this.fallbackUrl = fallbackUrl;
      this.billboardItemExId = Utils.checkNotNull(billboardItemExId, "billboardItemExId == null");
      this.coverImageUrl = coverImageUrl;
      this.fansInformation = Utils.checkNotNull(fansInformation, "fansInformation == null");
      this.itemName = itemName;
      this.rankInformation = Utils.checkNotNull(rankInformation, "rankInformation == null");
      this.viewedCount = viewedCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String actionableUrl() {
      return this.actionableUrl;
    }

    public String fallbackUrl() {
      return this.fallbackUrl;
    }

    public String billboardItemExId() {
      return this.billboardItemExId;
    }

    public String coverImageUrl() {
      return this.coverImageUrl;
    }

    public String fansInformation() {
      return this.fansInformation;
    }

    public String itemName() {
      return this.itemName;
    }

    public String rankInformation() {
      return this.rankInformation;
    }

    public int viewedCount() {
      return this.viewedCount;
    }

    /**
     * Writes the nine fields in the same index order the Mapper reads them. Adding a field means
     * changing $responseFields, this method, the Mapper, the constructor and the query text
     * together.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], actionableUrl);
          writer.writeString($responseFields[2], fallbackUrl);
          writer.writeString($responseFields[3], billboardItemExId);
          writer.writeString($responseFields[4], coverImageUrl);
          writer.writeString($responseFields[5], fansInformation);
          writer.writeString($responseFields[6], itemName);
          writer.writeString($responseFields[7], rankInformation);
          writer.writeInt($responseFields[8], viewedCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBillboardInnerList{"
            + "__typename=" + __typename + ", "
            + "actionableUrl=" + actionableUrl + ", "
            + "fallbackUrl=" + fallbackUrl + ", "
            + "billboardItemExId=" + billboardItemExId + ", "
            + "coverImageUrl=" + coverImageUrl + ", "
            + "fansInformation=" + fansInformation + ", "
            + "itemName=" + itemName + ", "
            + "rankInformation=" + rankInformation + ", "
            + "viewedCount=" + viewedCount
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBillboardInnerList) {
        GetBillboardInnerList that = (GetBillboardInnerList) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. For the optional fields, two nulls count as equal.
        return this.__typename.equals(that.__typename)
            && ((this.actionableUrl == null) ? (that.actionableUrl == null) : this.actionableUrl.equals(that.actionableUrl))
            && ((this.fallbackUrl == null) ? (that.fallbackUrl == null) : this.fallbackUrl.equals(that.fallbackUrl))
            && this.billboardItemExId.equals(that.billboardItemExId)
            && ((this.coverImageUrl == null) ? (that.coverImageUrl == null) : this.coverImageUrl.equals(that.coverImageUrl))
            && this.fansInformation.equals(that.fansInformation)
            && ((this.itemName == null) ? (that.itemName == null) : this.itemName.equals(that.itemName))
            && this.rankInformation.equals(that.rankInformation)
            && this.viewedCount == that.viewedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, and a null optional field adds
        // 0. The int multiply wraps on overflow, which is harmless for a hash. For example, after
        // the first field h is 1000003 ^ __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (actionableUrl == null) ? 0 : actionableUrl.hashCode();
        h *= 1000003;
        h ^= (fallbackUrl == null) ? 0 : fallbackUrl.hashCode();
        h *= 1000003;
        h ^= billboardItemExId.hashCode();
        h *= 1000003;
        h ^= (coverImageUrl == null) ? 0 : coverImageUrl.hashCode();
        h *= 1000003;
        h ^= fansInformation.hashCode();
        h *= 1000003;
        h ^= (itemName == null) ? 0 : itemName.hashCode();
        h *= 1000003;
        h ^= rankInformation.hashCode();
        h *= 1000003;
        // The int value itself serves as its hash.
        h ^= viewedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBillboardInnerList> {
      @Override
      public GetBillboardInnerList map(ResponseReader reader) {
        // Reads follow $responseFields indices 0 through 8, in the same order the marshaller
        // writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String actionableUrl = reader.readString($responseFields[1]);
        final String fallbackUrl = reader.readString($responseFields[2]);
        final String billboardItemExId = reader.readString($responseFields[3]);
        final String coverImageUrl = reader.readString($responseFields[4]);
        final String fansInformation = reader.readString($responseFields[5]);
        final String itemName = reader.readString($responseFields[6]);
        final String rankInformation = reader.readString($responseFields[7]);
        final int viewedCount = reader.readInt($responseFields[8]);
        // The constructor runs the non-null checks, so a null in a required field surfaces as an
        // exception from map.
        return new GetBillboardInnerList(__typename, actionableUrl, fallbackUrl, billboardItemExId, coverImageUrl, fansInformation, itemName, rankInformation, viewedCount);
      }
    }
  }
}
