/*
 * Implements an attachment panel that occupies the soft keyboard's space below a chat input and
 * lets the user send audio, pick or capture media, or start a face or voice call. Layout inflation
 * registers the permission requesters and activity-result launchers on the host activity. Each
 * result flows into a handler: images go through the cropper, and every finished item reaches
 * onMediaPickListener. Keyboard height arrives through setKeyboardHeight, and openPanel,
 * closePanel and togglePanel swap the panel with the keyboard by changing this view's height and
 * the window's soft-input mode.
 */
package kr.pelvara.common.widget.view

import api.data
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.binding.SettingsFormBinding
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import app.installreferrer.AppContextHolder
import app.dialog.ChoiceDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kr.pelvara.common.ChattingController
import kr.pelvara.common.utils.hideKeyboard
import kr.pelvara.common.utils.openEula
import kr.pelvara.common.utils.openPrivacyPolicy
import kr.pelvara.common.utils.showToastMessage
import media.MediaPickContract
import attachment.Attachment
import app.res.LayoutIds
import app.res.StringIds
import cg.FacetalkDescriptionFragment
import cg.VoicetalkDescriptionFragment
import app.chat.util.DialogHelper
import util.FileHelper
import util.MediaResultFactory
import util.PermissionRequester
import app.chat.util.ServiceLocator
import util.repeatOnActivityLifecycle
import app.chat.util.showKeyboardDelayed

class AttachView constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private lateinit var inflatedView: View
    /**
     * Zero means no keyboard height has been reported yet; openPanel and setKeyboardHeight both
     * branch on it.
     */
    private var keyboardHeight = 0
    private var editText: EditText? = null
    private lateinit var audioPermission: PermissionRequester
    private lateinit var storagePermission: PermissionRequester
    private lateinit var cameraPermission: PermissionRequester
    private lateinit var faceTalkPermission: PermissionRequester
    private lateinit var binding: SettingsFormBinding
    private lateinit var pickMediaLauncher: ActivityResultLauncher<Unit>
    private lateinit var cropImageLauncher: ActivityResultLauncher<CropImageContractOptions>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Uri>
    private lateinit var takeVideoLauncher: ActivityResultLauncher<Uri>
    /**
     * Receives every finished attachment, whether picked, cropped photo or recorded video; with no
     * listener set, results are dropped.
     */
    var onMediaPickListener: ((Attachment) -> Unit)? = null
    private var panelOpen = false
    /**
     * Must be set before the audio button or a call type is used, because those paths read it.
     */
    private lateinit var presenter: ChattingController

    fun setPresenter(presenter: ChattingController) {
        this.presenter = presenter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Created with attachToParent false; its root is added to this layout only when the first
        // non-zero keyboard height arrives.
        binding = SettingsFormBinding.inflate(LayoutInflater.from(context), this, false)
        inflatedView = LayoutInflater.from(context).inflate(LayoutIds.attachPanel, null)
        // The launchers need an AppCompatActivity (outside one, e.g. a bare themed context, the
        // panel has none). They are registered during inflation, which is before the activity is
        // started, as registerForActivityResult requires.
        val activity = context as? AppCompatActivity ?: return
        audioPermission = PermissionRequester.forAudio(activity)
        storagePermission = PermissionRequester.forStorage(activity)
        cameraPermission = PermissionRequester.forCamera(activity)
        faceTalkPermission = PermissionRequester.forFaceTalk(activity)
        pickMediaLauncher = activity.registerForActivityResult(MediaPickContract()) { it ->
            onAttachment(it)
        }
        cropImageLauncher = activity.registerForActivityResult(CropImageContract()) { it ->
            onCropResult(it)
        }
        takePhotoLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { it ->
            onPhotoResult(it)
        }
        takeVideoLauncher = activity.registerForActivityResult(ActivityResultContracts.CaptureVideo()) { it ->
            onVideoResult(it)
        }
    }

    /**
     * Returns true when the press closed the panel, so the caller can skip its own back handling.
     */
    fun handleBackPressed(): Boolean {
        return if (panelOpen) {
            closePanel()
            true
        } else {
            false
        }
    }

    fun setEditText(editText: EditText) {
        this.editText = editText
    }

    /**
     * The first non-zero height attaches the form and sizes it; the second check then sees equal
     * values and does nothing. A later change, for example 800 to 700, resizes the sections from
     * 400 to 350 each. A report of 0 before any non-zero height changes nothing.
     */
    fun setKeyboardHeight(height: Int) {
        if (keyboardHeight == 0 && height != 0) {
            keyboardHeight = height
            addView(binding.root)
            layoutPanels()
        }
        if (keyboardHeight != height) {
            keyboardHeight = height
            layoutPanels()
        }
    }

    private fun onGalleryClick(v: View) {
        storagePermission.request { granted ->
            if (granted)
                // Nothing happens when permission is denied; the same holds for every
                // permission-gated button here.
                pickMediaLauncher.launch(Unit)
        }
    }

    private fun onPhotoClick(v: View) {
        cameraPermission.request { granted ->
            if (granted) {
                val photoFile = FileHelper.photoFile()
                val photoUri = FileProvider.getUriForFile(
                    context,
                    context.getString(StringIds.fileProviderAuthority),
                    photoFile
                )
                // TakePicture returns only a success flag, so onPhotoResult has to locate the
                // captured file itself through FileHelper.
                takePhotoLauncher.launch(photoUri)
            }
        }
    }

    private fun onVideoClick(v: View) {
        cameraPermission.request { granted ->
            if (granted) {
                // The video target is prepared before its file and URI are read.
                FileHelper.prepareVideo()
                val videoFile = FileHelper.videoFile()
                val videoUri = FileProvider.getUriForFile(
                    context, context.getString(StringIds.fileProviderAuthority), videoFile
                )
                takeVideoLauncher.launch(videoUri)
            }
        }
    }

    // Images are sent through the cropper first; videos and audio go straight to the listener
    private fun onAttachment(result: Attachment?) {
        // A null result, or an attachment that is none of image, video or audio, is ignored.
        result?.let {
            if (it.isVideo() || it.isAudio()) {
                onMediaPickListener?.invoke(it)
            }
            if (it.isImage()) {
                launchCrop(it.uri)
            }
        }
    }

    private fun onCropResult(result: CropImageView.CropResult) {
        if (!result.isSuccessful) {
            // Shows the cropper's own error text when it has one, otherwise a generic crop-failed
            // string.
            context.showToastMessage(result.error?.localizedMessage ?: AppContextHolder.instance.getString2(StringIds.cropFailed))
            return
        }
        // A successful crop without a content URI produces no attachment.
        result.uriContent?.let {
            val media = MediaResultFactory.create(it, Attachment.MediaType.IMAGE)
            onMediaPickListener?.invoke(media)
        }
    }

    private fun onPhotoResult(success: Boolean) {
        if (success) {
            // A captured photo is cropped the same way as a gallery image before it reaches the
            // listener.
            val uri = Uri.fromFile(FileHelper.tempImageFile())
            launchCrop(uri)
        }
    }

    private fun onVideoResult(success: Boolean) {
        if (success) {
            val file = FileHelper.tempVideoFile()
            val uri = Uri.fromFile(file)
            // Recorded video skips cropping and is handed to the listener directly as a VIDEO
            // attachment.
            onMediaPickListener?.invoke(MediaResultFactory.create(uri, Attachment.MediaType.VIDEO))
        }
    }

    // Makes the terms and privacy parts of the agreement text clickable
    private fun bindDescription() {
        val descriptionText = AppContextHolder.instance.getString2(StringIds.agreementDescription)

        val termsText = AppContextHolder.instance.getString2(StringIds.termsOfService)
        val privacyText = AppContextHolder.instance.getString2(StringIds.privacyPolicy)

        // Matching ignores case, so the link words may be capitalized differently in the sentence
        // than in their own strings.
        val termsStart = descriptionText.indexOf(termsText, ignoreCase = true)
        val privacyStart = descriptionText.indexOf(privacyText, ignoreCase = true)

        val ss = SpannableString(descriptionText).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.openEula()
                }
            }, termsStart, termsStart + termsText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.openPrivacyPolicy()
                }
            }, privacyStart, privacyStart + privacyText.length, 0)
        }

        binding.checkBox.text = ss
        // Needed so taps on the ClickableSpans are dispatched; without it the links render but do
        // nothing.
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
        binding.checkBox.setOnCheckedChangeListener { v: CompoundButton, checked: Boolean ->
            onAgreementChanged(v, checked)
        }
    }

    private fun onAgreementChanged(v: CompoundButton, checked: Boolean) {
        // Keeps the save button enabled only while the agreement box is checked.
        binding.saveButton.isEnabled = checked
    }

    private fun launchCrop(uri: Uri) {
        // Crops with guidelines always visible and the crop window starting at the image edges,
        // since the padding ratio is 0.
        cropImageLauncher.launch(
            CropImageContractOptions(
                uri,
                CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    initialCropWindowPaddingRatio = 0f,
                    activityTitle = AppContextHolder.instance.getString2(StringIds.cropTitle)
                )
            )
        )
    }

    // Sizes the panel sections to half the keyboard height and wires up their buttons
    private fun layoutPanels() {
        // Each of the first two sections takes half the keyboard height; for a 900-pixel keyboard,
        // 450 each.
        binding.firstSection.layoutParams.height = keyboardHeight / 2
        binding.secondSection.layoutParams.height = keyboardHeight / 2
        requestLayout()
        // Listeners and the agreement text are reassigned on every resize, and each assignment
        // replaces the previous one.
        binding.fourthSection.setOnClickListener { v: View -> onAudioClick(v) }
        binding.sixthSection.setOnClickListener { v: View -> onGalleryClick(v) }
        binding.seventhSection.setOnClickListener { v: View -> onPhotoClick(v) }
        binding.eighthSection.setOnClickListener { v: View -> onVideoClick(v) }
        // Opens the call-type chooser; unlike the other buttons it asks for no permission until a
        // type is chosen.
        binding.fifthSection.setOnClickListener { onCallTypeClick(it) }
        // The save button only hides the scroll view; it does not close the panel or change its
        // height.
        binding.saveButton.setOnClickListener { v: View -> onCloseClick(v) }
        // A click listener makes the scroll view clickable, so taps on it are consumed rather than
        // reaching views behind it.
        binding.scrollView.setOnClickListener { v: View? -> onNoOpClick(v) }
        bindDescription()
    }

    private fun onCallTypeClick(v: View) {
        // The list order sets the dialog indexes: 0 is face talk, 1 is voice talk.
        val callTypes = listOf(AppContextHolder.instance.getString2(StringIds.faceTalk), AppContextHolder.instance.getString2(StringIds.voiceTalk))
        val dialog = ChoiceDialog(callTypes, null, null, { _: Any?, index: Int ->
            when (index) {
                0 -> {
                    // Face talk is gated by its own permission requester; voice talk below uses
                    // the audio permission.
                    faceTalkPermission.request { granted ->
                        if (granted) {
                            val faceTalk = FacetalkDescriptionFragment().apply {
                                setChattingPresenter(presenter)
                                setFree(false)
                            }
                            val activity = context as AppCompatActivity
                            activity.repeatOnActivityLifecycle {
                                // Load the user and the price in parallel before showing the dialog
                                val userLoad = async {
                                    val user = ServiceLocator.apiService.getRanchatUser().data
                                    // If either request returns no data, that value is left unset
                                    // and the dialog is still shown after both finish.
                                    if (user != null) faceTalk.setUserDto(user)
                                }
                                val priceLoad = async {
                                    val pointProperty = ServiceLocator.apiService.getPointProperty().data
                                    if (pointProperty != null) faceTalk.setPoint(pointProperty.faceTalkPrice)
                                }
                                awaitAll(userLoad, priceLoad)
                                // Shown only after both loads complete, so the fragment has its
                                // user and price when it is displayed.
                                DialogHelper.show(context as FragmentActivity, faceTalk, "twilioFacetalkDescriptionDialog")
                            }
                        }
                    }
                }

                1 -> {
                    audioPermission.request { granted ->
                        if (granted) {
                            val voiceTalk = VoicetalkDescriptionFragment().apply {
                                setChattingPresenter(presenter)
                                setFree(false)
                            }
                            val activity = context as AppCompatActivity
                            activity.repeatOnActivityLifecycle {
                                // Load the user and the price in parallel before showing the dialog
                                val userLoad = async {
                                    val user = ServiceLocator.apiService.getRanchatUser().data
                                    if (user != null) {
                                        voiceTalk.setUserDto(user)
                                    }
                                }
                                val priceLoad = async {
                                    val pointProperty = ServiceLocator.apiService.getPointProperty().data
                                    // Uses the voice-talk price, where the face-talk branch uses
                                    // faceTalkPrice from the same property object.
                                    if (pointProperty != null) voiceTalk.setPoint(pointProperty.voiceTalkPrice)
                                }
                                awaitAll(userLoad, priceLoad)
                                DialogHelper.show(context as FragmentActivity, voiceTalk, "twilioVoiceTalkDescriptionDialog")
                            }
                        }
                    }
                }
            }
        }, { it: Any? -> it })
        DialogHelper.show(context as AppCompatActivity, dialog, "CallTypeSelectDialog")
    }

    private fun onCloseClick(v: View) {
        binding.scrollView.visibility = GONE
    }

    private fun onNoOpClick(v: View?) {}

    private fun onAudioClick(v: View) {
        audioPermission.request { granted ->
            if (granted) {
                // The presenter handles the actual recording and sending; this view only secures
                // the permission.
                presenter.sendAudioMessage()
            }
        }
    }

    fun openPanel() {
        // Opening twice is a no-op, so the soft-input mode and height are not set again.
        if (panelOpen) return
        when (keyboardHeight) {
            // With no measured height yet, the keyboard is shown instead and the panel stays
            // closed.
            0 -> editText?.showKeyboardDelayed()
            else -> {
                val activity = context as Activity
                // ADJUST_NOTHING stops the window from resizing while the keyboard hides, so the
                // panel, now sized to the keyboard height, takes its place without the layout
                // jumping.
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                layoutParams.height = keyboardHeight
                panelOpen = true
                context.hideKeyboard()
                requestLayout()
            }
        }
    }

    fun closePanel(relayout: Boolean = true) {
        // Closing while already closed does nothing, leaving the soft-input mode as it is.
        if (!panelOpen) return
        (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        layoutParams.height = 0
        panelOpen = false
        // togglePanel passes false because it shows the keyboard straight after, which triggers
        // its own layout pass.
        if (relayout)
            requestLayout()
    }

    /**
     * Alternates between panel and keyboard: closing always brings the keyboard back, while
     * opening hides it.
     */
    fun togglePanel() {
        if (panelOpen) {
            closePanel(false)
            editText?.showKeyboardDelayed()
        } else {
            openPanel()
        }
    }
}
