package audio

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.pelvara.common.databinding.DialogAudioRecordBinding

/**
 * Inflates the dialog's view binding for the base bottom sheet fragment.
 */
internal object BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAudioRecordBinding {
   override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean)
      = DialogAudioRecordBinding.inflate(p1, p2, p3)
}
