// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
package com.bzsuper.sdk;

import com.bzsuper.sdk.verify.UToken;

public interface IBzSDKListener {
    void onResult(int code, String message);

    void onLoginResult(String result);

    void onPayResult(PayResult payResult);

    void onSwitchAccount();

    void onSwitchAccount(String account);

    void onLogout();

    void onInitResult(InitResult initResult);

    void onAuthResult(UToken uToken);
}
