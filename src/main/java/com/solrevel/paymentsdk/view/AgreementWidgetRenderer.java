/*
 * A one-argument function that appends the script statement rendering the payment agreement into
 * '#agreement'; invoke casts its argument to a StringBuilder and returns that same builder.
 */
package com.solrevel.paymentsdk.view;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class AgreementWidgetRenderer extends Lambda implements Function1 {
    public static final AgreementWidgetRenderer instance = new AgreementWidgetRenderer();

    AgreementWidgetRenderer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return appendAgreementScript((StringBuilder) obj);
    }

    public final StringBuilder appendAgreementScript(StringBuilder builder) {
        builder.append("const paymentAgreement = paymentWidget.renderAgreement('#agreement');");
        // The trailing newline keeps any statement appended next on its own line.
        return builder.append('\n');
    }
}
