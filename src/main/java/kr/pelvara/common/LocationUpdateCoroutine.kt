package kr.pelvara.common

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kr.pelvara.common.nearby.LocationUpdate
import app.chat.util.ServiceLocator

internal class LocationUpdateCoroutine(
  private val location: Location,
) {
  /**
   * The scope is not used; only the captured location's coordinates are sent.
   */
  internal suspend fun runLocationUpdate(scope: CoroutineScope) {
    val value = ServiceLocator.apiService
    val latitude = location.latitude
    val longitude = location.longitude
    // Copies latitude and longitude out of the Location so only those two values go to the
    // service.
    val update = LocationUpdate(latitude, longitude)
    value.updateLocation(update)
  }
}
