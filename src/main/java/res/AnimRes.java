package res;

import kr.pelvara.common.R;

/**
 * Animation resource ids, copied from the app's generated R class.
 */
public abstract class AnimRes {
    public static final int card_frame = R.anim.card_frame;
}
