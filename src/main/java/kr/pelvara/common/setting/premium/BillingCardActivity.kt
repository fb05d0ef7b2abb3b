/*
 * Shows the user's billing cards as a list that ends with an extra "add card" row, loading them
 * from `ServiceLocator.apiService`. `loadCards` runs from the `repeatOnLifecycle` block and again
 * on every `CardsChangedEvent`. Each successful load installs a new `CardListAdapter` built on
 * that snapshot of cards. Tapping a card opens a two-item dialog that calls set-default or delete
 * and then reloads. Tapping the add row starts `RequestBillingAuthWebActivity`.
 */
package kr.pelvara.common.setting.premium

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import decoration.SpacingItemDecoration
import app.dialog.ListDialog
import event.CardsChangedEvent
import eventbus.EventBus
import app.res.BaseActivity
import kr.pelvara.common.R
import app.binding.TransactionListBinding
import app.binding.CardTitleBinding
import app.binding.PhotoCardBinding
import kr.pelvara.common.payment.RequestBillingAuthWebActivity
import kr.pelvara.common.utils.getColor
import app.chat.util.DialogHelper
import app.chat.util.DpUtils
import app.chat.util.ServiceLocator
import util.repeatOnActivityLifecycle
import app.chat.util.repeatOnLifecycle

class BillingCardActivity : BaseActivity<TransactionListBinding>(TransactionListBinding::inflate) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setTitle("카드 관리")

    with(binding) {
      recyclerView.layoutManager = LinearLayoutManager(this@BillingCardActivity)
      recyclerView.addItemDecoration(
          SpacingItemDecoration(
              horizontal = DpUtils.dpToPx(20),
              vertical = 0
          )
      )
    }

    // The list is fetched inside `repeatOnLifecycle`, so the adapter is set only after the first
    // response arrives.
    repeatOnLifecycle {
      loadCards()
    }

    // 카드 변경 이벤트를 받으면 목록을 다시 불러온다
    repeatOnActivityLifecycle {
      EventBus.instance.subscribe(CardsChangedEvent::class.java) {
        loadCards()
      }
    }
  }

  private suspend fun loadCards() {
    // A null body returns early without touching the adapter, so whatever list was shown before
    // stays on screen.
    val cards = ServiceLocator.apiService.getBillingCards().body() ?: return
    // The adapter is replaced instead of being updated in place, because `CardListAdapter` holds
    // an immutable list.
    binding.recyclerView.adapter = CardListAdapter(cards)
  }

  inner class CardListAdapter(
      private val cards: List<BillingCardResponse>
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the position just past the last card is the add row: with 3 cards, positions 0–2 are
     * cards and position 3 is the add row.
     */
    override fun getItemViewType(position: Int): Int {
      return if (position == cards.size) {
        TYPE_ADD_CARD
      } else {
        TYPE_CARD
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return when (viewType) {
        TYPE_CARD -> CardViewHolder(PhotoCardBinding.inflate(inflater, parent, false))
        TYPE_ADD_CARD -> AddCardViewHolder(CardTitleBinding.inflate(inflater, parent, false))
        else -> throw IllegalStateException("viewType is not valid")
      }
    }

    override fun getItemCount(): Int {
      // The extra row is always counted, so an empty card list still shows the add row alone.
      return cards.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (holder is CardViewHolder) {
        // Safe to index because `CardViewHolder` is only created for positions below `cards.size`.
        val data = cards[position]
        val binding = holder.binding
        Glide.with(this@BillingCardActivity)
            .load(data.brandLogo)
            .into(binding.imageView)
        // The default card gets `purple_500` and backup cards get `purple_100`, matching the
        // "기본"/"백업" subtitle set below.
        binding.cardView.setCardBackgroundColor(
            this@BillingCardActivity.getColor(if (data.defaultCard) {
              R.color.purple_500
            } else {
              R.color.purple_100
            })
        )
        // `cardName` is nullable; the non-null `issuerName` is shown in its place.
        binding.detailView.text = data.cardName ?: data.issuerName
        binding.subtitleView.text = if (data.defaultCard) "기본" else "백업"
        binding.titleView.text = data.displayNumber
        binding.container.setOnClickListener {
          showCardOptions(data, it)
        }
      }

      if (holder is AddCardViewHolder) {
        holder.binding.titleView.setOnClickListener {
          openBillingAuth(it)
        }
      }
    }

    private fun showCardOptions(data: BillingCardResponse, view: View) {
      val items = listOf(
          "기본으로 설정하기",
          "삭제하기"
      )
      val dialog = ListDialog(
          items, null, null,
          { _: Any?, which: Int? ->
            when (which) {
              0 -> {
                repeatOnLifecycle {
                  val response = ServiceLocator.apiService.setDefaultBillingKey(id = data.id)
                  // The list is reloaded only when the response has a body, so a failed call
                  // leaves the current list unchanged.
                  response.body()?.also {
                    loadCards()
                  }
                }
              }
              1 -> {
                repeatOnLifecycle {
                  val result = ServiceLocator.apiService.deleteBillingKey(id = data.id)
                  result.body()?.also {
                    loadCards()
                  }
                }
              }
            }
          },
          { it: Any? -> it }
      )

      DialogHelper.showDialog(
          activity = this@BillingCardActivity,
          dialog = dialog,
          tag = "selectLanguageDialog"
      )
    }

    private fun openBillingAuth(view: View) {
      val intent = Intent(this@BillingCardActivity, RequestBillingAuthWebActivity::class.java)
      startActivity(intent)
    }

    inner class AddCardViewHolder(val binding: CardTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CardViewHolder(val binding: PhotoCardBinding) : RecyclerView.ViewHolder(binding.root)
  }

  companion object {
    /**
     * These values must match the ones returned by `getItemViewType`, because `onCreateViewHolder`
     * throws on any other view type.
     */
    private const val TYPE_CARD = 0
    private const val TYPE_ADD_CARD = 1
  }
}
