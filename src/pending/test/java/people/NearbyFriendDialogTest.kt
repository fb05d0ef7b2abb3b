package people

import androidx.fragment.app.DialogFragment
import app.chat.util.DialogHelper
import app.nearby.NearbyFriendDialog
import kr.pelvara.common.ChattingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import people.People.idleUntil

/** Nearby friends from the drawer: the map gets ready, goes to the user's stored place, and lists the users around it. */
@RunWith(RobolectricTestRunner::class)
class NearbyFriendDialogTest {
    @Test fun nearby() {
        People.me().apply { lat = 37.56; lng = 126.97 }
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        val dialog = NearbyFriendDialog()
        DialogHelper.show(activity, dialog, "NearbyFriendDialog")
        idleUntil(8000) { dialog.view != null && (dialog.binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
    }
}
