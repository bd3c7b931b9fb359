package unnamed;

import java.lang.reflect.Field;

/**
 * Reads fields, including private ones, by name. getField follows a dotted path
 * ("data.search.posts"); a null anywhere on the path gives null.
 */
public final class ReflectUtils {
  private ReflectUtils() {
  }

  public static Object getField(Object target, String path) {
    Object current = target;
    for (String name : path.split("\\.")) {
      if (current == null) {
        return null;
      }
      current = getValue(current, name);
    }
    return current;
  }

  public static Object getValue(Object target, String name) {
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("no field " + name + " in " + target.getClass().getName());
  }
}
