package unnamed;

/**
 * File names derived from URLs, for files the app saves.
 */
public class FileNameUtil {
    /**
     * The last path segment of url without query and extension, reduced to letters, digits, '_'
     * and '-'; the URL's hash when nothing is left.
     */
    public static String fromUrl(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        name = name.replaceAll("[^A-Za-z0-9_-]", "_");
        return name.isEmpty() ? String.valueOf(Math.abs(url.hashCode())) : name;
    }
}
