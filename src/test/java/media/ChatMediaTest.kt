/*
 * Runs the main chat screen against the simulated backend, with a second SimClient as the matched
 * partner, and exercises each section of the attach panel. Before each test, the setup grants
 * permissions, builds ChattingActivity and clears this device's waiting state. It then has the
 * partner ask to connect, presses the action button until both sides are matched and opens the
 * panel. After each test, the chat is disconnected and the test waits until the partner sees it.
 * Helpers tap panel sections past the agreement, wait for dialogs and list rows, answer the
 * cropper and pull the partner's next event of a given type. The tests check outgoing events and
 * intents, incoming messages that open viewers, refusals of oversized files, and paid call starts.
 */
package media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.media.MediaItem
import app.chat.util.PreferenceStore
import app.installreferrer.StatusTextProvider
import audio.AudioRecordDialog
import backend.SimClient
import cg.FacetalkDescriptionFragment
import cg.VoicetalkDescriptionFragment
import testing.idleUntil
import chat.urls
import com.canhub.cropper.CropImage
import com.google.gson.JsonObject
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.Message.MessageType
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.photo.MediaPickActivity
import kr.pelvara.common.photo.PhotoViewActivity
import kr.pelvara.common.stomp.StompManager
import kr.pelvara.common.video.VideoViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import testing.AppBackend
import testing.tap
import chat.openAttachPanel
import chat.toggleDrawer
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

/** The main screen's attach panel with a matched partner: gallery image, camera video, recorded audio, size limits, face and voice talk. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {
    private lateinit var activity: ChattingActivity
    private lateinit var partner: SimClient
    /**
     * Looked up from the backend by this device's unique key each time it is read, so point
     * changes made through it are seen on the next read.
     */
    private val me get() = AppBackend.backend.user(StatusTextProvider.getUniqueKey())
    private val adapter get() = activity.layoutBinding.recyclerView.adapter as MessageAdapter
    private val messages get() = adapter.messages.map { it as Message }

    private fun SimClient.next(type: String): JsonObject {
        // Consumes the partner's events in order and throws away those of other types until one
        // matches. A null from nextEvent ends the search with an AssertionError naming the type.
        // Skipped events are gone, so a later call cannot find them.
        while (true) { val e = nextEvent() ?: throw AssertionError("no $type"); if (e["type"]?.asString == type) return e }
    }

    private fun panel(id: Int): View = activity.layoutBinding.attachView.findViewById(id)

    /** Taps the attach panel's section [id]; the agreement covers the sections until its box is ticked and confirmed. */
    private fun click(id: Int) {
        // The agreement is shown in scrollView; ticking its box and saving hides it, so later
        // clicks in the same test go straight to the section.
        if (panel(R.id.scrollView).isShown) { tap(panel(R.id.checkBox)); tap(panel(R.id.saveButton)) }
        tap(panel(id))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : DialogFragment> dialog(tag: String): T {
        // Finding the fragment is not enough: its Dialog must be showing before the caller uses
        // its binding.
        idleUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Presses the confirm button of the app's alert dialog. */
    private fun confirm() = tap(dialog<app.dialog.AlertDialog>("CommonAlertDialog").binding.secondaryButton)

    /** The holder that the list shows message [m] in. */
    private fun holder(m: Message): RecyclerView.ViewHolder {
        val list = activity.layoutBinding.recyclerView
        // The position is looked up again on each check, so messages inserted above this one while
        // waiting do not point the lookup at the wrong row.
        idleUntil(what = "the row of $m") { list.findViewHolderForAdapterPosition(adapter.messages.indexOf(m)) != null }
        return list.findViewHolderForAdapterPosition(adapter.messages.indexOf(m))!!
    }

    /** The cropper, started last, answers with [file]. */
    private fun cropTo(file: File) {
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        // The same file uri is passed in both uri positions, so whichever one the screen reads
        // names the given file.
        val cropped = CropImage.ActivityResult(Uri.fromFile(file), Uri.fromFile(file), null, floatArrayOf(), null, 0, null, 1)
        // The reply is matched to the queued crop intent, so it arrives under the request code the
        // screen used to start the cropper.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
    }

    /**
     * Waits until a message of the type exists, then returns the first one in list order.
     */
    private fun received(type: MessageType): Message { idleUntil { messages.any { it.type == type } }; return messages.first { it.type == type } }

    private fun sent(type: MessageType, event: String): Pair<Message, JsonObject> {
        // The wait needs a message of the type with sentAt set before the partner's event is read.
        // The message returned is simply the first of that type in the list.
        idleUntil { messages.any { it.type == type && it.sentAt != null } }
        return messages.first { it.type == type } to partner.next(event)
    }

    /**
     * A 40 by 30 bitmap; its width and height reappear as the 40 and 30 checked in sent events and
     * given in uploads below.
     */
    private fun frame() = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)

    @Before fun match() {
        // FileProvider keeps the roots it read first, but every test has its own data folder
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.run { (get(null) as MutableMap<*, *>).clear() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        PreferenceStore.putBoolean("do.not.ask.gender", true)
        toggleDrawer(activity, open = false)
        // Matching starts only once StompManager reports ready.
        idleUntil { StompManager.isReady() }
        SimClient(urls(), StatusTextProvider.getUniqueKey()).use { it.call("POST", "api/v2/disconnect") } // this device waits from an earlier chat
        // The key includes nanoTime, so every test gets a new partner identity and no two tests
        // share one.
        partner = SimClient(urls(), "media-partner-${System.nanoTime()}").openStomp()
        // The partner asks for a chat as FEMALE with no preferred gender. The action button tap
        // then matches this device with it, and the partner must see CONNECT.
        partner.call("POST", "api/v3/connect", json = mapOf("gender" to "FEMALE", "preferGender" to "UNKNOWN"))
        tap(activity.layoutBinding.actionButton)
        partner.next("CONNECT")
        // The panel is opened only when a session token exists and the search input is enabled.
        idleUntil { !StatusTextProvider.getSessionToken().isNullOrBlank() && activity.layoutInputBarBinding.searchInput.isEnabled }
        openAttachPanel(activity, keyboard = 180)
        assertEquals(180, activity.layoutBinding.attachView.layoutParams.height) // the panel takes the keyboard's place
    }

    /** Ends the chat without looking for the next one, so this device isn't left waiting for other tests' partners. */
    @After fun end() {
        var ended = false
        // The disconnect callback sets ended. The partner's DISCONNECT event is read before
        // waiting on that flag, and the partner's connection is closed last.
        activity.presenter.disconnect { ended = true }
        partner.next("DISCONNECT")
        idleUntil { ended }
        partner.close()
    }

    @Test fun cameraPhotoGoesToTheCropper() {
        click(R.id.seventhSection)
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera replies with no data, so the photo is looked for in the temp image file,
        // which the assertion below finds as the cropper's source.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(com.canhub.cropper.CropImageActivity::class.java.name, crop.component!!.className)
        assertEquals(Uri.fromFile(util.FileHelper.tempImageFile()), crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
    }

    @Test fun agreementLinksOpenAndTheBoxEnablesClose() {
        val box = activity.layoutBinding.attachView.findViewById<android.widget.CheckBox>(R.id.checkBox)
        // Collects the ClickableSpans in the box's text, in the order getSpans returns them.
        val links = (box.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java) }
        assertEquals(listOf("eula", "privacy"), links.map { span ->
            span.onClick(box)
            // Each span click starts an activity; the data uri's last path segment, cut at its
            // first hyphen, names the document, so a segment eula-v2 reads eula.
            shadowOf(activity).nextStartedActivity.data.toString().substringAfterLast('/').substringBefore('-')
        })
        tap(box)
        tap(panel(R.id.saveButton))
        assertEquals(View.GONE, panel(R.id.scrollView).visibility)
    }

    @Test fun galleryImageIsSentAndAReceivedPhotoOpens() {
        val file = File(activity.cacheDir, "pick.jpg").apply { outputStream().use { frame().compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        click(R.id.sixthSection)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaPickActivity::class.java.name, pick.component!!.className)
        // The item pairs a content uri with the real JPEG's path and length.
        val item = MediaItem("content://media/external/images/media/7", file.path, false, null, file.length(), "b", "Camera")
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("key.selected.media", item))
        cropTo(file)
        // After cropping, the image is sent only once the alert is confirmed.
        confirm()
        val (mine, event) = sent(MessageType.ME_IMAGE, "IMAGE_MESSAGE")
        // The event's width is the 40 pixels of the frame written into pick.jpg.
        assertEquals(40, event["width"].asInt)
        assertTrue(holder(mine) is app.chat.holder.PhotoMessageHolder)

        // The partner uploads the same JPEG as a multipart image message addressed to this
        // device's user id, with its 40 by 30 size.
        partner.upload("api/v3/image-message/send", mapOf("image" to ("p.jpg" to file.readBytes())),
            mapOf("otherUserId" to "${me.id}", "width" to "40", "height" to "30"))
        val photo = received(MessageType.OTHER_IMAGE)
        activity.onBackPressedDispatcher.onBackPressed() // back closes the panel: the list shows in its place
        tap(holder(photo).itemView.findViewById(R.id.imageIcon))
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, viewer.component!!.className)
        // The viewer gets the received message's attachment uri under key.photo.path.
        assertEquals(photo.attachment!!.uri, viewer.getParcelableExtra<Uri>("key.photo.path"))
    }

    @Test fun cameraVideoIsSentAndAReceivedVideoOpens() {
        click(R.id.eighthSection)
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, capture.action)
        // The camera reply has no data, so the clip is written beforehand to the temp video file,
        // and the retriever is given a frame for that path.
        val file = util.FileHelper.tempVideoFile().apply { writeBytes(ByteArray(1000)) }
        ShadowMediaMetadataRetriever.addFrame(file.path, 0, frame())
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        confirm()
        val (mine, event) = sent(MessageType.ME_VIDEO, "VIDEO_MESSAGE")
        // The height of 30 comes from the frame registered for the clip's path.
        assertEquals(30, event["height"].asInt)
        activity.onBackPressedDispatcher.onBackPressed() // back closes the panel: the list shows in its place
        val thumb = holder(mine).itemView.findViewById<android.widget.ImageView>(R.id.cardImageMainImage)
        idleUntil(what = "the clip's first frame") { thumb.drawable != null } // loaded from the frame saved on sending
        tap(thumb) // one's own video plays too
        assertEquals(mine.attachment!!.uri, shadowOf(activity).nextStartedActivity.getParcelableExtra<Uri>(VideoViewActivity.getKeyUrl()))

        // The incoming video carries the same 1000 byte clip and a 10 byte thumbnail, with a
        // thumbnail size of 40 by 30; that width is what the player intent must report.
        partner.upload("api/v2/video-message/send", mapOf("video" to ("v.mp4" to file.readBytes()), "thumbImage" to ("t.jpg" to ByteArray(10))),
            mapOf("otherUserId" to "${me.id}", "thumbWidth" to "40", "thumbHeight" to "30"))
        val video = received(MessageType.OTHER_VIDEO)
        tap(holder(video).itemView.findViewById(R.id.iconImage))
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, player.component!!.className)
        assertEquals(video.attachment!!.uri, player.getParcelableExtra<Uri>(VideoViewActivity.getKeyUrl()))
        assertEquals(40, player.getIntExtra("key.video.width", 0))
    }

    @Test fun recordedAudioIsSent() {
        // A 3000 ms media length lets the dialog play the recording back before it is confirmed.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        click(R.id.fourthSection)
        val record = dialog<AudioRecordDialog>("AudioRecordDialog")
        tap(record.binding.imageButton)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        (AudioRecordDialog::class.java.getDeclaredField("recordedFile").apply { isAccessible = true }.get(record) as File).writeText("aac")
        tap(record.binding.imageButton)
        tap(record.binding.secondButton)
        val (mine, event) = sent(MessageType.ME_AUDIO, "AUDIO_MESSAGE")
        // The partner's event must carry a non-empty audioFullUrl.
        assertTrue(event["audioFullUrl"].asString.isNotEmpty())
        assertTrue(holder(mine) is app.chat.holder.ResendAudioHolder)
    }

    @Test fun tooLargeImageAndVideoAreRefused() {
        // Sets the file's length to one byte over the limit in MB: big(f, 5) gives 5 × 1048576 + 1
        // = 5242881 bytes.
        fun big(file: File, mb: Int) = file.apply { RandomAccessFile(this, "rw").use { it.setLength(mb * 1024L * 1024 + 1) } }
        click(R.id.seventhSection) // a camera photo cropped to more than 5 MB
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        cropTo(big(File(activity.cacheDir, "big.jpg"), 5))
        confirm()
        // The oversized image is refused with the stringLowerF0 toast after the alert is
        // confirmed.
        assertEquals(activity.getString(app.res.StringIds.stringLowerF0), ShadowToast.getTextOfLatestToast())
        click(R.id.eighthSection) // a camera clip of more than 30 MB
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        big(util.FileHelper.tempVideoFile(), 30)
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        // The oversized clip is refused on the camera result itself, with no confirm, and shows
        // stringUpperI1.
        assertEquals(activity.getString(app.res.StringIds.stringUpperI1), ShadowToast.getTextOfLatestToast())
        // Neither refusal may leave an outgoing image or video in the list.
        assertFalse(messages.any { it.type == MessageType.ME_IMAGE || it.type == MessageType.ME_VIDEO })
    }

    /** Picks call type [index] and presses the sheet's start button once it is wired; returns the started call's intent. */
    private fun call(index: Int, tag: String, start: (DialogFragment) -> View): Intent {
        click(R.id.fifthSection)
        // Index 0 of the call type list leads to the face talk sheet and index 1 to the voice talk
        // sheet, as the tags used in the test show.
        tap((dialog<app.dialog.ChoiceDialog>("CallTypeSelectDialog").binding as app.binding.ListCardBinding).listView, index)
        val sheet = dialog<DialogFragment>(tag)
        // The start button is fetched again on every check and is tapped only once it has a
        // listener and is enabled.
        idleUntil { start(sheet).hasOnClickListeners() && start(sheet).isEnabled }
        tap(start(sheet))
        // peekNextStartedActivity leaves the intent queued, so the following nextStartedActivity
        // returns that same intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test fun faceTalkAndVoiceTalkStart() {
        val before = me.point
        // Setting exactly 30 + 20 points means that 0 points after both calls shows each call was
        // charged.
        me.point = 30 + 20 // face talk's and voice talk's prices
        try {
            val face = call(0, "twilioFacetalkDescriptionDialog") { (it as FacetalkDescriptionFragment).binding.buttonTwo }
            assertEquals(kr.pelvara.common.twilio.TwilioVideoActivity::class.java.name, face.component!!.className)
            // The started call's room must be the room named in the partner's FACETALK_MESSAGE
            // event.
            assertEquals(partner.next("FACETALK_MESSAGE")["twilioRoomName"].asString, face.getStringExtra("twilio.room.name"))
            assertTrue(face.getStringExtra("twilio.access.token")!!.isNotEmpty())
            assertTrue(face.getBooleanExtra("twilio.audio.enabled", false) && face.getBooleanExtra("twilio.video.enabled", false)) // the switches start on

            val voice = call(1, "twilioVoiceTalkDescriptionDialog") { (it as VoicetalkDescriptionFragment).binding.secondaryButton }
            assertEquals(kr.pelvara.common.twilio.TwilioVoiceActivity::class.java.name, voice.component!!.className)
            assertEquals(partner.next("VOICETALK_MESSAGE")["twilioRoomName"].asString, voice.getStringExtra("twilio.room.name"))
            assertEquals(0, me.point)

            // the partner's invitations: joining is free, into the partner's room
            activity.onBackPressedDispatcher.onBackPressed() // back closes the panel: the list shows in its place
            // Each kind is paired with the row view that opens its invitation: itemSubtitle for
            // face talk, messageTitleText for voice talk.
            for ((kind, row) in listOf("facetalk" to R.id.itemSubtitle, "voicetalk" to R.id.messageTitleText)) {
                // The partner's invitation names a room after its kind, for example facetalk-room,
                // and the started call must carry that name.
                partner.call("POST", "api/v1/$kind-message/send", json = mapOf("otherUserId" to me.id, "twilioRoomName" to "$kind-room"))
                val invite = received(if (kind == "facetalk") MessageType.OTHER_FACE_TALK else MessageType.OTHER_VOICE_TALK)
                tap(holder(invite).itemView.findViewById(row))
                val join = if (kind == "facetalk") dialog<FacetalkDescriptionFragment>("twilioFacetalkDescriptionDialog").binding.buttonTwo
                    else dialog<VoicetalkDescriptionFragment>("twilioVoicetalkDescriptionDialog").binding.secondaryButton
                tap(join)
                idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
                assertEquals("$kind-room", shadowOf(activity).nextStartedActivity.getStringExtra("twilio.room.name"))
            }

            // no points left: the sheet says so and its start button stays off
            tap(activity.layoutInputBarBinding.clearButton) // the attach button opens the panel again
            click(R.id.fifthSection)
            tap((dialog<app.dialog.ChoiceDialog>("CallTypeSelectDialog").binding as app.binding.ListCardBinding).listView, 0)
            val sheet = dialog<FacetalkDescriptionFragment>("twilioFacetalkDescriptionDialog")
            idleUntil { sheet.binding.buttonTwo.hasOnClickListeners() }
            // With 0 points left after both calls, the sheet keeps its start button disabled and
            // shows facetalkNotEnoughPoints in textThree.
            assertFalse(sheet.binding.buttonTwo.isEnabled)
            assertEquals(View.VISIBLE, sheet.binding.textThree.visibility)
            assertEquals(activity.getString(R.string.facetalkNotEnoughPoints), sheet.binding.textThree.text.toString())
        } finally { me.point = before }
    }
}
