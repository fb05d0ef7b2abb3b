package kr.pelvara.common.gender

import api.data
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.lifecycleScope
import app.ads.BannerAdView
import app.chat.util.DialogHelper
import app.chat.util.LocaleNames
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import app.chat.util.TextUtils
import app.chat.util.launchRequest
import app.dialog.ListDialog
import app.installreferrer.StatusTextProvider
import app.res.BaseActivity
import app.res.StringIds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import kr.pelvara.common.gender.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import java.text.NumberFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelvara.common.ad.AdmobImpressionLevelRevenueRequest
import app.binding.SettingsFormBinding2
import kr.pelvara.common.utils.showLoadingDialog
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.showToastMessage
import kr.pelvara.common.utils.startActivityByName

class GenderSelectActivity : BaseActivity<SettingsFormBinding2>(SettingsFormBinding2::inflate) {

    private lateinit var radioButtons: List<AppCompatRadioButton>
    private var gender = Gender.UNKNOWN
    private var countdownJob: Job? = null
    private var elapsedSeconds = 0
    private var point = 0
    private var languages: List<String>? = null

    private fun initLanguageLabel() {
        // The last saved language is shown at once. The server's country language then replaces it
        // and is saved, but only when the response carries data.
        val locale = PreferenceStore.getString("priority.select.language", null)
        if (locale != null) {
            binding.labelFive.text = LocaleNames.displayName(TextUtils.toLocale(locale))
        }

        lifecycleScope.launch {
            val nearestCountry = ServiceLocator.apiService.getCurrentCountry()
            nearestCountry.data?.let {
                binding.labelFive.text = LocaleNames.displayName(
                    TextUtils.toLocale(it.languageCode)
                )
                PreferenceStore.putString("priority.select.language", it.languageCode)
            }
        }

        binding.labelFive.setOnClickListener { onLanguageClick(it) }
    }

    private fun onLanguageClick(v: View) {
        // The language list is cached after the first successful fetch. If the response has no
        // data, the cache stays null and the next click fetches again.
        languages?.run {
            showLanguageDialog(this)
        } ?: launchRequest {
            val localeLanguages = ServiceLocator.apiService.getEnableLanguages().data
            localeLanguages?.run {
                languages = localeLanguages
                showLanguageDialog(this)
            }
        }
    }

    private fun setupAdButton() {
        binding.labelFour.setOnClickListener { v -> onAdClick(v) }
    }

    private fun onAdClick(v: View) {
        val dialog = this.showLoadingDialog(false)
        RewardedAd.load(
            this,
            PreferenceStore.getString("ad.rewarded", ""),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    dialog.dismiss()
                    // Every paid impression of this rewarded ad is reported as revenue with source
                    // "reward_ad".
                    rewardedAd.setOnPaidEventListener { this@GenderSelectActivity.onPaidEvent(it) }

                    // The custom data combines the app id and a string resource with a dash. It is
                    // sent with the reward for server-side verification.
                    val options = ServerSideVerificationOptions.Builder()
                        .setCustomData("${StatusTextProvider.getUniqueKey()}-${getString(StringIds.rewardCustomDataSuffix)}")
                        .build()
                    rewardedAd.setServerSideVerificationOptions(options)

                    rewardedAd.show(this@GenderSelectActivity) {}
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    dialog.dismiss()
                    // Only request or configuration errors are reported to the server. Network and
                    // no-fill cases just show a toast.
                    val messageId = when (adError.code) {
                        AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
                        AdRequest.ERROR_CODE_APP_ID_MISSING, AdRequest.ERROR_CODE_REQUEST_ID_MISMATCH,
                        AdRequest.ERROR_CODE_INVALID_AD_STRING -> {
                            launchRequest {
                                ServiceLocator.apiService.postError(
                                    mapOf(
                                        "type" to "admob reward",
                                        "code" to "${adError.code}",
                                        "message" to adError.message,
                                        "domain" to adError.domain,
                                    )
                                )
                            }
                            StringIds.adLoadFailedMessage
                        }

                        AdRequest.ERROR_CODE_NETWORK_ERROR -> StringIds.networkErrorMessage

                        AdRequest.ERROR_CODE_NO_FILL, AdRequest.ERROR_CODE_MEDIATION_NO_FILL -> StringIds.noAdFillMessage

                        else -> 0
                    }
                    this@GenderSelectActivity.showToastMessage(getString(messageId))
                }
            })
    }

    private fun onPaidEvent(value: AdValue) {
        launchRequest {
            val request = AdmobImpressionLevelRevenueRequest(
                precision = value.precisionType,
                currency = value.currencyCode,
                micros = value.valueMicros,
                source = "reward_ad"
            )
            ServiceLocator.apiService.postAdmobImpressionLevelRevenue(request)
        }
    }

    private fun onGenderRadioClick(v: View?) {
        // Every button is cleared before the clicked one is checked, so exactly one preference
        // stays checked.
        radioButtons.forEach { it.isChecked = false }

        val button = v as AppCompatRadioButton
        button.isChecked = true
        // A button's tag must match a Gender constant name exactly, or valueOf throws.
        gender = Gender.valueOf(button.tag as String)
        PreferenceStore.putString("last.perfer.gender", gender.name)
    }

    private fun onDoNotAskChanged(v: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            this.showToast(StringIds.doNotAskGenderNotice)
        }
        // The choice is saved whether it is turned on or off. The notice toast appears only when
        // it is turned on.
        PreferenceStore.putBoolean("do.not.ask.gender", isChecked)
    }

    private fun onCloseClick(v: View?) {
        this.startActivityByName()
    }

    private fun onConfirmClick(v: View?) {
        // A countdown job that exists and has not been cancelled means free time is still running,
        // so confirming skips the point check. With no job yet, the null-safe comparison is false
        // and the later branches decide.
        if (countdownJob?.isCancelled == false) {
            setResult(RESULT_OK)
            finish()
        } else if (gender != Gender.UNKNOWN && point < 10) {
            this.showToast(StringIds.notEnoughPointsMessage)
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun updateFreeTimerViews(isMinute: Boolean) {
        binding.labelThree.visibility = if (isMinute) View.VISIBLE else View.GONE
        binding.labelTwo.visibility = if (isMinute) View.GONE else View.VISIBLE
        binding.optionsLayout.visibility = if (isMinute) View.GONE else View.VISIBLE
    }

    private fun mapToLanguageName(code: String): String {
        return LocaleNames.displayName(TextUtils.toLocale(code))
    }

    private fun showLanguageDialog(languages: List<String>) {
        // Entries are sorted by their displayed name rather than by code, so the dialog reads
        // alphabetically to the user.
        val list = languages.sortedBy { mapToLanguageName(it) }
        DialogHelper.show(this, ListDialog(
            list = list,
            onItemSelected = { item, _ ->
                PreferenceStore.putString("priority.select.language", item)
                binding.labelFive?.run { text = item.let { LocaleNames.displayName(TextUtils.toLocale(it)) } }
            },
            showText = ::mapToLanguageName
        ), "selectLanguageDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        radioButtons = listOf(
            binding.radioOne,
            binding.radioTwo,
            binding.radioThree
        )
        // The stored preference must be a Gender constant name. Without one, UNKNOWN is used.
        gender = Gender.valueOf(PreferenceStore.getString("last.perfer.gender", Gender.UNKNOWN.name))
        radioButtons.forEach { radio ->
            val tag = radio.tag as String
            // Each radio is checked only when its tag matches the restored gender.
            radio.isChecked = tag == gender.name
            radio.setOnClickListener { v -> onGenderRadioClick(v) }
        }

        binding.checkBox.setOnCheckedChangeListener { v, isChecked -> onDoNotAskChanged(v, isChecked) }
        binding.cancelButton.setOnClickListener { v -> onCloseClick(v) }

        initLanguageLabel()
        setupAdButton()
        binding.okButton.setOnClickListener { v -> onConfirmClick(v) }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause stops the countdown. It also makes onConfirmClick require points
        // until onResume starts a new job.
        countdownJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // launchWhenResumed suspends the block while the activity is not resumed, so views are
        // only touched in the resumed state.
        lifecycleScope.launchWhenResumed {
            val user = ServiceLocator.apiService.getRanchatUser()
            user.data?.let {
                // INVISIBLE keeps the label's space in the layout when ads are not offered.
                binding.labelFour.visibility = if (it.viewAd) View.VISIBLE else View.INVISIBLE
                var text = "${getString(StringIds.watchAdLabel)} (${it.admobReward}P) >"
                val spannable = SpannableString(text)
                // The underline covers the whole label, including the reward amount and the
                // trailing arrow.
                spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
                binding.labelFour.text = spannable

                point = it.point
                // A positive free time shows the timer label and hides labelTwo and the options
                // layout. Zero or a negative value shows the point views instead.
                updateFreeTimerViews(it.freeUntilSeconds > 0)
                if (it.freeUntilSeconds > 0) {
                    val f = getString(StringIds.freeTimeRemainingFormat)
                    binding.labelThree.text = String.format(f, NumberFormat.getInstance().format(it.freeUntilSeconds))
                    countdownJob = lifecycleScope.launch {
                        // The first second passes before the first update, because the initial
                        // value was already written to labelThree above.
                        delay(1000L)
                        val duration = it.freeUntilSeconds
                        // elapsedSeconds is a field that is never reset, so a countdown restarted
                        // after a resume continues from the seconds already counted. With duration
                        // 90, the label shows 89 down to 0, about one second apart.
                        while (duration - elapsedSeconds > 0) {
                            binding.labelThree.text = String.format(
                                getString(StringIds.freeTimeRemainingFormat), NumberFormat.getInstance().format(duration - ++elapsedSeconds)
                            )
                            delay(1000L)
                        }
                        // The job cancels itself when the countdown ends so that isCancelled
                        // becomes true. After that, onConfirmClick applies the point rule instead
                        // of letting the user through for free.
                        countdownJob?.cancel()
                        updateFreeTimerViews(false)
                        binding.labelOne.text = NumberFormat.getInstance().format(point.toLong())
                    }
                } else {
                    binding.labelOne.text = NumberFormat.getInstance().format(point.toLong())
                    // The banner is only created when no free time is active and the user is
                    // marked to see ads.
                    if (it.viewAd) {
                        BannerAdView(this@GenderSelectActivity, binding.adLayout, AdSize.LARGE_BANNER)
                    }
                }
            }
        }
    }
}
