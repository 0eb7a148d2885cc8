// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
package com.bzsuper.sdk.plugin;

import com.bzsuper.sdk.PayParams;
import com.u8.sdk.YeshenSDK;

public class BzPay {
    private static BzPay instance;

    public static BzPay getInstance() {
        if (instance == null) {
            instance = new BzPay();
        }
        return instance;
    }

    public void pay(PayParams params) {
        YeshenSDK.getInstance().pay(params);
    }
}
