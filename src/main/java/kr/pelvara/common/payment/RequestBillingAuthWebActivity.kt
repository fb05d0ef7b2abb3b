package kr.pelvara.common.payment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.installreferrer.StatusTextProvider
import app.res.StringIds
import event.CardsChangedEvent
import eventbus.EventBus

/**
 * Registers a card for Toss billing. Its callers may pass key.product.id, key.amount and
 * key.external.transaction.token. Toss's card page hands back an auth key on its success redirect
 * (authKey in the intent data); that key is registered with the server, and only a registered key
 * posts CardsChangedEvent and closes the screen. Otherwise the screen says the card was not
 * registered.
 */
class RequestBillingAuthWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stateText = TextView(this).also { setContentView(it) }
        stateText.text = "카드 등록 중..."
        val authKey = intent.data?.getQueryParameter("authKey")
        if (authKey == null) {
            stateText.text = "카드를 등록하지 못했습니다."
            return
        }
        launchInScope {
            val customerKey = StatusTextProvider.getUniqueKey() + '-' + getString(StringIds.customerKeySuffix)
            if (ServiceLocator.apiService.registerBillingKey(BillingKeyRequest(customerKey, authKey)).body() != null) {
                EventBus.instance.post(CardsChangedEvent())
                finish()
            } else {
                stateText.text = "카드를 등록하지 못했습니다."
            }
        }
    }
}
