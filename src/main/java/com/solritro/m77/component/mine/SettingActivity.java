/*
 * Settings screen: onClick sends row clicks to other setting screens, feedback, the update check,
 * a rating dialog or logout, and an expandable section lets the user pick a launcher icon.
 * Selecting an icon switches it through LauncherIconManager, saves it to the user settings, logs
 * it and highlights it. It then shows a progress dialog the user cannot cancel, which tickRunnable
 * advances every 100 ms. settings is loaded in onCreate before initView, which needs it to
 * highlight the current icon. onResume refreshes the push switches and the push row, and onStop
 * dismisses the dialog and stops the ticker.
 */
package com.solritro.m77.component.mine;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.login.LoginRegisterActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.log.IconSettingLogData;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.service.CheckUpdateService;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.Analytics;
import unnamed.AppUtils2;
import unnamed.ConfigStore;
import unnamed.FeatureFlags;
import unnamed.IconProgressDialog;
import unnamed.LauncherIconManager;
import unnamed.LogManager;
import unnamed.PushSettings;
import unnamed.UserSession;
import unnamed.UserSettingsUpdater;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View ids of the selectable icons. Index i here, in iconLogNames, and in
     * LauncherIconManager.ICON_SETTINGS and ICON_LABELS refers to the same icon, since selectIcon
     * and highlightIcon use one index for all of them.
     */
    public static final int[] iconIds = {R.id.ivBaby, R.id.ivM77, R.id.ivChu};
    public static final ImmutableList<String> iconLogNames = ImmutableList.of(
           "click_baby_icon", "click_m77_icon", "click_bubble_chu_icon"
    );

    /**
     * Replaced by the session's copy after each save that selectIcon starts.
     */
    public UserInfo.Settings settings;

    // Picture icons

    public TextView iconNameText;
    public View iconsLayout;
    public ImageView iconArrow;
    /**
     * Whether the icon section is open; it is flipped before each expand or collapse animation
     * starts.
     */
    public boolean iconsExpanded;
    /**
     * Expanded height of the icon section: 55 dp in pixels.
     */
    public int iconsHeight;

    /**
     * Tick count that drives the icon dialog's progress; reset to 0 on each selection.
     */
    public int clickCount;
    public IconProgressDialog iconDialog;

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("设置");
        iconsExpanded = false;
        iconsHeight = AutoSizeUtils.dp2px(this, 55);
        iconNameText = findViewById(R.id.tvIconName);
        iconsLayout = findViewById(R.id.layoutIcons);
        iconArrow = findViewById(R.id.ivIconArrow);
        ((TextView) findViewById(R.id.setting_version)).setText("当前版本：2.3.10");
        ((TextView) findViewById(R.id.tvPhoneNumber)).setText(
            UserSession.getInstance().getUserInfo().getRedactedPhoneNumber());
        // Toggles the icon section. Expanding makes it visible first, then grows its height from 0
        // to iconsHeight and rotates the arrow from 0 to 90 degrees over 300 ms; collapsing runs
        // the reverse. Each direction logs its own analytics event.
        findViewById(R.id.layoutIconSetting).setOnClickListener(v -> {
            iconsExpanded = !iconsExpanded;
            float from, to;
            int startHeight, endHeight;
            if (iconsExpanded) {
                from = 0;
                to = 90;
                startHeight = 0;
                endHeight = iconsHeight;

                LogEvent logEvent = Analytics.getInstance().createEvent("click_unfold_change_theme_icon",
                    new IconSettingLogData("setting_page"));
                LogManager.getInstance().log(logEvent);

                iconsLayout.setVisibility(View.VISIBLE);
            } else {
                from = 90;
                to = 0;
                startHeight = iconsHeight;
                endHeight = 0;

                LogEvent logEvent = Analytics.getInstance().createEvent("click_fold_change_theme_icon",
                    new IconSettingLogData("setting_page"));
                LogManager.getInstance().log(logEvent);
            }
            ValueAnimator collapseAnimator = ValueAnimator.ofInt(startHeight, endHeight);
            collapseAnimator.setDuration(300);
            collapseAnimator.setTarget(iconsLayout);
            collapseAnimator.start();
            collapseAnimator.addUpdateListener(animation -> {

                // The animated value is an Integer from ofInt and is turned into an int through
                // its string form.
                int value = Integer.valueOf("" + animation.getAnimatedValue());
                // The section is hidden only when the height reaches 0 while iconsExpanded is
                // false, so it is not hidden while an expand is requested.
                if (!iconsExpanded && value == 0) {
                    iconsLayout.setVisibility(View.GONE);
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconsLayout.getLayoutParams();
                params.height = value;
                iconsLayout.setLayoutParams(params);

            });
            ValueAnimator arrowAnim = ObjectAnimator.ofFloat(iconArrow, "rotation", from, to);
            arrowAnim.setDuration(300);
            arrowAnim.start();
        });
        findViewById(R.id.flPersonalSetting).setOnClickListener(this);
        findViewById(R.id.rl_comoon_setting).setOnClickListener(this);
        findViewById(R.id.rl_shield_setting).setOnClickListener(this);
        findViewById(R.id.rl_setting_push).setOnClickListener(this);
        findViewById(R.id.rl_setting_feedback).setOnClickListener(this);
        findViewById(R.id.rl_setting_beta).setOnClickListener(this);
        findViewById(R.id.rl_setting_about).setOnClickListener(this);
        findViewById(R.id.setting_logout).setOnClickListener(this);
        findViewById(R.id.rl_setting_rate).setOnClickListener(this);
        findViewById(R.id.rl_setting_update).setOnClickListener(this);
        findViewById(R.id.rl_setting_rate).setVisibility(View.GONE);
        for (int i = 0; i < iconIds.length; i++) {
            // Copied into an effectively final local so each lambda captures its own index.
            int index = i;
            findViewById(iconIds[i]).setOnClickListener(v -> selectIcon(index));
        }
        // Highlights the first entry of ICON_SETTINGS that equals the saved icon setting; if none
        // matches, no icon is highlighted.
        for (int i = 0; i < LauncherIconManager.ICON_SETTINGS.size(); i++) {
            if (settings.getIconSetting() == LauncherIconManager.ICON_SETTINGS.get(i)) {
                highlightIcon(i);
                break;
            }
        }
        View iconLayout = findViewById(R.id.layoutIconSetting);
        // With the feature flag off, both the toggle row and the icon section are hidden.
        if (FeatureFlags.isIconSettingEnabled()) {
            iconLayout.setVisibility(View.VISIBLE);
        } else {
            iconLayout.setVisibility(View.GONE);
            iconsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Loaded before initView, which reads it to highlight the current icon.
        settings = UserSession.getInstance().getUserInfo().getSettings();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != iconDialog) {
            iconDialog.dismiss();
            iconDialog = null;
        }
        // Removes any pending tick so tickRunnable does not run again after the dialog has been
        // dismissed.
        iconsLayout.removeCallbacks(tickRunnable);
    }

    /**
     * Sets the three switches from the stored push settings. The row leading to
     * PushSettingActivity is shown only when notifications are disabled for the app.
     */
    public void initData() {
        PushSettings pushSettings = ConfigStore.getPushSettings();

        Switch applauseSwitch = findViewById(R.id.switch_applause);
        applauseSwitch.setChecked(pushSettings.applause);
        Switch officialSwitch = findViewById(R.id.switch_official);
        officialSwitch.setChecked(pushSettings.official);
        Switch replySwitch = findViewById(R.id.switch_reply);
        replySwitch.setChecked(pushSettings.reply);
        if (AppUtils2.isNotificationEnabled(this)) {
            findViewById(R.id.rl_setting_push).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_setting_push).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes each registered row by view id; any other id falls to the default case and does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting_push:
                openPushSetting();
                break;
            case R.id.rl_shield_setting:
                openBlockList();
                break;
            case R.id.rl_setting_feedback:
                openFeedback();
                break;
            case R.id.flPersonalSetting:
                Intent intent = new Intent(this, PersonalSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting_rate:
                showRatingDialog();
                break;
            case R.id.rl_setting_update:
                CheckUpdateService.startCheckByUser(this);
                break;
            // The session is cleared first, then logout resets the icon and switches screens, and
            // this activity finishes last.
            case R.id.setting_logout:
                UserSession.getInstance().clearSession();
                logout();
                finish();
                break;
            case R.id.rl_setting_about:
                openAbout();
                break;
            case R.id.rl_setting_beta:
                openBetaPage();
                break;
            case R.id.rl_comoon_setting:
                openCommonSetting();
                break;
            default:
                break;
        }
    }

    public final void openFeedback() {
        Intent feedback = new Intent();
        feedback.setClass(this, FeedbackActivity.class);
        startActivity(feedback);
    }

    public final void openPushSetting() {
        Intent pushSetting = new Intent();
        pushSetting.setClass(this, PushSettingActivity.class);
        startActivity(pushSetting);
    }

    public final void openBlockList() {
        Intent blockList = new Intent();
        blockList.setClass(this, BlockListSettingActivity.class);
        startActivity(blockList);
    }

    public final void openAbout() {
        Intent about = new Intent();
        about.setClass(this, AboutActivity.class);
        startActivity(about);
    }

    /**
     * Passes the page address in "extra_target", the extra that ReadMeActivity loads.
     */
    public final void openBetaPage() {
        Intent betaIntent = new Intent();
        betaIntent.putExtra("extra_target", "https://cdn.example/agreement_non_disclosure.html");
        betaIntent.setClass(this, ReadMeActivity.class);
        startActivity(betaIntent);
    }

    public final void openCommonSetting() {
        Intent intent = new Intent();
        intent.setClass(this, CommonSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Resets the launcher icon to index 0 and opens the login screen. It also finishes
     * MainActivity through its static reference when that reference still holds an instance.
     */
    public final void logout() {
        LauncherIconManager.switchToIcon(this, 0);
        Intent intent = new Intent();
        intent.setClass(this, LoginRegisterActivity.class);
        startActivity(intent);

        if (MainActivity.instance != null && MainActivity.instance.get() != null) {
            MainActivity.instance.get().finish();
        }
    }

    /**
     * The positive button dismisses the dialog and opens the store listing; the negative button
     * dismisses it and opens feedback.
     */
    public final void showRatingDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("你喜欢M77吗？")
                .setPositiveButton("喜欢", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openMarket();
                    }
                })
                .setNegativeButton("不喜欢", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openFeedback();
                    }
                })
                .show();
    }

    /**
     * Opens the app's store listing through the market scheme. If no app handles that intent, the
     * ActivityNotFoundException is caught and the same listing is opened over http instead. The
     * flags open the store in its own document task and keep it out of the history.
     */
    public void openMarket() {
        Uri uri = Uri.parse("market://details?id=com.solritro.m77");

        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.solritro.m77")));
        }
    }

    /**
     * Does nothing when switchToIcon reports failure. On success the setting is saved through
     * UserSettingsUpdater, whose callback replaces settings with the session's copy. The choice is
     * then logged and highlighted, and a dialog that cannot be canceled or touched away is shown
     * while the counter runs.
     */
    public final void selectIcon(int which) {
        if (LauncherIconManager.switchToIcon(this, which)) {
            settings.setIconSetting(LauncherIconManager.ICON_SETTINGS.get(which));
            UserSettingsUpdater.update(settings, () -> {
                settings = UserSession.getInstance().getUserInfo().getSettings();
            });

            // iconLogNames has three entries, matching iconIds, so which must be 0 to 2 here.
            LogEvent logEvent = Analytics.getInstance().createEvent(iconLogNames.get(which),
                new IconSettingLogData("setting_page"));
            LogManager.getInstance().log(logEvent);

            highlightIcon(which);

            iconDialog = new IconProgressDialog(this);
            iconDialog.setCancelable(false);
            iconDialog.setCanceledOnTouchOutside(false);
            iconDialog.show();
            clickCount = 0;
            tickIconCounter();
        }
    }

    // Advances the dialog progress every 100 ms until it passes 100
    public final void tickIconCounter() {
        // Counting up from 0 at one tick per 100 ms, the dialog closes once the count reaches 101,
        // about 10 seconds after selection, and a toast follows.
        if (clickCount > 100) {
            ToastUtils.showShort("你已更改“M77”的图标");
            iconDialog.dismiss();
        } else {
            iconsLayout.postDelayed(tickRunnable, 100);
        }
    }

    /**
     * Each run bumps the counter, passes it to the dialog as progress, then lets tickIconCounter
     * decide whether to post itself again.
     */
    public Runnable tickRunnable = () -> {
        clickCount++;
        iconDialog.updateProgress(clickCount);
        tickIconCounter();
    };

    /**
     * Shows the label for which, gives that icon the selected background and gives every other
     * icon the normal one.
     */
    public final void highlightIcon(int which) {
        iconNameText.setText(LauncherIconManager.ICON_LABELS.get(which));
        for (int i = 0; i < iconIds.length; i++) {
            ImageView icon = findViewById(iconIds[i]);
            if (i == which) {
                icon.setBackgroundResource(R.drawable.shape_icon_sel);
            } else {
                icon.setBackgroundResource(R.drawable.shape_icon_nor);
            }
        }
    }
}
