package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solritro.m77.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The picture key pad of the group-code screen: ten keys (symbols 0-9, each shown by the picture
 * of the key pad mapping) and a delete key. Each entered symbol shows its picture in the next code
 * slot; when the fourth symbol is entered the whole code is handed to the callback (a shorter code
 * is never handed on).
 */
public class CodeInputPad {
    public static final int CODE_LENGTH = 4;
    private static final int[] KEY_IDS = {
            R.id.ivKey0, R.id.ivKey1, R.id.ivKey2, R.id.ivKey3, R.id.ivKey4,
            R.id.ivKey5, R.id.ivKey6, R.id.ivKey7, R.id.ivKey8, R.id.ivKey9,
    };

    public interface Callback {
        /** The complete code, one symbol (0-9) per entry. */
        void onCodeChanged(List<Integer> codes);

        /** The slot that shows the i-th entered symbol (0 to 3). */
        ImageView getCodeImage(int i);
    }

    private final View layout;
    private final List<Integer> codes = new ArrayList<>();
    private List<String> codeUrls = Collections.emptyList();
    private Callback callback;

    public CodeInputPad(View layout) {
        this.layout = layout;
        for (int i = 0; i < KEY_IDS.length; i++) {
            final int symbol = i;
            layout.findViewById(KEY_IDS[i]).setOnClickListener(v -> input(symbol));
        }
        layout.findViewById(R.id.ivKeyDelete).setOnClickListener(v -> delete());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The pictures of the keys, symbol 0 first. */
    public void setCodeUrls(List<String> urls) {
        codeUrls = urls == null ? Collections.emptyList() : urls;
        for (int i = 0; i < KEY_IDS.length && i < codeUrls.size(); i++) {
            ImageView key = layout.findViewById(KEY_IDS[i]);
            Glide.with(key.getContext()).load(codeUrls.get(i)).into(key);
        }
    }

    /** Shows the hint tags that go with an entered code. */
    public void attachTags(View tagsLayout) {
        tagsLayout.setVisibility(View.VISIBLE);
    }

    public void input(int symbol) {
        if (codes.size() >= CODE_LENGTH) {
            return;
        }
        ImageView slot = callback == null ? null : callback.getCodeImage(codes.size());
        codes.add(symbol);
        if (slot != null && symbol < codeUrls.size()) {
            Glide.with(slot.getContext()).load(codeUrls.get(symbol)).into(slot);
        }
        if (codes.size() == CODE_LENGTH && callback != null) {
            callback.onCodeChanged(new ArrayList<>(codes));
        }
    }

    public void delete() {
        if (codes.isEmpty()) {
            return;
        }
        codes.remove(codes.size() - 1);
        if (callback != null) {
            ImageView slot = callback.getCodeImage(codes.size());
            if (slot != null) {
                Glide.with(slot.getContext()).clear(slot);
                slot.setImageDrawable(null);
            }
        }
    }
}
