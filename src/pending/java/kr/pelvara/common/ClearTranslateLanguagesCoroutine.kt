package kr.pelvara.common

import bus.EventBus
import event.ToggleEvent
import app.chat.util.ServiceLocator

internal class ClearTranslateLanguagesCoroutine {
  internal suspend fun run() {
    val service = ServiceLocator.getApiService()
    val response = service.deleteTranslateLanguages()
    // The toggle-off event is posted only if the result check passes.
    response.checkResult()
    val event = ToggleEvent(false)
    val instance = EventBus.instance
    val bus = instance.getBus()
    // Tells listeners the translate toggle is off once the server has cleared the languages.
    bus.post(event)
  }
}
