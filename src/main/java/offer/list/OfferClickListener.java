package offer.list;

import android.view.View;

/**
 * Click on an offer row (kind 0), its more button (1) or its directions icon (2): the row and
 * more open the offer, directions asks for the map.
 */
public final class OfferClickListener implements View.OnClickListener {
   public final OfferListAdapter adapter;
   public final int position;
   public final int kind;

   public OfferClickListener(OfferListAdapter adapter, int position, int kind) {
      this.adapter = adapter;
      this.position = position;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      if (kind == 2) {
         adapter.getCallback().onItemAction(position);
      } else {
         adapter.getCallback().onItemSelected(position);
      }
   }
}
