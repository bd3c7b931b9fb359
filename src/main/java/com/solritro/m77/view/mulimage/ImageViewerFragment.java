/*
 * Shows one full-screen image in a DragPhotoView. newInstance stores the position and a
 * MediaEntity in the arguments, and initViews reads the entity back and calls loadImage. loadImage
 * fetches the entity's url with Glide, showing its mid-size url as a thumbnail, and a progress bar
 * stays visible until the main load succeeds or fails. A tap posts a reaction refresh event on
 * EventBus, and a completed drag-out finishes the hosting activity with no transition.
 */
package com.solritro.m77.view.mulimage;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solritro.m77.R;

import org.greenrobot.eventbus.EventBus;
import com.solritro.m77.component.base.BaseFragment;

import unnamed.ReactionRefreshEvent;

public class ImageViewerFragment extends BaseFragment {

    public DragPhotoView photoView;
    public ProgressBar progressBar;

    public MediaEntity mediaEntity;

    @Override public int getLayout() {
        return R.layout.fragment_image_viewer;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        photoView = (DragPhotoView) findViewById(R.id.photoView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Allows zooming up to 8x; DragPhotoView handles drag-to-dismiss only while the scale is
        // exactly 1.
        photoView.setMaximumScale(8.0f);
        if (getArguments() != null) {
            getArguments().getInt("position");
            mediaEntity = getArguments().getParcelable("mediaEntity");
        }
        loadImage(photoView);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        if (photoView != null) {
            // Glide is touched only while the activity is alive, because starting Glide for a
            // destroyed activity throws. clearMemory empties Glide's whole memory cache, not only
            // this image.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                Glide.with(getContext()).clear(photoView);
                Glide.get(getContext()).clearMemory();
            }
            // The listeners are fields of this fragment, so clearing them stops the view from
            // keeping the fragment reachable.
            photoView.setOnClickListener(null);
            photoView.setOnDragListener(null);
            photoView.setOnSingleFlingListener(null);
            photoView.setOnExitListener(null);

            ((ViewGroup) photoView.getParent()).removeAllViews();
        }
        super.onDestroyView();
    }

    public static ImageViewerFragment newInstance(int position, MediaEntity mediaEntity) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("mediaEntity", mediaEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs progressBar and mediaEntity set first, as initViews does. DiskCacheStrategy.RESOURCE
     * caches the decoded image rather than the downloaded source.
     */
    public void loadImage(DragPhotoView imageView) {
        //设置拖拽退出回调；
        imageView.setOnClickListener(clickListener);
        imageView.setOnDragListener(dragListener);
        imageView.setOnExitListener(exitListener);
        progressBar.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(getContext())
            .load(mediaEntity.getUrl())
            .apply(options)
            .thumbnail(Glide.with(getContext())
                .load(mediaEntity.getMidSizeUrl()))
            .listener(new RequestListener<Drawable>() {
                // Both callbacks return false, so Glide still puts the image or error drawable
                // into the view itself.
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    hideLoading();
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    hideLoading();
                    return false;
                }
            })
            .into(imageView);

    }

    public final void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.IMAGE_VIWER));
        }
    };

    /**
     * Always answers false, so the view ignores platform drag-and-drop events; the
     * swipe-to-dismiss drag is handled separately in DragPhotoView.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            return false;
        }
    };

    public DragPhotoView.OnExitListener exitListener = new DragPhotoView.OnExitListener() {
        @Override
        public void onExit(DragPhotoView view, float translateX, float translateY, float viewWidth, float viewHeight) {
            // The slide-out has already moved the image away, so the activity finishes with window
            // animations set to none.
            Activity activity = getActivity();
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    };

}
