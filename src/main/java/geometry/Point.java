/*
 * Immutable two-coordinate base type; both values are fixed at construction and printed by
 * toString.
 */
package geometry;

public abstract class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point{x=" + this.x + ", y=" + this.y + '}';
    }
}
