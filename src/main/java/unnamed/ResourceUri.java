package unnamed;

/** The android.resource:// URI of one of the app's resources (for image loaders that take URIs). */
public final class ResourceUri {
    private static final String PACKAGE = "com.solritro.m77";

    private ResourceUri() {
    }

    public static String getUri(int resId) {
        return "android.resource://" + PACKAGE + "/" + resId;
    }
}
