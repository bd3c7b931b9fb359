/*
 * Builds the log record for an ad from the M77 pool, keeping its type and only the media URLs that
 * match that type.
 */
package com.solritro.m77.component.ads.m77;

import androidx.annotation.Keep;

import api.type.AdType;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.component.ads.AdLogData;
import com.solritro.m77.component.ads.AdPoolType;

import java.util.List;

import unnamed.M77AdResponse;

@Keep
public class M77AdLogData extends AdLogData {
    public final AdType type;
    public final List<String> adImageUrls;
    public final List<String> adVideoUrls;

    public M77AdLogData(M77AdResponse adResponse) {
        super(AdPoolType.M77);
        type = adResponse.getType();
        // Both final lists are assigned on every branch: IMAGE fills only image URLs, VIDEO only
        // video URLs, and any other type leaves both empty. Guava's toList and ImmutableList.of
        // yield immutable lists.
        switch (type) {
            case IMAGE:
                adImageUrls = FluentIterable.from(adResponse.getImages())
                        .transform(image -> image.image().url())
                        .toList();
                adVideoUrls = ImmutableList.of();
                break;
            case VIDEO:
                adImageUrls = ImmutableList.of();
                adVideoUrls = FluentIterable.from(adResponse.getVideos())
                        .transform(video -> video.video().url())
                        .toList();
                break;
            default:
                adImageUrls = ImmutableList.of();
                adVideoUrls = ImmutableList.of();
                break;
        }
    }
}
