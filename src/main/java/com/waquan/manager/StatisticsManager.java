/*
 * Both calls go through LogUtils.d, so every line lands under its single tag with an onPageStart
 * or onPageEnd prefix to filter on.
 */
package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

/**
 * Page statistics: each page's start and end as one log line naming the page.
 */
public class StatisticsManager {

    public static void onPageResume(Context context, String pageName) {
        LogUtils.d("onPageStart: " + pageName);
    }

    public static void onPagePause(Context context, String pageName) {
        LogUtils.d("onPageEnd: " + pageName);
    }
}
