package kr.pelvara.common.message

import android.view.LayoutInflater
import kr.pelvara.common.databinding.ActivityBulkMessageBinding

/**
 * Supplies the generated layout inflate call to BaseActivity.
 */
internal object BulkMessageInflater: (LayoutInflater) -> ActivityBulkMessageBinding {

    override fun invoke(inflater: LayoutInflater): ActivityBulkMessageBinding = ActivityBulkMessageBinding.inflate(inflater)

}
