package app.res;

import kr.pelvara.common.R;

/** Dimension ids under the names the code uses. */
public final class DimenIds {
    /** The width of a received photo or video in the chat (the same as a sent video's). */
    public static final int chat_row_height = R.dimen.video_message_width;

    /**
     * Private, so the class only holds its constant and is never instantiated.
     */
    private DimenIds() {
    }
}
