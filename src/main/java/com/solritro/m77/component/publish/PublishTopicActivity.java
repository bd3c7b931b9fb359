/*
 * Screen for composing a post with rich text, user mentions, topic tags, emoji and a grid of local
 * images, then publishing it through a GraphQL create-post mutation. onCreate makes a per-screen
 * submit token and reads an optional "topic" extra, initView wires every listener, and
 * restoreDraft refills the editor from a JSON draft in shared preferences unless a topic was
 * passed. Typing '@' or '#' opens a search screen (request codes 4 and 8), and onActivityResult
 * swaps the typed trigger character for the chosen mention. Typing a space, pasting, or publishing
 * runs a link-match query that attaches rich formatting to recognised links. Publishing goes
 * matchLinksThenPublish, then publishPost, then uploadImagesAndPublish if there are images, then
 * submitPost; leaving goes through requestExit, which offers to keep a draft.
 */
package com.solritro.m77.component.publish;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import api.CreatePostMutation;
import api.MatchLinkQuery;
import api.type.CreatePostInputInput;
import api.type.DisplayType;

import com.apollographql.apollo.api.Response;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.SPUtils;
import com.bobomee.android.mentions.edit.M77EditText;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.model.UploadImageEntity;
import com.solritro.m77.model.WvException;
import com.solritro.m77.model.local.PostDraft;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.FullyGridLayoutManager;
import com.solritro.m77.view.picker.GridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.GsonCache;
import unnamed.ImageUploader;
import unnamed.KeyboardUtils;
import unnamed.LinkUtils;
import unnamed.PickerResultUtil;
import unnamed.UserMentionItem;
import unnamed.UserSession;
import unnamed.ApolloManager;
import unnamed.DisplayTypeFactory;
import unnamed.EmojiBoard;
import unnamed.LinkMatchSwitch;
import unnamed.PublishSuccessAction;
import unnamed.TopicMentionItem;

public class PublishTopicActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public M77EditText contentEditText;
    public List<String> selectedPaths;
    public EmojiBoard emojiPicker;
    public View inputLayout, emojiView;
    /**
     * True while the soft keyboard is the active input and false while the emoji board is shown;
     * the emoji button flips it, and touching the text field sets it back to true.
     */
    public boolean isKeyboard = true;
    public GridImageAdapter imageAdapter;
    /**
     * A random 16-character alphanumeric token made once per onCreate and sent with every submit
     * from this screen instance, so repeated publish attempts carry the same token.
     */
    public String submitToken;
    public ImageView emojiButton;
    /**
     * Selection position recorded right after a single '@' or '#' is typed; onActivityResult
     * deletes the character at cursorPosition - 1. For example, typing "hi @" leaves the cursor at
     * 4, so index 3, the '@', is removed.
     */
    public int cursorPosition;
    /**
     * Set by restoreDraft when the draft text is exactly "@" or "#", and consumed by the next
     * single-character '@' or '#' change.
     */
    public boolean pendingMention = false;
    /**
     * True when the contact search was opened from the @ button rather than by typing '@', so on
     * return there is no typed '@' to delete.
     */
    public boolean atPending = false;

    /**
     * Taken from the "topic" intent extra; when non-empty it prefills the editor and makes the
     * screen skip draft restore and draft saving.
     */
    public String topic = null;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (!ViewUtil.isTouchInsideView(v, ev)) {
                KeyboardUtils.hideKeyboard(contentEditText);
                inputLayout.setVisibility(ViewUtil.isTouchInsideView(inputLayout, ev) ? View.VISIBLE : View.GONE);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions are handed to the window directly
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the custom exit animation replaces the default transition; 0
        // means no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.push_exit_anim);
    }

    @Override
    public void initView() {
        super.initView();
        inputLayout = findViewById(R.id.layout_input);
        emojiView = findViewById(R.id.layout_emoji_view);
        contentEditText = findViewById(R.id.et_content);
        contentEditText.setOnPasteListener(text -> {
            // Links are extracted from the formatted text with user URI tags removed; the query
            // runs only when extraction returns a list and the global match switch is on.
            List<String> links = LinkUtils.extractLinks(LinkUtils.stripUserUriTags(contentEditText.getFormatCharSequence().toString()));
            if (links != null && isMatchEnabled()) {
                MatchLinkQuery query = new MatchLinkQuery(links);
                ApolloManager.getInstance().query(query, this::applyMatchLinks);
            }
        });
        findViewById(R.id.atButton).setOnClickListener(v -> {
            atPending = true;
            // The editor stays disabled while the search screen is open and is enabled again in
            // onActivityResult for any result code.
            contentEditText.setEnabled(false);
            startActivityForResult(new Intent(PublishTopicActivity.this, SearchAtContactsActivity.class), 4);
        });
        emojiPicker = new EmojiBoard();
        emojiPicker.attach(getSupportFragmentManager(), emojiView, (tag, item) -> {
            // The "back" item acts as a backspace by sending a delete key press; any other item is
            // inserted at the cursor, or appended when there is no selection or the cursor is
            // already at the end.
            if ("back".equalsIgnoreCase(item)) {
                contentEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                int selectionStart = contentEditText.getSelectionStart();
                Editable e = contentEditText.getEditableText();
                if (selectionStart >= 0 && selectionStart < e.length()) {
                    e.insert(selectionStart, item);
                } else {
                    e.append(item);
                }
            }
        });
        contentEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            inputLayout.setVisibility(View.VISIBLE);
            emojiView.setVisibility(View.GONE);
            isKeyboard = true;
            emojiButton.setImageResource(R.mipmap.emoji_icon);
            // Returning false lets the edit text still handle the touch itself, so caret placement
            // and keyboard display keep working.
            return false;
        });
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only single-character insertions are examined, so deletions (count 0), pastes
                // and multi-character replacements never open the search screens.
                if (count != 1 || TextUtils.isEmpty(s)) {
                    return;
                }
                // For an insertion of one character, index start holds the character just typed.
                char c = s.toString().charAt(start);
                cursorPosition = contentEditText.getSelectionStart();
                // A restored draft of just "@" or "#" must not open the search screens
                if ((c == '@' || c == '#') && pendingMention) {
                    pendingMention = false;
                    return;
                }

                switch (c) {
                    case '@':
                        // Cleared so the returning result deletes the typed '@', as opposed to the
                        // @ button path.
                        atPending = false;
                        contentEditText.setEnabled(false);
                        startActivityForResult(new Intent(PublishTopicActivity.this, SearchAtContactsActivity.class), 4);
                        break;
                    case '#':
                        contentEditText.setEnabled(false);
                        startActivityForResult(new Intent(PublishTopicActivity.this, SearchTopicActivity.class), 8);
                        break;
                    case ' ':
                        // User URI tags are stripped before link extraction here and on publish.
                        // The paste path above strips them as well.
                        List<String> links = LinkUtils.extractLinks(LinkUtils.stripUserUriTags(contentEditText.getFormatCharSequence().toString()));
                        if (links != null && isMatchEnabled()) {
                            MatchLinkQuery query = new MatchLinkQuery(links);
                            ApolloManager.getInstance().query(query, PublishTopicActivity.this::applyMatchLinks);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        recyclerView = findViewById(R.id.recycler);
        // Three-column vertical grid for the selected image thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        GridImageAdapter.OnSelectListener onSelectListener = new GridImageAdapter.OnSelectListener() {
            @Override
            public void onImagesChanged() {

            }

            @Override
            public void onImagesSelected(List<String> images) {
                // The adapter's add request always opens the picker; the list it passes is not
                // used here.
                requestImagePicker();
            }
        };
        imageAdapter = new GridImageAdapter(this, onSelectListener);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, String imagePath) {
                // The viewer gets every current image path and starts at the tapped position.
                ImageViewerActivity.startWithUrls(PublishTopicActivity.this, imageAdapter.getImagePaths(), position);
            }
        });
        recyclerView.addItemDecoration(new GridItemDecoration(this));

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExit();
            }
        });

        findViewById(R.id.tv_pub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matchLinksThenPublish();
            }
        });

        emojiButton = findViewById(R.id.emoji_button);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.VISIBLE);
                // When switching to emoji, the board appears 100 ms after the keyboard is hidden,
                // so the two are not shown together.
                isKeyboard = !isKeyboard;
                if (isKeyboard) {
                    emojiButton.setImageResource(R.mipmap.emoji_icon);
                    KeyboardUtils.showKeyboard(contentEditText);
                    emojiView.setVisibility(View.GONE);
                } else {
                    emojiButton.setImageResource(R.mipmap.ic_emoji_keyboard);
                    KeyboardUtils.hideKeyboard(contentEditText);
                    emojiButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emojiView.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });
        // The keyboard is requested after a 100 ms post so the editor is attached and laid out
        // before it takes input.
        emojiButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(contentEditText);
            }
        }, 100);

        ImageView profilePictureImageView = findViewById(R.id.iv_profile_picture);
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        Glide.with(this).load(userInfo.getProfilePicture().getThumbnailUrl()).into(profilePictureImageView);

        // The topic is followed by a space so the user continues typing after the topic text
        // rather than inside it.
        if (!TextUtils.isEmpty(topic)) {
            contentEditText.setRichFormatText(topic + " ");
        }
    }

    public final boolean hasTopicPrefill() {
        return !TextUtils.isEmpty(topic);
    }

    /**
     * Returns without changes when a topic was passed, when no draft is stored, or when the
     * draft's exId differs from the signed-in user's. Images are kept only if their local file
     * still exists; for example, a draft with three images where one file was deleted restores
     * two.
     */
    public final void restoreDraft() {
        if (hasTopicPrefill()) {
            return;
        }

        Optional<PostDraft> draftOpt = loadDraft();
        if (!draftOpt.isPresent()) {
            return;
        }
        PostDraft draft = draftOpt.get();
        if (!draft.getExId().equals(UserSession.getInstance().getUserInfo().getExId())) {
            return;
        }
        String content = draft.getContent();
        if ("@".equals(content) || "#".equals(content)) {
            pendingMention = true;
        }
        contentEditText.setRichFormatText(content);
        // Places the cursor after the restored text.
        contentEditText.setSelection(contentEditText.length());

        if (draft.getImages() != null) {
            ImmutableList<UploadImageEntity> imgs = FluentIterable.from(draft.getImages())
                    .filter(uploadImageEntity -> new File(uploadImageEntity.getImgPath()).exists())
                    .toList();
            imageAdapter.replaceImages(imgs);
        }
    }

    public final void requestExit() {
        // With a topic prefill the draft is cleared and the screen closes without asking.
        if (hasTopicPrefill()) {
            clearDraft();
            finish();
            return;
        }
        // Emptiness is judged on the plain trimmed text plus the image list; if both are empty the
        // stored draft is cleared with no dialog.
        String contents = contentEditText.getText().toString().trim();
        List<UploadImageEntity> imgs = imageAdapter.getImageEntities();
        if (!TextUtils.isEmpty(contents) || !imgs.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle("将此次编辑保留？")
                    .setPositiveButton("保留", (dialogInterface, i) -> {
                        saveDraftFromInput();
                        dialogInterface.dismiss();
                        finish();
                    })
                    .setNegativeButton("不保留", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearDraft();
                            dialog.dismiss();
                            PublishTopicActivity.this.finish();
                        }
                    })
                    .create()
                    .show();
        } else {
            clearDraft();
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        requestExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        mSwipeBackLayout.setSwipeEnabled(false);
        // One token per screen instance; re-creating the activity produces a new one.
        submitToken = AppUtils2.randomAlphanumeric(16);
        topic = getIntent().getStringExtra("topic");

        getWindow().setBackgroundDrawableResource(R.color.white);
        initView();
        // Must run after initView because it writes into contentEditText and imageAdapter.
        restoreDraft();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enabled even on cancel; in that case a typed '@' or '#' stays in the text.
        contentEditText.setEnabled(true);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // 10001 is the image picker request; the adapter receives the picked paths and
                    // whether original quality was not chosen.
                    selectedPaths = PickerResultUtil.getSelectedPaths(data);
                    boolean isOriginalImage = PickerResultUtil.isOriginal(data);
                    imageAdapter.addImages(selectedPaths, !isOriginalImage);
                    break;
                case 4:
                    UserMentionItem user = (UserMentionItem) data.getSerializableExtra("RESULT_USER");
                    // Remove the typed "@" that opened the search
                    if (!atPending && cursorPosition > 0 && cursorPosition <= contentEditText.getText().length()) {
                        contentEditText.getText().delete(cursorPosition - 1, cursorPosition);
                    }
                    // The mention is inserted as a span followed by a space.
                    contentEditText.insert(user, " ");
                    atPending = false;
                    break;
                case 8:
                    TopicMentionItem topicItem = (TopicMentionItem) data.getSerializableExtra("RESULT_TOPIC");
                    // Remove the typed "#" that opened the search
                    if (cursorPosition > 0 && cursorPosition <= contentEditText.getText().length()) {
                        contentEditText.getText().delete(cursorPosition - 1, cursorPosition);
                    }
                    contentEditText.insert(topicItem, " ");
                    break;
            }
        }
    }

    public final boolean isMatchEnabled() {
        // Reads a global switch; every link-match call site checks it before querying.
        return LinkMatchSwitch.isEnabled();
    }

    public final void matchLinksThenPublish() {
        // Publishes at once if matching is off or no links are found. Otherwise publishPost runs
        // inside the query callback after applyMatchLinks, whether or not the query succeeded,
        // because applyMatchLinks only reports failures.
        List<String> links = LinkUtils.extractLinks(LinkUtils.stripUserUriTags(contentEditText.getFormatCharSequence().toString()));
        if (!isMatchEnabled() || links == null || links.size() == 0) {
            publishPost();
            return;
        }
        MatchLinkQuery query = new MatchLinkQuery(links);
        ApolloManager.getInstance().query(query, (response, throwable) -> {
            applyMatchLinks(response, throwable);
            publishPost();
        });
    }

    public final void requestImagePicker() {
        // Asks for only the remaining slots: for example, a maximum of 9 with 4 images already
        // chosen lets the picker return at most 5.
        AppUtils2.openImagePicker(PublishTopicActivity.this, 10001,
                imageAdapter.getMaxCount() - imageAdapter.getImageEntities().size());
    }

    public final Optional<PostDraft> loadDraft() {
        // The draft is a single JSON string under "post_content" in the "post_draft" preferences;
        // a missing or empty value means no draft.
        String content = SPUtils.getInstance("post_draft").getString("post_content");
        if (TextUtils.isEmpty(content)) {
            return Optional.absent();
        }
        PostDraft draft = GsonCache.getDefaultGson().fromJson(content, PostDraft.class);
        return Optional.of(draft);
    }

    public final void saveDraft(PostDraft draft) {
        // A null draft clears storage instead of writing.
        if (draft == null) {
            clearDraft();
            return;
        }
        SPUtils.getInstance("post_draft").put("post_content", GsonCache.getDefaultGson().toJson(draft));
    }

    public final void clearDraft() {
        // Clears the whole "post_draft" preferences file, not only the content key.
        SPUtils.getInstance("post_draft").clear();
    }

    public final void saveDraftFromInput() {
        PostDraft draft = new PostDraft(UserSession.getInstance().getUserInfo().getExId());
        // The formatted text is stored, trimmed, so mention and link formatting come back through
        // setRichFormatText on restore.
        draft.setContent(contentEditText.getFormatCharSequence().toString().trim());
        draft.setImages(imageAdapter.getImageEntities());
        saveDraft(draft);
    }


    public void publishPost() {
        String content = contentEditText.getFormatCharSequence().toString();
        List<UploadImageEntity> imageEntityList = imageAdapter.getImageEntities();
        // Rejects the post only when the trimmed text and the image list are both empty; text-only
        // posts skip uploading.
        if (TextUtils.isEmpty(content.trim()) && imageEntityList.isEmpty()) {
            getProgress().showError("请输入发言");
            return;
        }
        if (imageEntityList.size() > 0) {
            uploadImagesAndPublish(imageEntityList);
        } else {
            submitPost(null);
        }
    }

    public final void uploadImagesAndPublish(List<UploadImageEntity> imageEntityList) {
        // The progress dialog is shown here for the image path; submitPost later only changes its
        // message.
        getProgress().setMessage("正在上传...");
        getProgress().show();

        ApolloManager.getInstance().execute(ImageUploader.uploadImages(imageEntityList, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(List<ImageUploader.UploadResult> images) {
                // An upload that reports success with no results is treated the same as an error.
                if (images == null || images.size() == 0) {
                    getProgress().showError("发布失败，请重试");
                } else {
                    submitPost(images);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                getProgress().showError("发布失败，请重试");
            }
        }));
    }

    public final void applyMatchLinks(Response<MatchLinkQuery.Data> response, Throwable throwable) {
        // A failed or missing response is reported to the crash reporter and leaves the text
        // unchanged.
        if (throwable != null || response == null) {
            CrashReport.postCatchedException(new WvException("获取链接匹配信息失败"));
            return;
        }

        MatchLinkQuery.Data data = response.data();
        List<MatchLinkQuery.MatchLink> matchLinks = data == null ? null : data.matchLink();
        int size = matchLinks == null ? 0 : matchLinks.size();
        // Each non-null match attaches its rich formatting to the matching original text in the
        // editor; a null data or list gives size 0 and nothing is applied.
        for (int i = 0; i < size; ++i) {
            MatchLinkQuery.MatchLink m = matchLinks.get(i);
            if (m == null) {
                continue;
            }
            contentEditText.attachRichFormat(m.originalText(), m.richFormatText());
        }
    }

    public void submitPost(List<ImageUploader.UploadResult> images) {
        // Image URLs are collected in upload-result order; the display type stays text-only unless
        // there are upload results, in which case DisplayTypeFactory derives it from them.
        ArrayList<Object> imageUrls = new ArrayList<>();
        DisplayType displayType = DisplayType.TEXT_ONLY;
        getProgress().setMessage("正在提交...");
        if (images != null && images.size() > 0) {
            for (ImageUploader.UploadResult image : images) {
                imageUrls.add(image.url);
            }
            displayType = DisplayTypeFactory.forImages(images);
        } else {
            // Only the text-only path shows the progress dialog here, since the upload path
            // already did.
            getProgress().show();
        }
        CreatePostInputInput.Builder builder = CreatePostInputInput
                .builder()
                .displayType(displayType)
                .richFormat(true)
                .imageUrls(imageUrls)
                .submitToken(submitToken);
        // Content is set only when the formatted text is non-blank, so an image-only post is sent
        // without content.
        if (!TextUtils.isEmpty(contentEditText.getFormatCharSequence().toString().trim())) {
            builder.content(contentEditText.getFormatCharSequence().toString());
        }
        CreatePostInputInput input = builder.build();
        CreatePostMutation mutation = CreatePostMutation
                .builder()
                .input(input)
                .build();
        ApolloManager.getInstance().mutate(mutation, (response, throwable) -> {
            if (throwable != null || response == null) {
                CrashReport.postCatchedException(throwable);
                // A null throwable or empty message gives the generic failure text; a message
                // containing either known keyword is shown as that keyword alone, and any other
                // message is shown as it is.
                if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
                    getProgress().showError("发布失败，请重试");
                } else {
                    final String message = throwable.getMessage();
                    if (message.contains("非法图片")) {
                        getProgress().showError("非法图片");
                    } else if (message.contains("非法信息")) {
                        getProgress().showError("非法信息");
                    } else {
                        getProgress().showError(message);
                    }
                }
                return;
            }
            final CreatePostMutation.Data data = response.data();
            // Success needs a non-null createPost in the response data; the success message is
            // given a 2000 ms duration and a PublishSuccessAction for this screen.
            if (data == null || data.createPost() == null) {
                getProgress().showError("发布失败，请重试");
            } else {
                getProgress().showSuccess("发布成功", new PublishSuccessAction(this), 2000);
            }
        });
    }
}
