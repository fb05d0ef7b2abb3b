package kr.pelvara.common

import androidx.core.app.b_2

internal class PresenterFinishAfterTransitionAction(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  /**
   * Disconnects first; b_2.b and finish run only when the presenter calls the callback.
   */
  private fun invokeAction() {
    val value = activity.presenter
    val action = FinishAfterTransitionAction(activity)
    value.disconnect(action)
  }

  override operator fun invoke() = invokeAction()

  /**
   * Callback for disconnect: b_2.b on the activity, then finish.
   */
  internal class FinishAfterTransitionAction(
    private val activity: ChattingActivity,
  ) : Function0<Unit> {
    private fun invokeAction() {
      b_2.b(activity)
      activity.finish()
    }

    override operator fun invoke() = invokeAction()
  }
}
