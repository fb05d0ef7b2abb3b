/*
 * Shows the premium subscription screen, which runs two independent flows started from onCreate.
 * The billing flow connects billingClient, gets the product id from the API, queries that
 * subscription's details, then shows the price and lets the action button open PaymentActivity.
 * The info flow loads benefit and state data for the title and expiry text, then decides where
 * subscription management links go. billingClient is assigned in onCreate before startConnection,
 * so every callback that uses it sees it initialised.
 */
package kr.pelvara.common.setting.premium

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.res.BaseActivity
import app.res.StringIds
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import util.repeatOnActivityLifecycle
import util.launchRepeatingActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.text.SimpleDateFormat
import app.binding.ProgressPanelBinding
import kr.pelvara.common.payment.PaymentActivity
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.showToastMessage

class PremiumSubscriptionActivity : BaseActivity<ProgressPanelBinding>(ProgressPanelBinding::inflate) {
    //region Billing
    private lateinit var billingClient: BillingClient
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(StringIds.premiumSubscription)

        //region Billing
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { _, _ -> }
            .build();

        // The connection is asynchronous: nothing below depends on it finishing, and the info flow
        // starts right away.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup continues to the product query; any other response code shows a
                // toast and closes the screen.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    this@PremiumSubscriptionActivity.launchInScope {
                        // If the response has no body, nothing more happens, and the progress bar
                        // stays visible because only updatePriceText hides it.
                        ServiceLocator.apiService.getSubscribe().body()?.apply {
                            // The query asks for exactly one subscription product, and only the
                            // first returned detail is used; a null or empty list leaves the price
                            // unset and the button without a listener.
                            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                                .setType(BillingClient.SkuType.SUBS)
                                .setSkusList(listOf(productId))
                                .build()
                            ) { _, skuDetailsList ->
                                skuDetailsList?.firstOrNull()?.let { skuDetails ->
                                    runOnUiThread {
                                        // The price is posted to the UI thread because it changes
                                        // views.
                                        updatePriceText(skuDetails)
                                    }

                                    // The payment button gets its click listener only after a
                                    // product detail has been found, so the code sets none before
                                    // this point.
                                    binding.actionButton.setOnClickListener {
                                        openPayment()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    showToast(StringIds.billingSetupFailed)
                    finish()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects with this same listener, so a later successful setup runs the product
                // query again.
                billingClient.startConnection(this)
            }
        })
        //endregion

        //region 프리미엄 정보 표시
        launchRepeatingActivity { onSuccess ->
            ServiceLocator.apiService.getSubscribeBenefit().body()?.let {
                binding.apply {
                    titleText.text = it.benefitDescription

                    // The pattern uses a 24-hour clock and the device's default time zone.
                    @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                    // Only ACTIVE and CANCEL show an expiry line, each with its own string; every
                    // other state hides the detail text.
                    when (it.state) {
                        SubscribeState.ACTIVE -> {
                            detailText.visibility = View.VISIBLE
                            detailText.text = getString(StringIds.subscriptionActiveUntil, sdf.format(it.expiredAt))
                        }

                        SubscribeState.CANCEL -> {
                            detailText.visibility = View.VISIBLE
                            detailText.text = getString(StringIds.subscriptionCanceledUntil, sdf.format(it.expiredAt))
                        }

                        else -> {
                            detailText.visibility = View.GONE
                        }
                    }
                }

                // This call is made only after the benefit response had a body.
                ServiceLocator.apiService.getSubscribeByTossBilling().body()?.let { result ->
                    binding.apply {
                        // One listener is shared by the footer and the subtitle, so both open the
                        // same page.
                        val listener: (View) -> Unit = {
                            startActivity(Intent(Intent.ACTION_VIEW).apply {
                                // Users subscribed through subscribedByTossBilling go to their
                                // manageUrl; everyone else goes to the store's subscription page.
                                data = Uri.parse(
                                    if (result.subscribedByTossBilling) {
                                        result.manageUrl
                                    } else {
                                        "http://play.google.com/store/account/subscriptions"
                                    }
                                )
                            })
                        }

                        this.footerLayout.setOnClickListener(listener)
                        this.subtitleText.setOnClickListener(listener)
                        // The content layout, whose click opens BillingCardActivity, is shown only
                        // to subscribedByTossBilling users.
                        this.contentLayout.visibility = if (result.subscribedByTossBilling) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // Reached only when both responses had a body; if either is null, the
                        // success callback is skipped.
                        onSuccess()
                    }
                }
            }
        }
        //endregion

        binding.contentLayout.setOnClickListener { openBillingCard(it) }
    }

    private fun openBillingCard(v: View) {
        startActivity(Intent(this, BillingCardActivity::class.java))
    }

    /**
     * Swaps the spinner for the price line, which is the library's formatted price, a slash, then
     * the period string.
     */
    private fun updatePriceText(skuDetail: SkuDetails) {
        binding.progressBar.visibility = View.GONE
        binding.statusText.visibility = View.VISIBLE
        binding.statusText.text = skuDetail.price + "/" + getString(StringIds.pricePeriod)
    }

    /**
     * Starts the payment screen without passing the product details.
     */
    private fun openPayment() {
        startActivity(Intent(this, PaymentActivity::class.java))
    }
}
