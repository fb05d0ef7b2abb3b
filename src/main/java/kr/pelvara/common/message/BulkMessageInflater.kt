/*
 * Inflates ControlPanelBinding from a given LayoutInflater, without a parent, for
 * BulkMessageActivity's base class constructor.
 */
package kr.pelvara.common.message

import android.view.LayoutInflater
import app.binding.ControlPanelBinding

internal object BulkMessageInflater: (LayoutInflater) -> ControlPanelBinding {

    override fun invoke(inflater: LayoutInflater): ControlPanelBinding = ControlPanelBinding.inflate(inflater)

}
