/*
 * Function object that triggers the action button's click listener through callOnClick, with no
 * presenter step first.
 */
package kr.pelvara.common

internal class SendButtonClickAction(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  private fun invokeAction() {
    activity.layoutBinding.actionButton.callOnClick()
  }

  override operator fun invoke() = invokeAction()
}
