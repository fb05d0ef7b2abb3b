/*
 * Reloads the room's messages each time the upstream flow emits a Unit signal.
 */
package kr.pelvara.common.room

import kotlinx.coroutines.flow.FlowCollector

class RoomRefreshCollector(private val activity: RoomActivity) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.refreshMessages()
    }
}
