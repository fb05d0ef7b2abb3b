/*
 * Presents a bottom sheet that explains a video call and starts it when the join button is
 * pressed. The setters must run before the view is created, because onViewCreated reads the stored
 * flag, cost and user to pick the layout, and the click handler reads them again. In free mode it
 * fetches an access token for the room name it was given. In paid mode it checks the user's
 * points, creates a new room, gets a token for it and sends the room name through the chatting
 * controller. Both paths dismiss the sheet and open TwilioVideoActivity with the token, room name
 * and the two switch states.
 */
package cg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import ui.bottomsheet.BaseBottomSheetFragment
import app.binding.SettingsBinding3
import kr.pelvara.common.ChattingController
import kr.pelvara.common.ranchatuser.RanchatUserDto
import kr.pelvara.common.twilio.TwilioRoomType
import kr.pelvara.common.twilio.TwilioVideoActivity
import app.res.StringIds

class FacetalkDescriptionFragment : BaseBottomSheetFragment<SettingsBinding3>(FacetalkBindingFactory) {

    private var chattingPresenter: ChattingController? = null

    private var userDto: RanchatUserDto? = null

    /**
     * Cost of the call in points, compared against the user's point balance; ignored in free mode.
     */
    private var point: Int = 0
    private var isFree: Boolean = false
    /**
     * Only read by the free path, which joins this existing room instead of creating one.
     */
    private var roomName: String? = null

    fun setChattingPresenter(chattingPresenter: ChattingController) {
        this.chattingPresenter = chattingPresenter
    }

    fun setPoint(point: Int) {
        this.point = point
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Reset to the default state first, so the warning and the disabled button only appear
        // when the paid check below fails.
        binding.textThree.visibility = View.GONE
        binding.buttonTwo.isEnabled = true

        if (isFree) {

            binding.layoutContainer.visibility = View.GONE
            binding.textTwo.text = getString(StringIds.facetalkFreeDescription)

        } else {

            binding.textOne.text = "${userDto!!.point}"
            binding.textTwo.text = String.format(getString(StringIds.facetalkPointDescription), point)
            // A balance of 30 against a cost of 50 shows the warning and disables joining; a
            // balance equal to the cost is enough.
            if (userDto!!.point < point) {
                binding.textThree.visibility = View.VISIBLE
                binding.buttonTwo.isEnabled = false
            }

        }

        binding.buttonTwo.setOnClickListener(::onJoinClicked)
        binding.buttonOne.setOnClickListener(::onCloseClicked)
    }

    private fun onJoinClicked(view: View) {

        if (isFree) {

            launchInScope { ServiceLocator.apiService.getTwilioAccessToken(roomName!!).body().let {
                if (it == null) return@let
                dismissAllowingStateLoss()

                requireContext().startActivity(
                    Intent(context, TwilioVideoActivity::class.java)
                        .putExtra("twilio.access.token", it.token)
                        .putExtra("twilio.room.name", roomName)
                        .putExtra("twilio.video.enabled", binding.switchTwo.isChecked)
                        .putExtra("twilio.audio.enabled", binding.switchOne.isChecked),
                )
            } }

        } else {

            // Checked again at click time, since the button state was set only once when the view
            // was created.
            if (userDto!!.point < point) {
                Toast.makeText(context, StringIds.notEnoughPoints, Toast.LENGTH_SHORT).show()
                return
            }

            // Creates a new room, then joins it with an access token for that room
            launchInScope { ServiceLocator.apiService.createTwilioRoom(TwilioRoomType.FACETALK).body().let { room ->
                if (room == null) return@launchInScope

                ServiceLocator.apiService.getTwilioAccessToken(room.name).body().let { token ->
                    if (token == null) return@launchInScope

                    chattingPresenter!!.sendFaceTalkMessage(room.name)

                    dismiss()
                    requireContext().startActivity(
                        Intent(context, TwilioVideoActivity::class.java)
                            .putExtra("twilio.access.token", token.token)
                            .putExtra("twilio.room.name", room.name)
                            .putExtra("twilio.video.enabled", binding.switchTwo.isChecked)
                            .putExtra("twilio.audio.enabled", binding.switchOne.isChecked),
                    )
                }
            } }

        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
