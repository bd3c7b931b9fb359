package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads a property of an object through its accessor, for the API's generated types that share
 * field names but no common type (e.g. the image types of the different queries).
 */
public class ReflectUtil {

    /** The value of the no-argument method named property (e.g. url()). */
    public static Object getProperty(Object target, String property)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method method = target.getClass().getMethod(property);
        return method.invoke(target);
    }
}
