// Stand-in for an interstitial-ad helper of the ad SDK (not served here). No ad service exists
// here, so it never fills: init and preloading report onError, isReady stays false and showing
// reports onShowError.
package com.kwad.sdk.api.util;

import android.app.Activity;
import android.content.Context;

public final class GMCPAdUtils {
    public static boolean isReady = false;
    private static GirdMenuStateListener listener;

    private GMCPAdUtils() {}

    public interface GirdMenuStateListener {
        void onSuccess();

        void onError();

        void onShowError();

        void showVideoClosed();
    }

    public static void init(Context context, GirdMenuStateListener stateListener) {
        listener = stateListener;
        listener.onError();
    }

    public static void initPreloading(String adSlotId) {
        if (listener != null) listener.onError();
    }

    public static void showInterstitialFullAd(Activity activity) {
        if (listener != null) listener.onShowError();
    }
}
