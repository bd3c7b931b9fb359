/*
 * Defines a GraphQL query with no variables that fetches one page-level object holding a title, a
 * subtitle and two section texts, and maps the response into immutable Java objects. The Apollo
 * runtime gets a Data.Mapper from responseFieldMapper(); it reads the single nullable object field
 * and passes that field's reader to a GetBillboardPage.Mapper. The marshaller() methods write the
 * same fields back out by the same indices. Both value classes cache their toString and hashCode
 * results lazily in transient volatile fields. Only __typename is required, and every other field
 * may be null.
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

public final class GetBillboardPageQuery implements Query<GetBillboardPageQuery.Data, GetBillboardPageQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed literal that does not follow edits to
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "8b983c6d523502dbf31d0fbaa5c501469fb65e113c28956144f89189dcee6e58";

  /**
   * Minified once when the class loads; its five selected fields line up, in order, with
   * GetBillboardPage.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBillboardPageQuery {\n"
        + "  getBillboardPage {\n"
        + "    __typename\n"
        + "    bannerSectionText\n"
        + "    billboardSectionText\n"
        + "    subtitle\n"
        + "    title\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance returned by name(), matching the operation name in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBillboardPageQuery";
    }
  };

  /**
   * There are no arguments, so the library's empty variables object is shared.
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
   * Has no setters because the query takes no variables.
   */
  public static final class Builder {
    public GetBillboardPageQuery build() {
      return new GetBillboardPageQuery();
    }
  }

  /**
   * The one field is declared optional (the fourth argument to forObject is true), so
   * getBillboardPage may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getBillboardPage", "getBillboardPage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetBillboardPage getBillboardPage;

    /**
     * Lazy caches: transient to keep them out of serialization, volatile so other threads see the
     * stored value. Two threads may both compute it, but they get the same result from the same
     * final field.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetBillboardPage getBillboardPage) {
      this.getBillboardPage = getBillboardPage;
    }

    public GetBillboardPage getBillboardPage() {
      return this.getBillboardPage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null page is written as a null object rather than dereferenced, since the field is
          // optional.
          writer.writeObject($responseFields[0], getBillboardPage != null ? getBillboardPage.marshaller() : null);
        }
      };

    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on the first call; a null page prints as "null".
        $toString = "Data{"
            + "getBillboardPage=" + getBillboardPage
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
        // Treats two null pages as equal; otherwise it defers to GetBillboardPage.equals.
        return ((this.getBillboardPage == null) ? (that.getBillboardPage == null) : this.getBillboardPage.equals(that.getBillboardPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, h is 1 * 1000003 = 1000003, xored with the page's hash or with 0 when
        // the page is null.
        int h = 1;
        h *= 1000003;
        h ^= (getBillboardPage == null) ? 0 : getBillboardPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One page mapper per Data.Mapper, reused for each response it maps.
       */
      public final GetBillboardPage.Mapper getBillboardPageFieldMapper = new GetBillboardPage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The page object's reader is handed to the nested mapper, and the result is wrapped in
        // Data.
        final GetBillboardPage getBillboardPage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBillboardPage>() {
          @Override
          public GetBillboardPage read(ResponseReader reader) {
            return getBillboardPageFieldMapper.map(reader);
          }
        });
        return new Data(getBillboardPage);
      }
    }
  }

  /**
   * The page-level texts. Only __typename is checked for null; the four display strings are
   * optional in both $responseFields and the constructor.
   */
  public static class GetBillboardPage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bannerSectionText", "bannerSectionText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("billboardSectionText", "billboardSectionText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String bannerSectionText;

    public final String billboardSectionText;

    public final String subtitle;

    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetBillboardPage(String __typename, String bannerSectionText, String billboardSectionText, String subtitle, String title) {
      // checkNotNull throws if __typename is null, which lets equals and hashCode call methods on
      // it without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bannerSectionText = bannerSectionText;
      this.billboardSectionText = billboardSectionText;
      this.subtitle = subtitle;
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String bannerSectionText() {
      return this.bannerSectionText;
    }

    public String billboardSectionText() {
      return this.billboardSectionText;
    }

    public String subtitle() {
      return this.subtitle;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index order must match the Mapper's reads, 0 through 4, and the order of the query
          // text.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], bannerSectionText);
          writer.writeString($responseFields[2], billboardSectionText);
          writer.writeString($responseFields[3], subtitle);
          writer.writeString($responseFields[4], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBillboardPage{"
            + "__typename=" + __typename + ", "
            + "bannerSectionText=" + bannerSectionText + ", "
            + "billboardSectionText=" + billboardSectionText + ", "
            + "subtitle=" + subtitle + ", "
            + "title=" + title
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBillboardPage) {
        GetBillboardPage that = (GetBillboardPage) o;
        // __typename is compared directly because the constructor guarantees it; each optional
        // string treats two nulls as equal.
        return this.__typename.equals(that.__typename)
            && ((this.bannerSectionText == null) ? (that.bannerSectionText == null) : this.bannerSectionText.equals(that.bannerSectionText))
            && ((this.billboardSectionText == null) ? (that.billboardSectionText == null) : this.billboardSectionText.equals(that.billboardSectionText))
            && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
            && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, and null fields add 0;
        // overflow wraps, as it does for any int hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (bannerSectionText == null) ? 0 : bannerSectionText.hashCode();
        h *= 1000003;
        h ^= (billboardSectionText == null) ? 0 : billboardSectionText.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBillboardPage> {
      @Override
      public GetBillboardPage map(ResponseReader reader) {
        // Reads follow $responseFields indices 0 through 4, and the constructor then enforces that
        // __typename is non-null.
        final String __typename = reader.readString($responseFields[0]);
        final String bannerSectionText = reader.readString($responseFields[1]);
        final String billboardSectionText = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final String title = reader.readString($responseFields[4]);
        return new GetBillboardPage(__typename, bannerSectionText, billboardSectionText, subtitle, title);
      }
    }
  }
}
