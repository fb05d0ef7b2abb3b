/*
 * Singleton function object that inflates a MainDrawerBinding from a LayoutInflater.
 */
package kr.pelvara.common

import android.view.LayoutInflater
import app.binding.MainDrawerBinding

internal object BindingInflater : (LayoutInflater) -> MainDrawerBinding {
  internal fun inflate(inflater: LayoutInflater): MainDrawerBinding =
      MainDrawerBinding.inflate(inflater)

  /**
   * Delegates to inflate, so calling the object and calling inflate give the same binding.
   */
  override operator fun invoke(inflater: LayoutInflater) = inflate(inflater)
}
