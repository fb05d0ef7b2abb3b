/*
 * Singleton three-argument function that inflates a DialogButtonsBinding. AlertDialog hands
 * INSTANCE to its base class as the factory for its views. The untyped invoke casts its arguments
 * and forwards them to the typed invoke, which returns the inflated binding.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.DialogButtonsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AlertBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AlertBindingInflater INSTANCE = new AlertBindingInflater();

    AlertBindingInflater() {
        super(3, DialogButtonsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogAlertBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments of the wrong type throw ClassCastException, and a null attachToParent throws
        // when it is unboxed.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final DialogButtonsBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater must be non-null; parent is passed on as given.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogButtonsBinding.inflate(inflater, parent, attachToParent);
    }
}
