/*
 * Clears the room's input field; the passed text is ignored.
 */
package kr.pelvara.common.room

class ClearInputAfterSend(private val activity: RoomActivity) {

    suspend fun runSuspend(it: CharSequence?) {
        activity.clearInput()
    }
}
