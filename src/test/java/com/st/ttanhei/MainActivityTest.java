/*
 * Runs MainActivity under Robolectric against the Nox and BzSDK stubs, and checks how the page
 * bridge, the SDK callbacks and the activity lifecycle reach one another. Tests call the
 * JavaScriptinterface registered as "android" in place of page script, or they call the SDKs
 * directly. They read results from three places: the last URL the WebView loaded (javascript:
 * calls back into the page), the latest toast, and the lines the Nox stub logs under its tag.
 * launch() builds a fresh activity for each test. NoxSDKPlatform.consumeStatus is static and
 * outlives a test, so a test that changes it must restore it.
 */
package com.st.ttanhei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.bignox.sdk.NoxSDKPlatform;
import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.UserExtraData;
import com.u8.sdk.YeshenSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order JSON passed to p_pay. With a price argument of 60, the Nox stub logs coin=600 for
     * this order.
     */
    private static final String ORDER = "{\"money\":600,\"productID\":\"p1\",\"roleID\":\"r1\",\"roleLevel\":3,\"serverID\":\"s1\"}";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView web;
    private JavaScriptinterface page;

    @Before
    public void launch() {
        // setup() drives create, start, postCreate, resume and visible, so the SDK init and the
        // first page load have already run when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.web_view);
        // Fetched by the name "android", the same name MyWebView registers. The first test asserts
        // it is not null.
        page = (JavaScriptinterface) shadowOf(web).getJavascriptInterface("android");
    }

    private String url() {
        // Idling the main looper runs any work queued on the main thread before the last loaded
        // URL is read; without it the URL could be stale.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastLoadedUrl();
    }

    private String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Joins every message the Nox stub logged, one per line, so tests can check both presence and
     * order with contains or matches.
     */
    private String noxLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NoxSDK")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void startLoadsTheGameAndHidesBgWhenThePageFinishes() {
        assertNotNull(page);
        // Nox init must be the first Nox log entry.
        assertTrue(noxLog().startsWith("init appId=your-nox-app-id\n"));
        assertEquals("https://webgame.example/?id=7723", url());
        View bg = activity.findViewById(R.id.bg);
        assertEquals(View.VISIBLE, bg.getVisibility());
        // Robolectric's WebView does not really load pages, so onPageFinished is called by hand;
        // only after it may the bg view turn GONE.
        shadowOf(web).getWebViewClient().onPageFinished(web, url());
        assertEquals(View.GONE, bg.getVisibility());
    }

    @Test
    public void pageShowsToastAndCloses() {
        page.showToast("hello");
        assertEquals("hello", toast());
        page.finish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginSendsNoxUserToThePage() {
        page.p_login();
        // Group 1 takes the uid, for example "guest" plus eight hex characters from the stub. The
        // second pattern allows dashes because the stub's token is a full UUID.
        Matcher m = Pattern.compile("javascript:Laya\\.p_regui\\.get_loginResult\\('(\\w+)','[\\w-]+'\\)").matcher(url());
        assertTrue(url(), m.matches());
        // The uid given to the page must be the very one the Nox stub logged.
        assertTrue(noxLog().contains("noxLogin uid=" + m.group(1)));
    }

    @Test
    public void loginWithoutNetworkShowsToast() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A DISCONNECTED active network makes isConnected() false, so SDKTools.isNetworkAvailable
        // reports no network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        page.p_login();
        assertEquals("The network now is unavailable", toast());
        // Login must stop before reaching Nox.
        assertFalse(noxLog().contains("noxLogin"));
    }

    @Test
    public void loginResultIsEscapedAndNeedsAToken() {
        // The BzSDK callback is fed directly. The uid a'b must reach the page as a\'b so it cannot
        // end the JS string literal. The second call has no token, so optString gives "",
        // UToken.isSuc() is false, and a toast appears instead of a page call.
        BzSDK.getInstance().onLoginResult("{\"uid\":\"a'b\",\"token\":\"t1\"}");
        assertEquals("javascript:Laya.p_regui.get_loginResult('a\\'b','t1')", url());
        BzSDK.getInstance().onLoginResult("{\"uid\":\"u1\"}");
        assertEquals("获取Token失败", toast());
    }

    @Test
    public void logoutTellsThePage() {
        page.p_logout();
        assertEquals("javascript:p_loginout()", url());
    }

    @Test
    public void payReachesNoxAndReportsUnpaidOrPaid() {
        page.p_login();
        // Login comes first so pay has a user. The stub's default status of 1510 makes the page
        // get p_paybackfail().
        page.p_pay("o1", 60, ORDER);
        assertTrue(noxLog(), noxLog().contains("noxConsume orderId=o1 coin=600 roleId=r1"));
        assertEquals("javascript:p_paybackfail()", url());
        // The status is reset in finally so that a failed assertion cannot leave "paid" behind for
        // later tests.
        NoxSDKPlatform.consumeStatus = 0;
        try {
            page.p_pay("o2", 60, ORDER);
            assertEquals("javascript:p_payback()", url());
        } finally {
            NoxSDKPlatform.consumeStatus = 1510;
        }
    }

    @Test
    public void payNeedsLoginAndAnOrder() {
        // Paying before any login must only toast.
        page.p_pay("o1", 60, ORDER);
        assertEquals("初始化失败", toast());
        page.p_login();
        String before = url();
        page.p_pay("o1", 60, "");
        // An empty order string is dropped before billing: the page gets no new call, and Nox
        // never logs a consume.
        assertEquals(before, url());
        assertFalse(noxLog().contains("noxConsume"));
    }

    @Test
    public void backKeyAsksToExit() {
        // The back key must open an exit dialog with this title instead of closing the activity at
        // once.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("退出游戏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void lifecycleReachesNox() {
        controller.pause().resume().pause().stop().destroy();
        // The leading (?s).* skips earlier lines, such as init and the resume from setup, so only
        // this tail must match. stop adds no Nox line, and the page last gets p_loginout().
        assertTrue(noxLog().matches("(?s).*noxPause\nnoxResume\nnoxPause\nnoxDestroy\n"));
        assertEquals("javascript:p_loginout()", url());
    }

    @Test
    public void adapterCallsReachNox() {
        // The channel adapter is called directly, bypassing the page. switchLogin must log out of
        // Nox, and TYPE_CREATE_ROLE data must create the role and then enter the game, in that
        // order.
        YeshenSDK.getInstance().switchLogin();
        UserExtraData data = new UserExtraData();
        data.setDataType(UserExtraData.TYPE_CREATE_ROLE);
        data.setRoleID("r9");
        data.setServerID(2);
        YeshenSDK.getInstance().submitGameData(data);
        assertTrue(noxLog().contains("noxLogout"));
        assertTrue(noxLog().contains("noxCreateRole roleId=r9\nnoxEntryGame roleId=r9"));
    }
}
