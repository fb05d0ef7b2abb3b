/*
 * Binds a notice row. It shows the message text in its content area, or a loading spinner in place
 * of the content while the message has no text. The base holder fills the avatar and name.
 */
package app.chat.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.LoadingBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;

public final class NoticeMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final LoadingBinding binding;

    public NoticeMessageViewHolder(AppCompatActivity activity, LoadingBinding binding) {
        // Mask 56 keeps the avatar and name and drops the status icon, time and read icon.
        super(binding.getRoot(), binding.avatar, binding.captionText, null, null, null, 56, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void bind(Message message) {
        String text;
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        Unit unit = null;
        // Without text the spinner is shown in place of the content.
        if ((text = message.getText()) != null) {
            // Both visibilities are set every time, so a recycled row never shows the spinner and
            // the content together.
            this.binding.content.setVisibility(View.VISIBLE);
            this.binding.spinner.setVisibility(View.GONE);
            this.binding.messageText.setText(text);
            unit = Unit.INSTANCE;
        }
        // Runs only when getText() returned null; an empty string still counts as text and shows
        // empty content.
        if (unit == null) {
            this.binding.content.setVisibility(View.GONE);
            this.binding.spinner.setVisibility(View.VISIBLE);
        }
    }
}
