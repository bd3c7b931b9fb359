package unnamed;

import com.solritro.m77.configuration.FeatureSwitchesConfigurations;
import com.solritro.m77.configuration.M77PostFeedConfig;
import com.solritro.m77.configuration.StaticUrlsConfigurations;

/**
 * Applies the configuration that comes with a login (LoginMutation's configuration): the static
 * URLs, the feature switches and the feed channels, stored the same way ConfigurationService
 * stores the fetched configuration. A null configuration, or a null part of it, changes nothing.
 */
public final class PostLoginHandler {
    private PostLoginHandler() {
    }

    public static void handle(LoginMutation.Configuration2 configuration) {
        if (configuration == null) {
            return;
        }

        LoginMutation.AppStaticUrls urls = configuration.appStaticUrls();
        if (urls != null) {
            StaticUrlsConfigurations.StaticUrl staticUrl = StaticUrlsConfigurations.getInstance().getStaticUrl();
            staticUrl.setAccelerationGuidance(urls.accelerationGuidence());
            staticUrl.setExperienceGuide(urls.experienceGuide());
            staticUrl.setUserPrivacyAgreement(urls.userPrivacyAgreement());
            staticUrl.setUserServiceAgreement(urls.userServiceAgreement());
            staticUrl.setValidRegions(urls.validRegions());
            StaticUrlsConfigurations.getInstance().saveStaticUrls();
        }

        if (configuration.featureSwitches() != null) {
            ServerConfig config = ConfigStore.get();
            config.recommendedTabForTopics = configuration.featureSwitches().useRecommandedTabAsDefaultForTopics();
            config.recommendedTabForFeeds = configuration.featureSwitches().useRecommandedTabAsDefaultForFeeds();
            ConfigStore.save(config);
            FeatureSwitchesConfigurations.save(GsonCache.getDefaultGson().toJson(configuration.featureSwitches()));
        }

        if (configuration.page() != null) {
            M77PostFeedConfig.getInstance().parseChannels(configuration.page().postFeedConfig());
        }
    }
}
