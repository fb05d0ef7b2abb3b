/*
 * Binds a voice-talk invitation row. The base holder fills the avatar, name and time, and a tap on
 * the title text asks for permissions through the given PermissionRequester.
 * VoicePermissionCallback receives the result and reaches the activity through getActivity().
 */
package app.chat.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.MessageRowBinding;
import util.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;

public final class VoiceMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final MessageRowBinding binding;
    private final PermissionRequester permissions;

    public VoiceMessageViewHolder(AppCompatActivity activity, MessageRowBinding binding, PermissionRequester permissions) {
        // Mask 40 drops the status and read icons; timeText serves as the time view.
        super(binding.getRoot(), binding.avatar, binding.subtitleText, null, binding.timeText, null, 40, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
        this.permissions = permissions;
    }

    private static final void onVoiceClick(VoiceMessageViewHolder holder, Message message, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(message, "$message");
        // The callback holds this holder and the message that was bound when the tap happened.
        holder.permissions.requestPermission(new VoicePermissionCallback(holder, message));
    }

    /**
     * Exposed so VoicePermissionCallback can show its toast or dialog.
     */
    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public void bind(final Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        // Replaced on each bind, so a recycled row acts on the message it now shows.
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VoiceMessageViewHolder.onVoiceClick(VoiceMessageViewHolder.this, message, view);
            }
        });
    }
}
