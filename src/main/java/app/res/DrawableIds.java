/*
 * Holds a single drawable id as an integer literal constant.
 */
package app.res;

public abstract class DrawableIds {

	public static final int drawableRes =
		2131165817;
}
