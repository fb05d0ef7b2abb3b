/*
 * Shows the user's favorited users as a list. A lifecycle-bound block first loads the caller's
 * premium flag and then the favorites, and installs a fresh adapter. The shared premium field
 * decides at each bind whether nicknames are shown in full or masked. A premium-change event sets
 * that field and rebinds every row. Tapping a row opens a profile dialog from which the user can
 * be removed, either on confirm or through a delete menu entry that calls the server first.
 */
package kr.pelvara.common.favorite

import api.data
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarTextBinding
import app.binding.ConstraintRecyclerBinding
import util.DateUtils
import app.chat.util.DialogHelper
import app.chat.util.ServiceLocator
import app.chat.util.maskAllButLast
import app.chat.util.launchInScope
import util.repeatOnFragmentLifecycle
import app.dialog.ProfileMenuItem
import app.dialog.ProfileDialog
import app.res.AppDrawables
import app.res.ColorRes
import app.res.StringIds
import app.res.ViewBindingFragment
import com.bumptech.glide.Glide
import eventbus.EventBus
import event.PremiumChangedEvent
import kr.pelvara.common.friend.OtherUserDto
import kr.pelvara.common.gender.Gender

class FavoriteFragment2 : ViewBindingFragment<ConstraintRecyclerBinding>(ConstraintRecyclerBinding::inflate) {
    /**
     * Stays false until the user fetch succeeds, so rows bound before then show masked nicknames.
     */
    private var premium = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatOnFragmentLifecycle {
            // Premium is fetched before the favorites so the adapter built below binds its first
            // rows with the right masking; a null result leaves the previous value.
            ServiceLocator.apiService.getRanchatUser().data?.let { premium = it.premium }
            ServiceLocator.apiService.getFavoritedUsers().data?.let {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // toMutableList gives the adapter its own list, so removals below never touch the
                // response object; each run of this block replaces the adapter.
                binding.recyclerView.adapter = FavoriteAdapter(it.toMutableList())
            }
        }

        launchInScope {
            // ReloadEvent를 받으면 프리미엄으로 보고 목록을 다시 그린다
            EventBus.instance.subscribe(PremiumChangedEvent::class.java) {
                // Any event of this type makes the user premium; nothing from the event itself is
                // read.
                premium = true
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

    }


    inner class FavoriteAdapter(
        val items: MutableList<OtherUserDto>
    ) : RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {

        inner class FavoriteViewHolder(val binding: AvatarTextBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
            val binding = AvatarTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FavoriteViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
            val item = items[position]

            holder.binding.run {
                photoImage.run {
                    // Any gender other than MALE gets the female border and background.
                    borderColor = requireContext().getColor(if (item.gender == Gender.MALE) ColorRes.maleBorder else ColorRes.femaleBorder)
                    setCircleBackgroundColor(requireContext().getColor(if (item.gender == Gender.MALE) ColorRes.maleBackground else ColorRes.femaleBackground))
                    Glide.with(this).load(item.avatarLink).centerCrop().into(this)
                }

                // Read at bind time, so a change to premium only shows after a rebind such as the
                // notifyDataSetChanged above.
                titleText.text = if(premium) item.nickname  else maskAllButLast(item.nickname)
                subtitleText.text = DateUtils.formatElapsed(item.signedAt)
            }

            holder.itemView.setOnClickListener {

                DialogHelper.show(requireActivity(), ProfileDialog(
                    locationPermission = FavoriteActivity.locationPermission,
                    userId = item.ranchatUserId,
                    showChatButton = true,
                    hideSensitive = true,
                    showCallButton = false,
                    onConfirm = {
                        val currentIndex = items.indexOf(item)
                        if (currentIndex != -1) {
                            items.removeAt(currentIndex)
                            notifyItemRemoved(currentIndex)
                        }
                    },
                    menuItems = listOf(ProfileMenuItem(StringIds.deleteFavorite, AppDrawables.delete) { dialog ->
                        repeatOnFragmentLifecycle {
                            // On a null response the item stays listed and the dialog remains
                            // open.
                            ServiceLocator.apiService.deleteFavorite(item.ranchatUserId).data?.let {
                                val currentIndex = items.indexOf(item)
                                if (currentIndex != -1) {
                                    items.removeAt(currentIndex)
                                    notifyItemRemoved(currentIndex)
                                }
                                dialog.dismiss()
                            }
                        }
                    })
                ), "UserProfileDialog")
            }
        }
    }
}
