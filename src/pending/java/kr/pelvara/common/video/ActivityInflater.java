package kr.pelvara.common.video;

import android.view.LayoutInflater;

import app.binding.PlayerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to PlayerBinding.inflate, handed to the base activity as a
 * one-argument function.
 */
final class ActivityInflater extends FunctionReferenceImpl implements Function1 {
    ActivityInflater() {
        super(1, PlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lkr/pelvara/common/databinding/ActivityVideoViewBinding;", 0);
    }

    public final PlayerBinding inflate(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PlayerBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so anything other than a LayoutInflater throws ClassCastException.
        return inflate((LayoutInflater) o);
    }

    /**
     * Single shared instance, which holds no state.
     */
    public static final ActivityInflater INSTANCE = new ActivityInflater();
}
