package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the share SDK's WeChat callback screen, which no registry serves: a plain
 * Activity, so that WXEntryActivity can run. It handles no share or sign-in result.
 */
public class WXCallbackActivity extends Activity {
}
