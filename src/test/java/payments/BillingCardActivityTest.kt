/*
 * Drives the saved-card screen using the two cards seeded by Payments.meWithCards. It taps the
 * second card, picks the first entry of the list dialog, and expects the server's refusal message
 * while that card stays non-default. It then taps the add tile and attaches a success redirect to
 * the intent that tile started. Finally it runs RequestBillingAuthWebActivity on that intent and
 * expects the failure text, the activity left open and still two cards. The list must hold all
 * three rows before view holders are looked up by position.
 */
package payments

import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ListCardBinding
import app.dialog.ListDialog
import app.installreferrer.AppContextHolder
import kr.pelvara.common.payment.RequestBillingAuthWebActivity
import kr.pelvara.common.setting.premium.BillingCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.idleUntil

/** Cards listed; making one the default is refused by the server; the add tile's registration is refused too. */
@RunWith(RobolectricTestRunner::class)
class BillingCardActivityTest {
    @Test fun cardsChangesRefusedAndRegistration() {
        val me = Payments.meWithCards()
        val activity = Robolectric.buildActivity(BillingCardActivity::class.java).setup().get()
        AppContextHolder.instance.setActivity(activity) // as the application's activity callbacks do
        val list = activity.binding.recyclerView
        // Three rows: the two seeded cards, with the add tile at position 2.
        idleUntil { list.childCount == 3 }

        // Position 1 is the seeded card with id 2, which is not the default.
        testing.tap((list.findViewHolderForAdapterPosition(1) as BillingCardActivity.CardListAdapter.CardViewHolder).binding.container)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("selectLanguageDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("selectLanguageDialog") as ListDialog
        testing.tap((dialog.binding as ListCardBinding).listView, 0)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("payments can't be verified here", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The refusal leaves the second card's stored defaultCard flag false.
        assertFalse(me.cards[1]["defaultCard"] as Boolean)
        testing.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE))

        val add = (list.findViewHolderForAdapterPosition(2) as BillingCardActivity.CardListAdapter.AddCardViewHolder).binding.titleView
        assertEquals(activity.getString(kr.pelvara.common.R.string.addPaymentCard), add.text.toString())
        testing.tap(add)
        // setData supplies the redirect URI, carrying authKey=k1, that the web activity reads on
        // start.
        val register = shadowOf(activity).nextStartedActivity.setData(Uri.parse("https://billing.example/success?authKey=k1"))
        assertEquals(RequestBillingAuthWebActivity::class.java.name, register.component!!.className)
        val web = Robolectric.buildActivity(RequestBillingAuthWebActivity::class.java, register).setup().get()
        val state = web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        idleUntil { state.text == "카드를 등록하지 못했습니다." }
        assertFalse(web.isFinishing)
        // Still only the two seeded cards: the refused registration added none.
        assertEquals(2, me.cards.size)
    }
}
