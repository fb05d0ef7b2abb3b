/*
 * Shows a three-column grid of device media and returns the item the user taps to whoever started
 * this screen. The album id passed in the launching intent sets the scope: "ALL" shows everything,
 * and any other value keeps only the items whose bucket id equals it. onCreate asks for storage
 * permission first. Only after permission is granted does it load media on Dispatchers.IO, build
 * the adapter from the filtered list and set the title, grid layout and spacing. Each cell is
 * sized to a third of the screen width, and video cells show their duration. A tap either rejects
 * an oversized video with a toast or sets a RESULT_OK intent carrying the item and finishes.
 */
package kr.pelvara.common.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.image.ImageLoading
import app.chat.media.MediaItem
import app.chat.media.MediaLoader
import util.PermissionRequester
import app.chat.util.DpUtils
import app.chat.util.getScreenWidth
import app.chat.util.launchInScope
import decoration.SpacingItemDecoration
import app.res.BaseActivity
import kr.pelvara.common.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.binding.RecyclerListBinding
import app.binding.ListItemBinding
import java.util.Locale

class AlbumActivity : BaseActivity<RecyclerListBinding>(RecyclerListBinding::inflate) {

    /**
     * Extra keys that callers use for the album name and id; MediaPickActivity fills both when it
     * launches this screen.
     */
    companion object AlbumKeys {
        val albumNameKey = "key.album.name"
        val albumIdKey = "key.album.id"
    }

    inner class AlbumAdapter(private val items: List<MediaItem>) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {
        /**
         * Computed once per adapter to give square cells that match the three grid columns; a 1080
         * px wide screen gives 360 px cells.
         */
        private val itemSize = this@AlbumActivity.getScreenWidth() / 3

        inner class AlbumViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
            val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AlbumViewHolder(binding)
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
            bindItem(holder, position)
        }

        private fun bindItem(holder: AlbumViewHolder, position: Int) {
            val binding = holder.binding
            val activity = this@AlbumActivity
            val item = items[position]

            // Cell size is written on every bind because holders are recycled.
            binding.icon.also {
                it.layoutParams.width = itemSize
                it.layoutParams.height = itemSize
            }

            // INVISIBLE rather than GONE keeps the label's space reserved for non-video cells.
            binding.subtitleText.apply {
                visibility = if (item.isVideo()) View.VISIBLE else View.INVISIBLE
            }

            // Duration is read as milliseconds and must be non-null for videos, or the !! throws.
            // For example, 125000 ms is 125 s, which shows as "[02:05]". Minutes are not wrapped,
            // so 3725 s shows as "[62:05]".
            if (item.isVideo()) {
                val second = (item.duration()!! / 1000).toInt() % 60
                val minutes = (item.duration()!! / 1000).toInt() / 60
                binding.subtitleText.text = String.format(
                    Locale.getDefault(),
                    "%s [%02d:%02d]",
                    activity.getString(R.string.video),
                    minutes,
                    second,
                )
            }

            // The title view shows only for checkable items.
            binding.titleText.visibility = if (item.isCheckable().not()) View.GONE else View.VISIBLE

            Glide.with(activity)
                .asBitmap()
                .apply(ImageLoading.options())
                .load(item.uri())
                .centerCrop()
                .into(binding.icon)


            // The listener is set again on each bind so that it captures the item now at this
            // position.
            binding.root.setOnClickListener {
                selectMedia(item, activity, it)
            }
        }

        /**
         * When size() is null, the length of the file at path() is used instead, and a missing
         * file counts as 0 bytes and passes. The limit is 31457280 bytes, and images are never
         * size-checked.
         */
        private fun selectMedia(item: MediaItem, activity: AlbumActivity, view: View) {
            // videos larger than 30 MB are rejected
            if (item.isVideo() && (item.size() ?: java.io.File(item.path()).length()) > 30 * 1024 * 1024) {
                Toast.makeText(activity, R.string.video_size_limit, Toast.LENGTH_SHORT).show()
            } else {
                // MediaPickActivity passes this intent unchanged to its own caller, so the
                // "key.selected.media" extra reaches the original requester.
                val resultIntent = Intent().apply {
                    putExtra("key.selected.media", item)
                }
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no id extra, albumId is null, and the filter keeps only items whose bucketId() is
        // also null.
        val albumId = intent.getStringExtra(albumIdKey)

        // If permission is denied, the callback returns early and the screen stays open with no
        // adapter.
        PermissionRequester.forStorage(this)
                .request { granted ->
                    if(granted.not()) return@request

                    launchInScope {
                        // Loading runs on the IO dispatcher; withContext then resumes in the
                        // launching context before the adapter is assigned.
                        val list = withContext(Dispatchers.IO) {
                            MediaLoader.load()
                        }

                        if ("ALL" == albumId) {
                            binding.recyclerView.adapter = AlbumAdapter(list)
                        } else {
                            binding.recyclerView.adapter = AlbumAdapter(list.filter { albumId == it.bucketId() })
                        }
                    }

                    title = intent.getStringExtra(albumNameKey)
                    // Span count 3 matches the itemSize of a third of the screen width.
                    binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                    binding.recyclerView.addItemDecoration(
                        SpacingItemDecoration(
                            DpUtils.dpToPx(1),
                            DpUtils.dpToPx(1)
                        )
                    )

                }

    }
}
