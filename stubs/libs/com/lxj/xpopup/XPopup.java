// Stand-in for the XPopup library (not served here): the builder that shows a custom popup. The
// stand-in popup is dismissed by its own code only, so the dismiss options are taken and not used.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {}

    public static final class Builder {
        public Builder(Context context) {}

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) { return this; }

        public Builder autoDismiss(boolean autoDismiss) { return this; }

        public Builder dismissOnBackPressed(boolean dismiss) { return this; }

        public Builder dismissOnTouchOutside(boolean dismiss) { return this; }

        public BasePopupView asCustom(BasePopupView popupView) { return popupView; }
    }
}
