package dialog;

import ae.j_2;
import ae.l_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CheckboxRowBinding;

import functions.q_2;

/**
 * A shared adapter that lets BaseBindingDialog inflate CheckboxRowBinding through a three-argument
 * function.
 */
final class ProfileWarningInflater extends j_2 implements q_2 {
    public static final ProfileWarningInflater instance = new ProfileWarningInflater();

    ProfileWarningInflater() {
        super(3, CheckboxRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/pelvara/common/databinding/DialogProfileWarningBinding;", 0);
    }

    public final CheckboxRowBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        l_2.f(p0, "p0");
        return CheckboxRowBinding.inflate(p0, viewGroup, z);
    }

    @Override
    public Object e(Object inflater, Object parent, Object attachToParent) {
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
