/*
 * Asks the presenter to disconnect, passing a callback that runs finishAfterTransition and then
 * finish on the activity.
 */
package kr.pelvara.common

import androidx.core.app.ActivityCompat

internal class PresenterFinishAfterTransitionAction2(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  private fun invokeAction() {
    activity.presenter.disconnect(FinishAfterTransitionAction(activity))
  }

  override operator fun invoke() = invokeAction()

  internal class FinishAfterTransitionAction(
    private val activity: ChattingActivity,
  ) : Function0<Unit> {
    // Runs finishAfterTransition on the activity before finish.
    override operator fun invoke() {
      // ActivityCompat runs the platform finishAfterTransition where it exists and falls back to
      // finish otherwise. The explicit finish follows in both cases.
      ActivityCompat.finishAfterTransition(activity)
      activity.finish()
    }
  }
}
