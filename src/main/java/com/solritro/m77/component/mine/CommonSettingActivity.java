/*
 * Edits the current user's notification switches, push mode and local cache. The settings field
 * starts as the session's settings, and the three switches write into it directly. Each switch or
 * push-mode change then goes through syncNotificationSettings, which passes the settings to
 * UserSettingsUpdater. In its completion callback it rereads the session settings and rebinds push
 * tags. Two rows act as mutually exclusive choices, all notifications or VIP-related only, and
 * tapping the selected choice clears both. The screen first draws from the cached session
 * settings, then loadUser fetches the user again and redraws from the fresh settings.
 */
package com.solritro.m77.component.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import api.UserQuery;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.configuration.UserInfo;

import unnamed.PushManager;
import unnamed.CacheHelper;
import unnamed.UserSettingsUpdater;
import unnamed.UserSession;
import unnamed.ToastHelper2;
import unnamed.NimHelper;
import unnamed.ApolloManager;

public class CommonSettingActivity extends BaseActivity implements View.OnClickListener {

    public Switch vibrationSwitch;
    public Switch soundSwitch;
    public Switch mentionSwitch;
    public TextView cacheText;
    public ImageView vipIcon;
    public ImageView allNoticeIcon;
    /**
     * Working settings object; it is replaced, not mutated, from UserSession in the sync callback
     * and in loadUser.
     */
    public UserInfo.Settings settings;


    /**
     * After the update completes, push tags follow the mode. With all enabled, bindAccount gets
     * "allNotificationEnabled" and the VIP tag is unbound; with VIP-only, the reverse happens;
     * with neither, no tag is bound or unbound. PushManager.initTags runs in every case.
     */
    public final void syncNotificationSettings() {
        UserSettingsUpdater.update(settings, () -> {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            settings = userInfo.getSettings();
            if (settings.isAllNotificationEnabled()) {
                PushManager.getInstance().unbindTags(new String[]{"vipRelatedNotificationOnlyEnabled"});
                PushManager.getInstance().bindAccount("allNotificationEnabled");
            } else if (settings.isVipRelatedNotificationOnlyEnabled()) {
                PushManager.getInstance().unbindTags(new String[]{"allNotificationEnabled"});
                PushManager.getInstance().bindAccount("vipRelatedNotificationOnlyEnabled");
            }
            PushManager.initTags();
        });
    }

    /**
     * Only copies the model into the views. Once the switch listeners exist, as when loadUser
     * calls this, setChecked fires them for any value that changed, which writes the value back
     * and runs syncNotificationSettings.
     */
    public final void refreshSwitches() {
        vibrationSwitch.setChecked(settings.isVibrationEnabled());
        soundSwitch.setChecked(settings.isSoundEnabled());
        mentionSwitch.setChecked(settings.isMentionFromOtherEnabled());
        allNoticeIcon.setVisibility(settings.isAllNotificationEnabled() ? View.VISIBLE : View.GONE);
        vipIcon.setVisibility(settings.isVipRelatedNotificationOnlyEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.toolbar);
        titleBar.setNavigationIcon(R.mipmap.ic_nav_back);
        titleBar.setTitle("通用设置");
        super.initView();
        vibrationSwitch = findViewById(R.id.swhVibarate);
        soundSwitch = findViewById(R.id.swhSoundEffect);
        mentionSwitch = findViewById(R.id.swAtEnable);
        vipIcon = findViewById(R.id.igvJustVip);
        allNoticeIcon = findViewById(R.id.igvRevAll);
        cacheText = findViewById(R.id.txtSumCatch);
        findViewById(R.id.rl_revall).setOnClickListener(this);
        findViewById(R.id.rl_justvip).setOnClickListener(this);
        findViewById(R.id.rl_clearcatch_setting).setOnClickListener(this);
        // Runs before the switch listeners are attached, so these first setChecked calls do not
        // trigger a sync.
        refreshSwitches();
        // Vibration and sound are also applied to NimHelper at once; the mention switch only
        // updates settings before syncing.
        vibrationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            settings.setVibrationEnabled(buttonView.isChecked());
            NimHelper.setVibrate(buttonView.isChecked());
            syncNotificationSettings();
        });
        soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            settings.setSoundEnabled(buttonView.isChecked());
            NimHelper.setRing(buttonView.isChecked());
            syncNotificationSettings();
        });
        mentionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            settings.setMentionFromOtherEnabled(buttonView.isChecked());
            syncNotificationSettings();
        });
        cacheText.setText(CacheHelper.getCacheSize(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_revall:
                // A row counts as selected only when both its flag is set and its icon is visible.
                // Tapping the selected row turns both modes off; otherwise this row selects
                // all-notifications and clears VIP-only. For example, from VIP-only a tap here
                // gives all=true and vip=false.
                if (settings.isAllNotificationEnabled() && allNoticeIcon.getVisibility() == View.VISIBLE) {
                    vipIcon.setVisibility(View.GONE);
                    allNoticeIcon.setVisibility(View.GONE);
                    settings.setAllNotificationEnabled(false);
                    settings.setVipRelatedNotificationOnlyEnabled(false);
                } else {
                    vipIcon.setVisibility(View.GONE);
                    allNoticeIcon.setVisibility(View.VISIBLE);
                    settings.setAllNotificationEnabled(true);
                    settings.setVipRelatedNotificationOnlyEnabled(false);
                }
                syncNotificationSettings();
                // In this row toggleMixPush(true) runs in both branches, while the VIP row calls
                // it only when selecting.
                NimHelper.toggleMixPush(true);
                break;
            case R.id.rl_justvip:
                if (settings.isVipRelatedNotificationOnlyEnabled() && vipIcon.getVisibility() == View.VISIBLE) {
                    vipIcon.setVisibility(View.GONE);
                    allNoticeIcon.setVisibility(View.GONE);
                    settings.setAllNotificationEnabled(false);
                    settings.setVipRelatedNotificationOnlyEnabled(false);
                } else {
                    vipIcon.setVisibility(View.VISIBLE);
                    allNoticeIcon.setVisibility(View.GONE);
                    settings.setAllNotificationEnabled(false);
                    settings.setVipRelatedNotificationOnlyEnabled(true);
                    NimHelper.toggleMixPush(true);
                }
                syncNotificationSettings();
                break;
            case R.id.rl_clearcatch_setting:
                CacheHelper.clearCache(this);
                // Only the size lookup after clearing is wrapped, and the success toast is shown
                // whether or not that lookup succeeds.
                try {
                    cacheText.setText(CacheHelper.getCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastHelper2.showToast("清除成功");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_setting);
        settings = UserSession.getInstance().getUserInfo().getSettings();
        initView();
        loadUser(UserSession.getInstance().getUserInfo().getExId());
    }

    /**
     * Fetches the user again from the server; if there is an error or the data is missing, the
     * screen keeps showing the cached settings without any message.
     */
    public final void loadUser(String exId) {
        UserQuery userQuery = UserQuery.builder().exId(exId).build();
        ApolloManager.getInstance().query(userQuery, (response, e) -> {
            if (e == null && response != null) {
                UserQuery.Data data = response.data();
                if (data != null && data.user() != null) {
                    UserSession.getInstance().updateUser(data.user());
                    // The settings are reread from the session after updateUser, not taken from
                    // data.user(), so the field matches what UserSession holds.
                    settings = UserSession.getInstance().getUserInfo().getSettings();
                    refreshSwitches();
                }
            }
        });
    }
}
