/*
 * Defines a GraphQL query that asks for the promo exposures on an optional surface and maps the
 * JSON reply into Java value objects. A caller sets the surface through Builder, which wraps it in
 * an Input; the constructor passes that Input to Variables, which records it in valueMap and
 * writes it as the enum's raw string only when it is defined. The query gives the Apollo client a
 * fixed id, a minified document and a name, and returns Data.Mapper for reading the reply.
 * Data.Mapper reads the single list field and hands each element to
 * PromoExposuresOnSurface.Mapper. The marshallers walk the same field tables in the same order to
 * write the objects back out.
 */
package api;

import api.type.PromoExposureSurface;
import api.type.PromoExposureType;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PromoExposuresOnSurfaceQuery implements Query<PromoExposuresOnSurfaceQuery.Data, PromoExposuresOnSurfaceQuery.Data, PromoExposuresOnSurfaceQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() alongside the document; kept as an opaque constant.
   */
  public static final String OPERATION_ID = "15c33e79dd59b25f3d201789dd64bb2d27d0fc541a41c4d01179d733d78243a4";

  /**
   * Minified once at class load; the five fields selected here must stay in step with
   * PromoExposuresOnSurface.$responseFields, which reads them by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PromoExposuresOnSurfaceQuery($surface: PromoExposureSurface) {\n"
        + "  promoExposuresOnSurface(surface: $surface) {\n"
        + "    __typename\n"
        + "    actionableUrl\n"
        + "    backgroundImageUrl\n"
        + "    promoType\n"
        + "    exId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "PromoExposuresOnSurfaceQuery";
    }
  };

  public final PromoExposuresOnSurfaceQuery.Variables variables;

  /**
   * Requires a non-null Input, but an absent Input is accepted and leaves the surface variable out
   * of the request entirely.
   */
  public PromoExposuresOnSurfaceQuery(Input<PromoExposureSurface> surface) {
    Utils.checkNotNull(surface, "surface == null");
    variables = new PromoExposuresOnSurfaceQuery.Variables(surface);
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
   * Data and the wrapped type are the same class here, so the parsed result is returned unchanged.
   */
  @Override
  public PromoExposuresOnSurfaceQuery.Data wrapData(Data data) {
    return data;
  }

  @Override
  public PromoExposuresOnSurfaceQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; each one builds its own child mapper for the list elements.
    return new Data.Mapper();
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
     * Starts absent, so build() without a surface call sends no surface variable at all.
     */
    public Input<PromoExposureSurface> surface = Input.absent();

    /**
     * fromNullable turns null into a defined Input holding null, so the variable is sent as an
     * explicit null rather than omitted; compare the absent default.
     */
    public Builder surface(PromoExposureSurface surface) {
      this.surface = Input.fromNullable(surface);
      return this;
    }

    /**
     * Lets the caller pass Input.absent() to drop the variable again; a null Input itself is
     * rejected.
     */
    public Builder surfaceInput(Input<PromoExposureSurface> surface) {
      this.surface = Utils.checkNotNull(surface, "surface == null");
      return this;
    }

    public PromoExposuresOnSurfaceQuery build() {
      return new PromoExposuresOnSurfaceQuery(surface);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<PromoExposureSurface> surface;

    /**
     * Filled only in the constructor; LinkedHashMap keeps insertion order, and transient keeps it
     * out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<PromoExposureSurface> surface) {
      this.surface = surface;
      // An absent Input adds no key; a defined Input adds the key even when its value is null,
      // matching what marshal() writes.
      if (surface.defined) {
        this.valueMap.put("surface", surface.value);
      }
    }

    public Input<PromoExposureSurface> surface() {
      return surface;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: absent writes nothing, defined null writes surface as null,
          // otherwise the enum's raw string, not its Java name.
          if (Variables.this.surface.defined) {
            writer.writeString("surface", Variables.this.surface.value != null ? Variables.this.surface.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable list field whose surface argument is bound to the query variable of the same
     * name rather than a literal.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("promoExposuresOnSurface", "promoExposuresOnSurface", new UnmodifiableMapBuilder<String, Object>(1)
        .put("surface", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "surface")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<PromoExposuresOnSurface> promoExposuresOnSurface;

    public Data(List<PromoExposuresOnSurface> promoExposuresOnSurface) {
      this.promoExposuresOnSurface = promoExposuresOnSurface;
    }

    public List<PromoExposuresOnSurface> promoExposuresOnSurface() {
      return promoExposuresOnSurface;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element writes itself as a nested object through its own marshaller.
          writer.writeList($responseFields[0], promoExposuresOnSurface, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PromoExposuresOnSurface item : (List<PromoExposuresOnSurface>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached; safe to cache because every field it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "promoExposuresOnSurface=" + promoExposuresOnSurface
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
        // Null-safe list comparison, so two Data with null lists are equal.
        return (this.promoExposuresOnSurface == null) ? (that.promoExposuresOnSurface == null) : this.promoExposuresOnSurface.equals(that.promoExposuresOnSurface);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs the list hash; a null list gives 1000003.
        // The result is cached after the first call.
        int h = 1;
        h *= 1000003;
        h ^= (promoExposuresOnSurface == null) ? 0 : promoExposuresOnSurface.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      public final PromoExposuresOnSurface.Mapper promoExposuresOnSurfaceFieldMapper = new PromoExposuresOnSurface.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object and converted by the shared child mapper.
        final List<PromoExposuresOnSurface> promoExposuresOnSurface = reader.readList($responseFields[0], new ResponseReader.ListReader<PromoExposuresOnSurface>() {
          @Override
          public PromoExposuresOnSurface read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PromoExposuresOnSurface>() {
              @Override
              public PromoExposuresOnSurface read(ResponseReader reader) {
                return promoExposuresOnSurfaceFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(promoExposuresOnSurface);
      }
    }
  }

  public static class PromoExposuresOnSurface {
    /**
     * Indices 0 to 4 are used by both marshaller() and Mapper, so reordering entries would shift
     * every read and write; only __typename and exId are marked non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionableUrl", "actionableUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("backgroundImageUrl", "backgroundImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoType", "promoType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String actionableUrl;

    public final String backgroundImageUrl;

    public final PromoExposureType promoType;

    public final String exId;

    public PromoExposuresOnSurface(String __typename, String actionableUrl,
        String backgroundImageUrl, PromoExposureType promoType, String exId) {
      // __typename and exId are required, so a reply missing either makes mapping throw instead of
      // building a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actionableUrl = actionableUrl;
      this.backgroundImageUrl = backgroundImageUrl;
      this.promoType = promoType;
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String actionableUrl() {
      return this.actionableUrl;
    }

    public String backgroundImageUrl() {
      return this.backgroundImageUrl;
    }

    public PromoExposureType promoType() {
      return this.promoType;
    }

    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], actionableUrl);
          writer.writeString($responseFields[2], backgroundImageUrl);
          // The enum goes out as its raw string; a null type stays null.
          writer.writeString($responseFields[3], promoType != null ? promoType.rawValue() : null);
          writer.writeString($responseFields[4], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PromoExposuresOnSurface{"
          + "__typename=" + __typename + ", "
          + "actionableUrl=" + actionableUrl + ", "
          + "backgroundImageUrl=" + backgroundImageUrl + ", "
          + "promoType=" + promoType + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromoExposuresOnSurface) {
        PromoExposuresOnSurface that = (PromoExposuresOnSurface) o;
        // __typename and exId can be compared directly because the constructor forbids null for
        // them; the other three need null checks.
        return this.__typename.equals(that.__typename)
         && ((this.actionableUrl == null) ? (that.actionableUrl == null) : this.actionableUrl.equals(that.actionableUrl))
         && ((this.backgroundImageUrl == null) ? (that.backgroundImageUrl == null) : this.backgroundImageUrl.equals(that.backgroundImageUrl))
         && ((this.promoType == null) ? (that.promoType == null) : this.promoType.equals(that.promoType))
         && this.exId.equals(that.exId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the five fields in declaration order, multiplying by 1000003 before each XOR, so
        // the same values in different fields generally hash differently; null fields contribute
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (actionableUrl == null) ? 0 : actionableUrl.hashCode();
        h *= 1000003;
        h ^= (backgroundImageUrl == null) ? 0 : backgroundImageUrl.hashCode();
        h *= 1000003;
        h ^= (promoType == null) ? 0 : promoType.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<PromoExposuresOnSurface> {
      @Override
      public PromoExposuresOnSurface map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String actionableUrl = reader.readString($responseFields[1]);
        final String backgroundImageUrl = reader.readString($responseFields[2]);
        final String promoTypeStr = reader.readString($responseFields[3]);
        // A null string stays null; otherwise safeValueOf converts the raw string into the enum.
        final PromoExposureType promoType = promoTypeStr != null ? PromoExposureType.safeValueOf(promoTypeStr) : null;
        final String exId = reader.readString($responseFields[4]);
        // The constructor enforces the non-null fields, so this is where a malformed element
        // fails.
        return new PromoExposuresOnSurface(__typename, actionableUrl, backgroundImageUrl, promoType, exId);
      }
    }
  }
}
