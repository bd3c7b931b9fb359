package unnamed;

import com.solritro.m77.configuration.FeatureSwitchesConfigurations;

/**
 * Whether links typed or pasted into a post are matched on the server (MatchLinkQuery) and sent
 * as their rich-format markup: the server's feature switch "hyperlinkEnabled"; off while no
 * switches are saved.
 */
public class LinkMatchSwitch {

    public static boolean isEnabled() {
        return FeatureSwitchesConfigurations.get().transform(config -> config.isEnabled("hyperlinkEnabled")).or(false);
    }
}
