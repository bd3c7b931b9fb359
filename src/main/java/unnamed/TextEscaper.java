package unnamed;

/**
 * Turns the plain-text parts of rich-format markup into display text: the HTML entities the
 * markup uses for reserved characters become the characters again.
 */
public final class TextEscaper {
    private TextEscaper() {
    }

    public static String escape(String markup) {
        if (markup == null) {
            return "";
        }
        return markup.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
    }
}
