package kr.pelvara.common

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailBinding
import app.binding.MainDrawerBinding
import app.binding.SearchBarBinding
import util.LocationPermission
import app.dialog.AlertDialog
import app.dialog.DisconnectDialog
import app.res.FinishDialogFragment
import ads.loader.NativeAdLoader
import app.installreferrer.AppContextHolder
import app.chat.util.DialogHelper
import app.res.BaseActivity
import app.res.StringIds
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import com.google.android.gms.location.LocationServices
import event.DrawerState
import event.ProfileChangedEvent
import event.TimeTick
import event.ToggleEvent
import eventbus.EventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.fcm.dto.AbstractFcmDto
import kr.pelvara.common.fcm.dto.ConnectFcmDto
import kr.pelvara.common.stomp.StompManager
import kr.pelvara.common.utils.getChatDao
import kr.pelvara.common.utils.hideKeyboard as hideSoftKeyboard
import kr.pelvara.common.widget.DrawerFragment
import translate.dialog.TranslateDialog

/**
 * The main screen: random chat with one partner at a time, the drawer (DrawerFragment) with the
 * profile and every other screen. The chat itself is run by [presenter].
 */
class ChattingActivity : BaseActivity<MainDrawerBinding>(BindingInflater), ChattingView {
    companion object {
        /** The live main screen, for dialogs that need its permission requests (NearbyFriendDialog). */
        lateinit var instance: ChattingActivity

        /** The talk-permission checker that the message holders use on this screen (BaseMessageHolder). */
        lateinit var permissions: LocationPermission
    }

    enum class State { WAITING, CHATTING, DISCONNECT }

    /** A chat's status as RoomActivity.onStatus receives it. */
    enum class StatusType { WAITING, CHATTING, DISCONNECT }

    /** Made with the activity: it registers its activity-result launcher before the activity starts. */
    val presenter = ChattingController(this)

    /** The chat part of the screen (message list, action button, ticker, attach panel). */
    val layoutBinding: DetailBinding
        get() = binding.detail

    /** The input bar: text field (searchInput), send (searchButton) and translate (rightIcon). */
    val layoutInputBarBinding: SearchBarBinding
        get() = binding.detail.infoLayout

    private var state = State.DISCONNECT
    private val messages = ArrayList<Any?>()
    private lateinit var adapter: MessageAdapter
    private val inputs = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    private var translateOn = false
    private var onLocationResult: ((Boolean) -> Unit)? = null
    /** The native ad that the finish and disconnect dialogs show (loaded only when ads are on). */
    private val nativeAd = NativeAdLoader(this)
    private val locationRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onLocationResult?.invoke(result.values.any { it })
        onLocationResult = null
    }

    /** Chat events (socket queue or push) come as local broadcasts named after their FcmType. */
    private val receiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            val dto = intent.getSerializableExtra("fcmDto") as? AbstractFcmDto ?: AbstractFcmDto()
            presenter.onFcmReceived(intent.action ?: return, dto)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val filter = android.content.IntentFilter("UNKNOWN")
        FcmType.values().forEach { filter.addAction(it.name) }
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        permissions = LocationPermission.create(this)
        // The ad consent form (the ads SDK decides whether it is needed) is asked for when the main screen opens
        AppContextHolder.instance.requestConsent(this, null, null, null)
        if (AppContextHolder.instance.canShowAds()) nativeAd.load()
        supportFragmentManager.beginTransaction().replace(binding.drawerContent.id, DrawerFragment()).commit()

        adapter = MessageAdapter(this, messages)
        // The adapter keeps the newest message first, so the list runs bottom-up.
        layoutBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        layoutBinding.recyclerView.adapter = adapter
        layoutBinding.attachView.setPresenter(presenter)
        // The attach panel (as RoomActivity joins it): opened by the input bar's attach button in place of the
        // keyboard, sized by the keyboard's height; picked images and videos go to the controller
        layoutBinding.attachView.setEditText(layoutInputBarBinding.searchInput)
        layoutBinding.attachView.onMediaPickListener = { if (it.isVideo()) presenter.sendVideoMessage(it) else if (it.isImage()) presenter.sendAttachment(it) }
        layoutInputBarBinding.clearButton.setOnClickListener { layoutBinding.attachView.togglePanel() }
        layoutInputBarBinding.root.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != 0 && oldBottom != 0 && bottom < oldBottom) layoutBinding.attachView.setKeyboardHeight(oldBottom - bottom)
        }

        // start / next: from a finished chat straight to the next one, otherwise leave the current one first
        layoutBinding.actionButton.setOnClickListener {
            if (state == State.DISCONNECT) presenter.onScreenExit() else lifecycleScope.launch { PauseCoroutine(this@ChattingActivity).runPause(0L) }
        }
        layoutInputBarBinding.searchButton.setOnClickListener { presenter.sendTextMessage(layoutInputBarBinding.searchInput.text.toString()) }
        // Translate: with a pair set the icon clears it; without, it opens the language dialog on the server's current pair
        layoutInputBarBinding.rightIcon.setOnClickListener {
            if (translateOn) lifecycleScope.launch { ClearTranslateLanguagesCoroutine().run() }
            else lifecycleScope.launch {
                val current = ServiceLocator.apiService.getCurrentTranslateLanguage().body() ?: return@launch
                TranslateDialog(current) { InputTintAction(this@ChattingActivity)() }.registerWithActivity(this@ChattingActivity)
            }
        }
        layoutInputBarBinding.searchInput.doAfterTextChanged { inputs.tryEmit(it?.toString()) }
        onBackPressedDispatcher.addCallback(this) {
            // Leaving asks first: the finish sheet when no chat is on, the disconnect dialog during one (both with the native ad)
            if (layoutBinding.attachView.handleBackPressed()) Unit
            else if (state == State.DISCONNECT) DialogHelper.show(this@ChattingActivity, FinishDialogFragment().apply { setNativeAdHolder(nativeAd); setActionListener(FinishAfterTransitionAction(this@ChattingActivity)) }, "FinishDialog")
            else DialogHelper.show(this@ChattingActivity, DisconnectDialog().apply { setNativeAd(nativeAd); setOnDismiss(PresenterFinishAfterTransitionAction(this@ChattingActivity)) }, "DisconnectDialog")
        }

        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Enter sends when "send by enter" is on; two or more characters tell the partner that this user types
            launch { EnterKeyFlow(NewlineFlow(inputs)).collect { SendInputCoroutine(this@ChattingActivity).runSendInput(it as CharSequence) } }
            launch { MinLengthFlow(inputs).collect { if (state == State.CHATTING) SendTextCoroutine().runSend(it as CharSequence?) } }
            launch { EventBus.instance.subscribe(TimeTick::class.java) { TextUpdateCoroutine(this@ChattingActivity).runTextUpdate(it) } }
            launch { EventBus.instance.subscribe(DrawerState::class.java) { DrawerToggleCoroutine(this@ChattingActivity).toggleDrawer(it) } }
            launch { EventBus.instance.subscribe(ToggleEvent::class.java) { translateOn = it.isEnabled; InputTintCoroutine(this@ChattingActivity).runInputTint(it) } }
            // the icon follows the server's pair when the screen shows
            launch { ServiceLocator.apiService.getCurrentTranslateLanguage().body()?.let { EventBus.instance.post(ToggleEvent(it.hasLanguage())) } }
            launch { EventBus.instance.subscribe(ProfileChangedEvent::class.java) { ActivityRefreshCollector(this@ChattingActivity).emit(it) } }
        } }
        setState(State.DISCONNECT)
        // The action bar's home button opens and closes the drawer (through DrawerState, as the drawer's own events do)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The screen opens on its drawer (profile, points, every other screen); the chat is behind it.
        if (savedInstanceState == null) binding.drawerLayout.openDrawer(android.view.Gravity.START, false)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        EventBus.instance.post(DrawerState(!binding.drawerLayout.isDrawerOpen(android.view.Gravity.START)))
        return true
    }

    /** The chat socket is open while the main screen is (it hosts every other screen). */
    override fun onStart() {
        super.onStart()
        StompManager.connect()
    }

    override fun onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        StompManager.disconnect()
        super.onDestroy()
    }

    /** The partner read the messages: the sent ones show as read. */
    override fun onReadMessages() = runOnUiThread {
        adapter.messages.forEach { (it as? Message)?.takeIf { m -> m.isMine() }?.isRead = true }
        adapter.notifyDataSetChanged()
    }

    /** Shows the current state again (after the profile or premium changed). */
    fun refresh() {
        setState(state)
        adapter.notifyDataSetChanged()
    }

    /** Adds [message] to the list and scrolls to it (on the main thread; see [addMessage]). */
    fun showMessage(message: Message) {
        adapter.addMessage(message)
        scrollToEnd()
    }

    /** Asks for the location permission; on a grant the position goes to the server first. */
    fun requestLocationPermission(onResult: (Boolean) -> Unit) {
        onLocationResult = { granted ->
            if (granted) LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
                if (location != null) lifecycleScope.launch { LocationUpdateCoroutine(location).runLocationUpdate(this) }
            }
            onResult(granted)
        }
        locationRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    override fun setState(state: State) {
        runOnUiThread {
            this.state = state
            layoutBinding.lottieView.visibility = if (state == State.WAITING) View.VISIBLE else View.GONE
            layoutInputBarBinding.searchInput.isEnabled = state == State.CHATTING
            if (state != State.CHATTING) layoutBinding.progressIndicator.visibility = View.GONE
        }
    }

    override fun clearMessages() = runOnUiThread { adapter.clearMessages() }

    override fun addMessage(message: Message) {
        if (!message.isMine()) showTyping(null)
        runOnUiThread(ShowMessageAction(this, message))
    }

    override fun getMessageCount(): Int = adapter.itemCount

    override fun scrollToEnd() = runOnUiThread { if (adapter.itemCount > 0) layoutBinding.recyclerView.scrollToPosition(0) }

    override fun setConnectInfo(dto: ConnectFcmDto) {
        setState(State.CHATTING)
        // With the auto-greeting switch on, the stored greetings go to the new partner
        if (PreferenceStore.getBoolean("auto.greeting.message", false)) lifecycleScope.launch {
            getChatDao().getGreetings().forEach { presenter.sendTextMessage(it.text) }
        }
    }

    override fun hideKeyboard() = hideSoftKeyboard()

    /** The random chat has no room of its own: its events carry no room id. */
    override fun isCurrentRoom(roomId: Long?): Boolean = roomId == null

    /** As RoomActivity's typing row, the indicator goes 3 s after the partner's last typing notice (and at once on their message or the chat's end). */
    private val typingGone = Runnable { layoutBinding.progressIndicator.visibility = View.GONE }

    override fun showTyping(text: String?) = runOnUiThread {
        layoutBinding.progressIndicator.removeCallbacks(typingGone)
        layoutBinding.progressIndicator.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        layoutBinding.progressIndicator.postDelayed(typingGone, 3000L)
    }

    override fun refreshRoom() = refresh()

    /** At 50 messages the next chat waits for the user to dismiss this (ChattingController.onScreenExit). */
    override fun showLimitDialog(onDismiss: () -> Unit) {
        DialogHelper.show(this, AlertDialog(R.string.chat_limit_title, R.string.chat_limit_message, StringIds.confirm to onDismiss), "LimitDialog")
    }

    override fun updateMessage(message: Message) = runOnUiThread { adapter.updateMessage(message) }

    override fun clearInput() = runOnUiThread { layoutInputBarBinding.searchInput.text?.clear() }
}
