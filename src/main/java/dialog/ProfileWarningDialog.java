/*
 * Shows a warning dialog whose confirm button follows a checkbox and whose checkbox label carries
 * two tappable links. onViewCreated wires the button and checkbox listeners, then builds the
 * linked label. Confirming runs the caller's callback and closes the dialog. The binding comes
 * from the inflater passed to the base class, so getBinding is used only once the view exists.
 */
package dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import app.installreferrer.AppContextHolder;

import app.binding.CheckboxRowBinding;

import kr.pelvara.common.utils.ContextKt;

import app.res.StringIds;

import ui.bottomsheet.BaseBindingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ProfileWarningDialog extends BaseBindingDialog {
    /**
     * Caller-supplied action, run on each confirm tap before the dialog is dismissed.
     */
    private final Function0<Unit> confirmListener;

    public ProfileWarningDialog(Function0<Unit> onConfirmClick) {
        super(ProfileWarningInflater.instance);
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        this.confirmListener = onConfirmClick;
    }

    /**
     * Invokes the callback before dismissing, so an exception thrown by the callback leaves the
     * dialog open.
     */
    private static final void onConfirmClicked(ProfileWarningDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.confirmListener.invoke();
        dialog.dismiss();
    }

    /**
     * The button is enabled exactly while the box is checked. Until the first change, it keeps
     * whatever state it was inflated with.
     */
    private static final void onCheckedChanged(ProfileWarningDialog dialog, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ((CheckboxRowBinding) dialog.getBinding()).actionButton.setEnabled(isChecked);
    }

    private final void setupLinks() {
        AppContextHolder appContextHolder = AppContextHolder.instance;
        String text = appContextHolder.getString2(StringIds.profileWarningMessage);
        String eulaText = appContextHolder.getString2(StringIds.eulaLinkText);
        String privacyText = appContextHolder.getString2(StringIds.privacyPolicyLinkText);
        // Both searches ignore case and start at index 0, so each link covers the first
        // occurrence. For example, with the link text "EULA" found at index 9, the span runs from
        // 9 to 13. The message must contain both link texts, because a missing one yields -1 and
        // setSpan rejects a negative start.
        final int eulaStart = StringsKt.indexOf(text, eulaText, 0, true);
        final int privacyStart = StringsKt.indexOf(text, privacyText, 0, true);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // The context is resolved on tap rather than captured up front. requireContext
                // throws if the dialog is no longer attached.
                Context requireContext = ProfileWarningDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ContextKt.openEula(requireContext);
            }
        }, eulaStart, eulaText.length() + eulaStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                Context requireContext = ProfileWarningDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ContextKt.openPrivacyPolicy(requireContext);
            }
        }, privacyStart, privacyText.length() + privacyStart, 0);
        ((CheckboxRowBinding) getBinding()).selectCheckBox.setText(spannableString);
        ((CheckboxRowBinding) getBinding()).selectCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((CheckboxRowBinding) getBinding()).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ProfileWarningDialog.onConfirmClicked(ProfileWarningDialog.this, view2);
            }
        });
        ((CheckboxRowBinding) getBinding()).selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                ProfileWarningDialog.onCheckedChanged(ProfileWarningDialog.this, compoundButton, z);
            }
        });
        // Runs after the listeners are set, once the binding exists, since it writes into the
        // bound checkbox.
        setupLinks();
    }
}
