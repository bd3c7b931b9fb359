/*
 * IntRange built from start and end that also holds an optional TextProvider, stored and returned
 * by its accessors; the field stays null until set.
 */
package unnamed;

public class TextLayoutParams extends IntRange {


    /**
     * 自定义获取文本的接口
     */
    public interface TextProvider {
        CharSequence getText();
    }

    public TextProvider textProvider;

    public TextLayoutParams(int start, int end) {
        super(start, end);
    }

    public void setTextProvider(TextProvider textProvider) {
        this.textProvider = textProvider;
    }

    public TextProvider getTextProvider() {
        return textProvider;
    }

    public void setText(CharSequence text) {
        // Does nothing by default.
    }

}
