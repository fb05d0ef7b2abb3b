package event

// The events carried by eventbus.EventBus. Each class is named by its posters and listeners.

class AvatarChangedEvent(val avatar: String?)

/** A billing card was registered, removed or made the default. */
class CardsChangedEvent

class DrawerState(val isOpen: Boolean)

class NearbyVisibilityEvent(val isVisible: Boolean)

/** The user has seen the mail: the mailbox posts it when opened (as ViewConversationsEvent), the drawer drops its badge. */
class NewMessageReadEvent

class NewRoomMessageEvent(val hasNew: Boolean)

class PointChangedEvent(val point: Int)

class PremiumChangedEvent

class ProfileChangedEvent

class RoomAllowedEvent(val roomId: Long?)

class RoomCreatedEvent(val roomId: Int)

/** A room was accepted, left or closed: the room list reloads, an open room screen updates its input (as RoomStateEvent). */
class RoomEvent

/**
 * The bus filters by the real class, so posting or subscribing under either name reaches the same
 * listeners.
 */
typealias RoomStateEvent = RoomEvent

class SmsReceivedEvent(val code: String)

class ThemeChangedEvent

class TimeTick(private val value: Long) {
    fun value(): Long = value
}

/** The translate pair was set or cleared: the main screen's translate icon and a room's translate button follow it (as TranslateStateEvent). */
class ToggleEvent(val isEnabled: Boolean) {
    /**
     * This is the same flag as isEnabled, read under the name the translate screens use.
     */
    val hasLanguage: Boolean get() = isEnabled
}

typealias TranslateStateEvent = ToggleEvent

/**
 * This is the same class as NewMessageReadEvent, so both names share listeners.
 */
typealias ViewConversationsEvent = NewMessageReadEvent
