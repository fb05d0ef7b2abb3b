/*
 * Sends the latitude and longitude of the captured Location to the API service as a
 * LocationUpdate.
 */
package kr.pelvara.common

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kr.pelvara.common.nearby.LocationUpdate
import app.chat.util.ServiceLocator

internal class LocationUpdateCoroutine(
  private val location: Location,
) {
  internal suspend fun runLocationUpdate(scope: CoroutineScope) {
    // Only the two coordinates are sent, and the Location's other fields are dropped.
    ServiceLocator.apiService.updateLocation(LocationUpdate(location.latitude, location.longitude))
  }
}
