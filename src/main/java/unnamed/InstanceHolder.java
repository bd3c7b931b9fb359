/*
 * One static InstanceHolder is created at class load and gives out a single shared Store.
 */
package unnamed;

public class InstanceHolder {
    public static InstanceHolder instance = new InstanceHolder();
    public Store store = new Store();

    public static InstanceHolder getInstance() {
        return instance;
    }

    public Store getStore() {
        return store;
    }
}
