/*
 * Asks the presenter to disconnect, passing a callback that finishes the activity, so finishing
 * waits until the presenter calls back.
 */
package kr.pelvara.common

internal class PresenterFinishAction(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  private fun invokeAction() {
    val presenter = activity.presenter
    presenter.disconnect(FinishActivityAction(activity))
  }

  override operator fun invoke() = invokeAction()

  internal class FinishActivityAction(
    private val activity: ChattingActivity,
  ) : Function0<Unit> {
    // Plain finish, with no exit transition, unlike the FinishAfterTransition actions.
    private fun invokeAction() { activity.finish() }

    override operator fun invoke() = invokeAction()
  }
}
