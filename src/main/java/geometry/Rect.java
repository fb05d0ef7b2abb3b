/*
 * Immutable axis-aligned rectangle with its centre computed once at construction, plus containment
 * and overlap tests. contains accepts a point only when top <= y <= bottom, so top must not exceed
 * bottom.
 */
package geometry;

public class Rect {
    public final double bottom;
    public final double centerX;
    public final double centerY;
    public final double left;
    public final double right;
    public final double top;

    /**
     * Takes both horizontal edges first, then both vertical edges.
     */
    public Rect(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = (left + right) / 2.0d;
        this.centerY = (top + bottom) / 2.0d;
    }

    public boolean contains(double x, double y) {
        return left <= x && x <= right && top <= y && y <= bottom;
    }

    public boolean containsRect(Rect rect) {
        return rect.left >= left && rect.right <= right && rect.top >= top && rect.bottom <= bottom;
    }

    public boolean containsPoint(Point point) {
        return contains(point.x, point.y);
    }

    /**
     * Edges are exclusive here but inclusive in contains. With this rectangle as (0,10,0,10), a
     * rectangle spanning x 10 to 20 touches it but does not intersect, since 10 < 10 is false.
     */
    public boolean intersects(double otherLeft, double otherRight, double otherTop, double otherBottom) {
        return otherLeft < this.right && this.left < otherRight && otherTop < this.bottom && this.top < otherBottom;
    }

    public boolean intersectsRect(Rect rect) {
        return intersects(rect.left, rect.right, rect.top, rect.bottom);
    }
}
