/*
 * Immutable value describing one menu action: a numeric id, a required title and an optional
 * drawable. Equality, hashing and the text form all cover the three fields, so two items built
 * from the same inputs compare equal.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItem {
    private final int actionId;
    private final CharSequence title;
    private final Drawable image;

    /**
     * The title is rejected when null, which is what lets hashCode call title.hashCode() without a
     * guard; the image may be null.
     */
    public ActionItem(int actionId, CharSequence title, Drawable image) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.actionId = actionId;
        this.title = title;
        this.image = image;
    }

    public final int getActionId() {
        return actionId;
    }

    public final Drawable getImage() {
        return image;
    }

    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionItem)) {
            return false;
        }
        ActionItem other = (ActionItem) o;
        if (actionId != other.actionId) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: actionId 2, title hash h and a null image give (2 * 31 + h) * 31 + 0.
        int result = (actionId * 31 + title.hashCode()) * 31;
        Drawable image = this.image;
        return result + (image == null ? 0 : image.hashCode());
    }

    @Override
    public String toString() {
        return "ActionItem(id=" + actionId + ", title=" + title + ", image=" + image + ")";
    }
}
