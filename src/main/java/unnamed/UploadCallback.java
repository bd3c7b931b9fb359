package unnamed;

import com.solritro.m77.component.mine.FeedbackActivity;

import java.util.List;

/**
 * The feedback's images are uploaded: their URLs go into the feedback and it is sent. A failed
 * upload closes the progress with the error and sends nothing.
 */
public class UploadCallback implements ImageUploader.UploadCallback {
    private final FeedbackActivity activity;

    public UploadCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ImageUploader.UploadResult> results) {
        List<String> images = FeedbackActivity.getSelectedImages(activity);
        images.clear();
        for (ImageUploader.UploadResult result : results) {
            images.add(result.url);
        }
        FeedbackActivity.sendFeedback(activity, FeedbackActivity.buildFeedbackJson(activity));
    }

    @Override
    public void onError(Throwable e) {
        activity.getProgress().showError(e.getMessage());
    }
}
