/*
 * Describes a GraphQL query with no arguments that fetches a list of billboard banner entries and
 * turns the JSON reply into immutable Java objects. The Apollo client asks the query for its
 * document, identifier, name and empty variables, then hands a ResponseReader to the mapper from
 * responseFieldMapper(). Data.Mapper reads the top-level list and passes each element to
 * GetEffectiveBillboardBannerList.Mapper, which reads six string fields by their position in that
 * class's $responseFields array. The marshallers go the other way, writing the same fields through
 * a ResponseWriter in the same order. Each result object computes its toString and hashCode once,
 * on first use, and then caches them.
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

public final class GetEffectiveBillboardBannerListQuery implements Query<GetEffectiveBillboardBannerListQuery.Data, GetEffectiveBillboardBannerListQuery.Data, Operation.Variables> {
  /**
   * Identifier that operationId() returns for every instance. Nothing in this class computes it
   * from QUERY_DOCUMENT, so editing the document text does not change it.
   */
  public static final String OPERATION_ID = "b1996386bdbf65c975785c69a51ef262da84cbc9501f9f5e2075e6a342f90fcf";

  /**
   * Minified once, when the class is initialised, so every instance returns the same compacted
   * text. The selection set has to stay in step with the field descriptors in the nested classes,
   * because the mappers read fields by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetEffectiveBillboardBannerListQuery {\n"
      + "  getEffectiveBillboardBannerList {\n"
      + "    __typename\n"
      + "    billboardBannerItemExId\n"
      + "    title\n"
      + "    coverImageUrl\n"
      + "    actionableUrl\n"
      + "    fallbackUrl\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared anonymous OperationName whose name() returns the fixed operation name that appears in
   * the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEffectiveBillboardBannerListQuery";
    }
  };

  public final Operation.Variables variables;

  public GetEffectiveBillboardBannerListQuery() {
    // The query declares no arguments, so it holds the library's shared empty Variables instead of
    // a Variables class of its own.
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
   * Identity mapping: the parsed Data is already the value callers receive, which is why both data
   * type parameters of the Query interface are Data.
   */
  @Override
  public GetEffectiveBillboardBannerListQuery.Data wrapData(GetEffectiveBillboardBannerListQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Its only field is the element mapper, which has no fields
   * of its own, so a new mapper and a reused one give the same result.
   */
  @Override
  public ResponseFieldMapper<GetEffectiveBillboardBannerListQuery.Data> responseFieldMapper() {
    return new GetEffectiveBillboardBannerListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the builder()/build() call pattern that queries with arguments use. There is nothing to
   * set, so build() is the same as calling the constructor.
   */
  public static final class Builder {
    public Builder() {
    }

    public GetEffectiveBillboardBannerListQuery build() {
      return new GetEffectiveBillboardBannerListQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor. The true flag marks the list as optional, so the response may omit it or
     * send null, and the Data constructor accepts that.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getEffectiveBillboardBannerList", "getEffectiveBillboardBannerList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<GetEffectiveBillboardBannerList> getEffectiveBillboardBannerList;

    /**
     * Caches for toString and hashCode. transient keeps them out of Java serialization, and
     * volatile lets other threads see a value once it has been written.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<GetEffectiveBillboardBannerList> getEffectiveBillboardBannerList) {
      this.getEffectiveBillboardBannerList = getEffectiveBillboardBannerList;
    }

    public List<GetEffectiveBillboardBannerList> getEffectiveBillboardBannerList() {
      return this.getEffectiveBillboardBannerList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getEffectiveBillboardBannerList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetEffectiveBillboardBannerList) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterwards. Two threads racing here may each build
        // the string, but both build it from the same final field.
        $toString = "Data{"
          + "getEffectiveBillboardBannerList=" + getEffectiveBillboardBannerList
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
        // The comparison is null-safe because the list may be absent. Two Data objects whose lists
        // are both null are equal, and a null list never equals a non-null one.
        return ((this.getEffectiveBillboardBannerList == null) ? (that.getEffectiveBillboardBannerList == null) : this.getEffectiveBillboardBannerList.equals(that.getEffectiveBillboardBannerList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Every hashCode in these classes mixes the same way: multiply by 1000003, then XOR in the
        // next field's hash, using 0 for null. With a null list the result is 1 * 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getEffectiveBillboardBannerList == null) ? 0 : getEffectiveBillboardBannerList.hashCode();
        // The hash is stored before the flag is set. In the reverse order, another thread could
        // see the flag as true and read the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper, created along with this mapper and reused for every item in the list.
       */
      public final GetEffectiveBillboardBannerList.Mapper getEffectiveBillboardBannerListFieldMapper = new GetEffectiveBillboardBannerList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per JSON element. Each element is read as an object
        // and mapped by the shared element mapper, and the resulting list goes straight into Data.
        final List<GetEffectiveBillboardBannerList> getEffectiveBillboardBannerList = reader.readList($responseFields[0], new ResponseReader.ListReader<GetEffectiveBillboardBannerList>() {
          @Override
          public GetEffectiveBillboardBannerList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetEffectiveBillboardBannerList>() {
              @Override
              public GetEffectiveBillboardBannerList read(ResponseReader reader) {
                return getEffectiveBillboardBannerListFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getEffectiveBillboardBannerList);
      }
    }
  }

  public static class GetEffectiveBillboardBannerList {
    /**
     * Order matters: marshaller() and Mapper address these descriptors by index, so reordering
     * them changes which value is written or read under which name. The first two are required
     * (false) and the other four are optional (true).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("billboardBannerItemExId", "billboardBannerItemExId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coverImageUrl", "coverImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionableUrl", "actionableUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fallbackUrl", "fallbackUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String billboardBannerItemExId;

    public final String title;

    public final String coverImageUrl;

    public final String actionableUrl;

    public final String fallbackUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetEffectiveBillboardBannerList(String __typename, String billboardBannerItemExId, String title, String coverImageUrl, String actionableUrl, String fallbackUrl) {
      // Only the two required fields are checked. A null for either throws NullPointerException
      // with the given message, while the four optional strings may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.billboardBannerItemExId = Utils.checkNotNull(billboardBannerItemExId, "billboardBannerItemExId == null");
      this.title = title;
      this.coverImageUrl = coverImageUrl;
      this.actionableUrl = actionableUrl;
      this.fallbackUrl = fallbackUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String billboardBannerItemExId() {
      return this.billboardBannerItemExId;
    }

    public String title() {
      return this.title;
    }

    public String coverImageUrl() {
      return this.coverImageUrl;
    }

    public String actionableUrl() {
      return this.actionableUrl;
    }

    public String fallbackUrl() {
      return this.fallbackUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in descriptor order, passing null for optional fields that are
          // missing. This mirrors the Mapper below.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], billboardBannerItemExId);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], coverImageUrl);
          writer.writeString($responseFields[4], actionableUrl);
          writer.writeString($responseFields[5], fallbackUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetEffectiveBillboardBannerList{"
          + "__typename=" + __typename + ", "
          + "billboardBannerItemExId=" + billboardBannerItemExId + ", "
          + "title=" + title + ", "
          + "coverImageUrl=" + coverImageUrl + ", "
          + "actionableUrl=" + actionableUrl + ", "
          + "fallbackUrl=" + fallbackUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEffectiveBillboardBannerList) {
        GetEffectiveBillboardBannerList that = (GetEffectiveBillboardBannerList) o;
        // The required fields are compared directly because the constructor rejects null for them.
        // The optional fields use the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.billboardBannerItemExId.equals(that.billboardBannerItemExId)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.coverImageUrl == null) ? (that.coverImageUrl == null) : this.coverImageUrl.equals(that.coverImageUrl))
         && ((this.actionableUrl == null) ? (that.actionableUrl == null) : this.actionableUrl.equals(that.actionableUrl))
         && ((this.fallbackUrl == null) ? (that.fallbackUrl == null) : this.fallbackUrl.equals(that.fallbackUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six rounds of multiply-by-1000003 and XOR, one per field in declaration order, so
        // objects that are equal under equals() get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= billboardBannerItemExId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (coverImageUrl == null) ? 0 : coverImageUrl.hashCode();
        h *= 1000003;
        h ^= (actionableUrl == null) ? 0 : actionableUrl.hashCode();
        h *= 1000003;
        h ^= (fallbackUrl == null) ? 0 : fallbackUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEffectiveBillboardBannerList> {
      @Override
      public GetEffectiveBillboardBannerList map(ResponseReader reader) {
        // Reads all six values by descriptor before building the object. If the response lacks
        // __typename or billboardBannerItemExId, the constructor throws instead of returning a
        // partial item.
        final String __typename = reader.readString($responseFields[0]);
        final String billboardBannerItemExId = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String coverImageUrl = reader.readString($responseFields[3]);
        final String actionableUrl = reader.readString($responseFields[4]);
        final String fallbackUrl = reader.readString($responseFields[5]);
        return new GetEffectiveBillboardBannerList(__typename, billboardBannerItemExId, title, coverImageUrl, actionableUrl, fallbackUrl);
      }
    }
  }
}
