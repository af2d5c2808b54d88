/*
 * Purchase tracker that logs name, count, unit price and total for priced purchases and ignores
 * the two-argument form.
 */
package com.leo.newcar.egame.report;

import com.zwenyu.woo3d.util.Logger;

public class LoggingPurchaseTracker extends PurchaseTracker {
    public LoggingPurchaseTracker() {
        super();
    }

    @Override
    public void onItemPurchase(String itemName, int count) {
    }

    @Override
    public void onItemPurchase(String itemName, int count, double price) {
        Logger.log(("\u8d2d\u4e70\u9053\u5177: " + itemName));
        Logger.log(("\u9053\u5177\u6570\u76ee\uff1a" + count));
        Logger.log(("\u9053\u5177\u5355\u4ef7\uff1a" + price));
        // The total is count times price as a double, so 3 items at 2.5 log 7.5.
        Logger.log(("\u9053\u5177\u603b\u4ef7\uff1a" + count * price));
    }
}
