/*
 * Adapts the binding's static three-argument inflate into a Kotlin Function3 singleton, which the
 * dialog hands to its base class to create its view binding. The typed invoke forwards to inflate.
 * The Object bridge casts and unboxes its arguments, so a non-Boolean third argument fails with a
 * ClassCastException.
 */
package dialog;


import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CheckboxRowBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ProfileWarningInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProfileWarningInflater instance = new ProfileWarningInflater();

    ProfileWarningInflater() {
        super(3, CheckboxRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogProfileWarningBinding;", 0);
    }

    public final CheckboxRowBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CheckboxRowBinding.inflate(p0, viewGroup, z);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
