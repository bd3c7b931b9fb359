/*
 * Contract for filling a view with content derived from a given date.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface DateBinder {
    void bind(Date date, View view);
}
