/*
 * Kinds of message a room can carry, including system messages.
 */
package kr.pelvara.common.room;

import androidx.annotation.Keep;

@Keep
public enum MessageType {
    MESSAGE,
    FACETALK_MESSAGE,
    VOICETALK_MESSAGE,
    IMAGE_MESSAGE,
    VIDEO_MESSAGE,
    AUDIO_MESSAGE,
    SYSTEM
}
