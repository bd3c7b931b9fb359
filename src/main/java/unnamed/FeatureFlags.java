package unnamed;

/**
 * Named server feature switches (ConfigurationQuery featureSwitches, saved by
 * ConfigurationService); false while none are saved.
 */
public class FeatureFlags {

    public static boolean isBillboardEnabled() {
        return FeatureSwitches.isEnabled("billboardEnable");
    }

    public static boolean isIconSettingEnabled() {
        return FeatureSwitches.isEnabled("iconSettingEnable");
    }
}
