package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bobomee.android.mentions.edit.M77EditText;
import com.solritro.m77.R;

/**
 * The comment bar at the bottom of the post and comment-thread screens: a text field, an emoji
 * panel and a send button. It places itself in the activity's layout_comment_input container (or
 * at the bottom of the content view) and opens when show() is called or the field is tapped; a tap
 * outside it closes it again.
 */
public class CommentInputPanel {

    public interface Listener {
        /** The panel opened (keyboard or emoji panel up) or closed. */
        void onPanelToggled(boolean visible);

        void onEmojiToggled(boolean open);

        /** The send button, with the text as typed (mentions in their rich format). */
        void onSend(String message);
    }

    private static final String[] EMOJIS = {"😀", "😂", "😍", "😭", "😡", "👍", "👏", "🎉"};

    private final Activity activity;
    private final View view;
    private final M77EditText editText;
    private final View emojiLayout;
    private Listener listener;
    private boolean open;

    public CommentInputPanel(Activity activity) {
        this.activity = activity;
        ViewGroup container = activity.findViewById(R.id.layout_comment_input);
        if (container == null) {
            container = activity.findViewById(android.R.id.content);
        }
        view = LayoutInflater.from(activity).inflate(R.layout.layout_comment_input_panel, container, false);
        if (container instanceof FrameLayout && container.getId() == android.R.id.content) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
            container.addView(view, lp);
        } else {
            container.addView(view);
        }
        editText = view.findViewById(R.id.et_comment);
        emojiLayout = view.findViewById(R.id.layout_emoji);

        LinearLayout emojiRow = view.findViewById(R.id.layout_emoji);
        for (String emoji : EMOJIS) {
            TextView item = new TextView(activity);
            item.setText(emoji);
            item.setTextSize(24);
            item.setPadding(16, 8, 16, 8);
            item.setOnClickListener(v -> editText.getText().insert(Math.max(0, editText.getSelectionStart()), emoji));
            emojiRow.addView(item);
        }

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setOpen(true);
            }
        });
        editText.setOnClickListener(v -> setOpen(true));
        view.findViewById(R.id.iv_emoji).setOnClickListener(v -> {
            boolean showEmoji = emojiLayout.getVisibility() != View.VISIBLE;
            emojiLayout.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
            if (showEmoji) {
                KeyboardUtils.hideKeyboard(editText);
            } else {
                KeyboardUtils.showKeyboard(editText);
            }
            setOpen(true);
            if (listener != null) {
                listener.onEmojiToggled(showEmoji);
            }
        });
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSend(editText.getFormatCharSequence().toString());
            }
        });
    }

    public M77EditText getEditText() {
        return editText;
    }

    public View getView() {
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Opens the panel with the keyboard on the text field. */
    public void show() {
        view.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboard(editText);
        setOpen(true);
    }

    /** Closes the keyboard and the emoji panel. */
    public void hide() {
        emojiLayout.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(editText);
        setOpen(false);
    }

    public void clear() {
        editText.setText("");
    }

    /** Shows text (which may hold rich-format mentions) with the cursor at its end. */
    public void setText(String text) {
        editText.setRichFormatText(text);
        editText.setSelection(editText.getText().length());
    }

    /** The panel starts no screen for a result; results of the host's own screens pass by. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Sees each down event before the activity dispatches it: a touch outside the open panel
     * closes it.
     */
    public void handleTouch(View focused, MotionEvent event) {
        if (!open || event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
            hide();
        }
    }

    private void setOpen(boolean open) {
        if (this.open == open) {
            return;
        }
        this.open = open;
        if (listener != null) {
            listener.onPanelToggled(open);
        }
    }
}
