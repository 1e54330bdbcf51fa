/*
 * Keeps one process-wide WeChat app id in a reassignable public static.
 */
package com.waquan.manager;

public class PayManager {
    /** The WeChat app id handed to WXAPIFactory. */
    public static String wxAppId = "YOUR_WX_APP_ID";
}
