/*
 * Reads integer settings from RemoteConfig and uses fixed defaults whenever a setting reads as 0.
 * The report frequency falls back to 100, and also returns 100 while PathUtil has no context yet.
 * The HTTP retry count falls back to 2.
 */
package unnamed;

public class BusinessConfig {

    public static int getReportFrequency(String scene) {
        if (PathUtil.getContext() == null) {
            return 100;
        }
        RemoteConfig service = RemoteConfig.getInstance(PathUtil.getContext(), scene);
        int frequency = service.getInt("Common_BusinessReportFrequency");
        // A stored 0 can't be told apart from an unset key, so 0 is never returned.
        if (frequency == 0) {
            frequency = 100;
        }
        return frequency;
    }

    public static int getHttpRetryCount() {
        RemoteConfig configService = RemoteConfig.getInstance(PathUtil.getContext(), null);
        int retryCount = configService.getInt("Common_HttpRetryCount");
        if (retryCount == 0) {
            retryCount = 2;
        }
        return retryCount;
    }
}
