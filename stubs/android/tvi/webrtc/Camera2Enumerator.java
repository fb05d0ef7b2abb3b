// Stand-in for Twilio's WebRTC (tvi.webrtc): lists a fixed pair of cameras, "0" at the back and
// "1" at the front, as no camera is opened here.
package tvi.webrtc;

import android.content.Context;

public class Camera2Enumerator {
    public Camera2Enumerator(Context context) {
    }

    public String[] getDeviceNames() {
        return new String[] {"0", "1"};
    }

    public boolean isFrontFacing(String deviceName) {
        return "1".equals(deviceName);
    }

    public boolean isBackFacing(String deviceName) {
        return "0".equals(deviceName);
    }
}
