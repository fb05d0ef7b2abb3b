/*
 * Shows a confirmation screen where the user must type back a random four-digit code before
 * deletion can go ahead. A matching entry locks the input and, after a short delay, enables the
 * delete button. Pressing delete calls the API, shows a toast and closes this activity along with
 * those below it in the task through finishAffinity. Cancel only finishes this screen. A separate
 * coroutine fetches the user and adds a large banner ad only when viewAd is set.
 */
package kr.pelvara.common.setting

import api.data
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import ads.BannerAdView
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.chat.util.matches
import app.chat.util.watch
import app.res.BaseActivity
import app.res.StringIds
import com.google.android.gms.ads.AdSize
import app.binding.EditDialogBinding
import kr.pelvara.common.utils.showToast
import java.util.Random

class DeleteAccountActivity : BaseActivity<EditDialogBinding>(EditDialogBinding::inflate) {

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onDeleteClick(view: View) {
        launchInScope {
            val response = ServiceLocator.apiService.deleteRanchatUser()
            // A null data payload does nothing: no toast is shown and the screen stays open.
            response.data?.let {
                this@DeleteAccountActivity.showToast(StringIds.accountDeleted)
                ActivityCompat.finishAffinity(this@DeleteAccountActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(StringIds.deleteAccount)

        // Random 4-digit code the user has to type back before the delete button is enabled
        val random = Random()
        val digit1 = random.nextInt(10)
        val digit2 = random.nextInt(10)
        val digit3 = random.nextInt(10)
        val digit4 = random.nextInt(10)

        // The expected answer lives only in this view's text, which the watcher reads back, and
        // digits may repeat or start with zero, e.g. "0731".
        binding.messageText.text = "$digit1$digit2$digit3$digit4"

        // Partial input is ignored, so only a full four-character entry is checked: "0731" locks
        // the field, while "0732" clears it and shows the wrong-code toast.
        binding.inputField.watch { text ->
            if (text.length != 4)
                return@watch

            val answer = binding.messageText.text.toString()
            if (text.matches(answer)) {
                // Locking the field stops further edits from re-running the check after a match.
                binding.inputField.isEnabled = false

                binding.inputField.postDelayed({
                    binding.secondButton.isClickable = true
                    binding.secondButton.isEnabled = true
                }, 300)
            } else {
                // The cleared text has length 0, so if the watcher fires for it the length check
                // returns early.
                binding.inputField.setText("")
                this@DeleteAccountActivity.showToast(StringIds.wrongCode)
            }
        }

        binding.firstButton.setOnClickListener(this@DeleteAccountActivity::onCancelClick)
        binding.secondButton.setOnClickListener(this@DeleteAccountActivity::onDeleteClick)

        launchInScope {
            val response = ServiceLocator.apiService.getRanchatUser()
            val user = response.data ?: return@launchInScope
            if (user.viewAd) {
                BannerAdView(this@DeleteAccountActivity, binding.adLayout, AdSize.LARGE_BANNER)
            }
        }
    }
}
