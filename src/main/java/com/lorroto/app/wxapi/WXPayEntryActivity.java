/*
 * Receives results that WeChat sends back after a payment. On creation, and again on each new
 * intent, the activity hands the intent to an IWXAPI built with PayManager's app id. That API
 * calls back into this class as the event handler. Payment responses become a PayResultMsg posted
 * on the event bus, followed by finish(). Page statistics are recorded on resume and pause.
 */
package com.lorroto.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The app id is read from PayManager at creation time, so it must already be set when
		// WeChat launches this activity.
		wxApi = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
		wxApi.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent() in step when a running instance is reused
		// for a new result.
		setIntent(intent);
		wxApi.handleIntent(intent, this);

	}
	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		String result = resp.errStr;
		LogUtils.d("jjjjjjjjjonResp=="+result+",,"+resp.transaction+",,"+resp.errCode);
		// Only payment responses are handled. PayResultMsg status is 0 with the SDK error text for
		// ERR_COMM, 1 for ERR_OK and -1 for ERR_USER_CANCEL. Other codes post nothing and leave the
		// activity open.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (resp.errCode){
				case BaseResp.ErrCode.ERR_COMM:
					EventBusManager.getInstance().post(new PayResultMsg(0,result));
					finish();
					break;
				case BaseResp.ErrCode.ERR_OK:
					EventBusManager.getInstance().post(new PayResultMsg(1,"支付成功"));
					finish();
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					EventBusManager.getInstance().post(new PayResultMsg(-1,"支付取消"));
					finish();
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatisticsManager.onPageResume(this,"WXPayEntryActivity");
	}
	@Override
	protected void onPause() {
		super.onPause();
		StatisticsManager.onPagePause(this,"WXPayEntryActivity");
	}
}
