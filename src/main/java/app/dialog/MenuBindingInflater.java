/*
 * Singleton three-argument function that inflates a RecyclerCardBinding. MenuDialog hands INSTANCE
 * to its base class as its view factory. The untyped invoke casts its arguments and forwards them
 * to the typed invoke.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.RecyclerCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MenuBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final MenuBindingInflater INSTANCE = new MenuBindingInflater();

    MenuBindingInflater() {
        super(3, RecyclerCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogMenuListBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments of the wrong type throw ClassCastException; a null boolean argument fails on
        // unboxing.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final RecyclerCardBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater must be non-null; parent is passed through.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return RecyclerCardBinding.inflate(inflater, parent, attachToParent);
    }
}
