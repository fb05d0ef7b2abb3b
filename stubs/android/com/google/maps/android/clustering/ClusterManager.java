// Stand-in for android-maps-utils: holds the items and has the renderer draw them. Items sharing
// exactly one position form one cluster (no distance-based grouping). A marker click goes to the
// item or cluster listener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnMarkerClickListener {
    private final List<T> items = new ArrayList<>();
    private final Algorithm<T> algorithm = () -> items;
    private ClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private OnClusterClickListener<T> onClusterClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    public void clearItems() {
        items.clear();
    }

    public boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    /**
     * Groups and redraws at once on the calling thread, before returning; the library clusters on
     * a background task and redraws later.
     */
    public void cluster() {
        Map<LatLng, List<T>> byPosition = new LinkedHashMap<>();
        for (T item : items) byPosition.computeIfAbsent(item.getPosition(), p -> new ArrayList<>()).add(item);
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (Map.Entry<LatLng, List<T>> entry : byPosition.entrySet()) {
            clusters.add(new Cluster<T>() {
                @Override public LatLng getPosition() { return entry.getKey(); }

                @Override public Collection<T> getItems() { return entry.getValue(); }

                @Override public int getSize() { return entry.getValue().size(); }
            });
        }
        renderer.onClustersChanged(clusters);
    }

    /**
     * Left empty here, so moving the camera never re-clusters; the library's version re-clusters
     * once the zoom has changed.
     */
    public void onCameraIdle() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!(renderer instanceof DefaultClusterRenderer)) return false;
        DefaultClusterRenderer<T> drawn = (DefaultClusterRenderer<T>) renderer;
        T item = drawn.getClusterItem(marker);
        if (item != null) return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
        Cluster<T> cluster = drawn.getCluster(marker);
        return cluster != null && onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }
}
