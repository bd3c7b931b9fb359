/*
 * Extends fm0 and implements gm0, sending a(hm0) to the inherited two-argument a with the
 * class-wide logger and b to the inherited c.
 */
package unnamed;

import java.sql.SQLException;

public class BaseDaoObject extends fm0 implements gm0 {
    /**
     * One logger is shared by every instance and is obtained from dm0.a with this class.
     */
    public static final cm0 logger = dm0.a(BaseDaoObject.class);

    @Override
    public void a(hm0 obj) {
        a(obj, logger);
    }

    public void reset() {
    }

    @Override
    public boolean b(hm0 obj) throws SQLException {
        return c(obj);
    }

    @Override
    public String toString() {
        return BaseDaoObject.class.getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }
}
