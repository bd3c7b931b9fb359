/*
 * Builds and describes the GraphQL mutation that sends an optional group id and reads back the
 * member's status for that group. The constructor or the Builder wraps groupExId in an Input and
 * hands it to Variables. Variables writes the id into the request only when the Input is defined,
 * and valueMap follows the same rule. On the way back, Data.Mapper reads the initializeMember
 * object and hands it to InitializeMember.Mapper, which yields the __typename and status pair.
 * Each response class also has a marshaller that writes its fields back out, in the same order as
 * its $responseFields array.
 */
package api;

import api.type.ImGroupMemberStatus;

import com.apollographql.apollo.api.Input;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GraphQLのMutationを表すクラス
 */
public final class InitializeMemberMutation implements Mutation<InitializeMemberMutation.Data, InitializeMemberMutation.Data, InitializeMemberMutation.Variables> {

  /**
   * 変数
   */
  public final Variables variables;

  /**
   * Returned unchanged by operationId() as the fixed identifier of this operation.
   */
  public static final String OPERATION_ID = "33d35965a952f3009ad5991d89c1e564be419bddc3c1d6ad5bb2add316457cb2";

  /**
   * バックエンドへ送信するクエリ文書
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation InitializeMemberMutation($groupExId: String) {\n"
      + "  initializeMember(groupExId: $groupExId) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitializeMemberMutation";
    }
  };

  /**
   * A null Input is rejected here, but an absent Input is accepted, and then no groupExId variable
   * is sent at all.
   */
  public InitializeMemberMutation(@NotNull final Input<String> groupExId) {
    Utils.checkNotNull(groupExId, "groupExId == null");
    variables = new Variables(groupExId);
  }

  /**
   * ビルダーのファクトリーメソッド
   * @return ビルダーインスタンス
   */
  public static Builder builder() {
    return new Builder();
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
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

  public static final class Builder {

    /**
     * Starts absent, so calling build() without either setter produces a mutation that omits
     * groupExId from the request.
     */
    public Input<String> groupExId = Input.absent();

    /**
     * 変数を設定する
     * @param groupExId バックエンドスキーマの型のgroupExId(*1)を設定
     * (*1)
     * <pre>
     * mutation InitializeMemberMutation($groupExId: String) {
     * </pre>
     * @return ビルダーインスタンス
     */
    public Builder groupExId(@Nullable final String groupExId) {
      // Input.fromNullable marks the value as defined even when it is null, so passing null sends
      // an explicit null rather than leaving the variable out.
      this.groupExId = Input.fromNullable(groupExId);
      return this;
    }

    /**
     *
     * @param groupExId バックエンドschemaの型のgroupExId(*1)を設定
     * (*1)
     * <pre>
     * mutation InitializeMemberMutation($groupExId: String) {
     * </pre>
     * @return ビルダーインスタンス
     */
    public Builder groupExIdInput(@NotNull Input<String> groupExId) {
      // Lets the caller choose between absent and defined directly; only a null Input object is
      // refused.
      this.groupExId = Utils.checkNotNull(groupExId, "groupExId == null");
      return this;
    }

    /**
     * Mutationのインスタンス生成
     */
    public InitializeMemberMutation build() {
      return new InitializeMemberMutation(groupExId);
    }
  }

  /**
   * Mutation実行時の変数クラス。
   */
  public static final class Variables extends Operation.Variables {

    public final Input<String> groupExId;
    /**
     * A LinkedHashMap keeps the insertion order of the variables; callers get it only through
     * valueMap(), which wraps it read-only.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull final Input<String> groupExId) {
      this.groupExId = groupExId;
      // 定義済みの変数のみMapに格納する
      if (groupExId.defined) {
        // A defined null is still stored, as the key groupExId with a null value.
        valueMap.put("groupExId", groupExId.value);
      }
    }

    public Input<String> groupExId() {
      return groupExId;
    }

    /**
     * 定義済みの変数を書き出す
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the written request and valueMap()
          // always list the same variables.
          if (groupExId.defined) {
            writer.writeString("groupExId", groupExId.value);
          }
        }
      };
    }

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * バックエンド処理から返されたレスポンスデータ
   */
  public static class Data implements Operation.Data {

    /**
     * There is one object field, whose groupExId argument is bound to the operation variable of
     * the same name; the true flag marks the field as nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("initializeMember", "initializeMember", new UnmodifiableMapBuilder<String, Object>(1)
          .put("groupExId", new UnmodifiableMapBuilder<>(2)
              .put("kind", "Variable")
              .put("variableName", "groupExId")
              .build())
      .build(), true, Collections.emptyList())
    };

    @Nullable
    public final InitializeMember initializeMember;

    /**
     * Caches for toString and hashCode; because initializeMember is final, each cache only needs
     * filling once.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable final InitializeMember initializeMember) {
      this.initializeMember = initializeMember;
    }

    @Nullable
    public InitializeMember initializeMember() {
      return initializeMember;
    }

    /**
     * Dataフィールドをレスポンスとして書き出す
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // When initializeMember is null, a null object is written in place of its marshaller.
          writer.writeObject($responseFields[0], initializeMember != null ? initializeMember.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return $toString != null ? $toString
        : (
          $toString = "Data{"
        + "initializeMember=" + initializeMember
        + "}"
      );
    }

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Data) {
        final Data that = (Data) other;
        // Two Data objects are equal when both fields are null or when InitializeMember.equals
        // holds.
        return initializeMember == null
          ? that.initializeMember == null
          : initializeMember.equals(that.initializeMember);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, a null initializeMember gives 1000003 ^ 0 = 1000003.
        $hashCode = 1000003;
        $hashCode ^= (initializeMember == null ? 0 : initializeMember.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {

      /**
       * A single nested mapper is created per Data.Mapper and reused for every read.
       */
      public final InitializeMember.Mapper initializeMemberFieldMapper = new InitializeMember.Mapper();

      public Mapper() {
        // do nothing
      }

      /**
       * バックエンドから返されたレスポンスをDataにマッピングする
       * @param reader 渡されたレスポンス
       * @return マッピング後のデータ
       */
      @Override
      @NotNull
      public Data map(@NotNull final ResponseReader reader) {
        return new Data(
          reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InitializeMember>() {
            @Override
            public InitializeMember read(@NotNull final ResponseReader reader) {
              return initializeMemberFieldMapper.map(reader);
            }
          })
        );
      }
    }
  }

  /**
   * initializeMemberの結果
   */
  public static class InitializeMember {

    /**
     * Index 0 is the required __typename (flag false) and index 1 is the nullable status (flag
     * true); the marshaller and the Mapper both depend on this order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final ImGroupMemberStatus status;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InitializeMember(@NotNull final String __typename, @Nullable final ImGroupMemberStatus status) {
      // A missing __typename fails here at construction, while a missing status is kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }


    public ImGroupMemberStatus status() {
      return this.status;
    }

    /**
     * 文字列表現を返す(初回生成時にキャッシュする)
     * @return 文字列表現
     */
    @Override
    public String toString() {
      return $toString != null ? $toString
        : (
          $toString = "InitializeMember{"
            + "__typename=" + this.__typename + ", "
        + "status=" + this.status
        + "}"
      );
    }

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof InitializeMember) {
        final InitializeMember that = (InitializeMember) other;
        // __typename is compared directly because it can never be null; status is compared with a
        // null check.
        return this.__typename.equals(that.__typename)
          && (
          this.status == null
          ? that.status == null
          : this.status.equals(that.status)
        );
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes (1000003 ^ typenameHash) * 1000003 ^ statusHash; a null status contributes 0 to
        // the last step.
        $hashCode = 1000003;
        $hashCode ^= this.__typename.hashCode();
        $hashCode *= 1000003;
        $hashCode ^= (
          this.status
          == null
            ? 0
            : this.status.hashCode()
        );
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * "InitializeMember"フィールドをレスポンスとして書き出す
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's rawValue() string, or null when there is no status, which is the
          // string form that the Mapper reads back.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<InitializeMember> {

      public Mapper() {
        // do nothing
      }

      /**
       * バックエンドから返されたレスポンスをInitializeMemberにマッピングする
       * @param reader 渡されたレスポンス
       * @return マッピング後のデータ
       */
      @NotNull
      @Override
      public InitializeMember map(@NotNull final ResponseReader reader) {
        // The reads follow the order of $responseFields, with __typename first and status second.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        return new InitializeMember(
          __typename,
          status != null
            ? ImGroupMemberStatus.safeValueOf(status)
            : null
        );
      }
    }
  }
}
