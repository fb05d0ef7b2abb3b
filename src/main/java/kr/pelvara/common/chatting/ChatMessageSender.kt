/*
 * Sends chat messages of several kinds for the current session: text, typing state, read receipts,
 * audio, images, video, face-talk keys and voice-talk keys. The user id, FCM token, client type
 * and room id always come from StatusTextProvider. Each method that takes a Message first checks
 * the session, then sends a form or multipart request, then settles the message: it clears
 * sending, reports the outcome through failed, sets sentAt on success, and runs the callback so
 * the caller can redraw. Text goes over STOMP when the socket is ready and falls back to REST
 * otherwise, while typing and read receipts use STOMP alone. Video and voice-talk start their
 * request in a new main-thread scope, so those functions return before the result is known.
 */
package kr.pelvara.common.chatting

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AlertDialog
import kr.pelvara.common.chatting.http.ChatForm
import kr.pelvara.common.chatting.http.FaceTalkForm
import kr.pelvara.common.chatting.http.ReadMessageForm
import kr.pelvara.common.chatting.http.TypingForm
import kr.pelvara.common.chatting.http.VoiceTalkForm
import kr.pelvara.common.stomp.StompManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.res.StringIds
import app.installreferrer.StatusTextProvider
import util.FileUtils
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import app.chat.util.orDefault
import app.chat.util.showDialog
import util.showMessage
import java.io.IOException
import java.util.Date

object ChatMessageSender {

    /**
     * When a non-blank token is passed, the form's room id is null; with a null or blank token,
     * the room id from StatusTextProvider is sent instead. msg.text must be non-null, or the !!
     * throws before anything is sent.
     */
    suspend fun sendText(
        context: Context,
        msg: Message,
        token: String? = null,
        otherUserId: Long = StatusTextProvider.getUserId(),
        clientType: String? = null,
        callback: () -> Unit
    ) {
        // A failed session check settles the message as failed and runs the callback without any
        // network request, so the caller still gets exactly one callback.
        if (!checkSession(context)) {
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }

        val form = ChatForm(
            otherUserId,
            token.orDefault(StatusTextProvider.getFcmToken()),
            msg.text!!,
            clientType.orDefault(StatusTextProvider.getClientType()),
            if (token != null && token.isNotBlank()) null else StatusTextProvider.getRoomId(),
            PreferenceStore.getBoolean("encrypted.mode", false)
        )

        // Both lambdas are shared by the STOMP and REST paths, so a message ends in the same state
        // whichever transport carried it.
        val handleSuccess = {
            msg.sending = false
            msg.failed(false)
            msg.sentAt = Date()
            callback()
        }

        val handleFailure = {
            msg.sending = false
            msg.failed(true)
            callback()
        }

        // Check connection and use WebSocket or REST accordingly
        if (StompManager.isReady()) {
            // Whether and when handleSuccess or handleFailure runs on this path is left to
            // StompManager.send.
            StompManager.send("text_message", form, handleSuccess, handleFailure)
        } else {
            // On the REST path, success means only that the response body is non-null. An
            // exception thrown by the call is not caught here and reaches the caller without the
            // callback running.
            val res = ServiceLocator.apiService.sendTextMessage(form)
            if (res.body() != null) {
                handleSuccess()
            } else {
                handleFailure()
            }
        }
    }
    
    /**
     * Returns false when the FCM token is null or empty. The dialog is shown only when the context
     * is an AppCompatActivity; any other context gets false with no visible notice.
     */
    private fun checkSession(context: Context): Boolean {
        if (StatusTextProvider.getFcmToken().isNullOrEmpty()) {
            if (context is AppCompatActivity) {
                context.showDialog(
                    AlertDialog(
                        StringIds.noPartnerTitle,
                        StringIds.noPartnerMessage,
                        StringIds.confirm to null, null, null, null, null, null, null
                    ),
                    "CommonAlertDialog"
                )
            }
            return false
        }
        return true
    }



    /**
     * Sends only when the token is non-null, so an empty token still passes here although
     * checkSession would reject it. The user id and client type must be non-null, or the !!
     * throws.
     */
    fun sendTyping(txt: String) {
        if (StatusTextProvider.getFcmToken() != null) {
            val form = TypingForm(
                StatusTextProvider.getUserId()!!, 
                StatusTextProvider.getFcmToken()!!, 
                StatusTextProvider.getClientType()!!, 
                StatusTextProvider.getRoomId(), 
                txt
            )
            StompManager.send("typing", form)
        }
    }

    /**
     * Sent with no token check, on STOMP only, using the current user id and room id.
     */
    fun sendReadMessage() {
        StompManager.send("read_message", ReadMessageForm(StatusTextProvider.getUserId(), StatusTextProvider.getRoomId()))
    }

    suspend fun sendAudio(
        context: Context,
        msg: Message,
        callback: () -> Unit
    ) {
        if (!checkSession(context)) {
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }
        // The attachment must be present. The audio file is sent as is, without compression, under
        // the part name "audio".
        val file = msg.attachment!!.file
        val res = ServiceLocator.apiService.sendAudioMessage(
            StatusTextProvider.getUserId(),
            StatusTextProvider.getFcmToken().toRequestBody("text/plain".toMediaType()),
            file
                .asRequestBody("multipart/form-data".toMediaType())
                .run {
                    MultipartBody.Part.createFormData("audio", FileUtils.fileName(file), this)
                },
            StatusTextProvider.getClientType().toRequestBody("text/plain".toMediaType()),
            StatusTextProvider.getRoomId()
        )
        // Success again means a non-null body, and exceptions from the upload propagate to the
        // caller.
        if (res.body() != null) {
            msg.sending = false
            msg.failed(false)
            msg.sentAt = Date()
            callback()
        } else {
            msg.sending = false
            msg.failed(true)
            callback()
        }
    }

    suspend fun sendFaceTalk(
        context: Context,
        msg: Message,
        callback: () -> Unit
    ) {
        if (!checkSession(context)) {
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }
        // msg.key must be non-null; the key, not any media, is the payload of a face-talk message.
        val res = ServiceLocator.apiService.sendFaceTalkMessage(
            FaceTalkForm(
                StatusTextProvider.getUserId(),
                StatusTextProvider.getFcmToken(),
                msg.key!!, StatusTextProvider.getClientType(),
                StatusTextProvider.getRoomId()
            )
        )
        if (res.body() != null) {
            msg.sending = false
            msg.failed(false)
            msg.sentAt = Date()
            callback()
        } else {
            msg.sending = false
            msg.failed(true)
            callback()
        }
    }

    /**
     * Unlike the other senders, this one checks that the file exists before checking the session.
     * It also runs the callback twice on success or upload failure: once before the upload and
     * once after.
     */
    suspend fun sendImage(
        context: Context,
        msg: Message,
        callback: () -> Unit
    ) {
        val attachment = msg.attachment!!
        val file = attachment.file
        // The context must be an AppCompatActivity here, because the cast throws for any other
        // context.
        if (!file.exists()) {
            (context as AppCompatActivity).showMessage(message = context.getString(StringIds.fileNotFound))
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }

        if (!checkSession(context)) {
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }

        // Refresh the UI before the upload starts
        callback()
        // Compression runs on the IO dispatcher, and its result, not the original file, is
        // uploaded. The file name still comes from the original file.
        val compressedFile = withContext(Dispatchers.IO) {
            attachment.compress().asRequestBody("multipart/form-data".toMediaType())
        }

        val res = ServiceLocator.apiService.sendImageMessage(
            StatusTextProvider.getUserId(),
            StatusTextProvider.getFcmToken().toRequestBody("text/plain".toMediaType()),
            MultipartBody.Part.createFormData(
                "image", FileUtils.fileName(file), compressedFile
            ),
            attachment.width,
            attachment.height,
            StatusTextProvider.getClientType().toRequestBody("text/plain".toMediaType()),
            StatusTextProvider.getRoomId()
        )
        
        // The message is settled on the Main dispatcher, so the final callback runs on the main
        // thread whatever dispatcher the caller used.
        if (res.body() == null) {
            withContext(Dispatchers.Main) {
                msg.sending = false
                msg.failed(true)
                callback()
            }
        } else {
            withContext(Dispatchers.Main) {
                msg.sending = false
                msg.failed(false)
                msg.sentAt = Date()
                callback()
            }
        }
    }

    /**
     * Here the session is checked before file existence. Both request bodies are built first;
     * OkHttp's file bodies read the file only when written, so a missing file is still caught by
     * the check below.
     */
    suspend fun sendVideo(
        context: Context,
        msg: Message,
        callback: () -> Unit
    ) {
        if (!checkSession(context)) {
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }
        val attachment = msg.attachment!!
        val videoRequestBody = attachment.file.asRequestBody("multipart/form-data".toMediaType())
        val thumbRequestBody =
            attachment.thumbnail.asRequestBody("multipart/form-data".toMediaType())

        // Either a missing video or a missing thumbnail fails the whole send, and context must be
        // an AppCompatActivity for the cast.
        if (!attachment.file.exists() || !attachment.thumbnail.exists()) {
            (context as AppCompatActivity).showMessage(message = context.getString(StringIds.fileNotFound))
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }

        // The upload runs in a new scope on the main dispatcher that nothing here cancels, so
        // sendVideo returns at once and the callback fires later. An IOException becomes null,
        // which is treated as failure.
        CoroutineScope(Dispatchers.Main).launch {
            val res = try { ServiceLocator.apiService.sendVideoMessage(
                StatusTextProvider.getUserId(),
                StatusTextProvider.getFcmToken().toRequestBody("text/plain".toMediaType()),
                MultipartBody.Part.createFormData(
                    "video", FileUtils.fileName(attachment.file), videoRequestBody
                ),
                MultipartBody.Part.createFormData(
                    "thumbImage", FileUtils.fileName(attachment.thumbnail), thumbRequestBody
                ),
                attachment.width,
                attachment.height,
                StatusTextProvider.getClientType().toRequestBody("text/plain".toMediaType()),
                StatusTextProvider.getRoomId()
            ) } catch (e: IOException) { null }
            if (res?.body() != null) {
                msg.sending = false
                msg.failed(false)
                msg.sentAt = Date()
                callback()
            } else {
                msg.sending = false
                msg.failed(true)
                callback()
            }
        }
    }

    /**
     * Same flow as sendFaceTalk, except that the request is launched rather than awaited. msg.key
     * must be non-null.
     */
    suspend fun sendVoiceTalk(
        context: Context,
        msg: Message,
        callback: () -> Unit
    ) {
        if (!checkSession(context)) {
            msg.sending = false
            msg.failed(true)
            callback()
            return
        }
        val form = VoiceTalkForm(
            StatusTextProvider.getUserId(),
            StatusTextProvider.getFcmToken(),
            msg.key!!, StatusTextProvider.getClientType(),
            StatusTextProvider.getRoomId()
        )
        // The form is built before launching, so the session values are read when sendVoiceTalk is
        // called, not when the request runs. An IOException maps to null and settles the message
        // as failed.
        CoroutineScope(Dispatchers.Main).launch {
            val res = try { ServiceLocator.apiService.sendVoiceTalkMessage(form) } catch (e: IOException) { null }
            if (res?.body() != null) {
                msg.sending = false
                msg.failed(false)
                msg.sentAt = Date()
                callback()
            } else {
                msg.sending = false
                msg.failed(true)
                callback()
            }
        }
    }
}
