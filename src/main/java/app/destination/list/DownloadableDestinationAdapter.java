/*
 * Shows downloadable destinations in a RecyclerView and reflects each one's download state. Items
 * whose hasSearchKey flag is false get view type 0 and an empty layout that is never filled. The
 * rest get the full row, which bindDestination fills with title, description, image, download ring
 * and travel-advisory views. Progress arrives through updateProgress or updateDownloadProgress,
 * which write it into the shared DestinationModel and notify with the position as payload, so the
 * payload bind redraws only the ring, icon and percent text. A progress of 100 or more removes the
 * item from the list.
 */
package app.destination.list;

import ar.ViewInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class DownloadableDestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Replaced wholesale by setItems, which keeps the caller's list rather than a copy, so the
     * positions given to the progress methods index that same list.
     */
    public ArrayList<DestinationModel> items;

    public final Function2<DestinationModel, Integer, Unit> onDownloadListener;

    public final Function1<DestinationModel, Unit> onRemoveListener;

    /**
     * Centre-crops the image and shows the same placeholder map drawable while loading and when
     * loading fails; built once and reused for every row.
     */
    public final RequestOptions requestOptions;

    public static final class DownloadableViewHolder extends RecyclerView.ViewHolder {
        public final ShapeableImageView img_home;
        public final CustomBoldTextView txt_town;
        public final CustomRegularTextView txt_open_hours;
        public final View view_downloader;
        public final ProgressBar progress_circular;
        public final ImageView img_download;
        public final CardView holder_row_layout;
        public final LinearLayout lr_travel_adv;
        public final ImageView lr_travel_img;
        public final CustomRegularTextView lr_travel_txt;
        public final CustomBoldTextView txt_percent;
        public final View blockView;

        public DownloadableViewHolder(View view) {
            super(view);
            this.img_home = (ShapeableImageView) view.findViewById(R.id.img_background);
            this.txt_town = (CustomBoldTextView) view.findViewById(R.id.txt_town);
            this.txt_open_hours = (CustomRegularTextView) view.findViewById(R.id.txt_open_hours);
            this.view_downloader = view.findViewById(R.id.view_downloader);
            this.progress_circular = (ProgressBar) view.findViewById(R.id.progress_circular);
            this.img_download = (ImageView) view.findViewById(R.id.img_download);
            this.holder_row_layout = (CardView) view.findViewById(R.id.holder_row_layout);
            this.lr_travel_adv = (LinearLayout) view.findViewById(R.id.lr_travel_adv);
            this.lr_travel_img = (ImageView) view.findViewById(R.id.lr_travel_img);
            this.lr_travel_txt = (CustomRegularTextView) view.findViewById(R.id.lr_travel_tex1);
            this.txt_percent = (CustomBoldTextView) view.findViewById(R.id.txt_percent);
            this.blockView = view.findViewById(R.id.block_view);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for rows with a search key, 0 otherwise; onCreateViewHolder maps 0 to the empty
        // layout.
        return this.items.get(position).getHasSearchKey() ? 1 : 0;
    }

    public DownloadableDestinationAdapter(Context context, Function2<? super DestinationModel, ? super Integer, Unit> onDownloadListener, Function1<? super DestinationModel, Unit> onRemoveListener) {
        this.context = context;
        this.onDownloadListener = (Function2<DestinationModel, Integer, Unit>) onDownloadListener;
        this.onRemoveListener = (Function1<DestinationModel, Unit>) onRemoveListener;
        this.items = new ArrayList<>();
        CollectionsKt.sortedWith(this.items, new IdSortComparator<>());
        BaseRequestOptions options = ((RequestOptions) new RequestOptions().centerCrop().placeholder(R.drawable.img_placeholder_map)).error(R.drawable.img_placeholder_map);
        this.requestOptions = (RequestOptions) options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View inflate = ViewInflater.inflate2(this.context, R.layout.empty_layout_view, parent, false, "from(mContext)\n         \u2026yout_view, parent, false)");
            return new DownloadableViewHolder(inflate);
        }
        View inflate2 = ViewInflater.inflate2(this.context, R.layout.destination_available_item_new, parent, false, "from(mContext)\n         \u2026_item_new, parent, false)");
        return new DownloadableViewHolder(inflate2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        DownloadableViewHolder holder = (DownloadableViewHolder) viewHolder;
        // An empty payload list means a full bind. A non-empty list only acts when it holds this
        // row's own position, which is the payload updateDownloadProgress sends; any other payload
        // leaves the row as it was.
        if (payloads.isEmpty()) {
            bindDestination(holder, position);
        } else if (payloads.contains(Integer.valueOf(position))) {
            DestinationModel model = this.items.get(position);
            // Rows of the empty type are skipped, matching bindDestination.
            if (this.items.get(position).getHasSearchKey()) {
                // Downloading state: green ring filled to the stored progress, icon GONE (8),
                // percent text VISIBLE (0); for example progress 42 gives a ring at 42 and the
                // text "42%".
                if (model.isUpdateProgress()) {
                    holder.progress_circular.setProgressDrawable(this.context.getDrawable(R.drawable.custom_progress_green));
                    holder.img_download.setImageResource(R.drawable.icn_downloading);
                    holder.img_download.setVisibility(8);
                    holder.progress_circular.setProgress(model.getDownloadProgress());
                    holder.txt_percent.setVisibility(0);
                    holder.txt_percent.setText(model.getDownloadProgress() + "%");
                    return;
                }
                // Idle state: default ring drawn full at 100, download icon visible, percent text
                // hidden and reset to "0".
                holder.progress_circular.setProgressDrawable(this.context.getDrawable(R.drawable.custom_progress_bar));
                holder.img_download.setVisibility(0);
                holder.img_download.setImageResource(R.drawable.icn_download);
                holder.txt_percent.setText("0");
                holder.txt_percent.setVisibility(8);
                holder.progress_circular.setProgress(100);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDestination((DownloadableViewHolder) holder, position);
    }

    public void bindDestination(DownloadableViewHolder holder, int position) {
        Unit unit;
        DestinationModel model = this.items.get(position);
        if (this.items.get(position).getHasSearchKey()) {
            holder.txt_town.setText(model.getTitle());
            holder.txt_open_hours.setText(model.getDescription());
            Glide.with(this.context).load(model.getBackgroundImage()).apply(this.requestOptions).into(holder.img_home);
            // The same state switch as the payload path, repeated so a freshly bound or recycled
            // holder shows the model's current progress instead of what it showed before.
            if (model.isUpdateProgress()) {
                holder.progress_circular.setProgressDrawable(this.context.getDrawable(R.drawable.custom_progress_green));
                holder.img_download.setImageResource(R.drawable.icn_downloading);
                holder.img_download.setVisibility(8);
                holder.progress_circular.setProgress(model.getDownloadProgress());
                holder.txt_percent.setVisibility(0);
                holder.txt_percent.setText(model.getDownloadProgress() + "%");
            } else {
                holder.img_download.setVisibility(0);
                holder.progress_circular.setProgressDrawable(this.context.getDrawable(R.drawable.custom_progress_bar));
                holder.img_download.setImageResource(R.drawable.icn_download);
                holder.txt_percent.setVisibility(8);
                holder.progress_circular.setProgress(100);
            }
            holder.blockView.setOnClickListener(EmptyClickListener.INSTANCE);
            // without a travel advisory the block view stays visible and swallows clicks
            if (model.getTravelAdvisory() == null) {
                unit = null;
            } else {
                holder.blockView.setVisibility(8);
                holder.lr_travel_img.setOnClickListener(new TravelAdvisoryClickListener(this, model, 0));
                holder.lr_travel_adv.setOnClickListener(new TravelAdvisoryClickListener(this, model, 1));
                holder.lr_travel_txt.setOnClickListener(new TravelAdvisoryClickListener(this, model, 2));
                unit = Unit.INSTANCE;
            }
            // unit is non-null only when an advisory exists, so this makes the block view visible
            // again for recycled holders where it had been set to GONE.
            if (unit == null) {
                holder.blockView.setVisibility(0);
            }
            // Both listeners are given the bind-time position and a distinct index; after setItems
            // or removeItem shift positions, the notifyDataSetChanged they call rebinds rows so
            // new listeners carry the new positions.
            holder.view_downloader.setOnClickListener(new DownloadableClickListener(model, this, position, 0));
            holder.holder_row_layout.setOnClickListener(new DownloadableClickListener(model, this, position, 1));
        }
    }

    /**
     * Keeps the given list itself and, with two or more items, sorts it in place by destination id
     * (a null id sorts first under Kotlin's compareValues), then redraws every row.
     */
    public final void setItems(ArrayList<DestinationModel> itemList) {
        this.items = itemList;
        if (itemList.size() > 1) {
            CollectionsKt.sortWith(itemList, new IdComparator<>());
        }
        notifyDataSetChanged();
    }

    /**
     * Maps progress to row state: 0 stores 0 and marks the row idle; any other value below 100,
     * negatives included, is stored and marks it downloading; 100 or more removes the item. For
     * example, progress 55 at position 2 sets that model to 55 and downloading, then notifies
     * position 2 with payload 2.
     */
    public final void updateDownloadProgress(int position, int progress) {
        // An out-of-range position makes items.get throw IndexOutOfBoundsException, which the
        // catch below absorbs.
        try {
            if (progress < 100) {
                if (progress == 0) {
                    this.items.get(position).setDownloadProgress(progress);
                    this.items.get(position).setUpdateProgress(false);
                } else {
                    this.items.get(position).setDownloadProgress(progress);
                    this.items.get(position).setUpdateProgress(true);
                }
                // Count 1 with the position as payload sends the rebind into the payload branch of
                // onBindViewHolder, which looks for this same value.
                notifyItemRangeChanged(position, 1, Integer.valueOf(position));
                return;
            }
            // Removal matches the model by equals and redraws everything; the position itself is
            // not used to remove.
            removeItem(this.items.get(position));
        } catch (Exception e) {
            // errors while updating a single row are ignored
        }
    }

    /**
     * ArrayList.remove drops only the first equal element; an absent item leaves the list
     * unchanged but still redraws every row.
     */
    public final void removeItem(DestinationModel item) {
        this.items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Unlike updateDownloadProgress, an out-of-range position here throws to the caller. The
     * position is also the payload, so the row at that position takes the payload path back to the
     * idle look.
     */
    public final void resetDownloadProgress(int position) {
        this.items.get(position).setDownloadProgress(0);
        this.items.get(position).setUpdateProgress(false);
        notifyItemRangeChanged(position, 100, Integer.valueOf(position));
    }

    /**
     * Plain alias, with the same rules and the same silent handling of errors.
     */
    public final void updateProgress(int position, int progress) {
        updateDownloadProgress(position, progress);
    }
}
