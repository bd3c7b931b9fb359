/*
 * Identity card screen. It reads the session user and queries fresh user data by its exId. The
 * query callback updates the session and calls fillCardInfo, which fills the card and chains the
 * animations: the info slide, then the identify slide, then the seal GIF, whose GifReadyListener
 * timer swaps in the static stamp. fillCardInfo relies on the view fields that initView sets,
 * while onCreate runs initData before initView. The confirm button opens the main screen and
 * closes this one.
 */
package com.solritro.m77.component.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import api.UserQuery;

import com.apollographql.apollo.api.Response;
import com.bumptech.glide.Glide;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.util.ViewUtil;

import unnamed.ApolloManager;
import unnamed.ToastHelper2;
import unnamed.UserSession;

public class IdentityCardActivity extends BaseActivity {

    /**
     * The user's exId, read from the session; it is used only to build the user query.
     */
    public String exId;

    public UserInfo userInfo;
    public View identifyLayout,
            cardBagBak,
            infoLayout;

    public ImageView stampImage, sealAnimation;
    public ImageView babyImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_card2);

        initData();
        initView();
    }

    public void initData() {
        // Without a session user no query is made, so the card is never filled.
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }

        exId = userInfo.getExId();

        // A null or empty exId only shows a toast and skips the query.
        if (TextUtils.isEmpty(exId)) {
            ToastHelper2.showToast("缺少ID,请先登录");
        } else {
            queryUser(exId);
        }
    }

    @Override
    public void initView() {
        infoLayout = findViewById(R.id.layoutInfor);
        cardBagBak = findViewById(R.id.igvCardBagBak);
        identifyLayout = findViewById(R.id.layoutIdentify);
        stampImage = findViewById(R.id.igvStamp);
        sealAnimation = findViewById(R.id.igvSealAnimation);
        babyImage = findViewById(R.id.identity_baby);

        // Confirm leaves through goToMain at whatever stage the animations are in.
        findViewById(R.id.identity_sure).setOnClickListener(view -> goToMain());
    }

    public final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes this activity, so Back from the main screen does not return to the
        // card.
        finish();
    }

    public final void fillCardInfo() {
        ((TextView) findViewById(R.id.identity_birthday)).setText(userInfo.getInAppBirthdayInIso());
        ((TextView) findViewById(R.id.identity_job)).setText(userInfo.getLocalizedInAppJob());
        ((TextView) findViewById(R.id.identity_name)).setText(userInfo.getScreenName());
        ((TextView) findViewById(R.id.identity_zodiac)).setText(userInfo.getLocalizedInAppZodiacSign());

        // The font is applied from the decor view down, after the texts are set.
        ViewUtil.applyFontRecursively(getWindow().getDecorView(), "font/HappyFont.ttf");

        final ImageView sex = findViewById(R.id.identity_sex);
        // Any value other than MALE or FEMALE shows the no-sex icon.
        switch (userInfo.getInAppSex()) {
            case MALE:
                sex.setImageResource(R.mipmap.identity_male);
                break;
            case FEMALE:
                sex.setImageResource(R.mipmap.identity_female);
                break;
            default:
                sex.setImageResource(R.mipmap.identity_nosex);
        }

        Glide.with(this).load(userInfo.getAvatar().getUrl()).into(babyImage);

        // Start state: the info block is visible and the identify block stays hidden until the
        // first slide ends.
        infoLayout.setVisibility(View.VISIBLE);
        identifyLayout.setVisibility(View.GONE);
        //这个动画执行完后,卡片的印章才会开始
        Animation identifyAnim = AnimationUtils.loadAnimation(this, R.anim.identify_up_anim);
        identifyAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //印章. 先设置显示印章动画.
                sealAnimation.setVisibility(View.VISIBLE);
                // The listener calls onFinished about 1.2 times one GIF pass after the GIF is
                // ready, for example 480 ms for a 400 ms GIF.
                loadImageThen(R.mipmap.seal_stamp, sealAnimation, new StampCallback() {
                    @Override
                    public void onFinished() {
                        //动画显示完毕后,然后切换到图片
                        sealAnimation.setVisibility(View.GONE);
                        stampImage.setVisibility(View.VISIBLE);
                        stampImage.setImageResource(R.mipmap.card_stamp);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //这个动画执行完后,才会显示卡包的动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.identify_up_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 文字动画完 显示卡包动画
                infoLayout.setVisibility(View.VISIBLE);
                identifyLayout.setVisibility(View.VISIBLE);
                cardBagBak.setVisibility(View.VISIBLE);
                // The static stamp is hidden here so it appears only after the seal GIF finishes.
                stampImage.setVisibility(View.GONE);
                identifyLayout.startAnimation(identifyAnim);
            }
        });

        infoLayout.startAnimation(animation);
    }

    public interface StampCallback {
        void onFinished();
    }

    /**
     * asGif makes Glide decode a GifDrawable, so GifReadyListener can read its frame delays. path
     * is the Glide model, here a mipmap id.
     */
    public final void loadImageThen(Object path, ImageView imageView, StampCallback stampCallback) {
        Glide.with(this)
                .asGif()
                .load(path)
                .listener(new GifReadyListener(this, imageView, stampCallback))
                .into(imageView);
    }

    /**
     * 获取用户
     *
     * @param exId
     */
    public final void queryUser(String exId) {
        // The result comes back through userQueryCallback.
        UserQuery userQuery = UserQuery.builder().exId(exId).build();
        ApolloManager.getInstance().query(userQuery, userQueryCallback);
    }

    /**
     * On success, replaces the session user and rereads it so the card shows server data. With an
     * error answer, no data or no user, nothing is drawn.
     */
    public ApolloManager.Callback<UserQuery.Data> userQueryCallback = new ApolloManager.Callback<UserQuery.Data>() {
        @Override
        public void onResult(Response<UserQuery.Data> response, Throwable e) {
            UserQuery.Data data = response != null ? response.data() : null;
            if (data != null && data.user() != null) {
                UserSession.getInstance().updateUser(data.user());
                // userInfo is read back from the session instead of taken from data.user(), so
                // fillCardInfo works on the session's UserInfo.
                userInfo = UserSession.getInstance().getUserInfo();
                // This check keeps fillCardInfo from touching views or starting Glide loads on an
                // activity that is finishing or destroyed.
                if (!IdentityCardActivity.this.isFinishing() && !IdentityCardActivity.this.isDestroyed()) {
                    fillCardInfo();
                }
            }
        }
    };
}
