// Stand-in for the Twilio Video SDK: a room held in memory. Only the participants a test adds
// join it; events reach the listener on the calling thread.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class Room {
    private final String name;
    private final Listener listener;
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();

    Room(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    public void disconnect() {
        if (Video.rooms.remove(name, this)) listener.onDisconnected(this, null);
    }

    /** For tests: someone joins the room. */
    public RemoteParticipant addRemoteParticipant(String identity) {
        RemoteParticipant participant = new RemoteParticipant(identity);
        remoteParticipants.add(participant);
        listener.onParticipantConnected(this, participant);
        return participant;
    }

    /** For tests: someone leaves the room. */
    public void removeRemoteParticipant(RemoteParticipant participant) {
        if (remoteParticipants.remove(participant)) listener.onParticipantDisconnected(this, participant);
    }

    /**
     * Twilio's listener also has recording-started and recording-stopped events.
     */
    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
    }
}
