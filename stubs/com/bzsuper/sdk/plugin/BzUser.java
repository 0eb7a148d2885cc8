// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
package com.bzsuper.sdk.plugin;

import com.u8.sdk.YeshenSDK;

import java.lang.reflect.Method;

public class BzUser {
    private static BzUser instance;

    public static BzUser getInstance() {
        if (instance == null) {
            instance = new BzUser();
        }
        return instance;
    }

    /** Whether the channel adapter offers the named call. */
    public boolean isSupport(String method) {
        for (Method m : YeshenSDK.class.getMethods()) {
            if (m.getName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    public void login() {
        YeshenSDK.getInstance().login();
    }

    public void logout() {
        YeshenSDK.getInstance().logout();
    }

    public void exit() {
        YeshenSDK.getInstance().exit();
    }
}
