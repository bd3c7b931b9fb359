/*
 * Edits an existing diary entry: the launching Intent supplies the entry's id, text and date, plus
 * its images, label, location and weather as JSON, and initData decodes them before the views are
 * bound and filled. The content field, a three-column image grid and a bottom option panel share
 * selectedIndex, which tracks the open panel category, and selectedLabel, which tracks the chosen
 * label. Publishing runs submit, then uploadImages for grid paths not starting with "http", then
 * submitDiary. submitDiary picks a display type, builds the update input with the loaded weather
 * and location copied in, and sends an Apollo mutation. On success it posts a DiaryUpdateEvent and
 * closes the screen after the success message.
 */
package com.solritro.m77.component.diary.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DiaryQuery;
import api.DiaryUpdateMutation;
import api.type.DiaryLabel;
import api.type.DisplayType;
import api.type.LocationInput;
import api.type.UpdateDiaryInputInput;
import api.type.WeatherInput;

import com.airbnb.lottie.LottieAnimationView;
import com.apollographql.apollo.api.Response;
import com.google.common.collect.ImmutableList;
import com.google.gson.reflect.TypeToken;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.publish.GridImageAdapter;
import com.solritro.m77.model.UploadImageEntity;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.FullyGridLayoutManager;
import com.solritro.m77.view.picker.GridItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ApolloManager;
import unnamed.AppUtils2;
import unnamed.DiaryUpdateEvent;
import unnamed.DisplayTypeFactory;
import unnamed.GsonCache;
import unnamed.ImageUploader;
import unnamed.InputPanel;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.PickerResultUtil;

public class DiaryUpdateActivity extends BaseActivity {

    /**
     * View references bound in initViews; they stay null until onCreate has run it.
     */
    public ImageView closeIcon;
    public TextView titleView;
    public EditText contentEdit;
    public RecyclerView imagesView;
    public LinearLayout displayLayout;
    public TextView displaySelectView;
    public LinearLayout displaySelectedLayout;
    public ImageView displaySelectedIcon;
    public TextView displaySelectedText;
    public ImageView displayDeleteView;
    public RelativeLayout inputLayout;

    public LottieAnimationView weatherView;
    public TextView weatherText;

    /**
     * 底部选项面板
     */
    public InputPanel optionPanel;

    // 已选择的分类标签
    public ActionItem selectedLabel = null;


    /**
     * Entry data decoded from Intent extras in initData; diaryId is sent back as the entry's
     * diaryExId.
     */
    public String diaryId;
    public String diaryContent;
    public String diaryDate;
    /**
     * Decoded image list; only each image's url is carried forward, into imagePaths.
     */
    public List<DiaryQuery.Image> images;
    public DiaryLabel diaryLabel;
    public DiaryQuery.Location location;
    public DiaryQuery.Weather weather;

    // 保存当前选中的索引，默认为 0，不选中
    public int selectedIndex = 0;

    public GridImageAdapter imageAdapter;

    /**
     * Seeded with the URLs of the entry's existing images, which then enter the grid; uploadImages
     * later passes any path starting with "http" through without uploading it.
     */
    public List<String> imagePaths = new ArrayList<>();
    public List<String> selectedImages;
    /**
     * Holds the local imagePath of the first upload result while empty; it is reset to null when
     * an upload fails or returns no results.
     */
    public String uploadUrl;
    /**
     * Sixteen random alphanumeric characters generated once per screen, so every submit attempt
     * from this screen, including retries and re-runs after waiting for image sizes, sends the
     * same token.
     */
    public String submitToken;

    /**
     * On ACTION_DOWN outside the focused view, the keyboard is hidden. The input panel stays
     * visible for touches inside it and is hidden for touches outside both it and the display
     * chip. Either way the touch is then dispatched normally. Other actions go to the window first
     * and fall back to onTouchEvent if the window leaves them unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (ViewUtil.isTouchInsideView(getCurrentFocus(), event)) {
                return super.dispatchTouchEvent(event);
            } else {
                KeyboardUtils.hideKeyboard(contentEdit);
                if (ViewUtil.isTouchInsideView(inputLayout, event)) {
                    inputLayout.setVisibility(View.VISIBLE);
                } else if (!ViewUtil.isTouchInsideView(displayLayout, event)) {
                    inputLayout.setVisibility(View.GONE);
                }

                return super.dispatchTouchEvent(event);
            }
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_update);

        // Swiping is turned off, so this screen can't be dismissed by a swipe gesture.
        mSwipeBackLayout.setSwipeEnabled(false);

        // Order matters: setupViews reads diaryDate, diaryContent, weather and location, and
        // initPanel reads selectedLabel, all set by initData; setupViews also needs the view
        // fields that initViews binds.
        initData();
        initViews();
        setupViews();
    }

    public void initData() {
        submitToken = AppUtils2.randomAlphanumeric(16);
        Intent intent = getIntent();
        diaryId = intent.getStringExtra("diary_id");
        diaryContent = intent.getStringExtra("diary_content");
        diaryDate = intent.getStringExtra("diary_date");

        // Gson returns null for a null JSON string, so a missing extra leaves images null, which
        // the check below guards.
        String imagesStr = intent.getStringExtra("diary_images");
        // The anonymous TypeToken subclass keeps the generic List<DiaryQuery.Image> type, so Gson
        // builds Image objects rather than generic maps.
        Type type = new TypeToken<List<DiaryQuery.Image>>() {
        }.getType();
        images = GsonCache.getDefaultGson().fromJson(imagesStr, type);
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                imagePaths.add(images.get(i).url());
            }
        }

        String labelStr = intent.getStringExtra("diary_label");
        // A label from the Intent becomes the preselected ActionItem, which initPanel replays to
        // show the chip.
        diaryLabel = GsonCache.getDefaultGson().fromJson(labelStr, DiaryLabel.class);
        if (diaryLabel != null) {
            selectedLabel = ActionItem.fromLabel(diaryLabel);
        }

        String locationStr = intent.getStringExtra("diary_location");
        // Location and weather are null when their extras are absent; after this they are only
        // displayed and copied unchanged into the update input.
        location = GsonCache.getDefaultGson().fromJson(locationStr, DiaryQuery.Location.class);

        String weatherStr = intent.getStringExtra("diary_weather");
        weather = GsonCache.getDefaultGson().fromJson(weatherStr, DiaryQuery.Weather.class);
    }

    public final void initViews() {
        closeIcon = findViewById(R.id.ivClose);
        titleView = findViewById(R.id.tvTitle);
        contentEdit = findViewById(R.id.etContent);
        imagesView = findViewById(R.id.rvImages);
        displayLayout = findViewById(R.id.llDisplay);
        displaySelectView = findViewById(R.id.tvDisplaySelect);
        displaySelectedLayout = findViewById(R.id.llDisplaySelected);
        displaySelectedIcon = findViewById(R.id.ivDisplaySelected);
        displaySelectedText = findViewById(R.id.tvDisplaySelected);
        displayDeleteView = findViewById(R.id.ivDisplayDel);
        inputLayout = findViewById(R.id.layout_input);

        weatherView = findViewById(R.id.weather_view);
        weatherText = findViewById(R.id.tv_weather);
    }

    public final void setupViews() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setText(diaryDate);
        contentEdit.setText(diaryContent);

        findViewById(R.id.tvPublish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The keyboard opens on the content field as soon as the screen is set up.
        KeyboardUtils.showKeyboard(contentEdit);
        // The panel is created before the content-field touch listener below, which calls
        // optionPanel.
        initPanel();

        // 点击编辑框，设置无选中
        contentEdit.setOnTouchListener((v, event) -> {
            // Lifting a finger on the content field resets selectedIndex to 0 (no category) and
            // updates the panel. Returning false lets the EditText still handle the touch for
            // focus and cursor placement.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectedIndex = 0;
                optionPanel.setSelectedCategory(selectedIndex, false);
            }

            return false;
        });

        initRecyclerView();

        displayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the display chip toggles category 3 through setDisplayType: the first
                // tap opens it, a second tap closes it.
                setDisplayType(3);
            }
        });

        displayDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the selected-label chip, shows the placeholder again, and then toggles
                // category 3 like a chip tap.
                displaySelectedLayout.setVisibility(View.GONE);
                displaySelectView.setVisibility(View.VISIBLE);
                setDisplayType(3);
            }
        });


        // Builds the weather line: the weather text, then the location name after a full-width
        // comma only when some text came first. Weather "Sunny" with location "Park" gives
        // "Sunny，Park"; empty weather text gives just "Park". Without weather, nothing is shown,
        // location included.
        StringBuilder sb = new StringBuilder();
        if (weather != null) {
            AppUtils2.playWeatherAnimation(weatherView, weather.code());
            sb.append(TextUtils.isEmpty(weather.text()) ? "" : weather.text());
            if (location != null) {
                sb.append(sb.length() > 0 ? "，" : "");
                sb.append(TextUtils.isEmpty(location.name()) ? "" : location.name());
            }

            weatherText.setText(sb.toString());
        }
    }

    /**
     * Three-column grid whose adapter is created only once. The entry's existing image URLs are
     * added with compression off.
     */
    public final void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imagesView.setLayoutManager(manager);
        GridImageAdapter.OnSelectListener selectListener = new GridImageAdapter.OnSelectListener() {
            @Override
            public void onImagesSelected(List<String> imagePaths) {
                openImagePicker();
            }

            @Override
            public void onImagesChanged() {

            }
        };

        if (null == imageAdapter) {
            imageAdapter = new GridImageAdapter(this, selectListener);
        }
        imagesView.setAdapter(imageAdapter);
        // Tapping an image opens the viewer on every path currently in the grid, starting at the
        // tapped position.
        imageAdapter.setOnItemClickListener((position, view, data) -> {
            ImageViewerActivity.startWithUrls(DiaryUpdateActivity.this, imageAdapter.getImagePaths(), position);
        });
        imagesView.addItemDecoration(new GridItemDecoration(this));

        if (null != imagePaths) {
            imageAdapter.addImages(imagePaths, false);
        }
    }

    /**
     * 当前弹出的分类项
     */
    public final void setDisplayType(int position) {
        // Toggles a panel category: choosing the open one closes all (0), any other replaces it.
        // With selectedIndex 3, choosing 3 gives 0; with 0 or 2, choosing 3 gives 3.
        if (selectedIndex == position) {
            selectedIndex = 0;
        } else {
            selectedIndex = position;
        }

        optionPanel.setSelectedCategory(selectedIndex, true);
    }

    /**
     * Creates the panel over inputLayout. Its listener sends category taps to setDisplayType and
     * the image button to the picker, and gives the panel this screen's context and content field.
     * onLabelSelected swaps the placeholder for the chip and records the chosen label.
     */
    public final void initPanel() {
        optionPanel = new InputPanel(inputLayout);
        optionPanel.setFragmentManager(getSupportFragmentManager());

        InputPanel.InputListener uiController = new InputPanel.InputListener() {
            @Override
            public void onCategorySelected(int position) {
                setDisplayType(position);
            }

            @Override
            public void onImageButtonClicked() {
                openImagePicker();
            }

            @Override
            public Context getContext() {
                return DiaryUpdateActivity.this;
            }

            @Override
            public EditText getInputEditText() {
                return contentEdit;
            }

            @Override
            public void onLabelSelected(ActionItem actionItem) {
                displaySelectView.setVisibility(View.GONE);
                displaySelectedLayout.setVisibility(View.VISIBLE);
                displaySelectedText.setText(actionItem.name);
                displaySelectedIcon.setImageResource(actionItem.iconRes);

                selectedLabel = actionItem;
            }
        };

        optionPanel.setListener(uiController);
        // Replays the label decoded from the Intent through the listener so the chip shows it;
        // this relies on initViews having bound the chip views.
        if (selectedLabel != null) {
            uiController.onLabelSelected(selectedLabel);
        }
    }

    public final void openImagePicker() {
        // The picker limit is the adapter's maximum minus images already in the grid: with a
        // maximum of 9 and 4 images, up to 5 more can be picked. Request code 10001 must match the
        // one checked in onActivityResult.
        int currentImageSize = imageAdapter.getImageEntities().size();
        int maxCount = imageAdapter.getMaxCount() - currentImageSize;
        AppUtils2.openImagePicker(DiaryUpdateActivity.this, 10001, maxCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled, and only when confirmed; a cancelled pick changes
        // nothing.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                selectedImages = PickerResultUtil.getSelectedPaths(data);
                boolean original = PickerResultUtil.isOriginal(data);
                // Selected paths are appended to the grid. The second argument (compress) is
                // false only when the picker returned the original images.
                imageAdapter.addImages(selectedImages, !original);
            }
        }
    }

    public void submit() {
        // Only a zero-length text is rejected; text made of spaces passes this check.
        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
            getProgress().showError("内容不能为空");
            return;
        }

        List<UploadImageEntity> imageEntities = imageAdapter.getImageEntities();
        // Any grid entries go through uploadImages, which sorts out those already uploaded; with
        // none, the diary is submitted with an empty URL list.
        if (imageEntities.size() > 0) {
            // 需要上传图片的 提交时，先上传图片
            uploadImages(imageEntities);
        } else {
            // 无需上传
            submitDiary(ImmutableList.of());
        }
    }

    /**
     * The display type depends on the image count: none gives TEXT_ONLY, two or more use
     * DisplayTypeFactory by count, and exactly one uses the adapter's type. The adapter's type may
     * be null until the image's size is known; then a size listener calls this method again with
     * the same list. The progress dialog, already shown, stays up while waiting.
     */
    public void submitDiary(List<String> images) {
        List<Object> uploadUrls = new ArrayList<>();
        DisplayType displayType = DisplayType.TEXT_ONLY;

        getProgress().setMessage("正在提交...");
        getProgress().show();

        // URLs are copied into an Object-typed list, the type passed to the builder's imageUrls.
        if (!images.isEmpty()) {
            for (String url : images) {
                uploadUrls.add(url);
            }

            if (images.size() > 1) {
                displayType = DisplayTypeFactory.forImageCount(images.size());
            } else {
                // 1张
                displayType = imageAdapter.getDisplayType();
            }
        }

        if (displayType == null) {
            // 需要等待图片加载完成，再取宽高，重新发布日记
            imageAdapter.setImageSizeListener(() -> submitDiary(images));
            return;
        }

        UpdateDiaryInputInput.Builder builder = UpdateDiaryInputInput.builder()
                .diaryExId(diaryId)
                .displayType(displayType)
                .content(contentEdit.getText().toString())
                .imageUrls(uploadUrls)
                .submitToken(submitToken);
        // The label is set only when one is chosen; otherwise the builder leaves it unset.
        if (selectedLabel != null) {
            builder.label(selectedLabel.label);
        }

        // Weather and location are the values loaded from the Intent, sent back unchanged.
        fillWeather(builder);
        fillLocation(builder);
        UpdateDiaryInputInput createDiaryInputInput = builder.build();

        DiaryUpdateMutation mutation = DiaryUpdateMutation.builder()
                .input(createDiaryInputInput)
                .build();
        // A response without data or without updateDiary shows an error. Otherwise the event
        // carries the server's returned fields, and the screen finishes after a 2000 ms success
        // message. With no response, the exception's message is shown, or a generic failure text
        // when it is empty.
        ApolloManager.getInstance().mutate(mutation, new ApolloManager.Callback<DiaryUpdateMutation.Data>() {
            @Override
            public void onResult(Response<DiaryUpdateMutation.Data> response, Throwable e) {
                if (response != null) {
                    DiaryUpdateMutation.Data data = response.data();
                    DiaryUpdateMutation.UpdateDiary updateDiary = data != null ? data.updateDiary() : null;
                    if (data == null || updateDiary == null) {
                        getProgress().showError("修改日记失败");
                        return;
                    }

                    EventBus.getDefault().post(new DiaryUpdateEvent(updateDiary.exId(), updateDiary.images(), updateDiary.content(),
                            updateDiary.displayType(), updateDiary.label()));

                    getProgress().showSuccess("修改日记成功", new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000L);
                } else if (e != null) {
                    Logger.warn(e);
                    if (TextUtils.isEmpty(e.getMessage())) {
                        getProgress().showError("修改日记失败");
                    } else {
                        getProgress().showError(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Copies each weather field from the query type into the input type; with no weather the
     * builder's weather stays unset.
     */
    public final void fillWeather(UpdateDiaryInputInput.Builder builder) {
        if (weather != null) {
            WeatherInput.Builder weatherBuilder = WeatherInput.builder();
            weatherBuilder.clouds(weather.clouds());
            weatherBuilder.visibility(weather.visibility());
            weatherBuilder.dew_point(weather.dewPoint());
            weatherBuilder.temperature(weather.temperature());
            weatherBuilder.wind_direction(weather.windDirection());
            weatherBuilder.pressure(weather.pressure());
            weatherBuilder.wind_speed(weather.windSpeed());
            weatherBuilder.wind_direction_degree(weather.windDirectionDegree());
            weatherBuilder.wind_scale(weather.windScale());
            weatherBuilder.feels_like(weather.feelsLike());
            weatherBuilder.text(weather.text());
            weatherBuilder.code(weather.code());

            builder.weather(weatherBuilder.build());
        }
    }

    /**
     * Copies the location fields in the same way; with no location the builder's location stays
     * unset.
     */
    public final void fillLocation(UpdateDiaryInputInput.Builder builder) {
        if (location != null) {
            LocationInput.Builder locationBuilder = LocationInput.builder();
            locationBuilder.country(location.country());
            locationBuilder.id(location.id());
            locationBuilder.name(location.name());
            locationBuilder.path(location.path());
            locationBuilder.timezone(location.timezone());
            locationBuilder.timezone_offset(location.timezoneOffset());

            builder.location(locationBuilder.build());
        }
    }

    /**
     * Null entries are dropped. Paths starting with "http" are kept as URLs, and the rest are
     * uploaded. Uploaded URLs are appended after the kept ones: a grid of [remote A, local B,
     * remote C] submits [A, C, B's new URL].
     */
    public final void uploadImages(List<UploadImageEntity> images) {
        List<String> uploadUrls = new ArrayList<>();
        List<UploadImageEntity> uploadingImages = new ArrayList<>();
        for (UploadImageEntity imageEntity : images) {
            if (imageEntity != null) {
                String path = imageEntity.getImgPath();
                if (path.startsWith("http")) {
                    //已经上传了
                    uploadUrls.add(path);
                } else {
                    uploadingImages.add(imageEntity);
                }
            }
        }

        // With nothing local to upload, the kept URLs are submitted directly and no upload
        // progress is shown.
        if (uploadingImages.isEmpty()) {
            submitDiary(uploadUrls);
            return;
        }

        getProgress().setMessage("正在上传...");
        getProgress().show();
        ImageUploader.uploadImages(uploadingImages, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(List<ImageUploader.UploadResult> results) {
                // Empty or null results submit nothing.
                if (results != null && results.size() != 0) {
                    for (ImageUploader.UploadResult result : results) {
                        // Only the first result's local path is kept while uploadUrl is empty.
                        if (TextUtils.isEmpty(uploadUrl)) {
                            uploadUrl = result.imagePath;
                        }

                        uploadUrls.add(result.url);
                    }

                    submitDiary(uploadUrls);
                } else {
                    uploadUrl = null;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure leaves submitToken unchanged, so tapping publish again reuses the same
                // token.
                uploadUrl = null;
                getProgress().showError("发布失败，请重试");
            }
        });

    }
}
