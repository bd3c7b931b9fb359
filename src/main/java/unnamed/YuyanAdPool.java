/*
 * Supplies YuyanAd objects to an AdPool by naming the pool, giving the Gson list type, creating
 * its handler, deciding expiry and fetching ads. Each fetch builds a parameter map from the config
 * credentials and device data, waits up to one second for an IP lookup through ApolloManager,
 * turns the map into JSON and sends it to url. A reply is kept only when its rc is 200, and it is
 * then stamped with the creation time that isAdExpired reads later. If the phone-state check does
 * not return 0, no request is made.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import api.IpAddressQuery;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.base.Optional;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.component.ads.yuyan.YuyanAd;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.model.WvException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public class YuyanAdPool extends AdPool<YuyanAd> {
    /**
     * Not final, so other code can reassign the endpoint; requestAd reads it on every request.
     */
    public static String url = "https://ssp.api.swift99.cn/req/index";

    @Override
    public AdHandler createFetcher() {
        return new YuyanAdHandler();
    }

    @Override
    public String getPoolName() {
        return "ads-yuyan-pool";
    }

    @Override
    public Type getAdListType() {
        // The anonymous TypeToken subclass keeps the generic List<YuyanAd> type at run time, which
        // a plain List.class cannot express.
        return new TypeToken<List<YuyanAd>>() {
        }.getType();
    }

    @Override
    public boolean isAdExpired(YuyanAd yuyanAd) {
        // An ad expires when its video's expiry has passed or one hour after createdAtMillis. For
        // example, an ad created at t is still fresh at t + 3,600,000 ms and expired one
        // millisecond later.
        return isVideoExpired(yuyanAd) || System.currentTimeMillis() > yuyanAd.getCreatedAtMillis() + TimeUnit.HOURS.toMillis(1);
    }

    /**
     * A missing video or a null expireTime counts as not expired, leaving only the one-hour rule.
     * expireTime is compared directly with System.currentTimeMillis.
     */
    public final boolean isVideoExpired(YuyanAd yuyanAd) {
        YuyanAd.Video video = yuyanAd.getVideo();
        if (video == null) return false;
        Long expireTime = video.getExpireTime();
        if (expireTime == null) return false;
        return expireTime < System.currentTimeMillis();
    }

    /**
     * Starts from spec and calls requestAd inside the chain. The chain is also given count, a
     * five-second span with an absent fallback, and the Optional isPresent and get references.
     */
    @Override
    public ww1<List<YuyanAd>> loadAds(Context context, AdSpec spec, Map<String, Object> config, int count) {
        return ww1.b(spec)
                .c(adSpec -> {
                    try {
                        // fromNullable turns requestAd's null returns into absent, and the catch
                        // does the same for an IOException. The null returns come from a JSON
                        // failure or an rc other than 200.
                        return Optional.fromNullable(requestAd(context, adSpec, config));
                    } catch (IOException e) {
                        return Optional.<YuyanAd>absent();
                    }
                }).a((long) count)
                .a(5, TimeUnit.SECONDS, ww1.b(Optional.<YuyanAd>absent()))
                .a((cy1<Optional<YuyanAd>>) Optional::isPresent)
                .c(Optional::get)
                .b()
                .b();
    }

    public final YuyanAd requestAd(Context context, AdSpec adSpec, Map<String, Object> config) throws IOException {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", config.get("sign"));     //签名
        map.put("apptoken", config.get("apptoken"));
        map.put("pid", config.get("pid"));

        map.put("secure", 3);

        map.put("device_type", 0);
        map.put("device_os", "Android");
        map.put("device_type_os", Build.VERSION.RELEASE);

        // Device fields are gathered only when v4.a returns 0 for READ_PHONE_STATE. Any other
        // result returns a newly constructed YuyanAd at once, with no IP lookup, no network call
        // and no createdAtMillis stamp.
        int isOpenPhoneState = v4.a(context, "android.permission.READ_PHONE_STATE");
        if (isOpenPhoneState == 0) {
            map.put("device_adid", DeviceUtils.getAndroidID());
            map.put("device_imei", PhoneUtils.getIMEI());
            map.put("device_mac", AppUtils2.getMacAddress());
            map.put("device_serialNo", PhoneUtils.getSerial());
            String imsi = PhoneUtils.getIMSI();
            map.put("device_imsiNo", imsi);
            map.put("device_density", ScreenUtils.getScreenDensity() + "");
            // Keeps the first five characters of the IMSI, or an empty string when it is null or
            // shorter than five; a 15-character value yields characters 0 to 4.
            map.put("device_imsi", imsi != null && imsi.length() >= 5 ? imsi.substring(0, 5) : "");

            // 2G sends 4, 3G sends 5, 4G sends 6, Wi-Fi sends 2 and Ethernet sends 1, while any
            // other network type keeps 0.
            String networkBit = "0";
            switch (NetworkUtils.getNetworkType()) {
                case NETWORK_2G:
                    networkBit = "4";
                    break;
                case NETWORK_3G:
                    networkBit = "5";
                    break;
                case NETWORK_4G:
                    networkBit = "6";
                    break;
                case NETWORK_WIFI:
                    networkBit = "2";
                    break;
                case NETWORK_ETHERNET:
                    networkBit = "1";
                    break;
            }
            map.put("device_network", networkBit);
            map.put("device_ua", WebSettings.getDefaultUserAgent(BaseApplication.getInstance()));
            map.put("device_width", String.valueOf(ScreenUtils.getScreenWidth()));
            map.put("device_height", String.valueOf(ScreenUtils.getScreenHeight()));
            map.put("device_orientation", "0");
            map.put("device_brand", DeviceUtils.getManufacturer());
            map.put("device_model", DeviceUtils.getModel());
        } else {
            return new YuyanAd();
        }

        map.put("app_version", "2.3.10");

        // The slot is as wide as the whole screen, while its height comes from the AdSpec.
        map.put("adslot_width", String.valueOf(ScreenUtils.getScreenWidth()));
        map.put("adslot_height", String.valueOf(adSpec.getHeight()));

        // 获取ip 接口
        final CyclicBarrier barrier = new CyclicBarrier(2);
        // The barrier has two parties, the query callback and this thread. The callback stores the
        // IP in ipRef before it awaits, so the value is visible here once the barrier trips.
        final AtomicReference<String> ipRef = new AtomicReference<>();
        ApolloManager.getInstance().query(new IpAddressQuery(), (response, e) -> {
            // Errors are only logged: a response that carries data still supplies the IP, even
            // when it also lists errors.
            if (e != null || response == null || !CollectionUtils.isEmpty(response.errors())) {
                if (response == null) {
                    Logger.warn("YuyanPool", "response is null");
                } else {
                    StringBuilder sb = new StringBuilder();
                    if (e != null) sb.append(e.getMessage());
                    sb.append(" ");
                    if (response.hasErrors()) sb.append(response.errors().toString());
                    Logger.warn("YuyanPool", sb.toString());
                }
            }

            if (response != null && response.data() != null) {
                ipRef.set(response.data().ipAddress());
            }

            // If this thread has already timed out, the barrier is broken and this await throws
            // BrokenBarrierException at once, which is only logged.
            try {
                barrier.await();
            } catch (BrokenBarrierException | InterruptedException e1) {
                Logger.warn("YuyanPool", e1.getMessage());
            }

        }, x12.b());

        // Waits at most one second. On timeout the barrier breaks and device_ip is left out unless
        // ipRef was set by then, so a lookup that takes 1.5 s adds nothing.
        try {
            barrier.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException | BrokenBarrierException | TimeoutException e) {
            Logger.warn("YuyanPool", e.getMessage());
        }
        String ipAddress = ipRef.get();
        if (ipAddress != null) {
            map.put("device_ip", ipAddress);
        }

        String requestContent;
        try {
            // If JsonConfig.mapper.a throws xz, the failure is reported through CrashReport as a
            // WvException and null is returned, which loadAds turns into absent.
            requestContent = JsonConfig.mapper.a(map);
        } catch (xz e) {
            CrashReport.postCatchedException(new WvException("Failed to generate json", e));
            return null;
        }
        Logger.verbose(YuyanAdPool.class.getSimpleName(), "request: " + requestContent);

        i52 apiService = AdTracker.httpClient;
        l52.a request = new l52.a();
        // The request gets url, the name IN-SSP-VER with value 1.0, and the JSON text wrapped with
        // media type application/json.
        request.b(url);
        request.b("IN-SSP-VER", "1.0");
        request.a(m52.create(g52.a("application/json"), requestContent));

        // An IOException thrown here or by the parse below leaves requestAd and becomes absent in
        // loadAds.
        byte[] bytes = apiService.a(request.a()).C().q().bytes();

        YuyanAd ad = JsonConfig.mapper.a(bytes, YuyanAd.class);
        // Only rc 200 is accepted, and both branches log the parsed reply. Only the accepted ad
        // has createdAtMillis set to now, which starts the one-hour clock in isAdExpired.
        if (ad.getRc() != 200) {
            Logger.verbose(YuyanAdPool.class.getSimpleName(), "response: " + ad);
            return null;
        } else {
            Logger.verbose(YuyanAdPool.class.getSimpleName(), "response: " + ad);
            ad.setCreatedAtMillis(System.currentTimeMillis());
            return ad;
        }
    }
}
