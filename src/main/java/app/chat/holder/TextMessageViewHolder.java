package app.chat.holder;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.TitleBinding;

import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;

/**
 * Plain text row without profile, time or status.
 */
public final class TextMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final TitleBinding binding;

    public TextMessageViewHolder(AppCompatActivity activity, TitleBinding binding) {
        super(binding.getRoot(), null, null, null, null, null, 62, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Mask 62 drops every optional view; only the text is set in bind.
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void bind(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        this.binding.textView.setText(message.getText());
    }
}
