package kr.pelvara.common

import api.checkResult
import eventbus.EventBus
import event.ToggleEvent
import app.chat.util.ServiceLocator

internal class ClearTranslateLanguagesCoroutine {
  internal suspend fun run() {
    val service = ServiceLocator.apiService
    val response = service.deleteTranslateLanguages()
    // The toggle-off event is posted only if the result check passes.
    response.checkResult()
    val event = ToggleEvent(false)
    val bus = EventBus.instance
    // Tells listeners the translate toggle is off once the server has cleared the languages.
    bus.post(event)
  }
}
