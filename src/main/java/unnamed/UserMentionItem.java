/*
 * A serializable user mention holding an id, a nickname and an HTML snippet that defaults to a
 * user tag built from the id and nickname. It supplies "@"-prefixed display text, a display color
 * with a fixed default, and a text provider that yields the HTML. Equality and hashing use the id,
 * the nickname and extra.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

public class UserMentionItem implements Serializable, Mentionable {
    public final CharSequence userId;
    public final CharSequence nickname;
    /**
     * -1 means "unset". -1 is also the ARGB value of opaque white, so setting white makes getCount
     * return the default color instead.
     */
    public int color = -1;
    public final String html;
    public CharSequence extra;

    public UserMentionItem(CharSequence userId, CharSequence nickname, String html) {
        this.userId = userId;
        this.nickname = nickname;
        // A null or empty html builds the default. Example: id 42 and nickname Ann give <user
        // data-id="42">Ann </user>, with a space before the closing tag.
        if (TextUtils.isEmpty(html)) {
            this.html = String.format("<user data-id=\"%s\">%s </user>", userId, nickname);
        } else {
            this.html = html;
        }
    }

    public static String getHtml(UserMentionItem user) {
        return user.html;
    }

    @Override
    public TextLayoutParams.TextProvider getTextProvider() {
        return new TitleWrapper(this);
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Returns the display color: the color that was set, or the parsed default while color is
     * still -1.
     */
    @Override
    public int getCount() {
        return color == -1 ? Color.parseColor("#597dab") : color;
    }

    public CharSequence getUserId() {
        return userId;
    }

    /**
     * Color and html are ignored, so two mentions that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UserMentionItem.class != o.getClass()) {
            return false;
        }

        UserMentionItem that = (UserMentionItem) o;

        if (userId != null ? !userId.equals(that.userId) : that.userId != null) {
            return false;
        }
        if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null) {
            return false;
        }
        return extra != null ? extra.equals(that.extra) : that.extra == null;
    }

    /**
     * Uses the same three fields as equals, which keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public CharSequence getText() {
        if (nickname == null) {
            return null;
        }
        if (nickname.toString().startsWith("@")) {
            return nickname.toString().trim();
        } else {
            return "@" + nickname.toString().trim();
        }
    }

    /**
     * Returns the item's HTML snippet, not its "@" display text, as the provider's text. It
     * returns null only if it was built without an item.
     */
    public class TitleWrapper implements TextLayoutParams.TextProvider {
        public final UserMentionItem user;

        public TitleWrapper(UserMentionItem user) {
            this.user = user;
        }

        @Override
        public CharSequence getText() {
            return user == null ? null : getHtml(user);
        }
    }
}
