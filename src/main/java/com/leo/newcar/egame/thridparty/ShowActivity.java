/*
 * Shows a full-screen purchase dialog and runs the payment through EgamePay, with each request's
 * data held in static fields. initPay sets up EgamePay with the main activity; start stores the
 * request and launches this activity; onCreate picks the item image from productId. The confirm
 * button sends message 1 to the handler, which calls startPay. EgamePay success sends message 0,
 * which shows a toast, logs the _OK event, calls payCallback.onSuccess and finishes. The negative
 * button, a failure or a cancel calls payCallback.onFailed with code 2, and a new start overwrites
 * the fields of the one before.
 */
package com.leo.newcar.egame.thridparty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.leo.newcar.egame.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ShowActivity extends Activity {
    static public boolean bPaySure;
    public static String itemName;
    /**
     * Set by initPay; the negative button passes it to onFailed.
     */
    static public Context mainContext;
    private static ProgressDialog mProgressDialog;
    public static String productId;
    String paySerialNo;
    /**
     * Context of the latest start call, used for toasts, analytics events and the failure
     * callbacks.
     */
    static public Context requestContext;
    /**
     * Callback of the latest start call; each outcome path in this activity calls it.
     */
    static public PayCallback payCallback;
    /**
     * Reassigned in each onCreate. Message 0 handles a successful payment and message 1 starts
     * one.
     */
    static public Handler mHandlerUpdate;
    /**
     * toolName, money and the drawable table in onCreate are parallel arrays of 18, indexed by
     * productId minus 1, so keep their order and length in step. productId of 3 gives TOOL3, 10 and
     * buy_pop_lbjn.
     */
    String[] toolName = new String[]{"TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6"
            , "TOOL7", "TOOL7", "TOOL8", "TOOL9", "TOOL10", "TOOL11", "TOOL12"
            , "TOOL14", "TOOL13", "TOOL15", "TOOL16", "TOOL17"};
    public static String orderId;
    /**
     * Sent to analytics as pay_rmb, for example 2 for productId 11.
     */
    int[] money = new int[]{6, 4, 10, 6, 6, 4, 12, 12, 8, 2, 2, 6, 2, 2, 2, 2, 2, 2};
    public static int quantity;
    public static int price;
    public static String extraInfo;

    static {
        ShowActivity.bPaySure = false;
    }

    public ShowActivity() {
        super();
        this.paySerialNo = null;
    }

    /**
     * productId must be a decimal id, 1 to 18. onCreate, startPay and the analytics methods parse
     * it and index the arrays with it.
     */
    public static void start(Context context, String orderId, String itemName, int quantity, int price, String productId, String extraInfo, PayCallback callback) {
        // The fields are set before startActivity, so onCreate and the later steps read this
        // request.
        ShowActivity.requestContext = context;
        ShowActivity.orderId = orderId;
        ShowActivity.itemName = itemName;
        ShowActivity.quantity = quantity;
        ShowActivity.price = price;
        ShowActivity.productId = productId;
        ShowActivity.extraInfo = extraInfo;
        ShowActivity.payCallback = callback;
        Intent intent = new Intent(context, ShowActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Logs the startPay event once the launch has been requested, whether or not the user then
        // pays.
        MobclickAgent.onEvent(ShowActivity.requestContext, "startPay");
    }

    /**
     * context must be an Activity, or the cast throws.
     */
    public static void initPay(Context context) {
        // Kept for the cancel path, and the same context is handed to EgamePay.init.
        ShowActivity.mainContext = context;
        System.out.println("###############initPay");
        EgamePay.init((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView, so these calls come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created in onCreate, so it runs its messages on the main thread; EgamePay's success is
        // routed through it.
        this.mHandlerUpdate = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        // The toast uses requestContext, the context that started the request.
                        Toast.makeText(ShowActivity.requestContext, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                        // The order is analytics, then payCallback, then finish, so the caller
                        // hears of success before finish is requested.
                        ShowActivity.this.onUmengAfterPay(true);
                        ShowActivity.payCallback.onSuccess();
                        ShowActivity.this.finish();
                        break;
                    }
                    case 1: {
                        // Reached only from the confirm button, so the payment starts only after
                        // the user confirms.
                        ShowActivity.this.startPay();
                    }
                }
            }
        };
        // Throws NumberFormatException when productId is not decimal; "01" parses to 1 and gives
        // index 0.
        int index = Integer.parseInt(ShowActivity.productId) - 1;
        this.setContentView(R.layout.dialog_pay_pop);
        RelativeLayout buyImage = (RelativeLayout) this.findViewById(R.id.buy_img);
        // negativeButton closes the dialog with a failure, and positiveButton starts the payment.
        ImageButton negativeButton = (ImageButton) this.findViewById(R.id.store_negativeButton);
        ImageButton positiveButton = (ImageButton) this.findViewById(R.id.store_positiveButton);
        RelativeLayout background = (RelativeLayout) this.findViewById(R.id.store_background);
        RelativeLayout paysure = (RelativeLayout) this.findViewById(R.id.store_three);
        ImageButton imagePay = (ImageButton) this.findViewById(R.id.store_one);
        ImageButton imageCancel = (ImageButton) this.findViewById(R.id.store_two);
        // The confirmation panel starts hidden, with its pay and cancel buttons disabled.
        paysure.setVisibility(View.INVISIBLE);
        imagePay.setEnabled(false);
        imageCancel.setEnabled(false);
        int payIndex = Integer.parseInt(ShowActivity.productId) - 1;
        // Throws when productId is outside 1 to 18.
        buyImage.setBackgroundResource(new int[]{R.drawable.buy_pop_money, R.drawable.streng_pop_dhf, R.drawable.buy_pop_lbjn, R.drawable.streng_pop_lbjn, R.drawable.buy_pop_bmw, R.drawable.streng_pop_bmw, R.drawable.buy_pop_bjdwl, R.drawable.buy_pop_bjdwl, R.drawable.streng_pop_bjdwl, R.drawable.buy_pop_xgy, R.drawable.buy_pop_qsq, R.drawable.buy_pop_map, R.drawable.buy_pop_fcdc, R.drawable.buy_pop_pllb, R.drawable.buy_pop_lxfd, R.drawable.buy_pop_sjsd, R.drawable.buy_pop_ykqyd, R.drawable.buy_pop_hjsd}[payIndex]);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                // Cancelling reports failure code 2 to payCallback, passing mainContext rather than
                // requestContext.
                MobclickAgent.onEvent(requestContext, "PayCancel");
                payCallback.onFailed(mainContext, 2);
                if(ShowActivity.this != null) {
                    ShowActivity.this.finish();
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                // A zero-delay message runs startPay on a later turn of the handler rather than
                // inside the click.
                mHandlerUpdate.sendEmptyMessageDelayed(1, 0);
            }
        });
        // Swallows clicks on the dialog background
        background.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
            }
        });
        ImageView light = (ImageView) this.findViewById(R.id.next_light);
        // Fades the light from transparent to opaque over 1000 ms and restarts without end, giving
        // a blink.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        light.startAnimation(alphaAnimation);
    }

    /**
     * The product's toolName entry becomes the toolsAlias sent to EgamePay; for example, productId
     * 11 gives TOOL10.
     */
    void startPay() {
        // The prepare event is logged before the pay request, whatever the outcome.
        this.onUmengPreparePay();
        int payID = Integer.parseInt(ShowActivity.productId) - 1;
        HashMap<String, String> payParams = new HashMap<String, String>();
        payParams.put("toolsAlias", this.toolName[payID]);
        new AlertDialog.Builder(this).setTitle("SDKtitle");
        System.out.println("#####################payParams = " + payParams.toString());
        // Success goes through the handler; failure and cancel call payCallback with code 2 and do
        // not close the activity.
        EgamePay.pay(this, payParams, new EgamePayListener() {
            @Override  // cn.egame.terminal.paysdk.EgamePayListener
            public void paySuccess(Map<String, String> params) {
                // Success does not call payCallback here; message 0 does that on the handler's
                // thread.
                mHandlerUpdate.sendEmptyMessageDelayed(0, 0);
            }

            @Override  // cn.egame.terminal.paysdk.EgamePayListener
            public void payFailed(Map<String, String> params, int errorInt) {
                System.out.println("#####################################errorInt = " + errorInt);
                ShowActivity.this.onUmengAfterPay(false);
                ShowActivity.payCallback.onFailed(ShowActivity.requestContext, 2);
            }

            @Override  // cn.egame.terminal.paysdk.EgamePayListener
            public void payCancel(Map<String, String> params) {
                // A cancel in the SDK is logged with the _FAIL suffix, the same as a failure.
                ShowActivity.this.onUmengAfterPay(false);
                ShowActivity.payCallback.onFailed(ShowActivity.requestContext, 2);
            }
        });
    }

    /**
     * The event id is productId plus _PREPARE, e.g. 3_PREPARE with pay_rmb 10 and pay_title TOOL3.
     */
    private void onUmengPreparePay() {
        // Uses the same productId minus 1 index as startPay. For example, productId 11 logs
        // 11_PREPARE with pay_rmb 2 and pay_title TOOL10.
        int payID = Integer.parseInt(ShowActivity.productId) - 1;
        if(ShowActivity.productId.length() > 0) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pay_id", ShowActivity.productId);
            map.put("pay_rmb", "" + this.money[payID]);
            map.put("pay_title", this.toolName[payID]);
            MobclickAgent.onEvent(this, ShowActivity.productId + "_PREPARE", map);
        }
    }

    /**
     * The event id is productId plus _OK or _FAIL, with the same fields as the prepare event.
     */
    private void onUmengAfterPay(boolean ok) {
        String suffix;
        // productId 11 with ok false logs 11_FAIL with pay_rmb 2 and pay_title TOOL10.
        int payID = Integer.parseInt(ShowActivity.productId) - 1;
        if(ok) {
            suffix = "_OK";
        }
        else {
            suffix = "_FAIL";
        }

        if(ShowActivity.productId.length() > 0) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pay_id", ShowActivity.productId);
            map.put("pay_rmb", "" + this.money[payID]);
            map.put("pay_title", this.toolName[payID]);
            MobclickAgent.onEvent(this, ShowActivity.productId + suffix, map);
        }
    }
}
