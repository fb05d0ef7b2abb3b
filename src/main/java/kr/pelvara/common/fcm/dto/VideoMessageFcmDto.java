/*
 * Turns a video push into an OTHER_VIDEO chat message stamped now. Its attachment carries the
 * video URL, thumbnail and size. getNotificationMessage returns the localized video-message
 * string.
 */
package kr.pelvara.common.fcm.dto;

import android.net.Uri;

import androidx.annotation.Keep;

import app.installreferrer.AppContextHolder;

import java.util.Date;

import kr.pelvara.common.chatting.Message;

import attachment.Attachment;

import app.res.StringIds;

@Keep
public final class VideoMessageFcmDto extends AbstractFcmDto {
    private String videoFullUrl;

    private String videoThumbFullUrl;

    private Integer width;

    private Integer height;

    @Override
    public Message getChatMessage() {
        Message.MessageType messageType = Message.MessageType.OTHER_VIDEO;

        // videoFullUrl is parsed into a Uri, but videoThumbFullUrl is passed as a plain string.
        // Width and height are boxed and may be null.
        Attachment attachment = new Attachment(
                null, Uri.parse(videoFullUrl), null, videoThumbFullUrl, null,
                null, null, null, Attachment.MediaType.VIDEO, null, width,
                height, 757, null
        );

        Date createdAt = new Date();

        return new Message(null, messageType, attachment, createdAt, false, false, false, null, 0, null, null, 2033, null);
    }

    @Override
    protected String getNotificationMessage() {
        return AppContextHolder.instance.getApplication().getString(StringIds.video_message);
    }
}
