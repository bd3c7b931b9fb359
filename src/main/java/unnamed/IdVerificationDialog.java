/*
 * Dialog showing a two-sided card: the front holds the avatar image, and tapping it flips to the
 * back. There the user enters a name and an ID number and picks an ID photo. The status field
 * decides, through updateStateView, whether the back shows the input form, a reviewing panel or a
 * web page. Submitting uploads the photo first, then sends a GraphQL mutation carrying the
 * uploaded url. On success, status becomes IN_PROGRESS, the panel switches and an
 * IdVerificationSavedEvent is posted. Between show and dismiss the dialog is registered on
 * EventBus so that it receives picked image paths.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import api.SaveIdVerificationMutation;
import api.type.IdVerificationInputInput;
import api.type.VerificationStatus;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.model.UploadImageEntity;
import com.solritro.m77.view.WebViewWithProgressBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IdVerificationDialog extends BaseDialog {
    public final String avatarUrl;
    public final String ticketExId;
    /**
     * Selects the back panel in updateStateView; the constructor turns a null status into NA, so
     * the switch never sees null.
     */
    public VerificationStatus status = VerificationStatus.NA;
    public final String webUrl;
    public View bgView;
    public ImageView frontImage;
    public FrameLayout backLayout;
    public ConstraintLayout inputLayout;
    public EditText nameInput;
    public EditText idInput;
    public ImageView addImage;
    public ImageView waitingImage;
    public View separator;
    public TextView submitButton;
    public WebViewWithProgressBar webView;
    /**
     * Local path of the picked ID photo. It stays empty until onImagePickEvent sets it, and the
     * submit handler refuses to send while it is empty.
     */
    public String idPhotoPath = "";
    /**
     * These four 200 ms rotations are chained in pairs by initAnimators: front out then back in,
     * and back out then front in.
     */
    public ObjectAnimator flipOutFrontAnim;
    public ObjectAnimator flipInBackAnim;
    public ObjectAnimator flipOutBackAnim;
    public ObjectAnimator flipInFrontAnim;
    public ImageView switchIcon;

    public IdVerificationDialog(Context context, String avatarUrl, String ticketExId, VerificationStatus status, String webUrl) {
        super(context);
        this.avatarUrl = avatarUrl;
        this.ticketExId = ticketExId;
        this.status = status != null ? status : VerificationStatus.NA;
        this.webUrl = webUrl;
        // Looks up the views and wires all listeners, animators and the first panel, once per
        // dialog.
        setupView();
    }

    @Override
    public void dismiss() {
        // Undoes the register in show, so the dismissed dialog stops receiving image pick events.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    public final void applyCameraDistance() {
        // A large camera distance keeps the card from looking stretched while it rotates about Y.
        // It scales with density, e.g. 16000 × 3 = 48000 at density 3.
        float distance = 16000 * ScreenUtils.getScreenDensity();
        frontImage.setCameraDistance(distance);
        backLayout.setCameraDistance(distance);
    }

    public final void showInputState() {
        // Input panel: the form, separator and an enabled submit button are visible; the waiting
        // image and web view are gone.
        showViews(inputLayout, separator, submitButton);

        hideViews(waitingImage, webView);

        submitButton.setText("提交");
        submitButton.setEnabled(true);
    }

    public final void showSuccessState() {
        // Success panel: only the web view remains visible, and it loads webUrl.
        hideViews(inputLayout, waitingImage, separator, submitButton);

        showViews(webView);

        // Submit is disabled here as well as hidden, so no stray click can resend.
        submitButton.setEnabled(false);
        webView.loadUrl(webUrl);
    }

    public final void showReviewingState() {
        hideViews(inputLayout, webView);

        // Reviewing panel: the waiting image shows with a disabled submit button labelled as under
        // review, so the form can't be sent again.
        showViews(waitingImage, separator, submitButton);

        submitButton.setText("审核中");
        submitButton.setEnabled(false);
    }

    public final void submitIdVerification() {
        // Submit stays disabled for the whole request. Each error handler below enables it again,
        // while success leaves it disabled and moves to the reviewing panel. Whatever the upload
        // callback emits reaches map as the photo url and is cast to String there.
        submitButton.setEnabled(false);
        // Upload the id photo first, then save the verification with the uploaded photo url
        Observable.create((ObservableOnSubscribe<Object>) emitter -> ImageUploader.uploadImages(ImmutableList.of(
                        new UploadImageEntity(idPhotoPath, false)),
                        new IdPhotoUploadCallback(this, emitter))).
                observeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).
                map(idPhotoUrl -> {
                    // The name and ID number are trimmed, so surrounding spaces are never sent.
                    IdVerificationInputInput inputInput = IdVerificationInputInput.builder()
                            .name(nameInput.getText().toString().trim())
                            .ticketExId(ticketExId)
                            .idNumber(idInput.getText().toString().trim())
                            .idPhotoUrl((String) idPhotoUrl).build();
                    SaveIdVerificationMutation mutation = SaveIdVerificationMutation.builder().input(inputInput).build();
                    // map returns the Observable from mutate without subscribing to it; the outer
                    // subscriber below subscribes to it a second time, on the main thread.
                    return ApolloManager.getInstance().mutate(
                            mutation
                    );
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe((Consumer<Observable<Response<SaveIdVerificationMutation.Data>>>) observable -> {
                    observable.observeOn(AndroidSchedulers.mainThread()).
                            subscribe((Consumer<Response<SaveIdVerificationMutation.Data>>) dataResponse -> {
                                // GraphQL errors arrive as a normal response, not through the
                                // error handler. Their messages are joined with no separator into
                                // a single toast, and submit is enabled again.
                                if (dataResponse.hasErrors()) {
                                    StringBuilder sb = new StringBuilder();
                                    for (com.apollographql.apollo.api.Error error : dataResponse.errors()) {
                                        sb.append(error.message());
                                    }
                                    submitButton.setEnabled(true);
                                    ToastUtils.showShort(sb.toString());
                                } else {
                                    // The server accepted the data: show the reviewing panel and
                                    // let other listeners know through EventBus.
                                    status = VerificationStatus.IN_PROGRESS;
                                    updateStateView();
                                    EventBus.getDefault().post(new IdVerificationSavedEvent());
                                }
                            }, (Consumer<Throwable>) throwable -> {
                                // The mutation call itself failed: enable submit again and toast
                                // the exception message.
                                submitButton.setEnabled(true);
                                ToastUtils.showShort(throwable.getMessage());
                            });
                }, (Consumer<Throwable>) throwable -> {
                    // The upload or the map step failed: enable submit again and toast the
                    // exception message.
                    submitButton.setEnabled(true);
                    ToastUtils.showShort(throwable.getMessage());
                }
        );
    }

    /**
     * Delivered on the main thread while the dialog is registered. Only the first path is used,
     * and an empty list leaves the current photo as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImagePickEvent(ImagePickEvent imagePickEvent) {
        List<String> paths = imagePickEvent.getPaths();
        if (!paths.isEmpty()) {
            idPhotoPath = paths.get(0);
            // Shows the chosen photo in place of the add image as a preview.
            Glide.with(getContext()).load(idPhotoPath).into(addImage);
        }
    }

    @Override
    public void show() {
        super.show();
        EventBus.getDefault().register(this);
        // Already submitted or approved: the back starts facing the user and the front is turned
        // 90° to stand edge-on. The status panel is therefore visible at once, without a flip.
        if (status == VerificationStatus.IN_PROGRESS || status == VerificationStatus.SUCCESSFUL) {
            backLayout.setRotationY(0);
            frontImage.setRotationY(90f);
        }
    }

    public final void setupView() {
        findViews();
        bgView.setOnClickListener(view ->
                dismiss());
        // Starts the flip to the back; the animator listeners then chain the second half.
        frontImage.setOnClickListener(view ->
                flipOutFrontAnim.start());
        initAnimators();
        applyCameraDistance();
        Glide.with(getContext()).load(avatarUrl).into(frontImage);
        switchIcon.setOnClickListener(view -> {
            flipOutBackAnim.start();
            // Hides the keyboard the form may have opened before flipping back to the avatar.
            KeyboardUtils.hideSoftInput(view);
        });
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view){
                FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                // idPhotoPath is set only in onImagePickEvent, not as a result of this call.
                AppUtils2.openImagePicker(activity, 2001, 1);
            }
        });
        submitButton.setOnClickListener(view -> {
            // Checks run in order: name, ID number, photo. The first missing value shows its toast
            // and stops, so each tap gives at most one message.
            if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                ToastUtils.showShort("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(idInput.getText().toString().trim())) {
                ToastUtils.showShort("请输入身份证号");
                return;
            }
            if (TextUtils.isEmpty(idPhotoPath)) {
                ToastUtils.showShort("请上传身份证正面照");
                return;
            }
            submitIdVerification();
        });
        // Picks the first panel from the status passed to the constructor.
        updateStateView();
    }

    public final void updateStateView() {
        // Any status other than IN_PROGRESS or SUCCESSFUL shows the input panel, so unexpected
        // values still let the user submit.
        switch (status) {
            case NA:
                showInputState();
                break;
            case IN_PROGRESS:
                showReviewingState();
                break;
            case SUCCESSFUL:
                showSuccessState();
                break;
            default:
                showInputState();
                break;
        }
    }

    public final void initAnimators() {
        // The outgoing face turns from 0° to 90° (edge-on) before the incoming face turns from
        // ±90° to 0°, so the two faces are never shown together. At 200 ms per leg, a full flip
        // takes 400 ms.
        flipOutFrontAnim = ObjectAnimator.ofFloat(frontImage, View.ROTATION_Y, new float[]{0f, 90f}).setDuration(200);
        flipOutFrontAnim.setInterpolator(new LinearInterpolator());

        flipInBackAnim = ObjectAnimator.ofFloat(backLayout, View.ROTATION_Y, new float[]{-90f, 0f}).setDuration(200);
        flipInBackAnim.setInterpolator(new LinearInterpolator());

        flipOutBackAnim = ObjectAnimator.ofFloat(backLayout, View.ROTATION_Y, new float[]{0f, -90f}).setDuration(200);
        flipOutBackAnim.setInterpolator(new LinearInterpolator());

        flipInFrontAnim = ObjectAnimator.ofFloat(frontImage, View.ROTATION_Y, new float[]{90f, 0f}).setDuration(200);
        flipInFrontAnim.setInterpolator(new LinearInterpolator());

        // The start of each outgoing leg locks all three views so a tap can't begin a second flip
        // midway. The incoming leg starts only when the outgoing one ends.
        flipOutFrontAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                lockFlipViewsNow();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                flipInBackAnim.start();
            }
        });

        flipInBackAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the back is showing, the front is no longer tappable, while the back and
                // the background are.
                setViewsUnclickable(frontImage);
                setViewsClickable(backLayout, bgView);
            }
        });

        flipOutBackAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                lockFlipViewsNow();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                flipInFrontAnim.start();
            }
        });

        flipInFrontAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Back at the front: the front and the background are tappable again, the back is
                // not.
                setViewsClickable(frontImage, bgView);
                setViewsUnclickable(backLayout);
            }
        });
    }

    public final void lockFlipViewsNow() {
        setViewsUnclickable(bgView, frontImage, backLayout);
    }

    public final void findViews() {
        bgView = findViewById(R.id.viewBg);
        frontImage = findViewById(R.id.iv);
        backLayout = findViewById(R.id.fl);
        inputLayout = findViewById(R.id.clInput);
        nameInput = findViewById(R.id.etName);
        idInput = findViewById(R.id.etCertificationNo);
        addImage = findViewById(R.id.ivImageAdd);
        waitingImage = findViewById(R.id.ivWaiting);
        separator = findViewById(R.id.separator);
        submitButton = findViewById(R.id.tvSubmit);
        webView = findViewById(R.id.webView);
        switchIcon = findViewById(R.id.ivSwitch);
    }

    public final void setViewsClickable(View... views) {
        for (View v : views) {
            v.setClickable(true);
        }
    }

    public final void hideViews(View... views) {
        for (View v : views) {
            // GONE also removes the view from layout, so the remaining views of a panel take up
            // its space.
            v.setVisibility(View.GONE);
        }
    }

    public final void showViews(View... views) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public final void setViewsUnclickable(View... views) {
        for (View v : views) {
            v.setClickable(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_birthday_ticket;
    }
}
