// Stand-in for the YlLib ad SDK (not served here; no ad service exists here): init does nothing.
package com.yl.adsdk;

import android.app.Application;

public final class YlLib {
    private YlLib() {}

    public static void init(Application application) {}
}
