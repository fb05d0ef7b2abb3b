package kr.pelvara.common.room

import api.data
import app.chat.util.ServiceLocator
import event.ToggleEvent
import eventbus.EventBus
import kotlinx.coroutines.CoroutineScope

class RefreshRoomStateAction {

    /**
     * Clears translate languages on the server, then posts a disabled toggle to switch the
     * indicator off.
     */
    suspend fun CoroutineScope.runSuspend() {
        ServiceLocator.apiService.deleteTranslateLanguages().data
        EventBus.instance.post(ToggleEvent(false))
    }
}
