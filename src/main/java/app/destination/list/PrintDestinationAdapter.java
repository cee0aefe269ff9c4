/*
 * Shows a printable list of destinations, one row per model with its title, a print button and a
 * background image. The print button's listener is built from this adapter and the row's model.
 * Each bind picks a local image file when the model has a non-empty local path and the remote
 * image otherwise, then rounds the image's two bottom corners.
 */
package app.destination.list;

import ar.ViewInflater;
import com.google.android.material.shape.CornerFamily;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.location.tasks.ClickListener;
import app.ui.FileUriUtils;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;

public final class PrintDestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Starts null; getItemCount and onBindViewHolder read it, so it must be assigned before the
     * RecyclerView first queries the adapter.
     */
    public ArrayList<DestinationModel> items;

    public final Function1<DestinationModel, Unit> onItemClickListener;

    /**
     * Centre-crop with the placeholder map drawable for both loading and error, applied to local
     * and remote loads alike.
     */
    public RequestOptions requestOptions;

    public static final class PrintViewHolder extends RecyclerView.ViewHolder {

        public final TextView txt_town;

        public final Button button_print;

        public final ShapeableImageView img_back;

        public PrintViewHolder(View view) {
            super(view);
            this.txt_town = (TextView) view.findViewById(R.id.txt_town);
            this.button_print = (Button) view.findViewById(R.id.btn_print);
            this.img_back = (ShapeableImageView) view.findViewById(R.id.img_back);
        }
    }

    public PrintDestinationAdapter(Context context, Function1<? super DestinationModel, Unit> onItemClickListener) {
        this.context = context;
        this.onItemClickListener = (Function1<DestinationModel, Unit>) onItemClickListener;
        BaseRequestOptions options = ((RequestOptions) new RequestOptions().centerCrop().placeholder(R.drawable.img_placeholder_map)).error(R.drawable.img_placeholder_map);
        this.requestOptions = (RequestOptions) options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses this layout.
        View inflate = ViewInflater.inflate2(this.context, R.layout.print_destination_item, parent, false, "from(context)\n          \u2026tion_item, parent, false)");
        return new PrintViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PrintViewHolder holder = (PrintViewHolder) viewHolder;
        DestinationModel model = this.items.get(position);
        holder.txt_town.setText(model.getTitle());
        holder.button_print.setOnClickListener(new ClickListener(this, model));
        String backgroundImageLocal = model.getBackgroundImageLocal();
        RequestBuilder requestBuilder;
        // A null or empty local path falls back to the remote backgroundImage; any other value is
        // treated as a file path and turned into a file URI string.
        if (backgroundImageLocal == null || backgroundImageLocal.length() == 0) {
            requestBuilder = Glide.with(this.context).load(model.getBackgroundImage()).apply(this.requestOptions);
        } else {
            String fileUri = FileUriUtils.toFileUri(new File(model.getBackgroundImageLocal()), "fromFile(File(item.backg\u2026ndImageLocal)).toString()");
            // asDrawable decodes the file into a Drawable, the same resource type the remote
            // branch loads into the image view.
            RequestBuilder fileRequest = Glide.with(this.context).asDrawable();
            // sets the local file uri as the request's model
            fileRequest = fileRequest.load(fileUri);
            requestBuilder = fileRequest.apply(this.requestOptions);
        }
        requestBuilder.into(holder.img_back);
        // getDimension returns the _10sdp size in pixels as a float, used directly as the absolute
        // corner radius.
        float dimension = this.context.getResources().getDimension(R.dimen._10sdp);
        ShapeableImageView imgBack = holder.img_back;
        ShapeAppearanceModel shapeAppearanceModel = imgBack.getShapeAppearanceModel();
        // Starting from the view's current shape keeps its other two corners as they are; each
        // bind rebuilds the same result, so recycled holders need no reset.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // two corners get a rounded treatment of the same size
        builder.setBottomRightCorner(CornerFamily.ROUNDED, new AbsoluteCornerSize(dimension));
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, new AbsoluteCornerSize(dimension));
        imgBack.setShapeAppearanceModel(builder.build());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
