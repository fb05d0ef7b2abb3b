package kr.pelvara.common.fcm.dto;

import androidx.annotation.Keep;

import kr.pelvara.common.chatting.Message;

/**
 * Typing indicator; it yields a TYPING message with no content and no created time.
 */
@Keep
public final class TypingFcmDto extends AbstractFcmDto {
    private String message;

    @Override
    public Message getChatMessage() {
        // The created time is null, unlike the other DTOs, which use the time of arrival.
        return new Message(
                null,
                Message.MessageType.TYPING,
                null,
                null,
                false,
                false,
                false,
                null,
                0,
                null,
                null,
                2045,
                null
        );
    }

    public final String getMessage() {
        return message;
    }
}
