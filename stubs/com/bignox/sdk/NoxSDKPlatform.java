// Stand-in for the Nox channel SDK (com.bignox.sdk), which no registry serves.
// Nox signs players in and bills them; neither is rebuilt: each call answers at once on its listener.
package com.bignox.sdk;

import android.content.Context;
import android.util.Log;

import com.bignox.sdk.export.entity.KSAppEntity;
import com.bignox.sdk.export.entity.KSConsumeEntity;
import com.bignox.sdk.export.entity.KSUserEntity;
import com.bignox.sdk.export.entity.KSUserRoleEntity;
import com.bignox.sdk.export.listener.NoxEvent;
import com.bignox.sdk.export.listener.OnConsumeListener;
import com.bignox.sdk.export.listener.OnCreateRoleListener;
import com.bignox.sdk.export.listener.OnEntryListener;
import com.bignox.sdk.export.listener.OnExitListener;
import com.bignox.sdk.export.listener.OnInitListener;
import com.bignox.sdk.export.listener.OnLoginListener;
import com.bignox.sdk.export.listener.OnLogoutListener;

import java.util.UUID;

/**
 * Each call answers at once on the caller's thread with a fixed status: init 1005, exit 4102,
 * consume the static consumeStatus, and 0 for the rest. There are no screens or servers, as the
 * real SDK has. Login invents a random guest uid and token. Logout hands back and clears that
 * user, or null if none. Lifecycle calls only log.
 */
public class NoxSDKPlatform {
    private static final String TAG = "NoxSDK";
    /** What noxConsume answers: 1510, unpaid. Only tests set it to 0, paid. */
    public static int consumeStatus = 1510;

    private static NoxSDKPlatform instance;
    private KSAppEntity appEntity;
    private OnLogoutListener logoutListener;
    private KSUserEntity user;

    public static void init(KSAppEntity appEntity, Context context, OnInitListener listener) {
        getInstance().appEntity = appEntity;
        Log.d(TAG, "init appId=" + appEntity.getAppId());
        listener.finish(new NoxEvent<>(1005, appEntity));
    }

    public static NoxSDKPlatform getInstance() {
        if (instance == null) {
            instance = new NoxSDKPlatform();
        }
        return instance;
    }

    /** Kept for Nox's own logout screens, which the stand-in does not have. */
    public void registerLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void noxLogin(OnLoginListener listener) {
        user = new KSUserEntity("guest" + UUID.randomUUID().toString().substring(0, 8), UUID.randomUUID().toString());
        Log.d(TAG, "noxLogin uid=" + user.getUid());
        listener.finish(new NoxEvent<>(0, user));
    }

    public void noxLogout(OnLogoutListener listener) {
        Log.d(TAG, "noxLogout uid=" + (user == null ? null : user.getUid()));
        KSUserEntity loggedOut = user;
        user = null;
        listener.finish(new NoxEvent<>(0, loggedOut));
    }

    public void noxExit(OnExitListener listener) {
        Log.d(TAG, "noxExit");
        listener.finish(new NoxEvent<>(4102, appEntity));
    }

    public void noxCreateRole(KSUserRoleEntity role, OnCreateRoleListener listener) {
        Log.d(TAG, "noxCreateRole roleId=" + role.getRoleId());
        listener.finish(new NoxEvent<>(0, role));
    }

    public void noxEntryGame(KSUserRoleEntity role, OnEntryListener listener) {
        Log.d(TAG, "noxEntryGame roleId=" + role.getRoleId());
        listener.finish(new NoxEvent<>(0, role));
    }

    public void noxConsume(KSConsumeEntity consume, KSUserRoleEntity role, OnConsumeListener listener) {
        Log.d(TAG, "noxConsume orderId=" + consume.getGoodsOrderId() + " coin=" + consume.getOrderCoin()
                + " roleId=" + role.getRoleId() + " status=" + consumeStatus);
        listener.finish(new NoxEvent<>(consumeStatus, consume));
    }

    public void noxResume() {
        Log.d(TAG, "noxResume");
    }

    public void noxPause() {
        Log.d(TAG, "noxPause");
    }

    public void noxDestroy() {
        Log.d(TAG, "noxDestroy");
    }
}
