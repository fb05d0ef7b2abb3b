package util

/**
 * Tracking set-up called once from RanchatApplication.onCreate. The tree names no tracker besides
 * the Firebase Analytics and Crashlytics user ids that the Application sets itself, so init has
 * nothing more to start.
 */
object AppTracker {
    fun init() {
    }
}
