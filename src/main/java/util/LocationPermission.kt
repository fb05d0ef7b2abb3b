package util

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Whether the app may read the location, and a way to ask for it (the answer goes to the callback). */
interface LocationPermission {
    fun isGranted(): Boolean
    fun request(onResult: (Boolean) -> Unit)

    companion object {
        // Fine and coarse location are asked for together. Either one granted counts as granted,
        // both in isGranted and in the answer to a request.
        private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /** Registers the permission request with [activity]; call it in onCreate. */
        @JvmStatic
        fun create(activity: ComponentActivity): LocationPermission = object : LocationPermission {
            // Only one callback is held. A second request made before the first answers replaces
            // it, and only the later caller is told.
            private var pending: ((Boolean) -> Unit)? = null
            private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                pending?.invoke(result.values.any { it }); pending = null
            }

            override fun isGranted() = permissions.any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

            override fun request(onResult: (Boolean) -> Unit) {
                pending = onResult
                launcher.launch(permissions)
            }
        }
    }
}
