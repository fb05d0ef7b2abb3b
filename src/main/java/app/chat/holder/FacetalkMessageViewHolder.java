/*
 * Binds a face-talk invitation row. The base holder fills the avatar, name and time, and a tap on
 * the subtitle asks for permissions through the given PermissionRequester. The result arrives in
 * FacetalkPermissionCallback, which uses getActivity() to show a toast or the description dialog.
 */
package app.chat.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ProfileItemBinding4;
import util.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;

public final class FacetalkMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final ProfileItemBinding4 binding;
    private final PermissionRequester permissions;

    public FacetalkMessageViewHolder(AppCompatActivity activity, ProfileItemBinding4 binding, PermissionRequester permissions) {
        // Mask 40 drops the status and read icons; the avatar, name and time views stay.
        super(binding.getRoot(), binding.avatarImage, binding.titleText, null, binding.badgeText, null, 40, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
        this.permissions = permissions;
    }

    private static final void onFacetalkClick(FacetalkMessageViewHolder holder, Message message, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(message, "$message");
        // The callback captures this holder and the message, so the dialog uses the room of the
        // message that was bound when the tap happened.
        holder.permissions.requestPermission(new FacetalkPermissionCallback(holder, message));
    }

    /**
     * Exposed for FacetalkPermissionCallback, which has no other way to reach the activity.
     */
    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public void bind(final Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        // Replaced on each bind, so a recycled row acts on the message it now shows.
        this.binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FacetalkMessageViewHolder.onFacetalkClick(FacetalkMessageViewHolder.this, message, view);
            }
        });
    }
}
