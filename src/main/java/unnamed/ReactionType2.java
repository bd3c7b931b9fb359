package unnamed;

import api.type.ReactionType;

import com.solritro.m77.R;

/**
 * The reactions a user can give to a post or comment, in the order of the reaction popup, plus
 * CANCEL (take the reaction back) and $UNKNOWN (no reaction).
 */
public enum ReactionType2 {
    CLAP(ReactionType.CLAP),
    LAUGH(ReactionType.LAUGH),
    SURPRISED(ReactionType.SURPRISED),
    CRY(ReactionType.CRY),
    ANGRY(ReactionType.ANGRY),
    CANCEL(null),
    $UNKNOWN(ReactionType.$UNKNOWN);

    private final ReactionType type;

    ReactionType2(ReactionType type) {
        this.type = type;
    }

    /** The API reaction type; null for CANCEL. */
    public ReactionType getType() {
        return type;
    }

    /** The value logged for this reaction: the API type's raw value, or CANCEL. */
    public String getValue() {
        return type != null ? type.rawValue() : name();
    }

    /** The icon of this reaction; CANCEL and $UNKNOWN show the clap. */
    public int getIconRes() {
        switch (this) {
            case LAUGH: return R.mipmap.ic_user_reaction_laugh;
            case SURPRISED: return R.mipmap.ic_user_reaction_surprised;
            case CRY: return R.mipmap.ic_user_reaction_cry;
            case ANGRY: return R.mipmap.ic_user_reaction_angry;
            default: return R.mipmap.ic_user_reaction_clap;
        }
    }

    public boolean matches(ReactionType2 other) {
        return this == other;
    }

    /** A null API type (no reaction yet) gives $UNKNOWN. */
    public static ReactionType2 from(ReactionType type) {
        if (type != null) {
            for (ReactionType2 value : values()) {
                if (value.type == type) {
                    return value;
                }
            }
        }
        return $UNKNOWN;
    }
}
