/*
 * A Robolectric test that drives the publish screen through its pickers and editor and checks what
 * reaches the stub backend. Each test opens the screen with openFromMainScreen and types through
 * type(), which edits the text at the cursor. A picker's request is caught from the shadow
 * activity, built as its own activity and fed back with returnResult. After publishing, the
 * server's state is read back through latestPublicPost and mentionMessages. logIn runs before
 * every test, so each test starts with a fresh signed-in user and a separate friend account.
 */
package com.solritro.m77.component.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bobomee.android.mentions.edit.M77EditText;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solritro.m77.R;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.configuration.FeatureSwitchesConfigurations;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;
import com.solritro.m77.view.mulimage.MediaEntity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.Contact;
import unnamed.TopicMentionItem;
import unnamed.UserSession;

/**
 * The publish screen against the stub server, opened the way the main screen's publish button
 * opens it: "@" opens the mention picker and "#" the topic picker, each choice comes back into the
 * editor, an image comes from the picker and is uploaded, and the post reaches the server (and the
 * public timeline) with its mention, topic and image; a typed link goes out as the server's match
 * for it; closing keeps a draft for the next post; an empty post is refused before anything is
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTopicActivityTest {
    /**
     * The signed-in user's exId, compared with the author of the published post and with the
     * senders of the friend's mention messages.
     */
    private String myExId;
    /**
     * A second account logged in only on the stub backend, used as the person mentioned; its
     * screenName is searched for in the picker and its token reads its messages.
     */
    private StubBackend.Session friend;

    @Before
    public void logIn() {
        // Each test uses new phone numbers, so no earlier test's posts, drafts or messages belong
        // to these accounts.
        myExId = AppSession.logIn(newPhone()).getExId();
        friend = StubBackend.login(newPhone());
    }

    @Test
    public void publishesAPostWithAnImageAMentionAndATopic() throws IOException {
        PublishTopicActivity publish = openFromMainScreen();
        M77EditText editor = publish.findViewById(R.id.et_content);
        type(editor, "海边 ");

        // "@" opens the mention picker; the friend is found by name and picked.
        type(editor, "@");
        // Typing "@" makes the screen start the picker for a result; the shadow holds that request
        // so the test can check its class and request code and build the picker from the same
        // intent.
        ShadowActivity.IntentForResult atRequest = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(SearchAtContactsActivity.class.getName(), atRequest.intent.getComponent().getClassName());
        assertEquals(4, atRequest.requestCode);
        // Built from the captured intent so the picker sees the extras the publish screen put in
        // it.
        SearchAtContactsActivity contacts = Robolectric.buildActivity(SearchAtContactsActivity.class, atRequest.intent).setup().get();
        ((EditText) contacts.findViewById(R.id.etSearchUser)).setText(friend.screenName);
        RecyclerView contactList = contacts.findViewById(R.id.recyclerView);
        // The search result arrives asynchronously, so the row index is looked up again after the
        // wait rather than kept from before it.
        Ui.waitFor("the friend in the search result", () -> contactRow(contactList, friend.exId) >= 0);
        Ui.click(row(contactList, contactRow(contactList, friend.exId)).findViewById(R.id.contactParent));
        // Clicking the contact finishes the picker with RESULT_OK, and returnResult delivers its
        // result intent to the publish screen under the original request.
        returnResult(publish, atRequest, contacts);

        // "#" opens the topic picker, which lists every topic before anything is typed.
        type(editor, " ");
        type(editor, "#");
        ShadowActivity.IntentForResult topicRequest = shadowOf(publish).getNextStartedActivityForResult();
        // The topic request's code is checked against 8, as the mention request's was against 4.
        assertEquals(8, topicRequest.requestCode);
        SearchTopicActivity topics = Robolectric.buildActivity(SearchTopicActivity.class, topicRequest.intent).setup().get();
        RecyclerView topicList = topics.findViewById(R.id.recyclerView);
        Ui.waitFor("the topic 摄影 listed", () -> topicRow(topicList, "摄影") >= 0);
        Ui.click(row(topicList, topicRow(topicList, "摄影")).findViewById(R.id.llTopicParent));
        returnResult(publish, topicRequest, topics);

        // The mention comes back with a trailing space of its own, and the typed space after it
        // makes the two spaces between the name and "#摄影#"; the topic likewise comes back as "#摄影#
        // ".
        assertEquals("海边 @" + friend.screenName + "  #摄影# ", editor.getText().toString());

        // The grid's add button opens the image picker; it returns one picked image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView grid = publish.findViewById(R.id.recycler);
        // With no image yet, row 0 of the grid is the add button.
        Ui.click(row(grid, 0).findViewById(R.id.fiv));
        ShadowActivity.IntentForResult pickerRequest = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pickerRequest.intent.getComponent().getClassName());
        // 40 by 30 pixels, wider than tall, which the post's display type is later expected to
        // reflect as ONE_HORIZONTAL_IMAGE.
        File image = writePng(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"), 40, 30);
        Intent picked = new Intent();
        // The result carries both the Uri list and the path list that the picker returns, plus the
        // original-image flag, all for the one file.
        picked.putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(java.util.Collections.singletonList(Uri.fromFile(image))));
        picked.putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(java.util.Collections.singletonList(image.getPath())));
        picked.putExtra(MatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, true);
        shadowOf(publish).receiveResult(pickerRequest.intent, Activity.RESULT_OK, picked);
        // After the result, row 0 of the grid is the picked image instead of the add button.
        assertEquals(1, publish.imageAdapter.getImageEntities().size());
        // A tap on the picked image previews it in the image viewer.
        Ui.click(row(grid, 0));
        Intent preview = shadowOf(publish).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), preview.getComponent().getClassName());
        // The viewer receives the picked file's path as the first MediaEntity URL in "mediaList".
        assertEquals(image.getPath(), ((MediaEntity) preview.getParcelableArrayListExtra("mediaList").get(0)).getUrl());

        Ui.click(publish.findViewById(R.id.tv_pub));
        Ui.waitFor("the success message", () -> "发布成功".equals(publish.getProgress().tipText.getText().toString()));
        // The screen closes after the success message; three seconds of main-looper time are run
        // so that close is reached before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(publish.isFinishing());

        JsonObject post = latestPublicPost();
        assertEquals(myExId, post.getAsJsonObject("author").get("exId").getAsString());
        String content = post.get("content").getAsString();
        // The mention is sent as a user tag carrying the friend's exId, not as the plain "@name"
        // shown in the editor.
        assertTrue(content, content.startsWith("海边 <user data-id=\"" + friend.exId + "\">"));
        assertTrue(content, content.endsWith("#摄影# "));
        assertEquals("ONE_HORIZONTAL_IMAGE", post.get("displayType").getAsString());
        JsonArray images = post.getAsJsonArray("images");
        assertEquals(1, images.size());
        // The image URL is the one the stub server gave back after the upload, under its /files/
        // path.
        assertTrue(images.get(0).getAsJsonObject().get("url").getAsString().startsWith(StubBackend.baseUrl() + "/files/"));
        // The mentioned user is told.
        assertTrue(mentionMessages(friend).contains(myExId));
    }

    @Test
    public void aTypedLinkIsSentAsTheServersMatch() {
        // The server's feature switch for link matching, as the configuration fetch saves it.
        FeatureSwitchesConfigurations.save("{\"hyperlinkEnabled\": true}");
        PublishTopicActivity publish = openFromMainScreen();
        M77EditText editor = publish.findViewById(R.id.et_content);
        type(editor, "看 example.com/sea");
        type(editor, " ");
        // The typed space ends the link; matching is checked on the formatted text, where a
        // matched link turns into a text tag.
        Ui.waitFor("the link matched", () -> editor.getFormatCharSequence().toString().contains("<text uri="));

        Ui.click(publish.findViewById(R.id.tv_pub));
        Ui.waitFor("the success message", () -> "发布成功".equals(publish.getProgress().tipText.getText().toString()));

        String content = latestPublicPost().get("content").getAsString();
        // The post carries the server's link form, with the typed text URL-encoded in the query,
        // while the editor text still holds what was typed.
        assertTrue(content, content.startsWith("看 <text uri=\"https://u.app.example/link?url=example.com%2Fsea\">"));
        assertEquals("看 example.com/sea ", editor.getText().toString());
    }

    @Test
    public void closingKeepsTheTextAsADraftForTheNextPost() {
        PublishTopicActivity publish = openFromMainScreen();
        type(publish.findViewById(R.id.et_content), "没写完的话");

        Ui.click(publish.findViewById(R.id.iv_close));
        // "将此次编辑保留？" - "保留"
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor("the screen closed", publish::isFinishing);

        PublishTopicActivity again = openFromMainScreen();
        // A new screen from the main screen's intent starts with the kept text.
        assertEquals("没写完的话", ((TextView) again.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void fromATopicPageThePostStartsWithTheTopic() {
        // TopicListActivity's publish button: the publish screen with the topic's format as "topic".
        Activity topicPage = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent extra "topic" holds the topic in its "#name#" form; the screen starts the
        // editor with it and a trailing space.
        PublishTopicActivity publish = Robolectric.buildActivity(PublishTopicActivity.class,
                new Intent(topicPage, PublishTopicActivity.class).putExtra("topic", "#美食#")).setup().get();
        M77EditText editor = publish.findViewById(R.id.et_content);
        assertEquals("#美食# ", editor.getText().toString());
        // Moves the cursor to the end, because type() inserts at the selection start.
        editor.setSelection(editor.length()); // the user taps after the topic
        type(editor, "午饭");

        Ui.click(publish.findViewById(R.id.tv_pub));
        Ui.waitFor("the success message", () -> "发布成功".equals(publish.getProgress().tipText.getText().toString()));
        // The content is the prefilled topic plus the typed text, with no extra space added
        // between them.
        assertEquals("#美食# 午饭", latestPublicPost().get("content").getAsString());
    }

    @Test
    public void emptyTextIsRefused() {
        PublishTopicActivity publish = openFromMainScreen();
        // The exId of the newest post before the attempt; an unchanged value afterwards shows
        // nothing was published.
        String before = latestPublicPost().get("exId").getAsString();
        type(publish.findViewById(R.id.et_content), "   ");

        Ui.click(publish.findViewById(R.id.tv_pub));

        // Only whitespace counts as empty: the tip is shown, the progress dialog stays up and the
        // screen does not finish.
        assertEquals("请输入发言", publish.getProgress().tipText.getText().toString());
        assertTrue(publish.getProgress().isShowing());
        assertEquals(before, latestPublicPost().get("exId").getAsString());
        assertTrue(!publish.isFinishing());
    }

    // ------------------------------------------------------------------------------------------

    /** Starts the publish screen with the intent MainActivity's publish button sends. */
    static PublishTopicActivity openFromMainScreen() {
        // A plain host activity stands in as the caller; starting by class name gives the same
        // intent the main screen sends, captured by its shadow rather than launched.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        main.startActivity(new Intent().setClassName(main, "com.solritro.m77.component.publish.PublishTopicActivity"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        // The screen is built and taken through its lifecycle from that captured intent.
        return Robolectric.buildActivity(PublishTopicActivity.class, intent).setup().get();
    }

    /** Types text at the cursor, one change per call (as a keyboard commits it). */
    static void type(TextView editor, String text) {
        EditText edit = (EditText) editor;
        // With no cursor the selection start is -1, so insertion is clamped to position 0;
        // otherwise the text goes in at the cursor as a single edit.
        edit.getText().insert(Math.max(edit.getSelectionStart(), 0), text);
        // The condition is already true, so the call does just one pass of Ui.waitFor after the
        // edit.
        Ui.waitFor("typed", () -> true);
    }

    /** Hands a picker's result back to the screen that asked for it. */
    static void returnResult(Activity caller, ShadowActivity.IntentForResult request, Activity picker) {
        // The picker must already have finished with RESULT_OK; its result intent is then
        // delivered to the caller under the caller's original request intent.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The laid-out row view at an adapter position. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out; the fixed 1080
        // by 6000 size is tall enough to bind the rows these tests look up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * The cast to the adapter's element type is unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    static int contactRow(RecyclerView list, String exId) {
        List<SectionMultiEntity<Serializable>> data = ((AtContactAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object t = data.get(i).t;
            if (t instanceof Contact && exId.equals(((Contact) t).getExId())) return i;
        }
        return -1;
    }

    /**
     * Null entries are skipped; returns -1 until a topic of that name is in the adapter.
     */
    static int topicRow(RecyclerView list, String name) {
        List<TopicMentionItem> data = ((TopicAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && name.contentEquals(data.get(i).getName())) return i;
        }
        return -1;
    }

    /** The newest post of the public timeline, read from the server as the signed-in user. */
    static JsonObject latestPublicPost() {
        // The query asks for the ten newest public items; only Post items fill in exId, so the
        // first item that has it is the newest post.
        JsonObject data = StubBackend.graphql("/api/graphql", UserSession.getInstance().getUserInfo().getToken(),
                "{ getPublicTimeline(orderType: CHRONOLOGICAL, paginator: {first: 10}) { edges { node { item {"
                        + " ... on Post { exId content displayType author { exId } images { url } } } } } } }", null);
        for (JsonElement edge : data.getAsJsonObject("getPublicTimeline").getAsJsonArray("edges")) {
            JsonObject item = edge.getAsJsonObject().getAsJsonObject("node").getAsJsonObject("item");
            if (item != null && item.has("exId")) return item;
        }
        // Reached when none of the ten items is a post.
        throw new AssertionError("no post in the public timeline");
    }

    /** The senders' exIds of the user's "mentioned" messages. */
    static String mentionMessages(StubBackend.Session user) {
        // Reads the first 20 mention messages with the given user's token, so it sees that user's
        // inbox and not the signed-in user's.
        JsonObject data = StubBackend.graphql("/api/graphql", user.token,
                "{ getMessagesByType(type: MENTIONED, paginator: {first: 20}) { edges { node { sender { exId } } } } }", null);
        StringBuilder senders = new StringBuilder();
        for (JsonElement edge : data.getAsJsonObject("getMessagesByType").getAsJsonArray("edges")) {
            senders.append(edge.getAsJsonObject().getAsJsonObject("node").getAsJsonObject("sender").get("exId").getAsString()).append(' ');
        }
        return senders.toString();
    }

    static String newPhone() {
        return StubBackend.newPhone();
    }

    /** A solid-colour PNG of the given size, as a camera roll would hold. */
    static File writePng(File file, int width, int height) throws IOException {
        // Each row is one filter byte (0, meaning none) followed by three bytes per pixel; for 40
        // by 30 that is (40 * 3 + 1) * 30 = 3630 bytes.
        byte[] raw = new byte[(width * 3 + 1) * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Only the first channel of each pixel is set to 0xC0 and the other two stay 0, so
                // every pixel has the same colour.
                raw[y * (width * 3 + 1) + 1 + x * 3] = (byte) 0xC0;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        // The output buffer is larger than the input by 64 bytes, enough for one deflate call to
        // hold this uniform data; length is the number of compressed bytes written.
        byte[] buffer = new byte[raw.length + 64];
        int length = deflater.deflate(buffer);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The fixed PNG signature, then the header, data and end chunks in the order the
            // format requires.
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            // Width, height, bit depth 8, colour type 2 (RGB), and zero for compression, filter
            // and interlace.
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, length));
            chunk(out, "IEND", new byte[0]);
        }
        return file;
    }

    static void chunk(FileOutputStream out, String type, byte[] data) throws IOException {
        // A chunk is its data length, its four-letter type, the data, and a CRC-32 computed over
        // the type and the data but not the length.
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] typeBytes = type.getBytes("ISO-8859-1");
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        // The CRC value fits in 32 bits; the int cast keeps those bits for the big-endian write.
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
