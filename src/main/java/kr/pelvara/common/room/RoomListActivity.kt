/*
 * Shows the user's chat rooms in a pull-to-refresh list grouped under header rows, and lets the
 * user open a room, open the other user's profile, or select rooms for bulk delete and block.
 * Loading runs through onRefresh: it fetches rooms from the API, fills in placeholders for rooms
 * with no message, sorts them and hands them to RoomListAdapter.updateItems, which inserts a
 * header before each group. Refreshes come from the swipe gesture, every resume, RoomEvent posts,
 * and message notifications while resumed. Selection state lives in the activity's actionMode and
 * selectedRooms fields, which the adapter's holders read on bind and change through
 * toggleSelection and the action-mode callback.
 */
package kr.pelvara.common.room

import api.data
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ads.BannerAdView
import eventbus.EventBus
import util.dp
import util.LocationPermission
import util.DateUtils
import app.chat.util.ServiceLocator.apiService
import app.chat.util.launchInScope
import app.chat.util.repeatOnLifecycle
import util.showAlert
import app.chat.util.showDialogFragment
import app.dialog.AlertDialog
import app.dialog.ProfileMenuItem
import app.dialog.ProfileDialog
import event.NewRoomMessageEvent
import event.RoomEvent
import app.res.BaseActivity
import kr.pelvara.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import app.binding.RefreshListBinding
import app.binding.ProfileItemBinding3
import app.binding.SimpleLabelBinding
import kr.pelvara.common.fcm.dto.AbstractFcmDto
import kr.pelvara.common.fcm.dto.AudioMessageFcmDto
import kr.pelvara.common.fcm.dto.ImageMessageFcmDto
import kr.pelvara.common.fcm.dto.TextMessageFcmDto
import kr.pelvara.common.fcm.dto.VideoMessageFcmDto
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.getColor

/**
 * Acts as its own refresh listener, so a swipe gesture calls onRefresh directly.
 */
class RoomListActivity : BaseActivity<RefreshListBinding>(RefreshListBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate and handed to every ProfileDialog, so it must exist before any avatar can be
     * clicked.
     */
    private lateinit var locationPermission: LocationPermission
    /**
     * Non-null only while selection mode is open; row clicks then toggle selection instead of
     * opening the room, and long clicks start a new mode only while it is null.
     */
    private var actionMode: ActionMode? = null
    /**
     * contains and remove rely on RoomDto's equality, so selections made before a refresh match
     * the rebuilt rows only if RoomDto compares by value.
     */
    private val selectedRooms = mutableSetOf<RoomDto>()

    private val adapter = RoomListAdapter()

    /**
     * Both branches stop the spinner; when the response has no data the current list stays as it
     * is.
     */
    override fun onRefresh() {
        launchInScope {
            val rooms = apiService.getRooms().data
            if (rooms != null) {
                binding.emptyText.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
                // rooms without any message show a placeholder text and their creation time
                rooms.forEach {
                    if (it.lastMessage == null) {
                        it.lastMessage = getString(R.string.mNoMessage)
                        it.lastSentAt = it.created
                    }
                }
                // updateItems puts each group header before the first row of its group, so this
                // sort order is what keeps a group's rows together under its header.
                adapter.updateItems(rooms.sorted())
                binding.swipeRefresh.isRefreshing = false
                // Carries true when at least one room has a new message, posted after every
                // successful load.
                EventBus.instance.post(NewRoomMessageEvent(rooms.any { it.hasNewMessage }))
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mMessages)

        locationPermission = LocationPermission.create(this)
        binding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@RoomListActivity)
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = this@RoomListActivity.adapter
        }
        binding.swipeRefresh.apply {
            this.setOnRefreshListener(this@RoomListActivity)
            this.setColorSchemeResources(R.color.refreshIndicator)
        }

        // refresh the room list on room events
        launchInScope {
            // Any RoomEvent triggers a full reload, whatever it contains.
            EventBus.instance.subscribe(RoomEvent::class.java) { onRefresh() }
        }

        // The FCM subscription lives only while resumed, so messages arriving in the background do
        // not trigger refreshes; onRefresh in onResume covers them on return.
        // Started once here: the repeat itself resubscribes on each resume.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Debounce runs before the filter, so a burst within one second yields only its last
            // DTO of any kind; a refresh follows only if that last one is a text, image, video or
            // audio message.
            EventBus.instance.onTransformed(AbstractFcmDto::class.java, { flow ->
                flow.debounce(1000L).filter {
                    it is TextMessageFcmDto ||
                        it is ImageMessageFcmDto ||
                        it is VideoMessageFcmDto ||
                        it is AudioMessageFcmDto
                }
            }) { onRefresh() }
        }

        // check view ad
        launchInScope {
            // The Elvis return skips the ad when the user fetch has no data or viewAd is null; the
            // banner is added only when viewAd is true.
            val viewAd = apiService.getRanchatUser().data?.viewAd ?: return@launchInScope
            if (viewAd) {
                BannerAdView(this@RoomListActivity, binding.adLayout, AdSize.LARGE_BANNER)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume after onCreate, so this is the initial load as well as the
        // reload on return.
        onRefresh()
    }

    /**
     * Rows mix real rooms and header rows made by RoomDto.createEmpty; the two are told apart only
     * by a room id of -1.
     */
    inner class RoomListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val rows = mutableListOf<RoomDto>()
        /**
         * Read-only view of rows, headers included.
         */
        val items: List<RoomDto> get() = rows

        inner class RoomViewHolder(private val binding: ProfileItemBinding3) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Runs on every rebind, so the listeners set here are replaced each time and always
             * capture the room now shown.
             */
            fun bind(data: RoomDto) {
                binding.apply {
                    val activity = this@RoomListActivity
                    subtitleText.text = data.nickname
                    titleText.text = data.lastMessage
                    infoText.text = DateUtils.formatElapsed(data.lastSentAt)
                    badge.visibility = if (data.hasNewMessage) View.VISIBLE else View.GONE

                    // Cancels any load still pending on a recycled view so the previous room's
                    // image cannot land after the new one is requested.
                    Glide.with(activity).clear(avatar)
                    // Only Gender.FEMALE picks the female colors; any other value, null included,
                    // gets the male ones.
                    avatar.borderColor = activity.getColor(
                        if (Gender.FEMALE == data.gender) R.color.femaleBorder else R.color.maleBorder
                    )
                    avatar.setCircleBackgroundColor(
                        activity.getColor(
                            if (Gender.FEMALE == data.gender) R.color.femaleBackground else R.color.maleBackground
                        )
                    )
                    Glide.with(avatar).load(data.avatarLink).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar)
                    // Selection is drawn only here, which is why each selection change triggers
                    // notifyItemChanged or notifyDataSetChanged.
                    contentLayout.setBackgroundColor(
                        activity.getColor(
                            if (selectedRooms.contains(data)) R.color.selectedItem
                            else R.color.itemBackground
                        )
                    )

                    avatar.setOnClickListener {
                        // The dialog has one extra menu entry, cancel invitation, and refreshes
                        // the list when confirmed.
                        activity.showDialogFragment(
                            ProfileDialog(
                                locationPermission,
                                data.userId,
                                onConfirm = { onRefresh() },
                                menuItems = listOf(
                                    ProfileMenuItem(R.string.mCancelInvitation, R.drawable.profile_icon) { dialog ->
                                        dialog.dismiss()
                                        activity.showAlert(
                                            activity.getString(R.string.mCancelInvitation),
                                            activity.getString(R.string.mDoYouWantToCancelInvitation),
                                            activity.getString(R.string.mOk),
                                            activity.getString(R.string.mCancel),
                                            {
                                                activity.launchInScope {
                                                    // Cancelling an invitation deletes the room; the
                                                    // list reloads only when the response has data, and
                                                    // on failure nothing is shown.
                                                    val response = apiService.deleteRoom(data.roomId)
                                                    if (response.data != null) {
                                                        onRefresh()
                                                    }
                                                }
                                            }
                                        )
                                    }
                                )
                            ),
                            "UserProfileDialog"
                        )
                    }
                    // With a mode open the click only toggles; otherwise it posts the new-message
                    // flag from the current rows and redraws before opening the room.
                    itemView.setOnClickListener {
                        actionMode?.let {
                            toggleSelection(data, it)
                            return@setOnClickListener
                        }
                        EventBus.instance.post(NewRoomMessageEvent(items.any { it.hasNewMessage }))
                        notifyDataSetChanged()
                        // putExtra takes the DTO itself, so RoomDto must be Parcelable or
                        // Serializable for this to compile.
                        activity.startActivity(
                            Intent(activity, RoomActivity::class.java).putExtra("key.room.dto", data)
                        )
                    }
                    // When a mode is already open it returns false, leaving the press unconsumed
                    // so the regular click can still run on release and toggle the row.
                    itemView.setOnLongClickListener { view ->
                        if (null == actionMode) {
                            // Lifts the action bar by 4dp while the mode is open;
                            // onDestroyActionMode sets it back to 0.
                            supportActionBar?.elevation = dp(4).toFloat()
                            actionMode = startActionMode(object : ActionMode.Callback {
                                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                                    when (item.itemId) {
                                        R.id.actionDelete -> {
                                            // Selection can be empty with the mode still open,
                                            // e.g. after select-all is pressed twice, so this
                                            // guard keeps an empty confirm dialog from appearing.
                                            if (selectedRooms.isEmpty()) return true
                                            activity.showDialogFragment(
                                                AlertDialog(
                                                    R.string.mDeleteRooms, null,
                                                    R.string.mDelete to {
                                                        activity.launchInScope {
                                                            // Deletes run concurrently and all are joined before
                                                            // the reload; mode.finish comes last because
                                                            // onDestroyActionMode clears selectedRooms.
                                                            selectedRooms.map { async { apiService.deleteRoom(it.roomId) } }.forEach { it.join() }
                                                            onRefresh()
                                                            mode.finish()
                                                        }
                                                    },
                                                    R.string.mCancel to null
                                                ),
                                                "CommonAlertDialog"
                                            )
                                        }

                                        R.id.actionBlock -> {
                                            if (selectedRooms.isEmpty()) return true
                                            activity.showDialogFragment(
                                                AlertDialog(
                                                    R.string.mBlockRooms, null,
                                                    R.string.mBlock to {
                                                        activity.launchInScope {
                                                            // One block call per selected room, so two rooms
                                                            // with the same user send two calls for that user.
                                                            selectedRooms.map { async { apiService.blockUser(it.userId) } }.forEach { it.join() }
                                                            onRefresh()
                                                            mode.finish()
                                                        }
                                                    },
                                                    R.string.mCancel to null
                                                ),
                                                "CommonAlertDialog"
                                            )
                                        }

                                        R.id.actionSelectAll -> {
                                            // A partial selection is completed to all rooms; a full
                                            // selection is cleared. Header rows (sticky) are left out.
                                            val rooms = items.filterNot { it.isSticky }
                                            // With 5 rooms and 2 selected, all 5 become selected;
                                            // with all 5 selected, the selection is emptied and
                                            // the mode stays open.
                                            if (selectedRooms.size != rooms.size) selectedRooms.addAll(rooms)
                                            else selectedRooms.clear()
                                            mode.title = "${selectedRooms.size} Selected"
                                            notifyDataSetChanged()
                                        }

                                        else -> return false
                                    }
                                    return true
                                }

                                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                                    mode.menuInflater.inflate(R.menu.menu_room_list, menu)
                                    // Runs inside startActionMode before its result is stored in
                                    // actionMode, so the mode is passed in directly; the
                                    // long-pressed room becomes the first selection, titled "1
                                    // Selected".
                                    toggleSelection(data, mode)
                                    return true
                                }

                                // Runs on finish, on back, or when toggleSelection empties the
                                // selection; it resets all selection state and redraws every row.
                                override fun onDestroyActionMode(mode: ActionMode) {
                                    actionMode = null
                                    supportActionBar?.elevation = 0F
                                    selectedRooms.clear()
                                    notifyDataSetChanged()
                                }

                                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                                    // Keeps select-all in the overflow menu instead of the bar.
                                    menu.findItem(R.id.actionSelectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                                    return true
                                }
                            })
                            view.isSelected = true
                            return@setOnLongClickListener true
                        }
                        false
                    }
                }
            }
        }

        inner class HeaderHolder(private val binding: SimpleLabelBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(data: RoomDto) {
                binding.captionText.text = data.nickname
            }
        }

        /**
         * If the last selected room is tapped, the set empties and finish runs onDestroyActionMode
         * at once; the title and row refresh still happen afterwards on the finished mode.
         */
        private fun toggleSelection(data: RoomDto, actionMode: ActionMode) = actionMode.run {
            if (selectedRooms.contains(data)) selectedRooms.remove(data) else selectedRooms.add(data)
            if (selectedRooms.isEmpty()) finish()
            title = "${selectedRooms.size} Selected"
            refreshItem(data)
        }

        // index of the first matching row and the number of matching rows
        private fun countMatching(predicate: (RoomDto) -> Boolean): Pair<Int, Int> {
            val firstMatchingIndex = rows.indexOfFirst(predicate)
            // Skips the count when nothing matches, giving (-1, 0).
            val count = if (firstMatchingIndex == -1) 0 else rows.count(predicate)
            return firstMatchingIndex to count
        }

        /**
         * Puts the equal object back at its index and redraws just that row; if the room is no
         * longer in rows, every row is redrawn.
         */
        private fun refreshItem(data: RoomDto) {
            rows.indexOf(data).takeIf { it != -1 }?.also {
                rows[it] = data
                notifyItemChanged(it)
            } ?: notifyDataSetChanged()
        }

        /**
         * Worked case: sorted [A1, A2, W1, R1] gets the available header at 0, giving [H, A1, A2,
         * W1, R1]; the waiting search then runs on that list, so W1's header goes in at index 3,
         * and R1's at 5. Each search runs after the previous insert, so indexes already include
         * earlier headers, and a room matching several predicates is counted in each group.
         */
        fun updateItems(newDataList: List<RoomDto>) {
            rows.clear()
            rows.addAll(newDataList)

            val (availableIndex, availableCount) = countMatching { !it.isSticky && it.isAvailable }
            if (availableIndex != -1) rows.add(availableIndex, RoomDto.createEmpty(getString(R.string.mRoomsCount, availableCount)))

            val (waitingIndex, waitingCount) = countMatching { !it.isSticky && it.isWaitingMyAcceptance }
            if (waitingIndex != -1) rows.add(waitingIndex, RoomDto.createEmpty(getString(R.string.mChatRequestCount, waitingCount)))

            val (requestIndex, requestCount) = countMatching { !it.isSticky && it.isAcceptanceRequesting }
            if (requestIndex != -1) rows.add(requestIndex, RoomDto.createEmpty(getString(R.string.mRequestingCount, requestCount)))

            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        // header rows carry a room id of -1
        override fun getItemViewType(position: Int) = if (rows[position].roomId == -1L) 1 else 0

        /**
         * Only 0 and 1 come from getItemViewType, so the throw is reached only by a view type
         * produced outside it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            0 -> RoomViewHolder(ProfileItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> HeaderHolder(SimpleLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }

        /**
         * Holders of any other type are left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val currentItem = rows[position]
            when (holder) {
                is RoomViewHolder -> holder.bind(currentItem)
                is HeaderHolder -> holder.bind(currentItem)
            }
        }
    }
}
