/*
 * Shows a bottom sheet with a map of nearby users as clustered avatar markers, plus a horizontal
 * list of the same users sorted by distance. The first lifecycle coroutine loads the user's
 * premium and ad flags, waits for the map, sets up clustering and listeners, and centers the
 * camera on the device location or the location stored on the server. Camera idle, the search
 * button and the gender toggle all call searchNearby, which emits into locationFlow. A debounced
 * collector cancels any earlier search, queries the server, and rebuilds the list and the cluster
 * items. map and clusterManager are assigned only inside that first coroutine, so every listener
 * that reads them is registered after they exist.
 */
package app.nearby

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import ads.BannerAdView
import ui.bottomsheet.BaseBottomSheetFragment
import app.installreferrer.AppContextHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.R
import app.binding.ToggleScreenBinding
import app.binding.UserRowBinding2
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.nearby.LocationResponse
import kr.pelvara.common.nearby.LocationSearch
import kr.pelvara.common.nearby.LocationUpdate
import app.dialog.ProfileDialog
import app.chat.util.DialogHelper
import app.chat.util.ServiceLocator
import app.chat.util.loadBitmap
import app.chat.util.maskAllButLast
import util.BitmapUtils
import util.DateUtils
import util.dp
import app.chat.util.getAvailableHeight
import util.repeatOnFragmentLifecycle

class NearbyFriendDialog : BaseBottomSheetFragment<ToggleScreenBinding>(ToggleScreenBinding::inflate, false) {

    /**
     * Assigned once getMapAsync delivers the map; cameraZoom and the click handlers read it, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var map: GoogleMap
    private lateinit var clusterManager: ClusterManager<MarkerItem>
    /**
     * No replay and no buffer: a value emitted while no collector is subscribed is dropped, and
     * emit suspends until the collector accepts it.
     */
    private val locationFlow = MutableSharedFlow<LatLng>()

    private var genderFilter: Gender? = null
    private var searchJob: Job? = null
    /**
     * Center of the last search the collector actually ran, not of every emitted value; it is the
     * reference point for the 10 km check and the point the gender toggle searches again.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Stays false until getRanchatUser answers; list rows read it at bind time to decide whether
     * nicknames are masked.
     */
    private var premium = false
    private val cameraZoom: Float get() = map.cameraPosition.zoom

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden until the camera has been placed on a device or server location, which makes
        // it visible.
        binding.fragmentContainer.visibility = View.INVISIBLE
        // The map takes 60% of the available height, e.g. 2000 px available gives a 1200 px
        // container.
        binding.fragmentContainer.layoutParams.height = (requireActivity().getAvailableHeight() * 0.6f).toInt()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        repeatOnFragmentLifecycle {
            ServiceLocator.apiService.getRanchatUser().body()?.let {
                premium = it.premium
                if (it.viewAd && AppContextHolder.instance.canShowAds())
                    BannerAdView(requireContext(), binding.adLayout, DialogHelper.getAdSize(requireActivity()))
            }
            val fragment = binding.fragmentContainer.getFragment<SupportMapFragment>()
            // Turns the getMapAsync callback into a suspending call, so the setup below runs only
            // once a GoogleMap exists.
            map = suspendCancellableCoroutine { continuation ->
                fragment.getMapAsync { continuation.resume(it) }
            }
            clusterManager = ClusterManager(requireContext(), map)
            // The custom renderer is set before any items are added, so every marker uses the
            // avatar bitmap instead of the default pin.
            clusterManager.renderer = MarkerRenderer(requireContext(), map, clusterManager)
            moveToCurrentLocation()
            map.uiSettings.setMapToolbarEnabled(false)
            map.uiSettings.setZoomControlsEnabled(false)
            map.uiSettings.setMyLocationButtonEnabled(false)
            map.setBuildingsEnabled(false)
            map.setIndoorEnabled(false)
            // Zoom is limited to the 8–17 range only when ads can be shown; otherwise the map
            // keeps its default zoom range.
            if (AppContextHolder.instance.canShowAds()) {
                map.setMaxZoomPreference(17f)
                map.setMinZoomPreference(8f)
            }
            // Marker clicks go to the cluster manager so the item and cluster listeners below
            // fire; they return true, which consumes the click and skips the map's default
            // handling.
            map.setOnMarkerClickListener { clusterManager.onMarkerClick(it) }
            // The camera zooms to at least 14 without zooming out: at zoom 16 it stays 16, at zoom
            // 10 it goes to 14.
            clusterManager.setOnClusterItemClickListener { item ->
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(item.position, cameraZoom.coerceAtLeast(14f)))
                showUserSheet(item.location.userId)
                true
            }
            clusterManager.setOnClusterClickListener { cluster ->
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, cameraZoom.coerceAtLeast(14f)))
                true
            }
            map.setOnCameraIdleListener {
                // Lets the cluster manager regroup markers for the new zoom. Example: a pan that
                // ends 12 km from lastLatLng triggers a search, while a 3 km pan with markers
                // still present does not.
                clusterManager.onCameraIdle()
                // Search again when the camera moved more than 10 km away or nothing is shown
                if (lastLatLng == null || SphericalUtil.computeDistanceBetween(map.cameraPosition.target, lastLatLng!!) > 10_000.0 || clusterManager.algorithm.items.isEmpty())
                    searchNearby(map.cameraPosition.target)
            }
            binding.fabTwo.setOnClickListener { searchNearby(map.cameraPosition.target) }
            binding.fabOne.setOnClickListener { moveToCurrentLocation(true) }
        }

        binding.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (!isChecked || lastLatLng == null) return@addOnButtonCheckedListener
            genderFilter = when (checkedId) {
                R.id.toggleButtonTwo -> Gender.MALE
                R.id.toggleButtonThree -> Gender.FEMALE
                else -> null
            }
            lastLatLng!!.let { searchNearby(it) }
        }

        repeatOnFragmentLifecycle {
            // Only the last location after 1 s without a new emission is searched, e.g. a camera
            // idle followed 0.5 s later by a button tap gives a single search for the tap's
            // location.
            locationFlow.asSharedFlow().debounce(1000).collect {
                lastLatLng = it
                // Cancelling the running search keeps a slow, older response from replacing newer
                // results.
                searchJob?.cancel()
                searchJob = repeatOnFragmentLifecycle {
                    val locations = ServiceLocator.apiService.getNearbyLocations(
                        LocationSearch(it.latitude, it.longitude, genderFilter)
                    ).body() ?: return@repeatOnFragmentLifecycle
                    // The lock on the fragment keeps this clearItems from running at the same time
                    // as addItems on the Default dispatcher.
                    synchronized(this@NearbyFriendDialog) {
                        clusterManager.clearItems()
                    }
                    // Clustering right after clearing removes the old markers from the map while
                    // the new icons are still loading.
                    clusterManager.cluster()
                    // The list is sorted by ascending distance and kept mutable so removeUser can
                    // delete rows in place.
                    binding.recyclerView.adapter = UserAdapter(locations.sortedBy<_, _>(LocationResponse::distance).toMutableList())
                    // Marker icons are loaded off the main thread before the items are added
                    withContext(Dispatchers.Default) {
                        // Each icon is loaded before its item is added, which the renderer's
                        // non-null bitmap access depends on.
                        val markerItems = locations.map { MarkerItem(it).apply { loadIcon() } }.toList()
                        return@withContext synchronized(this@NearbyFriendDialog) {
                            clusterManager.addItems(markerItems)
                        }
                    }
                    // A second cluster pass draws the newly added items; only then is the progress
                    // indicator hidden.
                    clusterManager.cluster()
                    binding.progressIndicator.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the progress indicator and hands the point to the debounced collector; the search
     * itself runs there, not here.
     */
    private fun searchNearby(latLng: LatLng) {
        repeatOnFragmentLifecycle {
            binding.progressIndicator.visibility = View.VISIBLE
            locationFlow.emit(latLng)
        }
    }

    /**
     * With permission, uses the device's last known location, falling back to the server location
     * without animation when it is null. Without permission, it falls back to the server location,
     * passing the animate flag on.
     */
    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation(animate: Boolean = false) {
        ChattingActivity.instance.requestLocationPermission { permissions ->
            if (permissions) {
                map.isMyLocationEnabled = true
                activity?.let { activity ->
                    LocationServices.getFusedLocationProviderClient(activity).lastLocation.addOnSuccessListener { location ->
                        if (location == null) return@addOnSuccessListener fetchLastLatLng(false)
                        // Both branches center on the location at zoom 14; animate only chooses an
                        // animated or an instant camera move.
                        location.let { latLng ->
                            if (animate) map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 14f))
                            else map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 14f))
                            binding.fragmentContainer.visibility = View.VISIBLE
                            repeatOnFragmentLifecycle {
                                // Reports the device location to the server; the response is not
                                // read.
                                ServiceLocator.apiService.updateLocation(LocationUpdate(latLng.latitude, latLng.longitude))
                            }
                        }
                    }
                }
            } else {
                fetchLastLatLng(animate)
            }
        }
    }

    // Uses the location stored on the server when the device location is unavailable
    private fun fetchLastLatLng(animate: Boolean) {
        repeatOnFragmentLifecycle {
            // With a null body the camera stays where it is and the map container stays invisible.
            ServiceLocator.apiService.getLocations().body()?.let { latLng ->
                if (animate) map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 14f))
                else map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 14f))
                binding.fragmentContainer.visibility = View.VISIBLE
            }
        }
    }

    inner class MarkerRenderer(context: Context, map: GoogleMap, clusterManager: ClusterManager<MarkerItem>) :
        DefaultClusterRenderer<MarkerItem>(context, map, clusterManager) {
        /**
         * bitmap is non-null here only because loadIcon runs for every item before it is added.
         */
        override fun onBeforeClusterItemRendered(item: MarkerItem, markerOptions: MarkerOptions) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(item.bitmap!!)).position(item.position)
        }
    }

    /**
     * A cluster item built from one search result; it has no title or snippet, so markers carry no
     * info-window text.
     */
    inner class MarkerItem(val location: LocationResponse) : ClusterItem {
        override fun getPosition(): LatLng = LatLng(location.latitude, location.longitude)
        override fun getTitle(): String? = null
        override fun getSnippet(): String? = null
        var bitmap: Bitmap? = null
            private set
        /**
         * Any gender other than FEMALE gets the male colors. The avatar is loaded at 40×40 dp and
         * wrapped with a 1 dp stroke. requireContext means the fragment must still be attached
         * while this runs on the background dispatcher.
         */
        suspend fun loadIcon() {
            val backgroundColor = if (location.gender == Gender.FEMALE) R.color.female_background else R.color.male_background
            val strokeColor = if (location.gender == Gender.FEMALE) R.color.female_border else R.color.male_border
            val avatar = loadBitmap(location.avatarLink, requireContext(), dp(40), dp(40))
            bitmap = BitmapUtils.bordered(
                BitmapUtils.prepare(avatar),
                    backgroundColor,
                    dp(0),
                    strokeColor,
                    dp(1)
                )
        }
    }

    /**
     * Lists the search results; tapping a row centers the map on that user and opens their profile
     * sheet.
     */
    inner class UserAdapter(private val dataList: MutableList<LocationResponse>) : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: UserRowBinding2) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(UserRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataList[position]
            holder.binding.apply {
                // Cancels any pending load on a recycled view so an earlier row's avatar cannot
                // appear in this row.
                Glide.with(avatarImage).clear(avatarImage)
                // Premium users see full nicknames; all others see the maskAllButLast form.
                statusText.text = if (premium) item.nickname else maskAllButLast(item.nickname)
                avatarImage.setBorderColor(AppContextHolder.instance.application.getColor(if (Gender.FEMALE == item.gender) R.color.female_border else R.color.male_border))
                avatarImage.setCircleBackgroundColor(AppContextHolder.instance.application.getColor(if (Gender.FEMALE == item.gender) R.color.female_background else R.color.male_background))
                Glide.with(avatarImage).load(item.avatarLink).into(avatarImage)
                // nameText receives the elapsed time since signedAt, not a name.
                nameText.text = DateUtils.formatElapsed(item.signedAt)
                root.setOnClickListener {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(item.latitude, item.longitude), cameraZoom.coerceAtLeast(14f)))
                    showUserSheet(item.userId)
                }
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Removes one row by user id and animates its removal; an unknown id leads to a full
         * refresh.
         */
        fun removeUser(userId: Long) {
            val position = dataList.indexOfFirst { it.userId == userId }
            if (position == -1) {
                notifyDataSetChanged()
            } else {
                dataList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Confirming in the profile dialog removes that user's row from the list; the cast assumes a
     * search has already set a UserAdapter, and the user's map marker stays until the next search.
     */
    private fun showUserSheet(userId: Long) {
        DialogHelper.showDialog(
            requireActivity(),
            ProfileDialog(ChattingActivity.permissions, userId, true, onConfirm = { removedUserId ->
                (binding.recyclerView.adapter as UserAdapter).removeUser(removedUserId)
            }),
            "BaseBottomSheetMenuDialog"
        )
    }

    companion object

}
