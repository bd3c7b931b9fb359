/*
 * Builds its view in code: a title, a horizontal progress bar 200 dp wide and a percent label,
 * stacked in a centred vertical layout. It starts at 0%, and callers push progress through
 * updateProgress.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Progress (0 to 100) while the launcher icon is being switched. */
public class IconProgressDialog extends Dialog {
    public final ProgressBar progressBar;
    public final TextView percentText;

    public IconProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText("正在更换图标");
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentText = new TextView(context);
        layout.addView(title);
        // The 200 is in dp, and density converts it to px: 200 × 2.0 gives 400 px on a density-2.0
        // screen.
        layout.addView(progressBar, new LinearLayout.LayoutParams(
                (int) (200 * context.getResources().getDisplayMetrics().density), LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(percentText);
        setContentView(layout);
        updateProgress(0);
    }

    public void updateProgress(int progress) {
        // Values above 100 are capped, so 130 shows a full bar and 100%.
        int value = Math.min(progress, 100);
        progressBar.setProgress(value);
        percentText.setText(value + "%");
    }
}
