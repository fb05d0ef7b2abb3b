/*
 * A view that shows the payment agreement widget. It reports the widget name "agreement" and, on
 * render, hands the client and customer keys to the shared WidgetView rendering routine together
 * with a script builder.
 */
package com.solrevel.paymentsdk.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

@SuppressLint({"SetJavaScriptEnabled"})
public final class Agreement extends WidgetView {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    public Agreement(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, null);
    }

    @Override // com.solrevel.paymentsdk.view.WidgetView
    protected String getWidgetName() {
        return "agreement";
    }

    // AgreementWidgetRenderer.instance adds the script line that mounts the agreement into the
    // '#agreement' element.
    public final void render(String clientKey, String customerKey) {
        // Mask 12: the third and fourth arguments take their default values.
        WidgetView.renderWidgetWithDefaults(this, clientKey, customerKey, null, null, AgreementWidgetRenderer.instance, 12, null);
    }
}
