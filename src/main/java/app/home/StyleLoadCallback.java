/*
 * Sets up the map style once it has loaded: it registers three marker images, adds the place
 * source and stacks the layers that draw it. Single places are drawn as pins on LAYER_ID_1, and
 * each pin is tinted from its own properties. Clustered points are split by point count across
 * cluster-0 to cluster-2, and LAYER_ID_2 writes each cluster's count on top. MapClickHandler
 * hit-tests these same layer ids, so renaming one here breaks tap handling.
 */
package app.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.layers.TransitionOptions;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.utils.BitmapUtils;
import com.mapbox.mapboxsdk.utils.ColorUtils;

import java.net.URISyntaxException;

public final class StyleLoadCallback implements Style.OnStyleLoaded {
	public final MainActivity activity;
	public final Source source;

	public StyleLoadCallback(MainActivity mainActivity, Source source2) {
		this.activity = mainActivity;
		this.source = source2;
	}

	@Override
	public final void onStyleLoaded(Style style) {
		Activity activity = this.activity;
		Source source = this.source;
		int backPressCount = MainActivity.backPressCount;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "$source1");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
		// A zero duration and zero delay make style property changes take effect at once instead
		// of animating.
		style.setTransition(new TransitionOptions(0, 0, false));
		Bitmap pinBitmap = BitmapUtils.getBitmapFromDrawable(activity.getApplication().getDrawable(R.drawable.icn_mappin_02));
		kotlin.jvm.internal.Intrinsics.checkNotNull(pinBitmap);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinBitmap, "sourceBitmap");
		// The copy has to be mutable because a Canvas can only draw into a mutable bitmap. The
		// copy is then drawn onto itself through the lighting filter.
		Bitmap copy = pinBitmap.copy(pinBitmap.getConfig(), true);
		Paint paint = new Paint();
		paint.setColorFilter(new LightingColorFilter(-16711936, 1));
		new Canvas(copy).drawBitmap(copy, 0.0f, 0.0f, paint);
		kotlin.jvm.internal.Intrinsics.checkNotNull(copy);
		// The true flag registers the image as a signed-distance-field icon, which lets the pin
		// layer's icon-color tint it. ICON_CLUSTER is added without the flag and keeps its own
		// colours.
		style.addImage("ICON_SINGLE", copy, true);
		Bitmap clusterBitmap = BitmapUtils.getBitmapFromDrawable(activity.getApplication().getDrawable(R.drawable.icn_mappin_cluster));
		kotlin.jvm.internal.Intrinsics.checkNotNull(clusterBitmap);
		style.addImage("ICON_CLUSTER", clusterBitmap, false);
		Bitmap arBitmap = BitmapUtils.getBitmapFromDrawable(activity.getApplication().getDrawable(R.drawable.icn_map_ar));
		kotlin.jvm.internal.Intrinsics.checkNotNull(arBitmap);
		style.addImage("ICON_AR", arBitmap, true);
		try {
			if (false) {
				throw (URISyntaxException) null;
			}
			style.addSource(source);
			// Every layer here reads from SOURCE_ID_1, so the added source has to carry that id
			// for anything to be drawn.
			Layer pinLayer = new SymbolLayer("LAYER_ID_1", "SOURCE_ID_1");
			// Moves each icon 20 units up from its anchor point.
			pinLayer.setProperties(new LayoutPropertyValue<>("icon-offset", new Float[]{0.0f, -20.0f}));
			// Features whose is_discover equals 1 get the AR icon; any other value, or a missing
			// property, falls back to ICON_SINGLE. map_icon_color must match an IC_ key exactly,
			// case included (for example IC_#ff7f1d), to get that colour; anything else gets the
			// default colour.
			pinLayer.setProperties(
					new LayoutPropertyValue<>("icon-image", Expression.match(Expression.get("is_discover"), Expression.literal("ICON_SINGLE"), new Expression.Stop(1, "ICON_AR"))),
					new PaintPropertyValue<>("icon-color", Expression.match(Expression.get("map_icon_color"), Expression.color(-16711936),
							new Expression.Stop("IC_#CC6633", Expression.color(Color.parseColor("#CC6633"))),
							new Expression.Stop("IC_#ff7f1d", Expression.color(Color.parseColor("#ff7f1d"))),
							new Expression.Stop("IC_#3399FF", Expression.color(Color.parseColor("#3399FF"))),
							new Expression.Stop("IC_#339933", Expression.color(Color.parseColor("#339933"))),
							new Expression.Stop("IC_#FFCC33", Expression.color(Color.parseColor("#FFCC33"))),
							new Expression.Stop("IC_#FF66CC", Expression.color(Color.parseColor("#FF66CC"))),
							new Expression.Stop("IC_#5856d6", Expression.color(Color.parseColor("#5856d6"))),
							new Expression.Stop("IC_#19b941", Expression.color(Color.parseColor("#19b941"))),
							new Expression.Stop("IC_#b73b00", Expression.color(Color.parseColor("#b73b00"))))));
			style.addLayer(pinLayer);
			// Lower bounds of the point count for each cluster layer
			int[] iArr = {150, 20, 0};
			int i = 0;
			while (i < 3) {
				int next = i + 1;
				// The ids come out as cluster-0, cluster-1 and cluster-2, which are the names
				// MapClickHandler queries.
				SymbolLayer symbolLayer = new SymbolLayer(kotlin.jvm.internal.Intrinsics.stringPlus("cluster-", Integer.valueOf(i)), "SOURCE_ID_1");
				symbolLayer.setProperties(new LayoutPropertyValue<>("icon-image", "ICON_CLUSTER"));
				Expression pointCount = Expression.get("point_count");
				Expression pointCountNumber = new Expression("to-number", pointCount);
				Expression filter;
				// Each band is bounded below by its own entry and above by the previous entry. For
				// {150, 20, 0} the layers cover 150 and more, 20 to 149, and 0 to 19, so a cluster
				// of 37 points lands only in cluster-1. cluster-0 has no upper bound.
				if (i == 0) {
					// The has check keeps plain, unclustered points out of every cluster layer.
					Expression hasPointCount = new Expression("has", Expression.literal("point_count"));
					Expression lowerBound = new Expression(">=", pointCountNumber, Expression.literal(Integer.valueOf(iArr[i])));
					filter = new Expression("all", hasPointCount, lowerBound);
				} else {
					Expression hasPointCount = new Expression("has", Expression.literal("point_count"));
					Expression lowerBound = new Expression(">=", pointCountNumber, Expression.literal(Integer.valueOf(iArr[i])));
					Expression upperBound = new Expression("<", pointCountNumber, Expression.literal(Integer.valueOf(iArr[i - 1])));
					filter = new Expression("all", hasPointCount, lowerBound, upperBound);
				}
				symbolLayer.setFilter(filter);
				// Each layer is added on top of the ones before it.
				style.addLayer(symbolLayer);
				i = next;
			}
			// This layer is added last so the counts draw above the cluster icons.
			Layer countLayer = new SymbolLayer("LAYER_ID_2", "SOURCE_ID_1");
			Expression pointCount = Expression.get("point_count");
			// Ignoring placement and allowing overlap keep every count visible even when labels
			// collide. The negative text-offset raises the number by 0.7 ems so it sits over the
			// icon.
			countLayer.setProperties(
new LayoutPropertyValue<>("text-field", new Expression("to-string", pointCount)), new LayoutPropertyValue<>("text-size", Float.valueOf(14.0f)), new PaintPropertyValue<>("text-color", ColorUtils.colorToRgbaString(-16777216)), new LayoutPropertyValue<>("text-font", new String[]{"Arial Unicode MS Bold"}), new LayoutPropertyValue<>("text-ignore-placement", Boolean.TRUE), new LayoutPropertyValue<>("text-offset", new Float[]{0.0f, -0.7f}), new LayoutPropertyValue<>("text-allow-overlap", Boolean.TRUE));
			style.addLayer(countLayer);
		} catch (URISyntaxException e) {
			String message = kotlin.jvm.internal.Intrinsics.stringPlus("Check the URL ", e.getMessage());
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter("MainActivity", "tag");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
		}
	}
}
