/*
 * Sends the search input's current text as a text message through the presenter.
 */
package kr.pelvara.common

internal class SendInputCoroutine(
  private val activity: ChattingActivity,
) {
  internal suspend fun runSendInput(sequence: CharSequence) {
    activity.presenter.sendTextMessage(activity.layoutInputBarBinding.searchInput.text.toString())
  }
}
