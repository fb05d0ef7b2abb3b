/*
 * Shows one other user's profile, picked by userId, with avatar, nickname, country, gender,
 * elapsed time, a small map and action views whose visibility comes from the constructor flags.
 * onViewCreated attaches a few handlers at once. A single coroutine then waits for the map,
 * fetches the other user, then fetches premium status, and only after that fills the views and
 * attaches most click handlers. The premium and locationGranted flags are shared state that
 * updateButtonVisibility reads to choose between a map with a marker, a distance text, or the
 * infoLayout that asks for permission. When hideSensitive is set and premium is false, several
 * actions show a toast and start another activity instead of running.
 */
package app.dialog

import ads.BannerAdView
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import ui.bottomsheet.BaseBindingDialog
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.installreferrer.AppContextHolder
import app.binding.ProfileBinding
import app.binding.TextItemBinding
import event.PremiumChangedEvent
import eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.resume
import kr.pelvara.common.friend.OtherUserDto
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.nearby.LocationUpdate
import kr.pelvara.common.photo.PhotoViewActivity
import kr.pelvara.common.utils.getColor
import kr.pelvara.common.utils.showToastMessage
import kr.pelvara.common.utils.startActivityByName
import mail.SendMailDialog
import app.res.ColorRes
import app.res.StringIds
import util.BitmapUtils
import util.DateUtils
import app.chat.util.DialogHelper
import util.LocationPermission
import app.chat.util.RoomEntryGuard
import app.chat.util.ServiceLocator
import app.chat.util.countryName
import app.chat.util.loadBitmap
import app.chat.util.maskAllButLast
import app.chat.util.clicks
import util.dp
import app.chat.util.launchInScope
import app.chat.util.throttle

/**
 * Each show flag sets one view's visibility in onViewCreated. menuItems adds one row per item to
 * statsLayout. onConfirm runs with userId after a successful block.
 */
class ProfileDialog(
    private val locationPermission: LocationPermission,
    private val userId: Long,
    private val hideSensitive: Boolean = false,
    private val showChatButton: Boolean = true,
    private val showCallButton: Boolean = true,
    private val showReportButton: Boolean = true,
    private val showBlockButton: Boolean = true,
    private val showPointTransferButton: Boolean = false,
    private val showFavoriteButton: Boolean = true,
    private val onConfirm: (suspend (Long) -> Unit)? = null,
    private val menuItems: List<ProfileMenuItem>? = null
) : BaseBindingDialog<ProfileBinding>(
    ProfileBinding::inflate
) {

    /**
     * Starts false and is set from the second user lookup. Any PremiumChangedEvent forces it to
     * true. updateButtonVisibility and every hideSensitive check read it.
     */
    private var premium = false
    /**
     * Read from locationPermission at view creation and set to true when a later request is
     * granted; nothing here sets it back to false.
     */
    private var locationGranted = false

    /**
     * Assigned once in the main coroutine. The premium event handler checks isInitialized because
     * an event can arrive before the fetch finishes.
     */
    private lateinit var otherUser: OtherUserDto
    private lateinit var map: GoogleMap

    /**
     * Fetches the distance to userId. Only when the response has a body does it hide infoLayout,
     * show actionsLayout and put the distance string into followingText; an empty response leaves
     * the views unchanged.
     */
    private fun loadDistance() {
        this.launchInScope {
            ServiceLocator.apiService.getDistance(otherUserId = userId).body()?.let {
                binding.infoLayout.visibility = View.GONE
                binding.actionsLayout.visibility = View.VISIBLE

                binding.followingText.text = it.distance
            }
        }
    }

    /**
     * Fetches the other user's coordinates. When the response has a body, it unlocks gestures,
     * centers the camera there at zoom 14, shows the container and adds one marker; an empty
     * response changes nothing.
     */
    private fun loadMapLocation() {
        this.launchInScope {
            ServiceLocator.apiService.getLocationOfUser(otherUserId = userId).body()?.let {
                map.uiSettings.setAllGesturesEnabled(true)

                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude), 14f
                    )
                )

                binding.fragmentContainer.visibility = View.VISIBLE

                // The avatar is fetched and bordered on the IO dispatcher so the network and
                // bitmap work stay off the main thread; the marker is added back on the caller's
                // context. A user without an avatar gets the default marker icon.
                val avatarLink = otherUser.avatarLink
                val markerBitmap = if (avatarLink == null) null else withContext(Dispatchers.IO) {
                    // Female users get the female fill and stroke colors; every other gender value
                    // gets the male pair.
                    val centerColorRes =
                        if (otherUser.gender == Gender.FEMALE) ColorRes.femaleFill else ColorRes.maleFill
                    val strokeColorRes =
                        if (otherUser.gender == Gender.FEMALE) ColorRes.femaleStroke else ColorRes.maleStroke
                    // loadBitmap is asked for a 40 by 40 dp image, which goes through prepare and
                    // then to bordered with the fill color, dp(0), the stroke color and dp(1).
                    BitmapUtils.bordered(
                        BitmapUtils.prepare(
                            loadBitmap(
                                avatarLink, requireContext(), dp(40), dp(40)
                            )
                        ),
                        centerColorRes,
                        dp(0), strokeColorRes, dp(1)
                    )
                }
                // The marker sits at the same coordinates as the camera. A null bitmap falls back
                // to defaultMarker.
                map.addMarker(
                    MarkerOptions().position(LatLng(it.latitude, it.longitude))
                        .icon(markerBitmap?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) }
                            ?: BitmapDescriptorFactory.defaultMarker())
                )
            }
        }
    }

    /**
     * The three conditions cover every combination of the two flags. The else branch is needed
     * because the when is the function's expression body.
     */
    private fun updateButtonVisibility() = when {
        // Both layouts are hidden and fragmentContainer is left alone here; loadMapLocation shows
        // it once coordinates arrive.
        locationGranted && premium -> {
            binding.infoLayout.visibility = View.GONE
            binding.actionsLayout.visibility = View.GONE

            // Each pass through a granted branch also uploads the last known location, so two
            // calls send two updates.
            requestLastLocation()
            loadMapLocation()
        }
        // The map container stays visible with the gestures disabled at setup, and loadDistance
        // shows actionsLayout again once the distance arrives.
        locationGranted && !premium -> {
            binding.fragmentContainer.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.GONE
            binding.actionsLayout.visibility = View.VISIBLE

            requestLastLocation()
            loadDistance()
        }
        !locationGranted -> {
            binding.fragmentContainer.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.VISIBLE
            binding.actionsLayout.visibility = View.GONE
        }
        else -> {}
    }

    /**
     * Reached only from updateButtonVisibility's branches that need locationGranted. It sends the
     * fused provider's last location to updateLocation, and a null location sends nothing.
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener { location ->
                if (location == null) return@addOnSuccessListener
                this.launchInScope {
                    ServiceLocator.apiService.updateLocation(
                        LocationUpdate(
                            location.latitude,
                            location.longitude
                        )
                    )
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once here; the editButton handler below is the only place that changes it later.
        locationGranted = locationPermission.isGranted()

        // A denied request does nothing. A granted one sets the flag and reruns the layout choice.
        binding.editButton.setOnClickListener {
            locationPermission.request {
                if (it) {
                    locationGranted = true
                    updateButtonVisibility()
                }
            }
        }

        this.launchInScope {
            // Sets premium to true without reading the event, hides headerLayout (which holds the
            // ad banner) and replaces any masked nickname with the full one before redoing the
            // layout.
            EventBus.instance.subscribe(PremiumChangedEvent::class.java) {
                premium = true
                binding.headerLayout.visibility = View.GONE
                if (!::otherUser.isInitialized) return@subscribe
                binding.postsText.text = otherUser.nickname

                updateButtonVisibility()
            }
        }

        binding.logoutButton.setOnClickListener {
            requireActivity().startActivityByName()
        }
        // Each flag drives one view's visibility. Those views' click handlers are attached later,
        // only after otherUser loads.
        binding.addressText.isVisible = showChatButton
        binding.nameText.isVisible = showCallButton
        binding.emailText.isVisible = showBlockButton
        binding.bioText.isVisible = showReportButton
        binding.phoneText.isVisible = showPointTransferButton
        binding.coverImage.isVisible = showFavoriteButton

        // Each item becomes an inflated row appended to statsLayout, with its icon at the start
        // edge and a click that passes this dialog to the item's onClick.
        menuItems?.forEach { menuItem ->
            binding.statsLayout.addView(
                TextItemBinding.inflate(LayoutInflater.from(requireContext())).also {
                    it.textView.text = getString(menuItem.titleRes)
                    // The three zeros mean no drawable at the top, end and bottom.
                    it.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        menuItem.iconRes,
                        0,
                        0,
                        0
                    )
                    it.textView.setOnClickListener { menuItem.onClick(this) }
                }.root
            )
        }

        // The steps below run in order in one coroutine. The map must be ready before
        // updateButtonVisibility can use it, and otherUser must be fetched before any field is
        // filled.
        this.launchInScope {
            val mapFragment =
                binding.fragmentContainer.getFragment<SupportMapFragment>()

            // Get map async
            map = suspendCancellableCoroutine { cont ->
                mapFragment.getMapAsync {
                    // Resumes the suspended coroutine with the ready map; if the scope is
                    // cancelled first, the suspension ends with cancellation instead.
                    cont.resume(it)
                }
            }

            // The map starts static, with no toolbar, zoom controls or gestures. Only
            // loadMapLocation turns gestures back on.
            map.uiSettings.setMapToolbarEnabled(false)
            map.uiSettings.setZoomControlsEnabled(false)
            map.uiSettings.setAllGesturesEnabled(false)
            map.setBuildingsEnabled(false)
            map.setIndoorEnabled(false)

            // A missing body ends the coroutine here. The profile stays empty, the progress bar
            // stays, and none of the later handlers are attached.
            otherUser = ServiceLocator.apiService.getOtherUser(userId = userId).body()
                ?: return@launchInScope

            // If this call has no body, premium keeps its value, updateButtonVisibility is skipped
            // and the progress bar stays, but the fields below are still filled.
            ServiceLocator.apiService.getRanchatUser().body()?.let {
                premium = it.premium

                // If we are not premium
                // show ad banner
                if (!premium) {
                    // The banner is built inside headerLayout, which a later PremiumChangedEvent
                    // hides.
                    BannerAdView(requireContext(), binding.headerLayout)
                }

                updateButtonVisibility()

                binding.progressBar.visibility = View.INVISIBLE
            }

            binding.coverImage.apply {
                // A favorite user gets color filter 0, and a non-favorite is tinted with
                // favoriteOff.
                setColorFilter(
                    if (!otherUser.favorite) {
                        AppContextHolder.instance.application.getColor(ColorRes.favoriteOff)
                    } else {
                        0
                    }
                )

                // Clicks pass through throttle with 200L before each one is handled. The collector
                // is launched in the main coroutine's scope, so it lives as long as that scope.
                binding.coverImage.clicks()
                    .throttle(200L)
                    .onEach {
                        if (hideSensitive && !premium) {
                            requireActivity().showToastMessage(
                                getString(StringIds.premiumRequired)
                            )
                            requireActivity().startActivityByName()

                            return@onEach
                        }

                        this@ProfileDialog.launchInScope {
                            // Which call is sent depends on the current favorite value. The flag
                            // and tint flip only when the response has a body. Example: favorite
                            // false sends addFavorite, and on success favorite becomes true and
                            // the filter becomes 0.
                            if (otherUser.favorite) {
                                ServiceLocator.apiService.deleteFavorite(toUserId = userId).body()
                            } else {
                                ServiceLocator.apiService.addFavorite(toUserId = userId).body()
                            }?.let {
                                otherUser.favorite = !otherUser.favorite
                                setColorFilter(
                                    if (otherUser.favorite) {
                                        0
                                    } else {
                                        AppContextHolder.instance.application.getColor(ColorRes.favoriteOff)
                                    }
                                )
                            }
                        }
                    }
                    .launchIn(this@launchInScope)
            }

            // Same gender rule as the map marker: the stroke color becomes the avatar border and
            // the fill color its circle background.
            val genderColorRes =
                if (Gender.FEMALE == otherUser.gender) ColorRes.femaleStroke else ColorRes.maleStroke
            binding.profileAvatar.apply {
                borderColor =
                    AppContextHolder.instance.application.getColor(genderColorRes)
            }

            val centerColorRes =
                if (Gender.FEMALE == otherUser.gender) ColorRes.femaleFill else ColorRes.maleFill
            binding.profileAvatar.apply {
                setCircleBackgroundColor(AppContextHolder.instance.application.getColor(centerColorRes))
            }

            // Opens PhotoViewActivity with the avatar link as a Uri extra; a user without a link
            // gets a null extra.
            binding.profileAvatar.setOnClickListener {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        PhotoViewActivity::class.java
                    ).apply {
                        putExtra(
                            "key.photo.path", otherUser.avatarLink?.toUri()
                        )
                    }
                )
            }

            Glide.with(binding.profileAvatar)
                .load(otherUser.avatarLink)
                .into(binding.profileAvatar)

            // With hideSensitive and no premium, the nickname is masked by maskAllButLast; the
            // premium event later shows the full nickname.
            binding.postsText.text =
                if (hideSensitive && !premium) maskAllButLast(otherUser.nickname) else otherUser.nickname
            binding.followersText.text = countryName(otherUser.countryCode, true)
            // Joins the gender label and the time elapsed since signedAt with a middle dot.
            binding.statusText.text = "${getString(if (otherUser.gender == Gender.FEMALE) StringIds.female else StringIds.male)} · ${
                DateUtils.formatElapsed(
                    otherUser.signedAt
                )
            }"

            // Refetches the user record on each click and opens SendMailDialog only if that call
            // returns a body.
            binding.addressText.setOnClickListener {
                if (hideSensitive && !premium) {
                    requireActivity().showToastMessage(
                        getString(StringIds.premiumRequired)
                    )
                    requireActivity().startActivityByName()

                    return@setOnClickListener
                }

                this@ProfileDialog.launchInScope {
                    ServiceLocator.apiService.getRanchatUser().body()?.let {
                        DialogHelper.show(requireActivity(),
                            SendMailDialog().apply {
                                this.userId = this@ProfileDialog.userId
                                this.user = it
                            }, "SendMailDialog")
                    }
                }
            }

            binding.nameText.setOnClickListener {
                if (hideSensitive && !premium) {
                    requireActivity().showToastMessage(
                        getString(StringIds.premiumRequired)
                    )
                    requireActivity().startActivityByName()

                    return@setOnClickListener
                }

                // The cast throws if the host activity is not an AppCompatActivity.
                RoomEntryGuard.onRoomJoinRequested(
                    requireActivity() as AppCompatActivity,
                    userId
                )
            }

            // Reporting skips the hideSensitive check. The report dialog dismisses this dialog
            // through onDismiss and reports the id taken from otherUser, not the constructor's
            // userId.
            binding.bioText.setOnClickListener {
                DialogHelper.show(
                    requireActivity(), ReportDialog(onDismiss = { this@ProfileDialog.dismiss() })
                        .apply { reportId = otherUser.ranchatUserId }, "reportDialog"
                )
            }

            // Blocking asks for confirmation first. Only a blockUser response with a body runs
            // onConfirm with userId and dismisses, so a failed call leaves the dialog open.
            binding.emailText.setOnClickListener {
                DialogHelper.show(
                    requireActivity(), AlertDialog(
                        null, StringIds.blockUserMessage,
                        StringIds.block to {
                            this@ProfileDialog.launchInScope {
                                ServiceLocator.apiService.blockUser(otherUserId = userId).body()?.let {

                                    onConfirm?.invoke(userId)

                                    dismiss()
                                }
                            }
                        },
                        StringIds.cancel to null
                    ), "CommonAlertDialog"
                )
            }

            // Point transfer skips the hideSensitive check, but the nickname it passes on is
            // masked by the same rule as the header.
            binding.phoneText.setOnClickListener {
                DialogHelper.show(
                    requireActivity(),
                    PointTransferFragment().apply {
                        this.targetNickname =
                            if (hideSensitive && !premium) maskAllButLast(otherUser.nickname) else otherUser.nickname
                        this.targetUserId = otherUser.ranchatUserId
                    },
                    "PointTransferDialog"
                )
            }
        }
    }
}
