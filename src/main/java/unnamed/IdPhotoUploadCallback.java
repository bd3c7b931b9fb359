package unnamed;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Hands the id photo's uploaded URL (the first result) to the verification chain, or its error.
 */
public class IdPhotoUploadCallback implements ImageUploader.UploadCallback {
    public final IdVerificationDialog dialog;
    public final ObservableEmitter<Object> emitter;

    public IdPhotoUploadCallback(IdVerificationDialog dialog, ObservableEmitter<Object> emitter) {
        this.dialog = dialog;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(List<ImageUploader.UploadResult> results) {
        emitter.onNext(results.get(0).url);
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        emitter.onError(e);
    }
}
