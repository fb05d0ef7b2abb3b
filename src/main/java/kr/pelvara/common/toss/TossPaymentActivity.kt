/*
 * Presents a payment screen with two paths: charging a saved billing card chosen in a horizontal
 * pager, or paying through an embedded payment widget. It needs a product id and an order id from
 * the intent, and finishes at once when either is missing. Card loading fills the pager, which has
 * one extra last page for registering a card. Both paths send a charge request to the server, then
 * reload the user, post a PointChangedEvent, show a toast and finish. The widget path renders only
 * after the product's price is found in the SKU list.
 */
package kr.pelvara.common.toss

import api.data
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.chat.util.DpUtils
import app.chat.util.ServiceLocator
import util.repeatOnActivityLifecycle
import event.CardsChangedEvent
import eventbus.EventBus
import event.PointChangedEvent
import app.installreferrer.StatusTextProvider
import app.res.BaseActivity
import app.res.ColorRes
import app.res.StringIds
import com.solrevel.paymentsdk.AgreementListener
import payment.AgreementStatus
import com.solrevel.paymentsdk.PaymentErrorCode
import payment.PaymentError
import payment.PaymentCallback
import payment.PaymentInfo
import com.solrevel.paymentsdk.PaymentWidget
import com.solrevel.paymentsdk.RenderCallback
import com.solrevel.paymentsdk.WidgetConfig
import com.bumptech.glide.Glide
import com.ncorti.slidetoact.SlideToActView
import com.solrevel.paymentsdk.view.PaymentMethod
import com.solrevel.paymentsdk.view.Amount
import com.solrevel.paymentsdk.view.Currency
import app.binding.PaymentSheetBinding
import app.binding.CardTextBinding
import app.binding.ProfileCardBinding
import kr.pelvara.common.payment.RequestBillingAuthWebActivity
import kr.pelvara.common.setting.premium.BillingCardResponse
import kr.pelvara.common.utils.getColor
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.showToastMessage

class TossPaymentActivity : BaseActivity<PaymentSheetBinding>(PaymentSheetBinding::inflate) {

  /**
   * Replaces the whole adapter instead of updating it. When data is null, the previous adapter and
   * visibility stay. An empty list hides the slider and the default-card checkbox, since only the
   * add-card page is left.
   */
  private suspend fun loadCards() {
    val response = ServiceLocator.apiService.getBillingCards()
    response.data?.let { billingCards ->
      binding.pager.adapter = CardAdapter(billingCards)
      binding.slider.isVisible = billingCards.isNotEmpty()
      binding.termsCheckBox.isVisible = billingCards.isNotEmpty()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    title = ""

    // The elvis with return finish() exits onCreate before any view or widget setup is done.
    val productId = intent.getStringExtra("key.product.id") ?: return finish()
    val orderId = intent.getStringExtra("key.order.id") ?: return finish()
    // May be null; it is passed as is to both charge calls.
    val externalTransactionToken = intent.getStringExtra("key.external.transaction.token")

    // The customer key joins the unique key and a string resource suffix with a hyphen.
    val paymentWidget =
      PaymentWidget(
        activity = this,
        clientKey = "YOUR_TOSS_CLIENT_KEY",
        customerKey = StatusTextProvider.getUniqueKey() + '-' + getString(StringIds.customerKeySuffix),
        widgetConfig = WidgetConfig.Builder().build()
      )

    binding.pager.let { pager ->
      pager.offscreenPageLimit = 1
      pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Page index cards.size is the add-card page, so the slider is locked there and asks for a
        // card. For example, with 2 cards, position 2 locks it and positions 0 and 1 unlock it.
        override fun onPageSelected(position: Int) {
          with (binding.pager.adapter as CardAdapter) {
            binding.slider.isLocked = cards.size == position
            binding.slider.text =
              if (cards.size > position) "밀어서 결제하기"
              else "카드를 등록해 주세요"
          }
        }
      })

      // The decoration pads every page by 24dp on each side. The transformer shifts each page by
      // 36dp times its offset, so neighbouring cards peek in. A page at position 1 moves left by
      // 36dp in pixels.
      val spacePx = DpUtils.dpToPx(24)
      val pageOffsetPx = DpUtils.dpToPx(12) + spacePx
      pager.setPageTransformer { page, position ->
        page.translationX = -pageOffsetPx * position
      }
      pager.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
          outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
          outRect.left = spacePx
          outRect.right = spacePx
        }
      })
      // Starts empty, showing only the add-card page, until loadCards sets the real list.
      pager.adapter = CardAdapter(emptyList())
      pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    binding.slider.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
      override fun onSlideComplete(view: SlideToActView) {
        // getOrNull returns null on the add-card page, so the slide charges only when a card page
        // is current.
        val card = (binding.pager.adapter as CardAdapter)
          .cards.getOrNull(binding.pager.currentItem)
        card?.let {
          val cardId = card.id
          repeatOnActivityLifecycle {
            val response = ServiceLocator.apiService.chargeAlternativeBilling(
              productId = productId,
              orderId = orderId,
              billingKeyId = cardId,
              defaultCard = binding.termsCheckBox.isChecked,
              externalTransactionToken = externalTransactionToken
            )
            // completed is non-null only when the charge and the user reload both return data,
            // because finish() yields Unit inside let.
            val completed = if (response.data != null) {
              ServiceLocator.apiService.getRanchatUser().data
                ?.let { user ->
                  EventBus.instance.post(PointChangedEvent(user.point))
                  showToast(StringIds.paymentCompleteMessage)
                  finish()
                }
            } else null
            // Let the user slide again when charging or reloading the user failed
            if (completed == null) binding.slider.resetSlider()
          }
        }
      }
    }

    // Cards load once here, and then again on each CardsChangedEvent received by the subscription
    // below.
    repeatOnActivityLifecycle { loadCards() }
    repeatOnActivityLifecycle {
      EventBus.instance.subscribe(CardsChangedEvent::class.java) {
        loadCards()
      }
    }
    repeatOnActivityLifecycle {

      // The bonus label stays hidden unless the point property request returns data.
      ServiceLocator.apiService.getPointProperty().data?.let { pointProperty ->
        binding.label.text = "등록된 카드로 구매하실 경우 ${pointProperty.billingCardAdditionalPercent}% 추가 적립됩니다."
        binding.label.isVisible = true
      }

      // The widget is set up only if a SKU whose skuName equals productId exists. Its base KRW
      // price becomes the widget amount.
      ServiceLocator.apiService.getSkuItems().data.orEmpty()
        .find { item -> item.skuName == productId }?.let { item ->
          paymentWidget.renderPaymentMethods(
            targetView = binding.paymentMethod,
            amount = Amount(item.basePriceKrw, Currency.KRW, "KR"),
            renderCallback = object : RenderCallback {
              override fun onRendered() {
                // The isFinishing check skips touching views once the activity is ending.
                if (!isFinishing) binding.progressBar.isVisible = false
              }
              // A render failure ends the screen after showing the widget's message.
              override fun onRenderFailed(failure: PaymentError) {
                showToastMessage(failure.errorMessage)
                finish()
              }
            }
          )

          paymentWidget.renderAgreement(
            targetView = binding.agreement,
            renderCallback = object : RenderCallback {
              override fun onRendered() { }
              override fun onRenderFailed(failure: PaymentError) {
                showToastMessage(failure.errorMessage)
                finish()
              }
            },
          )
          paymentWidget.setAgreementListener(object : AgreementListener {
            override fun onStatusChanged(agreementStatus: AgreementStatus) {
              // The agreement callback is posted to the submit button so that the enabled state
              // changes on the view's thread.
              binding.submitButton.post {
                binding.submitButton.isEnabled = agreementStatus.agreedRequiredTerms
              }
            }
          })

          binding.submitButton.setOnClickListener {
            // The payment request uses the order id and a fixed order name.
            paymentWidget.requestPayment(
              paymentInfo = PaymentMethod.PaymentInfo(orderId, "이용권"),
              callback = object : PaymentCallback {
                override fun onSuccess(success: PaymentInfo) {
                  repeatOnActivityLifecycle {
                    val response = ServiceLocator.apiService.chargeAlternative(
                      productId = productId,
                      orderId = orderId,
                      paymentKey = success.paymentKey,
                      externalTransactionToken = externalTransactionToken
                    )
                    // When the charge returns no data, the coroutine stops without a message or
                    // finish, and the screen stays open.
                    if (response.data == null) return@repeatOnActivityLifecycle
                    ServiceLocator.apiService.getRanchatUser().data?.let {
                      EventBus.instance.post(PointChangedEvent(it.point))
                      showToast(StringIds.paymentCompleteMessage)
                      finish()
                    }
                  }
                }
                override fun onFailure(failure: PaymentError) {
                  // Known error codes are matched by enum name against failure.errorCode to show
                  // their own message; any other code falls back to the widget's message. The activity
                  // finishes either way.
                  PaymentErrorCode.values().firstOrNull { it.name == failure.errorCode }?.let {
                    showToastMessage(it.message)
                  } ?: showToastMessage(failure.errorMessage)
                  finish()
                }
              }
            )
          }
        }
    }
  }

  /**
   * Positions 0 to cards.size - 1 show cards and position cards.size shows the add-card page, so
   * the count is always at least 1.
   */
  inner class CardAdapter(
    val cards: List<BillingCardResponse>
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AddCardViewHolder(
      val binding: CardTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
    inner class CardViewHolder(
      val binding: ProfileCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // The last page is the "add card" page
    override fun getItemCount(): Int = cards.size + 1

    /**
     * For example, with 3 cards, position 3 gets type 1 (add card) and positions 0 to 2 get type
     * 0.
     */
    override fun getItemViewType(position: Int): Int =
      when (position) {
        cards.size -> 1
        else -> 0
      }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (holder is CardViewHolder) {
        // Only card holders reach this index, and their positions are below cards.size, so it
        // stays in range.
        val card = cards[position]
        with (holder.binding) {
          Glide.with(this@TossPaymentActivity).load(card.brandLogo).into(imageView)
          // Default cards use one colour, and any other card uses the backup colour, matching the
          // subtitle below.
          cardView.setCardBackgroundColor(
            this@TossPaymentActivity.getColor(
              if (card.defaultCard) ColorRes.defaultCardColor
              else ColorRes.backupCardColor
            )
          )
          // Falls back to the issuer name when the card has no name of its own.
          detailView.text = card.cardName ?: card.issuerName
          subtitleView.text = if (card.defaultCard) "기본" else "백업"
          titleView.text = card.displayNumber
        }
      }
      if (holder is AddCardViewHolder) {
        // Tapping the message opens card registration. The pager refreshes only when a
        // CardsChangedEvent arrives.
        holder.binding.messageText.setOnClickListener {
          startActivity(
            android.content.Intent(
              this@TossPaymentActivity,
              RequestBillingAuthWebActivity::class.java
            )
          )
        }
      }
    }

    /**
     * The else branch cannot be reached while getItemViewType returns only 0 or 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      when (viewType) {
        0 -> CardViewHolder(ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        1 -> AddCardViewHolder(CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> error("viewType is not valid")
      }
  }

  companion object

}
