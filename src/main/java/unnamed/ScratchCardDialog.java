package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.view.widget.ScratchCardImageView;

/**
 * The job scratch card's result: the user's new job and zodiac sign under a scratch layer; once
 * half of it is scratched away the layer is gone. Closing the dialog is left to the user.
 */
public class ScratchCardDialog extends Dialog {
    public UserInfo user;
    public TextView jobText;
    public TextView zodiacText;
    public ScratchCardImageView scratchView;

    public ScratchCardDialog(Context context) {
        super(context);
        LinearLayout result = new LinearLayout(context);
        result.setOrientation(LinearLayout.VERTICAL);
        result.setGravity(Gravity.CENTER);
        result.setBackgroundColor(Color.WHITE);
        jobText = new TextView(context);
        jobText.setTextSize(22);
        jobText.setTextColor(Color.BLACK);
        zodiacText = new TextView(context);
        zodiacText.setTextColor(Color.DKGRAY);
        result.addView(jobText);
        result.addView(zodiacText);

        scratchView = new ScratchCardImageView(context);
        // the view's own drawable: onSizeChanged paints it into the mask once the view has its size
        scratchView.setImageDrawable(new ColorDrawable(Color.GRAY));
        scratchView.setRevealListener((view, percent) -> {
            if (percent >= 0.5f) {
                view.clearAll();
            }
        });

        FrameLayout card = new FrameLayout(context);
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        card.addView(result, new FrameLayout.LayoutParams(size, size / 2));
        card.addView(scratchView, new FrameLayout.LayoutParams(size, size / 2));
        setContentView(card, new ViewGroup.LayoutParams(size, size / 2));
    }

    public void setUser(UserInfo user) {
        this.user = user;
        if (user != null) {
            jobText.setText(user.getLocalizedInAppJob());
            zodiacText.setText(user.getLocalizedInAppZodiacSign());
        }
    }

    public void show(UserInfo user) {
        setUser(user);
        show();
    }
}
