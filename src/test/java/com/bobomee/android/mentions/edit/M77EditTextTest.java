package com.bobomee.android.mentions.edit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.UserMentionItem;

/**
 * The post editor's mention rules: what is shown, what is sent, and how a mention is edited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class M77EditTextTest {

    private final M77EditText editText = new M77EditText(RuntimeEnvironment.getApplication());

    @Test
    public void insertedMentionIsSentAsItsMarkup() {
        editText.setText("hi ");
        editText.setSelection(3);

        editText.insert(new UserMentionItem("42", "Amy", null), " ");
        editText.append("bye");

        assertEquals("hi @Amy bye", editText.getText().toString());
        assertEquals("hi <user data-id=\"42\">Amy </user> bye", editText.getFormatCharSequence().toString());
    }

    @Test
    public void draftMarkupComesBackAsMentions() {
        String draft = "<user data-id=\"42\">Amy </user> see <text route=\"post\">this</text>!";

        editText.setRichFormatText(draft);

        assertEquals("@Amy see this!", editText.getText().toString());
        assertEquals(draft, editText.getFormatCharSequence().toString());
    }

    @Test
    public void mentionIsEditedWhole() {
        editText.setRichFormatText("<user data-id=\"42\">Amy </user> hi");

        // the cursor can't rest inside "@Amy": it goes to the nearer end
        editText.setSelection(3);
        assertEquals(4, editText.getSelectionStart());

        // the first backspace after it selects the whole mention
        InputConnection connection = editText.onCreateInputConnection(new EditorInfo());
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        assertEquals(4, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));

        // deleting it takes its markup along
        editText.getText().delete(0, 4);
        assertEquals(" hi", editText.getFormatCharSequence().toString());
    }
}
