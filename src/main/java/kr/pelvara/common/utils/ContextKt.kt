/*
 * Context extension helpers shared across the app: a lazily built, process-wide Room database
 * whose DAO is handed out, toasts, a non-cancelable progress dialog tied to the activity
 * lifecycle, package version lookups, a Play Services check, resource lookups, menu inflation,
 * keyboard hiding, and launching of locale-specific policy pages and a payment screen. The cached
 * database is the only state kept between calls; every other function works only through its
 * receiver Context.
 */
@file:JvmName("ContextKt")

package kr.pelvara.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Menu
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.room.Room

import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dao.AutoGreetingMessageDao

import kr.pelvara.common.db.AppDatabase
import kr.pelvara.common.payment.PaymentActivity

import app.res.ColorRes
import app.res.StringIds

/**
 * Cached database shared by every caller in the process; null until the first getChatDao call
 * builds it.
 */
private var chatDatabase: AppDatabase? = null

/**
 * Builds the Room database for "ranchat.db" once and reuses it; the lock keeps concurrent callers
 * from building it twice.
 */
@Synchronized
fun Context.getChatDao(): AutoGreetingMessageDao {
    // Passes applicationContext rather than the receiver, so the instance cached for the whole
    // process is not tied to whichever activity called first.
    val db = chatDatabase ?: Room
        .databaseBuilder(applicationContext, AppDatabase::class.java, "ranchat.db")
        .build()
        .also { chatDatabase = it }
    return db.getDao()
}

@JvmOverloads
fun Context.showToast(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this@showToast, id, duration).show()
}

@JvmOverloads
fun Context.showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this@showToastMessage, message, duration).show()
}

/**
 * Builds the dialog through createLoadingDialog and shows it at once; callers keep the returned
 * Dialog to dismiss it later.
 */
@JvmOverloads
fun Context.showLoadingDialog(dimBackground: Boolean = true): Dialog {
    return createLoadingDialog(dimBackground).apply { show() }
}

@JvmOverloads
fun Context.createLoadingDialog(dimBackground: Boolean = true): Dialog {
    return Dialog(this@createLoadingDialog).apply {
        // 액티비티가 종료되면 다이얼로그를 닫는다
        (this@createLoadingDialog as? ComponentActivity)?.lifecycle?.addObserver(object : LifecycleObserver {
            // Runs on ON_DESTROY of the host activity, and the isShowing check skips a dialog that
            // is already closed. The observer is attached only when the receiver is a
            // ComponentActivity, so other contexts get no automatic dismissal.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (isShowing) dismiss()
            }
        })
        // The no-title feature must be requested before setContentView, otherwise Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(this@createLoadingDialog))
        // Back press and outside touches cannot close it, so callers must dismiss it themselves or
        // rely on the ON_DESTROY observer.
        setCancelable(false)
        window!!.decorView.setBackgroundResource(ColorRes.loadingDialogBackground)
        if (dimBackground) {
            window!!.setDimAmount(0f)
            window!!.setBackgroundDrawableResource(ColorRes.loadingDialogBackground)
        }
    }
}

/**
 * Reads this app's own package info; if the lookup fails with NameNotFoundException the stack
 * trace is printed and 0 is returned.
 */
fun Context.getVersionCode(): Int {
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        return pInfo.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return 0
}

/**
 * Uses the same lookup as getVersionCode; both a failed lookup and a null versionName yield an
 * empty string.
 */
fun Context.getVersionName(): String {
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        return pInfo.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * True only for ConnectionResult.SUCCESS; every other status counts as unavailable, including ones
 * the user could resolve by updating.
 */
fun Context.isPlayServicesAvailable(): Boolean {
    val googleAPIAvailable = GoogleApiAvailability.getInstance()
    return googleAPIAvailable.isGooglePlayServicesAvailable(this@isPlayServicesAvailable) == ConnectionResult.SUCCESS
}

fun Context.getDimension(@DimenRes resourceId: Int): Float {
    return resources.getDimension(resourceId)
}

fun Context.getColor(@androidx.annotation.ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this@getColor, colorId)
}

/**
 * Inflates a menu resource into a standalone MenuBuilder that belongs to no toolbar or activity,
 * so callers can read its items directly.
 */
fun Context.inflateMenu(resId: Int): Menu {
    return MenuBuilder(this@inflateMenu).apply {
        SupportMenuInflater(this@inflateMenu).inflate(resId, this)
    }
}

/**
 * The receiver must be an Activity, or the cast throws ClassCastException; the keyboard is hidden
 * using the token of the activity's content view.
 */
fun Context.hideKeyboard() {
    val activity = this@hideKeyboard as Activity
    val inputMethodManager = AppContextHolder.instance.application.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        activity.window.decorView.findViewById<View>(android.R.id.content).windowToken,
        0
    )
}

/**
 * Picks the Korean page when the language from StatusTextProvider is "ko" and the English page for
 * any other language; startActivity throws if no app can handle ACTION_VIEW for the URI.
 */
fun Context.openEula() {
    val isKo = StatusTextProvider.getLocale().language == "ko"
    Intent(Intent.ACTION_VIEW).apply {
        setData(if (isKo) Uri.parse("https://app-site.example/policy/eula-ko.html") else Uri.parse("https://app-site.example/policy/eula-en.html"))
    }.run {
        startActivity(this@run)
    }
}

/**
 * Same locale choice as openEula, applied to the privacy policy page.
 */
fun Context.openPrivacyPolicy() {
    val isKo = StatusTextProvider.getLocale().language == "ko"
    Intent(Intent.ACTION_VIEW).apply {
        setData(
            if (isKo) Uri.parse("https://app-site.example/policy/privacy-ko.html")
            else Uri.parse("https://app-site.example/policy/privacy-en.html")
        )
    }.run {
        startActivity(this@run)
    }
}

/**
 * Resolves the activity class from a name stored in a string resource; if no class with that name
 * exists, it falls back to PaymentActivity.
 */
fun Context.startActivityByName() {
    val qualifiedClassName = getString(StringIds.paymentActivityClassName)
    try {
        val clazz = Class.forName(qualifiedClassName)
        Intent(this@startActivityByName, clazz)
    } catch (e: ClassNotFoundException) {
        Intent(this, PaymentActivity::class.java)
    }.run {
        startActivity(this@run)
    }
}
