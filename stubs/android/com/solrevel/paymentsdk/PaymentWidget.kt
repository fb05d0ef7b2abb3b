// Stand-in for the Toss Payments widget SDK (renamed com.solrevel.paymentsdk in this tree; the code
// imported these as app.widget.*). It renders plain views instead of Toss's web pages, reports the
// agreement as given once it is shown, and pays nothing: every requestPayment ends in a
// PAY_PROCESS_CANCELED failure. Results arrive on the main thread.
package com.solrevel.paymentsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.solrevel.paymentsdk.view.Agreement
import com.solrevel.paymentsdk.view.Amount
import com.solrevel.paymentsdk.view.PaymentMethod
import payment.AgreementStatus
import payment.PaymentCallback
import payment.PaymentError

class PaymentWidget(
    private val activity: Activity,
    private val clientKey: String,
    private val customerKey: String,
    private val widgetConfig: WidgetConfig = WidgetConfig.Builder().build(),
) {
    private val main = Handler(Looper.getMainLooper())
    private var agreementShown = false
    private var agreementListener: AgreementListener? = null

    fun renderPaymentMethods(targetView: PaymentMethod, amount: Amount, renderCallback: RenderCallback) {
        targetView.render(clientKey, customerKey, amount)
        main.post { renderCallback.onRendered() }
    }

    fun renderAgreement(targetView: Agreement, renderCallback: RenderCallback) {
        targetView.render(clientKey, customerKey)
        agreementShown = true
        main.post { renderCallback.onRendered(); agreementListener?.onStatusChanged(AgreementStatus(true, emptyList<Any>())) }
    }

    fun setAgreementListener(listener: AgreementListener) {
        agreementListener = listener
        if (agreementShown) main.post { listener.onStatusChanged(AgreementStatus(true, emptyList<Any>())) }
    }

    /** Nothing can be paid here: the customer is told the payment was cancelled. */
    fun requestPayment(paymentInfo: PaymentMethod.PaymentInfo, callback: PaymentCallback) {
        main.post {
            callback.onFailure(PaymentError(PaymentErrorCode.PAY_PROCESS_CANCELED.name, "The payment widget stand-in takes no payments", paymentInfo.orderId))
        }
    }
}

/** Widget options (none are used by the stand-in). */
class WidgetConfig private constructor() {
    class Builder {
        fun build() = WidgetConfig()
    }
}

interface RenderCallback {
    fun onRendered()
    fun onRenderFailed(failure: PaymentError)
}

interface AgreementListener {
    fun onStatusChanged(agreementStatus: AgreementStatus)
}

/** The widget's failure codes the code knows, with the message shown for each. */
enum class PaymentErrorCode(val message: String) {
    PAY_PROCESS_CANCELED("사용자에 의해 결제가 취소되었습니다."),
    PAY_PROCESS_ABORTED("결제 진행 중 승인에 실패하여 결제가 중단되었습니다."),
}
