/*
 * Holds four required strings for an identity verification request and writes them as GraphQL
 * input fields. Builder collects the values and build() rejects any null. Apollo then marshals the
 * resulting immutable object through marshaller(). equals and hashCode compare all four fields by
 * value and cache the hash after the first call.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class IdVerificationInputInput  implements InputType{
  public final String ticketExId;

  public final String idNumber;

  public final String name;

  public final String idPhotoUrl;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor checks nothing, but equals, hashCode and marshal dereference every field, so
   * they expect the non-null values that build() enforces.
   */
  public IdVerificationInputInput(String ticketExId, String idNumber, String name, String idPhotoUrl) {
    this.ticketExId = ticketExId;
    this.idNumber = idNumber;
    this.name = name;
    this.idPhotoUrl = idPhotoUrl;
  }

  public String ticketExId() {
    return this.ticketExId;
  }

  public String idNumber() {
    return this.idNumber;
  }

  public String name() {
    return this.name;
  }

  public String idPhotoUrl() {
    return this.idPhotoUrl;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys match the Java field names exactly, so renaming a key here changes what the request
        // carries.
        writer.writeString("ticketExId", ticketExId);
        writer.writeString("idNumber", idNumber);
        writer.writeString("name", name);
        writer.writeString("idPhotoUrl", idPhotoUrl);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdVerificationInputInput) {
      IdVerificationInputInput that = (IdVerificationInputInput) o;
      // The comparison short-circuits at the first differing field.
      return this.ticketExId.equals(that.ticketExId)
       && this.idNumber.equals(that.idNumber)
       && this.name.equals(that.name)
       && this.idPhotoUrl.equals(that.idPhotoUrl);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds the four field hashes in order: h starts at 1, then for each field h = h *
    // 1000003 ^ field.hashCode(), with int overflow wrapping. Caching is sound because every field
    // is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= ticketExId.hashCode();
      h *= 1000003;
      h ^= idNumber.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= idPhotoUrl.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String ticketExId;

    public String idNumber;

    public String name;

    public String idPhotoUrl;

    public Builder() {
    }

    public Builder ticketExId(String ticketExId) {
      this.ticketExId = ticketExId;
      return this;
    }

    public Builder idNumber(String idNumber) {
      this.idNumber = idNumber;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder idPhotoUrl(String idPhotoUrl) {
      this.idPhotoUrl = idPhotoUrl;
      return this;
    }

    /**
     * All four checks run before construction, so a missing value fails with its field name in the
     * message and no half-filled object is created.
     */
    public IdVerificationInputInput build() {
      Utils.checkNotNull(ticketExId, "ticketExId == null");
      Utils.checkNotNull(idNumber, "idNumber == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(idPhotoUrl, "idPhotoUrl == null");
      return new IdVerificationInputInput(ticketExId, idNumber, name, idPhotoUrl);
    }
  }
}
