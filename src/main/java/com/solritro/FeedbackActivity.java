/*
 * Runs a feedback form in which the user picks a problem type, writes text and attaches gallery
 * images shown in a three-column grid. Submit checks that a type was picked and the text is not
 * empty, shows a loading dialog, then uploads each attached image on a worker thread and collects
 * the returned keys in imageUrls. Back on the UI thread it packs the message, type, image keys and
 * device details into a JSON string, which becomes the content of a feedback mutation. On success
 * the screen shows a toast and closes; on failure it shows the error message and stays open.
 */
package com.solritro;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.publish.GridImageAdapter;
import com.solritro.view.FullyGridLayoutManager;
import com.solritro.view.picker.GridItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiCallbacks;
import unnamed.PaginatedCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.PickerDialogBuilder;
import unnamed.PickerDialog;
import unnamed.MediaPicker;
import unnamed.MediaItem;
import unnamed.CommonUtils;
import unnamed.DensityUtil;
import unnamed.StatusBarHelper;
import unnamed.ToastUtil;
import unnamed.ImageUploader;
import unnamed.MediaImageEngine;
import unnamed.ObservableTask;
import unnamed.TaskEmitter;
import unnamed.TaskSource;
import unnamed.UiThread;
import unnamed.dan;
import unnamed.WorkerThread;
import unnamed.FeedbackMutation;

public class FeedbackActivity extends BaseActivity {

    private RecyclerView imageRecycler;
    private GridImageAdapter imageAdapter;
    /**
     * Filled only by the upload task and read by buildFeedbackJson; the task clears it first, so a
     * second submit does not repeat the earlier keys.
     */
    private List<String> imageUrls = new ArrayList<>();
    private TextView typeText, submitButton;
    private View typeSelector;
    private EditText contentEdit;
    private int imageSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // The picker engine is set here, before any picker is opened from the grid's add tile.
        MediaPicker.init(new MediaImageEngine());
        initData();
        initViews();
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle("意见反馈");
        super.initViews();

        imageRecycler = (RecyclerView) findViewById(R.id.image_recycler);
        // Three columns per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecycler.setLayoutManager(manager);
        GridImageAdapter.OnActionListener actionListener = new GridImageAdapter.OnActionListener() {
            @Override
            public void onImageRemoved() {

            }

            @Override
            public void onAddClick(List<MediaItem> selectedImages) {
                // The add tile opens the picker, and chooseImages appends the picked items to the
                // adapter.
                chooseImages();
            }
        };
        imageAdapter = new GridImageAdapter(this, actionListener);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnImageClickListener() {
            @Override
            public void onItemClick(int position, View v, MediaItem item) {

            }
        });
        imageRecycler.setAdapter(imageAdapter);
        imageRecycler.addItemDecoration(new GridItemDecoration(this));

        typeText = (TextView) findViewById(R.id.type_text);
        submitButton = (TextView) findViewById(R.id.submit);
        typeSelector = (View) findViewById(R.id.type_selector);
        // Tapping the type row opens the type picker.
        typeSelector.setOnClickListener(view -> onNavigationClick(view));
        contentEdit = (EditText) findViewById(R.id.content_edit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the type label still holds its placeholder text, no type has been picked.
                if (typeText.getText().toString().equals("请选择问题")) {
                    ToastUtil.showWithIcon(R.drawable.ic_error, "请选择问题类型");
                    return;
                }

                // Only emptiness is checked, so text made only of spaces passes.
                if (TextUtils.isEmpty(contentEdit.getEditableText().toString())) {
                    ToastUtil.showWithIcon(R.drawable.ic_error, "请填写反馈内容");
                    return;
                }

                // The dialog stays up through the uploads and the mutation; uploadCallback
                // dismisses it on both outcomes.
                getLoadingDialog().setLoadingText("正在提交...");
                getLoadingDialog().showLoading();
                ObservableTask.create(new TaskSource<Object>() {
                    @Override
                    public void produce(TaskEmitter<Object> emitter) {
                        // upload images
                        List<MediaItem> images = imageAdapter.getImages();
                        imageUrls.clear();
                        // With no images the task emits at once, and the JSON carries an empty
                        // images array.
                        if (images != null && images.size() > 0) {
                            for (MediaItem img : images) {
                                // Runs on the worker thread and uploads one image at a time, so
                                // the dialog stays up until every upload has returned its key.
                                String key = ImageUploader.upload(img.getPath());
                                // imageUrls is cleared above, so it holds only this submit's keys.
                                imageUrls.add(key);
                            }
                        }
                        // Emitting signals that all uploads have finished; the subscriber ignores
                        // the value itself.
                        emitter.emit("");
                    }
                })
                        .subscribeOn(WorkerThread.scheduler())
                        .observeOn(UiThread.scheduler())
                        .subscribe(new dan<Object>() {
                            @Override
                            public void a(Object o) {
                                String json = buildFeedbackJson();
                                submitFeedback(json);
                            }
                        });
            }
        });
    }

    private void onNavigationClick(View v) {
        showTypePicker();
    }

    /**
     * A failing put is only logged, so the returned string can lack the fields after it;
     * device_model joins brand and model with a space, e.g. brand "X" and model "Y" give "X Y".
     */
    private String buildFeedbackJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("message", contentEdit.getEditableText().toString());
            object.put("type", typeText.getText().toString());
            // images holds the upload keys, not the local paths.
            object.put("images", new JSONArray(imageUrls));
            object.put("version", CommonUtils.getVersionName(this));
            object.put("platform", "Android");
            object.put("device_model", Build.BRAND + " " + Build.MODEL);
            object.put("device_version", Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    protected void initData() {
        imageSize = DensityUtil.dp2px(this, 100.0F);
    }


    /**
     * Gallery only, with one to nine items per pick; each result is appended to the grid through
     * addImages.
     */
    private void chooseImages() {
        MediaPicker.create()
                .showCamera(false)
                .multiSelect(true)
                .selectRange(1, 9)
                .open(this)
                .subscribe(new dan<List<MediaItem>>() {
                    @Override
                    public void a(List<MediaItem> mediaItems) {
                        imageAdapter.addImages(mediaItems);
                    }
                });
    }

    private void showTypePicker() {
        // Options come from the feedback_types string array, and the text of the picked entry is
        // sent as the type.
        List types = Arrays.asList(getResources().getStringArray(R.array.feedback_types));
        PickerDialog picker = new PickerDialogBuilder(this, (options1, option2, options3, v) -> {
            onTypeSelected(types, options1, option2, options3, v);
        })
                .build();

        picker.setOptions(types);
        picker.show();
        // Hides the soft keyboard so it doesn't cover the picker.
        StatusBarHelper.hideSoftInput(contentEdit, this);
    }

    private void onTypeSelected(List types, int options1, int option2,
                                int options3, View v) {
        // Only the first column's index is used; the other indexes are ignored.
        typeText.setText((String) types.get(options1));
    }

    private void submitFeedback(String json) {
        executeQueryViaClient(FeedbackMutation.builder()
                .content(json)
                .build(), uploadCallback);
    }

    /**
     * Wrapped together with the activity's handler. Success dismisses the dialog, shows a toast
     * and finishes the screen; failure dismisses the dialog and shows the exception message, and
     * the form keeps its input.
     */
    private ApiCallbacks.ResultCallback uploadCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<FeedbackMutation.Data>() {
        @Override
        public void onResponse(ApiResponse<FeedbackMutation.Data> response) {
            getLoadingDialog().dismiss();
            // The toasts are posted with runOnUiThread, so they run on the UI thread whichever
            // thread calls back.
            runOnUiThread(() -> showSuccessToast());
            finish();
        }

        @Override
        public void onFailure(ApiException e) {
            getLoadingDialog().dismiss();
            runOnUiThread(() -> showErrorToast(e));
        }

        private void showSuccessToast() {
            Toast.makeText(FeedbackActivity.this, "意见反馈成功！", Toast.LENGTH_LONG).show();
        }

        private void showErrorToast(ApiException e) {
            Toast.makeText(FeedbackActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }, handler);
}
