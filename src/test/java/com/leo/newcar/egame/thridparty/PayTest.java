/*
 * Tests the pay layer under Robolectric: each test starts MainActivity with the Fee singleton
 * cleared. It then drives requests through the CooeeFee dialog, CallbackPay, the payEnabled
 * switch, the Fee chosen by paySdkType and purchases with game money, recording every callback in
 * order.
 */
package com.leo.newcar.egame.thridparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.leo.newcar.egame.MainActivity;
import com.leo.newcar.egame.R;
import com.leo.newcar.egame.bridge.PayBridge;
import com.leo.newcar.egame.config.GameConfig;

import cn.egame.terminal.paysdk.EgamePay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * calls records every callback in order; failedContexts keeps each failure's Context for
     * identity checks.
     */
    private final List<String> calls = new ArrayList<String>();
    private final List<Context> failedContexts = new ArrayList<Context>();
    private MainActivity main;

    private boolean canPurchase;
    private final Recorder callback = new Recorder();

    /**
     * One recorder serves as both callbacks. canPurchase reads the test's field at call time, so a
     * test can flip it between requests.
     */
    private class Recorder implements PayCallback, PurchaseCallback {
        @Override
        public boolean canPurchase() {
            return canPurchase;
        }

        @Override
        public void onSuccess() {
            calls.add("success");
        }

        @Override
        public void onFailed(Context context, int code) {
            calls.add("failed " + code);
            failedContexts.add(context);
        }
    }

    private static void clearFee() throws Exception {
        // Fee keeps its singleton in a static field; clearing it lets the next createSingleton
        // build a new one under the current config.
        Field instance = Fee.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void startGame() throws Exception {
        clearFee();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void restore() {
        // Static pay settings are put back so that a paying stub or a changed config does not leak
        // into the next test.
        EgamePay.setPaysForTest(false);
        GameConfig.payEnabled = true;
        GameConfig.paySdkType = Fee.PaySdkType.COOEE;
    }

    private ShowActivity openDialog() {
        Fee.getInstance().requestPay("金币", 1, 6, "01", "extra", callback);
        // Robolectric records started activities without launching them, so the dialog is built
        // here from the recorded Intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
    }

    private void click(ShowActivity dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paysThroughTheDialog() {
        ShowActivity dialog = openDialog();
        assertEquals(R.drawable.buy_pop_money, shadowOf(dialog.findViewById(R.id.buy_img).getBackground()).getCreatedFromResId());

        click(dialog, R.id.store_positiveButton);
        // With the stub unpaid, the confirm button reports code 2 and keeps the dialog open for
        // another try.
        assertEquals(List.of("failed 2"), calls);
        assertFalse(dialog.isFinishing());

        EgamePay.setPaysForTest(true);
        // Once the stub pays, the same button shows a toast, calls onSuccess and closes the
        // dialog.
        click(dialog, R.id.store_positiveButton);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("failed 2", "success"), calls);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void closingTheDialogFails() {
        ShowActivity dialog = openDialog();
        click(dialog, R.id.store_negativeButton);
        assertEquals(List.of("failed 2"), calls);
        // The failure carries the activity that made the request, not the dialog.
        assertSame(main, failedContexts.get(0));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void voginsCallbackReportsStatus() {
        openDialog();
        // Status 1 counts as paid and 0 as failed, and both reach the callback of the dialog
        // opened above, even though each CallbackPay is new.
        new CallbackPay(0, null).voginsPayCallBack(1);
        new CallbackPay(0, null).voginsPayCallBack(0);
        assertEquals(List.of("success", "failed 2"), calls);
        assertSame(main, failedContexts.get(0));
    }

    @Test
    public void payOffSucceedsAtOnce() {
        // With payEnabled off, the existing CooeeFee succeeds at once and starts no dialog.
        GameConfig.payEnabled = false;
        Fee.getInstance().requestPay("金币", 1, 6, "01", "extra", callback);
        assertEquals(List.of("success"), calls);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void paySdkTypePicksTheFee() throws Exception {
        GameConfig.paySdkType = Fee.PaySdkType.NO_PAY;
        clearFee();
        Fee.createSingleton(main);
        Fee.getInstance().requestPay("金币", 1, 6, "01", "extra", callback);
        assertEquals(List.of("success"), calls);

        // YI_DONG and MM only mark PayBridge's request as waiting: calls gains nothing and no
        // activity is started.
        for (Fee.PaySdkType type : new Fee.PaySdkType[]{Fee.PaySdkType.YI_DONG, Fee.PaySdkType.MM}) {
            GameConfig.paySdkType = type;
            clearFee();
            PayBridge.requestWaiting = false;
            Fee.createSingleton(main);
            Fee.getInstance().requestPay("金币", 1, 6, "01", "extra", callback);
            assertTrue(PayBridge.requestWaiting);
        }
        assertEquals(List.of("success"), calls);
        assertNull(shadowOf(main).getNextStartedActivity());

        // LIAN_TONG is a PaySdkType that createSingleton refuses with a RuntimeException.
        GameConfig.paySdkType = Fee.PaySdkType.LIAN_TONG;
        clearFee();
        try {
            Fee.createSingleton(main);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void purchaseWithGameMoney() {
        canPurchase = true;
        // The first purchase succeeds, and the second, with canPurchase false, fails with code 7.
        Fee.getInstance().reportPurchase("氮气", 3, 2.5, callback);
        canPurchase = false;
        Fee.getInstance().reportPurchase("氮气", 3, 2.5, callback);
        assertEquals(List.of("success", "failed 7"), calls);
        assertSame(main, failedContexts.get(0));
        // Exactly one total line is expected across both purchases, 3 × 2.5 = 7.5; other woo3d
        // logs are filtered out.
        assertEquals(List.of("道具总价：7.5"), ShadowLog.getLogsForTag("woo3d").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("道具总价")).collect(Collectors.toList()));
    }
}
