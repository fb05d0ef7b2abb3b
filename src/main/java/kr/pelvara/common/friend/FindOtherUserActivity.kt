/*
 * Lets the user search other users by nickname and shows the matches in a list; the send button
 * opens the bulk-message screen. Whitespace is stripped as the user types. The editor action
 * starts the search and also refreshes the search-quota line that onCreate first loads. A second
 * request on the activity's lifecycle decides between showing a banner ad and giving the send
 * button extra margin. Each search installs a fresh UserAdapter, which splits the query into
 * two-character pieces and colors them red in every nickname it binds.
 */
package kr.pelvara.common.friend

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdView
import app.res.BaseActivity
import kr.pelvara.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.dialog.ProfileDialog
import app.binding.ComposeScreenBinding
import app.binding.UserRowBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.message.BulkMessageActivity
import kr.pelvara.common.utils.getColor
import util.LocationPermission
import app.chat.util.watchText
import app.chat.util.countryName
import util.DateUtils
import util.dp
import app.chat.util.ServiceLocator.apiService
import app.chat.util.hideSoftInput
import app.chat.util.launchInScope
import util.repeatOnActivityLifecycle
import app.chat.util.DialogHelper
import app.chat.util.showKeyboardDelayed

class FindOtherUserActivity : BaseActivity<ComposeScreenBinding>(ComposeScreenBinding::inflate) {
  /**
   * Created in onCreate and handed to each ProfileDialog a result row opens, so it must be set
   * before any row is tapped.
   */
  private lateinit var locationPermission: LocationPermission

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTitle(R.string.find_other_user)
    locationPermission = LocationPermission.create(this)
    binding.messageList.layoutManager = LinearLayoutManager(this)
    val editText = binding.messageInput
    editText.showKeyboardDelayed()
    // Any editor action runs the search and reloads the quota line; returning true consumes the
    // action.
    editText.setOnEditorActionListener { _, _, _ ->
      searchByNickname()
      showSearchProperty()
      true
    }
    binding.sendButton.setOnClickListener {
      startActivity(Intent(this, BulkMessageActivity::class.java))
    }
    // Nicknames cannot contain whitespace, so strip it while typing
    editText.watchText { text ->
      val stripped = Regex("\\s+").replace(text, "")
      // The guard stops the loop that setText would start: the watcher fires again, finds no
      // whitespace and does nothing. Example: "ab c" becomes "abc" with the cursor at 3.
      if (text != stripped) {
        binding.messageInput.setText(stripped)
        binding.messageInput.setSelection(stripped.length)
      }
    }
    repeatOnActivityLifecycle {
      val response = apiService.getRanchatUser()
      // With no body, the ad and the send button are left as they were.
      val ranchatUser = response.body() ?: return@repeatOnActivityLifecycle
      if (ranchatUser.viewAd) {
        BannerAdView(this@FindOtherUserActivity, binding.adLayout)
      } else {
        // When no banner is shown, the send button gets a 25 dp bottom margin instead.
        val params = binding.sendButton.layoutParams as android.view.ViewGroup.MarginLayoutParams
        params.bottomMargin = dp(25)
      }
      binding.sendButton.show()
    }
    showSearchProperty()
  }

  private fun showSearchProperty() {
    launchInScope {
      val response = apiService.getSearchProperty()
      val property = response.body() ?: return@launchInScope
      binding.listContainer.visibility = View.VISIBLE
      // Premium users see no quota line, but the list container is still made visible.
      if (property.premium) {
        binding.titleText.visibility = View.GONE
        return@launchInScope
      }
      binding.titleText.text = getString(
          R.string.search_property_format,
          property.hour,
          property.maxCount,
          property.remainCount,
          property.searchPoint,
          property.currentPoint)
    }
  }

  private fun searchByNickname() {
    val query = binding.messageInput.text.toString()
    // A blank query sends no request, though the listener still reloads the quota line.
    if (query.isBlank()) {
      return
    }
    launchInScope {
      val response = apiService.searchOtherUsers(query)
      val users = response.body() ?: return@launchInScope
      // Every search replaces the adapter, which drops the old results and bigrams. updateQuery
      // runs inside apply, before the RecyclerView binds any row.
      binding.messageList.adapter = UserAdapter(users.toMutableList())
        .apply { updateQuery(query) }
      hideSoftInput(binding.messageInput)
    }
  }

  inner class UserAdapter(private val dataList: MutableList<OtherUserDto>)
    : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    /**
     * The query's overlapping two-character pieces, filled by updateQuery and read by
     * highlightQuery.
     */
    private var bigrams = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = UserRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val user = dataList[position]
      with(holder.binding) {
        primaryText.text = countryName(user.countryCode, true)
        tertiaryText.text = DateUtils.formatElapsed(user.signedAt)
        highlightQuery(secondaryText, user.nickname)
        // Cancels any load still running for this recycled row, so an earlier user's image cannot
        // land on this avatar.
        Glide.with(this@FindOtherUserActivity).clear(avatar)
        // Female users get the female colors, and every other gender value gets the male ones.
        avatar.borderColor = this@FindOtherUserActivity.getColor(when (Gender.FEMALE) {
          user.gender -> R.color.female_border
          else -> R.color.male_border
        })
        avatar.circleBackgroundColor = this@FindOtherUserActivity.getColor(when (Gender.FEMALE) {
          user.gender -> R.color.female_background
          else -> R.color.male_background
        })
        Glide.with(avatar)
            .load(user.avatarLink).centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(avatar)
        avatar.setOnClickListener(null)
        // Tapping a row opens that user's profile sheet with the chat and favorite buttons hidden.
        holder.itemView.setOnClickListener {
          DialogHelper.show(
              this@FindOtherUserActivity,
              ProfileDialog(
                  locationPermission,
                  user.ranchatUserId,
                  showChatButton = false,
                  showFavoriteButton = false),
              "BaseBottomSheetMenuDialog")
        }
      }
    }

    override fun getItemCount(): Int {
      return dataList.size
    }

    /**
     * Only the first case-insensitive match of each bigram is colored. Overlapping matches join
     * up. Example: query "abc" on nickname "xAbCy" gives "ab" at 1..3 and "bc" at 2..4, so "AbC"
     * turns red.
     */
    private fun highlightQuery(textView: TextView, text: String) {
      textView.setText(text, TextView.BufferType.SPANNABLE)
      // If the text was not stored as spannable, the nickname is shown without highlights.
      val spannable = textView.text as? Spannable ?: return
      for (bigram in bigrams) {
        val start = text.uppercase().indexOf(bigram.uppercase())
        if (start >= 0) {
          val end = start + bigram.length
          spannable.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }

    fun updateQuery(query: String) {
      bigrams.clear()
      // A one-character query leaves no bigrams, so nothing is highlighted.
      if (query.length < 2) {
        return
      }
      // Example: "abcd" yields "ab", "bc" and "cd".
      for (i in 0 until query.length - 1) {
        val bigram = query.substring(i, i + 2)
        bigrams.add(bigram)
      }
    }

    inner class ViewHolder(val binding: UserRowBinding) : RecyclerView.ViewHolder(binding.root)
  }

}
