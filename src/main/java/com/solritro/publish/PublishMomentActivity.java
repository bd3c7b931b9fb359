/*
 * Lets the user write a short moment with optional images and emoji and submits it as a
 * MomentMutation. onCreate turns off swipe-back, sets the picker engine and a per-screen request
 * id, then wires the views; the keyboard is requested 500 ms after setup. The emoji button and a
 * tap on the text share the keyboardShown flag to switch between the soft keyboard and the emoji
 * panel. Publishing checks the text, uploads any picked images through ImageUploader and only then
 * builds the post in submitMoment, whose outcome publishCallback shows.
 */
package com.solritro.publish;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.BaseActivity;
import com.solritro.R;
import com.solritro.util.ViewUtil;
import com.solritro.view.FullyGridLayoutManager;
import com.solritro.view.picker.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.AppUtils;
import unnamed.ContentType;
import unnamed.ContentTypeResolver;
import unnamed.EmojiBoard;
import unnamed.ImageLoaderEngine;
import unnamed.ImageUploader;
import unnamed.MediaItem;
import unnamed.MediaPicker;
import unnamed.MomentInput;
import unnamed.MomentMutation;
import unnamed.PaginatedCallback;
import unnamed.ResultListener;
import unnamed.StatusBarHelper;

public class PublishMomentActivity extends BaseActivity{

    private View panelView;
    private EditText contentEdit;
    private View emojiPanel;
    private ImageView emojiButton;
    private EmojiBoard emojiKeyboard;
    /**
     * True while the soft keyboard, not the emoji panel, is the active input. It starts true to
     * match the keyboard requested after setup. The emoji button flips it and handleTouch resets
     * it.
     */
    private boolean keyboardShown = true;

    private RecyclerView recyclerView;
    private GridImageAdapter imageAdapter;

    /**
     * Random 16-character id made once in onCreate and sent with every submit, so a retry from the
     * same screen reuses it.
     */
    private String requestId;

    /**
     * A response with a non-null result shows success and closes the screen after 2000 ms.
     * Otherwise, or on a failure posted through handler, a retry error is shown.
     */
    private ApiCallbacks.ResultCallback publishCallback = new PaginatedCallback<>(
            new ApiCallbacks.ResultCallback<MomentMutation.MomentData>() {

        @Override
        public void onSuccess(ApiResponse<MomentMutation.MomentData> res) {
            MomentMutation.MomentData data = res.getData();
            if (data != null && data.getResult() != null) {
                getLoadingDialog().showSuccess("发布成功", new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            } else {
                getLoadingDialog().showError("发布失败，请重试");
            }
        }

        @Override
        public void onFailure(ApiException e) {
            Log.e(className, e.getMessage(), e);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getLoadingDialog().showError("发布失败，请重试");
                }
            });
        }
    }, handler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_moment);
        // Swipe-back is turned off for this screen.
        swipeBackLayout.setSwipeEnabled(false);
        MediaPicker.init(new ImageLoaderEngine());
        requestId = AppUtils.randomString(16);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        panelView = this.findViewById(R.id.layout_panel);
        emojiPanel = this.findViewById(R.id.layout_emoji_panel);
        contentEdit = this.findViewById(R.id.et_content);

        emojiKeyboard = new EmojiBoard();

        // The emoji board is shown inside emojiPanel.
        emojiKeyboard.show(getSupportFragmentManager(), emojiPanel, new EmojiBoard.OnEmojiClickListener() {

            @Override
            public void onEmojiClick(int position, String emoji) {
                // The "back" entry, in any letter case, sends a delete key press to the edit text,
                // which removes the character before the cursor as a hardware delete would. Any
                // other entry is appended to the end of the whole text, whatever the cursor
                // position, and the cursor is moved to the end.
                if ("back".equalsIgnoreCase(emoji)) {
                    contentEdit.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    contentEdit.setText(contentEdit.getText().toString() + emoji);
                    contentEdit.setSelection(contentEdit.getText().length());
                }
            }
        });
        contentEdit.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
        contentEdit = findViewById(R.id.et_content);
        recyclerView = findViewById(R.id.grid_selected_photos);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(
                this,3, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(manager);

        GridImageAdapter.OnActionListener onActionListener =
                new GridImageAdapter.OnActionListener() {

            @Override
            public void onAddClick(List<MediaItem> images) {
                loadImages();
            }

            @Override
            public void onImageRemoved() {

            }
        };

        imageAdapter = new GridImageAdapter(this, onActionListener);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnImageClickListener() {

            @Override
            public void onItemClick(int position, View view, MediaItem item) {
            }
        });

        recyclerView.setAdapter(imageAdapter);

        RecyclerView.ItemDecoration itemDecoration =
                new GridItemDecoration(this);

        recyclerView.addItemDecoration(itemDecoration);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Closing uses no enter animation and R.anim.scale as the exit animation. It is
                // called right after finish so the transition applies to this close.
                PublishMomentActivity.this.overridePendingTransition(0, R.anim.scale);
            }
        });

        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });

        emojiButton = (ImageView) this.findViewById(R.id.iv_emoji_hint);

        emojiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles between keyboard and emoji panel. Switching to the keyboard shows it,
                // hides the panel and sets the add icon. Switching to emoji sets the keyboard
                // icon, hides the keyboard and shows the panel 100 ms later.
                keyboardShown = !keyboardShown;
                if (keyboardShown) {
                    emojiButton.setImageResource(R.drawable.ic_add);
                    StatusBarHelper.showKeyboard(contentEdit);
                    emojiPanel.setVisibility(View.GONE);
                } else {
                    emojiButton.setImageResource(R.drawable.ic_keyboard);
                    StatusBarHelper.hideKeyboard(contentEdit, PublishMomentActivity.this);
                    emojiButton.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            emojiPanel.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });

        // The keyboard is requested 500 ms after setup instead of at once.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                StatusBarHelper.showKeyboard(contentEdit);
            }
        }, 500);
    }

    /**
     * When a finger lifts from the edit text, this switches back to keyboard mode: the panel is
     * shown, the emoji panel hidden, and the flag and icon reset, so the next emoji button press
     * opens the emojis. It returns false so the EditText still handles the touch.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        panelView.setVisibility(View.VISIBLE);
        emojiPanel.setVisibility(View.GONE);
        keyboardShown = true;
        emojiButton.setImageResource(R.drawable.ic_add);
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int action = ev.getAction();

        if (action != MotionEvent.ACTION_DOWN) {

            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }

        View currentFocus = this.getCurrentFocus();

        if (!ViewUtil.isTouchInside(currentFocus, ev)) {
            StatusBarHelper.hideKeyboard(contentEdit, this);
            panelView.setVisibility(
                    ViewUtil.isTouchInside(panelView, ev) ? View.VISIBLE : View.GONE);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * The picker's upper bound shrinks with what the adapter holds, as 9 - count + 1. With 4 items
     * a pick allows 1 to 6 images; with 1 item it allows 1 to 9. Picked items are passed to
     * addImages.
     */
    private void loadImages() {
        int count = imageAdapter.getItemCount();
        int min = 9 - count + 1;
        MediaPicker mediaHelper = MediaPicker.create();
        mediaHelper.camera(false).multiSelect(true).selectionRange(1, min)
                .with(this).forResult(new ResultListener<List<MediaItem>>() {

            @Override
            public void onResult(List<MediaItem> item) {
                imageAdapter.addImages(item);
            }
        });
    }

    /**
     * Uploads the local paths, then chains into submitMoment. A null or empty result only
     * dismisses the dialog, and an error shows the retry message.
     */
    private void uploadImages(List<MediaItem> images) {
        getLoadingDialog().showLoading("正在上传...");
        ArrayList<String> list = new ArrayList<>();
        for (MediaItem mediaItem : images) {
            list.add(mediaItem.getPath());
        }
        ImageUploader.upload(list, new ImageUploader.UploadCallback() {

            @Override
            public void onSuccess(List<ImageUploader.UploadResult> data) {
                if (data == null || data.size() == 0) {
                    getLoadingDialog().dismiss();
                    return;
                }
                submitMoment(data);
            }

            @Override
            public void onError(int error) {
                getLoadingDialog().showError("发布失败，请重试");
            }
        });
    }

    /**
     * Empty text stops with a prompt before any upload. With images, the post waits for
     * uploadImages; otherwise it is submitted straight away.
     */
    public void publish() {
        String content = contentEdit.getText().toString();
        if (content == null || content.length() == 0) {
            getLoadingDialog().showError("请输入发言");
            return;
        }
        List<MediaItem> images = imageAdapter.getImages();
        if (images.size() > 0) {
            uploadImages(images);
            return;
        }
        submitMoment(null);
    }

    /**
     * Without upload data, the type stays TEXT_ONLY with no images. With data, the URLs are
     * collected in upload order and ContentTypeResolver sets the type. The content is re-read
     * here, so text edited during the upload is what gets sent. Unlike PublicScheduleActivity, no
     * visibility, weather or location is attached.
     */
    public void submitMoment(List<ImageUploader.UploadResult> data) {

        ArrayList<String> images = new ArrayList<>();
        ContentType type = ContentType.TEXT_ONLY;

        getLoadingDialog().showLoading("正在提交...");

        if (data != null && data.size() > 0) {
            for (ImageUploader.UploadResult res : data) {
                images.add(res.url);
            }
            type = ContentTypeResolver.resolve(data);
        }

        MomentInput momentInput = MomentInput.builder()
                .setType(type)
                .setContent(contentEdit.getText().toString())
                .setImages(images)
                .setRequestId(requestId)
                .build();

        MomentMutation mutation =
                MomentMutation.builder().setInput(momentInput).build();

        // publishCallback reports the outcome and closes the screen on success.
        executeQueryViaClient(mutation, publishCallback);
    }
}
