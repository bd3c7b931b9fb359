package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import api.type.IconSetting;

import com.google.common.collect.ImmutableList;
import com.solritro.m77.configuration.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches the launcher icon by enabling one activity alias and disabling the others.
 * ACTIVITY_ALIASES, ICON_SETTINGS and ICON_LABELS are parallel lists, so one index names the same
 * icon in all three. syncLauncherIcon maps the user's stored IconSetting to that index and passes
 * it to switchToIcon, which splits the aliases into one to enable and the rest to disable and
 * hands them to updateLauncherComponents.
 */
public class LauncherIconManager {
    public static final ImmutableList<String> ACTIVITY_ALIASES =
            ImmutableList.of("com.solritro.m77.LaunchActivityBaby",
                    "com.solritro.m77.LaunchActivityM77",
                    "com.solritro.m77.LaunchActivityChu");

    public static final ImmutableList<IconSetting> ICON_SETTINGS =
            ImmutableList.of(IconSetting.BABY, IconSetting.M77, IconSetting.BUBBLE_CHU);

    public static final ImmutableList<String> ICON_LABELS =
            ImmutableList.of("Baby", "M77", "Bubble Chu");

    /**
     * 判断 activity 是否已开启
     */
    public static boolean isComponentEnabled(Activity activity, String activityAlias) {
        ComponentName componentName = new ComponentName(activity.getBaseContext(), activityAlias);
        // Only an explicit ENABLED state counts; an alias still in its default state reads as not
        // enabled, so switchToIcon goes on to set it.
        return activity.getApplicationContext().getPackageManager().getComponentEnabledSetting(componentName) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    public static boolean switchToIcon(Activity activity, int position) {
        // 点击的那个 activity 名称
        String activityEnabled = ACTIVITY_ALIASES.get(position);

        // Returns false with no change when the chosen alias is already enabled; a position
        // outside 0..2 makes the list lookup above throw.
        if (isComponentEnabled(activity, activityEnabled)) {
            return false;
        }

        List<String> disabledActivities = new ArrayList<>();
        // 获取所有需要关闭的
        for (int i = 0; i < ACTIVITY_ALIASES.size(); i++) {
            // Every other alias is disabled, for example positions 0 and 2 when position is 1.
            if (i != position) {
                disabledActivities.add(ACTIVITY_ALIASES.get(i));
            }
        }

        updateLauncherComponents(activity, activityEnabled, disabledActivities);

        return true;
    }

    /**
     * 开启指定的入口 activity，关闭其余入口 activity
     */
    public static void updateLauncherComponents(Activity activity,
                                                String enabledComponentClass, List<String> disabledComponentClasses) {
        LauncherComponentSwitcher.Builder builder = new LauncherComponentSwitcher.Builder(activity);
        builder.setEnabledComponent(enabledComponentClass);
        builder.setDisabledComponents(disabledComponentClasses);
        builder.setPackageName("com.solritro.m77");
        builder.build().apply();
    }

    public static void syncLauncherIcon(Activity activity) {
        UserInfo info = UserSession.getInstance().getUserInfo();
        for (int i = 0; i < ICON_SETTINGS.size(); i++) {
            // If no entry equals the stored setting, the loop ends without switching anything.
            if (info.getSettings().getIconSetting() == ICON_SETTINGS.get(i)) {
                switchToIcon(activity, i);
                break;
            }
        }
    }
}
