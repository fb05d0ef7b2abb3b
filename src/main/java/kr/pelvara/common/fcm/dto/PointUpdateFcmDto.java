/*
 * Broadcasts point as a PointChangedEvent when handled; handle never calls super.handle, so no
 * base handling follows.
 */
package kr.pelvara.common.fcm.dto;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import eventbus.EventBus;

import event.PointChangedEvent;

@Keep
public final class PointUpdateFcmDto extends AbstractFcmDto {
    private int point;

    @Override
    public void handle(Context context, Intent intent) {
        EventBus.getInstance().post(new PointChangedEvent(point));
    }
}
