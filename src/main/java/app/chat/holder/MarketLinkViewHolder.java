package app.chat.holder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.UserCardBinding;

import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;

public final class MarketLinkViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final UserCardBinding binding;

    public MarketLinkViewHolder(AppCompatActivity activity, UserCardBinding binding) {
        // Mask 46 sets bits 2, 4, 8 and 32, which keeps only the time view, here statusText.
        super(binding.getRoot(), null, null, null, binding.statusText, null, 46, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
    }

    private static final void openMarket(MarketLinkViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + holder.activity.getPackageName()));
        try {
            holder.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app store on the device: the tap does nothing.
        }
    }

    @Override
    public void bind(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        // The listener goes on the root, so the whole row is the tap target, and it does not
        // depend on the message.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MarketLinkViewHolder.openMarket(MarketLinkViewHolder.this, view);
            }
        });
    }
}
