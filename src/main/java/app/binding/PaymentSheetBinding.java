/*
 * Holds typed references to a payment sheet built from LayoutIds.layoutPaymentSheet: an agreement
 * view, a payment-method view, a submit button, a terms checkbox, a progress bar, a slide-to-act
 * control, a label and a ViewPager2 under a RelativeLayout root. inflate creates the layout,
 * optionally attaches it, and hands it to bind. bind resolves all eight children in order and
 * throws, naming the first missing id. All fields are final and come from the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ncorti.slidetoact.SlideToActView;
import com.solrevel.paymentsdk.view.Agreement;
import com.solrevel.paymentsdk.view.PaymentMethod;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class PaymentSheetBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Agreement agreement;

    /**
     * Looked up through ResourceIds.paymentButton.
     */
    public final AppCompatButton submitButton;

    public final AppCompatCheckBox termsCheckBox;

    public final PaymentMethod paymentMethod;

    public final ProgressBar progressBar;

    public final SlideToActView slider;

    /**
     * Looked up through ResourceIds.paymentLabel.
     */
    public final AppCompatTextView label;

    public final ViewPager2 pager;

    /**
     * Reached only from bind, with each argument already checked for null.
     */
    private PaymentSheetBinding(RelativeLayout rootView, Agreement agreement,
                                AppCompatButton submitButton, AppCompatCheckBox termsCheckBox, PaymentMethod paymentMethod,
                                ProgressBar progressBar, SlideToActView slider, AppCompatTextView label, ViewPager2 pager) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.paymentMethod = paymentMethod;
        this.progressBar = progressBar;
        this.slider = slider;
        this.label = label;
        this.pager = pager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root takes no parent layout params and stays
     * detached.
     */
    @NonNull
    public static PaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the sheet itself for bind; the parent only
        // supplies layout params. Attaching happens separately and requires a non-null parent.
        View view = inflater.inflate(LayoutIds.layoutPaymentSheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PaymentSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null the message reports
        // that view; no later views are searched.
        int id = ResourceIds.agreement;
        Agreement agreement = ViewBindings.findChildViewById(rootView, id);
        if (agreement != null) {
            id = ResourceIds.paymentButton;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ResourceIds.termsCheckBox;
                AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                if (checkBox != null) {
                    id = ResourceIds.paymentMethod;
                    PaymentMethod method = ViewBindings.findChildViewById(rootView, id);
                    if (method != null) {
                        id = ResourceIds.paymentProgress;
                        ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
                        if (bar != null) {
                            id = ResourceIds.slider;
                            SlideToActView actView = ViewBindings.findChildViewById(rootView, id);
                            if (actView != null) {
                                id = ResourceIds.paymentLabel;
                                AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = ResourceIds.pager;
                                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        // The RelativeLayout cast runs only after all eight
                                        // lookups succeed; any other root type throws
                                        // ClassCastException here.
                                        return new PaymentSheetBinding((RelativeLayout) rootView,
                                            agreement, button, checkBox, method, bar, actView,
                                            textView, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name of the last attempted id goes into the exception message.
        String reason = rootView.getResources().getResourceName(id);
        NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(reason));
        throw ex;
    }
}
