/*
 * Shows the blocked users fetched from the API and lets the user unblock one through a menu
 * dialog. On create, the activity sets a vertical list layout, starts loading the list, and
 * separately fetches the current user to decide whether to show a banner ad. Each load installs a
 * new BlockedUserAdapter holding the returned list. Tapping a row opens the dialog, and a
 * successful unblock reloads the list, so the adapter is rebuilt rather than updated in place.
 */
package kr.pelvara.common.friend

import api.data
import ads.BannerAdView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import app.res.BaseActivity
import app.res.ColorRes
import app.res.DialogStyle
import app.res.ResourceIds
import app.res.StringIds
import de.hdodenhof.circleimageview.CircleImageView
import app.dialog.MenuDialog
import app.binding.RecyclerListBinding3
import app.binding.AvatarRowBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.getColor
import app.chat.util.DialogHelper
import app.chat.util.countryName
import app.chat.util.ServiceLocator.apiService
import util.repeatOnActivityLifecycle
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BlockedUserActivity : BaseActivity<RecyclerListBinding3>(RecyclerListBinding3::inflate) {

    private fun loadBlockedUsers() {
        repeatOnActivityLifecycle {
            // When the response has no data, the current adapter stays in place, so a failed or
            // empty fetch leaves the shown list unchanged.
            apiService.getBlockedUsers().data?.let { list ->
                binding.recyclerView.adapter = BlockedUserAdapter(list)
            }
        }
    }

    inner class BlockedUserAdapter(private val items: List<OtherUserDto>) : RecyclerView.Adapter<BlockedUserAdapter.UserViewHolder>() {

        private fun showUnblockDialog(activity: BlockedUserActivity, dto: OtherUserDto, view: View) {
            DialogHelper.showDialog(
                activity,
                MenuDialog(DialogStyle.blockedUserDialog) { item ->
                    if (item.actionId == ResourceIds.actionUnblock) {
                        // The unblock request runs through the activity's
                        // repeatOnActivityLifecycle, and the list is reloaded only when the
                        // response carries data.
                        activity.repeatOnActivityLifecycle {
                            val response = apiService.unblockUser(dto.ranchatUserId)
                            if (response.data != null) {
                                // The reload installs a fresh adapter, which is how the unblocked
                                // user disappears from the list.
                                activity.loadBlockedUsers()
                            }
                        }
                    }
                },
                "BlockedUserDialog"
            )
        }

        fun bindUser(holder: UserViewHolder, position: Int) {
            val dto = items[position]
            val binding = holder.binding
            val activity = this@BlockedUserActivity
            binding.statusText.text = dto.nickname
            binding.nameText.text = countryName(dto.countryCode, true)
            // Clearing any pending Glide load on this recycled image view stops an avatar
            // requested for an earlier row from landing in this row.
            Glide.with(activity).clear(binding.avatarImage)
            val avatar: CircleImageView = binding.avatarImage
            val gender = Gender.FEMALE
            // Only a gender equal to FEMALE gets the female border and background. Every other
            // value, including null, gets the male colors.
            avatar.borderColor = activity.getColor(if (gender == dto.gender) ColorRes.colorFemaleBorder else ColorRes.colorMaleBorder)
            binding.avatarImage.circleBackgroundColor = activity.getColor(if (gender == dto.gender) ColorRes.colorFemaleBackground else ColorRes.colorMaleBackground)
            Glide.with(binding.avatarImage).load(dto.avatarLink).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.avatarImage)
            // A row may be reused from elsewhere, so any avatar click handler is dropped and only
            // the whole row responds to taps.
            binding.avatarImage.setOnClickListener(null)
            // The listener captures this position's dto, so the dialog acts on the user bound to
            // the row when it was tapped.
            binding.root.setOnClickListener { view -> showUnblockDialog(activity, dto, view) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            val binding = AvatarRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            bindUser(holder, position)
        }

        inner class UserViewHolder(val binding: AvatarRowBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(StringIds.blockedUserTitle)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadBlockedUsers()
        repeatOnActivityLifecycle {
            // The banner is added only when the fetched user has viewAd set. A response without
            // data shows no ad.
            apiService.getRanchatUser().data?.let {
                if (it.viewAd) BannerAdView(this@BlockedUserActivity, binding.adLayout, AdSize.LARGE_BANNER)
            }
        }
    }
}
