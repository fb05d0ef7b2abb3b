/*
 * Turns an image push into an OTHER_IMAGE chat message stamped now. Its attachment carries the
 * image URL and size. getNotificationMessage returns the localized image-message string.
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
public final class ImageMessageFcmDto extends AbstractFcmDto {
    private String imageFullUrl;

    private Integer width;

    private Integer height;

    @Override
    public Message getChatMessage() {
        Message.MessageType messageType = Message.MessageType.OTHER_IMAGE;

        // The parsed imageFullUrl, the IMAGE media type and the width and height are the only
        // attachment values given; width and height are boxed, so they may be null.
        Attachment attachment = new Attachment(
                null, Uri.parse(imageFullUrl), null, null, null,
                null, null, null, Attachment.MediaType.IMAGE, null, width,
                height, 765, null
        );

        Date createdAt = new Date();

        return new Message(null, messageType, attachment, createdAt, false, false, false, null, 0, null, null, 2033, null);
    }

    @Override
    protected String getNotificationMessage() {
        return AppContextHolder.instance.getApplication().getString(StringIds.image_message);
    }
}
