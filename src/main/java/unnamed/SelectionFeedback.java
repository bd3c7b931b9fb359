package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.Utils;

/**
 * The short click the reaction popup plays when the finger moves onto another reaction.
 */
public class SelectionFeedback {
    public static void play() {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
