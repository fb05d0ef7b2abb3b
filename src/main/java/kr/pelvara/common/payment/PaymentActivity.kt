/*
 * Runs the in-app purchase screen: it connects to Google Play Billing, lists the point and time
 * products the server offers that Play also knows, and shows subscription plans to users who are
 * not premium. A successful connection triggers the user info load and the product list load, and
 * owned in-app purchases are sent to the server for verification and then consumed. When the user
 * picks alternative billing, the user choice callback sends the flow to the server or to other
 * screens. Changes spread through EventBus events that refresh the points view and the plan
 * section. The shared selectedPlan field carries the chosen subscription offer from the plan list
 * to the purchase calls.
 */
package kr.pelvara.common.payment

import app.installreferrer.StatusTextProvider.getUniqueKey
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.util.PreferenceStore
import app.res.BaseActivity
import kr.pelvara.common.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.UserChoiceDetails
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import event.PointChangedEvent
import event.PremiumChangedEvent
import eventbus.EventBus
import app.chat.util.ServiceLocator.apiService
import extension.childViews
import app.chat.util.launchInScope
import app.chat.util.launchRequest
import extension.toCommaString
import app.chat.util.formatPeriod
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import app.binding.ActivityPaymentBinding
import app.binding.RadioItemBinding
import app.binding.ButtonPanelBinding
import kr.pelvara.common.setting.premium.SubscribeState
import kr.pelvara.common.toss.TossPaymentActivity
import app.chat.util.showDialog
import kr.pelvara.common.utils.showToast

/**
 * Acts as the purchase listener for its own billing client, so purchase results from every billing
 * flow launched here arrive in onPurchasesUpdated.
 */
class PaymentActivity : BaseActivity<ActivityPaymentBinding>(ActivityPaymentBinding::inflate), PurchasesUpdatedListener {

    /**
     * Built in onCreate before anything else reads it; every later billing query and flow uses
     * this one client.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Null until loadPlans preselects the server's default plan or planClick replaces it;
     * launchPurchase and the subscription branch of onProductDetails read it.
     */
    private var selectedPlan: ProductDetails.SubscriptionOfferDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.title_payment)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Pending purchases are allowed, so verifyPurchase and checkPendingPurchases must cope
        // with the PENDING state; user choice billing sends alternative-billing picks to
        // onProductDetails instead of the Play flow.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .enableUserChoiceBilling(this::onProductDetails)
            .setListener(this)
            .build()

        // Only an OK setup result starts the data loads; any other code closes the screen, so
        // nothing below runs without a working client.
        billingClient.startConnection(object : BillingClientStateListener {
            private var setupFinished = false

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                setupFinished = true

                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showToast(R.string.billing_unavailable)
                    finish()
                    return
                }

                onBillingReady()
            }

            override fun onBillingServiceDisconnected() {
                // Reconnect only while the first setup has not finished yet
                if (!setupFinished) {
                    billingClient.startConnection(this)
                }
            }
        })

        // A PremiumChangedEvent (for example, the one posted after an alternative subscription
        // succeeds) reloads user info, which shows or hides the plans, and refreshes the pending
        // banner and the manage button.
        launchInScope {
            EventBus.instance.subscribe(PremiumChangedEvent::class.java) {
                binding.scrollView.smoothScrollTo(0, 0)
                loadUserInfo()
                checkPendingPurchases()
                setupManageButton()
            }
        }

        launchInScope {
            // Receives the PointChangedEvent that loadUserInfo posts, so the point view is updated
            // only from the server's user record.
            EventBus.instance.subscribe(PointChangedEvent::class.java) {
                binding.pointView.setPoint(it.point.toCommaString(), true)
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }

        setupManageButton()
    }

    /**
     * Pending purchases are not sent to the server, because they cannot be consumed until payment
     * completes. A purchase without an order id fails at the non-null assertion.
     */
    private fun verifyPurchase(purchase: Purchase, onComplete: (() -> Unit)? = null) {
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            showToast(R.string.purchase_pending)
            return
        }
        val purchaseRequest = PurchaseRequest(
            purchase.orderId!!,
            purchase.packageName,
            purchase.skus[0],
            purchase.purchaseTime,
            purchase.purchaseToken,
            purchase.purchaseState,
            purchase.developerPayload,
            purchase.isAcknowledged,
            purchase.isAutoRenewing,
            purchase.originalJson,
            purchase.signature,
            purchase.skus,
        )
        // The server's reply decides the outcome; only a non-null body counts as verified.
        launchRequest {
            val response = apiService.purchase(purchaseRequest)
            if (response.body() != null) {
                showToast(R.string.purchase_completed)
                // Consuming the verified purchase lets the same in-app product be bought again;
                // all follow-up work runs in the consume callback, after Play has handled the
                // token.
                billingClient.consumeAsync(
                    ConsumeParams.newBuilder().setPurchaseToken(purchaseRequest.purchaseToken).build()
                ) { _, _ ->
                    loadUserInfo()
                    onComplete?.invoke()
                    PreferenceStore.putBoolean("do.not.ask.gender", false)
                    checkPendingPurchases()
                }
            } else {
                // On failure the purchase stays unconsumed, so it shows up again the next time
                // loadSkuList queries owned purchases.
                showToast(R.string.purchase_verify_failed, 0)
                checkPendingPurchases()
                onComplete?.invoke()
            }
        }
    }

    private fun onBillingReady() {
        loadUserInfo()
        loadSkuList()
    }

    /**
     * An empty or null list returns before the response code is checked, so errors are reported to
     * the server only when the callback still carries purchases.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            if (billingResult.debugMessage.isNotBlank()) {
                showDialog(message = billingResult.debugMessage)
            }
            lifecycleScope.launch {
                apiService.postError(
                    mapOf(
                        "type" to "payment",
                        "error" to billingResult.responseCode.toString(),
                        "message" to billingResult.debugMessage,
                        "payment" to (list?.joinToString("\n") { it.originalJson } ?: "")
                    )
                )
            }
        }
        // Auto-renewing purchases are skipped here, so only one-time purchases reach
        // verifyPurchase and consumption.
        list?.filterNot {
            it.isAutoRenewing
        }?.forEach {
            verifyPurchase(it)
        }
    }

    private fun loadSkuList() {
        // Owned in-app purchases are verified first, so a purchase left unconsumed by an earlier
        // session is credited when the screen opens again.
        launchRequest {
            // Verify in-app purchases that are still owned
            val purchasesResult = billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build()
            )
            purchasesResult.purchasesList.forEach {
                verifyPurchase(it) {
                    checkPendingPurchases()
                }
            }

            // If the server returns no SKU list, the loading view stays on screen because the
            // adapter step below is never reached.
            val skus = apiService.getSkuItems().body() ?: return@launchRequest
            val productDetailsList = billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(skus.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it.skuName)
                            .setProductType(BillingClient.SkuType.INAPP)
                            .build()
                    }).build()
            ).productDetailsList
            // Keeps only server SKUs that Play returned details for, matched by skuName equal to
            // productId; for example, if the server lists three ids and Play knows two, two rows
            // are shown.
            val skusFiltered = skus.filter { skuDto ->
                productDetailsList?.forEach {
                    if (it.productId == skuDto.skuName) {
                        return@filter true
                    }
                }
                false
            }
            // Every SKU that survived the filter has a matching entry, so the find here cannot
            // miss and the assertion holds.
            skusFiltered.forEach { skuItemDto ->
                val productDetails = productDetailsList?.find {
                    it.productId == skuItemDto.skuName
                }
                skuItemDto.details = productDetails!!
            }

            // The adapter and the visibility change must be set on the main thread; the loading
            // view is hidden only once the rows are ready.
            runOnUiThread {
                val adapter = SkuAdapter(skusFiltered)
                binding.recyclerView.adapter = adapter
                binding.layoutLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Inner class, so it can reach the activity's billingClient and string resources when a row is
     * tapped.
     */
    inner class SkuAdapter(private val skuList: List<SkuItemDto>) :
        RecyclerView.Adapter<SkuAdapter.SkuViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder {
            val binding = ButtonPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SkuViewHolder(binding)
        }

        override fun getItemCount(): Int = skuList.size

        override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
            val skuItemDto = skuList[position]
            val binding = holder.binding

            // Shows Play's formatted one-time price, or an empty string when the product has no
            // one-time offer.
            binding.textOne.text = skuItemDto.details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()
            binding.textTwo.text = skuItemDto.formatAmount
            // Time products show the time unit string and clock icon; all others show "P" and the
            // point icon.
            binding.textThree.text = if (skuItemDto.isTimeType) {
                getString(R.string.time_unit)
            } else {
                "P"
            }
            binding.iconImage.setImageResource(
                if (skuItemDto.isTimeType) {
                    R.drawable.ic_time
                } else {
                    R.drawable.ic_point
                }
            )

            // The row and its button share one listener, so tapping either opens the same billing
            // flow. The account and profile ids are both built from getUniqueKey and the app name.
            val listener = View.OnClickListener {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(skuItemDto.details)
                                .build()
                        )
                    )
                    .setObfuscatedAccountId("${getUniqueKey()}-${getString(R.string.app_name)}")
                    .setObfuscatedProfileId("${getUniqueKey()}-${getString(R.string.app_name)}")
                    .build()

                billingClient.launchBillingFlow(this@PaymentActivity, billingFlowParams)
            }
            binding.root.setOnClickListener(listener)
            binding.button.setOnClickListener(listener)
        }

        inner class SkuViewHolder(
            val binding: ButtonPanelBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Called by the billing client when the user chooses alternative billing instead of Play. Only
     * the first product is read, and its type picks the path.
     */
    private fun onProductDetails(details: UserChoiceDetails) {
        val detailItem = details.products[0]
        if (detailItem.type == BillingClient.SkuType.INAPP) {
            // In-app products hand over to TossPaymentActivity with a fresh random order id and
            // Play's external transaction token.
            startActivity(
                Intent(this, TossPaymentActivity::class.java)
                    .putExtra("key.product.id", detailItem.id)
                    .putExtra("key.external.transaction.token", details.externalTransactionToken)
                    .putExtra("key.order.id", UUID.randomUUID().toString())
            )
        }
        if (detailItem.type == BillingClient.SkuType.SUBS) {
            // Subscriptions use the plan selected in the list, so the branch relies on loadPlans
            // having set selectedPlan.
            launchRequest {
                val billingKeyResponse = apiService.getBillingKey().body() ?: return@launchRequest
                val basePlanId = selectedPlan?.basePlanId!!
                val pricingPhases = selectedPlan?.pricingPhases!!
                // Converts micros to whole currency units by integer division, so 9,900,000,000
                // micros becomes 9900 and any fraction is dropped.
                val amount = (pricingPhases.pricingPhaseList[0].priceAmountMicros / 1000000).toInt()
                // Without a registered billing key the user is sent to the web flow that registers
                // one, and no subscription request is made.
                if (!billingKeyResponse.registered) {
                    startActivity(
                        Intent(this@PaymentActivity, RequestBillingAuthWebActivity::class.java)
                            .putExtra("key.product.id", basePlanId)
                            .putExtra("key.amount", amount)
                            .putExtra("key.external.transaction.token", details.externalTransactionToken)
                    )
                    return@launchRequest
                }
                // The request carries the plan id, a new random UUID, the amount in whole units
                // and Play's token.
                val request = PurchaseAlternativeBillingRequest(
                    basePlanId,
                    UUID.randomUUID().toString(),
                    amount,
                    details.externalTransactionToken
                )
                if (apiService.subscribeAlternativeBilling(request).body() != null) {
                    // The posted event triggers the refresh subscribed in onCreate, which hides
                    // the plan section once the user is premium.
                    EventBus.instance.post(PremiumChangedEvent())
                    showDialog(message = "프리미엄이 적용되었습니다.")
                }
            }
        }
    }

    /**
     * Runs at startup and after each premium change. When the server returns no body, no click
     * listener is set on the button by this call.
     */
    private fun setupManageButton() {
        launchInScope {
            val subscribeByTossBillingResponse = apiService.getSubscribeByTossBilling().body()
            if (subscribeByTossBillingResponse != null) {
                // The listener captures the response from this call; a later call replaces it with
                // a new one.
                binding.buttonManageSubscription.setOnClickListener { view ->
                    if (subscribeByTossBillingResponse.subscribedByTossBilling) {
                        // 토스페이먼츠 구독
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(subscribeByTossBillingResponse.manageUrl)
                        }.run {
                            startActivity(this)
                        }
                    } else {
                        // 구글 구독
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("http://play.google.com/store/account/subscriptions")
                        }.run {
                            startActivity(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only reached from loadUserInfo for non-premium users. It fills the benefit text, expiry line
     * and plan radio list, then wires the subscribe button.
     */
    private fun loadPlans() {
        launchInScope {
            val subscribeDto = apiService.getSubscribe().body() ?: return@launchInScope
            val subscribeBenefitDto = apiService.getSubscribeBenefit(subscribeDto.defaultPlan).body()
            if (subscribeBenefitDto != null) {
                with(binding) {
                    textBenefit.text = subscribeBenefitDto.benefitDescription

                    // ACTIVE shows the next payment time and CANCEL shows the end time, both from
                    // expiredAt, which must be non-null in those states. Any other state hides the
                    // line.
                    when (subscribeBenefitDto.state) {
                        SubscribeState.ACTIVE -> {
                            textExpiredAt.isVisible = true
                            textExpiredAt.text =
                                getString(
                                    R.string.subscription_next_payment,
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                                        subscribeBenefitDto.expiredAt!!
                                    )
                                )
                        }

                        SubscribeState.CANCEL -> {
                            textExpiredAt.isVisible = true
                            textExpiredAt.text = getString(R.string.subscription_expires_at,
                                SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Locale.getDefault()
                                ).format(subscribeBenefitDto.expiredAt!!)
                            )
                        }

                        else -> {
                            textExpiredAt.isVisible = false
                        }
                    }
                }
            }

            // Queries Play for the single subscription product id given by the server; its offers
            // become the plans.
            val productDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(subscribeDto.productId).map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.SkuType.SUBS)
                            .build()
                    }
                )
                .build()
            val productDetailsResult = billingClient.queryProductDetails(productDetailsParams)
            val productDetails = productDetailsResult.productDetailsList?.getOrNull(0)
            // Old plan rows are cleared first, so repeated calls from PremiumChangedEvent do not
            // duplicate them.
            binding.layoutPremiumButton.removeAllViews()
            // Without Play details the whole premium section is hidden and no subscribe listener
            // is set.
            if (productDetails == null) {
                binding.layoutPremium.visibility = View.GONE
                return@launchInScope
            } else {
                runOnUiThread {
                    binding.layoutPremium.visibility = View.VISIBLE
                }
            }
            // The offer with the cheapest first phase is the base for the savings labels; its own
            // row hides the label.
            val youngPlan = productDetails.subscriptionOfferDetails?.minBy {
                it.pricingPhases.pricingPhaseList[0].priceAmountMicros
            }!!
            // Rows are ordered by ascending first-phase price and limited to base plans the server
            // lists; ids not in the server's list are dropped.
            productDetails.subscriptionOfferDetails?.sortedWith(PlanPriceComparator())?.filter {
                it.basePlanId in subscribeDto.plans
            }?.forEach { plan ->
                val itemBinding = RadioItemBinding.inflate(LayoutInflater.from(this@PaymentActivity))

                val firstPrice = plan.pricingPhases.pricingPhaseList[0]

                itemBinding.titleText.text =
                    "${firstPrice.formattedPrice}/${firstPrice.billingPeriod.formatPeriod(this@PaymentActivity)}"

                itemBinding.subtitleText.text = firstPrice.billingPeriod.formatPeriod(this@PaymentActivity)

                itemBinding.detailText.isVisible = youngPlan != plan

                itemBinding.detailText.text =
                    "SAVE ${calculateDiscount(youngPlan, plan)}%"

                itemBinding.container.setOnClickListener {
                    planClick(itemBinding, plan)
                }

                // Preselects the server's default plan and stores it, so the subscribe button
                // works without a tap.
                if (plan.basePlanId == subscribeDto.defaultPlan) {
                    itemBinding.root.isSelected = true
                    itemBinding.radioButton.isChecked = true

                    selectedPlan = plan
                }
                binding.layoutPremiumButton.addView(itemBinding.root)
            }

            // The click uses the product details from this load together with whatever offer is in
            // selectedPlan at click time.
            binding.buttonSubscribe.setOnClickListener {
                launchPurchase(productDetails, it)
            }
        }
    }

    /**
     * Radio buttons live in separate inflated rows, so their exclusivity is kept by hand: every
     * row and every nested RadioButton is cleared before the tapped one is set.
     */
    private fun planClick(itemBinding: RadioItemBinding, plan: ProductDetails.SubscriptionOfferDetails) {
        binding.layoutPremiumButton.children.forEach { view ->
            view.isSelected = false
            (view as ViewGroup).childViews().filter {
                it is RadioButton
            }.forEach {
                (it as RadioButton).isChecked = false
            }
        }
        itemBinding.root.isSelected = true
        itemBinding.radioButton.isChecked = true

        // Updating this field is what switches the offer used by launchPurchase and by the
        // alternative-billing subscription path.
        selectedPlan = plan

        launchRequest {
            // The benefit text follows the tapped plan; if the server returns nothing, the
            // previous text stays.
            val subscribeBenefitDto = apiService.getSubscribeBenefit(plan.basePlanId).body()
            if (subscribeBenefitDto != null) {
                binding.textBenefit.text = subscribeBenefitDto.benefitDescription
            }
        }
    }

    /**
     * Does nothing while no plan is selected. The chosen offer is sent through its offer token,
     * and the ids are built the same way as for one-time products.
     */
    private fun launchPurchase(productDetails: ProductDetails, view: View) {
        selectedPlan?.let {
            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(it.offerToken)
                            .build()
                    )
                )
                .setObfuscatedAccountId("${getUniqueKey()}-${getString(R.string.app_name)}")
                .setObfuscatedProfileId("${getUniqueKey()}-${getString(R.string.app_name)}")
                .setIsOfferPersonalized(true)
                .build()

            billingClient.launchBillingFlow(this@PaymentActivity, billingParams)
        }
    }

    /**
     * Orders offers by first pricing phase micros in ascending order; later phases play no part.
     */
    private class PlanPriceComparator : Comparator<ProductDetails.SubscriptionOfferDetails> {
        override fun compare(
            o1: ProductDetails.SubscriptionOfferDetails,
            o2: ProductDetails.SubscriptionOfferDetails
        ): Int {
            return compareValues(
                o1.pricingPhases.pricingPhaseList[0].priceAmountMicros,
                o2.pricingPhases.pricingPhaseList[0].priceAmountMicros
            )
        }
    }

    /**
     * The card bonus line is shown only for a percentage above zero; for example, 5 reads as a 5%
     * extra bonus. The point value is handed on through PointChangedEvent instead of being set
     * directly.
     */
    fun loadUserInfo(isPoint: Boolean = true) {
        lifecycleScope.launch {
            apiService.getPointProperty()
                .body()?.let { pointProperty ->
                    if (pointProperty.billingCardAdditionalPercent > 0) {
                        binding.textCardBonus.visibility = View.VISIBLE
                        binding.textCardBonus.text =
                            "등록된 카드로 구매하실 경우 ${pointProperty.billingCardAdditionalPercent}% 추가 적립됩니다."
                    }
                }
            // The premium flag chooses between building the plan list and hiding the premium
            // section.
            apiService.getRanchatUser()
                .body()?.let {
                    if (!it.premium) {
                        loadPlans()
                    } else {
                        binding.layoutPremium.visibility = View.GONE
                    }
                    binding.pointView.visibility = View.VISIBLE
                    EventBus.instance.post(PointChangedEvent(it.point))
                }
        }
    }

    // Percentage saved per month by plan compared with basePlan
    private fun calculateDiscount(basePlan: ProductDetails.SubscriptionOfferDetails, plan: ProductDetails.SubscriptionOfferDetails): Int {
        // Billing periods are ISO-8601 strings such as P1M or P1Y, parsed into total months.
        val basePeriod = java.time.Period.parse(basePlan.pricingPhases.pricingPhaseList[0].billingPeriod)
        val baseMonths = basePeriod.toTotalMonths()
        val period = java.time.Period.parse(plan.pricingPhases.pricingPhaseList[0].billingPeriod)
        val months = period.toTotalMonths()
        // Prices are divided per month as whole micros. Example: a base of 10,000,000 micros per
        // P1M and a plan of 96,000,000 micros per P1Y give 10,000,000 and 8,000,000 per month, so
        // (2,000,000 / 10,000,000) × 100 = 20.
        val baseMonthlyPrice = basePlan.pricingPhases.pricingPhaseList[0].priceAmountMicros / baseMonths
        return ((baseMonthlyPrice - plan.pricingPhases.pricingPhaseList[0].priceAmountMicros / months).toFloat() / baseMonthlyPrice * 100).toInt()
    }

    /**
     * Looks only at in-app purchases; the pending banner shows while any one of them is still in
     * the PENDING state.
     */
    private fun checkPendingPurchases() {
        lifecycleScope.launch {
            val purchasesResult = billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.INAPP)
                    .build()
            )
            val purchase = purchasesResult.purchasesList.find {
                it.purchaseState == Purchase.PurchaseState.PENDING
            }
            setManageVisible(purchase != null)
        }
    }

    /**
     * Posts to the main thread because checkPendingPurchases calls it from a coroutine.
     */
    private fun setManageVisible(visible: Boolean) {
        runOnUiThread {
            binding.layoutPending.isVisible = visible
        }
    }
}
