/*
 * Turns a text push into an OTHER_TEXT chat message stamped now, with the message field as
 * content. The notification text comes from the separate notificationMessage field, not from a
 * localized string.
 */
package kr.pelvara.common.fcm.dto;

import androidx.annotation.Keep;

import java.util.Date;

import kr.pelvara.common.chatting.Message;

@Keep
public final class TextMessageFcmDto extends AbstractFcmDto {
    private String message;

    private String notificationMessage;

    @Override
    public Message getChatMessage() {
        return new Message(
                message,
                Message.MessageType.OTHER_TEXT,
                null,
                new Date(),
                false,
                false,
                false,
                null,
                0,
                null,
                null,
                2036,
                null
        );
    }

    @Override
    protected String getNotificationMessage() {
        return notificationMessage;
    }
}
