/*
 * Stores is.premium as true and then posts PremiumChangedEvent, so subscribers read the new flag;
 * handle skips super.handle.
 */
package kr.pelvara.common.fcm.dto;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import app.chat.util.PreferenceStore;

import eventbus.EventBus;

import event.PremiumChangedEvent;

@Keep
public final class PremiumFcmDto extends AbstractFcmDto {
    @Override
    public void handle(Context context, Intent intent) {
        PreferenceStore.putBoolean("is.premium", true);

        EventBus.getInstance().post(new PremiumChangedEvent());
    }
}
