package kr.pelvara.common

import androidx.core.app.b_2

/**
 * Runs b_2.b on the activity before finishing it, with no presenter disconnect first.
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
