/*
 * Binds a label row showing an underlined text built from the send_mail_link format and the
 * current nickname. Tapping it runs a block through activity.launchInScope that fetches a user
 * with apiService.getRanchatUser. When the response carries data, it opens a SendMailDialog filled
 * with that user and the current user id.
 */
package app.chat.holder

import api.data
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.LabelBinding
import app.chat.util.ServiceLocator.apiService
import app.chat.util.launchInScope
import app.chat.util.showDialog
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import mail.SendMailDialog

class SendMailHolder(
    val activity: AppCompatActivity,
    private val binding: LabelBinding
) : BaseMessageHolder(binding.root, null, null, null, null, null) {

    override fun bind(message: Message) {
        super.bind(message)

        val format = AppContextHolder.instance.application.getString(R.string.send_mail_link)
        val text = String.format(format, StatusTextProvider.getNickname())
        SpannableString(text).apply {
            // The span runs from 0 to length, underlining the whole text.
            setSpan(UnderlineSpan(), 0, length, 0)
            binding.labelText.text = this
        }

        binding.labelText.setOnClickListener(::onSendMailClick)
    }

    private fun onSendMailClick(view: View) = activity.launchInScope {
        val response = apiService.getRanchatUser()
        // When the response has no data, nothing is shown.
        response.data?.let { data ->
            val dialog = SendMailDialog().apply {
                // A missing user id falls back to 0.
                userId = StatusTextProvider.getUserId() ?: 0
                user = data
            }
            activity.showDialog(dialog, "SendMailDialog")
        }
    }
}
