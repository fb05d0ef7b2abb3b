/*
 * Shows one chat room: it reads a RoomDto from the launching intent, copies the other
 * participant's details into StatusTextProvider's overrides and clears them again in finish. Push
 * events reach it as local broadcasts and go to ChattingController, which calls back through the
 * ChattingView methods to add, update or remove messages. History is paged through
 * InfiniteRecyclerView with a reversed layout, so adapter position 0 is always the newest item,
 * and messages are chained to their older neighbour with linkPrevious. Input-bar text flows,
 * EventBus subscriptions and server calls run in lifecycle-bound coroutines, and onCreate must
 * create the presenter before setupAttachView and read dto before updateInputState.
 */
package kr.pelvara.common.room

import androidx.lifecycle.Lifecycle
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdView
import app.res.AppDrawables
import app.res.BaseActivity
import app.res.ColorRes
import app.res.DialogStyle
import app.res.ResourceIds
import app.res.StringIds
import com.bumptech.glide.Glide
import app.binding.ContentListBinding
import app.binding.SearchBarBinding
import translate.dialog.TranslateDialog
import event.RoomAllowedEvent
import event.RoomStateEvent
import event.ToggleEvent
import event.TranslateStateEvent
import eventbus.EventBus
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.ChattingController
import kr.pelvara.common.ChattingView
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.fcm.dto.AbstractFcmDto
import kr.pelvara.common.fcm.dto.ConnectFcmDto
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.getColor
import kr.pelvara.common.utils.hideKeyboard
import kr.pelvara.common.widget.view.InfiniteRecyclerView
import ads.loader.NativeAdLoader
import app.dialog.ProfileDialog
import app.dialog.ProfileMenuItem
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import util.LocationPermission
import app.chat.util.PreferenceStore
import util.afterTextChanged
import app.chat.util.ServiceLocator.apiService
import app.chat.util.launchInScope
import app.chat.util.repeatOnLifecycle
import util.showAlert
import app.chat.util.showDialogFragment
import app.chat.util.throttle

/**
 * Acts as the ChattingView that ChattingController drives, so every override below is a callback
 * the controller uses to change the list or the input bar.
 */
class RoomActivity : BaseActivity<ContentListBinding>(InflateBindingFunction), ChattingView {

    /**
     * Created in onCreate before the receiver is registered and before setupAttachView, both of
     * which hand events to it.
     */
    private lateinit var presenter: ChattingController
    private lateinit var adapter: MessageAdapter
    private lateinit var nativeAdLoader: NativeAdLoader
    lateinit var layoutInputBarBinding: SearchBarBinding

    /**
     * The emitted values carry no data, only their timing matters; with no replay, an emission
     * made while no collector is running is dropped.
     */
    private val channel = MutableSharedFlow<Any>()
    /**
     * Its allow and master flags decide which input controls and footers updateInputState shows.
     */
    lateinit var dto: RoomDto //입장한 채팅방 정보

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The non-null assertion means a broadcast without an action throws here; an "UNKNOWN"
            // broadcast carries no fcmDto extra and gets an empty one.
            val action = intent.action!!
            val fcmDto = intent.getSerializableExtra("fcmDto") as? AbstractFcmDto ?: AbstractFcmDto()
            presenter.onFcmReceived(action, fcmDto)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in the companion object, so each new room screen overwrites the value every other
        // instance sees.
        locationPermission = LocationPermission.create(this)
        layoutInputBarBinding = binding.innerPanel
        layoutInputBarBinding.leftContainer.isVisible = false
        // Starts empty and is filled page by page by setupMessages and one message at a time by
        // onMessage and onTyping.
        adapter = MessageAdapter(this, mutableListOf<Any?>())
        // The launching intent must carry a RoomDto under "key.room.dto"; without it the non-null
        // assertion throws and the screen never opens.
        dto = intent.getParcelableExtra<RoomDto>("key.room.dto")!!
        // These overrides make other code that reads StatusTextProvider see this room's peer while
        // the screen is open; finish resets all of them to null.
        StatusTextProvider.setOverrideFcmToken(dto.otherFcmToken)
        StatusTextProvider.setOverrideClientType(dto.otherClientType)
        StatusTextProvider.setOverrideUserId(dto.userId)
        StatusTextProvider.setOverrideNickname(dto.nickname)
        StatusTextProvider.setOverrideAvatarLink(dto.avatarLink)
        StatusTextProvider.setOverrideGender(dto.gender.name)
        StatusTextProvider.setRoomId(dto.roomId)
        title = dto.nickname

        presenter = ChattingController(this)
        nativeAdLoader = NativeAdLoader(this)

        // Each listed action is a push type that presenter.onFcmReceived receives by name, plus
        // "UNKNOWN" for broadcasts whose type could not be matched.
        var intentFilter = IntentFilter()
        intentFilter.addAction(FcmType.MESSAGE.name)
        intentFilter.addAction(FcmType.IMAGE_MESSAGE.name)
        intentFilter.addAction(FcmType.AUDIO_MESSAGE.name)
        intentFilter.addAction(FcmType.VIDEO_MESSAGE.name)
        intentFilter.addAction(FcmType.FACETALK_MESSAGE.name)
        intentFilter.addAction(FcmType.VOICETALK_MESSAGE.name)
        intentFilter.addAction(FcmType.NOTICE.name)
        intentFilter.addAction(FcmType.TYPING.name)
        intentFilter.addAction(FcmType.READ_MESSAGE.name)
        intentFilter.addAction(FcmType.ROOM_ALLOW.name)
        intentFilter.addAction("UNKNOWN")
        // Registered only after presenter exists because onReceive calls it straight away;
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)

        // Must follow the presenter's creation, because the attach view is given the presenter
        // here.
        setupAttachView()

        // On re-creation the dto values just set are replaced by the ones onSaveInstanceState
        // wrote; a missing long key reads back as 0.
        if (savedInstanceState != null) {
            with(savedInstanceState) {
                StatusTextProvider.setRoomId(getLong("RoomId"))
                StatusTextProvider.setOverrideUserId(getLong("UserId"))
                StatusTextProvider.setOverrideGender(getString("Gender"))
                StatusTextProvider.setOverrideFcmToken(getString("Token"))
                StatusTextProvider.setOverrideClientType(getString("ClientType"))
                StatusTextProvider.setOverrideNickname(getString("NickName"))
                StatusTextProvider.setOverrideAvatarLink(getString("AvatarLink"))
            }
        }

        //광고 리스너
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A null body (no user data) skips ads entirely; otherwise viewAd decides whether the
            // banner and native ads are set up.
            val user = apiService.getRanchatUser().body()
            if (user != null) {
                if (user.viewAd) {
                    BannerAdView(this@RoomActivity, binding.adViewRoom)
                    // everyShowMessageAd goes to the loader, whose shouldShow later decides from
                    // the send counter in sendMessage whether an ad is inserted.
                    nativeAdLoader.load(user.everyShowMessageAd)
                }
            }
        }

        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Any room state change re-applies the enabled and visible rules from
            // updateInputState.
            EventBus.instance.subscribe(RoomStateEvent::class.java) {
                updateInputState()
            }
        }
        // Room permission and send-button toggle events are each handed to a dedicated action
        // object bound to this activity.
        repeatOnLifecycle(Lifecycle.State.STARTED) { EventBus.instance.subscribe(RoomAllowedEvent::class.java, AllowCurrentRoomAction(this@RoomActivity)::runSuspend) }
        repeatOnLifecycle(Lifecycle.State.STARTED) { EventBus.instance.subscribe(ToggleEvent::class.java, ToggleSendButtonAnimation(this@RoomActivity)::runSuspend) }

        // 입력 중 표시는 마지막 입력 알림 후 3초가 지나면 제거
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Example: typing events at 0 s, 1 s and 2 s restart the window each time, so the
            // typing bubble is removed at about 5 s.
            channel.asSharedFlow().debounce(3000L).collect {
                removeTypingMessage()
            }
        }

        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Text changes are filtered by FilterMinLengthFlow, turned into strings and throttled
            // at 2000 ms before SubmitTextAction receives them.
            FilterMinLengthFlow(layoutInputBarBinding.searchInput.afterTextChanged)
                .map { it.toString() }
                .throttle(2000L)
                .onEach(SubmitTextAction()::runSuspend)
                .launchIn(this)
        }
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // sendMessage must run before ClearInputAfterSend, since it reads the text from
            // searchInput; swapping them would send an empty string.
            SendByEnterFlow(NewlineSubmitFlow(layoutInputBarBinding.searchInput.afterTextChanged))
                .onEach { sendMessage() }.onEach(ClearInputAfterSend(this@RoomActivity)::runSuspend).launchIn(this)
        }

        // 하단 입력부분
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The send button is shown as selected only while the text has a non-space character,
            // so "  " leaves it unselected.
            layoutInputBarBinding.searchInput.afterTextChanged
                .map { it.toString() }
                .map { it.isNotBlank() }
                .onEach { hasText -> layoutInputBarBinding.searchButton.isSelected = hasText }
                .launchIn(this)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@RoomActivity).apply {
                // Reversed so that position 0 sits at the bottom and holds the newest message,
                // which every "position 0" check in this class relies on.
                reverseLayout = true
            }
            adapter = this@RoomActivity.adapter
            // Turns off item animations, so replacing the typing bubble or updating read marks
            // changes rows without animating them.
            itemAnimator = null
        }

        // Needs dto from the intent; the list then starts loading its first history page.
        updateInputState()
        setupMessages()

        binding.run {
            primaryButton.setOnClickListener(this@RoomActivity::onRoomLeave)
            secondaryButton.setOnClickListener(this@RoomActivity::onRoomClose)
            // Returning true from onTouch consumes every touch on the status text, so nothing
            // beneath it receives them.
            statusText.setOnTouchListener(this@RoomActivity::onTouch)
            layoutInputBarBinding.run {
                // The clear button opens the attach panel and a tap on the input closes it again
                // without the default closing behaviour (false).
                clearButton.setOnClickListener(this@RoomActivity::onAttachClick)
                searchInput.setOnClickListener(this@RoomActivity::onCloseClick)
                searchInput.setOnKeyListener(this@RoomActivity::onKey)
                searchButton.setOnClickListener {
                    sendMessage()
                }
            }

        }

        repeatOnLifecycle(Lifecycle.State.STARTED) {
            val response = apiService.getCurrentTranslateLanguage().body()
            if (response != null) {
                // Posts whether a translation language is already set; the subscriber further down
                // turns that into the icon's selected state.
                EventBus.instance.post(TranslateStateEvent(response.hasLanguage()))

                layoutInputBarBinding.rightIcon.run {
                    isVisible = true
                    setOnClickListener {
                        // While translation is on (selected), a tap turns it off on the server and
                        // here; while it is off, the tap opens the language dialog.
                        if (layoutInputBarBinding.rightIcon.isSelected) {
                            launchInScope { // once per tap, not again on each restart
                                with(RefreshRoomStateAction()) { runSuspend() }
                                EventBus.instance.post(TranslateStateEvent(false))
                            }
                        } else {
                            // The dialog reports a boolean: false hides the translate icon and
                            // brings back the send button, true recolours the input bar through
                            // InputBarTintUpdater.
                            TranslateDialog(response) {
                                if (!it) {
                                    layoutInputBarBinding.run {
                                        rightIcon.isVisible = false
                                        searchButton.isVisible = true
                                    }
                                } else InputBarTintUpdater(this@RoomActivity)()
                            }.registerWithActivity(this@RoomActivity)
                        }
                    }
                }
            }
        }

        repeatOnLifecycle(Lifecycle.State.STARTED) {
            EventBus.instance.subscribe(TranslateStateEvent::class.java) {
                layoutInputBarBinding.rightIcon.isSelected = it.hasLanguage
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The attach view gets the first chance to consume Back, for example to close its
                // panel; only otherwise does the screen finish.
                if (binding.attachView.handleBackPressed()) {
                    return
                }

                finish()
            }
        })

        setupHeader()
    }

    /**
     * A null response asks for the first (newest) page; a given response asks for the page that
     * follows it.
     */
    private fun bindDescriptionLoader(response: RoomMessageResponse? = null) =
        LoadMessagesPage(response, this)

    /**
     * Prepares the emptyState view as a "new message" banner with the peer's name and avatar: it
     * starts hidden, onMessage shows it, and a tap or scrolling back to the newest item hides it.
     */
    private fun setupHeader() {
        binding.emptyState.root.isVisible = false
        binding.emptyState.title.text = StatusTextProvider.getNickname()
        // The border and background colours depend on whether the stored gender string equals
        // Gender.FEMALE.name; any other value, null included, gets the male colours.
        binding.emptyState.avatar.setBorderColor(
            AppContextHolder.instance.application.getColor(
                if (Gender.FEMALE.name == StatusTextProvider.getGender())
                    ColorRes.femaleBorder else ColorRes.maleBorder
            )
        )
        binding.emptyState.avatar.setCircleBackgroundColor(
            AppContextHolder.instance.application.getColor(
                if (Gender.FEMALE.name == StatusTextProvider.getGender())
                    ColorRes.femaleBackground else ColorRes.maleBackground
            )
        )
        Glide.with(this)
            .load(StatusTextProvider.getAvatarLink())
            .into(binding.emptyState.avatar)
        binding.emptyState.root.setOnClickListener {
            binding.emptyState.root.isVisible = false
            binding.recyclerView.scrollToPosition(0)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (isFinishing) {
                    return
                }

                // Runs on every scroll state change; once the newest item is the first visible
                // one, the banner is no longer needed.
                val firstCompletelyVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition == 0) {
                    binding.emptyState.root.isVisible = false
                }
            }
        })
    }

    private fun setupAttachView() {
        // The layout listener measures the keyboard height from the input card's moves and passes
        // it to the attach view.
        layoutInputBarBinding.cardView.addOnLayoutChangeListener(this::onLayoutChanged)
        binding.attachView.setPresenter(presenter)
        binding.attachView.setEditText(layoutInputBarBinding.searchInput)
        // Images and GIFs go through sendAttachment and videos through sendVideoMessage; any other
        // picked type matches no branch and is ignored.
        binding.attachView.onMediaPickListener = { entity ->
            when {
                entity.isImage() -> presenter.sendAttachment(entity)
                entity.isGif() -> presenter.sendAttachment(entity)
                entity.isVideo() -> presenter.sendVideoMessage(entity)
            }
        }
    }

    /**
     * The three lambdas load the first page, build a loader for the page after a given response,
     * and turn each loaded page into linked messages for the adapter.
     */
    private fun setupMessages() {
        (binding.recyclerView as InfiniteRecyclerView<RoomMessageResponse>).setUp(
            { bindDescriptionLoader().runSuspend() },
            { response -> { bindDescriptionLoader(response).runSuspend() } },
            { data ->
                val messages = data
                    .map { RoomMessageDto.fromResponse(it) }
                    .map { Message.fromRoomMessage(it) }
                    .toMutableList()
                // 각 메시지를 목록에서 바로 다음(더 오래된) 메시지와 연결
                messages.forEachIndexed { index, message ->
                    if (index != messages.size - 1) {
                        // Example: a page [m5, m4, m3] links m5 to m4 and m4 to m3, while m3, the
                        // oldest, stays unlinked within the page.
                        message.linkPrevious(messages[index + 1])
                    }
                }
                // Links the oldest already-shown message to the newest of the loaded page
                // (index 0 of a newest-first page), so the two runs join into one chain.
                messages.firstOrNull()?.let { adapter.lastMessage?.linkPrevious(it) }
                adapter.addMessages(messages)
            },
            reverse = true
        )
    }

    /** Loads the history again from the newest page (RoomRefreshCollector). */
    fun refreshMessages() {
        // Clearing first means the link to adapter.lastMessage and the list positions start over
        // with the fresh first page.
        adapter.clearMessages()
        setupMessages()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.run {
            // Each value prefers the current StatusTextProvider value and falls back to dto, so a
            // null override still saves a usable value.
            putLong("RoomId", StatusTextProvider.getRoomId() ?: dto.roomId)
            putLong("UserId", StatusTextProvider.getUserId() ?: dto.userId)
            putString("Gender", StatusTextProvider.getGender() ?: dto.gender.name)
            putString("Token", StatusTextProvider.getFcmToken() ?: dto.otherFcmToken)
            putString("ClientType", StatusTextProvider.getClientType() ?: dto.otherClientType)
            putString("NickName", StatusTextProvider.getNickname() ?: dto.nickname)
            putString("AvatarLink", StatusTextProvider.getAvatarLink() ?: dto.avatarLink)
        }
    }

    /**
     * Only the profile menu item is handled here; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ResourceIds.menuProfile -> {
                val activity = this
                // Confirming in the dialog finishes the screen; its extra menu entry closes the
                // dialog and asks for confirmation before running LeaveRoomAction.
                val fragment = ProfileDialog(
                    locationPermission,
                    userId = StatusTextProvider.getUserId(),
                    showChatButton = false,
                    showPointTransferButton = true,
                    onConfirm = { finish() },
                    menuItems = listOf(
                        ProfileMenuItem(StringIds.profileMenuTitle, AppDrawables.profileMenuIcon) { dialog ->
                            dialog.dismiss()
                            activity.showAlert(
                                activity.getString(StringIds.profileMenuTitle),
                                getString(StringIds.profileMenuMessage),
                                getString(StringIds.confirm),
                                getString(StringIds.cancel),
                                LeaveRoomAction(activity)
                            )
                        }
                    )
                )
                activity.showDialogFragment(fragment, "UserProfileDialog")
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        // Each onResume launches chattingCleanup once the activity is resumed.
        lifecycleScope.launchWhenResumed {
            chattingCleanup()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no broadcast reaches the presenter while the
        // screen is being torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun getMode(): Int {
        return 0
    }

    /**
     * Once finish has reset the room id to null, this is true only for a null roomId.
     */
    override fun isCurrentRoom(roomId: Long?): Boolean = StatusTextProvider.getRoomId() == roomId

    override fun onMessage(message: Message) {
        // Linked to the newest message before being added, so the chain runs from the new message
        // to the one it replaces at position 0.
        message.linkPrevious(adapter.firstMessage)
        adapter.addMessage(message)
        // Example: with the user scrolled up in history, an incoming "hi" leaves the list where it
        // is and shows "hi" in the banner; the user's own messages always scroll to the newest
        // item.
        if ((binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 || message.type.myMessage) {
            binding.recyclerView.smoothScrollToPosition(0)
        } else if (message.type.otherMessage) {
            binding.emptyState.root.isVisible = true
            binding.emptyState.message.text = message.text ?: message.type.messageString
        }
    }

    override fun finish() {
        super.finish()
        // Reset after super.finish so other screens stop treating this room and peer as the open
        // one.
        StatusTextProvider.setOverrideFcmToken(null)
        StatusTextProvider.setRoomId(null)
        StatusTextProvider.setOverrideClientType(null)
        StatusTextProvider.setOverrideUserId(null)
        StatusTextProvider.setOverrideNickname(null)
        StatusTextProvider.setOverrideGender(null)
        StatusTextProvider.setOverrideAvatarLink(null)
    }

    override fun closeAttachPanel() {
        binding.attachView.closePanel()
    }

    /**
     * Removes the top item only when it is the typing bubble, so a real message at position 0 is
     * never removed by the debounce timer.
     */
    override fun removeTypingMessage() {
        val message = adapter.firstMessage
        if (message != null && message.type == Message.MessageType.TYPING) {
            adapter.removeMessage(message, true)
        }
    }

    /**
     * Walks from the newest item and stops at the first message already read. Example: [unread,
     * unread, read, unread] marks only the first two.
     */
    override fun onReadMessages() {
        val list = adapter.messages
        for (i in 0 until list.size) {
            val message = list[i] as Message
            if (message.isRead) {
                break
            }
            message.isRead = true
            adapter.updateMessage(message)
        }
    }

    /**
     * These ChattingView callbacks have no effect on this screen.
     */
    override fun onStatus(status: ChattingActivity.StatusType) {
    }

    override fun onAction(actionDone: () -> Unit) {
    }

    override fun onConnect(dto: ConnectFcmDto) {
    }

    /**
     * Reuses a typing bubble already at position 0 or adds a new one, links it to the item below,
     * updates its text, and keeps the view at the bottom only if it was already there.
     */
    override fun onTyping(text: String?) {
        val message = if (adapter.firstMessage?.type == Message.MessageType.TYPING) {
            adapter.firstMessage
        } else {
            adapter.addMessage(Message.typing())
        }
        adapter.getMessageAt(1)?.let { message!!.linkPrevious(it) }
        text?.let {
            message?.setTypingText(it)
            adapter.notifyItemChanged(0)
        }
        if ((binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            binding.recyclerView.scrollToPosition(0)
        }
        // Each call emits one marker, which restarts the 3-second debounce that later removes the
        // bubble.
        repeatOnLifecycle(Lifecycle.State.STARTED) { channel.emit(Any()) }
    }

    override fun onIdle() {
    }

    /** After accepting (acceptRoom) and after each event of this room, the input follows the room's state. */
    override fun refreshRoom() = updateInputState()

    /**
     * The primary button starts acceptRoom for this room.
     */
    private fun onRoomLeave(view: View) {
        launchInScope {
            acceptRoom(this@RoomActivity)
        }
    }

    /**
     * The secondary button runs LeaveRoomIfClosed.
     */
    private fun onRoomClose(view: View) {
        launchInScope { with(LeaveRoomIfClosed(this@RoomActivity)) { runSuspend() } }
    }

    private fun onTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    private fun onAttachClick(view: View) {
        binding.attachView.openPanel()
    }

    private fun onCloseClick(view: View) {
        binding.attachView.closePanel(false)
    }

    /**
     * Only the key-down event is acted on, so one Enter press sends once; returning true keeps the
     * newline out of the text, and false leaves normal editing in place.
     */
    private fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_ENTER && PreferenceStore.getBoolean("send.by.enter", false)) {
                sendMessage()
                return true
            }
        }

        return false
    }

    /**
     * The parameters follow View.OnLayoutChangeListener: i3 is the new bottom and i7 the old
     * bottom of the input card.
     */
    private fun onLayoutChanged(
        view: View?,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int,
        i7: Int,
    ) {
        // 키보드가 올라와 입력창 하단이 위로 밀리면 그 높이를 키보드 높이로 사용
        if (i3 != 0 && i7 != 0 && i3 != i7 && i3 <= i7) {
            // Example: the bottom moving from 2000 to 1200 pixels gives a keyboard height of 800;
            // zero values from a first layout and downward moves are ignored.
            binding.attachView.setKeyboardHeight(abs(i3 - i7))
        }
    }

    private fun sendMessage() {
        // The counter starts at 1 and rises with each send. Example: it reads 5 and stores 6; if
        // shouldShow(5) is true it is reset to 1 and the loaded native ad, if any, goes into the
        // list as a message.
        val messageCount = PreferenceStore.getInt("message.count", 1)
        PreferenceStore.putInt("message.count", messageCount + 1)
        if (nativeAdLoader.shouldShow(messageCount)) {
            PreferenceStore.putInt("message.count", 1)
            nativeAdLoader.loadedAd?.let { onMessage(Message.fromNativeAd(it)) }
        }
        // Sends the current text as it stands; clearing the field is left to clearInput and
        // ClearInputAfterSend.
        presenter.sendTextMessage(layoutInputBarBinding.searchInput.text.toString())
    }

    override fun onMessageUpdated(message: Message) {
        // The socket's send receipt calls back off the main thread.
        runOnUiThread { adapter.updateMessage(message) }
    }

    override fun clearInput() {
        layoutInputBarBinding.searchInput.setText("")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(DialogStyle.roomMenu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Example: allow true hides both the status text and the footer; allow false shows the status
     * text to the master and the footer to anyone else, and in both cases the input, send and
     * attach controls are disabled.
     */
    fun updateInputState() {
        val allow = dto.allow
        layoutInputBarBinding.run {
            searchInput.isEnabled = dto.allow
            searchButton.isEnabled = dto.allow
            clearButton.isEnabled = dto.allow
        }
        binding.run {
            statusText.isVisible = !allow && dto.master
            footerLayout.isVisible = !dto.allow && !dto.master
        }
    }

    companion object {
        /**
         * Shared by every instance and set in each onCreate; reading it before any room screen was
         * created throws UninitializedPropertyAccessException.
         */
        lateinit var locationPermission: LocationPermission
    }
}
