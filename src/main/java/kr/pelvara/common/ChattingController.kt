/*
 * ChattingController runs a chat screen: it asks the API service for a random partner, turns
 * incoming push messages into changes on a ChattingView, and sends the user's text, media and call
 * messages. The ChattingActivity constructor loads the user's info and registers a result
 * launcher, so that an OK result from gender selection starts connect(). The RoomActivity
 * constructor does neither, so paths that launch the gender screen need the ChattingActivity
 * constructor. State is shared through PreferenceStore keys and through the StatusTextProvider
 * session token and room id: a CONNECT push sets the token, a DISCONNECT push clears it, and the
 * send methods check it. Each outgoing message is added to the view first and is updated by a
 * callback once ChatMessageSender finishes.
 */
package kr.pelvara.common

import api.data
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import audio.AudioRecordDialog
import auth.phoneverify.PhoneVerifyDialog
import util.ChatSessionHook
import app.chat.util.DialogHelper
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import util.launchRequest
import app.installreferrer.StatusTextProvider
import app.dialog.AlertDialog
import eventbus.EventBus
import event.RoomEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kr.pelvara.common.chatting.ChatMessageSender
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.http.ConnectForm
import kr.pelvara.common.chatting.http.DisconnectForm
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.fcm.dto.AbstractFcmDto
import kr.pelvara.common.fcm.dto.ConnectFcmDto
import kr.pelvara.common.fcm.dto.NoticeFcmDto
import kr.pelvara.common.fcm.dto.TypingFcmDto
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.gender.GenderSelectActivity
import kr.pelvara.common.room.RoomActivity
import ui.bottomsheet.GenderSelectDialog
import attachment.Attachment
import app.res.StringIds
import ad.InterstitialAdManager
import java.io.File
import java.util.Date

class ChattingController {

    private val activity: AppCompatActivity
    /**
     * This is the same activity object as above, used through its ChattingView interface.
     */
    private val view: ChattingView
    /**
     * This is assigned only in the ChattingActivity constructor. AndroidX requires
     * registerForActivityResult before the activity reaches STARTED, so that constructor must run
     * early, for example in onCreate.
     */
    private lateinit var activityForResult: ActivityResultLauncher<Intent>

    constructor(activity: ChattingActivity) {
        this.activity = activity
        this.view = activity
        loadUserInfo()

        activityForResult = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as the user backing out, leaves the state unchanged and
            // does not connect.
            if (it.resultCode == Activity.RESULT_OK) {
                connect()
            }
        }
    }

    constructor(activity: RoomActivity) {
        this.activity = activity
        this.view = activity
    }

    private fun connect() {
        // The saved gender defaults to MALE and the preferred gender to UNKNOWN. Gender.valueOf
        // throws IllegalArgumentException if a stored string is not an enum name.
        val gender = Gender.valueOf(PreferenceStore.getString("last.gender2", Gender.MALE.name) ?: Gender.MALE.name)
        val preferGender = Gender.valueOf(PreferenceStore.getString("last.perfer.gender", Gender.UNKNOWN.name) ?: Gender.UNKNOWN.name)
        val connectForm = ConnectForm(gender.name, preferGender.name)
        // WAITING is set before the request. Here only a null reply moves the state to DISCONNECT;
        // the switch to CHATTING comes later from the CONNECT push in onFcmReceived.
        view.setState(ChattingActivity.State.WAITING)
        activity.launchRequest {
            val response = ServiceLocator.apiService.connect(connectForm)
            val connectInfo = response.data

            if (connectInfo == null) {
                view.setState(ChattingActivity.State.DISCONNECT)
            }
        }
    }

    private fun checkGenderAndConnect() {
        // Each attempt bumps "signed.count"; onScreenExit passes this value to the ad manager. For
        // example, the third attempt stores 3.
        val count = PreferenceStore.getInt("signed.count", 0)
        PreferenceStore.putInt("signed.count", count + 1)

        val doNotAskGender = PreferenceStore.getBoolean("do.not.ask.gender", false)
        if (doNotAskGender) {
            connect()
        } else {
            // Unlike connect(), this read defaults to UNKNOWN, so a user with no saved gender gets
            // the bottom sheet first.
            val selectedGender = Gender.valueOf(PreferenceStore.getString("last.gender2", Gender.UNKNOWN.name) ?: Gender.UNKNOWN.name)
            if (selectedGender == Gender.UNKNOWN) {
                val dialog = GenderSelectDialog()
                dialog.configureSheet {
                    // Both branches reach connect() only through activityForResult, and only when
                    // GenderSelectActivity returns RESULT_OK.
                    activityForResult.launch(Intent(dialog.requireContext(), GenderSelectActivity::class.java))
                }

                DialogHelper.show(activity, dialog, "GenderSelectDialog")

            } else {
                activityForResult.launch(Intent(activity, GenderSelectActivity::class.java))
            }
        }
    }

    private fun loadUserInfo() {
        // The coroutine is tied to the activity's lifecycle. If the reply has no data it returns
        // early, which leaves interstitialAd null, so onScreenExit skips ads.
        activity.lifecycleScope.launch {
            val response = ServiceLocator.apiService.getRanchatUser()
            val user = response.data ?: return@launch
            // The server asks for phone verification: the dialog stays until the user verifies (or leaves the app)
            if (user.needAuth) DialogHelper.show(activity, PhoneVerifyDialog(), "PhoneVerifyDialog")
            interstitialAd = InterstitialAdManager(activity)
            interstitialAd?.setEveryShow(user.everyShowInterstitialAd)
        }
    }

    fun disconnect(action0: () -> Unit) {
        // The view is cleared and set to DISCONNECT before the server answers.
        view.clearMessages()
        view.setState(ChattingActivity.State.DISCONNECT)
        val disconnectForm =
            DisconnectForm(StatusTextProvider.getUserId(), StatusTextProvider.getSessionToken(), StatusTextProvider.getFcmToken())
        activity.launchRequest {
            val response = ServiceLocator.apiService.disconnect(disconnectForm)
            val disconnectInfo = response.data
            if (disconnectInfo != null)
                // action0 runs only when the reply carries data.
                action0()
        }
        // This call sits after launchRequest, not inside its block.
        StatusTextProvider.clearRandomChatPartner()
    }

    fun onFcmReceived(action: String, dto: AbstractFcmDto) {
        // The branches below compare the action with FcmType names and cast dto to the DTO class
        // each action is expected to carry.
        Log.i("message received", "type: ${action}")

        if (action == FcmType.CONNECT.name) { // 채팅 연결됨
            view.getMessageCount()
            view.addMessage(dto.getChatMessage())

            val connectFcm: ConnectFcmDto = dto as ConnectFcmDto
            // The chat lasts while this is set; it names the partner (their token) as the match.
            StatusTextProvider.setSessionToken(connectFcm.fromToken ?: connectFcm.userId.toString())
            view.addMessage(connectFcm.getNoticeMessage())
            val linkMessage = connectFcm.getLinkMessage()
            if (linkMessage != null) {
                view.addMessage(linkMessage)
            }

            view.setState(ChattingActivity.State.CHATTING)
            view.scrollToEnd()

            view.setConnectInfo(connectFcm)

            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
            // The phone vibrates for 10 ms unless the ringer is silent or the "do.not.vibration"
            // preference is set.
            var isVibration = !PreferenceStore.getBoolean("do.not.vibration", false)

            if (audioManager.ringerMode != android.media.AudioManager.RINGER_MODE_SILENT && isVibration) {
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
                // VibrationEffect exists from API 26 (O); older devices use the vibrate(long)
                // overload.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val effect = android.os.VibrationEffect.createOneShot(10, android.os.VibrationEffect.DEFAULT_AMPLITUDE)
                    vibrator.vibrate(effect)
                } else {
                    vibrator.vibrate(10)
                }
            }
        } else if (action == FcmType.DISCONNECT.name) { // 채팅 연결 종료됨
            val session = StatusTextProvider.getSessionToken()
            // A DISCONNECT with no active session, such as a duplicate push, is ignored. Returning
            // here also skips the room refresh and the read receipt at the end.
            if (session.isNullOrBlank()) {
                return
            }

            // Both the session and the room id are cleared, so sendTextMessage and checkLogin
            // refuse further sends.
            StatusTextProvider.setSessionToken(null)
            StatusTextProvider.setRoomId(null)

            view.clearMessages()
            val message = Message(type = Message.MessageType.DISCONNECT)
            // The marker is stamped one millisecond before the pushed message, so by time it comes
            // just before it. For example, a push at .500 s gives the marker .499 s. The !! throws
            // if the pushed message has no createdAt.
            message.createdAt = Date(dto.getChatMessage().createdAt!!.time - 1)
            view.addMessage(message)

            view.addMessage(dto.getChatMessage())
            view.setState(ChattingActivity.State.DISCONNECT)
            view.hideKeyboard()
        } else if (action in listOf(
                FcmType.MESSAGE.name, FcmType.IMAGE_MESSAGE.name, FcmType.VIDEO_MESSAGE.name, FcmType.AUDIO_MESSAGE.name,
                FcmType.FACETALK_MESSAGE.name, FcmType.VOICETALK_MESSAGE.name)
            ) { // 메시지 받음
            if (view.isCurrentRoom(dto.roomId)) {
                // Messages for other rooms are dropped here.
                view.addMessage(dto.getChatMessage())
            }
        } else if (action == FcmType.TYPING.name) { // 타이핑
            if (view.isCurrentRoom(dto.roomId)) {
                view.showTyping((dto as TypingFcmDto).getMessage())
            }
        } else if (action == FcmType.NOTICE.name) {
            // A notice for the room being shown is dropped, and the return also skips the refresh
            // and the read receipt. Other notices appear only when their countryCode matches the
            // current country from the API.
            if (dto.roomId != null && view.isCurrentRoom(dto.roomId)) {
                return
            }
            activity.launchInScope {
                val response = ServiceLocator.apiService.getCurrentCountry()
                val country = response.data
                if (country != null && (dto as NoticeFcmDto).countryCode == country.countryCode) {
                    view.addMessage(dto.getChatMessage())
                }
            }
        } else if (action == FcmType.READ_MESSAGE.name) { // 메시지 읽음
            view.onReadMessages()
        } else if (action == FcmType.ROOM_ALLOW.name) { // 채팅방 입장 허가
            val roomEvent = RoomEvent()
            EventBus.instance.post(roomEvent)
        } else if (action == "UNKNOWN") {
            view.clearMessages()
            val unknownMessage = Message(type = Message.MessageType.UNKNOWN, createdAt = Date())
            view.addMessage(unknownMessage)
        }

        // This runs after every branch that did not return early, whatever the action was.
        if (view.isCurrentRoom(dto.roomId)) {
            view.refreshRoom()
        }

        // A read receipt is sent only for actions that name an FcmType marked isTalkType. Action
        // strings with no matching FcmType send nothing.
        val fcmType = FcmType.values().find { it.name == action }
        if (fcmType != null && fcmType.isTalkType) {
            activity.launchInScope {
                ChatMessageSender.sendReadMessage()
            }
        }
    }

    /**
     * This is set by loadUserInfo once the user reply arrives, and stays null before that or if
     * the reply is empty.
     */
    private var interstitialAd: InterstitialAdManager? = null
    fun onScreenExit() {
        // The hook runs first, and every path below ends in checkGenderAndConnect. At 50 or more
        // messages the limit dialog takes priority and no ad is shown. Otherwise the ad shows when
        // shouldShow accepts the signed count, which defaults to 1, and connecting waits for the
        // ad's callback.
        ChatSessionHook.beforeNextChat()
        if (view.getMessageCount() >= 50) {
            view.showLimitDialog { checkGenderAndConnect() }
        } else if (interstitialAd != null) {
            val signedCount = PreferenceStore.getInt("signed.count", 1)
            if (interstitialAd!!.shouldShow(signedCount)) {
                interstitialAd!!.show { checkGenderAndConnect() }
            } else {
                checkGenderAndConnect()
            }
        } else {
            checkGenderAndConnect()
        }
    }

    fun sendFaceTalkMessage(twilioRoomName: String) {
        // The message is added locally at once, and the callback refreshes it after
        // ChatMessageSender finishes.
        val message = Message(type = Message.MessageType.ME_FACE_TALK, createdAt = Date(), twilioRoomName = twilioRoomName)
        view.addMessage(message)
        activity.lifecycleScope.launch {
            ChatMessageSender.sendFaceTalk(activity, message) { view.updateMessage(message) }
        }
    }

    fun sendAttachment(entity: Attachment) {
        // The label lets return@func leave only this lambda, since the lambda also serves as the
        // dialog's positive action.
        val sendFunc = func@{
            if (entity.isImage()) {
                val fileSize: Long
                if (entity.size !== null) {
                    fileSize = entity.size!!
                } else {
                    fileSize = entity.getPath().length()
                }
                // 5242880 bytes is 5 × 1024 × 1024. Only images are checked against it.
                val maxSize = (5242880).toLong()
                if (fileSize > maxSize) {
                    Toast.makeText(activity, StringIds.stringLowerF0, Toast.LENGTH_SHORT).show()
                    return@func
                }
            }
            // The size check comes first, so an oversized image shows the toast without the login
            // alert.
            if (!checkLogin()) {
                return@func
            }

            // Every attachment that passes the checks is sent as ME_IMAGE through sendImage.
            val message = Message(null, Message.MessageType.ME_IMAGE, entity, Date())
            view.addMessage(message)
            activity.lifecycleScope.launch {
                ChatMessageSender.sendImage(activity, message) { view.updateMessage(message) }
            }
        }

        // Images wait for confirmation in an AlertDialog whose positive button runs sendFunc;
        // other attachments are sent at once.
        if (entity.isImage()) {
            DialogHelper.show(activity, AlertDialog(StringIds.stringLowerJ1, StringIds.stringLowerI1, StringIds.stringLowerH1 to sendFunc, StringIds.stringLowerS to null), "CommonAlertDialog")
        } else {
            sendFunc()
        }
    }

    fun sendTextMessage(message: String) {
        // The guards run in order: blank text, then no session and no room, then length. The
        // length limit applies to the trimmed text, so 2001 characters that trim to 2000 still
        // pass.
        if (message.isBlank()) return
        val session = StatusTextProvider.getSessionToken()
        // A room (its id in getRoomId) sends without a random-chat session.
        if (session.isNullOrBlank() && StatusTextProvider.getRoomId() == null) return

        if (message.trim().length > 2000) {
            Toast.makeText(activity, StringIds.stringLowerY1, Toast.LENGTH_SHORT).show()
            return
        }

        // The trimmed text is what gets stored and sent.
        val chatMessage = Message(message.trim(), Message.MessageType.ME_TEXT, createdAt = Date())
        view.addMessage(chatMessage)

        activity.lifecycleScope.launch {
            ChatMessageSender.sendText(
                activity,
                chatMessage,
                callback = { view.updateMessage(chatMessage) })
        }

        // The input is cleared once the send is launched, without waiting for the callback.
        view.clearInput()
    }

    fun sendVideoMessage(entity: Attachment) {
        val fileSize: Long
        if (entity.size != null) {
            fileSize = entity.size!!
        } else {
            fileSize = entity.getPath().length()
        }

        // 31457280 bytes is 30 × 1024 × 1024. Here the size and login checks run before the
        // confirmation dialog, while sendAttachment checks them inside its send action.
        val maxSize = (31457280).toLong() // 30MB
        if (fileSize > maxSize) {
            Toast.makeText(activity, StringIds.stringUpperI1, Toast.LENGTH_SHORT).show()
            return
        }

        if (!checkLogin()) {
            return
        }

        DialogHelper.show(activity, AlertDialog(StringIds.stringLowerM1, StringIds.stringLowerL1, StringIds.stringLowerH1 to {

            val message = Message(null, Message.MessageType.ME_VIDEO, entity, Date())
            view.addMessage(message)
            activity.lifecycleScope.launch {
                ChatMessageSender.sendVideo(activity, message) { view.updateMessage(message) }
            }
        }, StringIds.stringLowerS to null), "CommonAlertDialog")
    }

    fun sendVoiceTalkMessage(twilioRoomName: String) {
        // This follows the same add-then-update flow as sendFaceTalkMessage.
        val message = Message(type = Message.MessageType.ME_VOICE_TALK, createdAt = Date(), twilioRoomName = twilioRoomName)
        view.addMessage(message)
        activity.lifecycleScope.launch {
            ChatMessageSender.sendVoiceTalk(activity, message) { view.updateMessage(message) }
        }
    }

    fun sendAudioMessage() {
        val dialog = AudioRecordDialog { file: File ->
            if (!checkLogin()) {
                return@AudioRecordDialog
            }

            // The file's absolute path is parsed as a Uri with no scheme.
            val message = Message(type = Message.MessageType.ME_AUDIO, attachment = Attachment(uri = Uri.parse(file.absolutePath)), createdAt = Date())
            view.addMessage(message)
            activity.lifecycleScope.launch {
                ChatMessageSender.sendAudio(activity, message) { view.updateMessage(message) }
            }
        }
        DialogHelper.show(activity, dialog, "AudioRecordDialog")
    }

    private fun checkLogin(): Boolean {
        // This shows the alert and returns false only when there is no session and no room id;
        // otherwise it returns true.
        val session = StatusTextProvider.getSessionToken()

        // A room (its id in getRoomId) sends without a random-chat session, as sendTextMessage.
        return if (session.isNullOrBlank() && StatusTextProvider.getRoomId() == null) {
            DialogHelper.show(activity, AlertDialog(StringIds.stringLowerO1, StringIds.stringLowerT1, StringIds.stringLowerY to null), "CommonAlertDialog")
            false
        }
        else {
            true
        }
    }
}
