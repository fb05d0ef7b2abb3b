/*
 * Notice dialog with a checkbox and a close button. Each checkbox toggle writes its state to
 * PreferenceStore under "do.not.ask.encrypted.chat" at once, so the choice is saved whether or not
 * the close button is used. The close button only dismisses.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.binding.DialogBinding;
import app.chat.util.PreferenceStore;
import ui.bottomsheet.BaseBindingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SecretChatDialog extends BaseBindingDialog<DialogBinding> {
    public SecretChatDialog() {
        super(SecretChatBindingInflater.INSTANCE);
    }

    /**
     * Writes on every change, storing false when the box is unchecked as well as true when it is
     * checked.
     */
    private static final void onDoNotAskChanged(CompoundButton compoundButton, boolean isChecked) {
        PreferenceStore.putBoolean("do.not.ask.encrypted.chat", isChecked);
    }

    private static final void onCloseClick(SecretChatDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onDoNotAskChanged(compoundButton, isChecked));
        getBinding().button.setOnClickListener(view2 -> onCloseClick(this, view2));
    }
}
