/*
 * Inflates ListPanelBinding from a given LayoutInflater, without a parent, for
 * MatchingHistoryActivity's base class constructor.
 */
package kr.pelvara.common.matching

import android.view.LayoutInflater
import app.binding.ListPanelBinding

internal object MatchingHistoryInflater: (LayoutInflater) -> ListPanelBinding {

    override fun invoke(inflater: LayoutInflater): ListPanelBinding = ListPanelBinding.inflate(inflater)

}
