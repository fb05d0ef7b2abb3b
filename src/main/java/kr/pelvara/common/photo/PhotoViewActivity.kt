/*
 * Shows one photo, given as a Uri in the intent, in a screen that blocks screenshots, and can
 * close itself after a countdown. Glide loads the image into the photo view. Only a successful
 * load starts the optional timeout, so the countdown never runs over a blank screen. A shared
 * Timer then ticks once a second on the UI thread, updating the label until it finishes the
 * activity. onDestroy stops the timer and clears Glide's disk cache in the background.
 */
package kr.pelvara.common.photo

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import app.installreferrer.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.res.BaseActivity
import kr.pelvara.common.R
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding.PhotoOutlineBinding
import kr.pelvara.common.utils.showToast

class PhotoViewActivity : BaseActivity<PhotoOutlineBinding>(
    PhotoOutlineBinding::inflate,
) {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording and hides the content in the
        // recent-apps preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        intent.getParcelableExtra<Uri>("key.photo.path").run {
            Glide.with(this@PhotoViewActivity)
                .load(this)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        showToast(R.string.photo_load_failed)
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // -1 means no timeout extra was sent, and then no countdown runs.
                        intent.getLongExtra("key.photo.timeout", -1L).takeIf {
                            it != -1L
                        }?.also { timer ->
                            scheduleCountdown(timer)
                        }
                        // Returning false lets Glide go on and set the drawable into the photo
                        // view.
                        return false
                    }
                })
                .into(binding.photoView)
        }
    }

    /**
     * Counts the ticks so far and is shared by all timer runs. It only changes on the UI thread.
     */
    private var index = 0
    private var timer = Timer()

    private fun scheduleCountdown(ms: Long) {
        // Integer division drops the remainder, so 5500 ms gives 5, and anything under 1000 ms
        // gives 0, which closes the screen on the first tick.
        val seconds = (ms / 1000).toInt()
        val animation = AnimationUtils.loadAnimation(this, R.anim.countdown)
        // With no delay, the first tick runs at once. For 3000 ms the label shows 3, 2 and 1, and
        // the fourth tick finishes.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (!isFinishing) {
                        binding.outlineText.clearAnimation()
                        binding.outlineText.startAnimation(animation)
                        (seconds - index++).takeIf {
                            it > 0
                        }?.also { second ->
                            binding.outlineText.visibility = View.VISIBLE
                            binding.outlineText.text = String.format(getString(R.string.photo_countdown_seconds), second)
                        } ?: {
                            timer.purge()
                            timer.cancel()
                            finish()
                        }()
                    }
                }
            }
        }, /* delay = */ 0, /* period = */ 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no further ticks run after the screen is gone.
        timer.cancel()
        // Glide requires clearDiskCache to run off the main thread, so it runs on the IO
        // dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            Glide.get(AppContextHolder.instance.application).clearDiskCache()
        }
    }
}
