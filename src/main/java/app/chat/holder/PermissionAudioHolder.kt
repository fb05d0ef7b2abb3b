/*
 * Binds an icon-and-text chat row that can resend its message and open a
 * FacetalkDescriptionFragment dialog. bind wires iconView to a resend listener, and titleView to
 * one that first asks PermissionRequester for permission. Resending marks the message as sending,
 * not failed and stamped with the current time. It then refreshes the row in the adapter and
 * launches ChatMessageSender.sendFaceTalk, whose callback refreshes the row again.
 */
package app.chat.holder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.IconTextItemBinding
import util.PermissionRequester
import app.chat.util.showDialog
import kr.pelvara.common.R
import cg.FacetalkDescriptionFragment
import kotlinx.coroutines.launch
import kr.pelvara.common.chatting.ChatMessageSender
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.utils.showToast
import java.util.Date

class PermissionAudioHolder(
    val activity: AppCompatActivity,
    val adapter: MessageAdapter,
    private val binding: IconTextItemBinding,
    private val permissions: PermissionRequester
) : BaseMessageHolder(
    binding.root, null, null, binding.iconView, binding.subtitleView, binding.badgeView) {

    override fun bind(message: Message) {
        super.bind(message)

        binding.iconView.setOnClickListener(message.resendCallback())
        binding.titleView.setOnClickListener(message.facetalkCallback())
    }


    private fun Message.resendCallback(): View.OnClickListener = View.OnClickListener {
        // These fields change before updateMessage so the redraw shows the message in its sending
        // state.
        sending = true
        failed = false
        time = Date()

        adapter.updateMessage(this)
        // lifecycleScope cancels this coroutine if the activity is destroyed mid-send.
        activity.lifecycleScope.launch {
            ChatMessageSender.sendFaceTalk(activity, this@resendCallback) {
                adapter.updateMessage(this@resendCallback)
            }
        }
    }

    private fun Message.facetalkCallback(): View.OnClickListener = View.OnClickListener {

        permissions.request {
            // A false result means permission was refused, so only a toast appears and no dialog
            // opens.
            if (!it) {
                activity.showToast(R.string.permission_denied)
                return@request
            }

            val dialog = FacetalkDescriptionFragment()
            dialog.setFree(true)
            // The room name (twilioRoomName), which must be set or this throws.
            dialog.setRoomName(this.roomName!!)

            activity.showDialog(dialog, "twilioFacetalkDescriptionDialog")
        }

    }
}
