/*
 * Turns an audio message push into an OTHER_AUDIO chat message stamped with the current time,
 * whose attachment points at audioFullUrl. getNotificationMessage supplies the localized
 * audio-message string as the notification text.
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
public final class AudioMessageFcmDto extends AbstractFcmDto {
    private String audioFullUrl;

    @Override
    public Message getChatMessage() {
        Date createdAt = new Date();
        Message.MessageType messageType = Message.MessageType.OTHER_AUDIO;
        // The parsed audioFullUrl is the attachment's only URL; no media type, size or thumbnail
        // is given.
        Attachment attachment = new Attachment(null, Uri.parse(audioFullUrl), null, null, null, null, null, null, null, null, null, null, 4093, null);

        return new Message(null, messageType, attachment, createdAt, false, false, false, null, 0, null, null, 2033, null);
    }

    @Override
    protected String getNotificationMessage() {
        return AppContextHolder.instance.getApplication().getString(StringIds.audio_message);
    }
}
