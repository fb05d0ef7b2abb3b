/*
 * Maps each push "type" name to the DTO class its JSON is parsed into, plus a flag marking chat
 * message kinds. The listener service picks a constant by name and calls handle with the payload
 * as JSON. handle parses the payload, runs the optional listener, then lets the DTO dispatch
 * itself with an Intent whose action is the constant's name.
 */
package kr.pelvara.common.fcm

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.google.gson.Gson
import kr.pelvara.common.fcm.dto.AbstractFcmDto
import kr.pelvara.common.fcm.dto.AudioMessageFcmDto
import kr.pelvara.common.fcm.dto.ChatRoomAllowFcmDto
import kr.pelvara.common.fcm.dto.ConnectFcmDto
import kr.pelvara.common.fcm.dto.DisconnectFcmDto
import kr.pelvara.common.fcm.dto.FaceTalkMessageFcmDto
import kr.pelvara.common.fcm.dto.ImageMessageFcmDto
import kr.pelvara.common.fcm.dto.NoticeFcmDto
import kr.pelvara.common.fcm.dto.PointUpdateFcmDto
import kr.pelvara.common.fcm.dto.PremiumFcmDto
import kr.pelvara.common.fcm.dto.ReadMessageFcmDto
import kr.pelvara.common.fcm.dto.TextMessageFcmDto
import kr.pelvara.common.fcm.dto.TypingFcmDto
import kr.pelvara.common.fcm.dto.VideoMessageFcmDto
import kr.pelvara.common.fcm.dto.VoiceTalkMessageFcmDto

/**
 * Keep stops shrinking tools from renaming the constants, because valueOf and the intent actions
 * depend on the exact names.
 */
@Keep
enum class FcmType (
		val typeClass: Class<out AbstractFcmDto>,
		val isTalkType: Boolean = false
)
{
	CONNECT(ConnectFcmDto::class.java, false),
	DISCONNECT(DisconnectFcmDto::class.java, false),

	/**
	 * The four message kinds and the two talk entries set isTalkType to true, and every other
	 * constant sets it to false.
	 */
	MESSAGE(TextMessageFcmDto::class.java, true),
	IMAGE_MESSAGE(ImageMessageFcmDto::class.java, true),
	AUDIO_MESSAGE(AudioMessageFcmDto::class.java, true),
	VIDEO_MESSAGE(VideoMessageFcmDto::class.java, true),

	// Face/Voice Talk
	FACETALK_MESSAGE(FaceTalkMessageFcmDto::class.java, true),
	VOICETALK_MESSAGE(VoiceTalkMessageFcmDto::class.java, true),

	// 타이핑중
	TYPING(TypingFcmDto::class.java, false),

	// 읽기
	READ_MESSAGE(ReadMessageFcmDto::class.java, false),

	// 공지
	NOTICE(NoticeFcmDto::class.java, false),

	// 채팅방 수락
	ROOM_ALLOW(ChatRoomAllowFcmDto::class.java, false),

	// 프리미엄 관련
	PREMIUM(PremiumFcmDto::class.java, false),

	// 포인트 변경
	POINT_CHANGE(PointUpdateFcmDto::class.java, false),

	;

	fun handle(context: Context, json: String, listener: ((AbstractFcmDto) -> Unit)? = null): AbstractFcmDto? {
		lateinit var fcmDto: AbstractFcmDto
		if (json.isEmpty()) return null

		// Gson can still yield null, for example for the literal JSON "null", and that case also
		// returns null without dispatching.
		fcmDto = Gson().fromJson(json, typeClass) ?: return null

		// The listener sees the parsed object before the DTO broadcasts it.
		listener?.invoke(fcmDto)

		// Receivers filter on the action, so a text message arrives as action "MESSAGE".
		fcmDto.handle (context, Intent(this.name))

		return fcmDto
	}

}
