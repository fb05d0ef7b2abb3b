// Stand-in for the payment widget SDK's web widget base view: a plain text view that names the
// widget and what it shows, instead of loading Toss's widget page and running its script.
package com.solrevel.paymentsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WidgetView extends TextView {
    public WidgetView(Context context, AttributeSet attributeSet, DefaultConstructorMarker marker) {
        super(context, attributeSet);
    }

    protected abstract String getWidgetName();

    /** Shows the widget; the script builder and the other arguments are not used here. */
    public static void renderWidgetWithDefaults(WidgetView view, String clientKey, String customerKey, Object amount,
                                                Object options, Function1 renderer, int mask, Object marker) {
        view.setText(amount == null ? view.getWidgetName() : view.getWidgetName() + " " + amount);
    }
}
