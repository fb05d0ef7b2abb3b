// Stand-in for Google's native-ad TemplateView (the "native templates" sample module, not published on Maven):
// a FrameLayout that takes a style and a native ad, and shows the ad's headline, body and call to action, a line
// each, on the style's background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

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

    /** Takes a NativeAd (typed Object, as the chat's ad messages hold it) and shows its texts. */
    public void setNativeAd(Object nativeAd) {
        removeAllViews();
        if (!(nativeAd instanceof NativeAd)) return;
        NativeAd ad = (NativeAd) nativeAd;
        LinearLayout lines = new LinearLayout(getContext());
        lines.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[] {ad.getHeadline(), ad.getBody(), ad.getCallToAction()}) {
            TextView line = new TextView(getContext());
            line.setText(text);
            lines.addView(line);
        }
        addView(lines);
    }
}
