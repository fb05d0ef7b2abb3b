package app.res;

import kr.pelvara.common.R;

/**
 * Menu resource ids for the options menu and MenuDialog, copied from the app's generated R class.
 */
public abstract class DialogStyle {
    /**
     * Menu resource ids to inflate with a MenuInflater; the field blockedUserDialog refers to the
     * blocked_user_menu resource.
     */
    public static final int blockedUserDialog = R.menu.blocked_user_menu;
    public static final int reportedUserMenu = R.menu.reported_user_menu;
    public static final int roomMenu = R.menu.room_menu;
}
