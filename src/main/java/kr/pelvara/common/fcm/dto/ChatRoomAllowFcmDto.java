package kr.pelvara.common.fcm.dto;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import eventbus.EventBus;

import event.RoomAllowedEvent;

/**
 * Posts an event, then goes to the chat screens like the other DTOs (the base handling lets it
 * through without the chat-state check; the screens' ROOM_ALLOW receivers refresh the rooms).
 */
@Keep
public final class ChatRoomAllowFcmDto extends AbstractFcmDto {
    @Override
    public void handle(Context context, Intent intent) {
        // Carries the room id from the base DTO to event bus subscribers.
        EventBus.getInstance().post(new RoomAllowedEvent(getRoomId()));
        super.handle(context, intent);
    }
}
