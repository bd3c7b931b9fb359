/*
 * Describes a GraphQL query with no variables that fetches update details: whether an update is
 * available or required, its title, change log and download URL. Data.Mapper reads the optional
 * checkUpdate object and passes it to CheckUpdate.Mapper, which reads six fields by their position
 * in $responseFields. Each marshaller writes the same fields back in that order, and equals,
 * hashCode and toString cover every field. Builder holds no state and only calls the no-argument
 * constructor.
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

public final class CheckUpdateQuery implements Query<CheckUpdateQuery.Data, CheckUpdateQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(), kept beside the document text that queryDocument()
   * returns.
   */
  public static final String OPERATION_ID = "7fbfa563c92fd485d6da1c8cb3fd17a0fae43676ea76278c6f5f1177441f6ece";

  /**
   * The selected fields must stay in step with CheckUpdate.$responseFields and its Mapper; minify
   * runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CheckUpdateQuery {\n"
      + "  checkUpdate {\n"
      + "    __typename\n"
      + "    available\n"
      + "    changeLog\n"
      + "    downloadUrl\n"
      + "    required\n"
      + "    title\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckUpdateQuery";
    }
  };

  public final Operation.Variables variables;

  public CheckUpdateQuery() {
    // The document declares no variables, so the shared empty set is used and nothing is
    // marshalled for them.
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public CheckUpdateQuery.Data wrapData(CheckUpdateQuery.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckUpdateQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it keeps no state between responses.
    return new CheckUpdateQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }

    public CheckUpdateQuery build() {
      return new CheckUpdateQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field takes no arguments, hence the null map, and is optional, so Data may hold a null
     * checkUpdate.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("checkUpdate", "checkUpdate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final CheckUpdate checkUpdate;

    /**
     * Caches toString; all fields are final, so a race between threads only builds equal strings
     * twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; both are volatile, so a thread that sees true also sees
     * the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(CheckUpdate checkUpdate) {
      this.checkUpdate = checkUpdate;
    }

    public CheckUpdate checkUpdate() {
      return this.checkUpdate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null checkUpdate is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], checkUpdate != null ? checkUpdate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkUpdate=" + checkUpdate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckUpdateQuery.Data) {
        CheckUpdateQuery.Data that = (CheckUpdateQuery.Data) o;
        // Equal when both hold null or their CheckUpdate values are equal.
        return ((this.checkUpdate == null) ? (that.checkUpdate == null) : this.checkUpdate.equals(that.checkUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null checkUpdate the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (checkUpdate == null) ? 0 : checkUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckUpdateQuery.Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on it.
       */
      public final CheckUpdate.Mapper checkUpdateFieldMapper = new CheckUpdate.Mapper();

      @Override
      public CheckUpdateQuery.Data map(ResponseReader reader) {
        final CheckUpdate checkUpdate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CheckUpdate>() {
          @Override
          public CheckUpdate read(ResponseReader reader) {
            return checkUpdateFieldMapper.map(reader);
          }
        });
        return new CheckUpdateQuery.Data(checkUpdate);
      }
    }
  }

  /**
   * check update
   */
  public static class CheckUpdate {
    /**
     * Every field after __typename is optional, which is why available and required are Boolean
     * objects rather than primitives and may be null. Indices 0 to 5 tie marshaller() and Mapper
     * to this order, so reordering entries means updating both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("available", "available", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("changeLog", "changeLog", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("downloadUrl", "downloadUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("required", "required", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * check is update available
     */
    public final Boolean available;

    /**
     * update change log
     */
    public final String changeLog;

    /**
     * download url for update
     */
    public final String downloadUrl;

    /**
     * check is update required
     */
    public final Boolean required;

    /**
     * update title
     */
    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CheckUpdate(String __typename, Boolean available, String changeLog, String downloadUrl,
        Boolean required, String title) {
      // Only __typename is checked; the other five values may be null and are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = available;
      this.changeLog = changeLog;
      this.downloadUrl = downloadUrl;
      this.required = required;
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * check is update available
     */
    public Boolean available() {
      return this.available;
    }

    /**
     * update change log
     */
    public String changeLog() {
      return this.changeLog;
    }

    /**
     * download url for update
     */
    public String downloadUrl() {
      return this.downloadUrl;
    }

    /**
     * check is update required
     */
    public Boolean required() {
      return this.required;
    }

    /**
     * update title
     */
    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed value is passed as is, so a null available or required reaches the writer as
          // null.
          writer.writeBoolean($responseFields[1], available);
          writer.writeString($responseFields[2], changeLog);
          writer.writeString($responseFields[3], downloadUrl);
          writer.writeBoolean($responseFields[4], required);
          writer.writeString($responseFields[5], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckUpdate{"
          + "__typename=" + __typename + ", "
          + "available=" + available + ", "
          + "changeLog=" + changeLog + ", "
          + "downloadUrl=" + downloadUrl + ", "
          + "required=" + required + ", "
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
      if (o instanceof CheckUpdate) {
        CheckUpdate that = (CheckUpdate) o;
        // __typename needs no null check because the constructor forbids null; every other field
        // uses a null-safe comparison.
        return ((this.__typename.equals(that.__typename)))
          && ((this.available == null) ? (that.available == null) : this.available.equals(that.available))
          && ((this.changeLog == null) ? (that.changeLog == null) : this.changeLog.equals(that.changeLog))
          && ((this.downloadUrl == null) ? (that.downloadUrl == null) : this.downloadUrl.equals(that.downloadUrl))
          && ((this.required == null) ? (that.required == null) : this.required.equals(that.required))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 before XOR-ing in the next field, so order counts; a
        // null field contributes 0, and int overflow wraps.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (changeLog == null) ? 0 : changeLog.hashCode();
        h *= 1000003;
        h ^= (downloadUrl == null) ? 0 : downloadUrl.hashCode();
        h *= 1000003;
        h ^= (required == null) ? 0 : required.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckUpdate> {
      @Override
      public CheckUpdate map(ResponseReader reader) {
        // Fields are read in the same index order the marshaller writes them, 0 to 5.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        final String changeLog = reader.readString($responseFields[2]);
        final String downloadUrl = reader.readString($responseFields[3]);
        final Boolean required = reader.readBoolean($responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        return new CheckUpdate(__typename, available, changeLog, downloadUrl, required, title);
      }
    }
  }
}
