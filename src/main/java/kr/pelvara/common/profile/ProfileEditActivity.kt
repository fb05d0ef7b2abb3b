/*
 * Loads the current user once when the activity is created and fills the profile header from it.
 * The avatar gets a border and background color that depend on gender, then its image, a gender
 * label and the country name. If the response has no body, every view keeps its layout defaults
 * and the avatar gets no click handler.
 */
package kr.pelvara.common.profile

import android.os.Bundle
import android.view.View
import app.chat.util.ServiceLocator
import app.chat.util.countryName
import app.chat.util.launchInScope
import app.res.BaseActivity
import app.res.ColorRes
import app.res.StringIds
import com.bumptech.glide.Glide
import app.binding.AvatarProfileBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.getColor

class ProfileEditActivity : BaseActivity<AvatarProfileBinding>(AvatarProfileBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.launchInScope {
            ServiceLocator.apiService.getRanchatUser().body()?.let {
                // Any gender other than FEMALE, UNKNOWN included, gets the male colors and the
                // male label.
                val color = if (Gender.FEMALE == it.gender) {
                    this@ProfileEditActivity.getColor(ColorRes.femaleAccent)
                } else {
                    this@ProfileEditActivity.getColor(ColorRes.maleAccent)
                }
                binding.avatar.setBorderColor(color)
                binding.avatar.setCircleBackgroundColor(
                    if (Gender.FEMALE == it.gender) {
                        this@ProfileEditActivity.getColor(ColorRes.femaleBackground)
                    } else {
                        this@ProfileEditActivity.getColor(ColorRes.maleBackground)
                    }
                )
                Glide.with(this@ProfileEditActivity).load(it.avatarLink).into(binding.avatar)
                binding.bio.text =
                    if (it.gender == Gender.FEMALE) getString(StringIds.female) else getString(
                        StringIds.male
                    )
                binding.name.text = countryName(it.countryCode, true)

                // The click handler is attached only after the user data has loaded.
                binding.avatar.setOnClickListener(this@ProfileEditActivity::onAvatarClick)
            }
        }
    }

    private fun onAvatarClick(view: View) {

    }
}
