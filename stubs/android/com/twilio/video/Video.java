// Stand-in for the Twilio Video SDK: connecting joins a local in-memory room by name (no server);
// the connection succeeds on the main thread, with no one else in the room.
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Video {
    static final Map<String, Room> rooms = new ConcurrentHashMap<>();

    private Video() {
    }

    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        Room room = new Room(options.roomName, listener);
        rooms.put(options.roomName, room);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConnected(room));
        return room;
    }

    /** For tests: the room this device is connected to under that name, or null. */
    public static Room getRoom(String name) {
        return rooms.get(name);
    }
}
