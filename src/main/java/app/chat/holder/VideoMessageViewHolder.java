/*
 * Binds a video message row. The base holder fills the avatar, name and time, the card is sized to
 * a fixed width with the media's aspect ratio, and the media's thumbnail is loaded through Glide.
 * Tapping the thumbnail opens VideoViewActivity with the media URI and dimensions, and tapping the
 * second avatar view opens a report dialog. The media attachment must be non-null for both bind
 * and a thumbnail tap.
 */
package app.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.CardItemBinding;
import app.chat.util.DialogHelper;
import app.dialog.ReportDialog;
import app.installreferrer.StatusTextProvider;
import app.res.DimenIds;


import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;
import kr.pelvara.common.utils.ContextKt;
import kr.pelvara.common.video.VideoViewActivity;

import attachment.Attachment;

public final class VideoMessageViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final CardItemBinding binding;

    public VideoMessageViewHolder(AppCompatActivity activity, CardItemBinding binding) {
        // Mask 40 drops the status and read icons.
        super(binding.getRoot(), binding.avatarOne, binding.nameText, null, binding.labelText, null, 40, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * The report id is read from getUserId(), so it does not depend on the bound message.
     */
    private static final void openReport(VideoMessageViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReportDialog reportDialog = new ReportDialog(null);
        reportDialog.setReportId(StatusTextProvider.getUserId());
        DialogHelper.showDialog(holder.activity, reportDialog, "reportDialog");
    }

    private static final void openVideo(Message message, VideoMessageViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Attachment media = message.getMedia();
        Context context = holder.activity;
        Intent intent = new Intent(holder.activity, VideoViewActivity.class);
        VideoViewActivity.Companion companion = VideoViewActivity.Companion;
        // The extra keys are read from VideoViewActivity's companion rather than written out here.
        String keyUrl = companion.getKeyUrl();
        // Checked after getMedia() but before use; a message without media throws here, and no
        // activity starts.
        Intrinsics.checkNotNull(media);
        intent.putExtra(keyUrl, media.getUri());
        intent.putExtra(companion.getKeyWidth(), media.getWidth());
        intent.putExtra(companion.getKeyHeight(), media.getHeight());
        context.startActivity(intent);
    }

    @Override
    public void bind(final Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        Attachment media = message.getMedia();
        float width = ContextKt.getDimension(this.activity, DimenIds.chat_row_height);
        Intrinsics.checkNotNull(media);
        // Keep the video's aspect ratio at a fixed width.
        float height = (width * media.getHeight()) / media.getWidth();
        // For example, a width of 240 with a 1920 by 1080 video gives a height of 240 * 1080 /
        // 1920 = 135.
        this.binding.cardView.getLayoutParams().width = (int) width;
        this.binding.cardView.getLayoutParams().height = (int) height;
        // Clearing first cancels any load still running from a previous bind of this recycled row.
        com.bumptech.glide.Glide.with(this.activity).clear(this.binding.iconImage);
        // Only the thumbnail URL is shown here; the full video URI is passed only on a tap.
        com.bumptech.glide.Glide.with(this.activity).load(media.getThumbnailUrl()).into(this.binding.iconImage);
        this.binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoMessageViewHolder.openVideo(message, VideoMessageViewHolder.this, view);
            }
        });
        this.binding.avatarTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoMessageViewHolder.openReport(VideoMessageViewHolder.this, view);
            }
        });
    }
}
