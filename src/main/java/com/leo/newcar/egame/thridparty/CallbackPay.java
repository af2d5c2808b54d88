package com.leo.newcar.egame.thridparty;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.vogins.billing.sdk.VoginsPayCallBack;

public class CallbackPay implements VoginsPayCallBack {
    private ShowActivity activity;

    public CallbackPay(int uid, ShowActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Only status 1 is success. Any other status fails with code 2. ShowActivity.requestContext and
     * payCallback must already be set by ShowActivity.start.
     */
    @Override
    public void voginsPayCallBack(int status) {
        Log.i("CallbackDemo", "CallBack Value: " + status);
        if (1 == status) {
            MobclickAgent.onEvent(ShowActivity.requestContext, "PaySccess");
            ShowActivity.payCallback.onSuccess();
        } else {
            MobclickAgent.onEvent(ShowActivity.requestContext, "PayFaild");
            ShowActivity.payCallback.onFailed(ShowActivity.requestContext, 2);
        }
    }
}
