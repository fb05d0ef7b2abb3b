package kr.pelvara.common

import androidx.core.app.ActivityCompat

internal class PresenterFinishAfterTransitionAction(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  /**
   * Disconnects first; finishAfterTransition and finish run only when the presenter calls the callback.
   */
  private fun invokeAction() {
    activity.presenter.disconnect(FinishAfterTransitionAction(activity))
  }

  override operator fun invoke() = invokeAction()

  /**
   * Callback for disconnect: finishAfterTransition on the activity, then finish.
   */
  internal class FinishAfterTransitionAction(
    private val activity: ChattingActivity,
  ) : Function0<Unit> {
    private fun invokeAction() {
      ActivityCompat.finishAfterTransition(activity)
      activity.finish()
    }

    override operator fun invoke() = invokeAction()
  }
}
