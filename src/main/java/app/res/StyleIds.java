/*
 * Holds a single style id as an integer literal constant.
 */
package app.res;

public abstract class StyleIds {

	public static final int styleRes =
		2131886080;
}
