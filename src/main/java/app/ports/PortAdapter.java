/*
 * Shows PortModel rows, each with a name and a selection icon. The list arrives later through
 * setPorts, which also refreshes the whole view. Before that, both binding and item counting throw
 * an uninitialized-property exception. A click on a row's icon goes to a PortClickListener, which
 * marks the port selected and reports it to the PortSelectionListener.
 */
package app.ports;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import com.bririza.discovermaps.ui.profile.model.PortModel;

import java.util.List;

import callback.PortSelectionListener;

import nav.FragmentTransactions;

import kotlin.jvm.internal.Intrinsics;

public final class PortAdapter extends RecyclerView.Adapter<PortAdapter.PortViewHolder> {
   /**
    * Public and mutable; PortClickListener reads it at click time, so reassigning it redirects
    * later clicks.
    */
   public PortSelectionListener listener;
   /**
    * Stays null until setPorts stores the caller's list reference directly.
    */
   public List<PortModel> ports;

   public PortAdapter(PortSelectionListener listener) {
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(PortAdapter.PortViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      List<PortModel> portList = this.ports;
      // Binding before setPorts throws here, and the error is reported under the name portList.
      if (portList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("portList");
         throw null;
      }

      // The icon's selected state follows the model's flag, and each bind installs a new click
      // listener carrying this row's position.
      PortModel portModel = (PortModel)portList.get(position);
      Intrinsics.checkNotNullParameter(portModel, "portModel");
      ((CustomRegularTextView)holder.itemView.findViewById(R.id.tv_country_name)).setText((CharSequence)portModel.getName());
      ((AppCompatImageView)holder.itemView.findViewById(R.id.img_selected)).setSelected(portModel.getSelected());
      ((AppCompatImageView)holder.itemView.findViewById(R.id.img_selected)).setOnClickListener(new PortClickListener(holder, portModel, PortAdapter.this, position));
   }

   @Override
   public PortAdapter.PortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = FragmentTransactions.inflateView(parent, R.layout.port_item_row, false);
      PortAdapter.PortViewHolder holder = new PortAdapter.PortViewHolder(view);
      return holder;
   }

   /**
    * Replaces the list and calls notifyDataSetChanged so that every visible row rebinds from the
    * new data.
    */
   public final void setPorts(List<PortModel> countryList) {
      Intrinsics.checkNotNullParameter(countryList, "countryList");
      this.ports = countryList;
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // The same precondition applies as for binding: asking for the count before setPorts throws
      // instead of returning 0.
      List<PortModel> portList = this.ports;
      if (portList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("portList");
         throw null;
      } else {
         return portList.size();
      }
   }

   public final class PortViewHolder extends RecyclerView.ViewHolder {
      /**
       * This field hides the inherited itemView but holds the same view passed to the constructor.
       */
      public View itemView;

      public PortViewHolder(View itemView) {
         super(itemView);
         this.itemView = itemView;
      }
   }
}
