/*
 * Dialog that shows an optional heading, an optional message and up to two buttons, each set up
 * either from a string resource or from a literal string. The constructors only store nine
 * settings. onViewCreated runs after the base class has inflated the binding and applies the
 * resource-based settings first, then the string-based ones, so when both target the same view the
 * later one wins. Every button tap runs that button's action, then onDismiss, then dismisses the
 * dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.binding.DialogButtonsBinding;
import ui.bottomsheet.BaseBindingDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialog extends BaseBindingDialog<DialogButtonsBinding> {
    /**
     * In each button pair, first is the label and second is the tap action; either part may be
     * null. These pairs hold string resource ids, while negativeText and positiveText hold literal
     * strings.
     */
    private final Pair<Integer, Function0<Unit>> negativeButton;
    /**
     * Called only from the four click handlers, after the button's own action and before
     * dismiss().
     */
    private final Function0<Unit> onDismiss;
    private final Pair<Integer, Function0<Unit>> positiveButton;
    private final Pair<String, Function0<Unit>> negativeText;
    private final Pair<String, Function0<Unit>> positiveText;
    private final String title;
    private final String titleText;
    private final Integer titleRes;
    private final Integer messageRes;

    public AlertDialog() {
        // 511 has all nine mask bits set (1 through 256), so the delegated constructor receives
        // null for every setting.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * All four handlers share this order: the pair's action, then onDismiss, then dismiss. They
     * differ only in which pair they close over.
     */
    private static final void onPositiveTextClick(Pair it, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Function0 action = (Function0) it.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0<Unit> onDismiss = dialog.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Bound to secondaryButton when positiveButton is set.
     */
    private static final void onPositiveButtonClick(Pair it, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Function0 action = (Function0) it.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0<Unit> onDismiss = dialog.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Bound to primaryButton when negativeButton is set.
     */
    private static final void onNegativeButtonClick(Pair it, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Function0 action = (Function0) it.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0<Unit> onDismiss = dialog.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Bound to secondaryButton when negativeText is set, replacing the positiveButton listener.
     */
    private static final void onNegativeTextClick(Pair it, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Function0 action = (Function0) it.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0<Unit> onDismiss = dialog.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs first so that getBinding() returns an inflated binding for the steps below.
        super.onViewCreated(view, bundle);
        // titleRes fills labelText and messageRes fills titleText; the views are crossed against
        // the field names.
        Integer titleRes = this.titleRes;
        if (titleRes != null) {
            getBinding().labelText.setText(requireContext().getString(titleRes.intValue()));
            getBinding().labelText.setVisibility(View.VISIBLE);
        }
        Integer messageRes = this.messageRes;
        if (messageRes != null) {
            getBinding().titleText.setText(requireContext().getString(messageRes.intValue()));
            getBinding().titleText.setVisibility(View.VISIBLE);
        }
        // positiveButton is wired to the secondaryButton view and always shown, even with a null
        // label and action.
        final Pair<Integer, Function0<Unit>> dialogAction = this.positiveButton;
        if (dialogAction != null) {
            Integer positiveLabelRes = dialogAction.getFirst();
            if (positiveLabelRes != null) {
                getBinding().secondaryButton.setText(requireContext().getString(positiveLabelRes.intValue()));
            }
            getBinding().secondaryButton.setOnClickListener(view2 -> onPositiveButtonClick(dialogAction, this, view2));
            getBinding().secondaryButton.setVisibility(View.VISIBLE);
        }
        // negativeButton is wired to the primaryButton view.
        final Pair<Integer, Function0<Unit>> dialogAction2 = this.negativeButton;
        if (dialogAction2 != null) {
            Integer negativeLabelRes = dialogAction2.getFirst();
            if (negativeLabelRes != null) {
                getBinding().primaryButton.setText(requireContext().getString(negativeLabelRes.intValue()));
            }
            getBinding().primaryButton.setOnClickListener(view2 -> onNegativeButtonClick(dialogAction2, this, view2));
            // Unlike secondaryButton, primaryButton is shown only when the label or the action is
            // non-null. A pair with both parts null leaves the button at the layout's own
            // visibility.
            if (dialogAction2.getFirst() != null || dialogAction2.getSecond() != null) {
                getBinding().primaryButton.setVisibility(View.VISIBLE);
            }
        }
        // Applied after titleRes, so when both are set this literal text replaces the resource
        // text in labelText.
        String title = this.title;
        if (title != null) {
            getBinding().labelText.setText(title);
            getBinding().labelText.setVisibility(View.VISIBLE);
        }
        // Applied after messageRes, so this literal text overwrites titleText.
        String titleText = this.titleText;
        if (titleText != null) {
            getBinding().titleText.setText(titleText);
            getBinding().titleText.setVisibility(View.VISIBLE);
        }
        // Shares secondaryButton with positiveButton: its listener always replaces the earlier
        // one, but its label replaces the earlier label only when it is non-null. Example:
        // positiveButton (ok-resource, a) with negativeText ("No", b) makes the button read "No"
        // and run b.
        final Pair<String, Function0<Unit>> dialogAction3 = this.negativeText;
        if (dialogAction3 != null) {
            String negativeLabel = dialogAction3.getFirst();
            if (negativeLabel != null) {
                getBinding().secondaryButton.setText(negativeLabel);
            }
            getBinding().secondaryButton.setOnClickListener(view2 -> onNegativeTextClick(dialogAction3, this, view2));
            getBinding().secondaryButton.setVisibility(View.VISIBLE);
        }
        // Shares primaryButton with negativeButton in the same way; the same both-null visibility
        // rule applies.
        final Pair<String, Function0<Unit>> dialogAction4 = this.positiveText;
        if (dialogAction4 != null) {
            String positiveLabel = dialogAction4.getFirst();
            if (positiveLabel != null) {
                getBinding().primaryButton.setText(positiveLabel);
            }
            getBinding().primaryButton.setOnClickListener(view2 -> onPositiveTextClick(dialogAction4, this, view2));
            if (dialogAction4.getFirst() != null || dialogAction4.getSecond() != null) {
                getBinding().primaryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The short forms Kotlin callers use: title, message and one or two resource-labelled buttons. */
    public AlertDialog(Integer titleRes, Integer messageRes, Pair<Integer, Function0<Unit>> positiveButton) {
        // The remaining six settings default to null.
        this(titleRes, messageRes, positiveButton, null, null, null, null, null, null);
    }

    public AlertDialog(Integer titleRes, Integer messageRes, Pair<Integer, Function0<Unit>> positiveButton, Pair<Integer, Function0<Unit>> negativeButton) {
        this(titleRes, messageRes, positiveButton, negativeButton, null, null, null, null, null);
    }

    public AlertDialog(Integer titleRes, Integer messageRes, Pair<Integer, Function0<Unit>> positiveButton, Pair<Integer, Function0<Unit>> negativeButton, String title, String titleText, Pair<String, Function0<Unit>> negativeText, Pair<String, Function0<Unit>> positiveText, Function0<Unit> onDismiss) {
        // The inflater singleton becomes the base class's view factory.
        super(AlertBindingInflater.INSTANCE);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.title = title;
        this.titleText = titleText;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.onDismiss = onDismiss;
    }

    // Kotlin default-arguments constructor: set bits in the mask select the default values.
    public AlertDialog(Integer titleRes, Integer messageRes, Pair positiveButton, Pair negativeButton, String title, String titleText, Pair negativeText, Pair positiveText, Function0 onDismiss, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 (4 | 8) nulls positiveButton and negativeButton and keeps the other
        // seven arguments.
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : messageRes, (mask & 4) != 0 ? null : positiveButton, (mask & 8) != 0 ? null : negativeButton, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : titleText, (mask & 64) != 0 ? null : negativeText, (mask & 128) != 0 ? null : positiveText, (mask & 256) != 0 ? null : onDismiss);
    }
}
