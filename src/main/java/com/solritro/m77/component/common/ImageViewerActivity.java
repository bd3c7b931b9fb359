/*
 * Shows images full screen in a ViewPager with a "current/total" counter, a back button, a save
 * button and top and bottom bars that can be hidden. The static starters put into the intent
 * either a media list with a start index, plain URLs wrapped as media entities, or one IM message.
 * onCreate builds the views and an adapter with no list, then loadArguments fills it: at once from
 * the intent, or for a message after an asynchronous query of that session's image messages.
 * currentPosition follows page changes and decides what saveImage downloads. An EventBus event
 * toggles the bars; registration happens in onCreate and removal in onDestroy.
 */
package com.solritro.m77.component.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.view.mulimage.ImageViewerAdapter;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivitySetup;
import unnamed.MediaSaver;
import unnamed.PermissionRequester;
import unnamed.ReactionRefreshEvent;
import unnamed.ToastHelper2;

public class ImageViewerActivity extends BaseActivity {
    public TextView indexText;
    public ViewPager viewPager;
    public ImageView backButton;
    public ImageView saveButton;
    public List<MediaEntity> mediaList;
    public ImageViewerAdapter adapter;
    public int currentPosition;
    public IMMessage message;
    public boolean controlsVisible;
    public View topLayout;
    public View bottomLayout;

    public static void start(Activity context, final List<MediaEntity> mediaEntities, int pos) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // The cast requires callers to pass an ArrayList; any other List type fails here with
        // ClassCastException.
        intent.putParcelableArrayListExtra("mediaList", (ArrayList<MediaEntity>) mediaEntities);
        intent.putExtra("pos", pos);
        launch(context, intent);
    }

    public static void startWithUrls(Activity context, final List<String> images, int pos) {
        List<MediaEntity> mediaEntities = new ArrayList<>();
        for (String img : images) {
            // Each URL fills all four URL slots, so the save fallback always finds the same
            // address.
            mediaEntities.add(new MediaEntity(img, img, img, img, null, null, null, false));
        }
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putParcelableArrayListExtra("mediaList", (ArrayList<MediaEntity>) mediaEntities);
        intent.putExtra("pos", pos);
        launch(context, intent);
    }

    public static void startWithMessage(Activity context, IMMessage message) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // Read back in loadArguments with getSerializableExtra, where the message path takes
        // precedence over any media list.
        intent.putExtra("imMessage", message);
        launch(context, intent);
    }

    public static void launch(Activity context, Intent intent) {
        context.startActivity(intent);
        // Zero animation resources switch off the transition; the back button does the same when
        // closing.
        context.overridePendingTransition(0, 0);
    }

    /**
     * Must run after the adapter is attached in onCreate, because setMediaList pushes the list
     * into the adapter and setCurrentItem needs it.
     */
    public final void loadArguments() {
        Intent intent = getIntent();
        Serializable msg = intent.getSerializableExtra("imMessage");
        if (msg != null) {
            message = (IMMessage) msg;
            loadHistoryImages();
        } else {
            // A missing or empty list is ignored by setMediaList, leaving mediaList null, so the
            // counter stays unset and saving does nothing.
            setMediaList(intent.getParcelableArrayListExtra("mediaList"));
            // Defaults to the first page when no position was passed.
            int pos = intent.getIntExtra("pos", 0);
            viewPager.setCurrentItem(pos);
            updateIndexText(pos);
            currentPosition = pos;
        }
    }

    /**
     * Does nothing until a list is loaded; otherwise it saves the entity under currentPosition
     * once the storage permission is granted.
     */
    public final void saveImage() {
        if (mediaList == null) {
            return;
        }
        MediaEntity mediaEntity = mediaList.get(this.currentPosition);
        PermissionRequester requester = new PermissionRequester();
        requester.setOnGranted(new PermissionRequester.Granted() {
            @Override
            public void onGranted(String permission) {
                // URLs are tried in the order full, thumbnail, mid size; the first non-empty one
                // is saved, and if all are empty the failure toast is shown.
                String imageUrl = mediaEntity.getUrl();
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = mediaEntity.getThumbUrl();
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = mediaEntity.getMidSizeUrl();
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    ToastHelper2.showToast("保存失败");
                    return;
                }
                String suffix;
                // GIF is chosen when the URL contains ".gif" or originUrl is exactly "gif"; every
                // other image is saved with ".jpg".
                if (imageUrl.contains(".gif") || (mediaEntity.getOriginUrl() != null && mediaEntity.getOriginUrl().equals("gif"))) {
                    suffix = ".gif";
                    MediaSaver.saveImageToGallery(ImageViewerActivity.this, imageUrl, suffix, new MediaSaver.SaveCallback() {
                        @Override
                        public void onSuccess(String path) {
                            ToastHelper2.showToast("保存成功");
                        }

                        @Override
                        public void onFailure(String reason, Throwable throwable) {
                            // A failure whose message mentions "Permission denied" gets the toast
                            // asking the user to grant file access in settings.
                            if (throwable != null && throwable.getMessage() != null
                                    && throwable.getMessage().contains("Permission denied")) {
                                ToastHelper2.showToast("未获得保存文件权限，请到应用设置中授权");
                            } else {
                                ToastHelper2.showToast("保存失败");
                            }
                        }
                    });
                } else {
                    suffix = ".jpg";
                    MediaSaver.saveImageToGallery(ImageViewerActivity.this, imageUrl, suffix, new MediaSaver.SaveCallback() {
                        @Override
                        public void onSuccess(String path) {
                            ToastHelper2.showToast("保存成功");
                        }

                        @Override
                        public void onFailure(String reason, Throwable throwable) {
                            if (adapter != null && currentPosition < adapter.getCount() && adapter.getPage(currentPosition) == null) {
                            }
                            ToastHelper2.showToast("保存失败");
                        }
                    });
                }
            }
        });
        requester.setOnDenied(new PermissionRequester.Denied() {
            @Override
            public void onDenied(String permission, String rationale, int requestCode) {
                ToastHelper2.showToast("保存失败，没有文件权限");
            }
        });
        requester.request(this, new String[]{Manifest.permission_group.STORAGE});
    }

    public final void loadHistoryImages() {
        // The loading indicator is dismissed on every outcome: success, failure or exception.
        getProgress().showLoading();
        List<MediaEntity> urlList = new ArrayList<>();
        // The anchor is an empty message of the same session with time 0 and serves as the query's
        // starting point; the query asks for up to 50000 image messages.
        IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), 0L);
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.image, anchor, 50000).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                int pos = 0;
                for (int i = 0; i < imMessages.size(); ++i) {
                    // The query is restricted to image messages, so each attachment is treated as
                    // an ImageAttachment, which is also a FileAttachment.
                    String originUrl = ((ImageAttachment) imMessages.get(i).getAttachment()).getThumbPath();
                    String mediumUrl = ((FileAttachment) imMessages.get(i).getAttachment()).getUrl();
                    String ext = ((ImageAttachment) imMessages.get(i).getAttachment()).getExtension();
                    // Inserting at index 0 reverses the result order in urlList.
                    urlList.add(0, new MediaEntity(mediumUrl, mediumUrl, originUrl, null, "", null, ext, false));
                    if (message.isTheSame(imMessages.get(i))) {
                        // pos is stored one-based so the reversed index is size - pos; e.g. 5
                        // results with the match at i = 1 give pos 2 and index 3, which is where
                        // that message landed after reversal. If no message matches, pos stays 0
                        // and the index equals the list size.
                        pos = i + 1;
                    }
                }
                setMediaList(urlList);
                viewPager.setCurrentItem(urlList.size() - pos, false);
                updateIndexText(urlList.size() - pos);
                currentPosition = urlList.size() - pos;
                getProgress().dismiss();
            }

            @Override
            public void onFailed(int i) {
                // On failure mediaList stays as it was, so the pager shows nothing if no list was
                // loaded before.
                getProgress().dismiss();
            }

            @Override
            public void onException(Throwable throwable) {
                getProgress().dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleClickedEvent(ReactionRefreshEvent event) {
        // Only events of the image-viewer type toggle the bars; other reaction refresh types are
        // ignored here.
        if (event.getType() == ReactionRefreshEvent.ReactionRefreshType.IMAGE_VIWER) {
            toggleControls();
        }

    }

    public final void toggleControls() {
        // controlsVisible starts true in onCreate, so the first toggle hides both bars.
        controlsVisible = !controlsVisible;
        if (controlsVisible) {
            topLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_image_shower);
        ActivitySetup.init(this);
        // Paired with the unregister call in onDestroy, so the activity stops receiving events
        // once destroyed.
        EventBus.getDefault().register(this);
        this.controlsVisible = true;
        this.indexText = this.findViewById(R.id.tv_index);
        this.viewPager = this.findViewById(R.id.viewPager);
        this.backButton = this.findViewById(R.id.iv_back);
        this.saveButton = this.findViewById(R.id.iv_save);
        this.topLayout = this.findViewById(R.id.layout_top);
        this.bottomLayout = this.findViewById(R.id.layout_bottom);
        this.backButton.setOnClickListener((v) -> {
            this.finish();
            this.overridePendingTransition(0, 0);
        });
        this.saveButton.setOnClickListener((v) -> {
            this.saveImage();
        });
        // mediaList is still null at this point; the adapter gets its list later through
        // setMediaList.
        this.adapter = new ImageViewerAdapter(this.getSupportFragmentManager(), this.mediaList);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentPosition in step with swipes so saveImage picks the visible image.
                ImageViewerActivity.this.currentPosition = i;
                ImageViewerActivity.this.updateIndexText(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        this.loadArguments();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void updateIndexText(int position) {
        if (mediaList == null) {
            return;
        }
        // The counter is one-based; position 0 of 3 shows "1/3".
        indexText.setText(position + 1 + "/" + mediaList.size());
    }

    public void setMediaList(List<MediaEntity> mediaList) {
        // Null or empty lists are dropped, so a later empty result never clears a list already
        // shown.
        if (mediaList != null && mediaList.size() != 0) {
            this.mediaList = mediaList;
            this.adapter.setMediaList(this.mediaList);
        }
    }
}
