/*
 * Describes a GraphQL query that asks getUserCurrentRank for an integer, taking an optional
 * UserRankingType variable named type. The type travels as an Input, which separates absent from
 * explicitly null: Builder starts it absent, type(...) makes it defined even when null, and
 * typeInput(...) accepts a ready Input. Variables adds "type" to its map, and writes it in the
 * marshaller, only when the Input is defined, so an absent type is left out of the request
 * entirely. The Mapper from responseFieldMapper reads the single int field into Data, and
 * Data.marshaller writes it back.
 */
package api;

import api.type.UserRankingType;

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
import java.util.Map;

@SuppressWarnings("Guava")
public final class UserCurrentRankQuery implements Query<UserCurrentRankQuery.Data, UserCurrentRankQuery.Data, UserCurrentRankQuery.Variables> {
	public static final String OPERATION_ID = "d29a8eb773a236dba3e0b5fb636c6a74dc62a1b147cdc729a922bd9a85e56fae";
	/**
	 * $type carries no !, so it may be omitted or null, which matches the Input wrapper used
	 * throughout.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"query UserCurrentRankQuery($type : UserRankingType) {\n" + "  getUserCurrentRank(type : $type)\n" + "}");
	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "UserCurrentRankQuery";
		}
	};
	public final UserCurrentRankQuery.Variables variables;

	/**
	 * The Input wrapper itself must not be null even though its value may be; pass Input.absent()
	 * to omit the variable.
	 */
	public UserCurrentRankQuery(Input<UserRankingType> type) {
		Utils.checkNotNull(type, "type == null");
		variables = new Variables(type);
	}

	public String operationId() {
		return OPERATION_ID;
	}

	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	public UserCurrentRankQuery.Variables variables() {
		return variables;
	}

	public ResponseFieldMapper<UserCurrentRankQuery.Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	public UserCurrentRankQuery.Data wrapData(UserCurrentRankQuery.Data data) {
		return data;
	}

	public OperationName name() {
		return OPERATION_NAME;
	}

	public static UserCurrentRankQuery.Builder builder() {
		return new UserCurrentRankQuery.Builder();
	}

	public static final class Builder {
		public Input<UserRankingType> type;

		/**
		 * Starts absent, so build() without a type sends no type variable at all.
		 */
		public Builder() {
			this.type = Input.absent();
		}

		/**
		 * Input.fromNullable marks the value as defined even when type is null, so passing null
		 * sends an explicit null instead of omitting the variable.
		 */
		public UserCurrentRankQuery.Builder type(UserRankingType type) {
			this.type = Input.fromNullable(type);
			return this;
		}

		/**
		 * Lets a caller pass Input.absent() to undo an earlier type(...) call; a null Input is
		 * refused.
		 */
		public UserCurrentRankQuery.Builder typeInput(Input<UserRankingType> type) {
			this.type = Utils.checkNotNull(type, "type == null");
			return this;
		}

		/**
		 * The constructor checks type again, which catches the public field being set to null
		 * directly.
		 */
		public UserCurrentRankQuery build() {
			return new UserCurrentRankQuery(this.type);
		}
	}

	public static final class Variables extends Operation.Variables {
		public final Input<UserRankingType> type;
		public final transient Map<String, Object> valueMap = new LinkedHashMap();

		public Variables(Input<UserRankingType> type) {
			this.type = type;
			// Example: absent gives an empty map, type(null) gives {type=null}, and a set value
			// gives {type=value}.
			if (type.defined) {
				this.valueMap.put("type", type.value);
			}

		}

		public Input<UserRankingType> type() {
			return this.type;
		}

		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(this.valueMap);
		}

		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				public void marshal(InputFieldWriter writer) throws IOException {
					// Mirrors valueMap: nothing is written when absent, and a defined null writes
					// null instead of calling rawValue() on it; otherwise the enum's raw string is
					// sent.
					if (Variables.this.type.defined) {
						writer.writeString("type", Variables.this.type.value != null ? ((UserRankingType)Variables.this.type.value).rawValue() : null);
					}

				}
			};
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * getUserCurrentRank is non-optional (false) and read as an int, with its type argument
		 * referencing the operation variable named type.
		 */
		public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forInt("getUserCurrentRank", "getUserCurrentRank",
				new UnmodifiableMapBuilder(1).put("type", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "type")
						.build()).build(), false, Collections.emptyList())};
		public final int getUserCurrentRank;
		/**
		 * Lazily filled caches for toString and hashCode; because the rank is final, concurrent
		 * first calls only compute the same value.
		 */
		public transient volatile String $toString;
		public transient volatile int $hashCode;
		public transient volatile boolean $hashCodeMemoized;

		public Data(int getUserCurrentRank) {
			this.getUserCurrentRank = getUserCurrentRank;
		}

		public int getUserCurrentRank() {
			return this.getUserCurrentRank;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeInt(UserCurrentRankQuery.Data.$responseFields[0], UserCurrentRankQuery.Data.this.getUserCurrentRank);
				}
			};
		}

		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Data{" + "getUserCurrentRank=" + this.getUserCurrentRank + "}";
			}

			return this.$toString;
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof UserCurrentRankQuery.Data) {
				UserCurrentRankQuery.Data that = (UserCurrentRankQuery.Data)o;
				return this.getUserCurrentRank == that.getUserCurrentRank;
			} else {
				return false;
			}
		}

		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				// Example: rank 5 gives 1000003 ^ 5 = 1000006, and rank 0 leaves 1000003
				// unchanged.
				int h = 1000003;
				h ^= this.getUserCurrentRank;
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		/**
		 * Reads field 0 as an int and unboxes it into Data's primitive field, matching the
		 * non-optional declaration.
		 */
		public static final class Mapper implements ResponseFieldMapper<UserCurrentRankQuery.Data> {
			public UserCurrentRankQuery.Data map(ResponseReader reader) {
				int getUserCurrentRank = reader.readInt(UserCurrentRankQuery.Data.$responseFields[0]);
				return new UserCurrentRankQuery.Data(getUserCurrentRank);
			}
		}
	}
}
