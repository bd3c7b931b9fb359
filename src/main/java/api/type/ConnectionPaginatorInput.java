/*
 * Holds the cursor paging arguments first, after, last and before for an API request, each as an
 * optional Input wrapper. Builder starts them all absent, and the marshaller writes only the ones
 * that are defined, so a request sets just the arguments it needs. Equality and the cached hash
 * compare the four wrappers.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ConnectionPaginatorInput implements InputType {
  public final Input<Integer> last;

  public final Input<String> after;

  public final Input<Integer> first;

  public final Input<String> before;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public ConnectionPaginatorInput(Input<Integer> last, Input<String> after, Input<Integer> first,
      Input<String> before) {
    this.last = last;
    this.after = after;
    this.first = first;
    this.before = before;
  }

  /**
   * Returns null both for an absent field and for one set to null; check last.defined to
   * distinguish.
   */
  public Integer last() {
    return this.last.value;
  }

  public String after() {
    return this.after.value;
  }

  public Integer first() {
    return this.first.value;
  }

  public String before() {
    return this.before.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined fields are written; e.g. builder().first(20).after("c").build() writes
        // first and after and omits last and before, while first(null) writes first as an explicit
        // null.
        if (last.defined) {
          // The boxed Integer is handed straight to writeInt, so a defined null is passed as null
          // rather than unboxed.
          writer.writeInt("last", last.value);
        }
        if (after.defined) {
          writer.writeString("after", after.value);
        }
        if (first.defined) {
          writer.writeInt("first", first.value);
        }
        if (before.defined) {
          writer.writeString("before", before.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Combines the four wrappers in declaration order with multiplier 1000003, once; the hash is
    // stored before the flag.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= last.hashCode();
      h *= 1000003;
      h ^= after.hashCode();
      h *= 1000003;
      h ^= first.hashCode();
      h *= 1000003;
      h ^= before.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectionPaginatorInput) {
      ConnectionPaginatorInput that = (ConnectionPaginatorInput) o;
      return this.last.equals(that.last)
       && this.after.equals(that.after)
       && this.first.equals(that.first)
       && this.before.equals(that.before);
    }
    return false;
  }

  public static final class Builder {
    public Input<Integer> last = Input.absent();

    public Input<String> after = Input.absent();

    public Input<Integer> first = Input.absent();

    public Input<String> before = Input.absent();

    public Builder last(Integer last) {
      // fromNullable marks the field defined even for null, which sends an explicit null instead
      // of leaving it out.
      this.last = Input.fromNullable(last);
      return this;
    }

    public Builder lastInput(Input<Integer> last) {
      // Passing Input.absent() here returns the field to omitted; a null wrapper is rejected.
      this.last = Utils.checkNotNull(last, "last == null");
      return this;
    }

    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder before(String before) {
      this.before = Input.fromNullable(before);
      return this;
    }

    public Builder beforeInput(Input<String> before) {
      this.before = Utils.checkNotNull(before, "before == null");
      return this;
    }

    /**
     * No values are validated, so first and last, or after and before, may be set together.
     */
    public ConnectionPaginatorInput build() {
      return new ConnectionPaginatorInput(last, after, first, before);
    }
  }
}
