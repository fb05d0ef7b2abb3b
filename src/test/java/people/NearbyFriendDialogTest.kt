/*
 * Grants location permissions and sets a mock fused location, then opens the nearby dialog from
 * the drawer of ChattingActivity and captures its map. It waits until the device's position is
 * stored on the backend user and both nearby users appear as markers. The women toggle must then
 * keep Nia and drop Ola. With premium on, tapping Nia's row opens a profile whose map marks her
 * position. The `finally` clears the mock location and premium, since both outlast this test.
 */
package people

import testing.AppBackend
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.view.View
import app.binding.UserRowBinding2
import app.dialog.ProfileDialog
import app.nearby.NearbyFriendDialog
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.R
import kr.pelvara.common.widget.DrawerFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.idleUntil
import testing.tap

/** Nearby friends from the drawer: the map gets ready, the device's place goes to the server, the users around it show as markers, the gender filter keeps the women, and a premium user's profile of one shows her place. */
@RunWith(RobolectricTestRunner::class)
class NearbyFriendDialogTest {
    @Test fun nearby() {
        // Clearing the position means me.lat == 37.56 can only come from the device's location
        // upload.
        val me = AppBackend.me().apply { lat = null; lng = null }
        // Both users are placed near the mock point 37.56, 126.97, and Ola is explicitly male.
        val near = listOf(People.other("Nia").apply { lat = 37.561; lng = 126.971 }, People.other("Ola", "MALE").apply { lat = 37.57; lng = 126.98 })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val location = LocationServices.getFusedLocationProviderClient(app)
        location.setMockLocation(Location("test").apply { latitude = 37.56; longitude = 126.97 })
        try {
            val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
            tap(activity.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().binding.actionText)
            idleUntil { (activity.supportFragmentManager.findFragmentByTag("NearbyFriendDialog") as? NearbyFriendDialog)?.view != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("NearbyFriendDialog") as NearbyFriendDialog
            var map: GoogleMap? = null
            // The callback stores the map, so shown() returns an empty list until the map is
            // ready.
            dialog.binding.fragmentContainer.getFragment<SupportMapFragment>().getMapAsync { map = it }
            fun shown() = map?.markers.orEmpty().map { it.position }
            // Destructured in the order of `near`: Nia first, then Ola.
            val (nia, ola) = near.map { LatLng(it.lat!!, it.lng!!) }
            // The limit of 10000 covers the location read, the upload and the marker drawing
            // together.
            idleUntil(10000) { me.lat == 37.56 && shown().containsAll(listOf(nia, ola)) }
            val women = dialog.binding.toggleGroup.findViewById<View>(R.id.toggleButtonThree)
            // The toggle must not be squeezed below its minimum height by the map above it.
            assertTrue(women.height >= women.minimumHeight) // the filter keeps its height below the map
            tap(women)
            idleUntil { nia in shown() && ola !in shown() }

            // a premium user's profile of someone without a picture shows where they are, with the plain marker
            me.premium = true
            val rows = dialog.binding.recyclerView
            // Both names end in "a", but after the women filter only Nia's row should match, so
            // `first` picks hers.
            tap((0 until rows.childCount).map { UserRowBinding2.bind(rows.getChildAt(it)) }.first { it.statusText.text.endsWith("a") }.root)
            idleUntil { activity.supportFragmentManager.findFragmentByTag("BaseBottomSheetMenuDialog")?.view != null }
            val profile = activity.supportFragmentManager.findFragmentByTag("BaseBottomSheetMenuDialog") as ProfileDialog
            var profileMap: GoogleMap? = null
            profile.binding.fragmentContainer.getFragment<SupportMapFragment>().getMapAsync { profileMap = it }
            // The profile map must carry a marker exactly at Nia's stored coordinates.
            idleUntil { profileMap?.markers.orEmpty().any { it.position == nia } }
        } finally {
            // Passing null removes the mock position, so later tests do not inherit it.
            location.setMockLocation(null)
            me.premium = false
        }
    }
}
