/*
 * Collects a feedback report (a problem type picked from a resource array, free text and optional
 * images) and sends it as one JSON string through an Apollo mutation. The submit click checks the
 * type and text and shows a loading dialog. It then either hands the adapter's images to
 * ImageUploader with an UploadCallback bound to this activity, or sends the JSON at once.
 * buildFeedbackJson packs the text, type, the selectedImages list and device details, and
 * uploadCallback closes the dialog and reports the outcome. Images reach the grid adapter through
 * a picker started with request code 10001 and read back in onActivityResult.
 */
package com.solritro.m77.component.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.FeedbackMutation;

import com.apollographql.apollo.api.Response;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.publish.GridImageAdapter;
import com.solritro.m77.model.UploadImageEntity;
import com.solritro.m77.view.FullyGridLayoutManager;
import com.solritro.m77.view.picker.GridItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApolloManager;
import unnamed.AppUtils2;
import unnamed.ImageUploader;
import unnamed.KeyboardUtils;
import unnamed.OptionsBuilder;
import unnamed.PickerResultUtil;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.ToastHelper2;
import unnamed.UploadCallback;

public class FeedbackActivity extends BaseActivity {

    public RecyclerView imageRecycler;
    public TextView typeView;
    public View questionView;
    public TextView submitButton;
    public EditText contentInput;

    public List<String> selectedImagePaths;
    public GridImageAdapter imageAdapter;
    /**
     * Serialized as the images field of the feedback JSON; getSelectedImages returns this same
     * list instance.
     */
    public List<String> selectedImages = new ArrayList<>();

    // Static entry points for callers that only hold the activity
    public static void openImagePicker(FeedbackActivity activity) {
        activity.openImagePicker();
    }

    public static List<String> getSelectedImages(FeedbackActivity activity) {
        return activity.selectedImages;
    }

    public static String buildFeedbackJson(FeedbackActivity activity) {
        return activity.buildFeedbackJson();
    }

    public static void sendFeedback(FeedbackActivity activity, String data) {
        activity.sendFeedback(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.toolbar);
        titleBar.setNavigationIcon(R.mipmap.ic_nav_back);
        titleBar.setTitle("意见反馈");
        super.initView();
        imageRecycler = findViewById(R.id.recycler);
        // Three-column vertical grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecycler.setLayoutManager(manager);
        // onImagesSelected opens the picker without using filePaths; onImagesChanged and the item
        // click listener below do nothing.
        GridImageAdapter.OnSelectListener onSelectListener = new GridImageAdapter.OnSelectListener() {
            @Override
            public void onImagesSelected(List<String> filePaths) {
                openImagePicker();
            }

            @Override
            public void onImagesChanged() {

            }
        };
        imageAdapter = new GridImageAdapter(this, onSelectListener);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String url) {

            }
        });
        imageRecycler.setAdapter(imageAdapter);
        imageRecycler.addItemDecoration(new GridItemDecoration(this));
        typeView = findViewById(R.id.feedback_question_tx);
        submitButton = findViewById(R.id.feedback_btn);
        questionView = findViewById(R.id.feedback_question);
        questionView.setOnClickListener(view -> showTypePicker());
        contentInput = findViewById(R.id.feedback_content);
        submitButton.setOnClickListener(view -> {
            String type = typeView.getText().toString();
            // While typeView still shows the placeholder text no type has been chosen, so
            // submission stops with an error toast.
            if (type.equals("请选择问题")) {
                ToastHelper2.showImageToast(R.mipmap.toast_error, "请选择问题类型");
                return;
            }
            // TextUtils.isEmpty only checks length, so whitespace-only content passes this check.
            if (TextUtils.isEmpty(contentInput.getEditableText().toString())) {
                ToastHelper2.showImageToast(R.mipmap.toast_error, "请填写反馈内容");
                return;
            }
            // The loading dialog opened here is closed by uploadCallback.
            getProgress().showLoading("正在提交...");

            List<UploadImageEntity> imageEntities = imageAdapter.getImageEntities();

            // A null or empty image list skips the upload and sends the JSON right away.
            if (imageEntities != null && imageEntities.size() > 0) {
                ImageUploader.uploadImages(imageEntities, new UploadCallback(FeedbackActivity.this));
            } else {
                sendFeedback(buildFeedbackJson());
            }

        });
    }

    public final void openImagePicker() {
        // Remaining slots are the adapter maximum minus the images already held; for example, a
        // maximum of 9 with 4 images lets the picker return up to 5.
        int picNum = imageAdapter.getMaxCount() - imageAdapter.getImageEntities().size();
        AppUtils2.openImagePicker(this, 10001, picNum);
    }

    public final void showTypePicker() {
        final List<String> options = Arrays.asList(getResources().getStringArray(R.array.feedback_type));

        // options1 is the picked row index into the resource array; the other wheel indexes are
        // ignored.
        OptionsPickerView pickerView = new OptionsBuilder(this, (options1, option2, options3, v) -> {
            typeView.setText(options.get(options1));
        }).build();
        pickerView.setPicker(options);
        pickerView.show();
        KeyboardUtils.hideKeyboard(contentInput);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the 10001 request adds images; a cancelled pick changes
        // nothing.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            selectedImagePaths = PickerResultUtil.getSelectedPaths(data);
            boolean isOriginal = PickerResultUtil.isOriginal(data);
            // The second argument is the negation of the picker's original-image flag.
            imageAdapter.addImages(selectedImagePaths, !isOriginal);
        }
    }

    public final String buildFeedbackJson() {
        Gson gson = new Gson();
        // Guava's ImmutableMap keeps insertion order, so Gson writes the keys in this order. It
        // throws NullPointerException on any null value, so every value put here must be non-null.
        String dataJson = gson.toJson(ImmutableMap.builder()
                .put("message", contentInput.getText().toString())
                .put("type", typeView.getText().toString())
                .put("images", selectedImages)
                .put("version", AppUtils2.getVersionNameSafe(this))
                .put("platform", "Android")
                .put("device_model", Build.BRAND + " " + Build.MODEL)
                .put("device_version", Build.VERSION.RELEASE)
                .build());
        return dataJson;
    }

    /**
     * The loading dialog is always dismissed first. A response with data shows success and
     * finishes the activity. A throwable is reported to Bugly and its message shown. A response
     * with no data and no throwable ends with only the dialog closed.
     */
    public ApolloManager.Callback<FeedbackMutation.Data> uploadCallback = new ApolloManager.Callback<FeedbackMutation.Data>() {
        @Override
        public void onResult(Response<FeedbackMutation.Data> response, Throwable throwable) {
            getProgress().dismiss();
            if (response != null && response.data() != null) {
                getProgress().showSuccess("意见反馈成功！");
                finish();
            } else if (throwable != null) {
                CrashReport.postCatchedException(throwable);
                getProgress().showError(throwable.getMessage());
            }
        }
    };

    public final void sendFeedback(String data) {
        // The whole JSON string travels as the mutation's single text argument.
        FeedbackMutation feedbackMutation = FeedbackMutation.builder().text(data).build();
        ApolloManager.getInstance().mutate(feedbackMutation, uploadCallback);
    }
}
