/*
 * Asks the presenter to disconnect, handing it a callback that clicks the action button, so the
 * button's listener runs only through that callback.
 */
package kr.pelvara.common

internal class PresenterClickAction(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  private fun invokeAction() {
    activity.presenter.disconnect(SendButtonClickAction(activity))
  }

  override operator fun invoke() = invokeAction()

  internal class SendButtonClickAction(
    private val activity: ChattingActivity,
  ) : Function0<Unit> {
    private fun invokeAction() {
      // callOnClick calls the attached click listener directly, without the sound or feedback that
      // performClick adds.
      activity.layoutBinding.actionButton.callOnClick()
    }

    override operator fun invoke() = invokeAction()
  }
}
