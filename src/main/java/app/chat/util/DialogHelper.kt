package app.chat.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.DisplayMetrics
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.installreferrer.AppContextHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.AdSize
import kr.pelvara.common.R

/** Showing dialogs, and the build and purchase checks the screens ask before showing billing rows. */
object DialogHelper {

    /** Shows [dialog] unless the activity is already going away (a commit then would throw). */
    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment, tag: String?) {
        // The dialog is dropped, not queued for later, and the caller is not told.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        dialog.show(activity.supportFragmentManager, tag)
    }

    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment, tag: String?) = showDialog(activity, dialog, tag)

    /** An anchored adaptive banner as wide as the screen. */
    @JvmStatic
    fun getAdSize(activity: Activity): AdSize {
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        // The width in dp, truncated: e.g. 1080 px at density 2.75 gives 392.
        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /** ONE store builds sell nothing through Google Play billing. */
    @JvmStatic
    fun isBillingHidden(context: Context): Boolean = storeName(context).contains("onestore")

    /** Builds for the Toss store pay through Toss Payments instead of Play billing. */
    @JvmStatic
    fun isTossAvailable(context: Context): Boolean = storeName(context).contains("toss")

    /**
     * A subscription was bought in the app store, as Play Billing last listed it. Each call asks it
     * again and keeps the answer for the next one, so the check never waits on the store. This is not
     * the server's premium, which also comes from Toss and developer billing ("is.premium").
     */
    @JvmStatic
    fun isPurchased(activity: Activity): Boolean {
        // A new client on every call; its purchase listener is empty because it is only used to
        // query.
        val client = BillingClient.newBuilder(activity).enablePendingPurchases().setListener { _, _ -> }.build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
                // Any subscription in the list counts; an empty list stores false.
                client.queryPurchasesAsync(params) { _, purchases -> PreferenceStore.putBoolean("store.purchased", purchases.isNotEmpty()) }
            }

            // A lost connection leaves the stored answer as it was.
            override fun onBillingServiceDisconnected() {}
        })
        // Answers at once from an earlier query's result, false until some query has finished.
        return PreferenceStore.getBoolean("store.purchased", false)
    }

    /**
     * True for debuggable builds; the activity is not read.
     */
    @JvmStatic
    fun isTestMode(activity: Activity): Boolean = AppContextHolder.instance.isDebuggable()

    /**
     * Both store checks are substring matches on this string resource, so it alone decides which
     * billing path a build offers.
     */
    private fun storeName(context: Context): String = context.getString(R.string.store_name)
}

/**
 * Extension aliases of DialogHelper.showDialog, with the same finishing and saved-state checks.
 */
fun FragmentActivity.showDialog(dialog: DialogFragment, tag: String?) = DialogHelper.showDialog(this, dialog, tag)

fun FragmentActivity.showDialogFragment(dialog: DialogFragment, tag: String?) = DialogHelper.showDialog(this, dialog, tag)

/**
 * A plain message dialog on this activity; nothing is shown when there is no activity. [onConfirm]
 * runs when its button is pressed.
 */
fun Activity?.showDialog(
    title: String? = null,
    message: String,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // A finishing activity also gets no dialog, since its window is going away.
    if (this == null || isFinishing) return
    // Not cancelable, so back and outside taps do not close it; it closes only by its button.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(confirmText ?: getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
        .show()
}
