/*
 * Tracks a current entity and removes entities; removal can throw SQLException.
 */
package unnamed;

import java.sql.SQLException;

public interface EntityDao {
    Entity getCurrent();
    void setCurrent(Entity entity);
    boolean remove(Entity entity) throws SQLException;
}
