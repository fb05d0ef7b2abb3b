package flavor

import android.app.Application

/**
 * Start-up work of the build flavour, called from RanchatApplication.onCreate. This build has one
 * flavour, and nothing in the tree names flavour-only work, so there is nothing to add here.
 */
fun flavorCommon(application: Application) {
}
