/*
 * Lists device media grouped into albums, with an extra "ALL" album first, and passes a picked
 * item back to its own caller. onCreate registers the result launcher first, then sets up a
 * vertical list and requests storage permission; if permission is denied, the activity finishes.
 * After permission, media loads on Dispatchers.IO and is grouped by bucket id into Album entries.
 * The progress bar is hidden and the adapter is set. Tapping an album opens AlbumActivity with
 * that album's name and id. A RESULT_OK reply is forwarded unchanged and this screen finishes,
 * while any other reply leaves the album list open.
 */
package kr.pelvara.common.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.image.ImageLoading
import app.chat.media.Album
import app.chat.media.MediaLoader
import app.chat.util.DpUtils
import util.PermissionRequester
import app.chat.util.launchInScope
import decoration.SpacingItemDecoration
import app.res.BaseActivity
import kr.pelvara.common.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.binding.RecyclerProgressBinding
import app.binding.ImageTextsBinding

class MediaPickActivity : BaseActivity<RecyclerProgressBinding>(RecyclerProgressBinding::inflate) {

    companion object MediaPickKeys {
    }

    /**
     * Assigned in onCreate before any album can be tapped, so launchAlbum always finds it
     * initialised.
     */
    private lateinit var mediaListLauncher : ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.select_media)

        // AndroidX requires this registration before the activity reaches STARTED, which is why it
        // happens first in onCreate.
        mediaListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.finishWithResult(this, it)
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, DpUtils.dpToPx(1)))

        PermissionRequester.forStorage(this)
            .request { granted ->
                if(granted.not()) return@request finish()

                launchInScope {
                    val imageList = withContext(Dispatchers.IO) {
                        MediaLoader.load()
                    }

                    val items = ArrayList<Album>()

                    // The "ALL" album exists only when there is media, and it uses the first
                    // item's uri as its cover. Its id "ALL" is the value AlbumActivity checks to
                    // skip filtering. For example, 3 items in buckets A, A, B give the albums
                    // ALL(3), A(2) and B(1).
                    if (imageList.isNotEmpty()) {
                        items.add(
                            0,
                            Album(
                                "ALL",
                                getString(R.string.all_media),
                                imageList[0].uri(),
                                imageList
                            )
                        )
                    }
                    // groupBy keeps the order in which each bucket first appears. Every item needs
                    // a non-null bucketId and bucketName, or the !! calls throw.
                    imageList.groupBy { it.bucketId() }
                        .values
                        .forEach { value ->
                            items.add(
                                Album(
                                    value[0].bucketId()!!,
                                    value[0].bucketName()!!,
                                    value[0].uri(),
                                    value
                                )
                            )
                        }

                    // The progress bar stays visible until albums are built, so it is hidden only
                    // here.
                    binding.progressBar.visibility = View.GONE
                    val adapter = MediaAdapter(items)
                    binding.recyclerView.adapter = adapter
                }
        }
    }

    inner class MediaAdapter(private val items: List<Album>) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>()  {

        inner class MediaViewHolder(val binding : ImageTextsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
            val binding = ImageTextsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MediaViewHolder(binding)
        }

        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
            bindItem(holder, position)
        }

        private fun bindItem(holder: MediaViewHolder, position: Int) {
            val binding = holder.binding
            val activity = this@MediaPickActivity
            val album = items[position]

            Glide.with(activity)
                .asBitmap()
                .apply(ImageLoading.options())
                .load(album.uri())
                .centerCrop()
                .into(binding.image)

            binding.title.text = album.name()
            // The subtitle shows how many media items the album holds.
            binding.subtitle.text = album.items().size.toString()
            binding.root.setOnClickListener {
                launchAlbum(activity, album, it)
            }
        }

        /**
         * The album id sent here decides AlbumActivity's filter, and the name becomes its title.
         */
        private fun launchAlbum(activity: MediaPickActivity, album: Album, view: View) {
            activity.mediaListLauncher.launch(Intent(activity, AlbumActivity::class.java)
                .putExtra(AlbumActivity.albumNameKey, album.name())
                .putExtra(AlbumActivity.albumIdKey, album.id()))
        }
    }

    /**
     * Only RESULT_OK is forwarded. A back press in AlbumActivity gives RESULT_CANCELED, which is
     * ignored, so the user returns to the album list.
     */
    private fun ActivityResult.finishWithResult(activity: MediaPickActivity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.data)
            activity.finish()
        }
    }
}
