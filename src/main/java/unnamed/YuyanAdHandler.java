/*
 * Shows and tracks ads of the YuyanAd type. Binding hides the view or holder unless the ad type is
 * "1", and for views also unless there are image URLs. A bound view gets a countdown whose
 * callback hides it, plus a touch listener. An impression fires one request per show URL and logs
 * a display event, at most once per ad object. A short tap cancels the countdown, fills
 * placeholders in the click URLs from the tap's coordinates and times, fires them, logs a click
 * and opens the deeplink or landing page.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.component.ads.yuyan.YuyanAd;
import com.solritro.m77.component.ads.yuyan.YuyanAdLogData;
import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.ScreenUtils;

public class YuyanAdHandler implements AdHandler {
    @Override
    public View.OnClickListener createClickListener(AdItem ad, int position) {
        // No click listener is given; taps are recognised by the listener from buildTouchListener.
        return null;
    }

    @Override
    public void bindView(final View itemView, final AdItem adItem) {
        // Made visible up front; each rejected case below sets it back to GONE.
        itemView.setVisibility(View.VISIBLE);

        // Started before the type checks, with a callback that hides the item view; it is passed
        // to the touch listener so that a tap can cancel it.
        final CountDownTimer countDownTimer = AdViews.startCountdown((TextView) itemView.findViewById(R.id.btn_ad_timer), () -> itemView.setVisibility(View.GONE));

        final YuyanAd ad = (YuyanAd) adItem;
        if (ad.getAdType() == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        // Only type "1" is displayed; "2" and any unknown type hide the view.
        switch (ad.getAdType()) {
            case "1":
                break;

            case "2":
            default:
                itemView.setVisibility(View.GONE);
                return;
        }

        if (ad.getImageUrls() == null || ad.getImageUrls().isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }

        // The listener goes on the view returned by showImages, and a null countdown becomes
        // absent.
        AdViews.showImages(itemView, ad.getImageUrls())
                .setOnTouchListener(buildTouchListener(ad, Optional.fromNullable(countDownTimer)));

        // Counted as an impression only once the images have been shown.
        onImpression(adItem);
    }

    /**
     * Uses the deeplink when it is non-empty and the landing URL otherwise; the landing URL is
     * also passed as an Optional, which is absent when it is null.
     */
    public final void openLandingPage(YuyanAd ad, Context context) {
        Router.open(
                context,
                TextUtils.isEmpty(ad.getDeeplinkUrl()) ? ad.getLandingUrl() : ad.getDeeplinkUrl(),
                Optional.fromNullable(ad.getLandingUrl()),
                Optional.absent(),
                true
        );
    }

    /**
     * Applies the same type filter as bindView but without the image check, and binds accepted ads
     * through AdViews with this handler.
     */
    @Override
    public void bindHolder(final BaseViewHolder holder, final AdItem adItem) {
        final YuyanAd ad = (YuyanAd) adItem;
        if (ad.getAdType() == null) {
            AdViews.setHolderVisible(holder, false);
            return;
        }

        switch (ad.getAdType()) {
            case "1":
                break;

            case "2":
            default:
                AdViews.setHolderVisible(holder, false);
                return;
        }

        AdViews.bindHolder(this, holder, ad);
    }

    @Override
    public void onImpression(final AdItem item) {
        final YuyanAd ad = (YuyanAd) item;
        // The shown flag makes this a no-op for an ad object already reported, even when it is
        // bound again.
        if (ad.isShown()) {
            return;
        }
        // Builds one request per show URL, each with that URL and an empty JSON body.
        final ApiObservable<HttpRequest> requests = ApiObservable.from(ad.getShowUrls())
                .map(url -> {
                    final HttpRequest.Builder builder = new HttpRequest.Builder();
                    builder.setUrl(url);
                    builder.setBody(RequestUtils.createEmptyJsonBody());
                    return builder.build();
                });
        RequestUtils.executeRequest(AdTracker.instance, requests);

        Analytics.getInstance().track(
                AdEvent.AD_DISPLAY.toString(),
                new YuyanAdLogData(ad, ad.getShowUrls())
        );

        // The ad is marked only after the requests and the display log have been issued.
        ad.setShown(true);
    }

    @Override
    public View.OnTouchListener createTouchListener(final AdItem adItem) {
        // For callers without a countdown, so a tap cancels nothing.
        return buildTouchListener((YuyanAd) adItem, Optional.<CountDownTimer>absent());
    }

    /**
     * The down position and time are kept in the listener instance between ACTION_DOWN and
     * ACTION_UP.
     */
    public final View.OnTouchListener buildTouchListener(final YuyanAd ad, final Optional<CountDownTimer> countDownTimer) {
        return new View.OnTouchListener() {
            // Starts at 0, so an ACTION_UP with no earlier ACTION_DOWN is far over 300 ms and does
            // not count as a tap.
            long downTime = 0;
            int downX, downY;
            int downRawX, downRawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        // Local coordinates are relative to the touched view, and raw ones are
                        // relative to the screen.
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        // Uses the same clock as downTime. Only the duration is checked, not the
                        // distance moved, so a quick drag also counts as a tap.
                        final long upTime = System.currentTimeMillis();
                        // Only a short press counts as a click.
                        if (upTime - downTime < 300) {
                            // Cancelling stops the countdown, so its hide callback does not fire
                            // after a tap.
                            if (countDownTimer.isPresent()) {
                                countDownTimer.get().cancel();
                            }

                            final int upX = (int) event.getX(), upY = (int) event.getY();
                            final int upRawX = (int) event.getRawX(), upRawY = (int) event.getRawY();
                            // The screen size is read from the application context twice, once for
                            // the width and once for the height.
                            final ClickEvent clickEvent = new ClickEvent(
                                    downX, downY, upX, upY,
                                    v.getWidth(), v.getHeight(),
                                    ScreenUtils.getRawScreenSize(BaseApplication.getInstance())[0], ScreenUtils.getRawScreenSize(BaseApplication.getInstance())[1],
                                    downRawX, downRawY, upRawX, upRawY,
                                    downTime, upTime
                            );
                            // Each click URL gets its placeholders replaced from this tap, and the
                            // resulting list is both requested and logged.
                            final ImmutableList<String> urls = FluentIterable.from(ad.getClickUrls())
                                    .transform(new Function<String, String>() {
                                        @Override
                                        public String apply(final String input) {
                                            return replaceMacros(input, clickEvent);
                                        }
                                    })
                                    .toList();

                            final ApiObservable<HttpRequest> requests = ApiObservable.from(urls)
                                    .map(url -> {
                                        final HttpRequest.Builder builder = new HttpRequest.Builder();
                                        builder.setUrl(url);
                                        builder.setBody(RequestUtils.createEmptyJsonBody());
                                        return builder.build();
                                    });
                            // Sent through the same tracker as the impression requests.
                            RequestUtils.executeRequest(AdTracker.instance, requests);

                            Analytics.getInstance().track(
                                    AdEvent.AD_CLICK.toString(),
                                    new YuyanAdLogData(ad, urls)
                            );

                            // Opened with the touched view's context.
                            openLandingPage(ad, v.getContext());
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                    default:
                        break;
                }
                // Returns true for every action, including ACTION_DOWN, so the view keeps
                // receiving the gesture through ACTION_UP.
                return true;
            }
        };
    }

    /**
     * Replaces each placeholder with a number from the event: with downX 120 and downY 45,
     * "x=IT_CLK_PNT_DOWN_X&y=IT_CLK_PNT_DOWN_Y" becomes "x=120&y=45". replaceAll reads each
     * placeholder as a regular expression, which matches literally here because they contain only
     * letters and underscores. IT_RC_TIMESTAMP and __EVENT_TIME_END__ both get the up time, and
     * the screen size is not used.
     */
    public final String replaceMacros(final String url, final ClickEvent event) {
        return url
                .replaceAll("IT_CLK_PNT_DOWN_X", String.valueOf(event.downX))
                .replaceAll("IT_CLK_PNT_DOWN_Y", String.valueOf(event.downY))
                .replaceAll("IT_CLK_PNT_UP_X", String.valueOf(event.upX))
                .replaceAll("IT_CLK_PNT_UP_Y", String.valueOf(event.upY))
                .replaceAll("IT_R_AD_WIDTH", String.valueOf(event.adWidth))
                .replaceAll("IT_R_AD_HEIGHT", String.valueOf(event.adHeight))
                .replaceAll("IT_SCN_CLK_DOWN_X", String.valueOf(event.downRawX))
                .replaceAll("IT_SCN_CLK_DOWN_Y", String.valueOf(event.downRawY))
                .replaceAll("IT_SCN_CLK_UP_X", String.valueOf(event.upRawX))
                .replaceAll("IT_SCN_CLK_UP_Y", String.valueOf(event.upRawY))
                .replaceAll("__EVENT_TIME_START__", String.valueOf(event.downTime))
                .replaceAll("__EVENT_TIME_END__", String.valueOf(event.upTime))
                .replaceAll("IT_RC_TIMESTAMP", String.valueOf(event.upTime))
                ;
    }

    /**
     * Immutable record of one tap: positions relative to the view and to the screen, the view's
     * size, the screen size, and the down and up times in epoch milliseconds.
     */
    public static class ClickEvent {
        public final int downX, downY;
        public final int upX, upY;
        public final int adWidth, adHeight;
        public final int screenWidth, screenHeight;
        public final int downRawX, downRawY;
        public final int upRawX, upRawY;
        public final long downTime, upTime;

        public ClickEvent(int downX, int downY, int upX, int upY, int adWidth, int adHeight, int screenWidth, int screenHeight, int downRawX, int downRawY, int upRawX, int upRawY, long downTime, long upTime) {
            this.downX = downX;
            this.downY = downY;
            this.upX = upX;
            this.upY = upY;
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            this.downRawX = downRawX;
            this.downRawY = downRawY;
            this.upRawX = upRawX;
            this.upRawY = upRawY;
            this.downTime = downTime;
            this.upTime = upTime;
        }

        @Override
        public String toString() {
            return "YuyanDisplayStrategy.Event(downX=" + this.downX + ", downY=" + this.downY + ", upX=" + this.upX + ", upY=" + this.upY + ", adWidth=" + this.adWidth + ", adHeight=" + this.adHeight + ", screenWidth=" + this.screenWidth + ", screenHeight=" + this.screenHeight + ", downRawX=" + this.downRawX + ", downRawY=" + this.downRawY + ", upRawX=" + this.upRawX + ", upRawY=" + this.upRawY + ", down=" + this.downTime + ", up=" + this.upTime + ")";
        }
    }
}
