/*
 * Two-button confirmation dialog that can also show a native ad in a template view. Callers supply
 * the ad holder and the confirm callback through setters. onViewCreated reads the holder only
 * once, so the ad must be set before the view is created. Cancel only dismisses; confirm dismisses
 * and then runs the callback.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import ads.NativeAdHolder;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import app.binding.AdButtonsBinding;
import app.res.ColorRes;
import kr.pelvara.common.utils.ContextKt;
import ui.bottomsheet.BaseBindingDialog;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectDialog extends BaseBindingDialog<AdButtonsBinding> {
    /**
     * Optional; when it is null, or holds no loaded ad, the ad template is left unfilled.
     */
    private NativeAdHolder nativeAd;
    /**
     * Run only by the confirm button, never by cancel.
     */
    private Function0<Unit> onDismiss;

    public DisconnectDialog() {
        super(DisconnectBindingInflater.INSTANCE);
    }

    private static final void onCancelClick(DisconnectDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    /**
     * Dismisses before running the callback, the reverse of AlertDialog's order.
     */
    private static final void onConfirmClick(DisconnectDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        Function0<Unit> onDismiss = dialog.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // primaryButton cancels and secondaryButton confirms.
        getBinding().primaryButton.setOnClickListener(view2 -> onCancelClick(this, view2));
        getBinding().secondaryButton.setOnClickListener(view2 -> onConfirmClick(this, view2));
        NativeAdHolder nativeAdHolder = this.nativeAd;
        if (nativeAdHolder != null) {
            NativeAd nativeAd = nativeAdHolder.getNativeAd();
            // Fills the template only when an ad is loaded and the dialog is added; otherwise the template
            // stays unfilled.
            if (nativeAd != null && isAdded()) {
                // The template's main background is set to the ColorRes.background color so the ad
                // matches the dialog.
                NativeTemplateStyle nativeStylesBuild = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(ContextKt.getColor(requireContext(), ColorRes.background))).build();
                getBinding().adTemplate.setStyles(nativeStylesBuild);
                getBinding().adTemplate.setNativeAd(nativeAd);
            }
        }
    }

    /**
     * Takes effect only if it is called before onViewCreated; a later call does not refill the
     * template.
     */
    public final void setNativeAd(NativeAdHolder nativeAdHolder) {
        this.nativeAd = nativeAdHolder;
    }

    public final void setOnDismiss(Function0<Unit> callback) {
        this.onDismiss = callback;
    }
}
