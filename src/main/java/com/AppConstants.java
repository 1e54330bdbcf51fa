/*
 * App-wide settings live in public static fields that any caller can read or overwrite, including
 * ad-slot ids and toggles and the last known user location. Nothing here assigns them beyond their
 * defaults. A small value class carries a pair of color strings. Two static helpers test whether a
 * text amount is non-zero and build a multi-line diagnostic summary of the app and device.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {
    public static boolean mainSwitch = true;
    public static String channelName = "";
    public static boolean isBetaVersion = false;
    public static String appVersionName = "";
    public static boolean offlineMode = false;


    /************直播类型*****************/
    public static class LiveType {
    }

    /**
     * Ad slot ids start empty and every per-format flag starts false, so nothing counts as enabled
     * until some caller assigns these fields.
     */
    public static class TencentAd {
        public static boolean enabled = false;
        public static boolean initialized = false;

        public static String appId = "";
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String interstitialPosId = "";
        public static String nativePosId = "";
        public static String rewardVideoPosId = "";

        public static boolean splashEnabled = false;
        public static boolean bannerEnabled = false;
        public static boolean interstitialEnabled = false;
        public static boolean nativeEnabled = false;
        public static boolean rewardVideoEnabled = false;
        public static boolean fullScreenVideoEnabled = false;
        public static boolean feedEnabled = false;
    }


    //================地图
    public static class UserLocation {
        /**
         * Latitude and longitude are primitive doubles, so until they are assigned they read as
         * 0.0 rather than as a missing value.
         */
        public static String address = "";
        public static String addressDetail = "";
        public static double latitude;//纬度
        public static double longitude;//经度
    }


    /**
     * Holds two color strings as given, with no parsing or validation, so their format is whatever
     * the caller passes in.
     */
    public static class ColorInfo {
        private String startColor;
        private String endColor;

        public ColorInfo(String startColor, String endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public String getStartColor() {
            return this.startColor;
        }

        public String getEndColor() {
            return this.endColor;
        }

    }

    /**
     * 判断是否为非空且非零的值
     */
    public static boolean isNonZero(String value) {
        // A null value becomes empty here, so null, "" and blank input all take the zero branch.
        // The trim also makes " 0 " count as zero.
        String text = StringUtils.nullToEmpty(value);
        text = text.trim();
        // Only the exact texts "", "0" and "0.00" count as zero, so "0.0" or "00" still return
        // true.
        return !(text.equals("") || text.equals("0") || text.equals("0.00"));
    }

    /**
     * Returns label/value lines joined by newlines, with no trailing newline; the backend version
     * and version-name lines are fixed text rather than values read from the device.
     */
    public static String getAppInfo(Context context, boolean showDomain) {
        StringBuilder builder = new StringBuilder();
        builder.append("应用名称：" + CommonUtils.getAppName(context));
        builder.append("\n");
        builder.append("后台版本：v2.1.4.2020052701");
        builder.append("\n");
        builder.append("版本名称：0.0.33");
        builder.append("\n");
        builder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        builder.append("\n");
        builder.append("手机型号：" + CommonUtils.getPhoneModel());
        builder.append("\n");
        // Prefix and suffix are joined with no separator between them.
        builder.append("设备编号：" + CommonConstant.deviceIdPrefix + CommonConstant.deviceIdSuffix);
        builder.append("\n");
        builder.append("系统版本：" + CommonUtils.getSystemVersion());
        builder.append("\n");
        // The domain line appears only when showDomain is true.
        if (showDomain) {
            builder.append("线上域名：" + "https://api.backend.example");
            builder.append("\n");
        }
        builder.append("包名：" + CommonUtils.getPackageName(context));
        builder.append("\n");
        // No newline is appended here because the QQ and WeChat lines below each start with their
        // own.
        builder.append("网络状态：" + CommonUtils.getNetworkState(context));

        //QQ
        String infoQQ;
        // Both sides of every test here and below are string literals, so the result is fixed by
        // those literals. As written each is non-empty and differs from "Unconfigured", so infoQQ
        // becomes the configured label and the WeChat test below leaves it unchanged.
        if (!TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            infoQQ = "已配置";
        } else {
            infoQQ = "未配置";
        }
        //微信未配置时QQ同样显示未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            infoQQ = "未配置";
        }
        builder.append("\n").append("QQ分享Key：" + infoQQ);
        // The WeChat line always shows the configured label, whatever the checks above found.
        builder.append("\n").append("微信Key：" + "已配置");
        return builder.toString();
    }

}
