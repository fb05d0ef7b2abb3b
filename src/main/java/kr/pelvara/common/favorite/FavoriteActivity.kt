/*
 * Hosts two favorite-list tabs behind a bottom navigation bar and switches between them by hiding
 * and showing fragments in one frame rather than replacing them. The two tab fragments live in the
 * companion object, so every activity instance reuses the same objects, and onCreate removes
 * restored duplicates so only those shared instances are attached. showFragment is the one
 * switching path, called both on navigation selection and from onResume. onCreate also stores the
 * location permission helper in the companion, where FavoriteFragment's profile dialog reads it,
 * and shows a banner ad to users whose account is not premium.
 */
package kr.pelvara.common.favorite

import api.data
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ads.BannerAdView
import app.res.BaseActivity
import app.res.ResourceIds
import app.res.StringIds
import app.binding.BottomNavBinding
import app.chat.util.DialogHelper
import util.LocationPermission
import app.chat.util.ServiceLocator
import util.repeatOnActivityLifecycle

class FavoriteActivity : BaseActivity<BottomNavBinding>(BottomNavBinding::inflate) {

    private var currentFragment: Fragment = favoritesFragment

    companion object {
        lateinit var locationPermission: LocationPermission

        // Shared by every instance of the activity
        private val favoritesFragment = FavoriteFragment()
        private val othersFragment = FavoriteFragment2()
    }

    /**
     * Maps the selected menu id to its tab; returning true tells the navigation view to mark the
     * item as selected.
     */
    private fun handleNavigationItem(item: MenuItem): Boolean {
        val fragment = when (item.itemId) {
            ResourceIds.favorites -> favoritesFragment
            ResourceIds.others -> othersFragment
            else -> throw IllegalStateException("Unexpected navigation item: ${item.itemId}")
        }
        showFragment(fragment)
        return true
    }

    /**
     * Each step is its own asynchronous commit. A tab is added only the first time it is shown,
     * under its class name as tag, which is the tag onCreate searches for on restore.
     */
    private fun showFragment(fragment: Fragment?) {
        fragment ?: return
        supportFragmentManager.beginTransaction()
            .hide(currentFragment)
            .commit()
        currentFragment = fragment
        if (!currentFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(ResourceIds.frame, currentFragment, currentFragment::class.java.name)
                .commit()
        }
        supportFragmentManager.beginTransaction()
            .show(fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored copies of the tabs are dropped so only the shared instances sit in the frame.
            val transaction = supportFragmentManager.beginTransaction()
            listOf(favoritesFragment, othersFragment).forEach { shared ->
                supportFragmentManager.findFragmentByTag(shared::class.java.name)
                    ?.takeIf { it !== shared }
                    ?.let { transaction.remove(it) }
            }
            // commitNow runs the removals before any later transaction, so showFragment never
            // works against the stale restored copies.
            transaction.commitNow()
        }
        title = getString(StringIds.favoriteTitle)
        locationPermission = LocationPermission.create(this)
        repeatOnActivityLifecycle {
            val user = ServiceLocator.apiService.getRanchatUser().data
            // A null user from the API is treated like a premium user and shows no ad.
            if (user != null && !user.premium) {
                val container = binding.adLayout
                val size = DialogHelper.getAdSize(this@FavoriteActivity)
                val ad = BannerAdView(this@FavoriteActivity, container, size)
            }
        }
        binding.bottomNavigation.setOnItemSelectedListener(::handleNavigationItem)
    }

    override fun onResume() {
        super.onResume()
        binding.frame
        // On the first resume currentFragment is still the favorites tab and not yet added, so
        // this call adds it and shows it.
        showFragment(currentFragment)
    }
}
