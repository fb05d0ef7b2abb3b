/*
 * Presents a bottom sheet that explains a voice call and starts it from the join button. The
 * setters must run before the view is created, since onViewCreated reads the stored flag, cost and
 * user to choose the layout, and the click handler reads them again. Free mode fetches an access
 * token for the given room name. Paid mode checks the user's points, creates a new room, gets a
 * token for it and sends the room name through the chatting controller. Either path dismisses the
 * sheet and opens TwilioVoiceActivity with only the token and room name.
 */
package cg

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import ui.bottomsheet.BaseBottomSheetFragment
import app.binding.CardActionsBinding
import kr.pelvara.common.ChattingController
import kr.pelvara.common.ranchatuser.RanchatUserDto
import kr.pelvara.common.twilio.TwilioRoomType
import kr.pelvara.common.twilio.TwilioVoiceActivity
import kr.pelvara.common.utils.showToast
import app.res.StringIds

class VoicetalkDescriptionFragment : BaseBottomSheetFragment<CardActionsBinding>(VoicetalkBindingFactory) {

    private var chattingPresenter: ChattingController? = null

    private var userDto: RanchatUserDto? = null

    private var point: Int = 0
    private var isFree: Boolean = false
    private var roomName: String? = null

    fun setChattingPresenter(chattingPresenter: ChattingController) {
        this.chattingPresenter = chattingPresenter
    }

    fun setFree(free: Boolean) {
        isFree = free
    }

    fun setRoomName(roomName: String) {
        this.roomName = roomName
    }

    fun setUserDto(userDto: RanchatUserDto) {
        this.userDto = userDto
    }

    fun setPoint(point: Int) {
        this.point = point
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Defaults are set first, so the warning text and the disabled button only remain when the
        // balance check below fails.
        binding.descriptionText.visibility = View.GONE
        binding.secondaryButton.isEnabled = true

        if (isFree) {

            binding.buttonContainer.visibility = View.GONE
            binding.footerText.text = getString(StringIds.voicetalkFreeDescription)

        } else {

            binding.infoText.text = "${userDto?.point}"
            binding.footerText.text = String.format(getString(StringIds.voicetalkPointDescription), point)
            // For example, a balance of 20 against a cost of 40 shows the warning and disables
            // joining; equal values pass.
            if (userDto!!.point < point) {
                binding.descriptionText.visibility = View.VISIBLE
                binding.secondaryButton.isEnabled = false
            }

        }

        binding.secondaryButton.setOnClickListener(::onJoinClicked)
        binding.primaryButton.setOnClickListener(::onCloseClicked)
    }

    private fun onJoinClicked(view: View) {

        if (isFree) {

            // A missing token body skips the rest of the block, leaving the sheet open with no
            // call started.
            launchInScope { ServiceLocator.apiService.getTwilioAccessToken(roomName!!).body().let {
                if (it == null) return@let
                dismissAllowingStateLoss()
                requireContext().startActivity(
                    Intent(context, TwilioVoiceActivity::class.java)
                        .putExtra("twilio.access.token", it.token)
                        .putExtra("twilio.room.name", roomName),
                )
            } }

        } else {

            // Repeats the balance check at click time and shows a short toast instead of creating
            // a room.
            if (userDto!!.point < point) {
                context?.showToast(StringIds.notEnoughPoints)
                return
            }

            // Creates a new room, then joins it with an access token for that room
            launchInScope {
                ServiceLocator.apiService.createTwilioRoom(TwilioRoomType.VOICETALK).body().let { room ->
                    if (room == null) return@launchInScope

                    ServiceLocator.apiService.getTwilioAccessToken(room.name).body().let { token ->
                        if (token == null) return@launchInScope

                        chattingPresenter?.sendVoiceTalkMessage(room.name)

                        dismiss()
                        // Only starts the activity while the fragment still has a context.
                        context?.apply {
                            startActivity(
                                Intent(context, TwilioVoiceActivity::class.java)
                                    .putExtra("twilio.access.token", token.token)
                                    .putExtra("twilio.room.name", room.name),
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
