/*
 * Loads FAQ entries from the API into a vertical list. Each row shows a title and, when tapped,
 * shows or hides its answer text and swaps the arrow icon. The adapter records expanded rows by
 * position in a set, and every bind reapplies that state because views are reused. A button opens
 * the feedback dialog. A separate coroutine adds a banner ad only when the fetched user has viewAd
 * set.
 */
package kr.pelvara.common.setting

import api.data
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdView
import app.chat.util.dpToPx
import app.chat.util.DialogHelper
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.dialog.FeedbackDialog
import app.res.AppDrawables
import app.res.BaseActivity
import app.res.StringIds
import decoration.SpacingItemDecoration
import app.binding.RecyclerButtonBinding
import app.binding.ImageTextRowBinding

class FaqActivity : BaseActivity<RecyclerButtonBinding>(RecyclerButtonBinding::inflate) {

    inner class FaqAdapter(private val dataList: List<FaqDto>) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

        /**
         * Positions stay valid because the adapter's list is fixed once it is set.
         */
        private val expandedPositions = HashSet<Int>()

        /**
         * Flips the holder's flag, records the position unless it is NO_POSITION, and updates the
         * views directly without notifying the adapter.
         */
        private fun onItemToggle(holder: ViewHolder, binding: ImageTextRowBinding, view: View) {
            holder.selected = !holder.selected
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                if (holder.selected) expandedPositions.add(pos) else expandedPositions.remove(pos)
            }
            binding.nameText.visibility = if (holder.selected) View.VISIBLE else View.GONE
            binding.avatarImage.setImageResource(if (holder.selected) AppDrawables.arrowUp else AppDrawables.arrowDown)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ImageTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dto = dataList[position]
            val binding = holder.binding
            binding.dateText.text = dto.title
            binding.nameText.text = dto.content

            // Holders are reused, so the flag is reset from the set. For example, if row 0 is
            // expanded and its holder is reused for row 12, that row stays collapsed because 12 is
            // not in the set.
            holder.selected = position in expandedPositions
            binding.nameText.visibility = if (holder.selected) View.VISIBLE else View.GONE
            binding.avatarImage.setImageResource(if (holder.selected) AppDrawables.arrowUp else AppDrawables.arrowDown)
            // The listener is replaced on each bind, so it always captures the holder's current
            // binding.
            binding.contentLayout.setOnClickListener { view -> onItemToggle(holder, binding, view) }
        }

        inner class ViewHolder(val binding: ImageTextRowBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Mirrors whether the bound row is expanded. Only onBindViewHolder and onItemToggle
             * keep it in step.
             */
            var selected = false
        }
    }

    private fun onFeedbackClick(view: View) {
        val dialog = FeedbackDialog()
        DialogHelper.show(this, dialog, "FeedbackDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(StringIds.faq)

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.addItemDecoration(SpacingItemDecoration(0, dpToPx(1)))

        launchInScope {
            val response = ServiceLocator.apiService.getFaqs()
            // With null data no adapter is attached, so the list stays empty.
            response.data?.let {
                binding.list.adapter = FaqAdapter(it)
            }
        }

        binding.button.setOnClickListener(this@FaqActivity::onFeedbackClick)

        launchInScope {
            val user = ServiceLocator.apiService.getRanchatUser().data ?: return@launchInScope
            if (user.viewAd) {
                BannerAdView(this@FaqActivity, binding.adLayout)
            }
        }
    }
}
