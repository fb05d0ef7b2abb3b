/*
 * Lists reported users and lets each one be removed from the reports. On create it sets up a
 * vertical list and fetches the reports, and each fetch that returns a body replaces the adapter
 * with a new one. Tapping a row opens a menu dialog. Its delete action calls the API and, when the
 * response has a body, fetches the whole list again. A banner ad is added separately, only when
 * the user record has viewAd set to true.
 */
package kr.pelvara.common.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdView
import app.chat.util.DialogHelper
import app.chat.util.ServiceLocator
import app.chat.util.countryName
import app.chat.util.launchRequest
import app.chat.util.launchInScope
import app.dialog.MenuDialog
import app.res.BaseActivity
import app.res.ColorRes
import app.res.DialogStyle
import app.res.ResourceIds
import app.res.StringIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdSize
import app.binding.RecyclerListBinding5
import app.binding.AvatarRowBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.getColor

class ReportedUserActivity: BaseActivity<RecyclerListBinding5>(RecyclerListBinding5::inflate) {

    /**
     * Holds a fixed snapshot of the list, so a refresh builds a new adapter instead of changing
     * this one.
     */
    inner class ReportedUserAdapter(private val items: List<OtherUserDto>)
        : RecyclerView.Adapter<ReportedUserAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: AvatarRowBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AvatarRowBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindItem(position)

        /**
         * Rows are recycled, so each view property set here must be set again for every item.
         */
        private fun ViewHolder.bindItem(position: Int) {
            val activity = this@ReportedUserActivity
            val item = items[position]
            itemView.run {
                binding.statusText.text = item.nickname
                binding.nameText.text = countryName(item.countryCode, true)

                // Drop any pending load left over from a recycled row
                Glide.with(activity).clear(binding.avatarImage)

                binding.avatarImage.apply {
                    // Female users get the female border and background colours, and any other
                    // gender value gets the defaults.
                    setBorderColor(activity.getColor(if (item.gender == Gender.FEMALE) ColorRes.femaleBorder else ColorRes.defaultBorder))
                    setCircleBackgroundColor(activity.getColor(if (item.gender == Gender.FEMALE) ColorRes.femaleBackground else ColorRes.defaultBackground))
                }
                // DiskCacheStrategy.ALL caches both the downloaded image and the cropped result.
                Glide.with(binding.avatarImage).load(item.avatarLink)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.avatarImage)

                // Removes any click listener left on the avatar from an earlier binding.
                binding.avatarImage.setOnClickListener(null)

                // The whole row opens the menu for this item, using the item captured at bind
                // time.
                setOnClickListener {
                    activity.onItemClick(item, this)
                }
            }
        }
    }

    private fun onItemClick(dto: OtherUserDto, v: View) {
        val activity = this@ReportedUserActivity
        val dialog = MenuDialog(DialogStyle.reportedUserMenu) {
            when (it.actionId) {
                ResourceIds.actionDeleteReport -> {
                    activity.launchRequest {
                        val result = ServiceLocator.apiService.deleteReport(dto.ranchatUserId)
                        // A null body means the list is not reloaded, so the deleted row stays
                        // visible.
                        if (result.body() != null) {
                            activity.loadReportedUsers()
                        }
                    }
                }
            }
        }
        DialogHelper.show(activity, dialog, "ReportedUserDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(StringIds.reportedUsers)

        binding.itemList.layoutManager = LinearLayoutManager(this)
        loadReportedUsers()

        launchInScope {
            val user = ServiceLocator.apiService.getRanchatUser().body()
            // A null user and a false viewAd both mean that no banner is shown.
            if (user?.viewAd == true) {
                BannerAdView(this@ReportedUserActivity, binding.adLayout, AdSize.LARGE_BANNER)
            }
        }
    }

    private fun loadReportedUsers() {
        launchRequest {
            val reports = ServiceLocator.apiService.getReports().body()
            if (reports != null) {
                // When the body is null, the previous adapter stays in place, or the list stays
                // empty on the first load.
                binding.itemList.adapter = ReportedUserAdapter(reports)
            }
        }
    }
}
