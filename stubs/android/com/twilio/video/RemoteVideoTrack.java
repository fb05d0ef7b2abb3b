// Stand-in for the Twilio Video SDK: a remote participant's video track (see VideoTrack).
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    RemoteVideoTrack() {
    }
}
