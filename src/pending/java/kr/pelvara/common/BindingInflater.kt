package kr.pelvara.common

import android.view.LayoutInflater
import binding.ActivityChattingBinding

/**
 * Lets the binding factory be handed around as a plain function from inflater to binding.
 */
internal object BindingInflater : (LayoutInflater) -> ActivityChattingBinding {
  internal fun inflate(inflater: LayoutInflater): ActivityChattingBinding =
      ActivityChattingBinding.inflate(inflater)

  override operator fun invoke(inflater: LayoutInflater) = inflate(inflater)
}
