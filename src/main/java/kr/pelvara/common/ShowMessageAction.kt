/*
 * Function object that holds one Message and shows it on the activity only when invoked.
 */
package kr.pelvara.common

import kr.pelvara.common.chatting.Message

internal class ShowMessageAction(
  private val activity: ChattingActivity,
  private val message: Message,
) : Function0<Unit> {
  private fun invokeAction() {
    activity.showMessage(message)
  }

  override operator fun invoke() = invokeAction()
}
