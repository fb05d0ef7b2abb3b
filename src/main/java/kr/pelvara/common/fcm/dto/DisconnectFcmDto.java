/*
 * Handles the partner-disconnected push. getChatMessage yields a SYSTEM message with the localized
 * disconnection text, stamped now. handle posts a CallService object on the EventBus and then runs
 * the base handling.
 */
package kr.pelvara.common.fcm.dto;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import app.installreferrer.AppContextHolder;

import eventbus.EventBus;

import java.util.Date;

import app.call.CallService;

import kr.pelvara.common.chatting.Message;

import app.res.StringIds;

@Keep
public final class DisconnectFcmDto extends AbstractFcmDto {
    @Override
    public Message getChatMessage() {
        return new Message(
                AppContextHolder.instance.getApplication().getString(StringIds.partner_disconnected),
                Message.MessageType.SYSTEM,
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
    public void handle(Context context, Intent intent) {
        // The post comes before super.handle, so subscribers receive it before the base handling
        // runs.
        EventBus.getInstance().post(new CallService());

        super.handle(context, intent);
    }
}
