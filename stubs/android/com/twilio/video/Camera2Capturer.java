// Stand-in for the Twilio Video SDK: a camera capturer that opens no camera; it only knows which
// camera it is set to.
package com.twilio.video;

import android.content.Context;

public class Camera2Capturer {
    private String cameraId;

    public Camera2Capturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void switchCamera(String newCameraId) {
        cameraId = newCameraId;
    }
}
