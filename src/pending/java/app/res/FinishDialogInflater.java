package app.res;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AdButtonsBinding2;

/**
 * Adapts the three-argument binding factory call to AdButtonsBinding2.inflate, for use as the
 * base fragment's binding factory.
 */
final class FinishDialogInflater extends FunctionReferenceImpl implements Function3 {
    public static final FinishDialogInflater instance = new FinishDialogInflater();

    FinishDialogInflater() {
        // The arity 3 and the signature string describe the inflate method this reference stands
        // for.
        super(
            3,
            AdButtonsBinding2.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogFinishBinding;",
            0
        );
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The casts assume arguments in the order inflater, parent, attach flag; an argument of
        // another type throws ClassCastException.
        return this.inflate(
            (LayoutInflater) p0,
            (ViewGroup) p1,
            ((Boolean) p2).booleanValue()
        );
    }

    public final AdButtonsBinding2 inflate(
        LayoutInflater p0,
        ViewGroup p1,
        boolean p2
    ) {
        // Only the inflater is checked; the parent may be null here.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AdButtonsBinding2.inflate(p0, p1, p2);
    }
}
