package app.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.mapbox.mapboxsdk.maps.a0_2;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.layers.TransitionOptions;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.net.URISyntaxException;

/**
 * Builds the map style once it has loaded: three icons, the pin layer, three cluster layers and a
 * count layer.
 */
public final class StyleLoadCallback implements a0_2.c_2 {
	public final MainActivity activity;
	public final Source source;

	public StyleLoadCallback(MainActivity mainActivity, Source source2) {
		this.activity = mainActivity;
		this.source = source2;
	}

	@Override
	public final void a(a0_2 style) {
		Activity activity = this.activity;
		Source source = this.source;
		int backPressCount = MainActivity.backPressCount;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "$source1");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
		// Zero duration and zero delay, so style changes appear at once instead of animating.
		style.i(new TransitionOptions(0, 0, false));
		Bitmap pinBitmap = com.mapbox.mapboxsdk.utils.a_2.a(activity.getApplication().getDrawable(R.drawable.icn_mappin_02));
		kotlin.jvm.internal.Intrinsics.checkNotNull(pinBitmap);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinBitmap, "sourceBitmap");
		// The copy is mutable (second argument true), which a Canvas requires. The filtered
		// drawing goes onto the copy only, and pinBitmap itself is never drawn on.
		Bitmap copy = pinBitmap.copy(pinBitmap.getConfig(), true);
		Paint paint = new Paint();
		// LightingColorFilter multiplies each RGB channel by the first color and then adds the
		// second.
		paint.setColorFilter(new LightingColorFilter(-16711936, 1));
		new Canvas(copy).drawBitmap(copy, 0.0f, 0.0f, paint);
		kotlin.jvm.internal.Intrinsics.checkNotNull(copy);
		style.a("ICON_SINGLE", copy, true);
		Bitmap clusterBitmap = com.mapbox.mapboxsdk.utils.a_2.a(activity.getApplication().getDrawable(R.drawable.icn_mappin_cluster));
		kotlin.jvm.internal.Intrinsics.checkNotNull(clusterBitmap);
		style.a("ICON_CLUSTER", clusterBitmap, false);
		Bitmap arBitmap = com.mapbox.mapboxsdk.utils.a_2.a(activity.getApplication().getDrawable(R.drawable.icn_map_ar));
		kotlin.jvm.internal.Intrinsics.checkNotNull(arBitmap);
		style.a("ICON_AR", arBitmap, true);
		try {
			if (false) {
				throw (URISyntaxException) null;
			}
			// The source is added before any layer that reads SOURCE_ID_1.
			style.c(source);
			Layer pinLayer = new SymbolLayer("LAYER_ID_1", "SOURCE_ID_1");
			// The negative y offset lifts the icon 20 units above its point.
			pinLayer.c(new tf.a_2<>("icon-offset", new Float[]{0.0f, -20.0f}));
			pinLayer.c(
					new tf.a_2<>("icon-image", sf.a_2.f(sf.a_2.c("is_discover"), new sf.a_2.a_3("ICON_SINGLE"), new sf.a_2.c_2(1, "ICON_AR"))),
					new tf.b_2<>("icon-color", sf.a_2.f(sf.a_2.c("map_icon_color"), sf.a_2.b(-16711936),
							new sf.a_2.c_2("IC_#CC6633", sf.a_2.b(Color.parseColor("#CC6633"))),
							new sf.a_2.c_2("IC_#ff7f1d", sf.a_2.b(Color.parseColor("#ff7f1d"))),
							new sf.a_2.c_2("IC_#3399FF", sf.a_2.b(Color.parseColor("#3399FF"))),
							new sf.a_2.c_2("IC_#339933", sf.a_2.b(Color.parseColor("#339933"))),
							new sf.a_2.c_2("IC_#FFCC33", sf.a_2.b(Color.parseColor("#FFCC33"))),
							new sf.a_2.c_2("IC_#FF66CC", sf.a_2.b(Color.parseColor("#FF66CC"))),
							new sf.a_2.c_2("IC_#5856d6", sf.a_2.b(Color.parseColor("#5856d6"))),
							new sf.a_2.c_2("IC_#19b941", sf.a_2.b(Color.parseColor("#19b941"))),
							new sf.a_2.c_2("IC_#b73b00", sf.a_2.b(Color.parseColor("#b73b00"))))));
			style.b(pinLayer);
			// Lower bounds of the point count for each cluster layer
			int[] iArr = {150, 20, 0};
			// iArr must stay descending. Layer cluster-i takes point_count >= iArr[i] and, after
			// the first, < iArr[i-1]. That gives cluster-0 150 and up, cluster-1 20 to 149 and
			// cluster-2 0 to 19, so a count of 35 lands only in cluster-1. MapClickHandler queries
			// these names.
			int i = 0;
			while (i < 3) {
				int next = i + 1;
				SymbolLayer symbolLayer = new SymbolLayer(kotlin.jvm.internal.Intrinsics.stringPlus("cluster-", Integer.valueOf(i)), "SOURCE_ID_1");
				symbolLayer.c(new tf.a_2<>("icon-image", "ICON_CLUSTER"));
				sf.a_2 pointCount = sf.a_2.c("point_count");
				sf.a_2 pointCountNumber = new sf.a_2("to-number", pointCount);
				sf.a_2 filter;
				if (i == 0) {
					// The "has" test keeps features without point_count out of every cluster
					// layer.
					sf.a_2 hasPointCount = new sf.a_2("has", new sf.a_2.a_3("point_count"));
					sf.a_2 lowerBound = new sf.a_2(">=", pointCountNumber, new sf.a_2.a_3(Integer.valueOf(iArr[i])));
					filter = new sf.a_2("all", hasPointCount, lowerBound);
				} else {
					sf.a_2 hasPointCount = new sf.a_2("has", new sf.a_2.a_3("point_count"));
					sf.a_2 lowerBound = new sf.a_2(">=", pointCountNumber, new sf.a_2.a_3(Integer.valueOf(iArr[i])));
					sf.a_2 upperBound = new sf.a_2("<", pointCountNumber, new sf.a_2.a_3(Integer.valueOf(iArr[i - 1])));
					filter = new sf.a_2("all", hasPointCount, lowerBound, upperBound);
				}
				com.mapbox.mapboxsdk.utils.f_2.a("Mbgl-Layer");
				symbolLayer.nativeSetFilter(filter.g());
				style.b(symbolLayer);
				i = next;
			}
			Layer countLayer = new SymbolLayer("LAYER_ID_2", "SOURCE_ID_1");
			sf.a_2 pointCount = sf.a_2.c("point_count");
			// Allow-overlap and ignore-placement let the count draw even where other symbols sit.
			// The -0.7 y offset raises the text.
			countLayer.c(new tf.a_2<>("text-field", new sf.a_2("to-string", pointCount)), new tf.a_2<>("text-size", Float.valueOf(14.0f)), new tf.b_2<>("text-color", com.mapbox.mapboxsdk.utils.b_2.a(-16777216)), new tf.a_2<>("text-font", new String[]{"Arial Unicode MS Bold"}), new tf.a_2<>("text-ignore-placement", Boolean.TRUE), new tf.a_2<>("text-offset", new Float[]{0.0f, -0.7f}), new tf.a_2<>("text-allow-overlap", Boolean.TRUE));
			style.b(countLayer);
		} catch (URISyntaxException e) {
			String message = kotlin.jvm.internal.Intrinsics.stringPlus("Check the URL ", e.getMessage());
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter("MainActivity", "tag");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
		}
	}
}
