/*
 * Runs a content query on a Uri and returns the resulting Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuerier {
    Cursor query(Uri uri);
}
