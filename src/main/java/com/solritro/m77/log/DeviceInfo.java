/*
 * Gathers device and app identity (OS SDK version name, app version, manufacturer, model and a
 * unique device id) into an object that Gson serializes with snake_case keys. One shared instance
 * is built when the class loads and is handed out by getInstance.
 */
package com.solritro.m77.log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class DeviceInfo implements Serializable {
    /**
     * Every LogEvent points at this one object, so all events carry the values read when the class
     * was first loaded; the field is public and not final.
     */
    public static DeviceInfo sMeta = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return sMeta;
    }

    @SerializedName("os_version")
    public final String osVersion;
    @SerializedName("app_version")
    public final String appVersion;
    @SerializedName("device_name")
    public final String deviceName;
    @SerializedName("device_model")
    public final String deviceModel;
    @SerializedName("device_uuid")
    public final String deviceUuid;

    /**
     * Each value is read once from the utility library here and never refreshed afterwards.
     */
    public DeviceInfo() {
        osVersion = DeviceUtils.getSDKVersionName();
        appVersion = AppUtils.getAppVersionName();
        deviceName = DeviceUtils.getManufacturer();
        deviceModel = DeviceUtils.getModel();
        deviceUuid = DeviceUtils.getUniqueDeviceId();
    }
}
