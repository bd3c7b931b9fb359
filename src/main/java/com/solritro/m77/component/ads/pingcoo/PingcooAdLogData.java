/*
 * Copies the identifying fields of a PingcooAd into a log record tagged with the PINGCOO pool.
 */
package com.solritro.m77.component.ads.pingcoo;

import androidx.annotation.Keep;

import com.solritro.m77.component.ads.AdLogData;
import com.solritro.m77.component.ads.AdPoolType;

@Keep
public class PingcooAdLogData extends AdLogData {
    public final String adId;
    public final String adTitle;
    public final int adType;
    public final String slotId;
    public final String deeplink;
    public final String mediaFile;

    public PingcooAdLogData(PingcooAd adDisplayEntity) {
        super(AdPoolType.PINGCOO);
        adId = adDisplayEntity.getAdId();
        // fetchTitle returns the ad's title field, so this equals getAdTitle.
        adTitle = adDisplayEntity.fetchTitle();
        // adType holds the ad's actionType, not its mediaType string.
        adType = adDisplayEntity.getActionType();
        slotId = adDisplayEntity.getSlotId();
        deeplink = adDisplayEntity.getDeeplink();
        mediaFile = adDisplayEntity.getMediaFile();
    }
}
