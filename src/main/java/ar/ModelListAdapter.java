/*
 * Shows a list of ModelInfoData as circular thumbnails with titles in a RecyclerView. Every row
 * has view type 1, is inflated from the thumbnail layout and is held in a ThumbnailViewHolder.
 * Binding picks a plain or highlighted style from selectedIndex and the model's isSelected and
 * isVisible flags. It sets the title, loads the model's image file with Glide or falls back to a
 * placeholder, and attaches a new ClickHandler built from this adapter and the bound position.
 */
package ar;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CircleImageView;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class ModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so a change to this list shows only when
     * rows are counted or bound again.
     */
    public List<ModelInfoData> models;
    public final Context context;
    public final ItemActionListener listener;
    /**
     * Starts at -1, which matches no position, so no row is highlighted by index until this is
     * set.
     */
    public int selectedIndex;

    public ModelListAdapter( List<ModelInfoData> models, Context context, ItemActionListener listener) {
        this.models = models;
        this.context = context;
        this.listener = listener;
        selectedIndex = -1;

        BaseRequestOptions baseOptions = ((RequestOptions) new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.img_placeholder_map))
                .error(R.drawable.img_placeholder_map);
        Intrinsics.checkNotNullExpressionValue(
                baseOptions,
                "RequestOptions()\n       \u2026able.img_placeholder_map)"
        );
        // Built but never stored or used.
        RequestOptions imageOptions = (RequestOptions) baseOptions;

    }





    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType( int position) {

        // The single view type is what onBindViewHolder tests before it casts the holder to
        // ThumbnailViewHolder.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate2(
                context, R.layout.ar_thumbnail_list_item,
                parent,
                false,
                "from(mContext)\n         \u2026list_item, parent, false)"
        );
        return new ModelListAdapter.ThumbnailViewHolder(view);
    }

    /**
     * Caches the thumbnail image and title views so binding does not search the row again.
     */
    public static final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView thumbImage;
        public final TextView titleText;

        public ThumbnailViewHolder( View view) {
            super(view);
            CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.img_thumbnail);
            Intrinsics.checkNotNullExpressionValue(circleImageView, "view.img_thumbnail");
            this.thumbImage = circleImageView;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.img_recyclerview_item);
            // The item layout is looked up only so that this check throws if the view is missing;
            // the layout is not kept.
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.img_recyclerview_item");
            CustomRegularTextView customRegularTextView = (CustomRegularTextView) view.findViewById(R.id.modelTitle);
            Intrinsics.checkNotNullExpressionValue(customRegularTextView, "view.modelTitle");
            this.titleText = customRegularTextView;
        }
    }

    public interface ItemActionListener {
        void onClose();

        boolean isSelectable(int position);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelListAdapter.ThumbnailViewHolder viewHolder;
        CircleImageView imageView;
        // Since getItemViewType always returns 1, the cast branch is taken. The null branch leads
        // only to the throws below.
        if (holder.getItemViewType() == 1) {
            viewHolder = (ModelListAdapter.ThumbnailViewHolder) holder;
            imageView = viewHolder.thumbImage;
        } else {
            viewHolder = null;
            imageView = null;
        }
        ModelInfoData model = this.models.get(position);
        // Converts 3 dp to pixels and rounds by adding 0.5 before the int cast. At density 2.0
        // this gives 6.5, then 6.
        float borderWidth = 3 * this.context.getResources().getDisplayMetrics().density + 0.5f;
        // The plain style applies only when the row is not selectedIndex, not isSelected and not
        // isVisible. Any other row gets the selected background and a pink border.
        if (position != this.selectedIndex && !model.isSelected && !model.isVisible) {
            if (viewHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
                throw null;
            }
            ModelListAdapter.ThumbnailViewHolder thumbnailViewHolder = viewHolder;
            thumbnailViewHolder.thumbImage.setBackground(this.context.getDrawable(R.drawable.ar_img_item_bg_shape));
            thumbnailViewHolder.thumbImage.setmBorderWidth(0);
            thumbnailViewHolder.thumbImage.setmBorderColor(ContextCompat.getColor(this.context, R.color.mapButtonFg));
        } else {
            if (viewHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
                throw null;
            }
            ModelListAdapter.ThumbnailViewHolder thumbnailViewHolder = viewHolder;
            thumbnailViewHolder.thumbImage.setBackground(this.context.getDrawable(R.drawable.ar_img_item_bg_shape_selected));
            thumbnailViewHolder.thumbImage.setmBorderWidth((int) borderWidth);
            thumbnailViewHolder.thumbImage.setmBorderColor(ContextCompat.getColor(this.context, R.color.dot_pink));
            // A row that is only visible keeps the selected background but has its border cleared.
            // A row that is selected by index or flag keeps the border.
            if (model.isVisible && position != this.selectedIndex && !model.isSelected) {
                thumbnailViewHolder.thumbImage.setmBorderWidth(0);
            }

        }

        // The title is cleared first because recycled holders keep their old text; a null name
        // leaves the title blank.
        viewHolder.titleText.setText("");
        String modelName = model.modelName;
        if (modelName != null) {
            viewHolder.titleText.setText(modelName);
        }

        String modelImagePath = model.modelImagePath;
        // Glide loads the file only when the path is non-empty and the file exists on disk. A
        // null, empty or missing path shows the placeholder drawable.
        if ((modelImagePath == null || modelImagePath.length() == 0 ? 1 : 0) == 0 &&
                (new File(model.modelImagePath)).exists()) {
            Uri fileUri = Uri.fromFile(new File(model.modelImagePath));
            Intrinsics.checkNotNull(fileUri);
            com.bumptech.glide.RequestBuilder imageRequest = com.bumptech.glide.Glide.with(this.context).asDrawable();
            imageRequest = imageRequest.load(fileUri);
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbImage");
                throw null;
            }
            imageRequest.into(imageView);
        } else {
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbImage");
                throw null;
            }
            imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ar_thumb_place_hoder));
        }


        // A new listener is attached on every bind, and it captures the position as it was at bind
        // time.
        imageView.setOnClickListener( new ClickHandler(this, position));
    }
}
