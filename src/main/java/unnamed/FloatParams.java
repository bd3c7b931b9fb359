package unnamed;

/**
 * Position and size of a floating window (FloatView) in its parent, in px: where the content sits
 * (x, y), its size, the parent's size, the margin kept from the parent's edges, and the content's
 * width as set and as measured.
 */
public class FloatParams {
    public int x;
    public int y;
    public int width;
    public int height;
    public int parentWidth;
    public int parentHeight;
    public int edgeMargin;
    public int contentWidth;
    public int contentViewWidth;
}
