/*
 * Shows the user's received messages in a vertical list with reverse layout, plus a footer row
 * after the last message, a button that opens BulkMessageActivity, and either a banner or a
 * lowered button depending on the user's viewAd flag. Each fetch runs inside
 * repeatOnActivityLifecycle, and each non-null result builds a new MessageAdapter and resets the
 * empty view. Tapping a row opens a profile dialog that can reload the list or delete that
 * message. The locationPermission set in onCreate is handed to every such dialog.
 */
package kr.pelvara.common.message

import api.data
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdView
import app.res.BaseActivity
import eventbus.EventBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.dialog.ProfileDialog
import app.dialog.ProfileMenuItem
import event.ViewConversationsEvent
import app.binding.ListScreenBinding
import app.binding.TitleBinding
import app.binding.UserItemBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.getColor
import app.chat.util.DialogHelper
import util.LocationPermission
import app.chat.util.ServiceLocator
import util.DateUtils
import util.dp
import util.repeatOnActivityLifecycle

class MailBoxActivity : BaseActivity<ListScreenBinding>(ListScreenBinding::inflate) {

    /**
     * Lateinit, so it must be assigned in onCreate before any row can be tapped; reading it
     * earlier throws.
     */
    private lateinit var locationPermission: LocationPermission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationPermission = LocationPermission.create(this)
        setTitle(kr.pelvara.common.R.string.message)
        // With reverse layout, position 0 sits at the bottom, so the footer row (the last
        // position) is drawn at the top.
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)

        loadMessages()

        // Posted on every onCreate, so a recreated activity posts it again.
        EventBus.instance.post(ViewConversationsEvent())

        binding.actionButton.setOnClickListener {
            val intent = Intent(this, BulkMessageActivity::class.java)
            startActivity(intent)
        }

        repeatOnActivityLifecycle {
            // When data is null nothing in this block runs, and the action button is never shown.
            ServiceLocator.apiService.getRanchatUser().data?.let { user ->
                if (user.viewAd) {
                    BannerAdView(this@MailBoxActivity, binding.adLayout)
                } else {
                    // Without a banner the button sits closer to the bottom edge.
                    val params = binding.actionButton.layoutParams as android.view.ViewGroup.MarginLayoutParams
                    // Only the bottom margin changes; the other margins keep their layout values.
                    params.bottomMargin = dp(25)
                }
                binding.actionButton.show()
            }
        }
    }

    /**
     * Replaced with a new instance on every successful load or delete rather than updated in
     * place.
     */
    private var messageAdapter: MessageAdapter? = null

    private fun loadMessages() {
        repeatOnActivityLifecycle {
            ServiceLocator.apiService.getMessages().data?.let {
                messageAdapter = MessageAdapter(it)
                binding.listView.adapter = messageAdapter
                // An empty list also makes the adapter report zero rows, so neither messages nor
                // footer are shown under the empty view.
                binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {

    }

    /**
     * Holds a fixed list for its whole life; changes reach the screen only by building a new
     * adapter.
     */
    inner class MessageAdapter(private val dataList: List<MessageDto>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // The row after the last message is the footer
        override fun getItemViewType(position: Int): Int {
            // For three messages, positions 0 to 2 are type 0 and position 3 is the footer type 1.
            return if (position == dataList.size) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // These view types must match the values returned by getItemViewType, or the else
            // branch throws.
            return when (viewType) {
                0 -> MessageViewHolder(UserItemBinding.inflate(inflater, parent, false))
                1 -> FooterViewHolder(TitleBinding.inflate(inflater, parent, false))
                else -> throw IllegalArgumentException("Invalid view type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is MessageViewHolder) {
                val activity = this@MailBoxActivity
                val item = dataList[position]
                holder.binding.apply {
                    emailText.setText(DateUtils.formatElapsed(item.createdAt))
                    badge.setText(item.nickname)
                    nameText.setText(item.content)

                    // Holders are recycled, so any Glide load still bound to this view is cleared
                    // before the new avatar is requested.
                    Glide.with(activity).clear(avatar)
                    // Any gender other than FEMALE falls through to the male colors.
                    avatar.setBorderColor(activity.getColor(if (Gender.FEMALE == item.gender) kr.pelvara.common.R.color.border_female else kr.pelvara.common.R.color.border_male))
                    avatar.setCircleBackgroundColor(activity.getColor(if (Gender.FEMALE == item.gender) kr.pelvara.common.R.color.background_female else kr.pelvara.common.R.color.background_male))
                    Glide.with(activity)
                        .load(item.avatarLink)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(avatar)

                    // The listener is replaced on each bind and captures this row's item, so a
                    // recycled row opens the profile of its current message.
                    container.setOnClickListener {
                        // The dialog's confirm action refetches the whole list through
                        // loadMessages.
                        DialogHelper.showDialog(
                            activity, ProfileDialog(
                                locationPermission = locationPermission,
                                userId = item.userId,
                                onConfirm = {
                                    loadMessages()
                                },
                                menuItems = listOf(
                                    ProfileMenuItem(kr.pelvara.common.R.string.delete, kr.pelvara.common.R.drawable.ic_menu_delete) { dialog ->
                                        dialog.dismiss()
                                        // deleteMessage returns the updated message list, which
                                        // replaces the adapter the same way loadMessages does;
                                        // null data leaves the current list on screen.
                                        repeatOnActivityLifecycle {
                                            ServiceLocator.apiService.deleteMessage(item.messageId)
                                                .data?.let {
                                                messageAdapter = MessageAdapter(it)
                                                binding.listView.adapter = messageAdapter
                                                binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                                            }
                                        }
                                    }
                                )
                            ), "UserProfileDialog"
                        )
                    }
                }

            }
            // Footer rows carry no data and only show fixed text.
            if (holder is FooterViewHolder) {
                holder.binding.textView.setText(getString(kr.pelvara.common.R.string.no_more_messages))
            }
        }

        override fun getItemCount(): Int {
            // Three messages give four rows, the extra one being the footer; an empty list gives
            // zero rows, so no footer appears.
            return if (dataList.isEmpty()) 0 else dataList.size + 1
        }

        inner class MessageViewHolder(val binding: UserItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class FooterViewHolder(val binding: TitleBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
    
}
