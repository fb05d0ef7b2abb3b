/*
 * Lets the user change their avatar in one of two ways: pick one of the server's avatars from a
 * grid, or upload a cropped photo of their own. The grid's first cell starts the upload path: a
 * warning dialog, then a gender dialog if needed, then the media picker, then a square oval crop,
 * and finally a compressed multipart upload. Any other cell sends that avatar's id. Both paths
 * post an AvatarChangedEvent and finish only when the server returns a body. Both result launchers
 * are registered in onCreate, before the adapter can launch them.
 */
package kr.pelvara.common.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBus
import app.chat.util.DialogHelper
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import app.chat.util.dpToPx
import app.chat.util.getScreenWidth
import app.chat.util.encodeFileName
import app.chat.util.launchInScope
import app.chat.util.mediaFileOf
import app.installreferrer.AppContextHolder
import app.dialog.AlertDialog
import event.AvatarChangedEvent
import app.media.MediaFile
import app.media.PickVisualMediaContract
import app.res.BaseActivity
import app.res.StringIds
import decoration.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.binding.RecyclerListBinding2
import app.binding.ImageBinding
import app.binding.TextItemBinding2
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.showToastMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.bottomsheet.GenderSelectDialog
import dialog.ProfileWarningDialog

class AvatarSelectActivity : BaseActivity<RecyclerListBinding2>(RecyclerListBinding2::inflate) {

    /**
     * Assigned in onCreate. It is launched only from the upload cell's dialog callbacks, which
     * cannot run before the adapter exists.
     */
    private lateinit var pickMedia: ActivityResultLauncher<Unit>
    private lateinit var cropImage: ActivityResultLauncher<CropImageContractOptions>
    /**
     * Shared by the grid layout manager and the cell size calculation, so the cells fill exactly
     * one screen width per row.
     */
    private val spanCount = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setTitle(StringIds.avatarSelectTitle)
        // This callback refers to cropImage, which is only assigned further down. That works
        // because the callback runs only after a result comes back, long after onCreate has
        // finished.
        pickMedia =
            registerForActivityResult(PickVisualMediaContract()) { mediaSelected ->
                mediaSelected ?: return@registerForActivityResult
                if (mediaSelected.isCancelled || mediaSelected.isInvalid) {
                    this.showToast(StringIds.mediaPickError)
                    return@registerForActivityResult
                }
                // Non-image media does nothing, so only images reach the cropper.
                if (mediaSelected.isImage) {
                    cropImage.launch(
                        CropImageContractOptions(
                            mediaSelected.uri,
                            CropImageOptions(
                                cropShape = CropImageView.CropShape.OVAL,
                                cropCornerRadius = 100f,
                                guidelines = CropImageView.Guidelines.ON,
                                initialCropWindowPaddingRatio = 0f,
                                fixAspectRatio = true,
                                aspectRatioX = 1,
                                aspectRatioY = 1,
                                activityTitle = AppContextHolder.instance.getString2(StringIds.cropTitle),
                            )
                        )
                    )
                }
            }

        // On failure the toast shows the error's own message, or the generic crop error text when
        // there is no message.
        cropImage = registerForActivityResult(CropImageContract()) { result ->
            if (!result.isSuccessful) {
                this.showToastMessage(
                    result.error?.localizedMessage
                    ?: AppContextHolder.instance.getString2(StringIds.cropError)
                )
                return@registerForActivityResult
            }

            // A successful result with no uriContent leaves the screen open without any feedback.
            result.uriContent?.let { uri ->
                this.launchInScope {
                    val mediaFile = mediaFileOf(uri, MediaFile.Type.IMAGE)
                    // Shrink the picture to at most 512 KB before uploading
                    val requestBody = withContext(Dispatchers.IO) {
                        mediaFile.compress(524288L).asRequestBody("multipart/form-data".toMediaType())
                    }
                    // The image is sent in the "profile" form field. If the response has no body,
                    // the activity stays open and shows no message.
                    ServiceLocator.apiService
                        .updateProfile(
                            MultipartBody.Part.createFormData(
                                "profile",
                                encodeFileName(mediaFile.fileName),
                                requestBody
                            )
                        )
                        .body()?.let {
                            EventBus.instance.post(AvatarChangedEvent(it.url))
                            finish()
                        }
                }
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(1),
                dpToPx(1),
            )
        )

        // If the avatar request returns no body, the adapter is never set, and the grid stays
        // empty, with no upload cell either.
        this.launchInScope {
            val avatars = ServiceLocator.apiService.getAvatars().body() ?: return@launchInScope
            // The notice appears only when the list holds at least one male avatar and at least
            // one female avatar.
            if (avatars.any { it.gender == Gender.MALE } && avatars.any { it.gender == Gender.FEMALE }) {
                DialogHelper.show(this@AvatarSelectActivity,
                    AlertDialog(
                    StringIds.avatarSelectTitle,
                    StringIds.avatarNotice,
                    StringIds.confirm to null,
                    null, null, null, null, null, null,
                )
                    , "CommonAlertDialog")
            }
            binding.recyclerView.adapter = AvatarAdapter(avatars)
        }
    }

    /**
     * Adapter position 0 is the upload cell. Position p ≥ 1 shows dataList[p - 1]. For example,
     * position 3 shows the third avatar.
     */
    inner class AvatarAdapter(private val dataList: List<AvatarDto>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class AvatarViewHolder(val binding: ImageBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class UploadViewHolder(val binding: TextItemBinding2) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            /**
             * The extra item is the upload cell, so an empty list still shows one cell.
             */
            return dataList.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            // Type 1 is the upload cell and type 0 is an avatar. These must match the cases in
            // onCreateViewHolder.
            return if (position == 0) {
                1
            } else {
                0
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The listener captures the position at bind time. It is built for every holder but
            // attached only to avatar cells, so position 0 never reaches dataList[-1].
            val actionListener: (View) -> Unit = {
                this@AvatarSelectActivity.launchInScope {
                    ServiceLocator.apiService
                        .updateAvatar(dataList[position-1].id)
                        .body()?.let {
                            // The event carries the link from the local list, not one from the
                            // response.
                            EventBus.instance.post(AvatarChangedEvent(dataList[position-1].link))
                            // Once this gender is saved, the upload path no longer asks for a
                            // gender.
                            PreferenceStore.putString("last.gender2", dataList[position-1].gender.name)
                            finish()
                        }
                }
            }
            if (holder is AvatarViewHolder) {
                // Each cell is a square one quarter of the screen width, for example 1080 px gives
                // 270 px. The 1 dp spacing is not subtracted from this.
                val avatarSize = this@AvatarSelectActivity.getScreenWidth() / spanCount
                holder.binding.image.layoutParams.height = avatarSize
                holder.binding.image.layoutParams.width = avatarSize

                // With one argument, override uses avatarSize for both width and height, so images
                // are decoded at the cell's size.
                Glide.with(this@AvatarSelectActivity).load(dataList[position - 1].link)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(avatarSize)
                    .centerCrop().into(holder.binding.image)

                holder.itemView.setOnClickListener(actionListener)
            }
            if (holder is UploadViewHolder) {
                // Only the title text responds to taps, not the whole cell.
                holder.binding.titleText.setOnClickListener {
                    DialogHelper.show(this@AvatarSelectActivity, ProfileWarningDialog {
                        val unknown = Gender.UNKNOWN
                        // A missing preference falls back to UNKNOWN's name. valueOf throws if the
                        // stored string is not a Gender name.
                        if (Gender.valueOf(PreferenceStore.getString("last.gender2", unknown.name)!!) == unknown) {
                            // Ask for the gender first, then open the picker
                            val dialog = GenderSelectDialog()
                            dialog.setOnSelected { pickMedia.launch(Unit) }
                            DialogHelper.show(this@AvatarSelectActivity, dialog, "GenderSelectDialog")
                        } else {
                            pickMedia.launch(Unit)
                        }
                    }, "ProfileWarningDialog")
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val binding = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    AvatarViewHolder(binding)
                }
                1 -> {
                    val binding = TextItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                    UploadViewHolder(binding)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    companion object
}
