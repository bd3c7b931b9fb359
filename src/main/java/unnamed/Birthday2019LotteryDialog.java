/*
 * Stacks two square images of the same size in a FrameLayout: the result image is loaded directly,
 * and the cover is loaded through a CustomTarget and handed to the scratch view as its drawable.
 * The reveal listener calls consume once the revealed share reaches the threshold, and the
 * consumed flag keeps repeated reveal callbacks down to one mutation in flight. A failed mutation
 * resets the flag, so the next qualifying reveal tries again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.ConsumeBackpackItemMutation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solritro.m77.view.widget.ScratchCardImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * The 2019 birthday lottery ticket: the result image under the cover image as a scratch layer.
 * Once half of the cover is scratched away the ticket is consumed (once) and BackpackUsedEvent
 * posted.
 */
public class Birthday2019LotteryDialog extends Dialog {
    public final String targetExId;
    public boolean consumed;

    public Birthday2019LotteryDialog(Context context, String coverUrl, String resultUrl, String targetExId) {
        super(context);
        this.targetExId = targetExId;
        // 280 dp converted to pixels, for example density 3.0 gives 840 px, used for both layers.
        int size = (int) (280 * context.getResources().getDisplayMetrics().density);
        FrameLayout card = new FrameLayout(context);
        ImageView resultImage = new ImageView(context);
        ScratchCardImageView cover = new ScratchCardImageView(context);
        card.addView(resultImage, new FrameLayout.LayoutParams(size, size));
        // Added after the result image so the cover draws on top of it.
        card.addView(cover, new FrameLayout.LayoutParams(size, size));
        setContentView(card);

        Glide.with(context).load(resultUrl).into(resultImage);
        // A CustomTarget instead of into(view) because the scratch view takes its image through
        // setDrawable.
        Glide.with(context).load(coverUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                cover.setDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        cover.setRevealListener((view, percent) -> {
            // Greater than or equal, so a reveal of exactly 0.5 also counts; later callbacks above
            // it reach consume again and return early.
            if (percent >= 0.5f) {
                view.clearAll();
                consume();
            }
        });
    }

    public final void consume() {
        if (consumed) {
            return;
        }
        // Set before the request so a second reveal while the mutation is running sends nothing.
        consumed = true;
        // On success BackpackUsedEvent is posted; on error the flag is cleared so a later scratch
        // can retry.
        ApolloManager.getInstance().mutate(ConsumeBackpackItemMutation.builder().exId(targetExId).build())
                .subscribe(response -> EventBus.getDefault().post(new BackpackUsedEvent()), e -> consumed = false);
    }
}
