/*
 * Handles WeChat callbacks entirely through the inherited Umeng activity and only adds page
 * statistics under a fixed page name on resume and pause.
 */
package com.lorroto.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

public class WXEntryActivity  extends WXCallbackActivity {

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageResume(this,"WXEntryActivity");
    }
    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPagePause(this,"WXEntryActivity");
    }
}
