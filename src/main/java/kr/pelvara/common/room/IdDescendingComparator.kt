/*
 * Orders messages by id, highest first, by swapping the compareValues arguments.
 */
package kr.pelvara.common.room

class IdDescendingComparator : Comparator<RoomMessageResponse> {

    override fun compare(o1: RoomMessageResponse, o2: RoomMessageResponse): Int = compareValues(o2.id, o1.id)
}
