/*
 * Checks AppConstants under Robolectric: which strings isNonZero treats as zero, and the exact
 * text getAppInfo builds. The device-number fields set in one test are static and stay set for
 * later tests in the same JVM.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void isNonZeroTreatsOnlyBlankZeroAndZeroPointZeroZeroAsZero() {
        // Zero means null, blank, or text trimming to 0 or 0.00; 0.0 and 00 count as non-zero, so
        // the check is textual, not numeric.
        for (String zero : new String[]{null, "  ", " 0 ", "0.00"}) assertFalse(AppConstants.isNonZero(zero));
        for (String other : new String[]{"0.0", "00", "12"}) assertTrue(AppConstants.isNonZero(other));
    }

    @Test
    public void getAppInfoListsEachLineInOrderAndTheDomainOnlyWhenAsked() {
        AppConstants.CommonConstant.deviceIdPrefix = "dev-";
        AppConstants.CommonConstant.deviceIdSuffix = "42";
        String domain = "线上域名：https://api.backend.example\n";
        // Lines are joined by newlines with none trailing; the device number is prefix plus
        // suffix, dev-42, and the mobile label follows from Robolectric's default connected mobile
        // network.
        String expected = "应用名称：App\n后台版本：v2.1.4.2020052701\n版本名称：0.0.33\n手机品牌：" + Build.BRAND
                + "\n手机型号：" + Build.MODEL + "\n设备编号：dev-42\n系统版本：" + Build.VERSION.RELEASE + "\n" + domain
                + "包名：com.lorroto.app\n网络状态：移动网络\nQQ分享Key：已配置\n微信Key：已配置";
        assertEquals(expected, AppConstants.getAppInfo(context, true));
        // Without the flag only the domain line disappears; every other line keeps its place.
        assertEquals(expected.replace(domain, ""), AppConstants.getAppInfo(context, false));
    }

    @Test
    public void getAppInfoNamesWifiAndNoConnection() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Surrounding newlines make each check match a whole line; the second call clears the
        // active network to reach the no-network branch.
        assertTrue(AppConstants.getAppInfo(context, false).contains("\n网络状态：WIFI\n"));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertTrue(AppConstants.getAppInfo(context, false).contains("\n网络状态：无网络\n"));
    }
}
