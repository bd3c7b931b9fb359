/*
 * Runs the screen for writing and publishing a diary entry with text, picked images, an optional
 * label and, when a fix is available, weather and location. onCreate builds the views, restores a
 * draft saved for the current user, then asks for location permission; a grant starts location,
 * whose fix triggers fetchWeather, which fills the weather field for later submission. Publishing
 * runs submitDiary, then uploadImages when images exist, then createDiary, which sends a GraphQL
 * mutation and on success posts DiaryCreateEvent and clears the draft. Close and back both go
 * through showExitDialog, which keeps or discards the draft.
 */
package com.solritro.m77.component.diary.create;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PublishScheduleMutation;
import api.WeatherQuery;
import api.type.CreateDiaryInputInput;
import api.type.DiaryLabel;
import api.type.DisplayType;
import api.type.LocationInput;
import api.type.WeatherInput;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPUtils;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.publish.GridImageAdapter;
import com.solritro.m77.model.UploadImageEntity;
import com.solritro.m77.model.local.DiaryDraft;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.FullyGridLayoutManager;
import com.solritro.m77.view.picker.GridItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ApolloManager;
import unnamed.AppUtils2;
import unnamed.CalendarDate;
import unnamed.DiaryCreateEvent;
import unnamed.DisplayTypeFactory;
import unnamed.GsonCache;
import unnamed.ImageUploader;
import unnamed.InputPanel;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.LocationHelper;
import unnamed.PermissionRequester;
import unnamed.PickerResultUtil;
import unnamed.UserSession;

/**
 * 创建日记
 */
public class DiaryCreateActivity extends BaseActivity {

  public RecyclerView recyclerView;
  public GridImageAdapter imageAdapter;
  public InputPanel inputPanel;
  public EditText contentInput;
  public LottieAnimationView weatherIcon;
  public LocationHelper locationHelper;
  public TextView weatherText;
  public View inputLayout, selectedCategoryLayout, floatCategoryLayout;
  public ImageView selectedCategoryIcon;
  public TextView selectedCategoryText;
  public TextView categoryText;
  /**
   * Paths from the latest picker result, overwritten by every successful pick.
   */
  public List<String> selectedPaths;
  /**
   * Random 16-character alphanumeric token made once per activity instance in onCreate and sent
   * with every createDiary call from this screen, so a retry after a failed publish carries the
   * same token.
   */
  public String submitToken;

  /**
   * Latest weather query result; it stays null until a query succeeds, and then createDiary sends
   * no weather or location.
   */
  public WeatherQuery.Weather weather;
  /**
   * 0 means no category; selectCategory toggles back to 0 when the same value is chosen twice, and
   * a finger lift on the text field also resets it to 0.
   */
  public int selectedCategory = 0;
  /**
   * Set by the input panel's label callback; when non-null its label is attached to the mutation
   * in createDiary.
   */
  public ActionItem selectedLabel = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_diary_create);

    getWindow().setBackgroundDrawableResource(R.color.white);
    mSwipeBackLayout.setSwipeEnabled(false);
    submitToken = AppUtils2.randomAlphanumeric(16);
    initView();
    // Must run after initView, because it writes into contentInput and imageAdapter.
    restoreDraft();
    requestLocationPermission();
  }

  public final void requestLocationPermission() {
    PermissionRequester requester = new PermissionRequester();
    // Only a grant is handled; on denial location never starts, so weather stays null and the
    // diary is published without it.
    requester.setCallback(new PermissionRequester.PermissionCallback() {
      @Override
      public void onPermissionGranted(String permission) { startLocation(); }
    });
    requester.request(this, new String[]{Manifest.permission_group.LOCATION});
  }

  public final void startLocation() {
    // fetchWeather is passed as the location callback; the helper is kept in the field so
    // onDestroy can stop it.
    locationHelper = new LocationHelper(this, this::fetchWeather);
  }

  @Override
  public void initView() {
    weatherIcon = findViewById(R.id.weather_view);
    weatherText = findViewById(R.id.tv_weather);
    floatCategoryLayout = findViewById(R.id.layout_float_category);
    selectedCategoryIcon = findViewById(R.id.iv_category_sel);
    selectedCategoryText = findViewById(R.id.tv_category_sel);
    selectedCategoryLayout = findViewById(R.id.layout_sel_category);
    categoryText = findViewById(R.id.tv_category);

    TextView dateTitle = findViewById(R.id.tv_title);
    dateTitle.setText(CalendarDate.getInstance().format("yyyy/MM/dd"));

    contentInput = findViewById(R.id.et_content);
    KeyboardUtils.showKeyboard(contentInput);
    // Acts only on ACTION_UP, resetting the category to 0 through the panel with false as the
    // flag, unlike selectCategory which passes true; returning false lets the EditText still
    // handle the touch for focus and cursor.
    contentInput.setOnTouchListener((v, event) -> {
      if (event.getAction() != MotionEvent.ACTION_UP) {
        return false;
      }

      selectedCategory = 0;
      inputPanel.setSelectedCategory(selectedCategory, false);
      return false;
    });
    contentInput = findViewById(R.id.et_content);

    recyclerView = findViewById(R.id.recycler);
    // Three-column vertical grid of image thumbnails.
    FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
        GridLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(manager);
    GridImageAdapter.OnSelectListener onSelectListener = new GridImageAdapter.OnSelectListener() {
      // The add-image cell ignores the paths it receives and simply opens the picker.
      @Override
      public void onImagesSelected(List<String> paths) { openImagePicker(); }

      @Override
      public void onImagesChanged() { }
    };
    imageAdapter = new GridImageAdapter(this, onSelectListener);
    // Tapping a thumbnail opens the viewer over all current image paths, starting at the tapped
    // position.
    imageAdapter.setOnItemClickListener((position, view, viewType) ->
        ImageViewerActivity.startWithUrls(DiaryCreateActivity.this, imageAdapter.getImagePaths(), position));
    recyclerView.setAdapter(imageAdapter);
    recyclerView.addItemDecoration(new GridItemDecoration(this));

    findViewById(R.id.iv_close).setOnClickListener(v -> showExitDialog());
    findViewById(R.id.tv_pub).setOnClickListener(v -> submitDiary());

    // Toggles category 3: a first tap selects it, a second returns to 0 through selectCategory.
    floatCategoryLayout.setOnClickListener(v -> selectCategory(3));

    View clearCategoryButton = findViewById(R.id.delete_button);
    // Hides the chosen-label view, shows the placeholder text again, then toggles category 3.
    clearCategoryButton.setOnClickListener(v -> {
      selectedCategoryLayout.setVisibility(View.GONE);
      categoryText.setVisibility(View.VISIBLE);
      selectCategory(3);
    });

    inputLayout = findViewById(R.id.layout_input);
    inputPanel = new InputPanel(inputLayout);
    inputPanel.setFragmentManager(getSupportFragmentManager());
    inputPanel.setListener(new InputPanel.InputListener() {
      @Override
      public void onCategorySelected(int position) { selectCategory(position); }

      @Override
      public void onImageButtonClicked() { openImagePicker(); }

      @Override
      public Context getContext() { return DiaryCreateActivity.this; }

      @Override
      public EditText getInputEditText() {
        return contentInput;
      }

      @Override
      public void onLabelSelected(ActionItem label) {
        // Swaps the placeholder text for the chosen label's name and icon before storing the label
        // for submission.
        categoryText.setVisibility(View.GONE);
        selectedCategoryLayout.setVisibility(View.VISIBLE);
        selectedCategoryText.setText(label.name);
        selectedCategoryIcon.setImageResource(label.iconRes);
        DiaryCreateActivity.this.selectedLabel = label;
      }
    });
  }

  @Override
  public void onDestroy() {
    // Only non-null when permission was granted and startLocation ran.
    if (locationHelper != null) {
      locationHelper.stop();
      locationHelper = null;
    }
    super.onDestroy();
  }

  /**
   * The draft is JSON under the key diary_content in the diary_draft preferences file; a missing
   * or empty string yields absent.
   */
  public final Optional<DiaryDraft> getDraft() {
    SPUtils sp = SPUtils.getInstance("diary_draft");
    String content = sp.getString("diary_content");
    if (TextUtils.isEmpty(content)) {
      return Optional.absent();
    }
    DiaryDraft result = GsonCache.getDefaultGson().fromJson(content,
        DiaryDraft.class);
    return Optional.of(result);
  }

  public final void clearDraft() {
    SPUtils sp = SPUtils.getInstance("diary_draft");
    // Clears the whole diary_draft file, not just the content key.
    sp.clear();
  }

  public final void saveDraft(@Nullable DiaryDraft diaryDraft) {
    // A null draft is treated as a request to delete the stored one.
    if (diaryDraft == null) {
      clearDraft();
      return;
    }

    SPUtils sp = SPUtils.getInstance("diary_draft");
    sp.put("diary_content", GsonCache.getDefaultGson().toJson(diaryDraft));
  }

  public final void saveCurrentDraft() {
    // Tagged with the current user's exId so restoreDraft can skip drafts written under another
    // account; content is trimmed before saving.
    DiaryDraft draft = new DiaryDraft(UserSession.getInstance().getUserInfo().getExId());
    draft.setContent(contentInput.getText().toString().trim());
    draft.setImages(imageAdapter.getImageEntities());
    saveDraft(draft);
  }

  public final void restoreDraft() {
    Optional<DiaryDraft> draftOptional = getDraft();
    if (draftOptional.isPresent()) {
      DiaryDraft draft = draftOptional.get();
      // A draft from another account is left in storage but not shown.
      if (!draft.getExId().equals(UserSession.getInstance().getUserInfo().getExId())) {
        return;
      }

      contentInput.setText(draft.getContent());
      // Puts the cursor at the end of the restored text.
      contentInput.setSelection(draft.getContent().length());
      List<UploadImageEntity> draftImages = draft.getImages();
      if (draftImages != null) {
        // Drops images whose local file no longer exists; a draft with 3 images, one since deleted
        // from disk, restores 2.
        ImmutableList<UploadImageEntity> availableImages = FluentIterable.from(draftImages)
            .filter(input -> new File(input.getImgPath()).exists()).toList();
        imageAdapter.replaceImages(availableImages);
      }
    }
  }

  @Override
  public void onBackPressedSupport() {
    showExitDialog();
  }

  public final void showExitDialog() {
    // With nothing to keep, meaning the trimmed text is empty and there are no images, any stored
    // draft is cleared and the screen closes without asking.
    if (TextUtils.isEmpty(contentInput.getText().toString().trim()) &&
        imageAdapter.getImageEntities().isEmpty()) {
      clearDraft();
      finish();
      return;
    }

    new AlertDialog.Builder(this)
        .setTitle("将此次编辑保留？")
        .setPositiveButton("保留", (dialog, which) -> {
          saveCurrentDraft();
          dialog.dismiss();
          finish();
        })
        .setNegativeButton("不保留", (dialog, which) -> {
          clearDraft();
          dialog.dismiss();
          finish();
        })
        .create()
        .show();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is inspected; other actions go to the window and fall back to onTouchEvent,
    // as Activity does by default, without passing through the base class override.
    final int eAction = ev.getAction();
    if (eAction != MotionEvent.ACTION_DOWN) {
      if (getWindow().superDispatchTouchEvent(ev)) {
        return true;
      } else {
        return onTouchEvent(ev);
      }
    }

    View view = getCurrentFocus();

    // A touch outside the focused view hides the keyboard and, unless it hits the
    // category button, the input panel.
    if (!ViewUtil.isTouchInsideView(view, ev)) {
      KeyboardUtils.hideKeyboard(contentInput);
      if (ViewUtil.isTouchInsideView(inputLayout, ev)) {
        inputLayout.setVisibility(View.VISIBLE);
      } else if (!ViewUtil.isTouchInsideView(floatCategoryLayout, ev)) {
        inputLayout.setVisibility(View.GONE);
      }
    }

    // Down events always continue to normal dispatch, so the touched view still gets the tap after
    // the keyboard is hidden.
    return super.dispatchTouchEvent(ev);
  }

  public final void openImagePicker() {
    // Request code 10001 is matched in onActivityResult; the limit is the remaining slots, so if
    // getMaxCount returned 9 with 4 images chosen, 5 more may be picked.
    AppUtils2.openImagePicker(DiaryCreateActivity.this, 10001, imageAdapter.getMaxCount() - imageAdapter.getImageEntities().size());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes and cancelled picks are ignored.
    if (requestCode != 10001 || resultCode != RESULT_OK) {
      return;
    }

    selectedPaths = PickerResultUtil.getSelectedPaths(data);
    boolean isOriginal = PickerResultUtil.isOriginal(data);
    // The adapter receives true when the user did not choose originals.
    imageAdapter.addImages(selectedPaths, !isOriginal);
  }

  public final void selectCategory(int category) {
    // Toggle: with selectedCategory 3, selectCategory(3) gives 0 and selectCategory(2) gives 2.
    if (selectedCategory == category) {
      selectedCategory = 0;
    } else {
      selectedCategory = category;
    }

    inputPanel.setSelectedCategory(selectedCategory, true);
  }

  public void submitDiary() {
    String articleContent = contentInput.getText().toString();
    // Only an empty string is rejected; whitespace-only text passes here, while showExitDialog
    // trims before its emptiness check.
    if (articleContent == null || articleContent.length() == 0) {
      getProgress().showError("内容不能为空");
      return;
    }

    List<UploadImageEntity> imageEntities = imageAdapter.getImageEntities();
    // With images, createDiary runs only from the upload success callback; without them it runs at
    // once with null.
    if (imageEntities.size() > 0) {
      uploadImages(imageEntities);
    } else {
      createDiary((List<ImageUploader.UploadResult>) null);
    }
  }

  public final void uploadImages(List<UploadImageEntity> imageEntities) {
    getProgress().setMessage("正在上传...");
    getProgress().show();
    ImageUploader.uploadImages(imageEntities, new ImageUploader.UploadCallback() {
      @Override
      public void onSuccess(List<ImageUploader.UploadResult> result) {
        // An empty result list is treated as a failed upload.
        if (result.isEmpty()) {
          getProgress().showError("发布失败，请重试");
        } else {
          DiaryCreateActivity.this.createDiary(result);
        }
      }

      @Override
      public void onError(Throwable e) {
        getProgress().showError("发布失败，请重试");
      }
    });
  }

  /**
   * Latitude and longitude are converted from double to BigDecimal for the query; a successful
   * result sets weather and fills the icon and label, e.g. text Sunny with a location name gives
   * Sunny, a full-width comma, then the name.
   */
  public final void fetchWeather(android.location.Location location) {
    WeatherQuery weatherQuery = WeatherQuery.builder()
        .latitude(new BigDecimal(location.getLatitude()))
        .longitude(new BigDecimal(location.getLongitude()))
        .build();

    ApolloManager.getInstance().query(weatherQuery, new ApolloManager.Callback<WeatherQuery.Data>() {
      @Override
      public void onResult(com.apollographql.apollo.api.Response<WeatherQuery.Data> response, @Nullable Throwable throwable) {
        // Errors are logged; a response without data or weather is ignored and leaves the previous
        // weather in place.
        if (throwable == null && response != null) {
          if (response.data() == null || response.data().weather() == null) {
            return;
          }

          weather = response.data().weather();
          AppUtils2.playWeatherAnimation(weatherIcon, weather.weather().code());
          StringBuilder builder = new StringBuilder();
          builder.append(TextUtils.isEmpty(weather.weather().text()) ? "" : weather.weather().text());
          if (weather.location() != null) {
            // The full-width comma is added only when weather text came first, so a location name
            // alone shows without a leading comma.
            builder.append(builder.length() > 0 ? "，" : "");
            builder.append(!TextUtils.isEmpty(weather.location().name()) ? weather.location().name() : "");
          }

          weatherText.setText(builder.toString());
        } else if (throwable != null){
          Logger.warn(throwable);
        }
      }
    });
  }

  /**
   * Image URLs come from the upload results and the display type from DisplayTypeFactory; with no
   * images the type stays TEXT_ONLY and an empty list is sent.
   */
  public void createDiary(@Nullable List<ImageUploader.UploadResult> imageUrls) {
    DisplayType displayType = DisplayType.TEXT_ONLY;
    List<Object> reallyUploadImages = new ArrayList<>();

    getProgress().setMessage("正在提交...");
    if (imageUrls != null && imageUrls.size() > 0) {
      for (ImageUploader.UploadResult image : imageUrls) {
        reallyUploadImages.add(image.url);
      }
      displayType = DisplayTypeFactory.forImages(imageUrls);
    } else {
      // Progress is shown here only for text-only entries, because uploadImages has already shown
      // it when images exist; the message is updated in both cases.
      getProgress().show();
    }

    CreateDiaryInputInput.Builder builder = CreateDiaryInputInput.builder();
    builder.displayType(displayType)
        .content(contentInput.getText().toString())
        .imageUrls(reallyUploadImages)
        .submitToken(submitToken);

    if (selectedLabel != null) {
      DiaryLabel label = DiaryLabel.$UNKNOWN;
      // The label sent is the label field of the ActionItem chosen in the input panel.
      builder.label(selectedLabel.label);
    }

    // Weather and location are sent only when a weather query succeeded before submit; location is
    // read from the same weather result.
    if (weather != null) {
      WeatherInput.Builder weatherBuilder = WeatherInput.builder();
      weatherBuilder.clouds(weather.weather().clouds())
          .visibility(weather.weather().visibility())
          .dew_point(weather.weather().dewPoint())
          .temperature(weather.weather().temperature())
          .wind_direction(weather.weather().windDirection())
          .pressure(weather.weather().pressure())
          .wind_speed(weather.weather().windSpeed())
          .wind_direction_degree(weather.weather().windDirectionDegree())
          .wind_scale(weather.weather().windScale())
          .feels_like(weather.weather().feelsLike())
          .text(weather.weather().text())
          .code(weather.weather().code());
      builder.weather(weatherBuilder.build());

      if (weather.location() != null) {
        LocationInput.Builder locationBuilder = LocationInput.builder();
        locationBuilder.country(weather.location().country())
            .id(weather.location().id())
            .name(weather.location().name())
            .path(weather.location().path())
            .timezone(weather.location().timezone())
            .timezone_offset(weather.location().timezoneOffset());
        builder.location(locationBuilder.build());
      }
    }

    CreateDiaryInputInput inputInput = builder.build();

    PublishScheduleMutation diaryCreateMutation = PublishScheduleMutation.builder()
        .input(inputInput)
        .build();
    ApolloManager.getInstance().mutate(diaryCreateMutation, new ApolloManager.Callback<PublishScheduleMutation.Data>() {

      @Override
      public void onResult(com.apollographql.apollo.api.Response<PublishScheduleMutation.Data> response, @Nullable Throwable throwable) {
        // On failure the throwable's message is shown when non-empty, otherwise a generic retry
        // message; the activity stays open so the user can publish again with the same
        // submitToken.
        if (throwable != null || response == null) {
          Logger.warn(throwable);
          if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            getProgress().showError("发布失败，请重试");
          } else {
            getProgress().showError(throwable.getMessage());
          }

          return;
        }

        // Posted before the success message so EventBus subscribers learn of the new diary right
        // away.
        EventBus.getDefault().post(new DiaryCreateEvent());

        // The success message shows for 2000 ms, then the draft is cleared and the screen closes.
        getProgress().showSuccess("发布日记成功", new Runnable() {
          @Override
          public void run() {
            clearDraft();
            DiaryCreateActivity.this.finish();
          }
        }, 2000L);
      }
    });
  }

  @Override
  public void finish() {
    super.finish();
    // Plays a custom exit animation with no enter animation (0) after every finish, including the
    // close paths in showExitDialog.
    if (Build.VERSION.SDK_INT >= 5 /* Android 2.0 */) {
      overridePendingTransition(0, R.anim.push_exit_anim);
    }
  }

}
