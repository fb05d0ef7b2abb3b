/*
 * Covers two screens reached from the drawer. For dating cards, a non-premium user with 25 points
 * must first set a strategy in the strategy dialog, then buy two cards through the more-cards
 * dialog, and then find the buy button disabled. For the nickname, the drawer's third row opens a
 * dialog that rejects a blank name, strips spaces, saves the result on the server and shows it in
 * the drawer. The helper `shown` returns a dialog fragment once its dialog is showing.
 */
package people

import testing.AppBackend
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.NicknameDialog
import gallaren.dialog.MoreGallaRenDialogFragment
import gallaren.dialog.StrategyDialogFragment
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.gallaren.GallaRenActivity
import kr.pelvara.common.widget.DrawerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.tap

/** What the drawer opens here: dating cards (strategy first, two generated cards, none without the points) and the nickname dialog. */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {
    /**
     * T is not reified, so the cast below is unchecked; a wrong T fails with a ClassCastException
     * at the caller, not here.
     */
    private fun <T : DialogFragment> shown(activity: FragmentActivity, tag: String): T {
        idleUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        @Suppress("UNCHECKED_CAST") return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test fun datingCards() {
        // Clearing strategySet and datingCards makes the strategy dialog appear first and the card
        // list start empty. 25 points pay for two 10-point cards but not a third.
        val me = AppBackend.me().apply { point = 25; premium = false; strategySet = false; datingCards.clear() }
        People.other("Ivy"); People.other("Jo")
        val activity = Robolectric.buildActivity(GallaRenActivity::class.java).setup().get()
        val strategy = shown<StrategyDialogFragment>(activity, "StrategyDialog")
        tap(strategy.binding.firstButton)
        tap(strategy.binding.actionButton)
        idleUntil { me.strategySet && me.strategy["gender"] == "FEMALE" && activity.supportFragmentManager.findFragmentByTag("StrategyDialog") == null }
        // Each pass costs 10 points: 25 to 15, then 15 to 5.
        for (left in listOf(15, 5)) {
            tap(activity.binding.actionButton)
            val more = shown<MoreGallaRenDialogFragment>(activity, "MoreGallaRenDialog")
            // Waiting for both enabled and listener-set keeps the tap from being lost.
            idleUntil { more.binding.actionButton.isEnabled && more.binding.actionButton.hasOnClickListeners() }
            tap(more.binding.actionButton)
            // The pass ends only after the points are charged and the dialog is gone, so the next
            // pass reopens a fresh dialog.
            idleUntil { me.point == left && activity.supportFragmentManager.findFragmentByTag("MoreGallaRenDialog") == null }
        }
        idleUntil { activity.binding.listView.adapter?.itemCount == 2 }
        tap(activity.binding.actionButton)
        val more = shown<MoreGallaRenDialogFragment>(activity, "MoreGallaRenDialog")
        // The dialog has finished filling in before its button state is checked.
        idleUntil { more.binding.textThree.text.isNotEmpty() }
        // With 5 points left, the button stays disabled.
        assertFalse(more.binding.actionButton.isEnabled)
    }

    @Test fun nickname() {
        val me = AppBackend.me().apply { nickname = "Old" }
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        val drawer = activity.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().binding
        tap(drawer.thirdRow)
        val dialog = shown<NicknameDialog>(activity, "NicknameChangeDialog")
        dialog.binding.editText.setText("   ")
        // Whitespace-only text keeps the save button disabled.
        assertFalse(dialog.binding.secondaryButton.isEnabled)
        dialog.binding.editText.setText("New Name")
        // Spaces are removed from the field as the text is entered: "New Name" becomes "NewName".
        assertEquals("NewName", dialog.binding.editText.text.toString())
        tap(dialog.binding.secondaryButton)
        // The stored name, the closed dialog and the drawer footer must all show the change.
        idleUntil { me.nickname == "NewName" && dialog.dialog?.isShowing != true && drawer.footnoteText.text == "NewName" }
    }
}
