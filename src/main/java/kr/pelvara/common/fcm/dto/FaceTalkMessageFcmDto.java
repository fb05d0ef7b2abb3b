/*
 * Turns a face-talk push into an OTHER_FACE_TALK chat message stamped now, passing twilioRoomName
 * as the tenth Message argument. getNotificationMessage returns the localized face-talk string.
 */
package kr.pelvara.common.fcm.dto;

import androidx.annotation.Keep;

import app.installreferrer.AppContextHolder;

import java.util.Date;

import kr.pelvara.common.chatting.Message;

import app.res.StringIds;

@Keep
public final class FaceTalkMessageFcmDto extends AbstractFcmDto {
    /**
     * Handed to the Message unchanged and not checked for null here.
     */
    private String twilioRoomName;

    @Override
    public Message getChatMessage() {
        return new Message(
                null,
                Message.MessageType.OTHER_FACE_TALK,
                null,
                new Date(),
                false,
                false,
                false,
                null,
                0,
                twilioRoomName,
                null,
                1525,
                null
        );
    }

    @Override
    protected String getNotificationMessage() {
        return AppContextHolder.instance.getApplication().getString(StringIds.face_talk_message);
    }
}
