/*
 * Supplies a no-op default for one RemoteParticipant.Listener callback, so implementers need not
 * write it.
 */
package cg

import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication

/** Twilio's RemoteParticipant.Listener with empty default bodies. */
interface ParticipantEventListener : RemoteParticipant.Listener {
    /**
     * Subscribing to a remote video track does nothing unless an implementer overrides this.
     */
    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack,
    ) {}
}
