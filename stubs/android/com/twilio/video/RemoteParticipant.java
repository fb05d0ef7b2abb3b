// Stand-in for the Twilio Video SDK: another person in the local room, added by a test
// (Room.addRemoteParticipant). Its video reaches the listener only when a test publishes it.
package com.twilio.video;

public class RemoteParticipant {
    private final String identity;
    private Listener listener;

    RemoteParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** For tests: this participant turns on a camera; the listener subscribes to it. */
    public RemoteVideoTrack publishVideoTrack() {
        RemoteVideoTrack track = new RemoteVideoTrack();
        if (listener != null) listener.onVideoTrackSubscribed(this, new RemoteVideoTrackPublication(track), track);
        return track;
    }

    /**
     * Twilio's listener also has audio, data and unsubscribe events.
     */
    public interface Listener {
        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);
    }
}
