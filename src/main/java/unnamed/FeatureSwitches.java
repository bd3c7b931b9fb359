package unnamed;

import com.solritro.m77.configuration.FeatureSwitchesConfigurations;

/**
 * Reads one server feature switch (configuration query, saved by ConfigurationService); false
 * while none are saved.
 */
public class FeatureSwitches {

    public static boolean isEnabled(String key) {
        return FeatureSwitchesConfigurations.get().transform(config -> config.isEnabled(key)).or(false);
    }
}
