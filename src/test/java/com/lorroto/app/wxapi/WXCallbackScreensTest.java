/*
 * Drives the WeChat callback screens under Robolectric with responses packed as the WeChat SDK
 * sends them, then checks what reaches greenrobot's default EventBus and the LogUtils log. Each
 * test gets a fresh instance with an empty posted list, and register and unregister bracket every
 * test, so events never leak between tests.
 */
package com.lorroto.app.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackScreensTest {
    /**
     * Each PayResultMsg recorded as status:message, in arrival order, for exact list comparison.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg.getPayResult() + ":" + msg.getMsg());
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Sends a response as WeChat does and returns the intent that starts the screen. */
    private static Intent fromWeChat(BaseResp resp, Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // send only starts an activity, which the shadow application records; the token extra lets
        // the receiving screen accept the intent as a WeChat message.
        return shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Every pay response carries this text; only the -1 case expects it back, showing that
        // failures forward errStr while success and cancel post fixed messages.
        resp.errStr = "签名错误";
        return resp;
    }

    private static ActivityController<WXPayEntryActivity> payScreen(BaseResp resp) {
        // setup runs create, start and resume, so the screen has handled its intent and logged one
        // page start before the test continues.
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp, WXPayEntryActivity.class)).setup();
    }

    private static List<String> pageLines() {
        List<String> lines = new ArrayList<>();
        // Matching LogUtils's tag and the onPage prefix keeps only StatisticsManager's lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtils")) {
            if (item.msg.startsWith("onPage")) lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void payResultsPostTheirStatusAndFinish() {
        // Code 0 posts status 1, -1 posts 0 with errStr, -2 posts -1 with a cancel text, and each
        // finishes the screen.
        for (int errCode : new int[]{0, -1, -2}) assertTrue(payScreen(pay(errCode)).get().isFinishing());
        assertEquals(List.of("1:支付成功", "0:签名错误", "-1:支付取消"), posted);
    }

    @Test
    public void otherCodesAndResponseTypesPostNothingAndStayOpen() {
        // Pay code -3 and a sign-in response are both ignored: nothing is posted and the screen
        // stays open.
        assertFalse(payScreen(pay(-3)).get().isFinishing());
        assertFalse(payScreen(new SendAuth.Resp()).get().isFinishing());
        assertEquals(List.of(), posted);
    }

    @Test
    public void aSecondResultReachesTheOpenScreenThroughOnNewIntent() {
        ActivityController<WXPayEntryActivity> controller = payScreen(pay(-3));
        // The first intent is ignored and leaves the screen open, so the finish and the single
        // event can only come from onNewIntent.
        controller.newIntent(fromWeChat(pay(0), WXPayEntryActivity.class));
        assertTrue(controller.get().isFinishing());
        assertEquals(List.of("1:支付成功"), posted);
    }

    @Test
    public void shareCallbackScreenOpensOnItsBaseAndReportsItsPage() {
        Intent intent = fromWeChat(new SendAuth.Resp(), WXEntryActivity.class);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get() instanceof WXCallbackActivity);
        assertEquals(List.of("onPageStart: WXEntryActivity"), pageLines());
    }

    @Test
    public void payScreenReportsResumeAndPauseInPairs() {
        // The resume from setup plus the extra resume yield two starts, each followed by a pause's
        // end line.
        payScreen(pay(-3)).pause().resume().pause();
        String start = "onPageStart: WXPayEntryActivity", end = "onPageEnd: WXPayEntryActivity";
        assertEquals(List.of(start, end, start, end), pageLines());
    }
}
