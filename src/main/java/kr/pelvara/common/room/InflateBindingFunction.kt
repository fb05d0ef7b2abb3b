/*
 * Function object inflating a ContentListBinding from a LayoutInflater, passable where a lambda is
 * expected.
 */
package kr.pelvara.common.room

import android.view.LayoutInflater
import app.binding.ContentListBinding

object InflateBindingFunction : (LayoutInflater) -> ContentListBinding {
    override fun invoke(inflater: LayoutInflater): ContentListBinding = ContentListBinding.inflate(inflater)
}
