package app.home;

import android.graphics.PointF;
import android.graphics.RectF;

import app.eventloop.AppDispatchers;
import app.home.coroutines.HomeViewModel;
import app.home.coroutines.PlaceByIdLoadJob;

import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.d0_2;
import com.mapbox.mapboxsdk.maps.w_2;
import com.mapbox.mapboxsdk.maps.y_2;

import java.util.List;
import java.util.Objects;

import util.AsyncLauncher;

/**
 * Handles a tap at a map coordinate for MainActivity: loads any place pins under the tap and moves
 * the camera toward tapped clusters. When a pin was hit, it also freezes map gestures.
 */
public final class MapClickHandler implements w_2.k_2 {
	public final MainActivity activity;

	public MapClickHandler(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	/**
	 * Every path either returns true or throws. It throws whenever activity.mapboxMap is null, and
	 * that field is read again before each query.
	 */
	@Override
	public final boolean a(LatLng latLng) {
		MainActivity activity = this.activity;
		int backPressCount = MainActivity.backPressCount;
		x3.Intrinsics.j(activity, "this$0");
		x3.Intrinsics.j(latLng, "point");
		String message = "Clicked" + latLng.a() + ", " + latLng.b();
		x3.Intrinsics.j(message, "message");
		x3.Intrinsics.j("ALIV", "tag");
		x3.Intrinsics.j(message, "message");
		w_2 map = activity.mapboxMap;
		if (map != null) {
			// This screen point, not the coordinate, is what every query below tests against.
			PointF pointf = ((y_2) map.c.g).b(latLng);
			float f = 10.0f;
			new RectF(pointf.x - f, pointf.y - f, pointf.x + f, pointf.y + f);
			w_2 mapForPlaces = activity.mapboxMap;
			boolean placeClicked = false;
			if (mapForPlaces != null) {
				// Each LAYER_ID_1 feature under the point starts its own load, so overlapping pins
				// start several loads, each observed by the activity.
				List<Feature> placeFeatures = mapForPlaces.j(pointf, "LAYER_ID_1");
				x3.Intrinsics.h(placeFeatures, "mapboxMap.queryRenderedF\u2026tures(pointf, LAYER_ID_1)");
				if (!placeFeatures.isEmpty()) {
					for (Feature feature : placeFeatures) {
						String placeMessage = x3.Intrinsics.x("A : ", feature.getNumberProperty("place_id").intValue());
						x3.Intrinsics.j(placeMessage, "message");
						x3.Intrinsics.j("ALIV", "tag");
						x3.Intrinsics.j(placeMessage, "message");
						HomeViewModel mainViewModel = activity.getMainViewModel();
						int intValue = feature.getNumberProperty("place_id").intValue();
						Objects.requireNonNull(mainViewModel);
						AsyncLauncher.launch(AppDispatchers.io, 0, new PlaceByIdLoadJob(mainViewModel, intValue, null), 2).observe(activity, new DestinationFragment(activity, 8));
						placeClicked = true;
					}
				}
				// Cluster layers are checked even after a pin was hit. Their names must match the
				// "cluster-" plus index layers built in StyleLoadCallback.
				w_2 mapForCluster0 = activity.mapboxMap;
				if (mapForCluster0 != null) {
					List<Feature> cluster0Features = mapForCluster0.j(pointf, "cluster-0");
					x3.Intrinsics.h(cluster0Features, "mapboxMap.queryRenderedF\u2026ures(pointf, \"cluster-0\")");
					if (!cluster0Features.isEmpty()) {
						// Only features with no string place_id move the camera, once per matching
						// feature, always to the tapped coordinate.
						for (Feature stringProperty : cluster0Features) {
							if (stringProperty.getStringProperty("place_id") == null) {
								activity.moveCameraTo(latLng);
							}
						}
					}
					w_2 mapForCluster1 = activity.mapboxMap;
					if (mapForCluster1 != null) {
						List<Feature> cluster1Features = mapForCluster1.j(pointf, "cluster-1");
						x3.Intrinsics.h(cluster1Features, "mapboxMap.queryRenderedF\u2026ures(pointf, \"cluster-1\")");
						if (!cluster1Features.isEmpty()) {
							for (Feature stringProperty2 : cluster1Features) {
								if (stringProperty2.getStringProperty("place_id") == null) {
									activity.moveCameraTo(latLng);
								}
							}
						}
						w_2 mapForCluster2 = activity.mapboxMap;
						if (mapForCluster2 != null) {
							List<Feature> cluster2Features = mapForCluster2.j(pointf, "cluster-2");
							x3.Intrinsics.h(cluster2Features, "mapboxMap.queryRenderedF\u2026ures(pointf, \"cluster-2\")");
							if (!cluster2Features.isEmpty()) {
								for (Feature stringProperty3 : cluster2Features) {
									if (stringProperty3.getStringProperty("place_id") == null) {
										activity.moveCameraTo(latLng);
									}
								}
							}
							// placeClicked comes only from the pin query. Gestures are frozen only
							// after all three cluster queries have run.
							if (placeClicked) {
								w_2 mapForGestures = activity.mapboxMap;
								if (mapForGestures != null) {
									// Disable all map gestures while a place is shown
									d0_2 settings = mapForGestures.b;
									settings.n = false;
									settings.k = false;
									settings.l = false;
									settings.m = false;
									settings.p = false;
									settings.q = false;
									activity.captureMapSnapshot();
								} else {
									x3.Intrinsics.z("mapboxMap");
									throw null;
								}
							}
							return true;
						}
						x3.Intrinsics.z("mapboxMap");
						throw null;
					}
					x3.Intrinsics.z("mapboxMap");
					throw null;
				}
				x3.Intrinsics.z("mapboxMap");
				throw null;
			}
			x3.Intrinsics.z("mapboxMap");
			throw null;
		}
		x3.Intrinsics.z("mapboxMap");
		throw null;
	}
}
