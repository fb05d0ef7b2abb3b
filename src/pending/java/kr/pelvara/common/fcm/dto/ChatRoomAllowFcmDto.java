package kr.pelvara.common.fcm.dto;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import eventbus.EventBus;

import event.RoomAllowedEvent;

/**
 * Only posts an event; it does not call super.handle.
 */
@Keep
public final class ChatRoomAllowFcmDto extends AbstractFcmDto {
    @Override
    public void handle(Context context, Intent intent) {
        // Carries the room id from the base DTO to event bus subscribers.
        EventBus.getInstance().post(new RoomAllowedEvent(getRoomId()));
    }
}
