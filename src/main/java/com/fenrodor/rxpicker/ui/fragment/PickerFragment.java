/*
 * Shows a media picker as a three-column grid of one folder's items and returns the chosen items
 * to the host activity. initView reads the shared PickerConfig, wires the views, builds the grid
 * and subscribes to two RxBus event types, then asks the presenter to load folders.
 * onFoldersLoaded stores the folder list, shows the first folder and opens the folder popup. An
 * ItemSelectedEvent on the bus swaps the grid's data, while any MediaItem posted on the bus ends
 * the picker with that single item. Camera capture goes through a permission request (code 2) and
 * an activity result (code 1), after which the new photo is put at the head of the first folder.
 */
package com.fenrodor.rxpicker.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrodor.rxpicker.base.AbstractFragment;
import com.fenrodor.rxpicker.ui.PreviewActivity;
import com.fenrodor.rxpicker.ui.adapter.PickerFragmentAdapter;
import com.fenrodor.rxpicker.widget.DividerGridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CameraUtils;
import unnamed.Consumer;
import unnamed.ContextCompat;
import unnamed.FolderPopupWindow;
import unnamed.ItemSelectedEvent;
import unnamed.MediaFolder;
import unnamed.MediaItem;
import unnamed.PickerConfig;
import unnamed.PickerContract;
import unnamed.PickerManager;
import unnamed.PickerPresenter;
import unnamed.ResourceIds;
import unnamed.RxBus;
import unnamed.ScreenUtils;
import unnamed.Subscription;
import unnamed.ToastUtils;

public class PickerFragment extends AbstractFragment<PickerPresenter> implements View.OnClickListener, PickerContract.PickerView {

    private RecyclerView recyclerView;

    private TextView titleView;

    private ImageView previewView;

    private TextView confirmView;

    private RelativeLayout bottomLayout;

    private PickerFragmentAdapter pickerAdapter;

    /**
     * Null until onFoldersLoaded runs. The bus handler and handleCameraResult index into it, and
     * index 0 is the folder shown first and the one that receives camera shots.
     */
    private List<MediaFolder> folders;

    /**
     * Read once in initView. It gives the bottom bar visibility and the minimum and maximum counts
     * used by the confirm label and the confirm check.
     */
    private PickerConfig config;

    /**
     * Both subscriptions are created in subscribeEvents and released in onDestroy, so the bus
     * stops calling into a destroyed fragment.
     */
    private Subscription selectSubscription;

    private Subscription cameraSubscription;

    public static PickerFragment newInstance() {
        PickerFragment fragment = new PickerFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutRes.fragment_picker;
    }

    @Override
    public void initView(View parentView) {
        // Config must be read first, because the bottom bar visibility below depends on it.
        config = PickerManager.getInstance().getConfig();
        recyclerView = parentView.findViewById(ResourceIds.IdRes.recyclerView);
        titleView = parentView.findViewById(ResourceIds.IdRes.title);
        previewView = parentView.findViewById(ResourceIds.IdRes.iv_select_preview);
        previewView.setOnClickListener(this);
        confirmView = parentView.findViewById(ResourceIds.IdRes.iv_select_ok);
        confirmView.setOnClickListener(this);
        bottomLayout = parentView.findViewById(ResourceIds.IdRes.rl_bottom);
        bottomLayout.setVisibility(config.isHideBottomLayout() ? View.GONE : View.VISIBLE);
        // The grid and adapter are built before subscribing and loading, because the bus handlers
        // and onFoldersLoaded all write into pickerAdapter.
        initToolbar(parentView);
        initRecycler();
        subscribeEvents();
        loadMedia();
    }

    private void initToolbar(View parentView) {
        Toolbar toolbar = parentView.findViewById(ResourceIds.IdRes.nav_top_bar);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException. The
        // toolbar then becomes its support action bar.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().a(true);
        activity.getSupportActionBar().b(false);
        // The navigation icon acts like the host activity's back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    private void subscribeEvents() {
        selectSubscription = RxBus.getDefault().toObservable(ItemSelectedEvent.class)
                .subscribe(new Consumer<ItemSelectedEvent>() {
                    @Override
                    public void accept(ItemSelectedEvent selectedEvent) {
                        // The title comes from the event's folder, but the grid shows the folder
                        // at the event's position in this fragment's own list, so the two must
                        // refer to the same folder. Position 0 is the first loaded folder.
                        String name = selectedEvent.getFolder().getName();
                        titleView.setText(name);
                        showFolder(folders.get(selectedEvent.getPosition()));
                    }
                });
        // a single posted item is returned to the caller right away
        cameraSubscription = RxBus.getDefault().toObservable(MediaItem.class)
                .subscribe(new Consumer<MediaItem>() {
                    @Override
                    public void accept(MediaItem mediaItem) {
                        ArrayList<MediaItem> mediaItems = new ArrayList<>();
                        mediaItems.add(mediaItem);
                        finishWithResult(mediaItems);
                    }
                });
    }

    private void loadMedia() {
        presenter.loadFolders(getContext());
    }

    private void showFolder(MediaFolder folder) {
        pickerAdapter.setData(folder.getMedia());
        pickerAdapter.c();
    }

    private void showFolderPopup(List<MediaFolder> folders) {
        new FolderPopupWindow().show(titleView, folders);
    }

    private void initRecycler() {
        // The three spans here match the divisor of 3 in the item width below.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);

        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(getActivity());
        Drawable dr = itemDecoration.getDivider();
        // Cell width is a third of the screen minus three divider widths, minus one. For example, a
        // 1080 px screen with a 2 px divider gives 360 - 6 - 1 = 353.
        int itemWidth = (ScreenUtils.getScreenWidth(getActivity()) / 3) - dr.getIntrinsicWidth() * 3 - 1;
        pickerAdapter = new PickerFragmentAdapter(itemWidth);

        pickerAdapter.setCameraClickListener(new CameraClickListener());
        recyclerView.a(itemDecoration);
        recyclerView.setAdapter(pickerAdapter);

        // Whenever the adapter invokes this observer method, the confirm label is rebuilt from the
        // current selection size and the configured maximum.
        pickerAdapter.a(new RecyclerView.AdapterDataObserver() {
            @Override
            public void a(int positionStart, int itemCount) {
                confirmView.setText(getString(ResourceIds.StringRes.select_confim, pickerAdapter.getSelectedMedia().size(), config.getMaxCount()));
            }
        });
        // Sets the label once up front, before any adapter notification, so it shows the starting
        // count at once.
        confirmView.setText(getString(ResourceIds.StringRes.select_confim, pickerAdapter.getSelectedMedia().size(), config.getMaxCount()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1 is the camera capture started in openCamera()
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            handleCameraResult();
        }
    }

    /**
     * Deselects every folder and marks the first one selected. It then puts a MediaItem for the
     * image file, with id 0 and the current time, at the head of that folder's media. Finally it
     * posts ItemSelectedEvent(0, firstFolder), which this fragment's own subscription receives;
     * that sets the title and redraws folders.get(0).
     */
    private void handleCameraResult() {
        File imageFile = CameraUtils.createImageFile();
        CameraUtils.addToGallery(getActivity(), imageFile);
        for (MediaFolder folder : folders) {
            folder.setSelected(false);
        }
        MediaFolder mediaHeader = folders.get(0);
        mediaHeader.setSelected(true);
        MediaItem media = new MediaItem(0, imageFile.getAbsolutePath(), imageFile.getName(), System.currentTimeMillis());
        mediaHeader.getMedia().add(0, media);
        RxBus.getDefault().post(new ItemSelectedEvent(0, mediaHeader));
    }

    private void finishWithResult(ArrayList<MediaItem> media) {
        Intent intent = new Intent();
        // The chosen items travel under the key MEDIA_RESULT as an ArrayList, and the host
        // activity is finished with RESULT_OK.
        intent.putExtra("MEDIA_RESULT", media);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onFoldersLoaded(List<MediaFolder> folders) {
        // Kept for the bus handler and the camera path, which both read folders by index.
        this.folders = folders;
        // An empty folder list would make get(0) throw IndexOutOfBoundsException.
        pickerAdapter.setData(folders.get(0).getMedia());
        pickerAdapter.c();
        showFolderPopup(folders);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription is released only if it is still active.
        if (!selectSubscription.isUnsubscribed()) {
            selectSubscription.unsubscribe();
        }
        if (!cameraSubscription.isUnsubscribed()) {
            cameraSubscription.unsubscribe();
        }
    }

    @Override
    public void onClick(View v) {
        if (confirmView == v) {
            // With a minimum of 1 and nothing selected, the check 0 < 1 holds, so a toast is shown
            // instead of finishing.
            int minCount = config.getMinCount();
            ArrayList<MediaItem> selectedMedia = pickerAdapter.getSelectedMedia();
            if (selectedMedia.size() < minCount) {
                ToastUtils.show(getActivity(), getString(ResourceIds.StringRes.min_image, minCount));
            } else {
                finishWithResult(selectedMedia);
            }
        } else if (previewView == v) {
            // Preview needs at least one item, whatever the configured minimum is.
            ArrayList<MediaItem> selectedMedia = pickerAdapter.getSelectedMedia();
            if (selectedMedia.isEmpty()) {
                ToastUtils.show(getActivity(), getString(ResourceIds.StringRes.select_one_image));
            } else {
                PreviewActivity.start(getActivity(), selectedMedia);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestCameraPermission() {
        // Only asks when the camera permission is not yet granted. The answer comes back in
        // onRequestPermissionsResult under code 2.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // request code 2 is the camera permission request
        if (requestCode == 2) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastUtils.show(getActivity(), getString(ResourceIds.StringRes.permissions_error));
            }
        }
    }

    private void openCamera() {
        // Code 1 ties this launch to the check in onActivityResult.
        CameraUtils.startCamera(this, 1);
    }

    /**
     * Set on the adapter as its camera listener in initRecycler.
     */
    class CameraClickListener implements View.OnClickListener {
        private CameraClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Runtime permissions exist only from API 23, so older releases open the camera
            // without asking.
            if (Build.VERSION.SDK_INT >= 23) {
                requestCameraPermission();
            } else {
                openCamera();
            }
        }
    }
}
