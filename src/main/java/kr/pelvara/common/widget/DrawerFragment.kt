package kr.pelvara.common.widget

import api.data
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.installreferrer.AppContextHolder
import ads.BannerAdView
import app.res.ColorRes
import app.res.StringIds
import app.res.ViewBindingFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import app.dialog.NicknameDialog
import event.AvatarChangedEvent
import event.NearbyVisibilityEvent
import event.NewMessageReadEvent
import event.NewRoomMessageEvent
import event.PointChangedEvent
import event.ProfileChangedEvent
import eventbus.EventBus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.binding.NativeAdBinding
import kr.pelvara.common.gallaren.GallaRenActivity
import kr.pelvara.common.favorite.FavoriteActivity
import kr.pelvara.common.fcm.dto.AbstractFcmDto
import kr.pelvara.common.fcm.dto.AudioMessageFcmDto
import kr.pelvara.common.fcm.dto.ImageMessageFcmDto
import kr.pelvara.common.fcm.dto.TextMessageFcmDto
import kr.pelvara.common.fcm.dto.VideoMessageFcmDto
import kr.pelvara.common.friend.FindOtherUserActivity
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.matching.MatchingHistoryActivity
import kr.pelvara.common.message.MailBoxActivity
import kr.pelvara.common.profile.AvatarSelectActivity
import kr.pelvara.common.room.RoomListActivity
import kr.pelvara.common.setting.FaqActivity
import kr.pelvara.common.setting.SettingActivity
import kr.pelvara.common.utils.getColor
import kr.pelvara.common.utils.showToastMessage
import kr.pelvara.common.utils.startActivityByName
import java.text.NumberFormat
import ads.loader.NativeAdLoader
import app.nearby.NearbyFriendDialog
import app.chat.util.DialogHelper
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator.apiService
import app.chat.util.clicks
import app.chat.util.launchInScope
import util.repeatOnFragmentLifecycle
import app.chat.util.throttle

class DrawerFragment : ViewBindingFragment<NativeAdBinding>(NativeAdBinding::inflate) {

    private lateinit var nativeLoader: NativeAdLoader

    /**
     * Any failure to open the store, such as no app handling the link, is swallowed, so the click
     * silently does nothing.
     */
    private fun openAppStore(view: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse(getString(StringIds.storeLinkPrefix) + AppContextHolder.instance.application.packageName)
            startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    private fun openFavorites(view: View) {
        this.startActivity(
            Intent(
                context,
                FavoriteActivity::class.java
            )
        )
    }

    private fun openMatchingHistory(view: View) {
        launchInScope {
            val response = apiService.getRanchatUser()
            // If the user request returns no data, the click does nothing.
            response.data?.run {
                // Non-premium users get a toast and are redirected instead. return@run skips the
                // history screen.
                if (!premium) {
                    requireContext().showToastMessage(
                        AppContextHolder.instance.application.getString(StringIds.premiumOnlyMessage)
                    )
                    requireContext().startActivityByName()
                    return@run
                }

                requireContext().startActivity(
                    Intent(
                        context,
                        MatchingHistoryActivity::class.java
                    )
                )
            }
        }
    }

    private fun openAvatarSelect(view: View) {
        this.startActivity(
            Intent(
                context,
                AvatarSelectActivity::class.java
            )
        )
    }

    private fun openAccountSettings(view: View) {
        (context as AppCompatActivity).startActivityByName()
    }

    private fun openProfileSettings(view: View) {
        (context as AppCompatActivity).startActivityByName()
    }

    private fun openFindUsers(view: View) {
        this.startActivity(
            Intent(
                context,
                FindOtherUserActivity::class.java
            )
        )
    }

    private fun openDatingCards(view: View) {
        this.startActivity(
            Intent(
                context,
                GallaRenActivity::class.java
            )
        )
    }

    private fun openMailbox(view: View) {
        this.startActivity(
            Intent(
                context,
                MailBoxActivity::class.java
            )
        )
    }

    private fun openRoomList(view: View) {
        this.startActivity(
            Intent(
                context,
                RoomListActivity::class.java
            )
        )
    }

    private fun openSettings(view: View) {
        this.startActivity(
            Intent(
                context,
                SettingActivity::class.java
            )
        )
    }

    private fun openFaq(view: View) {
        this.startActivity(
            Intent(
                context,
                FaqActivity::class.java
            )
        )
    }

    private fun loadProfile() {
        // Clears the old avatar first so a stale image does not stay up while the profile request
        // is pending.
        Glide.with(this).clear(binding.avatar)
        viewLifecycleOwner.lifecycleScope.launch {

            // A null data body skips the whole profile block, and the feature request below still
            // runs.
            val response = apiService.getRanchatUser().data
            response?.let {
                // Formats with the default locale's grouping, e.g. 12345 shows as "12,345" in an
                // English locale.
                binding.ticker.text = NumberFormat.getInstance().format(it.point)
                binding.footnoteText.text = it.nickname
                binding.panel.visibility = if (it.premium) View.VISIBLE else View.GONE
                binding.firstIcon.visibility = if (it.unReadMessage) View.VISIBLE else View.GONE

                val genderColor =
                    if (Gender.FEMALE == it.gender) ColorRes.femaleBorder
                    else ColorRes.maleBorder
                val backgroundColor =
                    if (Gender.FEMALE == it.gender) ColorRes.femaleBackground
                    else ColorRes.maleBackground

                binding.avatar.setBorderColor(requireContext().getColor(genderColor))
                binding.avatar.setCircleBackgroundColor(requireContext().getColor(backgroundColor))
                Glide.with(this@DrawerFragment).load(it.avatarLink)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.avatar)

                // Stored so onResume can tint the avatar before the network reply arrives. The key
                // must match the one read in onResume.
                PreferenceStore.putString("last.gender2", it.gender.name)

                // When ads are on, the native ad and the banner are loaded together. When off,
                // both containers are hidden so no empty space is left.
                if (it.viewAd) {
                    nativeLoader.load()
                    BannerAdView(
                        requireActivity(), binding.adLayout,
                        AdSize.BANNER
                    )
                } else {
                    binding.adTemplate.visibility = View.GONE
                    binding.adLayout.visibility = View.GONE
                }
            }

            val featureResponse = apiService.getFeatureProperties()
            featureResponse.data?.let {
                // Each entry stays visible for premium users regardless of the server flag.
                // Non-premium users see it only when the feature is enabled.
                val isPremiumFeature = PreferenceStore.getBoolean("is.premium", false)
                binding.actionText.visibility =
                    if (!isPremiumFeature && !it.useMap) View.GONE
                    else View.VISIBLE
                binding.valueText.visibility =
                    if (!isPremiumFeature && !it.useGallaRen) View.GONE
                    else View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The stored value goes back through valueOf, so only Gender names may be written under
        // this key. With nothing stored, UNKNOWN is used, and UNKNOWN takes the male palette
        // because only FEMALE picks the female colors.
        val latestGender =
            Gender.valueOf(
                PreferenceStore.getString(
                    "last.gender2",
                    Gender.UNKNOWN.name
                ) ?: Gender.UNKNOWN.name
            )
        val genderColor =
            if (Gender.FEMALE == latestGender) ColorRes.femaleBorder
            else ColorRes.maleBorder
        val backgroundColor =
            if (Gender.FEMALE == latestGender) ColorRes.femaleBackground
            else ColorRes.maleBackground

        binding.avatar.setBorderColor(requireContext().getColor(genderColor))
        binding.avatar.setCircleBackgroundColor(requireContext().getColor(backgroundColor))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before loadProfile, which calls load on it when ads are enabled.
        nativeLoader = NativeAdLoader(requireActivity(), binding.adTemplate)
        loadProfile()

        // Throttled to 1.5 s so a double tap cannot stack two nickname dialogs.
        binding.thirdRow.clicks()
            .throttle(1500L)
            .onEach {
                val nicknameDialog = NicknameDialog()
                // Updates the label directly from the submitted text, without reloading the
                // profile.
                nicknameDialog.onSubmit = {
                    binding.footnoteText.text = it
                }
                DialogHelper.showDialog(
                    context as AppCompatActivity,
                    nicknameDialog,
                    "NicknameChangeDialog"
                )
            }
            .launchIn(lifecycleScope)

        repeatOnFragmentLifecycle {
            EventBus.instance.subscribe(PointChangedEvent::class.java) {
                binding.ticker.text = NumberFormat.getInstance().format(it.point)
            }
        }

        repeatOnFragmentLifecycle {
            EventBus.instance.subscribe(NewMessageReadEvent::class.java) {
                // Reading messages only hides this badge. It is shown again only by a later
                // profile load.
                binding.firstIcon.visibility = View.GONE
            }
        }

        repeatOnFragmentLifecycle {
            EventBus.instance.subscribe(NewRoomMessageEvent::class.java) {
                binding.secondIcon.visibility =
                    if (it.hasNew) View.VISIBLE
                    else View.GONE
            }
        }

        // Only chat messages that belong to a room mark the room list as having news
        repeatOnFragmentLifecycle {
            EventBus.instance.onTransformed(
                AbstractFcmDto::class.java,
                { events ->
                    events
                        .filter { it.roomId != null }
                        .filter {
                            it is TextMessageFcmDto
                                    || it is ImageMessageFcmDto
                                    || it is VideoMessageFcmDto
                                    || it is AudioMessageFcmDto
                        }
                }
            ) {
                // Any matching message only sets the badge. Clearing it is left to
                // NewRoomMessageEvent.
                binding.secondIcon.visibility = View.VISIBLE
            }
        }

        repeatOnFragmentLifecycle {
            EventBus.instance.subscribe(ProfileChangedEvent::class.java) {
                // A profile change reloads everything, including ad setup and feature visibility.
                loadProfile()
            }
        }

        repeatOnFragmentLifecycle {
            EventBus.instance.subscribe(AvatarChangedEvent::class.java) {
                // Loads the new avatar straight into the view, without the placeholder and cache
                // options used in loadProfile.
                Glide.with(context as AppCompatActivity)
                    .load(it.avatar)
                    .into(binding.avatar)
            }
        }

        // This block runs again each time the lifecycle re-enters the repeated state, so the badge
        // is refreshed from the server on every return.
        repeatOnFragmentLifecycle {
            val roomsResponse = apiService.getRooms()
            roomsResponse.data?.let {
                // Reduces the room list to one flag. An empty list gives false, which hides the
                // room badge.
                EventBus.instance.post(NewRoomMessageEvent(it.any { it.hasNewMessage }))
            }
        }

        // The matching-history entry stays visible only when nothing is purchased and test mode is
        // off. Both other cases hide it.
        if (!DialogHelper.isPurchased(requireActivity())) {
            if (DialogHelper.isTestMode(requireActivity())) {
                binding.bodyText.visibility = View.GONE
            }
        } else {
            binding.bodyText.visibility = View.GONE
        }

        binding.priceText.setOnClickListener(::openAppStore)
        binding.firstRow.setOnClickListener(::openAccountSettings)
        binding.headerText.setOnClickListener(::openProfileSettings)
        binding.detailText.setOnClickListener(::openFindUsers)
        binding.valueText.setOnClickListener(::openDatingCards)

        // Throttled to 2 s for the same reason as the nickname row.
        binding.actionText.clicks()
            .throttle(2000L)
            .onEach {
                // Posts visibility false before the dialog is shown, so listeners react before it
                // opens.
                EventBus.instance.post(NearbyVisibilityEvent(false))
                DialogHelper.showDialog(
                    requireActivity(),
                    NearbyFriendDialog(),
                    "NearbyFriendDialog"
                )
            }
            .launchIn(lifecycleScope)
        binding.secondRow.setOnClickListener(::openMailbox)
        binding.footer.setOnClickListener(::openRoomList)
        binding.countText.setOnClickListener(::openSettings)
        binding.labelText.setOnClickListener(::openFaq)
        binding.captionText.setOnClickListener(::openFavorites)
        binding.bodyText.setOnClickListener(::openMatchingHistory)
        binding.avatar.setOnClickListener(::openAvatarSelect)
    }
}
