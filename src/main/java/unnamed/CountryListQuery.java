/*
 * Describes a GraphQL query for the list of countries to Apollo's runtime and turns its response
 * into immutable value objects. Apollo calls responseFieldMapper() to get a Data.Mapper, which
 * reads the "countries" list and hands each item to one shared Country.Mapper that reads four
 * string fields in the order of Country.$responseFields. In the other direction, Data.marshaller()
 * writes the list back by calling each Country's own marshaller. The query takes no variables, so
 * every instance is alike and the Builder only calls the constructor. Data and Country each build
 * their toString and hashCode once and keep them in transient volatile fields.
 */
package unnamed;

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

public final class CountryListQuery implements Query<CountryListQuery.Data, CountryListQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "d22abbdf9eaae12ce4d41083db603ab2aa9c5c9426719de0be91eed6cfb2aeae";

  /**
   * The document text is minified once, when the class loads, and queryDocument() hands out this
   * same string on every call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CountryListQuery {\n"
      + "  countries {\n"
      + "    __typename\n"
      + "    name\n"
      + "    code\n"
      + "    letter\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CountryListQuery";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query takes no arguments.
   */
  public final Operation.Variables variables;

  public CountryListQuery() {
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
   * Data is both the parsed type and the wrapped type, so wrapData returns its argument unchanged.
   */
  @Override
  public CountryListQuery.Data wrapData(CountryListQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CountryListQuery.Data> responseFieldMapper() {
    return new CountryListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }

    public CountryListQuery build() {
      return new CountryListQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable list field (the true argument) with no conditions; the Mapper and the
     * marshaller both reach it as index 0, so its position must stay in step with them.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("countries", "countries", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Country> countries;

    /**
     * Cache fields: transient keeps them out of serialized state, and volatile lets a value
     * written by one thread be seen by others. Two threads may both compute a value at once; they
     * get the same result because the fields it is built from are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Country> countries) {
      this.countries = countries;
    }

    public List<Country> countries() {
      return this.countries;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter receives a raw List, so each item is cast back to Country before its
          // marshaller writes it as a nested object.
          writer.writeList($responseFields[0], countries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Country) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and returned from the cache afterwards; an absent list prints as
      // "Data{countries=null}".
      if ($toString == null) {
        $toString = "Data{"
          + "countries=" + countries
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
        // Null-safe: two Data objects whose countries are both null are equal.
        return ((this.countries == null) ? (that.countries == null) : this.countries.equals(that.countries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003 and XORed with the list's hash; a null list
      // counts as 0, giving 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (countries == null) ? 0 : countries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Country.Mapper per Data.Mapper, reused for every list item; it keeps no state between
       * items.
       */
      public final Country.Mapper countryFieldMapper = new Country.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList visits each list element; each one is read as a nested object and mapped by
        // countryFieldMapper.
        final List<Country> countries = reader.readList($responseFields[0], new ResponseReader.ListReader<Country>() {
          @Override
          public Country read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Country>() {
              @Override
              public Country read(ResponseReader reader) {
                return countryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(countries);
      }
    }
  }

  public static class Country {
    /**
     * __typename is required (false); name, code and letter may be null. Indexes 0 to 3 are used
     * by the Mapper, the marshaller and nothing else, so the order here fixes theirs.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("letter", "letter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String code;

    public final String letter;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Country(String __typename, String name, String code, String letter) {
      // A null __typename is rejected through checkNotNull, so a response item without it fails
      // while being mapped rather than later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.code = code;
      this.letter = letter;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String code() {
      return this.code;
    }

    public String letter() {
      return this.letter;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in the same order and at the same indexes as $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], code);
          writer.writeString($responseFields[3], letter);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "code=" + code + ", "
          + "letter=" + letter
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        // __typename is compared directly because the constructor rules out null; the three
        // optional fields are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.letter == null) ? (that.letter == null) : this.letter.equals(that.letter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data, over the four fields in declaration order: each step multiplies by
        // 1000003 and XORs the next field's hash, with a null field counting as 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (letter == null) ? 0 : letter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override
      public Country map(ResponseReader reader) {
        // Each field is read through its $responseFields entry; an optional field missing from the
        // response comes back as null.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String code = reader.readString($responseFields[2]);
        final String letter = reader.readString($responseFields[3]);
        return new Country(__typename, name, code, letter);
      }
    }
  }
}
