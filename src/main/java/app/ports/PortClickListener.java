/*
 * Handles clicks on a port row's selection icon. It marks the icon view selected, sets the model's
 * selected flag to true and passes the model and its bound position to the adapter's listener.
 * Nothing here clears the selection on this port or on any other port.
 */
package app.ports;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.profile.model.PortModel;

import kotlin.jvm.internal.Intrinsics;

public final class PortClickListener implements View.OnClickListener {
   public final PortAdapter.PortViewHolder holder;
   public final PortModel portModel;
   public final PortAdapter adapter;
   public final int position;

    public PortClickListener(PortAdapter.PortViewHolder holder, PortModel portModel, PortAdapter adapter, int position) {
        this.holder = holder;
        this.portModel = portModel;
        this.adapter = adapter;
        this.position = position;
    }
               @Override
               public final void onClick(View it) {
                  Intrinsics.checkNotNullParameter(holder, "this$0");
                  Intrinsics.checkNotNullParameter(portModel, "$portModel");
                  Intrinsics.checkNotNullParameter(adapter, "this$1");
                  ((AppCompatImageView)holder.itemView.findViewById(R.id.img_selected)).setSelected(true);
                  // Setting the flag on the model, not only on the view, keeps the port shown as
                  // selected when onBindViewHolder rebinds the row.
                  portModel.setSelected(true);
                  // The listener is read from the adapter when the click happens, and the position
                  // is the one captured at bind time.
                  adapter.listener.onPortSelected(portModel, position);
               }
            }
