/*
 * Read-only view of a suggestion: its text, an action provider, a type code and a count.
 */
package unnamed;

public interface Suggestion {

    CharSequence getText();

    TextLayoutParams.TextProvider getAction();

    int getType();

    int getCount();
}
