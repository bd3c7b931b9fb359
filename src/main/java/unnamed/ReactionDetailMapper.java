/*
 * ReactionDetailMapper holds one count per real reaction type. map builds it by reflection from
 * any API object with the reactionXxxValue getters. ReactionBinder then changes it with add, and
 * every count stays at zero or above. CANCEL and $UNKNOWN have no count: getCount gives 0 for them
 * and add ignores them.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Per-type reaction counts of a post or comment. Every generated {@code ReactionDetail} type of the
 * API (post, comment, notice ...) has the same nullable getters reactionClapValue() ...
 * reactionAngryValue(); {@link #map(Object)} reads them, a missing value counting 0.
 */
public class ReactionDetailMapper implements Serializable {
    private int clapCount;
    private int laughCount;
    private int surprisedCount;
    private int cryCount;
    private int angryCount;

    public ReactionDetailMapper() {
    }

    public static ReactionDetailMapper map(Object reactionDetail) {
        ReactionDetailMapper mapper = new ReactionDetailMapper();
        // A null detail yields all counts 0.
        if (reactionDetail == null) {
            return mapper;
        }
        mapper.clapCount = read(reactionDetail, "reactionClapValue");
        mapper.laughCount = read(reactionDetail, "reactionLaughValue");
        mapper.surprisedCount = read(reactionDetail, "reactionSurprisedValue");
        mapper.cryCount = read(reactionDetail, "reactionCryValue");
        mapper.angryCount = read(reactionDetail, "reactionAngryValue");
        return mapper;
    }

    /**
     * Calls the public no-argument getter by name. A missing getter or a failed call gives 0, as
     * does a null or non-number result. A long value is truncated by intValue.
     */
    private static int read(Object detail, String getter) {
        try {
            Method method = detail.getClass().getMethod(getter);
            Object value = method.invoke(detail);
            return value instanceof Number ? ((Number) value).intValue() : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public int getCount(ReactionType2 type) {
        // CANCEL and $UNKNOWN fall to default and read as 0.
        switch (type) {
            case CLAP: return clapCount;
            case LAUGH: return laughCount;
            case SURPRISED: return surprisedCount;
            case CRY: return cryCount;
            case ANGRY: return angryCount;
            default: return 0;
        }
    }

    /** Adds delta (may be negative) to the count of type; other types are ignored. */
    public void add(ReactionType2 type, int delta) {
        // Each count is floored at zero. For example, clap 2 with delta −5 becomes 0, not −3.
        switch (type) {
            case CLAP: clapCount = Math.max(0, clapCount + delta); break;
            case LAUGH: laughCount = Math.max(0, laughCount + delta); break;
            case SURPRISED: surprisedCount = Math.max(0, surprisedCount + delta); break;
            case CRY: cryCount = Math.max(0, cryCount + delta); break;
            case ANGRY: angryCount = Math.max(0, angryCount + delta); break;
            default: break;
        }
    }

    public int getClapCount() {
        return clapCount;
    }

    public int getLaughCount() {
        return laughCount;
    }

    public int getSurprisedCount() {
        return surprisedCount;
    }

    public int getCryCount() {
        return cryCount;
    }

    public int getAngryCount() {
        return angryCount;
    }
}
