/*
 * Each constant is a resource id, not an image: a caller turns it into a Drawable through the
 * resources or sets it as a view's image resource. Renaming or removing a drawable stops this file
 * compiling.
 */
package app.res;

import kr.pelvara.common.R;

/**
 * Drawable resource ids read by the screens, copied from the app's generated R class.
 */
public abstract class AppDrawables {
    public static final int arrowDown = R.drawable.arrow_down;
    public static final int arrowUp = R.drawable.arrow_up;
    public static final int delete = R.drawable.delete;
    public static final int icon = R.drawable.icon;
    public static final int icon_failed = R.drawable.icon_failed;
    public static final int icon_sending = R.drawable.icon_sending;
    public static final int icon_sent = R.drawable.icon_sent;
    public static final int playIcon = R.drawable.play_icon;
    public static final int profileMenuIcon = R.drawable.profile_menu_icon;
    public static final int recordIcon = R.drawable.record_icon;
    public static final int stopIcon = R.drawable.stop_icon;
}
