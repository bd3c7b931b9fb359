/*
 * Lets the signed-in user delete their account. Tapping tvConfirm opens a confirmation dialog, and
 * only its positive button calls deregisterAccount. That method sends a DeregisterMutation on the
 * io scheduler and handles the reply on the main thread. On a valid reply it logs the session out,
 * opens the login screen through navigateToLogin and finishes the other activities. ivClose just
 * closes the screen without any request.
 */
package com.solritro.m77.component.mine.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import api.DeregisterMutation;

import com.blankj.utilcode.util.ActivityUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.login.LoginRegisterActivity;
import com.solritro.m77.component.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApolloManager;
import unnamed.ApiPageLoader;
import unnamed.UserSession;

public class CloseAccountActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_account);

        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            new AlertDialog.Builder(CloseAccountActivity.this)
                    .setMessage("是否确定注销M77账号？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        // The request is sent only after the dialog is dismissed, so the loading
                        // indicator is not shown beneath it.
                        deregisterAccount(v);
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        });

    }

    public final void deregisterAccount(View view) {
        getProgress().showLoading("注销账号中");

        DeregisterMutation deregisterMutation = DeregisterMutation.builder().build();
        // The network call runs on io, and the results come back on the main thread because both
        // callbacks update the progress UI.
        getCompositeDisposable().add(ApolloManager.getInstance().mutate(deregisterMutation)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ApiPageLoader.isResponseValid(response)) {
                        getProgress().showSuccess("注销成功");
                        // The session is cleared before the login screen opens. startActivity
                        // comes before finishOtherActivities, so LoginRegisterActivity, the one
                        // class that call spares, is the screen kept.
                        UserSession.getInstance().logout();
                        navigateToLogin();
                        ActivityUtils.finishOtherActivities(LoginRegisterActivity.class);
                    } else {
                        // A reply that arrives but fails isResponseValid shows a fixed message,
                        // while a transport error shows the exception's own message.
                        getProgress().showError("注销失败");
                    }
                }, e -> getProgress().showError(e.getMessage())));
    }

    public final void navigateToLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginRegisterActivity.class);
        startActivity(intent);
        // Both the holder and what it holds are null-checked, so a main screen that is already
        // gone is skipped.
        if (MainActivity.instance != null && MainActivity.instance.get() != null) {
            MainActivity.instance.get().finish();
        }
    }

}
