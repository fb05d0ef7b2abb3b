/*
 * Singleton three-argument function that inflates a ListCardBinding. ChoiceDialog passes INSTANCE
 * to its base class as its view factory. The untyped invoke casts its arguments and delegates to
 * the typed invoke.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ListCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChoiceBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ChoiceBindingInflater INSTANCE = new ChoiceBindingInflater();

    ChoiceBindingInflater() {
        super(3, ListCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogListBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments of the wrong type throw ClassCastException, and a null flag fails when it is
        // unboxed.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final ListCardBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater must be non-null; parent may be null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ListCardBinding.inflate(inflater, parent, attachToParent);
    }
}
