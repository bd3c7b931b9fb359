package unnamed;

import api.UserMutation;
import api.type.AppUserValuesInput;
import api.type.NotificationSettingsInput;
import api.type.SettingsInput;
import api.type.SoundSettingsInput;

import com.apollographql.apollo.api.Response;
import com.solritro.m77.configuration.UserInfo;

/**
 * Saves the user's settings (icon, notifications, sound, mentions) on the server with UserMutation;
 * the returned user goes into the session, then the callback runs (on the main thread, where ApolloManager delivers). A failed
 * save leaves the session unchanged and the callback is not called.
 */
public class UserSettingsUpdater {

    public static void update(UserInfo.Settings settings, Runnable onUpdated) {
        SettingsInput input = SettingsInput.builder()
                .iconSetting(settings.getIconSetting())
                .mentionFromOthersEnabled(settings.isMentionFromOtherEnabled())
                .notificationSettings(NotificationSettingsInput.builder()
                        .allNotificationEnabled(settings.isAllNotificationEnabled())
                        .vipRelatedNotificationOnlyEnabled(settings.isVipRelatedNotificationOnlyEnabled())
                        .build())
                .soundSettings(SoundSettingsInput.builder()
                        .soundEnabled(settings.isSoundEnabled())
                        .vibrationEnabled(settings.isVibrationEnabled())
                        .build())
                .build();
        UserMutation mutation = UserMutation.builder()
                .user(AppUserValuesInput.builder().settings(input).build())
                .build();
        ApolloManager.getInstance().mutate(mutation, new ApolloManager.Callback<UserMutation.Data>() {
            @Override
            public void onResult(Response<UserMutation.Data> response, Throwable throwable) {
                if (throwable != null || response == null || response.hasErrors()
                        || response.data() == null || response.data().user() == null) {
                    return;
                }
                UserSession.getInstance().applyMutation(response.data().user());
                if (onUpdated != null) {
                    onUpdated.run();
                }
            }
        });
    }
}
