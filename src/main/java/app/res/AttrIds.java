/*
 * Holds two attribute id constants as integer literals, inlined into callers.
 */
package app.res;

public abstract class AttrIds {

	public static final int attr7f01000c =
		2130771980;

	public static final int attr7f01001d =
		2130771997;
}
