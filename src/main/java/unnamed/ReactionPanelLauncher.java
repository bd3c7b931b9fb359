package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug-assistant entry "鼓掌配置": shows the reactions the reaction panel offers, in panel order,
 * by the value each one sends and logs.
 */
public final class ReactionPanelLauncher {
    private ReactionPanelLauncher() {
    }

    public static void launch(Activity activity) {
        List<String> reactions = new ArrayList<>();
        for (ReactionType2 reaction : ReactionType2.values()) {
            if (reaction != ReactionType2.CANCEL && reaction != ReactionType2.$UNKNOWN) {
                reactions.add(reaction.getValue());
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("鼓掌配置")
                .setItems(reactions.toArray(new String[0]), null)
                .setPositiveButton("确认", null)
                .create()
                .show();
    }
}
