package unnamed;

/**
 * Something that can be inserted into an M77EditText as one mention: the text shown (getText),
 * the text it stands for when the post is sent (getTextProvider, e.g. the user tag markup), the
 * colour it is shown in (getCount) and its kind (getType).
 */
public interface Mentionable {
    TextLayoutParams.TextProvider getTextProvider();

    int getType();

    int getCount();

    CharSequence getText();
}
