/*
 * Builds a log record for one ad under the YUYAN pool type, keeping its image, landing and
 * deeplink URLs plus the report URLs the caller picks.
 */
package com.solritro.m77.component.ads.yuyan;

import androidx.annotation.Keep;

import com.solritro.m77.component.ads.AdLogData;
import com.solritro.m77.component.ads.AdPoolType;

import java.util.List;

@Keep
public class YuyanAdLogData extends AdLogData {

    public final List<String> imageUrls;
    public final String landingUrl;
    public final List<String> reportUrls;
    public final String deeplinkUrl;

    /**
     * Copies references, not lists: later changes inside the ad's image list show here, but a
     * later setImageUrls on the ad does not.
     */
    public YuyanAdLogData(final YuyanAd ad, final List<String> reportUrls) {
        super(AdPoolType.YUYAN);
        this.imageUrls = ad.getImageUrls();
        this.landingUrl = ad.getLandingUrl();
        this.deeplinkUrl = ad.getDeeplinkUrl();
        this.reportUrls = reportUrls;
    }

}
