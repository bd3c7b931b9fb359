/*
 * create registers the controller as the banner's page loader and click listener, so PageLoader
 * builds and fills each page and a tap ends in play with the page's position. setItems replaces
 * items and restarts the banner with the same entities, so a position from the banner indexes
 * items directly. Every play mark the loader inflates is kept in entrances, and setVisible walks
 * that list, so marks of pages built later still start in the current state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solritro.m77.R;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.model.VideoBannerEntity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinned videos of a page as a banner: each page shows the video's cover with a play mark;
 * a tap plays the video in the player page. hide() takes the play marks away while the banner is
 * scrolled off or swiped, show() brings them back.
 */
public class BannerVideoController {
    public final Banner banner;
    public final String pageName;
    public final List<VideoBannerEntity> items = new ArrayList<>();
    public final List<View> entrances = new ArrayList<>();
    public boolean visible = true;

    public BannerVideoController(Banner banner, String pageName) {
        this.banner = banner;
        this.pageName = pageName;
    }

    public static BannerVideoController create(Banner banner, String pageName) {
        BannerVideoController controller = new BannerVideoController(banner, pageName);
        // PageLoader is an inner class because it reads visible and adds to entrances of this
        // controller.
        banner.setImageLoader(controller.new PageLoader());
        // The banner passes the tapped page's position, which play uses as an index into items.
        banner.setOnBannerListener(controller::play);
        return controller;
    }

    public void setItems(List<VideoBannerEntity> videos) {
        items.clear();
        items.addAll(videos);
        // Cleared before start so setVisible no longer touches marks of the pages that are being
        // replaced.
        entrances.clear();
        // The banner gets its own copy of the list; it receives the entities themselves, not URLs.
        banner.setImages(new ArrayList<>(videos)).start();
    }

    public final void play(int position) {
        // Positions outside items are ignored, so a tap with an empty list does nothing instead of
        // throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        VideoBannerEntity video = items.get(position);
        VideoPlayActivity.launchWithShare(banner.getContext(), video.getUrl(), video.getThumbnail(), video.getTitle(), video.getExId(), video.getShareInfo());
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

    public boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        for (View entrance : entrances) {
            entrance.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A banner page: the cover and the play mark (R.id.ivEntrance).
     */
    public class PageLoader implements ImageLoaderInterface<FrameLayout> {
        @Override
        public void displayImage(Context context, Object path, FrameLayout page) {
            // path is a VideoBannerEntity because setItems gave the banner the entities as its
            // images.
            VideoBannerEntity video = (VideoBannerEntity) path;
            Glide.with(context).load(video.getThumbnail()).into((ImageView) page.findViewById(R.id.ivCover));
        }

        @Override
        public FrameLayout createImageView(Context context) {
            FrameLayout page = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_video_banner, null);
            View entrance = page.findViewById(R.id.ivEntrance);
            // A page created while the controller is hidden starts without its play mark.
            entrance.setVisibility(visible ? View.VISIBLE : View.GONE);
            entrances.add(entrance);
            return page;
        }
    }
}
