package unnamed;

import android.view.View;

import com.solritro.m77.R;

/**
 * Makes a reaction bar interactive: a tap on its clap button adds one to the user's reaction, a
 * long press opens the {@link ReactionPopup} to pick, change or cancel the reaction.
 */
public class ReactionClickHandler {

    /** What a screen does with the user's input on a reaction bar. */
    public interface ReactionClickListener {
        /** The popup was opened by a long press. */
        default void onLongPress(ReactionInfo reactionInfo) {
        }

        /** A reaction (or CANCEL) was picked in the popup. */
        default void onReactionSelected(View reactionLayout, ReactionType2 type, ReactionInfo reactionInfo) {
        }

        /** The popup closed without a pick. */
        default void onSelectionDismissed(View reactionLayout, ReactionInfo reactionInfo) {
        }

        /** A tap on the clap button; count is the claps it adds (one per tap). */
        default void onReactionClicked(View reactionLayout, ReactionInfo reactionInfo, int count) {
        }
    }

    public static void attach(View reactionLayout, ReactionClickListener listener, ReactionInfo info,
                              ReactionPopup.VerticalAnchor vertical) {
        attach(reactionLayout, listener, info, ReactionPopup.HorizontalAlign.CENTER, vertical);
    }

    public static void attach(View reactionLayout, ReactionClickListener listener, ReactionInfo info,
                              ReactionPopup.HorizontalAlign horizontal, ReactionPopup.VerticalAnchor vertical) {
        if (reactionLayout == null) {
            return;
        }
        View clap = reactionLayout.findViewById(R.id.layout_clap);
        View target = clap != null ? clap : reactionLayout;
        target.setOnClickListener(v -> {
            if (info == null || ReactionBinder.isPopupShowing(reactionLayout)) {
                return;
            }
            listener.onReactionClicked(reactionLayout, info, 1);
        });
        target.setOnLongClickListener(v -> {
            if (info == null || ReactionPopup.isPresent(reactionLayout.getContext())) {
                return true;
            }
            ReactionPopup popup = new ReactionPopup();
            popup.inflate(reactionLayout.getContext());
            if (popup.rootView == null) {
                return true;
            }
            popup.show(reactionLayout, listener, info);
            popup.attachAfterLayout(reactionLayout, horizontal, vertical);
            listener.onLongPress(info);
            return true;
        });
    }
}
