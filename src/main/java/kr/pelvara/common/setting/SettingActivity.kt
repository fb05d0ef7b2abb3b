/*
 * Shows and edits the user's settings. onCreate first restores locally stored switch states from
 * PreferenceStore and attaches listeners, while a lifecycle block fetches the user from the API
 * service and applies the server-held switches, the user code, ad loading and premium rules. The
 * local toggles flip a stored preference and mirror it on their switch. The search and room-accept
 * switches instead send their new state to the server. Other rows open activities, a language
 * dialog or the clipboard, and the premium-only actions fetch the user again to check the premium
 * flag.
 */
package kr.pelvara.common.setting

import api.data
import ads.loader.NativeAdLoader
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import eventbus.EventBus
import app.dialog.ChoiceDialog
import app.dialog.SecretChatDialog
import event.ThemeChangedEvent
import kotlinx.coroutines.launch
import app.binding.SettingsBinding
import kr.pelvara.common.friend.BlockedUserActivity
import kr.pelvara.common.friend.ReportedUserActivity
import kr.pelvara.common.profile.AvatarSelectActivity
import kr.pelvara.common.setting.alarm.AlarmSettingActivity
import kr.pelvara.common.setting.premium.AutoGreetingMessageActivity
import kr.pelvara.common.setting.premium.BillingCardActivity
import kr.pelvara.common.setting.premium.PremiumSubscriptionActivity
import kr.pelvara.common.utils.getVersionName
import kr.pelvara.common.utils.openPrivacyPolicy
import kr.pelvara.common.utils.openEula
import kr.pelvara.common.utils.showToastMessage
import kr.pelvara.common.utils.startActivityByName
import app.res.BaseActivity
import app.res.StringIds
import app.chat.util.DialogHelper
import app.chat.util.LocaleNames
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import app.chat.util.copyToClipboard
import app.chat.util.toLocale
import util.ThemeHelper
import util.ThemeMode
import util.repeatOnActivityLifecycle
import app.chat.util.repeatOnLifecycle

class SettingActivity : BaseActivity<SettingsBinding>(SettingsBinding::inflate) {
    /**
     * The two ad loaders are bound to the ad templates here but only load when the fetched user
     * has viewAd set.
     */
    private lateinit var nativeLoader1: NativeAdLoader
    private lateinit var nativeLoader2: NativeAdLoader
    // True while the server's switch states are shown, so showing them sends no PUT back.
    private var showingServerState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nativeLoader1 = NativeAdLoader(this, binding.adTemplate1)
        nativeLoader2 = NativeAdLoader(this, binding.adTemplate2)

        setTitle(StringIds.settingsTitle)

        // This block makes suspend API calls, so its results can land after the listeners further
        // down are attached. That is why the server switches are set inside the showingServerState
        // guard.
        repeatOnActivityLifecycle {
            val user = ServiceLocator.apiService.getRanchatUser().data
            if (user != null) {
                showingServerState = true
                // switch2 mirrors useSearch and switch1 mirrors useAllowRoomAccept, matching the
                // API calls their listeners make.
                binding.switch2.isChecked = user.useSearch
                binding.switch1.isChecked = user.useAllowRoomAccept
                showingServerState = false
                binding.text3.text = user.userCode
                // group1 is also the billing card row, so it is shown and clickable only when the
                // country code is exactly "KR".
                binding.group1.visibility = if (user.countryCode == "KR") View.VISIBLE else View.GONE
                if (user.viewAd) {
                    nativeLoader1.load()
                    nativeLoader2.load()
                }
                if (user.developerBilling) {
                    binding.group3.visibility = View.VISIBLE
                }
                // Encrypted chat is only kept for premium users
                if (!user.premium) {
                    // If the stored flag is true, unchecking switch6 fires its listener, which
                    // sees stored true against unchecked and clears the flag itself. The write
                    // below stores false in every case.
                    if (PreferenceStore.getBoolean("encrypted.mode", false)) {
                        binding.switch6.isChecked = false
                    }
                    PreferenceStore.putBoolean("encrypted.mode", false)
                }
            }
        }

        // The local switch states are set before any listener is attached below, so restoring them
        // does not run the toggle handlers. The server's states for switch1/switch2 arrive later,
        // after the listeners, and are guarded by showingServerState instead.
        binding.switch4.isChecked = PreferenceStore.getBoolean("do.not.ask.gender", false)
        binding.switch5.isChecked = PreferenceStore.getBoolean("do.not.vibration", false)
        binding.switch3.isChecked = (PreferenceStore
            .getString("theme.mode", ThemeMode.LIGHT.name) == ThemeMode.DARK.name)
        binding.switch7.isChecked = PreferenceStore.getBoolean("send.by.enter", false)
        binding.switch6.isChecked = PreferenceStore.getBoolean("encrypted.mode", false)

        loadPriorityLanguage()

        // The version name from getVersionName is appended in parentheses after the localized
        // version label.
        binding.text4.text = getString(StringIds.appVersion) + " (${this.getVersionName()})"
        binding.row3.setOnClickListener { showLanguageDialog(it) }
        binding.switch2.setOnCheckedChangeListener { _, _ -> if (!showingServerState) onUseSearchChanged() }
        binding.switch1.setOnCheckedChangeListener { _, _ -> if (!showingServerState) onRoomAcceptChanged() }
        binding.switch4.setOnCheckedChangeListener { button, isChecked ->
            toggleDoNotAskGender(button, isChecked)
        }
        binding.switch5.setOnCheckedChangeListener { button, isChecked ->
            toggleVibration(button, isChecked)
        }
        binding.switch7.setOnCheckedChangeListener { button, isChecked ->
            toggleSendByEnter(button, isChecked)
        }
        binding.switch3.setOnCheckedChangeListener { button, isChecked ->
            toggleDarkTheme(button, isChecked)
        }
        binding.switch6.setOnCheckedChangeListener { button, isChecked ->
            toggleEncryptedMode(button, isChecked)
        }
        binding.label2.setOnClickListener { openBlockedUsers(it) }
        binding.label3.setOnClickListener { openDeleteAccount(it) }
        binding.label7.setOnClickListener { openReportedUsers(it) }
        binding.label6.setOnClickListener { openTerms(it) }
        binding.label4.setOnClickListener { openPrivacyPolicy(it) }
        binding.label1.setOnClickListener { onAutoGreetingClick(it) }
        binding.label5.setOnClickListener { onPremiumClick(it) }
        binding.group1.setOnClickListener { openBillingCard(it) }
        binding.title.setOnClickListener { openAlarmSettings(it) }
        // These rows only swallow clicks
        binding.row2.setOnClickListener { }
        binding.row1.setOnClickListener { }
        binding.section3.setOnClickListener { }
        binding.text4.setOnClickListener { }
        binding.section1.setOnClickListener { }
        binding.section2.setOnClickListener { }
        binding.row5.setOnClickListener { copyUserCode(it) }
        binding.summary.setOnClickListener { openAvatarSelect(it) }

        // Either check hides both billing groups, regardless of what the server data says.
        if (DialogHelper.isBillingHidden(this) || DialogHelper.isTossAvailable(this)) {
            binding.group3.visibility = View.GONE
            binding.group2.visibility = View.GONE
        }
    }

    /**
     * Sends the switch's current state rather than a stored value, so the server receives whatever
     * the user just set.
     */
    private fun onRoomAcceptChanged() {
        repeatOnLifecycle {
            ServiceLocator.apiService.updateUseAllowRoomAccept(binding.switch1.isChecked)
        }
    }

    private fun onUseSearchChanged() {
        repeatOnLifecycle {
            ServiceLocator.apiService.updateUseSearch(binding.switch2.isChecked)
        }
    }

    /**
     * Compares the stored flag with the new check state. Equal values mean this code already made
     * the change, for example unchecking the switch for a non-premium user below, after which the
     * stored false matches and the call returns at once.
     */
    private fun toggleEncryptedMode(button: CompoundButton, isChecked: Boolean) {
        val value = PreferenceStore.getBoolean("encrypted.mode", false)
        if (value == isChecked) return
        if (value) {
            binding.switch6.isChecked = false
            PreferenceStore.putBoolean("encrypted.mode", false)
        } else {
            // Enabling requires a premium account
            repeatOnLifecycle {
                // When no user data comes back, the block ends without storing anything.
                val user = ServiceLocator.apiService.getRanchatUser().data ?: return@repeatOnLifecycle
                if (!user.premium) {
                    this@SettingActivity.showToastMessage(getString(StringIds.premiumOnly))
                    binding.switch6.isChecked = false
                    this@SettingActivity.startActivityByName()
                } else {
                    // The explanatory dialog is skipped once "do.not.ask.encrypted.chat" is set,
                    // but the mode is stored as on either way.
                    if (!PreferenceStore.getBoolean("do.not.ask.encrypted.chat", false)) {
                        DialogHelper.showDialog(this@SettingActivity, SecretChatDialog(), "SecretChatDialog")
                    }
                    PreferenceStore.putBoolean("encrypted.mode", true)
                }
            }
        }
    }

    /**
     * Ignores isChecked and flips the stored theme. A stored LIGHT, or nothing stored (which
     * defaults to LIGHT), gives current = true, so the switch is checked and DARK is stored. A
     * stored DARK gives false and LIGHT. The theme is then applied and a ThemeChangedEvent is
     * posted for subscribers.
     */
    private fun toggleDarkTheme(button: CompoundButton, isChecked: Boolean) {
        val current = PreferenceStore
            .getString("theme.mode", ThemeMode.LIGHT.name) == ThemeMode.LIGHT.name
        // After a tap the switch already holds this state, so setting it again raises no second
        // change callback.
        binding.switch3.isChecked = current
        PreferenceStore.putString(
            "theme.mode",
            if (current) ThemeMode.DARK.name else ThemeMode.LIGHT.name
        )
        ThemeHelper.applyTheme()
        EventBus.instance.post(ThemeChangedEvent())
    }

    /**
     * Negates the stored flag rather than reading isChecked: a stored false becomes true, is shown
     * on the switch and is written back.
     */
    private fun toggleSendByEnter(button: CompoundButton, isChecked: Boolean) {
        val value = PreferenceStore.getBoolean("send.by.enter", false).not()
        binding.switch7.isChecked = value
        PreferenceStore.putBoolean("send.by.enter", value)
    }

    private fun toggleVibration(button: CompoundButton, isChecked: Boolean) {
        // Same flip as send-by-enter: a stored true becomes false.
        val value = PreferenceStore.getBoolean("do.not.vibration", false).not()
        binding.switch5.isChecked = value
        PreferenceStore.putBoolean("do.not.vibration", value)
    }

    /**
     * Same flip pattern, keyed on "do.not.ask.gender".
     */
    private fun toggleDoNotAskGender(button: CompoundButton, isChecked: Boolean) {
        val value = PreferenceStore.getBoolean("do.not.ask.gender", false).not()
        binding.switch4.isChecked = value
        PreferenceStore.putBoolean("do.not.ask.gender", value)
    }

    /**
     * Fetches the enabled language codes and sorts them by their display name, so the list reads
     * alphabetically to the user rather than by code. If the fetch returns no data, no dialog is
     * shown.
     */
    private fun showLanguageDialog(view: View) {
        repeatOnLifecycle {
            val languages = ServiceLocator.apiService.getEnableLanguages().data ?: return@repeatOnLifecycle
            val languages2 = languages.sortedBy { LocaleNames.displayName(it.toLocale()) }
            DialogHelper.showDialog(this@SettingActivity, ChoiceDialog(languages2, null, null,
                { item, _ ->
                    item as String
                    // The chosen code is stored and its display name shown, so
                    // loadPriorityLanguage keeps it on later visits.
                    PreferenceStore.putString("priority.select.language", item)
                    binding.text2.text = LocaleNames.displayName(item.toLocale())
                },
                { code -> LocaleNames.displayName((code as String).toLocale()) }
            ), "selectLanguageDialog")
        }
    }

    private fun loadPriorityLanguage() {
        // A language the user chose is kept; the server's language fills in only while none is
        // stored (replacing it on every visit threw the user's choice away).
        PreferenceStore.getString("priority.select.language", null)?.let { language ->
            binding.text2.text = LocaleNames.displayName(language.toLocale())
            // Because let is inline, this return leaves loadPriorityLanguage itself, so the server
            // fallback below is skipped.
            return
        }
        // Storing the country's language code means the next visit takes the stored path above and
        // does not call the server.
        lifecycleScope.launch {
            ServiceLocator.apiService.getCurrentCountry().data?.let { country ->
                binding.text2.text = LocaleNames.displayName(country.languageCode.toLocale())
                PreferenceStore.putString("priority.select.language", country.languageCode)
            }
        }
    }

    private fun openDeleteAccount(view: View) {
        startActivity(Intent(this, DeleteAccountActivity::class.java))
    }

    private fun openBlockedUsers(view: View) {
        startActivity(Intent(this, BlockedUserActivity::class.java))
    }

    private fun openReportedUsers(view: View) {
        startActivity(Intent(this, ReportedUserActivity::class.java))
    }

    private fun openTerms(view: View) {
        openEula()
    }

    private fun openPrivacyPolicy(view: View) {
        openPrivacyPolicy()
    }

    /**
     * Premium gate: a non-premium user gets a toast and startActivityByName, and a premium user
     * opens the auto greeting screen. If no user data comes back, nothing happens.
     */
    private fun onAutoGreetingClick(view: View) {
        repeatOnLifecycle {
            val user = ServiceLocator.apiService.getRanchatUser().data ?: return@repeatOnLifecycle
            if (!user.premium) {
                this@SettingActivity.showToastMessage(getString(StringIds.premiumOnly))
                this@SettingActivity.startActivityByName()
            } else {
                startActivity(Intent(this@SettingActivity, AutoGreetingMessageActivity::class.java))
            }
        }
    }

    private fun onPremiumClick(view: View) {
        // When the isTossAvailable check passes, the server decides. An existing subscription
        // opens its manageUrl in an external viewer, and otherwise startActivityByName is called.
        // Without that check, the in-app subscription screen opens.
        if (DialogHelper.isTossAvailable(this)) {
            repeatOnLifecycle {
                val response = ServiceLocator.apiService.getSubscribeByTossBilling().data ?: return@repeatOnLifecycle
                if (response.subscribedByTossBilling) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(response.manageUrl))
                    )
                } else {
                    this@SettingActivity.startActivityByName()
                }
            }
        } else {
            startActivity(Intent(this, PremiumSubscriptionActivity::class.java))
        }
    }

    private fun openBillingCard(view: View) {
        startActivity(Intent(this, BillingCardActivity::class.java))
    }

    private fun openAlarmSettings(view: View) {
        startActivity(Intent(this, AlarmSettingActivity::class.java))
    }

    private fun openAvatarSelect(view: View) {
        startActivity(Intent(this, AvatarSelectActivity::class.java))
    }

    /**
     * Copies whatever text3 currently shows. That is the server user code once the fetch has
     * filled it in; the code is also inserted into the confirmation message through format.
     */
    private fun copyUserCode(view: View) {
        val string = binding.text3.text.toString()
        string.copyToClipboard(this)
        val message = getString(StringIds.userCodeCopied).format(string)
        this.showToastMessage(message)
    }
}
