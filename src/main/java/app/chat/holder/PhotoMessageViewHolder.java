/*
 * Binds a photo message row. The base holder fills the avatar, name and time, and the photo card
 * is sized to a fixed width with the media's aspect ratio, then loaded through Glide. Tapping the
 * photo opens PhotoViewActivity with the media URI, and tapping the second avatar view opens a
 * report dialog. The media attachment must be non-null for both bind and a photo tap.
 */
package app.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ProfileItemBinding;
import app.chat.util.DialogHelper;
import app.dialog.ReportDialog;
import app.installreferrer.StatusTextProvider;
import app.res.DimenIds;


import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;
import kr.pelvara.common.photo.PhotoViewActivity;
import kr.pelvara.common.utils.ContextKt;

import attachment.Attachment;

public final class PhotoMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final ProfileItemBinding binding;

    public PhotoMessageViewHolder(AppCompatActivity activity, ProfileItemBinding binding) {
        // Mask 40 drops the status and read icons.
        super(binding.getRoot(), binding.avatar1, binding.badge, null, binding.subtitle, null, 40, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
    }

    private static final void openPhoto(PhotoMessageViewHolder holder, Message message, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(message, "$message");
        Context context = holder.activity;
        Intent intent = new Intent(holder.activity, PhotoViewActivity.class);
        Attachment media = message.getMedia();
        Intrinsics.checkNotNull(media);
        // The URI travels under the extra key key.photo.path.
        intent.putExtra("key.photo.path", media.getUri());
        context.startActivity(intent);
    }

    /**
     * Opens a report dialog whose id comes from getUserId().
     */
    private static final void openReport(PhotoMessageViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReportDialog reportDialog = new ReportDialog(null);
        reportDialog.setReportId(StatusTextProvider.getUserId());
        DialogHelper.showDialog(holder.activity, reportDialog, "reportDialog");
    }

    @Override
    public void bind(final Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        Attachment media = message.getMedia();
        float width = ContextKt.getDimension(this.activity, DimenIds.chat_row_height);
        // Throws for a message without media, before this holder's own views change.
        Intrinsics.checkNotNull(media);
        // Keep the photo's aspect ratio at a fixed width.
        float height = (width * media.getHeight()) / media.getWidth();
        // The title view follows hasTitle() on every bind, so a recycled row resets it.
        this.binding.title.setVisibility(media.hasTitle() ? View.VISIBLE : View.GONE);
        // For example, a width of 200 with media 600 by 400 gives a height of 200 * 400 / 600 =
        // 133.33, which the int cast truncates to 133.
        this.binding.cardView.getLayoutParams().width = (int) width;
        this.binding.cardView.getLayoutParams().height = (int) height;
        // Clearing first cancels any load still running for a previous message, so a recycled row
        // does not show the wrong photo.
        com.bumptech.glide.Glide.with(this.activity).clear(this.binding.imageIcon);
        com.bumptech.glide.Glide.with(this.activity).load(media.getUri()).into(this.binding.imageIcon);
        // Listeners are replaced on every bind and capture the current message.
        this.binding.imageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PhotoMessageViewHolder.openPhoto(PhotoMessageViewHolder.this, message, view);
            }
        });
        this.binding.avatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PhotoMessageViewHolder.openReport(PhotoMessageViewHolder.this, view);
            }
        });
    }
}
