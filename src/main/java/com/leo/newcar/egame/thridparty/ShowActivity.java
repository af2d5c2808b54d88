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

/**
 * The purchase dialog. Request data arrives in static fields, not intent extras, so only one
 * purchase is held at a time, and a new start overwrites it.
 */
public class ShowActivity extends Activity {
    static public boolean bPaySure;
    public static String s1;
    static public Context ctMain;
    private static ProgressDialog mProgressDialog;
    public static String s2;
    String paySerialNo;
    static public Context ct;
    static public PayCallback f1;
    static public Handler mHandlerUpdate;
    /**
     * toolName, money and the drawable table in onCreate are parallel arrays of 18, indexed by s2
     * minus 1, so keep their order and length in step. s2 of 3 gives TOOL3, 10 and buy_pop_lbjn.
     */
    String[] toolName = new String[]{"TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6"
            , "TOOL7", "TOOL7", "TOOL8", "TOOL9", "TOOL10", "TOOL11", "TOOL12"
            , "TOOL14", "TOOL13", "TOOL15", "TOOL16", "TOOL17"};
    public static String s;
    int[] money = new int[]{6, 4, 10, 6, 6, 4, 12, 12, 8, 2, 2, 6, 2, 2, 2, 2, 2, 2};
    public static int i;
    public static int j;
    public static String s3;

    static {
        ShowActivity.bPaySure = false;
    }

    public ShowActivity() {
        super();
        this.paySerialNo = null;
    }

    /**
     * s2 must be a decimal id from 1 to 18. onCreate, startPay and the analytics methods all parse
     * it and index the arrays with it.
     */
    public static void start(Context paramContext, String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, String paramString4, PayCallback paramf) {
        ShowActivity.ct = paramContext;
        ShowActivity.s = paramString1;
        ShowActivity.s1 = paramString2;
        ShowActivity.i = paramInt1;
        ShowActivity.j = paramInt2;
        ShowActivity.s2 = paramString3;
        ShowActivity.s3 = paramString4;
        ShowActivity.f1 = paramf;
        Intent intent = new Intent(((Context)paramContext), ShowActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when paramContext is not an Activity.
        intent.setFlags(268435456);
        paramContext.startActivity(intent);
        MobclickAgent.onEvent(ShowActivity.ct, "startPay");
    }

    /**
     * paramContext must be an Activity, or the cast throws.
     */
    public static void initPay(Context paramContext) {
        ShowActivity.ctMain = paramContext;
        System.out.println("###############initPay");
        EgamePay.init(((Activity) paramContext));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and goes fullscreen (FEATURE_NO_TITLE, FLAG_FULLSCREEN).
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        // Created on the UI thread, so messages sent from the pay listener are handled there.
        // Message 0 means success and message 1 starts payment.
        this.mHandlerUpdate = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        // On success the order is toast, analytics, callback, and then the dialog
                        // closes.
                        Toast.makeText(ShowActivity.ct, "\u652f\u4ed8\u6210\u529f", 0).show();
                        ShowActivity.this.onUmengAfterPay(true);
                        ShowActivity.f1.onSuccess();
                        ShowActivity.this.finish();
                        break;
                    }
                    case 1: {
                        ShowActivity.this.startPay();
                    }
                }
            }
        };
        int index = Integer.parseInt(ShowActivity.s2) - 1;
        this.setContentView(R.layout.dialog_pay_pop);
        RelativeLayout buyImage = (RelativeLayout) this.findViewById(R.id.buy_img);
        ImageButton negativeButton = (ImageButton) this.findViewById(R.id.store_negativeButton);
        ImageButton positiveButton = (ImageButton) this.findViewById(R.id.store_positiveButton);
        RelativeLayout background = (RelativeLayout) this.findViewById(R.id.store_background);
        RelativeLayout paysure = (RelativeLayout) this.findViewById(R.id.store_three);
        ImageButton imagePay = (ImageButton) this.findViewById(R.id.store_one);
        ImageButton imageCancel = (ImageButton) this.findViewById(R.id.store_two);
        paysure.setVisibility(View.INVISIBLE);
        imagePay.setEnabled(false);
        imageCancel.setEnabled(false);
        int payIndex = Integer.parseInt(ShowActivity.s2) - 1;
        // Throws when s2 is outside 1 to 18.
        buyImage.setBackgroundResource(new int[]{R.drawable.buy_pop_money, R.drawable.streng_pop_dhf, R.drawable.buy_pop_lbjn, R.drawable.streng_pop_lbjn, R.drawable.buy_pop_bmw, R.drawable.streng_pop_bmw, R.drawable.buy_pop_bjdwl, R.drawable.buy_pop_bjdwl, R.drawable.streng_pop_bjdwl, R.drawable.buy_pop_xgy, R.drawable.buy_pop_qsq, R.drawable.buy_pop_map, R.drawable.buy_pop_fcdc, R.drawable.buy_pop_pllb, R.drawable.buy_pop_lxfd, R.drawable.buy_pop_sjsd, R.drawable.buy_pop_ykqyd, R.drawable.buy_pop_hjsd}[payIndex]);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                // Cancelling reports failure code 2 to f1, passing ctMain rather than ct.
                MobclickAgent.onEvent(ct, "PayCancel");
                f1.onFailed(ctMain, 2);
                if(ShowActivity.this != null) {
                    ShowActivity.this.finish();
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                // Runs startPay from a later handler message, not inside the click.
                mHandlerUpdate.sendEmptyMessageDelayed(1, 0);
            }
        });
        // Swallows clicks on the dialog background
        background.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
            }
        });
        // Fades from transparent to opaque over 1000 ms, restarting from transparent forever.
        ImageView light = (ImageView) this.findViewById(R.id.next_light);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        light.startAnimation(alphaAnimation);
    }

    void startPay() {
        this.onUmengPreparePay();
        int payID = Integer.parseInt(ShowActivity.s2) - 1;
        HashMap<String, String> payParams = new HashMap<String, String>();
        payParams.put("toolsAlias", this.toolName[payID]);
        new AlertDialog.Builder(this).setTitle("SDKtitle");
        System.out.println("#####################payParams = " + payParams.toString());
        // Success goes through the handler. Failure and cancel call f1 directly with code 2 and do
        // not close the activity.
        EgamePay.pay(this, payParams, new EgamePayListener() {
            @Override  // cn.egame.terminal.paysdk.EgamePayListener
            public void paySuccess(Map<String, String> params) {
                mHandlerUpdate.sendEmptyMessageDelayed(0, 0);
            }

            @Override  // cn.egame.terminal.paysdk.EgamePayListener
            public void payFailed(Map<String, String> params, int errorInt) {
                System.out.println("#####################################errorInt = " + errorInt);
                ShowActivity.this.onUmengAfterPay(false);
                ShowActivity.f1.onFailed(ShowActivity.ct, 2);
            }

            @Override  // cn.egame.terminal.paysdk.EgamePayListener
            public void payCancel(Map<String, String> params) {
                ShowActivity.this.onUmengAfterPay(false);
                ShowActivity.f1.onFailed(ShowActivity.ct, 2);
            }
        });
    }

    /**
     * The event id is s2 plus _PREPARE, e.g. 3_PREPARE with pay_rmb 10 and pay_title TOOL3.
     */
    private void onUmengPreparePay() {
        int payID = Integer.parseInt(ShowActivity.s2) - 1;
        if(ShowActivity.s2.length() > 0) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pay_id", ShowActivity.s2);
            map.put("pay_rmb", "" + this.money[payID]);
            map.put("pay_title", this.toolName[payID]);
            MobclickAgent.onEvent(((Context)this), ShowActivity.s2 + "_PREPARE", map);
        }
    }

    /**
     * The event id is s2 plus _OK or _FAIL, with the same fields as the prepare event.
     */
    private void onUmengAfterPay(boolean ok) {
        String suffix;
        int payID = Integer.parseInt(ShowActivity.s2) - 1;
        if(ok) {
            suffix = "_OK";
        }
        else {
            suffix = "_FAIL";
        }

        if(ShowActivity.s2.length() > 0) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pay_id", ShowActivity.s2);
            map.put("pay_rmb", "" + this.money[payID]);
            map.put("pay_title", this.toolName[payID]);
            MobclickAgent.onEvent(((Context) this), ShowActivity.s2 + suffix, map);
        }
    }
}
