/*
 * Holds a single theme id as an integer literal constant.
 */
package app.res;

public abstract class ThemeIds {

	public static final int themeRes =
		2132017460;
}
