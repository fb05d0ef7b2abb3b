package event

// The events carried by eventbus.EventBus. Each class is named by its posters and listeners.

class AvatarChangedEvent(val avatar: String?)

/** A billing card was registered, removed or made the default. */
class CardsChangedEvent

class DrawerState(val isOpen: Boolean)

class NearbyVisibilityEvent(val isVisible: Boolean)

class NewMessageReadEvent

class NewRoomMessageEvent(val hasNew: Boolean)

class PointChangedEvent(val point: Int)

class PremiumChangedEvent

class ProfileChangedEvent

class RoomAllowedEvent(val roomId: Long?)

class RoomCreatedEvent(val roomId: Int)

class RoomEvent

class RoomStateEvent

class SmsReceivedEvent(val code: String)

class ThemeChangedEvent

class TimeTick(private val value: Long) {
    fun value(): Long = value
}

class ToggleEvent(val isEnabled: Boolean)

class TranslateStateEvent(val hasLanguage: Boolean)

class ViewConversationsEvent
