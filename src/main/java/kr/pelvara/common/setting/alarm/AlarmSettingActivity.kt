package kr.pelvara.common.setting.alarm

import android.os.Bundle
import api.data
import app.binding.AlarmSettingBinding
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.res.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.ranchatuser.Alarm

/** Message and notice notifications (PUT /api/v1/ranchatusers/alarm), shown from the user's `alarm`. */
class AlarmSettingActivity : BaseActivity<AlarmSettingBinding>(AlarmSettingBinding::inflate) {
    private var alarm: Alarm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.alarm_title)
        launchInScope {
            val current = ServiceLocator.apiService.getRanchatUser().data?.alarm ?: return@launchInScope
            binding.messageSwitch.isChecked = current.message
            binding.noticeSwitch.isChecked = current.notice
            // Listeners come after the server state is shown, so showing it sends nothing back.
            alarm = current
            binding.messageSwitch.setOnCheckedChangeListener { _, _ -> update() }
            binding.noticeSwitch.setOnCheckedChangeListener { _, _ -> update() }
        }
    }

    /** Sends both switches; the quiet hours are sent back as the server gave them. */
    private fun update() {
        val current = alarm ?: return
        launchInScope {
            ServiceLocator.apiService.updateAlarm(
                AlarmUpdateRequest(binding.messageSwitch.isChecked, binding.noticeSwitch.isChecked, current.start, current.end)
            )
        }
    }
}
