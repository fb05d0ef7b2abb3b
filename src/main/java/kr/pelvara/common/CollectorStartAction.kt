/*
 * Function object that asks the LocationPermission registry for a permission, passing a callback
 * that does nothing with the Boolean result.
 */
package kr.pelvara.common

import util.LocationPermission

internal class CollectorStartAction(
  private val registry: LocationPermission,
) : Function0<Unit> {
  private fun invokeAction() {
    val `object` = AcceptResultAction
    registry.request(`object`)
  }

  override operator fun invoke() = invokeAction()

  /**
   * Shared singleton callback, so each request passes the same instance.
   */
  internal object AcceptResultAction : (Boolean) -> Unit {
    // The result is ignored.
    private fun acceptResult(accepted: Boolean) {
    }

    override operator fun invoke(value: Boolean) = acceptResult(value)
  }
}
