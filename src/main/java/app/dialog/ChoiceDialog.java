/*
 * Dialog that lists dataList as text rows, with an optional title and message, and reports the
 * tapped element and its index before dismissing. onViewCreated converts each element once through
 * elementToString into a new ArrayList for an ArrayAdapter. The tap handler reads dataList again
 * by position, so labels and selected elements line up only while dataList keeps the same order
 * and size.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import app.binding.ListCardBinding;
import app.res.LayoutIds;
import ui.bottomsheet.BaseBindingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChoiceDialog extends BaseBindingDialog<ListCardBinding> {
    private final List<?> dataList;
    private final String message;
    /**
     * Each result is cast to String in onViewCreated, so a function that returns any other type
     * throws ClassCastException there.
     */
    private final Function1 elementToString;
    private final Function2<Object, ? super Integer, Unit> onItemSelected;
    private final String title;

    // Kotlin default-arguments constructor: set bits in the mask select the default values.
    public ChoiceDialog(List dataList, String title, String message, Function2 onItemSelected, Function1 elementToString, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested because dataList has no default. Bit 16 selects ToStringFunction.
        // Example: mask 30 keeps only dataList, leaving title, message and the callback null.
        this(dataList, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : onItemSelected, (mask & 16) != 0 ? ToStringFunction.INSTANCE : elementToString);
    }

    /**
     * position indexes dataList directly, which relies on the adapter holding one row per element
     * in list order. With a null callback the tap only dismisses.
     */
    private static final void onItemClick(ChoiceDialog dialog, AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Object item = dialog.dataList.get(position);
        Function2<Object, ? super Integer, Unit> onItemSelected = dialog.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(item, Integer.valueOf(position));
        }
        dialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String title = this.title;
        if (title != null) {
            // The title goes into subtitleText and the message into titleText.
            getBinding().subtitleText.setVisibility(View.VISIBLE);
            getBinding().subtitleText.setText(title);
        }
        String message = this.message;
        if (message != null) {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().titleText.setText(message);
        }
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        int rowLayout = LayoutIds.listItem;
        List<?> list = this.dataList;
        // Sized up front to the list's element count.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((String) this.elementToString.invoke(it.next()));
        }
        // The rows use the LayoutIds.listItem layout and the labels built above.
        getBinding().listView.setAdapter(new ArrayAdapter(fragmentActivityRequireActivity, rowLayout, arrayList));
        getBinding().listView.setOnItemClickListener((adapterView, itemView, position, id) -> onItemClick(this, adapterView, itemView, position, id));
    }

    public ChoiceDialog(List<?> dataList, String title, String message, Function2<Object, ? super Integer, Unit> onItemSelected, Function1 elementToStringFunction) {
        super(ChoiceBindingInflater.INSTANCE);
        // dataList and the conversion function must be non-null; title, message and the callback
        // may be null.
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(elementToStringFunction, "elementToStringFunction");
        this.dataList = dataList;
        this.title = title;
        this.message = message;
        this.onItemSelected = onItemSelected;
        this.elementToString = elementToStringFunction;
    }

    /**
     * Default row label: String.valueOf, so a null element shows as "null".
     */
    private static final class ToStringFunction extends Lambda implements Function1 {
        public static final ToStringFunction INSTANCE = new ToStringFunction();

        ToStringFunction() {
            super(1);
        }

        @Override
        public final String invoke(Object obj) {
            return String.valueOf(obj);
        }
    }
}
