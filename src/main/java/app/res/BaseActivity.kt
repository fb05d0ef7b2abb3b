package app.res

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** An activity whose content view is the binding made by [inflate]. */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    /** Inflated on first use, so it can be read from onCreate on (after super.onCreate). */
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

    /**
     * setContentView reads binding, which inflates it here on first use; NONE skips locking
     * because activities use it on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
