package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The paths an image pick returned, for a listener that is not the activity (a dialog). */
public class ImagePickEvent {
    public final int requestCode;
    public final List<String> paths;

    public ImagePickEvent(int requestCode, List<String> paths) {
        this.requestCode = requestCode;
        this.paths = paths != null ? paths : new ArrayList<>();
    }

    public List<String> getPaths() {
        return paths;
    }
}
