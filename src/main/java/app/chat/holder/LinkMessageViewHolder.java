/*
 * Binds a link message row. The whole text is shown underlined, and a tap opens the message's link
 * with an ACTION_VIEW intent in the host activity. Rows without a link show the same underlined
 * text but ignore taps.
 */
package app.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.CaptionBinding;

import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;

public final class LinkMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final CaptionBinding binding;

    public LinkMessageViewHolder(AppCompatActivity activity, CaptionBinding binding) {
        // Mask 62 sets every bit from 2 through 32, so each optional base view is null and the
        // base bind changes nothing.
        super(binding.getRoot(), null, null, null, null, null, 62, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
    }

    private static final void openLink(LinkMessageViewHolder holder, Message message, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(message, "$message");
        Context context = holder.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The link string goes to Uri.parse as it is, and the system picks the activity that
        // handles it.
        intent.setData(Uri.parse(message.getLink()));
        context.startActivity(intent);
    }

    @Override
    public void bind(final Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        SpannableString spannableString = new SpannableString(message.getText());
        // The span runs from index 0 to the full length, so the entire caption is underlined; an
        // empty text gives an empty span.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        this.binding.captionText.setText(spannableString);
        // The listener is attached only when a link exists, so openLink never parses a null link.
        if (message.getLink() != null) {
            this.binding.captionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LinkMessageViewHolder.openLink(LinkMessageViewHolder.this, message, view);
                }
            });
        } else {
            // A recycled holder must not keep the previous message's link.
            this.binding.captionText.setOnClickListener(null);
        }
    }
}
