/*
 * Describes one GraphQL mutation that sends a single required string variable, payload, to the
 * uploadLog field and reads back a nullable boolean. A caller builds an instance directly or
 * through Builder, and both paths reject a null payload. The resulting Variables holds the value
 * as a field and in an ordered map, and writes it out through its marshaller. The client sends
 * QUERY_DOCUMENT or OPERATION_ID and passes the response to the Mapper from responseFieldMapper,
 * which reads the one field in Data.$responseFields into a Data; Data.marshaller writes that same
 * field back out.
 */
package api;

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
import java.util.Map;

@SuppressWarnings("Guava")
public final class UploadLogMutation implements Mutation<UploadLogMutation.Data, UploadLogMutation.Data, UploadLogMutation.Variables> {
	public static final String OPERATION_ID = "f165f9b30ca9853b640c1ba282c885305c92c9552de5a9893f6b1e4dd386e2b7";
	/**
	 * Minified once when the class loads, so every queryDocument() call returns the same shared
	 * string; the $payload variable declared here must match the "payload" key used in Variables.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"mutation UploadLogMutation($payload: String!) {\n" + "  uploadLog(payload: $payload)\n" + "}");
	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "UploadLogMutation";
		}
	};
	public final UploadLogMutation.Variables variables;

	/**
	 * Fails fast on a null payload because the document declares the variable as non-null
	 * (String!).
	 */
	public UploadLogMutation(String payload) {
		Utils.checkNotNull(payload, "payload == null");
		variables = new Variables(payload);
	}

	public String operationId() {
		return OPERATION_ID;
	}

	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	public UploadLogMutation.Variables variables() {
		return variables;
	}

	public ResponseFieldMapper<UploadLogMutation.Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	/**
	 * Data is already the type callers receive, so it is returned unchanged.
	 */
	public UploadLogMutation.Data wrapData(UploadLogMutation.Data data) {
		return data;
	}

	public OperationName name() {
		return OPERATION_NAME;
	}

	public static UploadLogMutation.Builder builder() {
		return new UploadLogMutation.Builder();
	}

	/**
	 * Mutable collector whose payload stays null until set; build() checks it, so an unset payload
	 * fails with "payload == null".
	 */
	public static final class Builder {
		public String payload;

		public Builder() {
		}

		public UploadLogMutation.Builder payload(String payload) {
			this.payload = payload;
			return this;
		}

		public UploadLogMutation build() {
			Utils.checkNotNull(this.payload, "payload == null");
			return new UploadLogMutation(this.payload);
		}
	}

	/**
	 * Holds the payload twice, as a typed field for marshaller() and as the "payload" entry in
	 * valueMap; the two agree because the constructor fills both together.
	 */
	public static final class Variables extends Operation.Variables {
		public final String payload;
		/**
		 * Insertion-ordered and filled only in the constructor; transient keeps it out of Java
		 * serialization.
		 */
		public final transient Map<String, Object> valueMap = new LinkedHashMap();

		public Variables(String payload) {
			this.payload = payload;
			this.valueMap.put("payload", payload);
		}

		public String payload() {
			return this.payload;
		}

		/**
		 * Returns a read-only view, so callers cannot add or remove variables through it.
		 */
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(this.valueMap);
		}

		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				public void marshal(InputFieldWriter writer) throws IOException {
					writer.writeString("payload", Variables.this.payload);
				}
			};
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * Declares the only response field, uploadLog, as optional (true), with its payload
		 * argument given as a reference to the operation variable named payload rather than a
		 * literal; Mapper and marshaller both use index 0, so they stay in step with this array.
		 */
		public static final ResponseField[] $responseFields = new ResponseField[]{
				ResponseField.forBoolean("uploadLog", "uploadLog",
						new UnmodifiableMapBuilder(1).put("payload", new UnmodifiableMapBuilder(2).put("kind", "Variable")
								.put("variableName", "payload").build()).build(), true, Collections.emptyList())};
		/**
		 * Boxed Boolean because the field is optional; null means the response carried no value.
		 */
		public final Boolean uploadLog;
		/**
		 * Lazily filled caches for toString and hashCode; volatile makes a stored value visible to
		 * other threads, and since uploadLog is final a race only computes the same value twice.
		 */
		public transient volatile String $toString;
		public transient volatile int $hashCode;
		public transient volatile boolean $hashCodeMemoized;

		public Data(Boolean uploadLog) {
			this.uploadLog = uploadLog;
		}

		public Boolean uploadLog() {
			return this.uploadLog;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeBoolean(UploadLogMutation.Data.$responseFields[0], UploadLogMutation.Data.this.uploadLog);
				}
			};
		}

		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Data{uploadLog=" + this.uploadLog + "}";
			}

			return this.$toString;
		}

		/**
		 * Treats two null uploadLog values as equal and otherwise defers to Boolean.equals, so
		 * TRUE equals TRUE but null never equals FALSE.
		 */
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof UploadLogMutation.Data) {
				UploadLogMutation.Data that = (UploadLogMutation.Data)o;
				Boolean thisUploadLog = this.uploadLog;
				Boolean thatUploadLog = that.uploadLog;
				if (thisUploadLog == null) {
					if (thatUploadLog == null) {
						return true;
					}
				} else if (thisUploadLog.equals(thatUploadLog)) {
					return true;
				}

				return false;
			} else {
				return false;
			}
		}

		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				// Example: uploadLog TRUE gives 1000003 ^ 1231 (Boolean.TRUE.hashCode()), while
				// null contributes 0 and leaves 1000003.
				int h = 1000003;
				h ^= this.uploadLog == null ? 0 : this.uploadLog.hashCode();
				this.$hashCode = h;
				// The flag is written after $hashCode, so a thread that reads it as true also sees
				// the stored hash.
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		/**
		 * Inverse of Data.marshaller(): reads field 0 from the response, which can yield null
		 * because the field is optional.
		 */
		public static final class Mapper implements ResponseFieldMapper<UploadLogMutation.Data> {
			public UploadLogMutation.Data map(ResponseReader reader) {
				Boolean uploadLog = reader.readBoolean(UploadLogMutation.Data.$responseFields[0]);
				return new UploadLogMutation.Data(uploadLog);
			}
		}
	}
}
