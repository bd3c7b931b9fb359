package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts as profiles show them: up to 9999 as is, then in units of ten thousand with one decimal
 * ("1.2w").
 */
public class CountFormatter {
    public static String format(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        BigDecimal tenThousands = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
        return tenThousands.stripTrailingZeros().toPlainString() + "w";
    }
}
