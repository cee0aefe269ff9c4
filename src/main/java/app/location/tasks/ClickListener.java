/*
 * One click listener class serves five kinds of row, chosen by the type tag (0 to 4) that each
 * constructor fixes. onClick casts target and item back to the types its constructor took, so a
 * type and its two objects must always come from the same constructor. Types 0 and 2 report a
 * place to two different place-list adapters. Type 1 hands a destination to its adapter's
 * callback, type 3 starts map navigation to an offer, and type 4 forwards the click to another
 * listener.
 */
package app.location.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.destination.list.PrintDestinationAdapter;
import app.home.ui.PlaceListAdapter;

import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import com.bririza.discovermaps.ui.offer.model.OfferListItem;

import kotlin.jvm.internal.Intrinsics;

import offer.list.OfferListAdapter;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Case 0 uses the home screen's adapter, whose listener comes from getListener.
                // Case 2 uses this package's adapter through getMListener.
                PlaceListAdapter placeListAdapter = (PlaceListAdapter) target;
                Place place = (Place) item;
                Intrinsics.checkNotNullParameter(placeListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(place, "$item");
                placeListAdapter.getListener().onPlaceClick(place);
                return;
            case 1:
                PrintDestinationAdapter printDestinationAdapter = (PrintDestinationAdapter) target;
                DestinationModel destinationModel = (DestinationModel) item;
                Intrinsics.checkNotNullParameter(printDestinationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(destinationModel, "$item");
                printDestinationAdapter.onItemClickListener.invoke(destinationModel);
                return;
            case 2:
                app.location.tasks.PlaceListAdapter placeAdapter = (app.location.tasks.PlaceListAdapter) target;
                Place place2 = (Place) item;
                Intrinsics.checkNotNullParameter(placeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(place2, "$item");
                placeAdapter.getMListener().onPlaceClick(place2);
                return;
            case 3:
                OfferListAdapter offerListAdapter = (OfferListAdapter) target;
                OfferListItem offerListItem = (OfferListItem) item;
                Intrinsics.checkNotNullParameter(offerListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(offerListItem, "$offer");
                Context context = view.getContext();
                Intrinsics.checkNotNull(context);
                try {
                    // A missing or non-numeric coordinate ends the click here, doing nothing.
                    double parseDouble = Double.parseDouble(offerListItem.getData().getLatitude());
                    double parseDouble2 = Double.parseDouble(offerListItem.getData().getLongitude());
                    // For example, latitude "1.5" and longitude "2" parse to doubles and give the
                    // URI "google.navigation:q=1.5, 2.0", because each double is printed in Java's
                    // default form.
                    Uri uri = Uri.parse("google.navigation:q=" + parseDouble + ", " + parseDouble2);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // The intent is restricted to the Google Maps package and checked with
                    // resolveActivity, so the click does nothing when no activity in that package
                    // can take it.
                    intent.setPackage("com.google.android.apps.maps");
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // Type 4 passes the stored layout parent to the wrapped listener, not the view
                // that was actually clicked.
                View.OnClickListener onClickListener = (View.OnClickListener) target;
                ConstraintLayout constraintLayout = (ConstraintLayout) item;
                Intrinsics.checkNotNullParameter(onClickListener, "$listener");
                Intrinsics.checkNotNullParameter(constraintLayout, "$lytparent");
                onClickListener.onClick(constraintLayout);
                return;
        }
    }

    /**
     * Type 4 pairing: the listener receives layoutParent as the clicked view.
     */
    public ClickListener(View.OnClickListener listener, ConstraintLayout layoutParent) {
        this.type = 4;
        this.target = listener;
        this.item = layoutParent;
    }

    /**
     * Type 2 pairing, for this package's place adapter.
     */
    public ClickListener(app.location.tasks.PlaceListAdapter placeAdapter, Place place) {
        this.type = 2;
        this.target = placeAdapter;
        this.item = place;
    }

    public ClickListener(PlaceListAdapter placeListAdapter, Place place) {
        this.type = 0;
        this.target = placeListAdapter;
        this.item = place;
    }

    public ClickListener(PrintDestinationAdapter printDestinationAdapter, DestinationModel destinationModel) {
        this.type = 1;
        this.target = printDestinationAdapter;
        this.item = destinationModel;
    }

    /**
     * Type 3 pairing: the adapter is only null-checked, and the offer supplies the coordinates.
     */
    public ClickListener(OfferListAdapter offerListAdapter, OfferListItem offerListItem) {
        this.type = 3;
        this.target = offerListAdapter;
        this.item = offerListItem;
    }
}
