package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [horizontal] pixels on each side of every item and [vertical] pixels above and below (the lists and grids that space their items). */
class SpacingItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets of neighbours add up. Two items side by side sit 2 × horizontal apart, while a
        // list edge gets a single horizontal.
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
