/*
 * Static Android helpers covering several concerns: permission-gated image picking, notification
 * settings and status, the user agent and version lookups, process checks, input validation,
 * first-entry flags, random keys, MAC address lookup and Lottie animation playback.
 * showLaunchAnimation and playWeatherAnimation each choose an asset and pass it to playLottie,
 * which loads it asynchronously and starts playback only when loading succeeds. isFirstEnter and
 * setFirstEnterDone share one preference key, so the flag reads true for a file until
 * setFirstEnterDone is called with that same file name. getUserAgent relies on getVersionName, and
 * isMainProcess relies on getProcessNameByPid.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.blankj.utilcode.util.DeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.configuration.PermissionSettings;
import com.solritro.m77.model.WvException;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppUtils2 {

    public static int lastRequestCode = -1;

    /**
     * 打开图片选择器
     *
     * @param fragmentActivity 发起选择的 Activity
     * @param requestCode      请求码
     * @param maxLimit         最大可选图片数
     */
    public static void openImagePicker(FragmentActivity fragmentActivity, int requestCode, int maxLimit) {

        // RxPermissions emits a single Boolean for the pair, and it is true only when both storage
        // and camera were granted. A refusal of either permission takes the toast branch.
        new RxPermissions(fragmentActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    SelectionCreator pickerBuilder = Matisse.from(fragmentActivity).choose(MimeType.ofImage(), false);
                    pickerBuilder.countable(true);
                    pickerBuilder.capture(true);
                    // Camera capture writes its photo through a FileProvider, so this authority
                    // string must match the provider authority the app declares, or capture cannot
                    // produce a URI.
                    pickerBuilder.captureStrategy(new CaptureStrategy(false, "com.solritro.m77.files", "m77"));
                    pickerBuilder.maxSelectable(maxLimit);
                    pickerBuilder.addFilter(new CompressConfig(220, 220, 20 * 1024 * 1024));
                    pickerBuilder.gridExpectedSize(fragmentActivity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    pickerBuilder.restrictOrientation(1);
                    pickerBuilder.thumbnailScale(.85f);
                    pickerBuilder.imageEngine(new ImageLoaderEngine());
                    pickerBuilder.setOnSelectedListener(new OnSelectedListener() {
                        @Override
                        public void onSelected(List<Uri> mediaList, List<String> originMediaList) {

                        }
                    });
                    pickerBuilder.originalEnable(true);
                    pickerBuilder.maxOriginalSize(10);
                    pickerBuilder.autoHideToolbarOnSingleTap(true);
                    pickerBuilder.setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isOriginOpend) {

                        }
                    });
                    pickerBuilder.restrictOrientation(1);
                    // The picker starts for a result, so the selection comes back to
                    // fragmentActivity's onActivityResult under requestCode. It is only launched
                    // after the permission check has passed.
                    pickerBuilder.forResult(requestCode);

                } else {
                    // The toast says that images cannot be chosen because the permissions were not
                    // granted.
                    ToastHelper2.showToast("没有赋予有效权限，无法选择图片");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 跳到系统通知设置界面
     */
    public static void openNotificationSettings(Activity activity) {
        Intent mIntent = new Intent();
        // On API 26 and above, the app's notification settings screen is addressed through the
        // standard package extra.
        if (Build.VERSION.SDK_INT >= 26) {
            mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // API 21 to 25 use the same action string but pass the app_package and app_uid extras.
            // This branch starts the activity itself and returns early.
            mIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            mIntent.putExtra("app_package", activity.getPackageName());
            mIntent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(mIntent);
            return;
        } else if (Build.VERSION.SDK_INT == 19) {
            // API 19 opens the app details screen through a package: URI instead of a notification
            // screen.
            mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            mIntent.addCategory(Intent.CATEGORY_DEFAULT);
            mIntent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else if (Build.VERSION.SDK_INT >= 15) {
            // This branch is reached on API 15 to 18 and on API 20. It opens app details in a new
            // task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            mIntent.setData(uri);
        }
        activity.startActivity(mIntent);
    }

    /**
     * 获取设备默认的 UserAgent，并附加应用版本号
     */
    public static String getUserAgent() {
        String userAgent;
        // getDefaultUserAgent needs API 17. If the call throws, or on older systems, the JVM's
        // http.agent property is used instead.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(BaseApplication.getInstance());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }

        // A fixed product token, a slash and the version name from getVersionName are appended
        // after a space.
        String appUserAgent = sb.toString() + " M77/" + getVersionName(BaseApplication.getInstance());

        return appUserAgent;
    }

    /**
     * The result is true only when this process's name equals the package name. Secondary
     * processes, named package:suffix, and a failed name lookup both give false.
     */
    public static boolean isMainProcess(final Context context) {
        final String pname = getProcessNameByPid(context, android.os.Process.myPid());
        return pname != null && pname.equals(context.getPackageName());
    }

    /**
     * 判断是否为有效的11位的手机号码
     */
    public static boolean isValidPhone(String phone, String countryCode) throws PatternSyntaxException {
        if (phone.startsWith("99999")) {
            return true;
        }
        if (TextUtils.equals("86", countryCode)) {
            // 中华人民共和国
            return phone.startsWith("1") && phone.length() == 11;
        } else {
            return !TextUtils.isEmpty(phone);
        }
    }

    /**
     * 判断通知是否打开，8.0及以上系统还要检查消息通知渠道是否被关闭
     */
    public static boolean isNotificationEnabled(Activity activity) {
        NotificationManagerCompat helper = NotificationManagerCompat.from(activity);
        boolean isChannelEnabled = true;
        boolean isEnabled = helper.areNotificationsEnabled();
        // On Android 8.0 and above, when app notifications are on, this named channel must also
        // not be set to IMPORTANCE_NONE. The channel check is skipped when notifications are
        // already off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isEnabled) {
            NotificationChannel channel = helper.getNotificationChannel("nim_message_channel_001");
            isChannelEnabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return isEnabled && isChannelEnabled;
    }

    public static void showLaunchAnimation(final Activity activity) {


        // Nothing happens unless the launching intent carries showAnimation=true.
        if (activity.getIntent().getBooleanExtra("showAnimation", false)) {
            // The animation view is added over the activity's content frame and fills it.
            final FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
            final LottieAnimationView gifImageView = new LottieAnimationView(activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


            frameLayout.addView(gifImageView, lp);


            gifImageView.addAnimatorUpdateListener(valueAnimator -> {
                // At fraction 1, the end of the animation, the overlay is removed and the shared
                // launch state records that it was shown. If the activity is a MainActivity, its
                // onResume is then invoked directly.
                if (valueAnimator.getAnimatedFraction() == 1) {
                    gifImageView.setVisibility(View.GONE);
                    frameLayout.removeView(gifImageView);
                    LaunchState.getInstance().setLaunchAnimationShown(true);
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).onResume();
                    }
                }
            });
            // A repeat count of 0 plays the launch asset once.
            playLottie(gifImageView, "launch_new.json", 0);


        }


    }

    /**
     * Unlike getVersionName, any lookup failure here returns null rather than an empty string.
     */
    public static String getVersionNameSafe(Context context) {
        try {
            PackageInfo pm = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pm.versionName;

        } catch (Exception ex) {
            return null;
        }
    }

    /***
     * 判断是否为6位数字验证码
     */
    public static boolean isSixDigitCode(String code) {
        // The pattern accepts exactly six characters 0 to 9: 012345 passes, while 12345 and
        // 1234567 fail. It is compiled again on every call.
        Pattern p = Pattern.compile("^\\d{6}$");
        Matcher m = p.matcher(code);
        return m.matches();
    }

    /**
     * This preference key is shared by isFirstEnter and setFirstEnterDone. An absent value means
     * the first entry.
     */
    private static final String KEY = "solritro_first_enter";

    public static void setFirstEnterDone(Context context, String filename) {
        SharedPreferences preferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // Stores false, which isFirstEnter then reads back. commit writes synchronously before
        // returning.
        preferences.edit().putBoolean(KEY, false).commit();
    }

    public static String formatDate(Date date) {
        // A fresh formatter per call lets this run from several threads, since SimpleDateFormat
        // instances are not thread-safe. Output is year-month-day, zero-padded and dash-separated,
        // in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        return simpleDateFormat.format(date);
    }

    /**
     * Returns an empty string when the package is not found.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String readProcessCmdline(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process arguments separated by NUL bytes and has no newline, so
            // readLine returns the whole file. trim strips the trailing NULs, since it removes
            // every character up to U+0020: com.app followed by NUL gives com.app.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            if (!TextUtils.isEmpty(cmdline)) {
                cmdline = cmdline.trim();
            }
            return cmdline;
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Sixteen characters from a 62-symbol alphabet give about 95 bits of randomness (16 × log2
     * 62).
     */
    public static String generateRandomKey() {
        return AppUtils2.randomAlphanumeric(16);
    }


    public static String randomAlphanumeric(int count) {
        StringBuffer buf = new StringBuffer();
        String letters = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"; //len(letters) == 62

        int r = 0;
        // Each character is drawn uniformly from the 62 symbols by a cryptographic generator. A
        // count of zero or less returns an empty string.
        Random random = new SecureRandom();

        for (int i = 0; i < count; i++) {
            r = random.nextInt(letters.length());
            buf.append(letters.charAt(r));
        }

        return buf.toString();
    }

    /**
     * 获取Mac地址
     *
     * @return mac地址
     */
    public static String getMacAddress() {
        String macAddress;
        // The session's PermissionSettings remembers whether a Wi-Fi MAC lookup has already come
        // back empty.
        PermissionSettings permission = UserSession.getInstance().getPermissionSettings();
        if (!permission.isAccessWifiRequestDenied()) {
            macAddress = DeviceUtils.getMacAddress();
            // An empty result is treated as denied access: the flag is set and saved, so later
            // calls take the other branch.
            if ("".equals(macAddress)) {
                permission.setAccessWifiRequestDenied(true);
                UserSession.getInstance().savePermissionSettings();
            }
        } else {
            // With the flag set, the overload that takes null is called instead of the default
            // lookup.
            macAddress = DeviceUtils.getMacAddress(null);
        }

        return macAddress;
    }

    public static void playLottie(LottieAnimationView gifImageView, String file, int loop) {
        // Images referenced inside the composition are resolved from the images/ assets folder.
        gifImageView.setImageAssetsFolder("images/");

        // The asset loads asynchronously. The view is configured and started only in the success
        // listener, with progress reset to 0 so playback begins at the start.
        final LottieTask<LottieComposition> task = LottieCompositionFactory.fromAsset(gifImageView.getContext(), file);
        task.addListener((LottieListener<LottieComposition>) composition -> {


            gifImageView.setProgress(0f);
            // loop is the repeat count: 0 plays once, and -1 (Lottie's infinite value) repeats
            // forever.
            gifImageView.setRepeatCount(loop);
            gifImageView.setComposition(composition);
            gifImageView.playAnimation();
        });

        // Load failures are reported to the crash reporter, wrapped in WvException, and the view
        // is left unchanged.
        task.addFailureListener((LottieListener<Throwable>) e -> CrashReport.postCatchedException(new WvException("failed lottie", e)));
    }

    public synchronized static int getVersionCode(Context ctx) {
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 0 when the package lookup fails.
        return 0;
    }

    public static void playWeatherAnimation(LottieAnimationView imageView, Integer weatherCode) {
        // A null code plays nothing.
        if (weatherCode == null) {
            return;
        }
        // Codes map by range: 0–3 sunny, 4–8 partly cloudy, 9–14 shower, 15–16 storm, 17–18
        // thunder and 19–25 snow. Any other value, including negatives and 26 or more, gives
        // windy. For example, code 12 plays the shower asset.
        String lottieString = (weatherCode >= 0 && weatherCode < 4 ? "weather-sunny.json" : (weatherCode > 3 && weatherCode < 9 ? "weather-partly-cloudy.json" :
                (weatherCode > 8 && weatherCode < 15 ? "weather-partly-shower.json" :
                        (weatherCode > 14 && weatherCode < 17 ? "weather-storm.json" : (weatherCode > 16 && weatherCode < 19 ? "weather-thunder.json" :
                                (weatherCode > 18 && weatherCode < 26 ? "weather-snow-sunny.json" : "weather-windy.json"))))));


        // A repeat count of -1 loops the weather animation forever.
        playLottie(imageView, lottieString, -1);
    }

    public static boolean isFirstEnter(Context context, String filename) {
        SharedPreferences preferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        return preferences.getBoolean(KEY, true);
    }


    public static String getProcessNameByPid(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        // A missing process list, or no entry whose pid matches, yields null.
        if (runningApps == null)
            return null;
        for (ActivityManager.RunningAppProcessInfo appInfo : runningApps) {
            if (appInfo.pid == pid)
                return appInfo.processName;

        }

        return null;
    }


    public static int getLevelDrawable(int level){
        // Levels map to drawables in bands: 1–9, 10–19, 20–24 and 25–29, then five-level bands
        // from 30 up to 59. Level 0, negative levels and 60 or more get user_exp_rectangle_0. For
        // example, level 37 gets selector_level_35.
        return level>=1&&level<=9? R.drawable.user_exp_rectangle_1_9:(level>=10&&level<=19? R.drawable.user_exp_rectangle_10_19 :(level>=20&&level<=24? R.drawable.user_exp_rectangle_20_24 :(level>=25&&level<=29? R.drawable.user_exp_rectangle_25_29 :(level>=30&&level<=34? R.drawable.selector_level_30 :(level>=35&&level<=39? R.drawable.selector_level_35 :(level>=40&&level<=44? R.drawable.selector_level_40 :(level>=45&&level<=49? R.drawable.selector_level_45 :(level>=50&&level<=54? R.drawable.selector_level_50 :(level>=55&&level<=59? R.drawable.selector_level_55 : R.drawable.user_exp_rectangle_0)))))))));

    }

}
