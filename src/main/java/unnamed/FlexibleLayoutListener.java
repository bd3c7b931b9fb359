package unnamed;

/** Told while WvFlexibleLayout's header is pulled down and when it is let go. */
public interface FlexibleLayoutListener {
    void onPull(int height);

    void onRelease();
}
