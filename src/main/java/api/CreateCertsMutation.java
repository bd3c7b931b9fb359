/*
 * Wraps a GraphQL mutation for the Apollo client that sends a Component enum and a list of
 * FileType values. It receives an optional list of objects, each carrying __typename plus five
 * optional strings. The constructor and the Builder both null-check the two variables, which are
 * held in Variables; its marshaller writes each enum as its rawValue string. On a response,
 * Data.Mapper reads the createCerts list and hands each element to one shared CreateCert.Mapper.
 * The marshallers follow the same path in reverse to write a Data back out. In each type, the
 * order of $responseFields ties the Mapper's reads and the marshaller's writes together by index.
 */
package api;

import api.type.Component;
import api.type.FileType;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class CreateCertsMutation implements Mutation<CreateCertsMutation.Data, CreateCertsMutation.Data, CreateCertsMutation.Variables> {
  public static final String OPERATION_ID = "123536c5a2243a9fd325d981eb6450bec325feebffcfdb46ab88ddcea7a93913";

  /**
   * The selection order here (__typename, bucket, domain, filename, protocol, token) matches
   * CreateCert.$responseFields indices 0 to 5.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CreateCertsMutation($component: Component!, $fileTypes: [FileType]!) {\n"
        + "  createCerts(component: $component, fileTypes: $fileTypes) {\n"
        + "    __typename\n"
        + "    bucket\n"
        + "    domain\n"
        + "    filename\n"
        + "    protocol\n"
        + "    token\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCertsMutation";
    }
  };

  public final CreateCertsMutation.Variables variables;

  /**
   * Only the list reference is checked, not its elements. Null elements pass through, and the
   * Variables marshaller writes them as null items.
   */
  public CreateCertsMutation(Component component, List<FileType> fileTypes) {
    Utils.checkNotNull(component, "component == null");
    Utils.checkNotNull(fileTypes, "fileTypes == null");
    variables = new CreateCertsMutation.Variables(component, fileTypes);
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
  public CreateCertsMutation.Data wrapData(CreateCertsMutation.Data data) {
    return data;
  }

  @Override
  public CreateCertsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCertsMutation.Data> responseFieldMapper() {
    return new CreateCertsMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds both values unchecked until build(), which applies the same null checks as the
   * constructor. Leaving either one unset makes build() fail.
   */
  public static final class Builder {
    public Component component;

    public List<FileType> fileTypes;

    public Builder() {
    }

    public Builder component(Component component) {
      this.component = component;
      return this;
    }

    public Builder fileTypes(List<FileType> fileTypes) {
      this.fileTypes = fileTypes;
      return this;
    }

    public CreateCertsMutation build() {
      Utils.checkNotNull(component, "component == null");
      Utils.checkNotNull(fileTypes, "fileTypes == null");
      return new CreateCertsMutation(component, fileTypes);
    }
  }

  /**
   * One element of the createCerts response list. It is an immutable value whose hash and string
   * are computed lazily and cached.
   */
  public static class CreateCert {
    /**
     * Only __typename is declared non-optional (false). The other five are optional (true), so the
     * reader may return null for them.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket", "bucket", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("domain", "domain", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("filename", "filename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("protocol", "protocol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String bucket;

    public final String domain;

    public final String filename;

    public final String protocol;

    public final String token;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public CreateCert(String __typename, String bucket, String domain, String filename,
        String protocol, String token) {
      // __typename must be present, while the other fields are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bucket = bucket;
      this.domain = domain;
      this.filename = filename;
      this.protocol = protocol;
      this.token = token;
    }

    public String __typename() {
      return __typename;
    }

    public String bucket() {
      return bucket;
    }

    public String domain() {
      return domain;
    }

    public String filename() {
      return filename;
    }

    public String protocol() {
      return protocol;
    }

    public String token() {
      return token;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCert) {
        CreateCert that = (CreateCert) o;
        // __typename is compared directly because the constructor guarantees it is not null. Each
        // optional field matches when both sides are null or when equals holds.
        return this.__typename.equals(that.__typename)
         && ((this.bucket == null) ? (that.bucket == null) : this.bucket.equals(that.bucket))
         && ((this.domain == null) ? (that.domain == null) : this.domain.equals(that.domain))
         && ((this.filename == null) ? (that.filename == null) : this.filename.equals(that.filename))
         && ((this.protocol == null) ? (that.protocol == null) : this.protocol.equals(that.protocol))
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For each field in declaration order, h is multiplied by 1000003 and then XORed with the
        // field's hash, with null adding 0. Because of this, swapping the bucket and domain values
        // generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (bucket == null) ? 0 : bucket.hashCode();
        h *= 1000003;
        h ^= (domain == null) ? 0 : domain.hashCode();
        h *= 1000003;
        h ^= (filename == null) ? 0 : filename.hashCode();
        h *= 1000003;
        h ^= (protocol == null) ? 0 : protocol.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once on first call. Later calls reuse it, which is valid because every field is
      // final.
      if ($toString == null) {
        $toString = "CreateCert{"
          + "__typename=" + __typename + ", "
          + "bucket=" + bucket + ", "
          + "domain=" + domain + ", "
          + "filename=" + filename + ", "
          + "protocol=" + protocol + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    /**
     * Writes the fields in the same index order that Mapper reads them, so a written object maps
     * back to an equal CreateCert.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], bucket);
          writer.writeString($responseFields[2], domain);
          writer.writeString($responseFields[3], filename);
          writer.writeString($responseFields[4], protocol);
          writer.writeString($responseFields[5], token);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCert> {
      @Override
      public CreateCert map(ResponseReader reader) {
        // Read as non-optional. If the value still comes back null, the constructor's checkNotNull
        // rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String bucket = reader.readString($responseFields[1]);
        final String domain = reader.readString($responseFields[2]);
        final String filename = reader.readString($responseFields[3]);
        final String protocol = reader.readString($responseFields[4]);
        final String token = reader.readString($responseFields[5]);
        return new CreateCert(__typename, bucket, domain, filename, protocol, token);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The list is optional (true), and both of its arguments refer to operation variables by name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("createCerts", "createCerts", new UnmodifiableMapBuilder<String, Object>(2)
        .put("component", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "component")
        .build())
        .put("fileTypes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fileTypes")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<CreateCert> createCerts;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds null when the response's createCerts field is null. equals, hashCode and toString all
     * handle that case.
     */
    public Data(List<CreateCert> createCerts) {
        this.createCerts = createCerts;
    }

    public List<CreateCert> createCerts() {
      return createCerts;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCertsMutation.Data) {
        CreateCertsMutation.Data that = (CreateCertsMutation.Data) o;
        // When the list is not null, List.equals compares elements pairwise in order using
        // CreateCert.equals.
        return (this.createCerts == null) ? (that.createCerts == null) : this.createCerts.equals(that.createCerts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCerts == null) ? 0 : createCerts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCerts=" + createCerts
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through its own marshaller, which uses
          // CreateCert.$responseFields.
          writer.writeList($responseFields[0], createCerts, new ResponseWriter.ListWriter() {
            @SuppressWarnings("unchecked")
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CreateCert createCert : (List<CreateCert>) items) {
                listItemWriter.writeObject(createCert.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCertsMutation.Data> {
      /**
       * A single mapper is reused for every list element. It keeps no state between calls.
       */
      public final CreateCert.Mapper createCertFieldMapper = new CreateCert.Mapper();

      @Override
      public CreateCertsMutation.Data map(ResponseReader reader) {
        // readList invokes this ListReader once per item. Each item is read as an object and
        // mapped by createCertFieldMapper.
        final List<CreateCert> createCerts = reader.readList($responseFields[0], new ResponseReader.ListReader<CreateCert>() {
          @Override
          public CreateCert read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CreateCert>() {
              @Override
              public CreateCert read(ResponseReader reader) {
                return createCertFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateCertsMutation.Data(createCerts);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Component component;

    public final List<FileType> fileTypes;

    /**
     * Keys are kept in insertion order, component first and then fileTypes. The map holds the enum
     * objects themselves, while the marshaller sends their rawValue strings.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Component component, List<FileType> fileTypes) {
      this.component = component;
      this.fileTypes = fileTypes;
      this.valueMap.put("component", component);
      this.valueMap.put("fileTypes", fileTypes);
    }

    public Component component() {
      return component;
    }

    public List<FileType> fileTypes() {
      return fileTypes;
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
          // The enum is sent as its rawValue string, not as the Java constant.
          writer.writeString("component", component.rawValue());
          writer.writeList("fileTypes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Null elements are written as null entries, so the list length and positions are
              // kept; for example, [X, null] still goes out as two items.
              for (FileType $item : fileTypes) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          });
        }
      };
    }
  }
}
