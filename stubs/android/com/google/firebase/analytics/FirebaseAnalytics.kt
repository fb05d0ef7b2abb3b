// Stand-in for Firebase Analytics: records nothing and sends nothing.
package com.google.firebase.analytics

class FirebaseAnalytics private constructor() {
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {}

    fun setUserId(id: String?) {}

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
