// Stand-in for the Twilio Video SDK: which room to join and with which local tracks (the access
// token is not checked: there is no server).
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class ConnectOptions {
    final String roomName;

    private ConnectOptions(String roomName) {
        this.roomName = roomName;
    }

    public static class Builder {
        private String roomName = "";

        public Builder(String accessToken) {
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        /**
         * Tracks are ignored here; Twilio publishes them when connecting.
         */
        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(roomName);
        }
    }
}
