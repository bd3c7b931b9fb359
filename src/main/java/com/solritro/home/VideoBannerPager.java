/*
 * Pager adapter for a banner carousel whose items are videos or images. Each item is shown in a
 * SimpleVideoPlayer; for images, the image becomes the player's thumbnail and thumb play is turned
 * off. A Handler on the main looper moves the pager forward every 3000 ms and wraps to page 0
 * after the last page. Pressing start on a video clears autoScroll, so pages stop moving while the
 * timer keeps ticking, and the video's completion sets it again. The player callbacks record
 * currentPlayer, prepared and fullscreen, which pausePlayer, release and onConfigurationChanged
 * then read. The owner must call release to stop the timer messages and free the prepared player.
 */
package com.solritro.home;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solritro.R;
import com.solritro.video.SimpleVideoPlayer;

import java.lang.ref.WeakReference;

import unnamed.BannerModel;
import unnamed.BasePagerAdapter;
import unnamed.ImageLoader;

public class VideoBannerPager extends BasePagerAdapter {
    /**
     * The activity and the pager are held weakly, so this adapter does not keep either of them
     * reachable.
     */
    private WeakReference<FragmentActivity> activityRef;
    private StandardGSYVideoPlayer currentPlayer = null;
    private boolean prepared = false;
    private boolean fullscreen = false;
    private BannerModel.BannerList banner;
    private int currentPosition = 0;
    /**
     * Copy of the banner's item count, set in the constructor and in setBanner, and used to wrap
     * the next page index.
     */
    private int count = 0;
    private WeakReference<ViewPager> pagerRef;
    private boolean autoScroll = true;
    private Handler handler = null;
    private OrientationUtils orientationUtils;

    public VideoBannerPager(FragmentActivity activity, BannerModel.BannerList banner, ViewPager pager) {
        activityRef = new WeakReference<>(activity);
        this.banner = banner;
        pagerRef = new WeakReference<>(pager);
        // With a null banner, count stays 0 and no timer is started.
        if (banner != null) {
            count = banner.items().size();
            startAutoScroll();
        }
    }

    private void startAutoScroll() {
        // The handler is created once, on the first call, which requires the activity reference to
        // still be set at that moment. Every call then queues one more message 1.
        if (handler == null) {
            handler = new Handler(activityRef.get().getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Clearing pending messages with the same what keeps a single timer chain. For
                    // example, if setBanner and onAutoComplete each queued a message 1, the first
                    // to fire removes the other and then reschedules only itself.
                    VideoBannerPager.this.handler.removeMessages(msg.what);
                    // 1 advances to the next page, 2 resumes auto scrolling if the page in arg1 is still shown
                    switch (msg.what) {
                        case 1:
                            if (pagerRef != null && pagerRef.get() != null) {
                                currentPosition = pagerRef.get().getCurrentItem();
                                // The index wraps around: with count 4 and current item 3, next is
                                // 4, which becomes 0. With count 0, next is 1, which also becomes
                                // 0.
                                int nextPosition = currentPosition + 1;
                                if (nextPosition >= count) {
                                    nextPosition = 0;
                                }
                                // While autoScroll is false, the current item is still read but
                                // the page is not moved.
                                if (autoScroll) {
                                    pagerRef.get().setCurrentItem(nextPosition, true);
                                    currentPosition = nextPosition;
                                }
                            }
                            // Message 1 reschedules itself every 3000 ms whether or not the pager
                            // is still reachable, until release() removes it.
                            Message newMsg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(newMsg, 3000);
                            break;
                        case 2:
                            // Scrolling resumes only if the page given in arg1 is still the
                            // current one. The startAutoScroll call also queues a fresh message 1.
                            if (currentPosition == msg.arg1) {
                                autoScroll = true;
                                startAutoScroll();
                            }
                            break;
                    }
                }
            };
        }
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 3000);
    }

    private void initOrientation(StandardGSYVideoPlayer videoPlayer, boolean fullscreen) {
        // The helper starts disabled, with the landscape flag set to 1 for fullscreen and 0
        // otherwise. enableOrientation switches it on afterwards.
        orientationUtils = new OrientationUtils(activityRef.get(), videoPlayer);
        orientationUtils.setEnable(false);
        orientationUtils.setIsLand(fullscreen ? 1 : 0);
    }

    @Override
    public int getCount() {
        // The count is read from the banner here, not from the count field.
        return banner == null ? 0 : banner.items().size();
    }

    public void backToPortrait() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    private void toggleFullscreen() {
        if (isAutoRotateEnabled()) {
            if (orientationUtils != null) {
                orientationUtils.resolveByClick();
            }
        }
    }

    private void enterFullscreen(StandardGSYVideoPlayer videoPlayer) {
        if (isAutoRotateEnabled()) {
            if (orientationUtils != null) {
                toggleFullscreen();
            }
        }
        // Always opens the player's window fullscreen; the orientation toggle before it only runs
        // when auto-rotate is enabled and the helper exists.
        videoPlayer.startWindowFullscreen(activityRef.get(), false, true);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An item that is null falls through to the base class instead of getting a view.
        BannerModel.BannerItem info = banner.items().get(position);
        if (info != null) {
            View viewItem = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_video_item, null);
            SimpleVideoPlayer videoPlayer = (SimpleVideoPlayer) viewItem.findViewById(R.id.videoPlayer);
            if (info.content() instanceof BannerModel.Video) {
                BannerModel.Video vid = (BannerModel.Video) info.content();
                String imageUrl = vid.cover().url();
                ImageView thumb = new ImageView(container.getContext());
                thumb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                thumb.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.with(container.getContext()).load(imageUrl).into(thumb);
                videoPlayer.setThumbImageView(thumb);
                // The player is set up lazily with the video url and the title, and the cover
                // image serves as its thumbnail.
                videoPlayer.setUpLazy(vid.videoUrl(), true, null, null, vid.title());
                videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterFullscreen(videoPlayer);
                    }
                });

                // Because isAutoRotateEnabled returns false, rotateViewAuto, lockLand and
                // showFullAnimation are all set to true.
                videoPlayer.setRotateViewAuto(!isAutoRotateEnabled());
                videoPlayer.setLockLand(!isAutoRotateEnabled());
                videoPlayer.setPlayTag("VideoBannerPager");
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setReleaseWhenLossAudio(false);
                videoPlayer.setShowFullAnimation(!isAutoRotateEnabled());
                videoPlayer.setIsTouchWiget(false);
                videoPlayer.setNeedLockFull(true);

                videoPlayer.setPlayPosition(position);
                videoPlayer.getStartButton();
                videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        // Stops the page changes so the carousel stays on the video the user
                        // started; the timer keeps firing.
                        autoScroll = false;
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        Debuger.printfLog("onPrepared");
                        boolean isFull = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen();
                        if (!videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                            // Mute is cleared here only when the player is not fullscreen;
                            // entering fullscreen clears it separately.
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        // objects[1] is taken as the player that became prepared. Storing it lets
                        // pausePlayer and release act on it.
                        currentPlayer = (StandardGSYVideoPlayer) objects[1];
                        prepared = true;
                        if (isAutoRotateEnabled()) {
                            initOrientation(videoPlayer, isFull);
                            enableOrientation();
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        fullscreen = false;
                        GSYVideoManager.instance().setNeedMute(false);
                        if (isAutoRotateEnabled()) {
                            exitFullscreen();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        fullscreen = true;
                        // objects[0] is cast to a String and copied into the title of the
                        // fullscreen player.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Completion restarts the timer and resets autoScroll, so pages
                        // advance again.
                        autoScroll = true;
                        currentPlayer = null;
                        prepared = false;
                        fullscreen = false;
                        startAutoScroll();
                        if (isAutoRotateEnabled()) {
                            resetPlayer();
                        }
                    }
                });
            }
            else if (info.content() instanceof BannerModel.Image) {
                BannerModel.Image image = (BannerModel.Image) info.content();
                ImageView imageView = new ImageView(container.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.with(container.getContext()).load(image.url()).into(imageView);
                videoPlayer.setThumbImageView(imageView);
                videoPlayer.setThumbPlay(false);
            }
            if (currentPlayer != null) {
                if (currentPlayer.isInPlayingState()) {
                }
            }
            container.addView(viewItem);
            return viewItem;
        }
        return super.instantiateItem(container, position);
    }

    private void exitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * Returns false, so initOrientation is never reached in this class and orientationUtils stays
     * null. As a result backToPortrait, enableOrientation and onConfigurationChanged do nothing.
     */
    public boolean isAutoRotateEnabled() {
        return false;
    }

    public void resetPlayer() {
        if (orientationUtils != null) {
            // The helper is disabled and its listener released before the reference is dropped.
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        prepared = false;
    }

    public void enableOrientation() {
        if (orientationUtils == null) return;
        orientationUtils.setEnable(true);
    }

    public void onConfigurationChanged(Activity activity, Configuration cfg) {
        // A configuration change is forwarded to the player only after preparation, with both a
        // player and an orientation helper present.
        if (prepared) {
            if (currentPlayer != null) {
                if (orientationUtils != null) {
                    currentPlayer.onConfigurationChanged(activity, cfg, orientationUtils, false, true);
                }
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the inflated view itself, so removing that object removes the
        // page, and isViewFromObject can compare by identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void setBanner(BannerModel.BannerList newBanner) {
        this.banner = newBanner;
        // newBanner must not be null. The extra message 1 queued by startAutoScroll merges with
        // any pending one when the handler runs.
        count = newBanner.items().size();
        notifyDataSetChanged();
        startAutoScroll();
    }

    public void release() {
        if (prepared) {
            if (currentPlayer != null) {
                // The player is released only while prepared is true and a player was recorded.
                currentPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        if (handler != null) {
            // Removing every pending message ends the self-rescheduling timer loop. The handler
            // object is kept, so a later setBanner starts the timer again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void pausePlayer() {
        if (currentPlayer != null) {
            // Pauses only a player that is currently in a playing state.
            if (currentPlayer.getCurrentPlayer().isInPlayingState()) {
                currentPlayer.getCurrentPlayer().onVideoPause();
            }
        }
    }
}
