/*
 * Runs the translation-language dialog on a bare activity with the ScreenTest user. One test makes
 * that user premium, picks row 1 of the language sheet for the first language and row 2 for the
 * second, saves, and checks the callback and the user's stored from and to. The other checks that
 * the dialog is resumed again after its activity is recreated.
 */
package translate.dialog

import testing.waitFor
import testing.tap
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kr.pelvara.common.setting.ScreenTest
import kr.pelvara.common.translate.CurrentTranslateResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateDialogTest : ScreenTest() {
    @Test
    fun premiumUserSavesTheLanguagePair() {
        val user = me
        backend.setPremium(user.id, true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var saved: Boolean? = null
        val dialog = TranslateDialog(CurrentTranslateResponse(null, null)) { saved = it }
        dialog.registerWithActivity(host)
        // The rows are lambdas so each pass reads dialog.binding at the moment of the tap, not
        // when the list is built.
        for ((row, pick) in listOf({ dialog.binding.firstLayout } to 1, { dialog.binding.secondLayout } to 2)) {
            waitFor("the languages") { dialog.isAdded && dialog.binding.firstLayout.hasOnClickListeners() }
            tap(row())
            waitFor("the language sheet") { host.supportFragmentManager.fragments.any { it is LanguageSelectSheet && it.isResumed } }
            val sheet = host.supportFragmentManager.fragments.first { it is LanguageSelectSheet } as LanguageSelectSheet
            val list = sheet.binding.recyclerView
            // The sheet must lay out exactly five language rows; by the assertion below, row 1
            // gives en and row 2 gives ja.
            waitFor("five languages") { list.childCount == 5 }
            tap(list.getChildAt(pick))
            waitFor("the sheet to close") { !sheet.isAdded }
        }
        tap(dialog.binding.actionButton)
        waitFor("the saved pair") { saved == true }
        assertEquals(listOf("en", "ja"), listOf(user.from, user.to))
        backend.setPremium(user.id, false); user.from = null; user.to = null // the other tests share this user
    }

    @Test
    fun theDialogComesBackAfterARotation() {
        me
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TranslateDialog(CurrentTranslateResponse(null, null)) {}.registerWithActivity(host.get())
        waitFor("the dialog") { host.get().supportFragmentManager.fragments.any { it is TranslateDialog && it.isResumed } }
        host.recreate()
        // The recreated activity's fragment manager must bring the dialog back and resume it
        // without a second registerWithActivity call.
        waitFor("the dialog again") { host.get().supportFragmentManager.fragments.any { it is TranslateDialog && it.isResumed } }
    }
}
