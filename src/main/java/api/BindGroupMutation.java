/*
 * Defines one GraphQL mutation, bindGroup, for the Apollo client. It holds the query text, three
 * optional variables, and a tree of immutable response classes that mirror the selection set. A
 * caller sets inputs through Builder, which wraps each one in an Input and hands them to
 * Variables, whose valueMap and marshaller carry only the defined ones into the request. The
 * response is read by Data.Mapper, which reads bindGroup and delegates down through the BindGroup,
 * ImGroupMember, User and ProfilePicture mappers in that nesting order. Each response class also
 * has a marshaller that writes its fields back in the index order of its own $responseFields
 * array, so reading and writing use the same descriptors.
 */
package api;

import api.type.CustomType;
import api.type.ImGroupMemberStatus;
import api.type.ImGroupStatus;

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
import java.util.List;
import java.util.Map;

import unnamed.OffsetDateTimeValue;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData returns its
 * argument unchanged.
 */
public final class BindGroupMutation implements Mutation<BindGroupMutation.Data, BindGroupMutation.Data, BindGroupMutation.Variables> {
  /**
   * Returned unchanged by operationId(); it is an opaque constant and is not derived from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "fe45249751fc67984a0f61ea2f0d307cb88112b338b3efbb07b90dc029476479";

  /**
   * The query text is minified once, at class load. Field names and their order here must match
   * the $responseFields arrays below, because the mappers read only what those descriptors name; a
   * field added to this text without a descriptor is never read. The $status variable is passed to
   * imGroupMembers, not to bindGroup.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation BindGroupMutation($code: String, $mappingExId: String, $status: [ImGroupMemberStatus])"
        + " {\n"
        + "  bindGroup(code: $code, mappingExId: $mappingExId) {\n"
        + "    __typename\n"
        + "    createdAt\n"
        + "    exId\n"
        + "    imGroupMembers(status: $status) {\n"
        + "      __typename\n"
        + "      createdAt\n"
        + "      status\n"
        + "      updatedAt\n"
        + "      user {\n"
        + "        __typename\n"
        + "        exId\n"
        + "        screenName\n"
        + "        profilePicture {\n"
        + "          __typename\n"
        + "          thumbnailUrl\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    name\n"
        + "    nimTeamId\n"
        + "    owner\n"
        + "    status\n"
        + "    updatedAt\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BindGroupMutation";
    }
  };

  /**
   * Set once in the constructor and never replaced; holds the inputs this operation sends.
   */
  public final BindGroupMutation.Variables variables;

  /**
   * Each argument must be a non-null Input, and an unset value is expressed as Input.absent(), not
   * as null. checkNotNull rejects a bare null here, before Variables reads the defined flag on
   * each one.
   */
  public BindGroupMutation(Input<String> code, Input<String> mappingExId,
      Input<List<ImGroupMemberStatus>> status) {
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(mappingExId, "mappingExId == null");
    Utils.checkNotNull(status, "status == null");
    variables = new BindGroupMutation.Variables(code, mappingExId, status);
  }

  /**
   * Builder starts every input as absent, so any argument the caller never sets is left out of the
   * request.
   */
  public static BindGroupMutation.Builder builder() {
    return new BindGroupMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * A new Data.Mapper is created on each call, and with it a fresh chain of nested mappers; none
   * of them keeps state between map calls.
   */
  @Override
  public ResponseFieldMapper<BindGroupMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public BindGroupMutation.Variables variables() {
    return variables;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * No conversion is needed because Data is also the wrapped type declared on the class.
   */
  @Override
  public BindGroupMutation.Data wrapData(BindGroupMutation.Data data) {
    return data;
  }

  /**
   * Innermost response node, read under user.profilePicture; only __typename is required, and
   * thumbnailUrl may be null.
   */
  public static class ProfilePicture {
    /**
     * The array order fixes the index that both Mapper and marshaller use: 0 is __typename and 1
     * is thumbnailUrl. The fourth argument, false, marks __typename as required, and true marks
     * thumbnailUrl as optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    /**
     * Lazily filled cache for toString. It is transient so it is not serialized, and volatile so a
     * value set on one thread is seen by others. Every field it reads is final, so once built the
     * cached string stays correct.
     */
    public transient volatile String $toString;

    /**
     * The cached hash is valid only once $hashCodeMemoized is true; the number alone cannot signal
     * this, because 0 is a legal hash.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename throws at construction; thumbnailUrl is stored as given, including null.
     */
    public ProfilePicture(String __typename, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    /**
     * Writes the fields back in descriptor order, the reverse of Mapper.map. A new marshaller is
     * returned on each call, and it reads this object's final fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but the results are equal because every field is
      // final.
      if ($toString == null) {
        $toString = "ProfilePicture{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilePicture) {
        ProfilePicture that = (ProfilePicture) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // optional thumbnailUrl uses a null-tolerant comparison in which two nulls are equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Every class here uses the same scheme: start at 1, then for each field multiply by 1000003
      // and XOR the field's hash, using 0 for null; overflow wraps silently. For example, with
      // __typename hashing to 65 and no thumbnail: 1 times 1000003 is 1000003, XOR 65 gives
      // 999938, the next multiply wraps, and XOR 0 leaves that value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A null __typename returned by the reader reaches the constructor and throws there, so a
     * response missing that field fails during mapping.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * The account under imGroupMembers.user. __typename and exId are required, while screenName and
   * profilePicture may be null.
   */
  public static class User {
    /**
     * Index 3 is an object field; its nested fields are described by
     * ProfilePicture.$responseFields, not here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * exId is checked the same way as __typename, so a user without an exId throws during mapping.
     */
    public User(String __typename, String exId, String screenName,
        ProfilePicture profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String screenName() {
      return this.screenName;
    }

    public ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // A null profilePicture is written as a null object; otherwise the picture's own
          // marshaller writes the nested fields.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Required fields are compared directly, and optional ones treat two nulls as equal.
        // profilePicture is compared with its own equals, so two users match only if their
        // pictures match field by field.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The nested profilePicture contributes its own memoized hash, so this value depends on the
      // whole subtree.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ProfilePicture.Mapper and reuses it for every user this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // The anonymous ObjectReader passes the nested reader to the shared picture mapper, which
        // reads the fields under profilePicture.
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        return new User(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * One entry of imGroupMembers. Only __typename is required; createdAt, status, updatedAt and
   * user may each be null.
   */
  public static class ImGroupMember {
    /**
     * createdAt and updatedAt are custom scalars typed CustomType.OFFSETDATETIME, so they are
     * converted through the adapter the client has for that type. status is sent as a plain string
     * and converted to the enum in code.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final OffsetDateTimeValue createdAt;

    /**
     * Held as the enum, converted from its raw string in Mapper and back to that string in
     * marshaller.
     */
    public final ImGroupMemberStatus status;

    public final OffsetDateTimeValue updatedAt;

    public final User user;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ImGroupMember(String __typename, OffsetDateTimeValue createdAt,
        ImGroupMemberStatus status, OffsetDateTimeValue updatedAt,
        User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createdAt = createdAt;
      this.status = status;
      this.updatedAt = updatedAt;
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public ImGroupMemberStatus status() {
      return this.status;
    }

    public OffsetDateTimeValue updatedAt() {
      return this.updatedAt;
    }

    public User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], createdAt);
          // The enum is written back as its rawValue string, matching how Mapper reads it.
          writer.writeString($responseFields[2], status != null ? status.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], updatedAt);
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImGroupMember{"
          + "__typename=" + __typename + ", "
          + "createdAt=" + createdAt + ", "
          + "status=" + status + ", "
          + "updatedAt=" + updatedAt + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImGroupMember) {
        ImGroupMember that = (ImGroupMember) o;
        return this.__typename.equals(that.__typename)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ImGroupMember> {
      /**
       * Holds one User.Mapper, and through it one ProfilePicture.Mapper, reused for every member.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public ImGroupMember map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast expects the OFFSETDATETIME adapter to yield an OffsetDateTimeValue; any other
        // result type throws ClassCastException here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final ImGroupMemberStatus status;
        String statusStr = reader.readString($responseFields[2]);
        // A null status string stays null. A non-null string goes through safeValueOf, so the
        // handling of unrecognised strings is decided by that enum.
        status = statusStr != null ? ImGroupMemberStatus.safeValueOf(statusStr) : null;
        final OffsetDateTimeValue updatedAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new ImGroupMember(__typename, createdAt, status, updatedAt, user);
      }
    }
  }

  /**
   * The top-level object returned by the mutation. __typename and exId are required; the member
   * list and every other field are optional.
   */
  public static class BindGroup {
    /**
     * Index 3, imGroupMembers, carries an argument map that binds its status argument to the
     * operation variable named status, the same $status the caller set in Variables. The later
     * indexes depend on this order: name 4, nimTeamId 5, owner 6, status 7 and updatedAt 8.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("imGroupMembers", "imGroupMembers", new UnmodifiableMapBuilder<String, Object>(1)
        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nimTeamId", "nimTeamId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("owner", "owner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final OffsetDateTimeValue createdAt;

    public final String exId;

    /**
     * Null when the response gives no list; otherwise it holds the ImGroupMember objects built by
     * the nested mapper, in response order.
     */
    public final List<ImGroupMember> imGroupMembers;

    public final String name;

    public final String nimTeamId;

    /**
     * Boxed so that null can mean no value, which is distinct from false.
     */
    public final Boolean owner;

    /**
     * A different enum from the member status, although both are read from a field named status.
     */
    public final ImGroupStatus status;

    public final OffsetDateTimeValue updatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BindGroup(String __typename, OffsetDateTimeValue createdAt,
        String exId, List<ImGroupMember> imGroupMembers, String name,
        String nimTeamId, Boolean owner, ImGroupStatus status,
        OffsetDateTimeValue updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createdAt = createdAt;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.imGroupMembers = imGroupMembers;
      this.name = name;
      this.nimTeamId = nimTeamId;
      this.owner = owner;
      this.status = status;
      this.updatedAt = updatedAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public String exId() {
      return this.exId;
    }

    public List<ImGroupMember> imGroupMembers() {
      return this.imGroupMembers;
    }

    public String name() {
      return this.name;
    }

    public String nimTeamId() {
      return this.nimTeamId;
    }

    public Boolean owner() {
      return this.owner;
    }

    public ImGroupStatus status() {
      return this.status;
    }

    public OffsetDateTimeValue updatedAt() {
      return this.updatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], createdAt);
          writer.writeString($responseFields[2], exId);
          // writeList passes the stored list to this ListWriter, which writes each member through
          // that member's own marshaller, in list order.
          writer.writeList($responseFields[3], imGroupMembers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (ImGroupMember item : (List<ImGroupMember>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], nimTeamId);
          writer.writeBoolean($responseFields[6], owner);
          // Written as the enum's rawValue string, or null when status is null.
          writer.writeString($responseFields[7], status != null ? status.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BindGroup{"
          + "__typename=" + __typename + ", "
          + "createdAt=" + createdAt + ", "
          + "exId=" + exId + ", "
          + "imGroupMembers=" + imGroupMembers + ", "
          + "name=" + name + ", "
          + "nimTeamId=" + nimTeamId + ", "
          + "owner=" + owner + ", "
          + "status=" + status + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BindGroup) {
        BindGroup that = (BindGroup) o;
        // imGroupMembers is compared with List.equals, so the lists must have the same size and
        // pairwise equal members in the same order.
        return this.__typename.equals(that.__typename)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.exId.equals(that.exId)
         && ((this.imGroupMembers == null) ? (that.imGroupMembers == null) : this.imGroupMembers.equals(that.imGroupMembers))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.nimTeamId == null) ? (that.nimTeamId == null) : this.nimTeamId.equals(that.nimTeamId))
         && ((this.owner == null) ? (that.owner == null) : this.owner.equals(that.owner))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        // List.hashCode combines the members' hashes in order, so reordering the members changes
        // the result.
        h ^= (imGroupMembers == null) ? 0 : imGroupMembers.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (nimTeamId == null) ? 0 : nimTeamId.hashCode();
        h *= 1000003;
        h ^= (owner == null) ? 0 : owner.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one ImGroupMember.Mapper, and through it one User mapper and one ProfilePicture mapper,
     * reused for every list entry.
     */
    public static final class Mapper implements ResponseFieldMapper<BindGroup> {
      public final ImGroupMember.Mapper imGroupMemberFieldMapper = new ImGroupMember.Mapper();

      @Override
      public BindGroup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // readList calls this ListReader once per item. The reader reads each item as an object
        // and maps it with the shared member mapper, so the resulting list keeps response order.
        final List<ImGroupMember> imGroupMembers = reader.readList($responseFields[3], new ResponseReader.ListReader<ImGroupMember>() {
          @Override
          public ImGroupMember read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ImGroupMember>() {
              @Override
              public ImGroupMember read(ResponseReader reader) {
                return imGroupMemberFieldMapper.map(reader);
              }
            });
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String nimTeamId = reader.readString($responseFields[5]);
        final Boolean owner = reader.readBoolean($responseFields[6]);
        final ImGroupStatus status;
        String statusStr = reader.readString($responseFields[7]);
        // The same null-then-safeValueOf conversion as the member status, but through
        // ImGroupStatus.
        status = statusStr != null ? ImGroupStatus.safeValueOf(statusStr) : null;
        final OffsetDateTimeValue updatedAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new BindGroup(__typename, createdAt, exId, imGroupMembers, name, nimTeamId, owner, status, updatedAt);
      }
    }
  }

  /**
   * The root of the response, produced by responseFieldMapper; it holds only bindGroup, which may
   * be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The bindGroup field carries two arguments, code and mappingExId, each recorded as a
     * reference to the operation variable of the same name. $status is not listed because it
     * belongs to imGroupMembers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("bindGroup", "bindGroup", new UnmodifiableMapBuilder<String, Object>(2)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
        .put("mappingExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mappingExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final BindGroup bindGroup;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * No null check is made, because the descriptor marks bindGroup as optional and a null value
     * is a valid result.
     */
    public Data(BindGroup bindGroup) {
      this.bindGroup = bindGroup;
    }

    public BindGroup bindGroup() {
      return this.bindGroup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], bindGroup != null ? bindGroup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "bindGroup=" + bindGroup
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
        return ((this.bindGroup == null) ? (that.bindGroup == null) : this.bindGroup.equals(that.bindGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With bindGroup null the hash is 1 times 1000003 XOR 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (bindGroup == null) ? 0 : bindGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Used by responseFieldMapper; each new instance builds the full chain of nested mappers once.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final BindGroup.Mapper bindGroupFieldMapper = new BindGroup.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The shared BindGroup mapper reads the nested object; everything below bindGroup is
        // mapped inside this call.
        final BindGroup bindGroup = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<BindGroup>() {
          @Override
          public BindGroup read(ResponseReader reader) {
            return bindGroupFieldMapper.map(reader);
          }
        });
        return new Data(bindGroup);
      }
    }
  }

  /**
   * Mutable collector for the three inputs. Each starts as absent, so calling build() with nothing
   * set sends no variables at all.
   */
  public static final class Builder {
    public Input<String> code = Input.absent();

    public Input<String> mappingExId = Input.absent();

    public Input<List<ImGroupMemberStatus>> status = Input.absent();

    public Builder code(String code) {
      // Input.fromNullable yields a defined Input even for null, so code(null) sends an explicit
      // null, whereas leaving code unset omits it.
      this.code = Input.<String>fromNullable(code);
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to unset a value again; a bare null throws.
     */
    public Builder codeInput(Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder mappingExId(String mappingExId) {
      this.mappingExId = Input.<String>fromNullable(mappingExId);
      return this;
    }

    public Builder mappingExIdInput(Input<String> mappingExId) {
      this.mappingExId = Utils.checkNotNull(mappingExId, "mappingExId == null");
      return this;
    }

    public Builder status(List<ImGroupMemberStatus> status) {
      // A null list becomes a defined Input with a null value, which the marshaller later writes
      // as an explicit null list.
      this.status = Input.<List<ImGroupMemberStatus>>fromNullable(status);
      return this;
    }

    public Builder statusInput(Input<List<ImGroupMemberStatus>> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    /**
     * Can be called repeatedly; each call makes a new mutation from the inputs current at that
     * moment.
     */
    public BindGroupMutation build() {
      return new BindGroupMutation(code, mappingExId, status);
    }
  }

  /**
   * Holds the three inputs and derives from them a name-to-value map that contains only the
   * defined ones.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> code;

    public final Input<String> mappingExId;

    public final Input<List<ImGroupMemberStatus>> status;

    /**
     * Filled once in the constructor, in the order code, mappingExId, status, which LinkedHashMap
     * preserves. It is transient so it is left out of serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> code, Input<String> mappingExId,
        Input<List<ImGroupMemberStatus>> status) {
      this.code = code;
      this.mappingExId = mappingExId;
      this.status = status;
      // Only defined inputs enter the map. For example, code set to x, mappingExId left absent and
      // status set to null gives {code=x, status=null}, with no mappingExId key at all.
      if (code.defined) {
        this.valueMap.put("code", code.value);
      }
      if (mappingExId.defined) {
        this.valueMap.put("mappingExId", mappingExId.value);
      }
      if (status.defined) {
        this.valueMap.put("status", status.value);
      }
    }

    public Input<String> code() {
      return this.code;
    }

    public Input<String> mappingExId() {
      return this.mappingExId;
    }

    public Input<List<ImGroupMemberStatus>> status() {
      return this.status;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot change what gets sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: absent inputs are skipped, and defined ones are written even when
          // their value is null.
          if (code.defined) {
            writer.writeString("code", (String) code.value);
          }
          if (mappingExId.defined) {
            writer.writeString("mappingExId", (String) mappingExId.value);
          }
          if (status.defined) {
            // A null list value is passed as a null ListWriter, which writes an explicit null.
            // Otherwise each enum is written by its rawValue, and a null element becomes a null
            // string.
            writer.writeList("status", status.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Goes through Variables.this.status to reach the outer field from inside the
                // nested anonymous classes.
                for (ImGroupMemberStatus $item : Variables.this.status.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
