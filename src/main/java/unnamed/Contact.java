/*
 * Serializable mention-picker value built through a Builder: chained setters fill public fields,
 * build hands the builder to the constructor, which copies each into a final field. getId and
 * getExId both return exId and getName returns nickname; being Serializable, a Contact can be put
 * into an Intent or Bundle.
 */
package unnamed;

import api.type.MentionListType;

import java.io.Serializable;

/**
 * A user row in the mention picker: the user's exId, screen name, avatar, first badge, the
 * markup a mention of the user is sent as, and which mention-list section it came from.
 */
public class Contact implements Serializable {
    public final String exId;
    public final String nickname;
    public final String avatarUrl;
    public final String badgeUrl;
    /**
     * Kept as given; this class does not build the markup from the other fields.
     */
    public final String mentionFormat;
    /**
     * The mention-list section; null when the builder never set it.
     */
    public final MentionListType type;

    /**
     * Fields not set on the builder stay null; nothing is checked, so a Contact can lack an exId.
     */
    public Contact(Builder builder) {
        this.exId = builder.exId;
        this.nickname = builder.nickname;
        this.avatarUrl = builder.avatarUrl;
        this.badgeUrl = builder.badgeUrl;
        this.mentionFormat = builder.mentionFormat;
        this.type = builder.type;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The user's id, its exId. */
    public String getId() {
        return exId;
    }

    public String getExId() {
        return exId;
    }

    public String getName() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public String getMentionFormat() {
        return mentionFormat;
    }

    public MentionListType getType() {
        return type;
    }

    /**
     * One builder can be reused; each build copies its current values, so later setter calls do
     * not change contacts already built.
     */
    public static class Builder {
        public String exId;
        public String nickname;
        public String avatarUrl;
        public String badgeUrl;
        public String mentionFormat;
        public MentionListType type;

        public Builder setExId(String exId) {
            this.exId = exId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setBadgeUrl(String badgeUrl) {
            this.badgeUrl = badgeUrl;
            return this;
        }

        public Builder setMentionFormat(String mentionFormat) {
            this.mentionFormat = mentionFormat;
            return this;
        }

        public Builder setType(MentionListType type) {
            this.type = type;
            return this;
        }

        public Contact build() {
            return new Contact(this);
        }
    }
}
