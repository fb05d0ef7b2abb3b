/*
 * Gives a fragment a view binding that lives only between onCreateView and onDestroyView: the
 * factory passed to the constructor inflates it, getBinding hands it out, and onDestroyView drops
 * it.
 */
package app.res;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingFragment<VB extends ViewBinding> extends Fragment {

    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingFactory;

    private VB binding;

    public ViewBindingFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingFactory) {
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, while the field is
     * null.
     */
    public final VB getBinding() {
        VB vb = binding;
        Intrinsics.checkNotNull(vb);
        return vb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A null container also fails, so the fragment needs a parent view group.
        Intrinsics.checkNotNull(container);
        binding = bindingFactory.invoke(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
