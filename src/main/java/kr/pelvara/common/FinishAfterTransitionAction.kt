package kr.pelvara.common

import androidx.core.app.ActivityCompat

/**
 * Runs finishAfterTransition on the activity before finishing it, with no presenter disconnect first.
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
