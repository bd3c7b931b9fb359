package unnamed;

import java.io.Serializable;

/**
 * A section header in the mention picker ("最近@的人", "我关注的人").
 */
public class ContactSection implements Serializable {
    public final String name;

    public ContactSection(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
