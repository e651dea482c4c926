// Stand-in for the Pangle ad SDK holder (not served here; no ad service exists here): init does nothing.
package com.kwad.sdk.api.util;

import android.content.Context;

public final class TTAdManagerHolder {
    private TTAdManagerHolder() {}

    public static void init(Context context) {}
}
