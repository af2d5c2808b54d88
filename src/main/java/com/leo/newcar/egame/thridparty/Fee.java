/*
 * Holds the single payment backend chosen by GameConfig.paySdkType and runs purchase and pay
 * requests through it. createSingleton must run before getInstance, and later calls keep the first
 * instance. requestPay builds an order id and logs and reports the request. It then either
 * succeeds at once when payment is off or hands the order to doPay on the stored instance.
 * reportPurchase asks the callback whether the purchase is allowed, then either reports it and
 * succeeds or fails with code 7.
 */
package com.leo.newcar.egame.thridparty;

import android.content.Context;

import com.leo.newcar.egame.config.GameConfig;
import com.leo.newcar.egame.report.PaymentReporter;
import com.leo.newcar.egame.report.Report;
import com.zwenyu.woo3d.util.Assert;
import com.zwenyu.woo3d.util.Logger;

abstract public class Fee {
    /**
     * Set only by createInstance; getInstance throws until createSingleton has run.
     */
    private static Fee instance;
    /**
     * Passed to onFailed by reportPurchase; setContext swaps it without recreating the instance.
     */
    protected Context context;

    Fee(Context context) {
        super();
        this.context = context;
    }

    public static Fee getInstance() {
        if (Fee.instance == null) {
            throw new RuntimeException("should call Fee.createSingleton()first!");
        }

        return Fee.instance;
    }

    /**
     * The pay SDK's name, as the pay request logs and reports it.
     */
    private String getSdkName(PaySdkType type) {
        String name, errorMessage = "\u9519\u8bef\u7684\u8ba1\u8d39SDK\u7c7b\u578b:  " + type;
        switch (type) {
            case YI_DONG: {
                name = "移动";
                break;
            }
            case LIAN_TONG: {
                name = "联通";
                break;
            }
            case COOEE: {
                name = "kuyu";
                break;
            }
            case NO_PAY: {
                name = "免费";
                break;
            }
            case MM: {
                name = "MM";
                break;
            }

            default:
                throw new RuntimeException(errorMessage);
        }
        return name;
    }



    /**
     * While an instance exists, a second call with another context is ignored; use setContext to
     * point it elsewhere.
     */
    public static void createSingleton(Context context) {
        if (Fee.instance == null) {
            Fee.createInstance(context);
        }
    }

    /**
     * LIAN_TONG creates no instance, so the assert after the switch throws.
     */
    private static void createInstance(Context context) {
        switch (GameConfig.paySdkType) {
            case MM: {
                Fee.instance = new MmFee(context);
                break;
            }
            case COOEE: {
                Fee.instance = new CooeeFee(context);
                break;
            }
            case LIAN_TONG: {
                break;
            }
            case YI_DONG: {
                Fee.instance = new YiDongFee(context);
                break;
            }
            case NO_PAY: {
                Fee.instance = new NoPayFee(context);
                break;
            }
            default: {
                throw new RuntimeException("\u9519\u8bef\u7684\u8ba1\u8d39\u5305\u7c7b\u578b\uff1a" + GameConfig.paySdkType);
            }
        }

        Assert.notNull(Fee.instance);
    }

    /**
     * The tracker hears only allowed purchases, and it hears them before callback.onSuccess runs.
     */
    public final void reportPurchase(String itemName, int count, double price, PurchaseCallback callback) {
        if (callback.canPurchase()) {
            Report.purchaseTracker.onItemPurchase(itemName, count, price);
            callback.onSuccess();
        } else {
            callback.onFailed(this.context, 7);
        }
    }

    /**
     * productId must not be null, because equals is called on it. Only the exact string 01 gives
     * 6000000 gold, so "1" gives 0.
     */
    public final void requestPay(String itemName, int quantity, int price, String productId, String extraInfo, PayCallback callBack) {
        int giveGold;
        if (productId.equals("01")) {
            giveGold = 6000000;
        } else {
            giveGold = 0;
        }

        // The order id is built from productId, not from itemName.
        String sdkName, orderId = PaymentReporter.createOrderId(productId);
        sdkName = this.getSdkName(GameConfig.paySdkType);
        Logger.log("---------------------------------------");
        Logger.log(("pay request, orderId: " + orderId));
        Logger.log(("pay request, price rmb: " + price));
        Logger.log("pay request, currency type: CNY");
        Logger.log(("pay request, give gold: " + giveGold));
        Logger.log(("pay request, sdk type: " + sdkName));
        Logger.log("---------------------------------------");
        // The request is reported before any outcome is known, so payments that later fail or are
        // cancelled are still reported here.
        Report.paymentReporter.onPayRequest(orderId, itemName, price, "CNY", giveGold, sdkName);
        // With payment disabled the purchase succeeds at once
        if (!GameConfig.payEnabled) {
            // The callback runs before the success report.
            callBack.onSuccess();
            Report.paymentReporter.onPaySuccess(orderId);
        } else {
            // From here, calling the callback is left to the doPay implementation.
            Fee.instance.doPay(orderId, itemName, quantity, price, productId, extraInfo, callBack);
        }
    }

    abstract protected void doPay(String orderId, String itemName, int quantity, int price, String productId, String extraInfo, PayCallback callback);

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * createInstance and getSdkName both switch over these values.
     */
    public enum PaySdkType {
        NO_PAY,
        COOEE,
        LIAN_TONG,
        YI_DONG,
        MM
    }
}
