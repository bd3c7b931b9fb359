/*
 * Holds a required signature and app token as a GraphQL input object, checked for null by the
 * Builder and always written together by the marshaller.
 */
package api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SignatureInput implements InputType {
  public final String signature;

  public final String appToken;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public SignatureInput(String signature, String appToken) {
    this.signature = signature;
    this.appToken = appToken;
  }

  public String signature() {
    return this.signature;
  }

  public String appToken() {
    return this.appToken;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both fields are written unconditionally, since neither is optional in this input.
        writer.writeString("signature", signature);
        writer.writeString("appToken", appToken);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignatureInput) {
      SignatureInput that = (SignatureInput) o;
      // Dereferences both fields directly, relying on the non-null values that build() enforces.
      return ((this.signature.equals(that.signature)) && (this.appToken.equals(that.appToken)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other inputs: h = (1 * 1000003 ^ signature hash) * 1000003 ^ appToken
    // hash, cached once computed and published through the volatile flag.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= signature.hashCode();
      h *= 1000003;
      h ^= appToken.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String signature;

    public String appToken;

    public Builder() {
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public Builder appToken(String appToken) {
      this.appToken = appToken;
      return this;
    }

    /**
     * Both checks run before construction, so a Builder missing either value fails here rather
     * than later while marshalling or hashing.
     */
    public SignatureInput build() {
      Utils.checkNotNull(signature, "signature == null");
      Utils.checkNotNull(appToken, "appToken == null");
      return new SignatureInput(signature, appToken);
    }
  }
}
