/*
 * Deletes the stored translate languages through the API service, then posts a disabled
 * ToggleEvent.
 */
package kr.pelvara.common

import api.checkResult
import eventbus.EventBus
import event.ToggleEvent
import app.chat.util.ServiceLocator

internal class ClearTranslateLanguagesCoroutine {
  internal suspend fun run() {
    ServiceLocator.apiService.deleteTranslateLanguages().checkResult()
    // Posted only after checkResult returns, so listeners hear of the change once the delete call
    // is done.
    EventBus.instance.post(ToggleEvent(false))
  }
}
