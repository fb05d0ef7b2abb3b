/*
 * Describes one chat room and is passed between Android components as a Parcelable. writeToParcel
 * and CREATOR handle the fields by position, so both must keep the same order. Equality and
 * hashing use only roomId, while compareTo sorts a room list by acceptance state and recency.
 */
package kr.pelvara.common.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

@Keep
data class RoomDto(
	val roomId: Long,
	val userId: Long,
	val gender: Gender,
	val nickname: String,
	val otherFcmToken: String,
	val otherClientType: String,
	val master: Boolean,
	var allow: Boolean,
	val created: Date,
	var lastMessage: String? = null,
	var lastSentAt: Date? = null,
	val avatarLink: String? = null,
	val hasNewMessage: Boolean = false,
) : Comparable<RoomDto>, Parcelable {
	companion object {
		/**
		 * Builds a placeholder whose roomId is -1, so isSticky is true; the title fills nickname
		 * and lastSentAt stays null.
		 */
		fun createEmpty(title: String) = RoomDto(
			-1, -1, Gender.UNKNOWN, title, "", "",
			false, false, Date()
		)

		@JvmField
		val CREATOR: Parcelable.Creator<RoomDto> = object : Parcelable.Creator<RoomDto> {
			override fun createFromParcel(parcel: Parcel): RoomDto {
				// Reads in writeToParcel's order; gender is rebuilt from its enum name, and each
				// !! throws if a required string came back null.
				return RoomDto(
					parcel.readLong(),
					parcel.readLong(),
					Gender.valueOf(parcel.readString()!!),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readSerializable() as Date,
					parcel.readString(),
					parcel.readSerializable() as Date?,
					parcel.readString(),
					parcel.readInt() != 0,
				)
			}

			override fun newArray(size: Int): Array<RoomDto?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * The two pending states differ only in master, and both become false once allow is true.
	 */
	val isWaitingMyAcceptance
		get() = !allow && master
	val isAcceptanceRequesting
		get() = !allow && !master
	val isAvailable
		get() = allow
	val isSticky
		get() = roomId == -1L

	// Allowed rooms first; among pending rooms, the ones not waiting for my acceptance first;
	// otherwise the most recent message first.
	override fun compareTo(other: RoomDto): Int {
		// Here and in the final return, both rooms need lastSentAt set or the call throws; a room
		// last sent at 10:05 sorts before one sent at 10:00.
		if (allow && other.allow || !allow && !other.allow && master && other.master) {
			return other.lastSentAt!!.compareTo(lastSentAt)
		}
		if (allow) {
			return -1
		} else if (other.allow) {
			return 1
		} else {
			if (master && !other.master) return 1
			if (!master && other.master) return -1
		}
		return other.lastSentAt!!.compareTo(lastSentAt)
	}

	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as RoomDto

		// Two snapshots of the same room with different last messages still count as equal.
		return roomId == other.roomId
	}

	override fun hashCode(): Int {
		return roomId.hashCode()
	}

	/**
	 * Booleans go out as 1 or 0 ints, and dates go out through writeSerializable.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(roomId)
		out.writeLong(userId)
		out.writeString(gender.name)
		out.writeString(nickname)
		out.writeString(otherFcmToken)
		out.writeString(otherClientType)
		out.writeInt(if (master) 1 else 0)
		out.writeInt(if (allow) 1 else 0)
		out.writeSerializable(created)
		out.writeString(lastMessage)
		out.writeSerializable(lastSentAt)
		out.writeString(avatarLink)
		out.writeInt(if (hasNewMessage) 1 else 0)
	}
}
