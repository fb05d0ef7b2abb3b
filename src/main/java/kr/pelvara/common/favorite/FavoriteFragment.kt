/*
 * Shows the user's favorite users as a scrollable list and lets each one be removed from its
 * profile dialog. When the view is created it fetches the favorites from the API and, if data
 * comes back, installs a vertical list whose adapter holds a mutable copy of it. Each row shows a
 * gender-colored circular avatar, the nickname and the time elapsed since sign-up. Tapping a row
 * opens a profile dialog whose only menu entry deletes the favorite. A successful delete removes
 * the row from the adapter's list and notifies the list, so the list and the screen stay in step
 * without a reload.
 */
package kr.pelvara.common.favorite

import api.data
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.res.AppDrawables
import app.res.ColorRes
import app.res.StringIds
import app.res.ViewBindingFragment
import app.dialog.ProfileMenuItem
import app.dialog.ProfileDialog
import app.binding.AvatarTextBinding
import app.binding.RecyclerPanelBinding
import kr.pelvara.common.friend.OtherUserDto
import kr.pelvara.common.gender.Gender
import util.DateUtils
import app.chat.util.DialogHelper
import app.chat.util.ServiceLocator
import util.repeatOnFragmentLifecycle

class FavoriteFragment : ViewBindingFragment<RecyclerPanelBinding>(RecyclerPanelBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repeatOnFragmentLifecycle {
            // If the API returns no data, the list is left as it is.
            val data = ServiceLocator.apiService.getFavorites().data
            if (data != null) {
                val recyclerView = binding.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // toMutableList copies the result, so the delete action can remove rows from it in
                // place.
                val adapter = FavoriteAdapter(data.toMutableList())
                recyclerView.adapter = adapter
            }
        }
    }

    inner class FavoriteAdapter(val dataList: MutableList<OtherUserDto>) :
        RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {

        /**
         * Builds a profile dialog with the favorite, block and report buttons hidden and one menu
         * item that deletes the favorite through the API. The row index is looked up with indexOf
         * when the response arrives, not captured at bind time, because earlier removals may have
         * shifted positions. If the entry is already gone (index -1), nothing is removed. The
         * dialog is dismissed only when the response has data, so a failed delete leaves it open.
         */
        private fun showUserProfile(
            fragment: FavoriteFragment,
            dto: OtherUserDto,
            adapter: FavoriteAdapter,
            view: View
        ) {
            val activity = fragment.requireActivity()
            val dialog = ProfileDialog(
                FavoriteActivity.locationPermission,
                dto.ranchatUserId,
                showFavoriteButton = false,
                showBlockButton = false,
                showReportButton = false,
                menuItems = listOf(
                    ProfileMenuItem(
                        StringIds.removeFavorite,
                        AppDrawables.icon
                    ) { dialog ->
                        fragment.repeatOnFragmentLifecycle {
                            val response = ServiceLocator.apiService
                                .deleteFavorite(dto.ranchatUserId)
                            if (response.data != null) {
                                val index = adapter.dataList.indexOf(dto)
                                if (index != -1) {
                                    adapter.dataList.removeAt(index)
                                    adapter.notifyItemRemoved(index)
                                }
                                dialog.dismiss()
                            }
                        }
                    }
                )
            )
            DialogHelper.showDialog(activity, dialog, "UserProfileDialog")
        }

        fun bindItem(holder: FavoriteViewHolder, position: Int) {
            val item = dataList[position]
            val binding = holder.binding
            val image = binding.photoImage
            // Any value other than Gender.MALE takes the female border and background colors.
            val borderColor = if (item.gender == Gender.MALE) {
                ColorRes.maleBorder
            } else {
                ColorRes.femaleBorder
            }
            image.setBorderColor(
                requireContext().getColor(borderColor)
            )
            val backgroundColor = if (item.gender == Gender.MALE) {
                ColorRes.maleBackground
            } else {
                ColorRes.femaleBackground
            }
            image.setCircleBackgroundColor(
                requireContext().getColor(backgroundColor)
            )
            Glide.with(image)
                .load(item.avatarLink)
                .centerCrop()
                .into(image)
            binding.titleText.text = item.nickname
            binding.subtitleText.text = DateUtils.formatElapsed(item.signedAt)
            // The listener captures this row's item, so a recycled holder gets a new listener on
            // each bind.
            holder.itemView.setOnClickListener { view ->
                showUserProfile(this@FavoriteFragment, item, this@FavoriteAdapter, view)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FavoriteViewHolder {
            val binding = AvatarTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FavoriteViewHolder(binding)
        }

        /**
         * Counts the live list, so the count shrinks as favorites are removed.
         */
        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
            bindItem(holder, position)
        }

        inner class FavoriteViewHolder(
            val binding: AvatarTextBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
