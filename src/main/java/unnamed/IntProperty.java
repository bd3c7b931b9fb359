package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

/**
 * A {@link Property} for fields of type <code>int</code>. Subclasses implement
 * {@link #setInt(Object, int) setInt()}, which takes the primitive <code>int</code>
 * type and avoids autoboxing, and {@link #get(Object) get()}.
 *
 * @param <T> The class on which the Property is declared.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntProperty<T> extends Property<T, Integer> {

  /**
   * Creates a property without a name.
   */
  public IntProperty() {
    // The property name is null.
    super(Integer.class, null);
  }

  /**
   * Sets the value of the property on the given object. Subclasses cannot
   * override this method and implement
   * {@link #setInt(Object, int) setInt()} instead.
   *
   * @param object The object on which the property will be set.
   * @param value  The value to which the property will be set.
   */
  @Override
  public final void set(T object, Integer value) {
    // Unboxing a null value throws NullPointerException.
    setInt(object, value);
  }

  /**
   * Returns a {@link PlatformIntProperty} that delegates to this property on API
   * levels above 18, otherwise this property itself.
   */
  @SuppressLint("NewApi")
  public Property<T, Integer> optimize() {
    // Above API 18 it returns a PlatformIntProperty whose setValue takes a primitive int and
    // forwards to setInt. Reads go to get.
    if (Build.VERSION.SDK_INT > 18) {
      return new android.util.IntProperty<T>(null) {
        @Override
        public void setValue(T object, int value) {
          IntProperty.this.setInt(object, value);
        }

        @Override
        public Integer get(T object) {
          return IntProperty.this.get(object);
        }
      };
    }
    return this;
  }

  /**
   * Sets the value of the property on the given object without boxing the value.
   *
   * @param object The object on which the property will be set.
   * @param value  The value to which the property will be set.
   */
  public abstract void setInt(T object, int value);

  @Override
  public abstract Integer get(T object);

}
