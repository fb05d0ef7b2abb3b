/*
 * Singleton three-argument function that inflates an AdButtonsBinding. DisconnectDialog hands
 * INSTANCE to its base class as its view factory. The untyped invoke casts its arguments and
 * forwards them to the typed invoke.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AdButtonsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DisconnectBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final DisconnectBindingInflater INSTANCE = new DisconnectBindingInflater();

    DisconnectBindingInflater() {
        super(3, AdButtonsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogDisconnectBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments of the wrong type throw ClassCastException; a null boolean argument fails when
        // it is unboxed.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final AdButtonsBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater must be non-null; parent is passed through.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return AdButtonsBinding.inflate(inflater, parent, attachToParent);
    }
}
