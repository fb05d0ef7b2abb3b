// Stand-in for Firebase Analytics: records nothing and sends nothing.
package com.google.firebase.analytics

class FirebaseAnalytics private constructor() {
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {}

    fun setUserId(id: String?) {}

    fun logEvent(name: String, params: android.os.Bundle?) {}

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: android.content.Context): FirebaseAnalytics = instance
    }
}
