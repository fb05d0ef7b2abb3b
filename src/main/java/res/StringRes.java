/*
 * Holds one fixed integer string identifier, set once in a static initializer.
 */
package res;

public abstract class StringRes {
    public static final int string;

    static {
        string = 2132018387;
    }
}
