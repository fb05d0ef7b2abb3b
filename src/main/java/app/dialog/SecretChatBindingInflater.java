/*
 * Singleton three-argument function that inflates a DialogBinding. SecretChatDialog passes
 * INSTANCE to its base class as its view factory. The untyped invoke casts its arguments and
 * forwards them to the typed invoke.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.DialogBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SecretChatBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SecretChatBindingInflater INSTANCE = new SecretChatBindingInflater();

    SecretChatBindingInflater() {
        super(3, DialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogSecretchatBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments of the wrong type throw ClassCastException; a null flag fails when it is
        // unboxed.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final DialogBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater must be non-null; parent may be null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogBinding.inflate(inflater, parent, attachToParent);
    }
}
