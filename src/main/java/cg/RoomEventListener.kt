package cg

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException

/** Twilio's Room.Listener with empty default bodies, so a call screen overrides only what it uses. */
interface RoomEventListener : Room.Listener {
    /**
     * Every callback is a no-op until overridden. onDisconnected alone takes a nullable exception,
     * as Room.Listener declares it, so keep that signature or the override no longer matches.
     */
    override fun onConnected(room: Room) {}
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {}
    override fun onReconnecting(room: Room, twilioException: TwilioException) {}
    override fun onReconnected(room: Room) {}
    override fun onDisconnected(room: Room, twilioException: TwilioException?) {}
    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}
    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}
}
