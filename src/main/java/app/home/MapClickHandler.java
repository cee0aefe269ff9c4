/*
 * Handles taps on the Mapbox map by hit-testing the tapped screen point against the layers that
 * StyleLoadCallback adds. A hit on the single-pin layer LAYER_ID_1 loads each tapped place through
 * the activity's HomeViewModel. A hit on any of the three cluster layers recentres the camera on
 * the tap. After a place hit, the map's gestures are switched off and a snapshot is taken. The
 * activity's mapboxMap must be set before any tap arrives.
 */
package app.home;

import android.graphics.PointF;
import android.graphics.RectF;

import app.home.coroutines.HomeViewModel;

import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.UiSettings;

import java.util.List;
import java.util.Objects;

public final class MapClickHandler implements MapboxMap.OnMapClickListener {
	public final MainActivity activity;

	public MapClickHandler(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	/**
	 * Returns true on every path that does not throw, so the click is consumed and is not passed
	 * on to other map click listeners. Each step reads activity.mapboxMap again and throws
	 * UninitializedPropertyAccessException if it is null.
	 */
	@Override
	public final boolean onMapClick(LatLng latLng) {
		MainActivity activity = this.activity;
		int backPressCount = MainActivity.backPressCount;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng, "point");
		String message = "Clicked" + latLng.getLatitude() + ", " + latLng.getLongitude();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter("ALIV", "tag");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
		MapboxMap map = activity.mapboxMap;
		if (map != null) {
			// Rendered-feature queries work in screen pixels, so the tapped LatLng is first
			// projected to a point on the screen.
			PointF pointf = map.getProjection().toScreenLocation(latLng);
			float f = 10.0f;
			new RectF(pointf.x - f, pointf.y - f, pointf.x + f, pointf.y + f);
			MapboxMap mapForPlaces = activity.mapboxMap;
			boolean placeClicked = false;
			if (mapForPlaces != null) {
				// Only features drawn at that exact pixel come back; an empty list means the tap
				// missed every pin.
				List<Feature> placeFeatures = mapForPlaces.queryRenderedFeatures(pointf, "LAYER_ID_1");
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeFeatures, "mapboxMap.queryRenderedF\u2026tures(pointf, LAYER_ID_1)");
				if (!placeFeatures.isEmpty()) {
					// The tapped place is not known until it loads: the place screen waits for it.
					activity.getMainViewModel().place = new com.bririza.discovermaps.db.entity.Place();
					// Each hit feature must carry a numeric place_id, or intValue fails on a null
					// number. When pins overlap, a separate lookup and observer is registered for
					// each of them.
					for (Feature feature : placeFeatures) {
						String placeMessage = kotlin.jvm.internal.Intrinsics.stringPlus("A : ", feature.getNumberProperty("place_id").intValue());
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeMessage, "message");
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter("ALIV", "tag");
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeMessage, "message");
						HomeViewModel mainViewModel = activity.getMainViewModel();
						int intValue = feature.getNumberProperty("place_id").intValue();
						Objects.requireNonNull(mainViewModel);
						// The loaded place is delivered later to MainActivityObserver in mode 8,
						// with the activity as the lifecycle owner.
						mainViewModel.getPlaceById(intValue).observe(activity, new MainActivityObserver(activity, 8));
						placeClicked = true;
					}
				}
				MapboxMap mapForCluster0 = activity.mapboxMap;
				if (mapForCluster0 != null) {
					// Features without a place_id string are treated as clusters rather than pins.
					// Each such feature moves the camera to the tapped point, so two overlapping
					// clusters move it twice.
					List<Feature> cluster0Features = mapForCluster0.queryRenderedFeatures(pointf, "cluster-0");
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cluster0Features, "mapboxMap.queryRenderedF\u2026ures(pointf, \"cluster-0\")");
					if (!cluster0Features.isEmpty()) {
						for (Feature stringProperty : cluster0Features) {
							if (stringProperty.getStringProperty("place_id") == null) {
								activity.moveCameraTo(latLng);
							}
						}
					}
					MapboxMap mapForCluster1 = activity.mapboxMap;
					if (mapForCluster1 != null) {
						// cluster-1 and cluster-2 get the same check, so the tap is tested against
						// all three point-count bands that StyleLoadCallback creates.
						List<Feature> cluster1Features = mapForCluster1.queryRenderedFeatures(pointf, "cluster-1");
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cluster1Features, "mapboxMap.queryRenderedF\u2026ures(pointf, \"cluster-1\")");
						if (!cluster1Features.isEmpty()) {
							for (Feature stringProperty2 : cluster1Features) {
								if (stringProperty2.getStringProperty("place_id") == null) {
									activity.moveCameraTo(latLng);
								}
							}
						}
						MapboxMap mapForCluster2 = activity.mapboxMap;
						if (mapForCluster2 != null) {
							List<Feature> cluster2Features = mapForCluster2.queryRenderedFeatures(pointf, "cluster-2");
							kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cluster2Features, "mapboxMap.queryRenderedF\u2026ures(pointf, \"cluster-2\")");
							if (!cluster2Features.isEmpty()) {
								for (Feature stringProperty3 : cluster2Features) {
									if (stringProperty3.getStringProperty("place_id") == null) {
										activity.moveCameraTo(latLng);
									}
								}
							}
							// The gesture lock and the snapshot only follow a place hit. A tap on
							// clusters alone, or on empty map, leaves the map interactive.
							if (placeClicked) {
								MapboxMap mapForGestures = activity.mapboxMap;
								if (mapForGestures != null) {
									// Disable all map gestures while a place is shown
									UiSettings settings = mapForGestures.getUiSettings();
									settings.setRotateGesturesEnabled(false);
									settings.setTiltGesturesEnabled(false);
									settings.setZoomGesturesEnabled(false);
									settings.setScrollGesturesEnabled(false);
									settings.setDoubleTapGesturesEnabled(false);
									settings.setQuickZoomGesturesEnabled(false);
									activity.captureMapSnapshot();
								} else {
									kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
									throw null;
								}
							}
							return true;
						}
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
						throw null;
					}
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
					throw null;
				}
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
				throw null;
			}
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
			throw null;
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
		throw null;
	}
}
