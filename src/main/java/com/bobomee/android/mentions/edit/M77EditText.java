package com.bobomee.android.mentions.edit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.IntRange;
import unnamed.MentionInputConnection;
import unnamed.MentionTextWatcher;
import unnamed.Mentionable;
import unnamed.RangeManager;
import unnamed.TextLayoutParams;

/**
 * The post editor: an EditText that holds mentions (@users, #topics, matched links) as ranges.
 * A mention shows as its display text in its colour and is deleted whole (MentionInputConnection
 * selects it on the first backspace); the cursor never stops inside one. getFormatCharSequence
 * gives the text to send, each mention replaced by its markup, and setRichFormatText shows such
 * markup again as mentions.
 */
public class M77EditText extends AppCompatEditText {

    public interface OnPasteListener {
        void onPaste(CharSequence text);
    }

    /** Markup of one element, <type attr="value">inner</type>, as RichFormatTextUtil reads it. */
    public static final Pattern TAG_PATTERN = Pattern.compile("<(\\S+) ([A-Za-z0-9\\-_]+)=\"(.*?)\">(.*?)</(\\S+)>");

    /** Colour of mentions restored from markup (the user mention colour). */
    public static final int MENTION_COLOR = Color.parseColor("#597dab");

    public RangeManager rangeManager;
    public OnPasteListener onPasteListener;

    public M77EditText(Context context) {
        super(context);
        init();
    }

    public M77EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public M77EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rangeManager = new RangeManager();
        // Keeps the ranges in step with edits: ranges inside a replaced span go, later ones move.
        addTextChangedListener(new MentionTextWatcher(this));
    }

    public RangeManager getRangeManager() {
        return rangeManager;
    }

    public void setOnPasteListener(OnPasteListener onPasteListener) {
        this.onPasteListener = onPasteListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        return target == null ? null : new MentionInputConnection(target, true, this);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteListener != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
            CharSequence pasted = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(getContext());
            onPasteListener.onPaste(pasted);
        }
        return handled;
    }

    /** The cursor never rests inside a mention, and a selection never cuts one. */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Null while the super constructor runs; an exact whole-range selection is left alone.
        if (rangeManager == null || rangeManager.isSelected(selStart, selEnd)) {
            return;
        }
        IntRange closest = rangeManager.findRange(selStart, selEnd);
        if (closest != null && closest.getEnd() == selEnd) {
            setSelected(false);
        }
        IntRange nearby = rangeManager.findNearbyRange(selStart, selEnd);
        if (nearby == null) {
            return;
        }
        if (selStart == selEnd) {
            setSelection(nearby.snapTo(selStart));
        } else {
            if (selEnd < nearby.getEnd()) {
                setSelection(selStart, nearby.getEnd());
            }
            if (selStart > nearby.getStart()) {
                setSelection(nearby.getStart(), selEnd);
            }
        }
    }

    /** The text to send: every mention replaced by the markup it stands for. */
    public CharSequence getFormatCharSequence() {
        return rangeManager.getFormatCharSequence(getText() == null ? "" : getText().toString());
    }

    /**
     * Inserts the mention at the cursor (over the selection), then the suffix (e.g. a space) as
     * plain text, and leaves the cursor after both.
     */
    public void insert(Mentionable mention, String suffix) {
        CharSequence shown = mention.getText();
        Editable editable = getText();
        if (shown == null || editable == null) {
            return;
        }
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        int end = Math.max(Math.max(getSelectionStart(), getSelectionEnd()), 0);
        editable.replace(start, end, shown);
        int mentionEnd = start + shown.length();
        editable.setSpan(new ForegroundColorSpan(mention.getCount()), start, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextLayoutParams range = new TextLayoutParams(start, mentionEnd);
        range.setTextProvider(mention.getTextProvider());
        rangeManager.add(range);
        int cursor = mentionEnd;
        if (suffix != null) {
            editable.insert(mentionEnd, suffix);
            cursor += suffix.length();
        }
        setSelection(cursor);
    }

    /**
     * Marks each occurrence of originalText (a pasted link the server matched) that is not part
     * of a mention yet as a mention standing for richFormatText, so the link is sent as that
     * markup.
     */
    public void attachRichFormat(String originalText, String richFormatText) {
        Editable editable = getText();
        if (editable == null || originalText == null || originalText.isEmpty() || richFormatText == null) {
            return;
        }
        String text = editable.toString();
        int from = text.indexOf(originalText);
        while (from >= 0) {
            int to = from + originalText.length();
            if (!overlapsMention(from, to)) {
                TextLayoutParams range = new TextLayoutParams(from, to);
                range.setTextProvider(() -> richFormatText);
                rangeManager.add(range);
            }
            from = text.indexOf(originalText, to);
        }
    }

    private boolean overlapsMention(int start, int end) {
        for (IntRange range : rangeManager.ranges) {
            if (range.getStart() < end && start < range.getEnd()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows markup (what getFormatCharSequence gave) with its elements as mentions again: a user
     * element shows as "@" and its trimmed inner text, any other as its trimmed inner text, and
     * each stands for its markup unchanged. Null shows nothing.
     */
    public void setRichFormatText(String markup) {
        rangeManager.clear();
        if (markup == null) {
            setText("");
            return;
        }
        SpannableStringBuilder display = new SpannableStringBuilder();
        List<TextLayoutParams> ranges = new ArrayList<>();
        Matcher m = TAG_PATTERN.matcher(markup);
        int loc = 0;
        while (m.find()) {
            display.append(markup, loc, m.start());
            String inner = m.group(4).trim();
            String shown = "user".equalsIgnoreCase(m.group(1)) && !inner.startsWith("@") ? "@" + inner : inner;
            int start = display.length();
            display.append(shown);
            int end = display.length();
            display.setSpan(new ForegroundColorSpan(MENTION_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final String element = m.group();
            TextLayoutParams range = new TextLayoutParams(start, end);
            range.setTextProvider(() -> element);
            ranges.add(range);
            loc = m.end();
        }
        display.append(markup.substring(loc));
        setText(display);
        for (TextLayoutParams range : ranges) {
            rangeManager.add(range);
        }
    }
}
