/*
 * Serves one page per banner entry, each with a video player that has a Glide-loaded thumbnail,
 * inside an auto-scrolling pager. Player callbacks stop the banner's auto scroll when playback is
 * started, stopped or resumed. Auto scroll restarts when a video completes. The player field is
 * shared by all pages and points at whichever player last raised a start, stop, resume, prepare or
 * quit-fullscreen event. Later calls such as completion handling and hideSmallVideo act on that
 * player. The activity and the banner are held weakly, and each use checks whether they are still
 * present.
 */
package com.solritro.m77.component.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solritro.m77.R;
import com.solritro.m77.model.VideoBannerEntity;
import com.solritro.m77.view.AutoScrollViewPager;
import com.solritro.m77.view.video.SimpleVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;
import unnamed.VideoPlayController;

/**
 * Pager adapter for the top video banner.
 */
public class VideoBannerPager extends PagerAdapter {


    /**
     * Held weakly so the adapter does not keep the banner alive; setBannerAutoScroll does nothing
     * once it is gone.
     */
    private WeakReference<AutoScrollViewPager> bannerRef;

    private VideoPlayController playController;
    private List<VideoBannerEntity> videoList;
    /**
     * Shared across pages and replaced by each callback that hands over a player. It stays null
     * until the first such event.
     */
    private StandardGSYVideoPlayer player;
    private WeakReference<FragmentActivity> activityRef;
    private OrientationUtils orientationUtils;
    private boolean videoPlaying;
    private boolean smallVideoShowing;

    public VideoBannerPager(FragmentActivity activity, List<VideoBannerEntity> videoList, AutoScrollViewPager banner) {
        activityRef = new WeakReference<>(activity);
        this.videoList = videoList;
        bannerRef = new WeakReference<>(banner);
    }

    private void rotateByClick() {
        if (isRotateAllowed() && orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
    }

    private void setBannerAutoScroll(boolean start) {
        // Returns quietly when no banner was given or it has been collected.
        AutoScrollViewPager banner = bannerRef == null ? null : bannerRef.get();
        if (banner == null) {
            return;
        }
        if (start) {
            banner.startAutoScroll();
        } else {
            banner.stopAutoScroll();
        }
    }

    /**
     * Returns false here, so every rotation branch in this class is skipped unless a subclass
     * returns true.
     */
    public boolean isRotateAllowed() {
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view added in instantiateItem is itself the page key, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, because instantiateItem returns the page view as its own key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Null entries get an empty page instead of a player page.
        VideoBannerEntity item = videoList.get(position);
        // A null entry still takes a page slot, so the count and positions stay aligned with the
        // list.
        if (item == null) {
            View emptyView = new View(container.getContext());
            container.addView(emptyView);
            return emptyView;
        }

        View itemView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_video, null);

        SimpleVideoPlayer playerView = itemView.findViewById(R.id.detail_player);

        ImageView thumbView = new ImageView(container.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        thumbView.setLayoutParams(params);
        thumbView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        String url = item.getThumbnail();
        // The thumbnail loads into a plain full-size ImageView that the player shows before
        // playback.
        Glide.with(container.getContext()).load(url).into(thumbView);

        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder.setUrl(item.getUrl())
                .setCacheWithPlay(true)
                .setVideoTitle(item.getTitle())
                .build(playerView);
        playerView.setThumbImageView(thumbView);
        playerView.getTitleTextView().setVisibility(View.GONE);
        playerView.getBackButton().setVisibility(View.GONE);
        ImageView fullscreenBtn = playerView.getFullscreenButton();

        fullscreenBtn.setOnClickListener(v -> {
            startFullscreen(playerView);
        });

        // With isRotateAllowed false, both auto-rotate and landscape lock are switched on.
        playerView.setRotateViewAuto(!isRotateAllowed());
        playerView.setLockLand(!isRotateAllowed());
        playerView.setPlayTag("VideoBannerPager");
        playerView.setAutoFullWithSize(true);
        playerView.setReleaseWhenLossAudio(false);
        playerView.setShowFullAnimation(false);
        playerView.setIsTouchWiget(false);
        playerView.setNeedLockFull(true);
        // Tags the player with this adapter's name and its page index.
        playerView.setPlayPosition(position);
        playerView.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);

                // After completion the banner can advance again.
                videoPlaying = false;

                setBannerAutoScroll(true);

                // Relies on player having been set by an earlier callback. If that player reports
                // being full screen, a tap on its fullscreen button is simulated.
                if (player.isIfCurrentIsFullscreen()) {
                    player.getFullscreenButton().performClick();
                }
                if (isRotateAllowed()) {
                    releaseOrientation();
                }
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                Debuger.printfLog("onStartPrepared");
                // The second extra argument of the callback is taken as the player. It is cast to
                // SimpleVideoPlayer, so players of other types would fail here.
                player = (StandardGSYVideoPlayer) objects[1];
                SimpleVideoPlayer controller = (SimpleVideoPlayer) player;
                if (playController != null) {
                    controller.setVideoPlayState(playController);
                    playController.bindPlayer(controller);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                player = (StandardGSYVideoPlayer) objects[1];

                // Starting playback pauses the banner, so the page does not scroll away while a
                // video runs.
                setBannerAutoScroll(false);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);

                if (playController != null) {
                    playController.enterFullscreen();
                }

            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                player = (StandardGSYVideoPlayer) objects[1];

                setBannerAutoScroll(false);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                player = (StandardGSYVideoPlayer) objects[1];
                setBannerAutoScroll(false);

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                player = (StandardGSYVideoPlayer) objects[1];

                if (playController == null) {
                    return;
                }
                // Player state 5 maps to controller state 3, and any other state maps to 2.
                if (player.getCurrentState() == 5) {
                    playController.setPlayState(3);
                } else {
                    playController.setPlayState(2);
                }

            }
        });

        container.addView(itemView);
        return itemView;
    }

    /**
     * The flag is reset even when there is no player, so later calls do nothing until it is set
     * again.
     */
    public void hideSmallVideo() {
        if (player != null && smallVideoShowing) {
            player.hideSmallVideo();
        }
        smallVideoShowing = false;
    }

    /**
     * Hides any small video and then detaches the orientation listener. orientationUtils is set to
     * null, so a second call only repeats the hide.
     */
    public void releaseOrientation() {
        hideSmallVideo();
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    private void startFullscreen(StandardGSYVideoPlayer playerView) {
        if (isRotateAllowed()) {
            if (orientationUtils != null) {
                rotateByClick();
            }
        }
        // The fullscreen window opens in the activity held by activityRef, or in the player's own
        // context when that is unset. Rotation is attempted
        // first only when it is allowed and orientationUtils exists.
        FragmentActivity activity = activityRef == null ? null : activityRef.get();
        playerView.startWindowFullscreen(activity != null ? activity : playerView.getContext(), false, true);
    }

}
