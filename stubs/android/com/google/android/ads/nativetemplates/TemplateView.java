// Stand-in for Google's native-ad TemplateView (the "native templates" sample module, not published on Maven):
// a FrameLayout that takes a style and a native ad. No ad SDK runs here, so it shows only the style's background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    /** Takes a com.google.android.gms.ads.nativead.NativeAd (typed Object, so no ad SDK is needed); nothing is drawn. */
    public void setNativeAd(Object nativeAd) {
    }
}
