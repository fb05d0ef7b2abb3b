package dialog;

import ae.l_2;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import app.installreferrer.AppContextHolder;

import app.binding.CheckboxRowBinding;

import kr.pelvara.common.utils.ContextKt;

import app.res.StringIds;

import ui.bottomsheet.BaseBindingDialog;

import functions.a_2;

/**
 * Confirm stays disabled until the checkbox is ticked. The checkbox text carries the EULA and
 * privacy policy links.
 */
public final class ProfileWarningDialog extends BaseBindingDialog {
    private final a_2 confirmListener;

    public ProfileWarningDialog(a_2 onConfirmClick) {
        super(ProfileWarningInflater.instance);
        l_2.f(onConfirmClick, "onConfirmClick");
        this.confirmListener = onConfirmClick;
    }

    /**
     * Notifies the listener before M1 runs.
     */
    private static final void onConfirmClicked(ProfileWarningDialog dialog, View view) {
        l_2.f(dialog, "this$0");
        dialog.confirmListener.d();
        dialog.dismiss();
    }

    /**
     * Ticking the box enables the action button, and unticking disables it again.
     */
    private static final void onCheckedChanged(ProfileWarningDialog dialog, CompoundButton compoundButton, boolean isChecked) {
        l_2.f(dialog, "this$0");
        ((CheckboxRowBinding) dialog.getBinding()).actionButton.setEnabled(isChecked);
    }

    /**
     * Marks the EULA and privacy policy phrases inside the message as tappable spans covering
     * [start, start + length).
     */
    private final void setupLinks() {
        AppContextHolder appContextHolder = AppContextHolder.instance;
        final int messageRes = StringIds.profileWarningMessage;
        String text = appContextHolder.getString(messageRes);
        final int eulaRes = StringIds.eulaLinkText;
        String eulaText = appContextHolder.getString(eulaRes);
        final int privacyRes = StringIds.privacyPolicyLinkText;
        String privacyText = appContextHolder.getString(privacyRes);
        final int eulaStart = ie.l_2.T(text, eulaText, 0, true, 2, null);
        final int privacyStart = ie.l_2.T(text, privacyText, 0, true, 2, null);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                l_2.f(widget, "widget");
                Context requireContext = ProfileWarningDialog.this.requireContext();
                l_2.e(requireContext, "requireContext(...)");
                ContextKt.openEula(requireContext);
            }
        }, eulaStart, eulaText.length() + eulaStart, 18);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                l_2.f(widget, "widget");
                Context requireContext = ProfileWarningDialog.this.requireContext();
                l_2.e(requireContext, "requireContext(...)");
                ContextKt.openPrivacyPolicy(requireContext);
            }
        }, privacyStart, privacyText.length() + privacyStart, 0);
        ((CheckboxRowBinding) getBinding()).selectCheckBox.setText(spannableString);
        ((CheckboxRowBinding) getBinding()).selectCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        l_2.f(view, "view");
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
        setupLinks();
    }
}
