// Stand-in for China Telecom's egame pay SDK, which is not part of this project. No billing
// service is reached: every payment answers unpaid unless a test sets it to pay.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public final class EgamePay {
    /** The error code of an unpaid answer. */
    private static final int NOT_PAID = -1;
    private static boolean pays;

    private EgamePay() {
    }

    public static void init(Activity activity) {
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        if (pays) {
            listener.paySuccess(params);
        } else {
            listener.payFailed(params, NOT_PAID);
        }
    }

    /** For tests only. */
    public static void setPaysForTest(boolean paysForTest) {
        pays = paysForTest;
    }
}
