package kr.pelvara.common.matching

import android.view.LayoutInflater
import kr.pelvara.common.databinding.ActivityMatchingHistoryBinding

/**
 * Supplies the generated layout inflate call to BaseActivity.
 */
internal object MatchingHistoryInflater: (LayoutInflater) -> ActivityMatchingHistoryBinding {

    override fun invoke(inflater: LayoutInflater): ActivityMatchingHistoryBinding = ActivityMatchingHistoryBinding.inflate(inflater)

}
