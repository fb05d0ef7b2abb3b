/*
 * On a Long emission, asks the presenter to disconnect and hands it a callback that calls
 * onScreenExit.
 */
package kr.pelvara.common

internal class PauseCoroutine(
  private val activity: ChattingActivity,
) {
  internal suspend fun runPause(value: Long) {
    activity.presenter.disconnect(PresenterPauseAction(activity))
  }

  /**
   * Passed to disconnect, so onScreenExit runs only when the presenter calls it back.
   */
  internal class PresenterPauseAction(
    private val activity: ChattingActivity,
  ) : Function0<Unit> {
    private fun invokeAction() {
      activity.presenter.onScreenExit()
    }

    override operator fun invoke() = invokeAction()
  }
}
