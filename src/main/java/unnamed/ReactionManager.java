package unnamed;

/**
 * Receives the result of a reaction sent by {@link ReactionBinder#applyReaction}. A screen keeps
 * one per reaction source; the source says which target was reacted on last and whether it is
 * a VIP reply (shown outside the comment list) or a comment row.
 */
public abstract class ReactionManager {
    private boolean vip;
    private String targetExId;

    public abstract void onReactionChanged(ReactionInfo reactionInfo);

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /** A comment row of the list, as opposed to a VIP reply. */
    public boolean isComment() {
        return !vip;
    }

    public void setTargetExId(String targetExId) {
        this.targetExId = targetExId;
    }

    public String getTargetExId() {
        return targetExId;
    }
}
