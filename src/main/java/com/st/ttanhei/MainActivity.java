/*
 * Hosts the game WebView and connects it to BzSDK by registering one SDK listener, starting the
 * SDK, and forwarding each activity lifecycle event to the SDK. SDK results become either toasts
 * or JavaScript run inside the page through doJsFunction, so the page learns about payment
 * outcomes, logout and auth tokens. The game page loads only when the SDK reports result code 1.
 * The bg image stays visible until that page finishes loading.
 */
package com.st.ttanhei;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.IBzSDKListener;
import com.bzsuper.sdk.InitResult;
import com.bzsuper.sdk.PayResult;
import com.bzsuper.sdk.plugin.BzUser;
import com.bzsuper.sdk.verify.UToken;

public class MainActivity extends Activity {

    MyWebView myWebView;
    ImageView bg;

    /**
     * Runs the snippet by loading a javascript: URL in the current page; myWebView must already be
     * set, so this works only after onCreate.
     */
    private void doJsFunction(String jsFunction){
        myWebView.loadUrl("javascript:" + jsFunction);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(Object value){
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not escaped a second time; for example a'b becomes a\'b and a\b becomes a\\b.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    private void setListener(){
        BzSDK.getInstance().setSDKListener(new IBzSDKListener() {
            @Override
            public void onResult(final int code, final String message) {
                // WebView calls must happen on the UI thread, so each result is handled inside
                // runOnMainThread rather than on the thread that reported it.
                BzSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (code){
                            case 1:
                                // The game page loads only after code 1, which YeshenSDK reports
                                // when platform init finishes with status 1005.
                                myWebView.loadUrl("https://webgame.example/?id=7723");
                                myWebView.setWebViewClient(new WebViewClient(){
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);

                                        // Hides the bg image after every finished page load, which
                                        // reveals the WebView.
                                        bg.setVisibility(View.GONE);
                                    }
                                });
                                break;
                            case 2:
                                Toast.makeText(MainActivity.this,"初始化失败",Toast.LENGTH_SHORT).show();
                                break;
                            case 5:
                            // Codes 5 and 8 are ignored instead of reaching the default toast.
                            case 8:
                                break;
                            case 10:
                                doJsFunction("p_payback()");
                                break;
                            case 11:
                                doJsFunction("p_paybackfail()");
                                break;
                            case 23:
                                Toast.makeText(MainActivity.this,"分享成功",Toast.LENGTH_SHORT).show();
                                break;
                            case 24:
                                Toast.makeText(MainActivity.this,"分享失败",Toast.LENGTH_SHORT).show();
                                break;
                            case 33:
                                // Code 33 is handled like a failed payment, so the page gets
                                // p_paybackfail() for both 11 and 33.
                                doJsFunction("p_paybackfail()");
                                break;
                            case 34:
                                Toast.makeText(MainActivity.this,"未知错误",Toast.LENGTH_LONG).show();
                                break;
                            default:
                                // Any other code shows the SDK message as given; for example, code
                                // 0 is sent when the network is unavailable.
                                Toast.makeText(MainActivity.this,message,Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

            }

            @Override
            public void onLoginResult(String result) {
                // The login JSON is only logged here; the page receives the user ID and token
                // through onAuthResult instead.
                Log.d("BzSDK", "The sdk login result is " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onPayResult(PayResult payResult) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

            @Override
            public void onSwitchAccount() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onSwitchAccount(String account) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onLogout() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tells the page the user logged out; YeshenSDK raises onLogout both on an
                        // explicit logout and from the platform logout listener.
                        doJsFunction("p_loginout()");
                    }
                });
            }

            @Override
            public void onInitResult(InitResult initResult) {
            }

            @Override
            public void onAuthResult(final UToken uToken) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(uToken.isSuc()){
                            // Passes the user ID and the token as two quoted string arguments;
                            // escapeJs stops a quote inside either value from ending its literal
                            // early.
                            doJsFunction("Laya.p_regui.get_loginResult('" + escapeJs(uToken.getUserID()) + "','" + escapeJs(uToken.getToken())+"')");
                        }else{
                            Toast.makeText(MainActivity.this,"获取Token失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //call onActivityResult for sdk;
        BzSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        // Here and in the lifecycle methods below, the SDK hook runs before the framework call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        myWebView = findViewById(R.id.web_view);
        bg = findViewById(R.id.bg);
        // The listener is set before init, so a result raised during initialisation, such as code
        // 1, already has a receiver.
        setListener();
        BzSDK.getInstance().init(this);
        BzSDK.getInstance().onCreate();
    }

    @Override
    public void onDestroy() {
        BzSDK.getInstance().onDestroy();
        // Notifies the page of logout before super.onDestroy() runs.
        doJsFunction("p_loginout()");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It starts the SDK exit flow when that is supported and
        // otherwise does nothing, so back never closes the activity directly.
        if (keyCode ==KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if( BzUser.getInstance().isSupport("exit")){
                BzUser.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        //call onnewintent for sdk
        BzSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        //call onpause for sdk
        BzSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BzSDK.getInstance().onRequestPermissionResult(requestCode,permissions,grantResults);
    }

    @Override
    public void onRestart() {
        //call onRestart for sdk
        BzSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onResume() {
        //call onresume for sdk
        BzSDK.getInstance().onResume();
        super.onResume();
    }


    @Override
    public void onStart() {
        //call onStart for sdk
        BzSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        //call onstop for sdk
        BzSDK.getInstance().onStop();
        super.onStop();
    }
}
