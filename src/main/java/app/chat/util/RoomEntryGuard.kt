package app.chat.util

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AlertDialog
import eventbus.EventBus
import event.RoomCreatedEvent
import app.res.StringIds
import kr.pelvara.common.utils.showToast

object RoomEntryGuard {

    /**
     * The room-joined toast and RoomCreatedEvent are only sent when createRoom returns a body; an
     * empty body does nothing.
     */
    private fun checkMeetRoomCountCondition(activity: AppCompatActivity, room: Long) {
        activity.repeatOnActivityLifecycle(block = {
            val createdRoom = ServiceLocator.apiService.createRoom(room).body()
            if (createdRoom != null) {
                activity.showToast(StringIds.roomJoined, Toast.LENGTH_LONG)
                EventBus.instance.post(RoomCreatedEvent(createdRoom))
            }
        })
    }

    fun onRoomJoinRequested(activity: AppCompatActivity, room: Long?) {
        // A null room id never reaches the API and only shows the invalid-room toast.
        if(room == null){
            Toast.makeText(activity, StringIds.invalidRoom, Toast.LENGTH_LONG).show()
            return
        }
        // A null count response leaves canEnterRoom null, which falls through to the confirmation
        // dialog rather than entering directly.
        activity.repeatOnActivityLifecycle(block = {
            val response = ServiceLocator.apiService.getRoomCount().body()
            // Entry is free below 3 rooms, otherwise only premium users skip the confirmation dialog
            val canEnterRoom =
                response?.let { it.roomCount < 3L || ServiceLocator.apiService.getRanchatUser().body()?.premium == true }
            if (canEnterRoom == true) {
                // Entry here needs no confirmation because the count is below 3 or the user is
                // premium.
                checkMeetRoomCountCondition(activity, room)
            } else {
                activity.showDialog(
                    AlertDialog(
                        StringIds.joinRoom,
                        StringIds.roomLimitMessage,
                        StringIds.joinRoom to {
                            // Confirming the dialog runs the same creation path as the free case.
                            checkMeetRoomCountCondition(activity, room)
                        },
                        (StringIds.cancel to null), null, null, null, null, null
                    ), "CommonAlertDialog"
                )
            }
        })
    }

}
