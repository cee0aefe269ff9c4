/*
 * Lists already downloaded destinations in a RecyclerView and forwards taps to the two callbacks
 * passed in. Rows without a search key use an empty layout and are left unbound. Each bound row
 * wires its card, clear button and travel-advisory views to listeners built from this adapter and
 * the row's model. The card whose destination id equals the current destination id held in
 * PrefsRegistry is highlighted. addItem keeps the list sorted by distance, while setItems takes
 * the list in its given order.
 */
package app.destination.list;

import ar.ViewInflater;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomBoldTextView;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.prefs.PrefsRegistry;

import java.util.ArrayList;
import java.util.List;

public final class DownloadedDestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<DestinationModel> items;
    public RequestOptions requestOptions;
    /**
     * When true, every bound row hides lnr_go and shows lnr_clear; it is set at construction and
     * stays public, so it can change before rows rebind.
     */
    public boolean showClear;

    public final Function1<DestinationModel, Unit> onItemClickListener;

    /**
     * Called by DestinationClickListener for indices 1 to 3, that is from the advisory image, its
     * container and its text.
     */
    public final Function1<DestinationModel, Unit> onTravelAdvisoryClickListener;

    public static final class DownloadedViewHolder extends RecyclerView.ViewHolder {
        public final ShapeableImageView img_home;
        public final CustomBoldTextView txt_town;
        public final CustomRegularTextView txt_open_hours;
        public final LinearLayout lnr_go;
        public final LinearLayout lnr_clear;
        public final CardView card_container;
        public final LinearLayout lr_travel_adv;
        public final ImageView lr_travel_img;
        public final CustomRegularTextView lr_travel_txt;
        public final View blockView;

        public DownloadedViewHolder(View view) {
            super(view);
            this.img_home = (ShapeableImageView) view.findViewById(R.id.img_background);
            this.txt_town = (CustomBoldTextView) view.findViewById(R.id.txt_town);
            this.txt_open_hours = (CustomRegularTextView) view.findViewById(R.id.txt_open_hours);
            this.lnr_go = (LinearLayout) view.findViewById(R.id.lnr_go);
            this.lnr_clear = (LinearLayout) view.findViewById(R.id.lnr_clear);
            this.card_container = (CardView) view.findViewById(R.id.card_container);
            this.lr_travel_adv = (LinearLayout) view.findViewById(R.id.lr_travel_adv);
            this.lr_travel_img = (ImageView) view.findViewById(R.id.lr_travel_img);
            this.lr_travel_txt = (CustomRegularTextView) view.findViewById(R.id.lr_travel_tex1);
            this.blockView = view.findViewById(R.id.block_view);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 for rows with a search key, 0 for the empty layout chosen in onCreateViewHolder.
        return this.items.get(position).getHasSearchKey() ? 1 : 0;
    }

    public DownloadedDestinationAdapter(Context context, boolean showClear, Function1<? super DestinationModel, Unit> onItemClickListener, Function1<? super DestinationModel, Unit> onTravelAdvisoryClickListener) {
        this.context = context;
        this.showClear = showClear;
        this.onItemClickListener = (Function1<DestinationModel, Unit>) onItemClickListener;
        this.onTravelAdvisoryClickListener = (Function1<DestinationModel, Unit>) onTravelAdvisoryClickListener;
        BaseRequestOptions options = ((RequestOptions) new RequestOptions().centerCrop().placeholder(R.drawable.img_placeholder_map)).error(R.drawable.img_placeholder_map);
        this.requestOptions = (RequestOptions) options;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View inflate = ViewInflater.inflate2(this.context, R.layout.empty_layout_view, parent, false, "from(mContext)\n         \u2026yout_view, parent, false)");
            return new DownloadedViewHolder(inflate);
        }
        View inflate2 = ViewInflater.inflate2(this.context, R.layout.destination_downloaded_items_new, parent, false, "from(mContext)\n         \u2026items_new, parent, false)");
        return new DownloadedViewHolder(inflate2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Unit unit;
        DownloadedViewHolder holder = (DownloadedViewHolder) viewHolder;
        DestinationModel model = this.items.get(position);
        // Empty-type rows get no data and no listeners.
        if (this.items.get(position).getHasSearchKey()) {
            holder.txt_town.setText(model.getTitle());
            holder.txt_open_hours.setText(model.getDescription());
            this.context.getResources().getDimensionPixelSize(R.dimen._100sdp);
            Glide.with(this.context).load(model.getBackgroundImage()).apply(this.requestOptions).into(holder.img_home);
            holder.blockView.setOnClickListener(EmptyClickListener.INSTANCE);
            holder.card_container.setOnClickListener(new DownloadedItemClickListener(holder, this, model));
            // Index 0 routes a tap on the clear button to onItemClickListener with this row's
            // model.
            holder.lnr_clear.setOnClickListener(new DestinationClickListener(this, model, 0));
            // without a travel advisory the block view stays visible and swallows clicks
            if (model.getTravelAdvisory() == null) {
                unit = null;
            } else {
                holder.blockView.setVisibility(8);
                // Indices 1, 2 and 3 all reach onTravelAdvisoryClickListener, so the three
                // advisory views act as one target.
                holder.lr_travel_img.setOnClickListener(new DestinationClickListener(this, model, 1));
                holder.lr_travel_adv.setOnClickListener(new DestinationClickListener(this, model, 2));
                holder.lr_travel_txt.setOnClickListener(new DestinationClickListener(this, model, 3));
                unit = Unit.INSTANCE;
            }
            // Resets visibility for recycled holders that last showed a row with an advisory.
            if (unit == null) {
                holder.blockView.setVisibility(0);
            }
            // INVISIBLE (4) keeps lnr_go's space in the layout while lnr_clear is made VISIBLE (0)
            // in its place.
            if (this.showClear) {
                holder.lnr_go.setVisibility(4);
                holder.lnr_clear.setVisibility(0);
            }
            Integer destinationId = model.getDestinationId();
            PrefsRegistry registry = PrefsRegistry.INSTANCE;
            // Read on every bind, so a change of current destination shows only after rows are
            // rebound, for example through setItems or addItem.
            int selectedId = PrefsRegistry.stateHolder.getCurrentDestinationId2();
            // the currently selected destination gets a highlighted card
            if (destinationId == null || destinationId.intValue() != selectedId) {
                // A null id or an id that differs from the selected one clears the colour and
                // padding, so a recycled card does not keep an earlier highlight. With selected id
                // 7, a row with id 7 is highlighted and rows with id 3 or null are not.
                holder.card_container.setCardBackgroundColor(null);
                holder.card_container.setContentPadding(0, 0, 0, 0);
                return;
            }
            // The 3-pixel content padding on each side leaves a band of the select_red card
            // background showing around the content.
            holder.card_container.setCardBackgroundColor(this.context.getColor(R.color.select_red));
            holder.card_container.setContentPadding(3, 3, 3, 3);
        }
    }

    /**
     * Keeps the caller's list without copying or sorting it, unlike the download list's setItems.
     */
    public final void setItems(ArrayList<DestinationModel> itemList) {
        this.items = itemList;
        notifyDataSetChanged();
    }

    /**
     * Appends, then with two or more items sorts the whole list in place by distanceFromLoc
     * ascending, null distances first under compareValues; distances 5 and 2 plus a new 3 become
     * 2, 3, 5. All rows are redrawn because positions may shift.
     */
    public final void addItem(DestinationModel item) {
        this.items.add(item);
        List<DestinationModel> list = this.items;
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new DistanceSortComparator<>());
        }
        notifyDataSetChanged();
    }
}
