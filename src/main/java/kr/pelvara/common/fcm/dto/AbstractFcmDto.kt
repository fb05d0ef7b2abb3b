/*
 * Base of every push DTO. handle posts the object to the EventBus, drops it when its room isn't
 * connected, broadcasts it locally with itself attached, and may show a toast while the app is in
 * the background. Subclasses supply the toast text and chat message.
 */
package kr.pelvara.common.fcm.dto

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import app.installreferrer.AppContextHolder
import core.ChatRoomState
import eventbus.EventBus
import java.io.Serializable
import java.util.Date
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.common.RanchatApplication
import kr.pelvara.common.utils.showToastMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.StringIds
import androidx.localbroadcastmanager.content.LocalBroadcastManager

@Keep
open class AbstractFcmDto : Serializable {
	/**
	 * Gson fills these fields by reflection, and the private setters keep other code from changing
	 * them.
	 */
	var roomId: Long? = null
		private set
	var fromToken: String? = null
		private set

	open fun handle(context: Context, intent: Intent) {
		// EventBus 로 전달
		EventBus.instance.post(this)

		// room 입장이 되어 있지 않으면 메시지 스킵, ChatRoomAllowFcmDto, NoticeFcmDto 는 상태 체크 안함
		if (this !is NoticeFcmDto && this !is ChatRoomAllowFcmDto && !ChatRoomState.isConnected(fromToken)) return

		// Works because the class is Serializable.
		intent.putExtra("fcmDto", this)

		val localBroadcastManager = LocalBroadcastManager.getInstance(context)
		localBroadcastManager.sendBroadcast(intent)

		// These types are broadcast but never produce a toast.
		if (this is TypingFcmDto || this is ReadMessageFcmDto || this is NoticeFcmDto) return

		getNotificationMessage()?.let {message ->
			val context = context.applicationContext
			// Assumes the application object is a RanchatApplication; the toast only shows while
			// it reports being in the background.
			if ((context as RanchatApplication).isInBackground)
				CoroutineScope(Dispatchers.Main).launch {
					AppContextHolder.instance.application.showToastMessage("${AppContextHolder.instance.getString2(StringIds.app_name)}: $message")
				}
		}
	}

	/**
	 * Null, the default, means no toast.
	 */
	protected open fun getNotificationMessage(): String? = null

	open fun getChatMessage() = Message(type = Message.MessageType.UNKNOWN, createdAt = Date())
}
