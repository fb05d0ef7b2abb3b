/*
 * Shows the user's matching history as a vertical list of avatars, names and elapsed times. On
 * creation it sets up a location permission helper and the list layout, then, inside
 * repeatOnActivityLifecycle, fetches the histories and installs a fresh adapter over them. Each
 * row colors its avatar by gender. Tapping a row opens a profile dialog that reuses the activity's
 * location permission helper.
 */
package kr.pelvara.common.matching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.LocationPermission
import app.chat.util.ServiceLocator
import util.DateUtils
import app.chat.util.repeatOnActivityLifecycle
import app.chat.util.showDialog
import app.dialog.ProfileDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.res.BaseActivity
import app.res.ColorRes
import app.res.StringIds
import decoration.SpacingItemDecoration
import com.bumptech.glide.Glide
import app.binding.ListPanelBinding
import app.binding.AvatarItemBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.getColor

class MatchingHistoryActivity : BaseActivity<ListPanelBinding>(MatchingHistoryInflater) {

    /**
     * Created in onCreate before any adapter exists, so every row's click handler can pass it to
     * ProfileDialog.
     */
    private lateinit var locationPermission: LocationPermission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(StringIds.matchingHistoryTitle)
        locationPermission = LocationPermission.create(this@MatchingHistoryActivity)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@MatchingHistoryActivity)
            addItemDecoration(SpacingItemDecoration(0, 0))
        }
        repeatOnActivityLifecycle {
            // A null body returns early and leaves any previous adapter and the titleText
            // visibility as they were.
            val body = ServiceLocator.apiService.getMatchingHistories().body() ?: return@repeatOnActivityLifecycle
            binding.recyclerView.adapter = MatchingHistoryAdapter(body)
            // titleText is visible only when the list is empty: zero histories show it, and one or
            // more hide it.
            binding.titleText.visibility = if (body.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    inner class MatchingHistoryAdapter(private val dataList: List<MatchingHistoryDto>) : RecyclerView.Adapter<MatchingHistoryAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(AvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataList[position]
            holder.binding.run {
                // Only Gender.MALE gets the male colors; any other gender value gets the female
                // border and background.
                avatar.setBorderColor(getColor(if (item.gender == Gender.MALE) ColorRes.maleBorder else ColorRes.femaleBorder))
                avatar.setCircleBackgroundColor(getColor(if (item.gender == Gender.MALE) ColorRes.maleBackground else ColorRes.femaleBackground))
                Glide.with(avatar).load(item.avatarLink).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar)
                name.text = item.nickname
                status.text = DateUtils.formatElapsed(item.createdAt)
            }
            // Opens the profile with its chat and favorite buttons hidden, tagged
            // "UserProfileDialog".
            holder.itemView.setOnClickListener {
                this@MatchingHistoryActivity.showDialog(
                    ProfileDialog(locationPermission, item.userId, showChatButton = false, showFavoriteButton = false),
                    "UserProfileDialog"
                )
            }
        }

    }

}
