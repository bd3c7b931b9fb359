/*
 * Maps string values to gender constants; fromValue scans every constant with an exact,
 * case-sensitive equals and falls back to $UNKNOWN, so null or unmatched input never throws.
 */
package unnamed;

public enum Gender {
    FEMALE("FEMALE"),

    MALE("MALE"),

    UNKNOWN("UNKNOWN"),

    /**
     * Returned by fromValue when no constant matches
     */
    $UNKNOWN("$UNKNOWN")
    ;
    public final String value;

    Gender(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }

    public static Gender fromValue(String value) {
        Gender[] values = Gender.values();
        Gender result = $UNKNOWN;
        for (Gender item : values) {
            if (item.getValue().equals(value)) {
                result = item;
                break;
            }
        }
        return result;
    }
}
