/*
 * Bottom sheet that lists dataList as text rows, with an optional title and message, and passes
 * the tapped element and its index to a callback before dismissing. onViewCreated converts each
 * element once through elementToString into a fresh list backing an ArrayAdapter, while the tap
 * handler indexes the original dataList. The static of factory builds the sheet without a title or
 * message for typed callers.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import app.binding.ListCardBinding;
import app.res.LayoutIds;
import ui.bottomsheet.BaseBottomSheetFragment;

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

public class ListDialog extends BaseBottomSheetFragment<ListCardBinding> {
    private final List<?> dataList;
    private final String message;
    /**
     * Must return a String for every element; the cast in onViewCreated throws otherwise.
     */
    private final Function1 elementToString;
    private final Function2<Object, ? super Integer, Unit> onItemSelected;
    private final String title;

    // Kotlin default-arguments constructor: set bits in the mask select the default values.
    public ListDialog(List dataList, String title, String message, Function2 onItemSelected, Function1 elementToString, int mask, DefaultConstructorMarker marker) {
        // dataList has no default, so bit 1 is ignored. Bit 16 picks ToStringFunction. Example:
        // mask 6 nulls title and message and keeps the callback and the label function.
        this(dataList, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : onItemSelected, (mask & 16) != 0 ? ToStringFunction.INSTANCE : elementToString);
    }

    /**
     * The tapped position is used as an index into dataList, so the rows must stay one per element
     * in list order. The callback, when present, runs before dismiss.
     */
    private static final void onItemClick(ListDialog dialog, AdapterView adapterView, View view, int position, long id) {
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
            // The title is shown in subtitleText and the message in titleText.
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
        // Presized to the number of elements.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((String) this.elementToString.invoke(it.next()));
        }
        // Rows use the LayoutIds.listItem layout; labels are fixed from this point on.
        getBinding().listView.setAdapter(new ArrayAdapter(fragmentActivityRequireActivity, rowLayout, arrayList));
        getBinding().listView.setOnItemClickListener((adapterView, itemView, position, id) -> onItemClick(this, adapterView, itemView, position, id));
    }

    public ListDialog(List<?> dataList, String title, String message, Function2<Object, ? super Integer, Unit> onItemSelected, Function1 elementToStringFunction) {
        super(ListDialogBindingInflater.INSTANCE);
        // Only dataList and the conversion function are required; the other three arguments may be
        // null.
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(elementToStringFunction, "elementToStringFunction");
        this.dataList = dataList;
        this.title = title;
        this.message = message;
        this.onItemSelected = onItemSelected;
        this.elementToString = elementToStringFunction;
    }

    /**
     * For Kotlin callers (named arguments don't reach Java): the rows, what a tap does with the row's
     * element and index, and the row label (null: String.valueOf).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ListDialog of(List<? extends T> items, Function2<? super T, ? super Integer, Unit> onClick, Function1<? super T, String> label) {
        // The typed callback is passed on raw, so it receives elements of items as they are. A
        // null label falls back to ToStringFunction; title and message stay null. A null onClick
        // means a tap only dismisses.
        return new ListDialog(items, null, null, (Function2) onClick, label != null ? label : ToStringFunction.INSTANCE);
    }

    /**
     * Fallback label function: String.valueOf, which renders a null element as "null".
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
