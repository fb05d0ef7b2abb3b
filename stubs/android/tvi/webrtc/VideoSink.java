// Stand-in for Twilio's WebRTC (tvi.webrtc): something that shows video frames (none are made
// here).
package tvi.webrtc;

/**
 * This is empty, unlike WebRTC's VideoSink, which has onFrame.
 */
public interface VideoSink {
}
