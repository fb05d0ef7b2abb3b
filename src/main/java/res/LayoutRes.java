/*
 * Exposes one fixed integer resource identifier, assigned once when the class initializes.
 */
package res;

public abstract class LayoutRes {
    public static final int layout;

    static {
        layout = 2130968947;
    }
}
