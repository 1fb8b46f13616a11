// Stand-in for the Reyun tracking SDK (a vendor jar, not served by any registry here): sends nothing anywhere; it keeps the last calls in memory and logs them.
package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Tracking {
    private static final String TAG = "Tracking";
    private static final int MAX = 500;
    private static final List<String> events = new ArrayList<>();
    private static boolean debug;
    private static InitParameters parameters;

    private Tracking() {}

    private static synchronized void keep(String line) {
        // Unlike the vendor SDK, which reports these calls to its servers, this stub keeps only
        // the last 500 lines in memory, dropping the oldest first. It logs them only in debug
        // mode.
        if (events.size() >= MAX) events.remove(0);
        events.add(line);
        if (debug) Log.d(TAG, line);
    }




    public static void setDebugMode(boolean debugMode) { debug = debugMode; }

    public static void initWithKeyAndChannelId(Application application, InitParameters params) {
        parameters = params;
        keep("init " + (params == null ? null : params.appKey) + " " + (params == null ? null : params.channelId));
    }

    public static void setRegisterWithAccountID(String accountId) { keep("register " + accountId); }

    public static void setLoginSuccessBusiness(String accountId) { keep("login " + accountId); }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        keep("order " + transactionId + " " + currencyType + " " + currencyAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        keep("payment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
    }

    public static void setEvent(String eventName, Map<String, Object> extra) { keep("event " + eventName + " " + extra); }

    public static void setAppDuration(long duration, Map<String, Object> extra) { keep("duration " + duration + " " + extra); }

    public static void exitSdk() {
        keep("exit");
        parameters = null;
    }
}
