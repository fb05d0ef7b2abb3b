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

/**
 * Dialog variant of the list picker: same rows and selection flow, but built on BaseBindingDialog.
 */
public final class ChoiceDialog extends BaseBindingDialog<ListCardBinding> {
    private final List<?> dataList;
    private final String message;
    private final Function1 elementToString;
    private final Function2<Object, ? super Integer, Unit> onItemSelected;
    private final String title;

    // Kotlin default-arguments constructor: set bits in the mask select the default values.
    public ChoiceDialog(List list, String str, String str2, Function2 function2, Function1 function1, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 nulls the title, 4 the message, 8 the callback, 16 selects the String.valueOf
        // labeller; bit 1 is ignored so the list is always required.
        this(list, (i10 & 2) != 0 ? null : str, (i10 & 4) != 0 ? null : str2, (i10 & 8) != 0 ? null : function2, (i10 & 16) != 0 ? ToStringFunction.INSTANCE : function1);
    }

    /**
     * Position maps straight into dataList, which is valid only while the adapter rows mirror that
     * list in order.
     */
    private static final void onItemClick(ChoiceDialog this$0, AdapterView adapterView, View view, int position, long j10) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object obj = this$0.dataList.get(position);
        Function2<Object, ? super Integer, Unit> function2 = this$0.onItemSelected;
        if (function2 != null) {
            function2.invoke(obj, Integer.valueOf(position));
        }
        // Closes after the callback runs.
        this$0.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String str = this.title;
        // Title goes into subtitleText and message into titleText; null leaves the view at its
        // layout visibility.
        if (str != null) {
            getBinding().subtitleText.setVisibility(View.VISIBLE);
            getBinding().subtitleText.setText(str);
        }
        String str2 = this.message;
        if (str2 != null) {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().titleText.setText(str2);
        }
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        int i10 = LayoutIds.listItem;
        List<?> list = this.dataList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            // The label function must return a String or this cast throws.
            arrayList.add((String) this.elementToString.invoke(it.next()));
        }
        getBinding().listView.setAdapter(new ArrayAdapter(fragmentActivityRequireActivity, i10, arrayList));
        getBinding().listView.setOnItemClickListener((adapterView, itemView, position, id) -> onItemClick(this, adapterView, itemView, position, id));
    }

    public ChoiceDialog(List<?> dataList, String str, String str2, Function2<Object, ? super Integer, Unit> function2, Function1 elementToStringFunction) {
        super(ChoiceBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(elementToStringFunction, "elementToStringFunction");
        this.dataList = dataList;
        this.title = str;
        this.message = str2;
        this.onItemSelected = function2;
        this.elementToString = elementToStringFunction;
    }

    /**
     * Default labeller; null elements show as "null".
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
