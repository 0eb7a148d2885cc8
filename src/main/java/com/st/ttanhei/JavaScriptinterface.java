/*
 * Exposes methods that page JavaScript can call once this object is added to a WebView: showing a
 * toast, closing the hosting activity, and passing login, logout and payment requests to the
 * BzUser and BzPay singletons. Payment data arrives as a JSON string, is parsed into an OrderBean,
 * and is copied field by field into PayParams.
 */
package com.st.ttanhei;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.plugin.BzPay;
import com.bzsuper.sdk.plugin.BzUser;
import com.google.gson.Gson;
import com.st.ttanhei.order.OrderBean;

public class JavaScriptinterface {
    Context context;
    public JavaScriptinterface(Context context) {
        this.context = context;
    }
    @JavascriptInterface
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
    @JavascriptInterface
    public void finish(){
        // Does nothing when the object was built with a context that is not an Activity.
        if(context instanceof  Activity){
            ((Activity) context).finish();
        }
    }
    @JavascriptInterface
    public void p_logout(){
        BzUser.getInstance().logout();
    }
    @JavascriptInterface
    public void p_login(){
        BzUser.getInstance().login();
    }
    @JavascriptInterface
    public void p_pay(String cpOrderID,int coinNum,String param){
        Gson gson = new Gson();
        // A null param yields null, so no payment is made; malformed JSON throws from Gson
        // instead.
        OrderBean orderBean  = gson.fromJson(param,OrderBean.class);
        if(orderBean!=null){
            PayParams payParams = new PayParams();
            // One unit is always bought, whatever the JSON contains.
            payParams.setBuyNum(1);
            payParams.setCoinNum(coinNum);
            payParams.setExtension(orderBean.getExtension());
            // money is divided by 100 here, and YeshenSDK.pay multiplies price by 100 again, so
            // money 600 becomes price 6 and then an order amount of 600.
            payParams.setPrice(orderBean.getMoney()/100);
            payParams.setProductId(orderBean.getProductID());
            payParams.setProductName(orderBean.getProductName());
            payParams.setProductDesc(orderBean.getProductDesc());

            payParams.setRoleId(orderBean.getRoleID());
            payParams.setRoleLevel(orderBean.getRoleLevel());
            payParams.setRoleName(orderBean.getRoleName());

            payParams.setServerId(orderBean.getServerID());
            payParams.setServerName(orderBean.getServerName());

            payParams.setVip(orderBean.getVip());

            payParams.setOrderID(cpOrderID);
            BzPay.getInstance().pay(payParams);
        }

    }


}
