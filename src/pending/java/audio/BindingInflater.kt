package audio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RoundableLayoutBinding

/**
 * Inflates the dialog's view binding for the base bottom sheet fragment.
 */
internal object BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RoundableLayoutBinding {
   override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean)
      = RoundableLayoutBinding.inflate(p1, p2, p3)
}
