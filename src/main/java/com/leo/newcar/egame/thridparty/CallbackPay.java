package com.leo.newcar.egame.thridparty;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.vogins.billing.sdk.VoginsPayCallBack;

public class CallbackPay implements VoginsPayCallBack {
    private ShowActivity callbackclass;

    public CallbackPay(int uid, ShowActivity mActivity) {
        super();
        this.callbackclass = mActivity;
    }

    /**
     * Only status 1 is success. Any other status fails with code 2. ShowActivity.ct and f1 must
     * already be set by ShowActivity.start.
     */
    @Override
    public void voginsPayCallBack(int status) {
        Log.i("CallbackDemo", ("CallBack Value: " + status));
        if (1 == status) {
            MobclickAgent.onEvent(ShowActivity.ct, "PaySccess");
            ShowActivity.f1.onSuccess();
        } else {
            MobclickAgent.onEvent(ShowActivity.ct, "PayFaild");
            ShowActivity.f1.onFailed(ShowActivity.ct, 2);
        }
    }
}
