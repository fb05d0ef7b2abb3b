/*
 * Room kinds: face talk (video) or voice talk.
 */
package kr.pelvara.common.twilio;

import androidx.annotation.Keep;

@Keep
public enum TwilioRoomType {
    /**
     * 화상방
     */
    FACETALK,
    /**
     * 음성방
     */
    VOICETALK
}
