/*
 * Same flow as PresenterClickAction: the presenter disconnects, then its callback clicks the
 * action button.
 */
package kr.pelvara.common

internal class PresenterClickAction2(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  private fun invokeAction() {
    activity.presenter.disconnect(SendButtonClickAction(activity))
  }

  override operator fun invoke() = invokeAction()

  internal class SendButtonClickAction(
    private val activity: ChattingActivity,
  ) : Function0<Unit> {
    // The button's own listener decides what the click does, and this callback only triggers it
    // from code.
    private fun invokeAction() {
      activity.layoutBinding.actionButton.callOnClick()
    }

    override operator fun invoke() = invokeAction()
  }
}
