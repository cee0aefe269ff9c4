/*
 * Click listener for a TourListAdapter row that passes the row position to the adapter's listener
 * through onItemSelected.
 */
package app.tour;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
   public final int kind;
   
   public final TourListAdapter adapter;
   
   public final int position;

   /**
    * The position is captured when the listener is created, so a click reports the position the
    * row had at bind time.
    */
   public ItemClickListener(TourListAdapter adapter, int position, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0, kind 1 and every other value each call onItemSelected with the stored position.
      switch(this.kind) {
         case 0:
            TourListAdapter owner = this.adapter;
            int itemPosition = this.position;
            // This check fails only if the listener was built with a null adapter.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.listener.onItemSelected(itemPosition);
            break;
         case 1:
            owner = this.adapter;
            itemPosition = this.position;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.listener.onItemSelected(itemPosition);
            break;
         default:
            owner = this.adapter;
            itemPosition = this.position;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.listener.onItemSelected(itemPosition);
      }

   }
}
