/*
 * Binds an audio chat message row. The base holder fills the avatar, name and time, and a tap on
 * one text view opens an audio player dialog for the message's media URI. The activity given at
 * construction hosts that dialog.
 */
package app.chat.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.UserCardBinding2;
import app.chat.util.DialogHelper;

import audio.AudioPlayDialog;

import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;

import attachment.Attachment;

public final class AudioMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final UserCardBinding2 binding;

    public AudioMessageViewHolder(AppCompatActivity activity, UserCardBinding2 binding) {
        // Mask 40 sets bits 8 and 32, so the status and read icons are left out; the avatar, name
        // and time views stay.
        super(binding.getRoot(), binding.avatarImage, binding.usernameText, null, binding.lastNameText, null, 40, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
    }

    private static final void showAudioPlayer(Message message, AudioMessageViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Attachment media = message.getMedia();
        // A message without media throws here when tapped, before any dialog opens.
        Intrinsics.checkNotNull(media);
        DialogHelper.showDialog(holder.activity, new AudioPlayDialog(media.getUri()), "AudioPlayDialog");
    }

    @Override
    public void bind(final Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        // Each bind replaces the listener, so a recycled row opens the audio of the message it now
        // shows.
        this.binding.firstNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AudioMessageViewHolder.showAudioPlayer(message, AudioMessageViewHolder.this, view);
            }
        });
    }
}
