/*
 * Collects hardware and ROM details into an event's parameter map and sends events through
 * OaidProvider.reportEvent: reportWithVendorPrefix calls reportSafely, which copies the parameters
 * and fills them through addDeviceInfo before sending. The join_info string is cached in
 * RomUtils.cachedJoinInfo, which all calls share.
 */
package device2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class DeviceInfo {

    /**
     * Created on first use: the store where the install date is recorded.
     */
    public static final Lazy prefsLazy = LazyKt.lazy(InstallDateInitializer.INSTANCE);

    /**
     * 为事件数据添加通用设备信息字段。
     */
    public static void addDeviceInfo(Map data) {
        int sdkInt = Build.VERSION.SDK_INT;
        data.put("android_version_int", String.valueOf(sdkInt));
        String brand = Build.BRAND;
        data.put("brand", brand);
        String model = Build.MODEL;
        data.put("model", model);
        data.put("build_id", Build.ID);
        String osVersion = System.getProperty("os.version");
        data.put("os_version", osVersion == null ? "" : osVersion);
        // The store is created on first access here, and an absent key gives an empty install
        // date.
        String installDate = ((SharedPreferences) prefsLazy.getValue()).getString("key_install_date", "");
        data.put("install_date", installDate != null ? installDate : "");
        data.put("security_patch", RomUtils.getSecurityPatch());
        data.put("marketing_name", RomUtils.getMarketName());
        data.put("brand_os_version", RomUtils.getRomVersion());
        data.put("model_to_marketing_name", model + " == " + RomUtils.getMarketName());
        String joinInfo;
        // The joined string is built once and then reused for as long as the cached value is not
        // blank.
        if (!StringsKt.isBlank(RomUtils.cachedJoinInfo)) {
            joinInfo = RomUtils.cachedJoinInfo;
        } else {
            // For example, brand X, SDK 33 and model Y give a string that starts "[X]_[33]_[Y]_["
            // and goes on with the market name, ROM version and security patch, each in brackets.
            joinInfo = "[" + brand + "]_[" + sdkInt + "]_[" + model + "]_["
                    + RomUtils.getMarketName() + "]_[" + RomUtils.getRomVersion() + "]_[" + RomUtils.getSecurityPatch() + "]";
            RomUtils.cachedJoinInfo = joinInfo;
        }
        data.put("join_info", joinInfo);
    }

    /**
     * 构建上报 data map，合并设备信息，并安全上报事件
     */
    public static void reportSafely(String code, Map params) {
        try {
            // The copy keeps the device fields out of the caller's map, so each prefixed re-report
            // starts from the same parameters.
            Map allParams = MapsKt.toMutableMap(params);
            addDeviceInfo(allParams);
            OaidProvider.reportEvent(code, allParams);
        } catch (Throwable e) {
            // 上报失败时忽略
        }
    }

    /**
     * 原始事件上报 + 根据 ROM / 品牌加前缀的事件上报
     */
    public static void reportWithVendorPrefix(String code, LinkedHashMap params) {
        // 原始事件上报
        reportSafely(code, params);
        // 根据 ROM / 品牌加前缀的事件上报
        if (RomUtils.isHuawei()) {
            // At most one prefixed copy is sent, and Huawei is checked first; for example, code
            // "open" on a Xiaomi device sends "open" and then "mi_open".
            reportSafely("hw_".concat(code), params);
        } else if (RomUtils.isOneOf(RomUtils.getBrand(), RomUtils.getManufacturer(), RomUtils.XIAOMI_BRANDS)) {
            reportSafely("mi_".concat(code), params);
        } else if (RomUtils.isOneOf(RomUtils.getBrand(), RomUtils.getManufacturer(), RomUtils.OPPO_BRANDS)) {
            reportSafely("oppo_".concat(code), params);
        } else if (RomUtils.isOneOf(RomUtils.getBrand(), RomUtils.getManufacturer(), RomUtils.VIVO_BRANDS)) {
            reportSafely("vivo_".concat(code), params);
        }
    }
}
