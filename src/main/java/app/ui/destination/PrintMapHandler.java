/*
 * A print callback for a destination item. It first records an artistic-map-printed analytics
 * entry keyed by the destination id, then sends the item's locally stored map image to the system
 * print flow. The analytics write runs in a coroutine on the IO dispatcher within the view model's
 * scope, so it does not block the click and is cancelled if the view model is cleared. Printing
 * happens only when the fragment has an activity and the image file exists and decodes to a
 * bitmap. Otherwise the call returns after the analytics launch.
 */
package app.ui.destination;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.print.PrintAttributes;
import android.print.PrintManager;

import app.destination.ArtisticMapPrintedAnalyticsContinuationKt;
import app.destination.DestinationViewModel;
import kotlin.jvm.internal.Lambda;
import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.print.PrintHelper;

import java.io.File;
import java.util.Objects;

public final class PrintMapHandler extends Lambda implements Function1 {
    public final PrintDestinationFragment fragment;

    @Override
    public Object invoke(Object o) {
        DestinationModel destinationItem = (DestinationModel) o;
        PrintDestinationFragment fragment = this.fragment;

        DestinationViewModel viewModel = fragment.getMDestinationViewModel();
        Integer destinationId = Objects.requireNonNull(destinationItem.getDestinationId());
        // The destination id doubles as the analytics action id. A missing id throws before
        // anything is recorded or printed.
        int actionId = destinationId;
        Analytics analytics = new Analytics();
        analytics.setActionId(actionId);
        analytics.setEngagementId(AnalyticsConstant.ARTISTIC_MAP_PRINTED.getEngagementId());
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ArtisticMapPrintedAnalyticsContinuationKt.ArtisticMapPrintedAnalyticsContinuation(viewModel, analytics, cont));

        Context c = fragment.getActivity();
        if (c != null) {
            PrintHelper photoPrinter = new PrintHelper(c);
            photoPrinter.setColorMode(PrintHelper.COLOR_MODE_COLOR);
            File image = new File(destinationItem.getImageReferenceLocal());

            if (image.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());

                if (bitmap != null) {
                    PrintManager bluetoothManager = (PrintManager) c.getSystemService(Context.PRINT_SERVICE);

                    // Square or taller images count as portrait: 800×1200 is portrait and 1600×900
                    // is landscape. The PrintHelper orientation below follows this choice.
                    boolean isPortrait = bitmap.getWidth() <= bitmap.getHeight();

                    PrintAttributes.MediaSize size = isPortrait
                            ? PrintAttributes.MediaSize.UNKNOWN_PORTRAIT : PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
                    PrintAttributes attr = new PrintAttributes.Builder()
                            .setMediaSize(size)
                            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                            .build();
                    photoPrinter.setOrientation(isPortrait ? PrintHelper.ORIENTATION_PORTRAIT : PrintHelper.ORIENTATION_LANDSCAPE);
                    // printBitmap opens the system print dialog, using the string as the print job
                    // name.
                    photoPrinter.printBitmap("droids.jpg - test print", bitmap);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PrintMapHandler(PrintDestinationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
