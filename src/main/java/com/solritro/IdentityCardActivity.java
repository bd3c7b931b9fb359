/*
 * Shows the signed-in user's identity card. initData reads the stored user and, when it has an
 * exid, queries the profile. The callback replaces the cached user with the fetched fields and
 * fills the card, choosing the gender icon and default avatar from the sex value. The begin button
 * opens the home screen and closes this one.
 */
package com.solritro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solritro.home.HomeActivity;
import com.solritro.util.ViewUtil;

import unnamed.ApiCallbacks;
import unnamed.PaginatedCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.ImageLoader;
import unnamed.UserInfo;
import unnamed.ToastUtil;
import unnamed.UserProfileQuery;

public class IdentityCardActivity extends BaseActivity {

    private ImageView avatarView;
    private UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_card);
        initData();
        initViews();
    }

    @Override
    protected void initViews() {
        avatarView = (ImageView) findViewById(R.id.avatar);
        TextView submitButton = (TextView) findViewById(R.id.begin);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHome();
            }
        });
    }

    @Override
    protected void initData() {
        // Only exid is used from the stored user, since preferences keep no more than exid and
        // name; the other fields come from the query.
        userInfo = getApp().loadUserInfo();
        if (userInfo == null) return;

        String exid = userInfo.exid;
        // Without an exid no query runs, and the card keeps its empty texts.
        if (TextUtils.isEmpty(exid)) {
            ToastUtil.show("缺少ID,请先登陆");
        } else {
            loadIdentityCard(exid);
        }
    }

    private void loadIdentityCard(String exid) {
        executeQuery(UserProfileQuery.builder()
                .exid(exid)
                .build(), queryCallback);
    }

    private void showIdentity() {
        TextView birthday = (TextView) findViewById(R.id.birthday_text);
        birthday.setText(userInfo.birthday);
        TextView location = (TextView) findViewById(R.id.location_text);
        location.setText(userInfo.location);
        TextView name = (TextView) findViewById(R.id.name_text);
        name.setText(userInfo.name);
        TextView description = (TextView) findViewById(R.id.description_text);
        description.setText(userInfo.description);

        // Runs after the texts are set, and reaches every view under the window's decor view.
        ViewUtil.applyFontRecursively(getWindow().getDecorView(), "font/HappyFont.ttf");

        ImageView genderIcon = (ImageView) findViewById(R.id.gender_icon);
        // FEMALE and MALE pick the matching icon and default avatar; any other value falls through
        // to the confidential pair.
        if (userInfo.sex.equals("FEMALE")) {
            genderIcon.setImageResource(R.drawable.ic_female);
            ImageLoader.with(this)
                    .newRequest()
                    .load(R.drawable.female_default)
                    .into(avatarView);
        } else if (userInfo.sex.equals("MALE")) {
            genderIcon.setImageResource(R.drawable.ic_male);
            ImageLoader.with(this)
                    .newRequest()
                    .load(R.drawable.male_default)
                    .into(avatarView);
        } else {
            genderIcon.setImageResource(R.drawable.ic_confidential);
            ImageLoader.with(this)
                    .newRequest()
                    .load(R.drawable.confidential_default)
                    .into(avatarView);
        }
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes this card, so going back from the home screen does not return here.
        finish();
    }

    private ApiCallbacks.ResultCallback queryCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<UserProfileQuery.Data>() {
        @Override
        public void onResponse(ApiResponse<UserProfileQuery.Data> response) {
            UserProfileQuery.Data data = response.data();
            if (data == null || data.user() == null) return;

            // A new object replaces the one loaded from preferences, and showIdentity reads only
            // the fields set here.
            userInfo = new UserInfo();
            userInfo.birthday = data.user().birthday();
            userInfo.region = data.user().region();
            userInfo.sex = data.user().sex().name();
            userInfo.name = data.user().name();
            userInfo.description = data.user().description();
            userInfo.location = data.user().location();
            showIdentity();
        }

        @Override
        public void onFailure(ApiException e) {
            // The error message is shown on the UI thread, and the card stays empty.
            runOnUiThread(() -> showError(e));
        }

        private void showError(ApiException e) {
            ToastUtil.show(e.getMessage());
        }
    }, handler);
}
