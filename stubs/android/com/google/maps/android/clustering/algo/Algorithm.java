// Stand-in for android-maps-utils: how the cluster manager holds its items.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

public interface Algorithm<T extends ClusterItem> {
    /**
     * Only getItems is here; the library's Algorithm also adds, removes and clusters items.
     */
    Collection<T> getItems();
}
