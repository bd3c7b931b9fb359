/*
 * Lets the user write a diary-style post with picked images, an optional tag from a tool picker,
 * and the current weather and location, then submits it as a PublishMutation. onCreate sets the
 * picker engine and a per-screen request id, wires the views, then asks for location permission.
 * Once permission is granted, LocationHelper feeds each location into a weather query whose result
 * is kept in weatherInfo. Publishing checks the text, uploads any images through ImageUploader and
 * only then builds the post in submitMoment, which reads weatherInfo, selectedTag and requestId at
 * that moment. A shared selectedIndex keeps the picker's highlighted tool in step with taps on the
 * edit text, the location button and the picker itself.
 */
package com.solritro.publish;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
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
import unnamed.DateUtils;
import unnamed.ImageLoaderEngine;
import unnamed.ImageUploader;
import unnamed.LocationDetails;
import unnamed.LocationHelper;
import unnamed.MediaItem;
import unnamed.MediaPicker;
import unnamed.PaginatedCallback;
import unnamed.PermissionHelper;
import unnamed.PostInput;
import unnamed.PublishMutation;
import unnamed.ResultListener;
import unnamed.StatusBarHelper;
import unnamed.ToastUtils;
import unnamed.ToolItem;
import unnamed.ToolPicker;
import unnamed.VisibilityType;
import unnamed.WeatherApi;
import unnamed.WeatherDetails;

public class PublicScheduleActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private GridImageAdapter imageAdapter;
    private EditText contentEdit;

    private View locationButton;
    private ImageView iconView;
    private TextView labelView;
    private ToolPicker toolPicker;
    private View panelView;
    /**
     * Index of the highlighted tool in toolPicker. It falls back to 0 when a tool is toggled off
     * or the edit text is tapped.
     */
    private int selectedIndex = 0;
    /**
     * Tool item chosen through onToolChosen. When it is non-null, submitMoment copies its
     * visibility into the post.
     */
    private ToolItem selectedTag = null;
    private TextView hintText;
    private View locationPanel;

    /**
     * Kept in a field so the LocationHelper created by startLocating stays referenced for the life
     * of the screen.
     */
    private LocationHelper locator;
    private TextView weatherView;
    private LottieAnimationView weatherIcon;

    /**
     * Random 16-character id made once in onCreate and sent with every submit from this screen, so
     * a retry after a failed publish carries the same id.
     */
    private String requestId;
    /**
     * Latest weather response. It stays null until a location has arrived and a weather query has
     * succeeded; while it is null, submitMoment attaches no weather or location.
     */
    private WeatherApi.WeatherData weatherInfo;

    /**
     * Publish result handler, wrapped in PaginatedCallback together with handler. A response with
     * data and a non-null result shows a success message and closes the screen after 2000 ms. A
     * response without a result shows a retry error.
     */
    private ApiCallbacks.ResultCallback publishCallback = new PaginatedCallback<>(
            new ApiCallbacks.ResultCallback<PublishMutation.PublishData>() {

        @Override
        public void onSuccess(ApiResponse<PublishMutation.PublishData> res) {
            PublishMutation.PublishData data = res.getData();
            if (data != null && data.getResult() != null) {
                getLoadingDialog().showSuccess("发布日记成功", new Runnable() {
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
            // The failure path posts the error dialog through handler instead of updating it
            // directly, so the dialog change runs on the handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getLoadingDialog().showError("发布失败，请重试");
                }
            });
        }
    }, handler);

    /**
     * Weather result handler: it stores the data for submitMoment and shows it in the header. With
     * temperature 21 and condition Sunny, the text reads "21℃ Sunny，" followed by the city.
     */
    private ApiCallbacks.ResultCallback weatherCallback =
            new PaginatedCallback<>(new ApiCallbacks.ResultCallback<WeatherApi.WeatherResponse>() {

        @Override
        public void onSuccess(ApiResponse<WeatherApi.WeatherResponse> response) {
            WeatherApi.WeatherResponse data = response.getData();
            // A response without data leaves weatherInfo and the views unchanged.
            if (data != null && data.getData() != null) {
                weatherInfo = data.getData();
                AppUtils.loadAnimation(weatherIcon, data.getData().getCurrent().getIconUrl());
                weatherView.setText(data.getData().getCurrent().getTemperature() + "℃ " +
                        data.getData().getCurrent().getCondition() + "，" +
                        data.getData().getLocation().getCity());
            }
        }

        @Override
        public void onFailure(ApiException e) {
            Log.e("", "failure: " + e.getMessage());
        }
    }, handler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_schedule);
        MediaPicker.init(new ImageLoaderEngine());
        requestId = AppUtils.randomString(16);
        initViews();
        checkPermissions();
    }

    @Override
    public void initViews() {
        weatherIcon = findViewById(R.id.iv_weather_icon);
        weatherView = findViewById(R.id.tv_weather_desc);

        locationButton = this.findViewById(R.id.layout_location);
        iconView = this.findViewById(R.id.iv_location_icon);
        labelView = this.findViewById(R.id.tv_location_label);
        locationPanel = this.findViewById(R.id.layout_location_panel);
        hintText = this.findViewById(R.id.tv_location_hint);
        TextView headerTextView = (TextView) this.findViewById(R.id.tv_header_label);
        headerTextView.setText(DateUtils.getGreeting());
        contentEdit = this.findViewById(R.id.et_content);
        // Opens the soft keyboard on the content field as soon as the screen is built.
        StatusBarHelper.showKeyboard(contentEdit);
        // Tapping the text resets the tool selection; see handleTouch.
        contentEdit.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
        contentEdit = findViewById(R.id.et_content);
        recyclerView = findViewById(R.id.grid_selected_photos);

        // Three-column vertical grid for the selected photos.
        FullyGridLayoutManager manager =
                new FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(manager);

        GridImageAdapter.OnActionListener onActionListener =
                new GridImageAdapter.OnActionListener() {

            // The grid's add action and the picker's image action both open the same media picker.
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
            public void onItemClick(int position, View view, MediaItem item) {}
        });

        recyclerView.setAdapter(imageAdapter);

        RecyclerView.ItemDecoration itemDecoration =
                new GridItemDecoration(this);

        recyclerView.addItemDecoration(itemDecoration);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });

        // The location button toggles tool 3 in the picker through selectTool, so a second tap
        // deselects it.
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTool(3);
            }
        });

        this.findViewById(R.id.iv_remove_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the tag brings back the hint in place of the tag panel and toggles tool
                // 3, as the location button does.
                locationPanel.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
                selectTool(3);
            }
        });

        this.panelView = this.findViewById(R.id.layout_panel);

        // The picker is built on panelView, whose visibility dispatchTouchEvent changes on touch
        // down.
        toolPicker = new ToolPicker(this.panelView);
        toolPicker.show(getSupportFragmentManager());
        toolPicker.setCallback(new ToolPicker.Callback() {

            @Override
            public void onToolSelected(int position) {
                selectTool(position);
            }

            @Override
            public EditText getEditText() {
                return contentEdit;
            }

            @Override
            public void onPickImages() {
                loadImages();
            }

            // A chosen item replaces the hint with its label and icon, and is kept in selectedTag
            // for submitMoment.
            @Override
            public void onToolChosen(ToolItem item) {
                hintText.setVisibility(View.GONE);
                locationPanel.setVisibility(View.VISIBLE);
                labelView.setText(item.label);
                iconView.setImageResource(item.iconRes);
                selectedTag = item;
            }

            @Override
            public Context getContext() {
                return PublicScheduleActivity.this;
            }
        });
    }

    /**
     * When a finger lifts over the edit text, this drops the tool selection back to 0, passing
     * false where selectTool passes true. It returns false in every case, so the EditText still
     * handles the touch itself, such as placing the cursor.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        selectedIndex = 0;
        toolPicker.setSelectedIndex(selectedIndex, false);
        return false;
    }

    /**
     * Toggles a tool. Choosing the index already selected clears it to 0; any other index is taken
     * as the new selection. With selectedIndex 3, selectTool(3) gives 0 and selectTool(2) gives 2,
     * and the picker is then updated with true as second argument.
     */
    private void selectTool(int index) {
        if (selectedIndex == index) {
            selectedIndex = 0;
        } else {
            selectedIndex = index;
        }
        toolPicker.setSelectedIndex(selectedIndex, true);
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

        // A press outside the focused view hides the keyboard and sets the panel. A press inside
        // the panel keeps it visible. A press on the location button leaves the panel as it is, so
        // that button's own toggle is not undone. Any other press hides it.
        if (!ViewUtil.isTouchInside(currentFocus, ev)) {

            StatusBarHelper.hideKeyboard(contentEdit, this);
            if (ViewUtil.isTouchInside(panelView, ev)) {
                panelView.setVisibility(View.VISIBLE);
            } else if (!ViewUtil.isTouchInside(locationButton, ev)) {
                panelView.setVisibility(View.GONE);
            }
        }

        // Every ACTION_DOWN still goes through normal dispatch afterwards, so the pressed view
        // receives it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Opens the picker without the camera, allowing one to nine images per pick, and passes the
     * picked items to imageAdapter.addImages.
     */
    private void loadImages() {
        MediaPicker mediaHelper = MediaPicker.create();
        mediaHelper.camera(false).multiSelect(true).selectionRange(1, 9)
                .with(this).forResult(new ResultListener<List<MediaItem>>() {

            @Override
            public void onResult(List<MediaItem> item) {
                imageAdapter.addImages(item);
            }
        });
    }

    /**
     * Uploads the local paths of the picked images, then chains into submitMoment with the upload
     * results. A null or empty result list only dismisses the loading dialog, so nothing is
     * posted. An upload error shows the retry message.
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
     * Entry point of the publish button. Empty text stops with an error before any upload. With
     * images, the post is sent only after uploadImages succeeds; otherwise it is submitted at once
     * with no upload data.
     */
    public void publish() {
        String content = contentEdit.getText().toString();
        if (content == null || content.length() == 0) {
            getLoadingDialog().showError("内容不能为空");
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
     * Builds and sends the post. Without upload data, the type stays TEXT_ONLY and the image list
     * is empty. With data, the URLs are collected in upload order and ContentTypeResolver picks
     * the type from the results. The content is read again from the edit text here, so text edited
     * during the upload is what gets sent.
     */
    public void submitMoment(List<ImageUploader.UploadResult> data) {

        ArrayList<String> images = new ArrayList<>();
        ContentType type = ContentType.TEXT_ONLY;

        // Replaces the uploading message, if one is showing, with the submitting message.
        getLoadingDialog().showLoading("正在提交...");

        if (data != null && data.size() > 0) {
            for (ImageUploader.UploadResult res : data) {
                images.add(res.url);
            }
            type = ContentTypeResolver.resolve(data);
        }

        PostInput.Builder builder = PostInput.builder();

        builder.setType(type)
                .setContent(contentEdit.getText().toString())
                .setImages(images)
                .setRequestId(requestId);

        // Only the chosen tag's visibility is sent. Without a tag, no visibility is set on the
        // builder.
        if (selectedTag != null) {
            VisibilityType visibilityType = VisibilityType.$UNKNOWN;
            builder.setVisibility(selectedTag.visibility);
        }

        // Weather and location are sent together, both taken from the same weatherInfo response,
        // and only once a weather query has succeeded.
        if (weatherInfo != null) {

            WeatherDetails.Builder wb = WeatherDetails.builder();

            wb.setCityName(weatherInfo.getCurrent().getCityName());
            wb.setWindSpeed(weatherInfo.getCurrent().getWindSpeed());
            wb.setConditionCode(weatherInfo.getCurrent().getConditionCode());
            wb.setTemperature(weatherInfo.getCurrent().getTemperature());
            wb.setUpdateTime(weatherInfo.getCurrent().getUpdateTime());
            wb.setFeelsLike(weatherInfo.getCurrent().getFeelsLike());
            wb.setHumidity(weatherInfo.getCurrent().getHumidity());
            wb.setPressure(weatherInfo.getCurrent().getPressure());
            wb.setDewPoint(weatherInfo.getCurrent().getDewPoint());
            wb.setWindDirection(weatherInfo.getCurrent().getWindDirection());
            wb.setCondition(weatherInfo.getCurrent().getCondition());
            wb.setIconUrl(weatherInfo.getCurrent().getIconUrl());
            builder.setWeather(wb.build());

            LocationDetails.Builder lb = LocationDetails.builder();
            lb.setCountry(weatherInfo.getLocation().getCountry());
            lb.setStreet(weatherInfo.getLocation().getStreet());
            lb.setCity(weatherInfo.getLocation().getCity());
            lb.setDistrict(weatherInfo.getLocation().getDistrict());
            lb.setPoi(weatherInfo.getLocation().getPoi());
            lb.setAddress(weatherInfo.getLocation().getAddress());
            builder.setLocation(lb.build());
        }

        PostInput input = builder.build();

        PublishMutation mutation =
                PublishMutation.builder().setInput(input).build();

        // The result arrives in publishCallback, which shows success or an error and closes the
        // screen on success.
        executeQueryViaClient(mutation, publishCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        switch (requestCode) {
            case 0x111: {
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    startLocating();

                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.ACCESS_FINE_LOCATION) ||
                            !ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        ToastUtils.show("请前往设置界面打开权限");
                    }
                }
                return;
            }
        }
    }

    /**
     * Starts locating right away when fine and coarse location are both already granted. Otherwise
     * it asks for both, and the answer comes back through onRequestPermissionsResult with code
     * 0x111.
     */
    private void checkPermissions() {

        if (PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                         == PackageManager.PERMISSION_GRANTED) {
            startLocating();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, 0x111);
        }
    }

    /**
     * Builds a weather query from the coordinates. The response lands in weatherCallback, which
     * updates weatherInfo.
     */
    private void fetchWeather(Location location) {
        WeatherApi request = WeatherApi.builder()
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude())
                .build();
        executeQuery(request, weatherCallback);
    }

    /**
     * Each location update from LocationHelper triggers a new weather query, so weatherInfo holds
     * whichever response arrived last.
     */
    private void startLocating() {
        locator = new LocationHelper(this, new LocationHelper.LocationCallback() {

            @Override
            public void onLocationChanged(Location location) {
                fetchWeather(location);
            }
        });
    }
}
