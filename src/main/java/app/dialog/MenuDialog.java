/*
 * onViewCreated inflates the menu against the host activity, turns it into ActionItems through
 * MenuParser, and gives that list to a MenuAdapter in a vertical RecyclerView. Each bound row
 * captures its ActionItem and the owning dialog. A tap on a row calls the listener with that item
 * and then dismisses the sheet.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconRowBinding;
import app.binding.RecyclerCardBinding;
import app.chat.util.MenuParser;
import kr.pelvara.common.utils.ContextKt;
import ui.bottomsheet.BaseBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that inflates the menu resource given by menuRes and shows its items as icon
 * rows.
 */
public class MenuDialog extends BaseBottomSheetFragment<RecyclerCardBinding> {
    /**
     * May be null, in which case a row tap only dismisses.
     */
    private final Function1<? super ActionItem, kotlin.Unit> onItemClick;
    private final int menuRes;

    public MenuDialog(int menuRes, Function1<? super ActionItem, kotlin.Unit> listener) {
        super(MenuBindingInflater.INSTANCE);
        this.menuRes = menuRes;
        this.onItemClick = listener;
    }

    /**
     * Declared as an inner class so that rows can reach the owning dialog through MenuDialog.this.
     */
    public final class MenuAdapter extends RecyclerView.Adapter {
        /**
         * Holds the caller's list by reference; the list must not change size without the adapter
         * being notified.
         */
        private List<ActionItem> items;

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            private final IconRowBinding binding;

            public ItemViewHolder(IconRowBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            public final IconRowBinding getBinding() {
                return this.binding;
            }
        }

        public MenuAdapter(List<ActionItem> dataList) {
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            this.items = dataList;
        }

        /**
         * The listener runs before dismiss, so it is called while the sheet is still showing.
         */
        private static final void onRowClick(MenuDialog dialog, ActionItem data, View view) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(data, "$data");
            Function1<? super ActionItem, kotlin.Unit> listener = dialog.onItemClick;
            if (listener != null) {
                listener.invoke(data);
            }
            dialog.dismiss();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView attaches row views itself.
            IconRowBinding iconRowBindingInflate = IconRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(iconRowBindingInflate, "inflate(...)");
            return new ItemViewHolder(iconRowBindingInflate);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public void bindItem(ItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ActionItem data = this.items.get(position);
            IconRowBinding binding = holder.getBinding();
            MenuDialog dialog = MenuDialog.this;
            binding.labelText.setText(data.getTitle());
            // Visible only when an image exists, otherwise gone, so a recycled row never
            // keeps a stale icon slot.
            binding.iconView.setVisibility(data.getImage() != null ? View.VISIBLE : View.GONE);
            Drawable image = data.getImage();
            if (image != null) {
                binding.iconView.setImageDrawable(image);
            }
            binding.getRoot().setOnClickListener(view -> onRowClick(dialog, data, view));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            bindItem((ItemViewHolder) viewHolder, position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A LinearLayoutManager with default settings gives a single vertical column of rows.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getBinding().recyclerView;
        FragmentActivity activityRequireActivity = requireActivity();
        // requireActivity throws if the sheet is not attached; the activity supplies the menu
        // inflater.
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        recyclerView.setAdapter(new MenuAdapter(MenuParser.parse(ContextKt.inflateMenu(activityRequireActivity, this.menuRes))));
    }
}
