/*
 * Describes a GraphQL mutation that sends one required BackpackItemConsumeInputInput object to the
 * useBackpackItem field and reads back a non-optional boolean. The constructor and Builder.build
 * both reject a null input, and Variables keeps it as a field and under the "input" key of an
 * ordered map. When the request is written, the marshaller nests the input object's own marshaller
 * under "input". When the response arrives, the Mapper from responseFieldMapper reads the single
 * field in Data.$responseFields into a Data, and Data.marshaller writes it back in the same shape.
 */
package api;

import api.type.BackpackItemConsumeInputInput;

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
public final class UserBackpackItemMutation implements Mutation<UserBackpackItemMutation.Data, UserBackpackItemMutation.Data, UserBackpackItemMutation.Variables> {
	public static final String OPERATION_ID = "03a944f36e4d83dbfceec392cc32b5406a302a60ab57f4e84594c96de60e4412";
	/**
	 * Minified once at class load; the $input variable must match the "input" key in Variables,
	 * and OPERATION_NAME repeats the operation name UserBackpackItem from this document rather
	 * than the class name.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"mutation UserBackpackItem($input:BackpackItemConsumeInputInput!) {\n" + "  useBackpackItem(input:$input)\n" + "}");
	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "UserBackpackItem";
		}
	};
	public final UserBackpackItemMutation.Variables variables;

	/**
	 * Null is refused because the document declares the variable as non-null (!).
	 */
	public UserBackpackItemMutation(BackpackItemConsumeInputInput input) {
		Utils.checkNotNull(input, "input == null");
		variables = new Variables(input);
	}

	public String operationId() {
		return OPERATION_ID;
	}

	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	public UserBackpackItemMutation.Variables variables() {
		return variables;
	}

	public ResponseFieldMapper<UserBackpackItemMutation.Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	/**
	 * Data is already the type callers receive, so it is returned unchanged.
	 */
	public UserBackpackItemMutation.Data wrapData(UserBackpackItemMutation.Data data) {
		return data;
	}

	public OperationName name() {
		return OPERATION_NAME;
	}

	public static UserBackpackItemMutation.Builder builder() {
		return new UserBackpackItemMutation.Builder();
	}

	/**
	 * input stays null until set; build() checks it, so an unset input fails with "input == null".
	 */
	public static final class Builder {
		public BackpackItemConsumeInputInput input;

		public Builder() {
		}

		public UserBackpackItemMutation.Builder input(BackpackItemConsumeInputInput input) {
			this.input = input;
			return this;
		}

		public UserBackpackItemMutation build() {
			Utils.checkNotNull(this.input, "input == null");
			return new UserBackpackItemMutation(this.input);
		}
	}

	/**
	 * Keeps the input both as a field for marshaller() and as the "input" entry in valueMap; the
	 * constructor fills both, so the two views agree.
	 */
	public static final class Variables extends Operation.Variables {
		public final BackpackItemConsumeInputInput input;
		public final transient Map<String, Object> valueMap = new LinkedHashMap();

		public Variables(BackpackItemConsumeInputInput input) {
			this.input = input;
			this.valueMap.put("input", input);
		}

		public BackpackItemConsumeInputInput input() {
			return this.input;
		}

		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(this.valueMap);
		}

		/**
		 * Writes input as a nested object by delegating to the input's own marshaller; this
		 * depends on input being non-null, which the operation's constructor enforces.
		 */
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				public void marshal(InputFieldWriter writer) throws IOException {
					writer.writeObject("input", Variables.this.input.marshaller());
				}
			};
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * The only response field, useBackpackItem, is marked non-optional (false), which is why
		 * Data stores a primitive boolean; its input argument references the operation variable
		 * named input.
		 */
		public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forBoolean("useBackpackItem", "useBackpackItem",
				new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input")
						.build()).build(), false, Collections.emptyList())};
		public final boolean useBackpackItem;
		/**
		 * Lazily filled caches for toString and hashCode; because useBackpackItem is final, a race
		 * between threads only recomputes the same value.
		 */
		public transient volatile String $toString;
		public transient volatile int $hashCode;
		public transient volatile boolean $hashCodeMemoized;

		public Data(boolean useBackpackItem) {
			this.useBackpackItem = useBackpackItem;
		}

		public boolean useBackpackItem() {
			return this.useBackpackItem;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeBoolean(UserBackpackItemMutation.Data.$responseFields[0], UserBackpackItemMutation.Data.this.useBackpackItem);
				}
			};
		}

		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Data{" + "useBackpackItem=" + this.useBackpackItem + "}";
			}

			return this.$toString;
		}

		/**
		 * A plain primitive comparison, with no null case because the field is a boolean.
		 */
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof UserBackpackItemMutation.Data) {
				UserBackpackItemMutation.Data that = (UserBackpackItemMutation.Data)o;
				return this.useBackpackItem == that.useBackpackItem;
			} else {
				return false;
			}
		}

		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				// Example: true gives 1000003 ^ 1231 and false gives 1000003 ^ 1237, using
				// Boolean's standard hash codes.
				int h = 1000003;
				h ^= Boolean.valueOf(this.useBackpackItem).hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		/**
		 * Reads field 0 and unboxes it into a boolean, matching the non-optional declaration in
		 * $responseFields.
		 */
		public static final class Mapper implements ResponseFieldMapper<UserBackpackItemMutation.Data> {
			public UserBackpackItemMutation.Data map(ResponseReader reader) {
				boolean useBackpackItem = reader.readBoolean(UserBackpackItemMutation.Data.$responseFields[0]);
				return new UserBackpackItemMutation.Data(useBackpackItem);
			}
		}
	}
}
