package unnamed;

/**
 * The app's changes to the IM UI kit's defaults, applied after NimUIKit.init. This build keeps the
 * kit's defaults: it registers no custom message types.
 */
public class UiKitCustomizer {
    public static void init() {
    }
}
