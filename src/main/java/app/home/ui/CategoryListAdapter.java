/*
 * Shows a RecyclerView list of categories, one inflated row per Category, each with the category
 * name, an icon loaded by Glide, and a highlight when the category is selected. onBindViewHolder
 * loads the icon from a local file when a non-blank local path is stored, and from the server icon
 * string otherwise. It then applies a placeholder and styles the row as selected when the category
 * id is in the HomeViewModel's placeIds. Row clicks go to a SelectionClickListener built from this
 * adapter, the category and its position. The constructor's listener is kept for callbacks that
 * carry a list of category ids.
 */
package app.home.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.home.coroutines.HomeViewModel;
import app.location.tasks.PlaceholderUtils;
import kotlin.text.StringsKt;
import app.ui.FileUriUtils;
import app.ui.selection.SelectionClickListener;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Category;

import androidx.core.content.ContextCompat;

import androidx.core.widget.ImageViewCompat;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {
    public final Context context;
    /**
     * The list passed in is kept by reference, not copied; getItemCount and onBindViewHolder read
     * it directly, so any change to it must be followed by notifying the adapter.
     */
    public final List<Category> categories;
    public final CategoryListAdapter.OnCategorySelectedListener listener;
    /**
     * Its placeIds collection decides which rows are drawn as selected, and it is read again on
     * every bind rather than cached.
     */
    public final HomeViewModel viewModel;

    public CategoryListAdapter(Context context, List<Category> categoryDataList,
                               CategoryListAdapter.OnCategorySelectedListener listener, HomeViewModel homeViewModel) {
        this.context = context;
        this.categories = categoryDataList;
        this.listener = listener;
        this.viewModel = homeViewModel;
    }

    @Override
    public CategoryListAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        view = LayoutInflater.from(context).inflate(R.layout.category_list_row, parent, false);
        return new CategoryListAdapter.CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryListAdapter.CategoryViewHolder holder, int position) {
        RequestBuilder builder;
        // position must be within the categories list; get throws IndexOutOfBoundsException
        // otherwise.
        Category category = this.categories.get(position);
        holder.categoryName.setText((CharSequence)category.getCategoryName());
        CharSequence iconString = (CharSequence)category.getLocalCategoryIcon();
        // Throws NullPointerException when the category has no local icon path, so every category
        // needs a non-null local icon value, even a blank one.
        Intrinsics.checkNotNull(iconString);
        CharSequence trimmedIcon = (CharSequence)StringsKt.trim(iconString).toString();
        boolean empty;
        // A path made only of whitespace counts as empty after trimming; for example, "  " trims
        // to "" and takes the server branch.
        if (trimmedIcon != null && trimmedIcon.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        if (empty) {
            // No local copy of the icon: load it from the server
            builder = Glide.with(this.context).load(StringsKt.trim(category.getCategoryIcon()).toString());
        } else {
            // The local icon is read again rather than reusing trimmedIcon, and is trimmed again
            // before the File is built.
            iconString = (CharSequence)category.getLocalCategoryIcon();
            Intrinsics.checkNotNull(iconString);
            File file = new File(StringsKt.trim(iconString).toString());
            // The trimmed path is wrapped in a File and handed to FileUriUtils.toFileUri with a
            // descriptive string; the string returned is what Glide loads.
            String iconPath = FileUriUtils.toFileUri(file, "fromFile(File(category.l\u2026con!!.trim())).toString()");
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            // asDrawable decodes to a Drawable, the same result type as the default request built
            // in the server branch.
            builder = Glide.with(context).asDrawable();
            builder = builder.load(iconPath);
        }

        // From here on only the builder returned by applyPlaceholder is used, and it is the one
        // loaded into the row image.
        builder = PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, builder);
        builder.into(holder.categoryImage);
        // A new listener is set on each bind, replacing whatever a recycled row held, so a click
        // always refers to this row's category and position.
        holder.categoryRow.setOnClickListener(new SelectionClickListener(this, category, position));
        // Both branches set background, text colour and icon tint in full, because a recycled row
        // would otherwise keep the styling of the category it showed before.
        if (CollectionsKt.contains(this.viewModel.placeIds, category.getCategoryId())) {
            ViewGroup row = holder.categoryRow;
            row.setBackground(ContextCompat.getDrawable(this.context,
                    R.drawable.round_corner_rectangle_white_green_border));
            holder.categoryName.setTextColor(ContextCompat.getColor(this.context, R.color.select_red));
            ImageView image = holder.categoryImage;
            // The tint recolours the icon itself to match the selected text colour.
            ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(ContextCompat.getColor(
                    image.getContext(), R.color.select_red)));
        } else {
            ViewGroup row = holder.categoryRow;
            row.setBackground(ContextCompat.getDrawable(this.context,
                    R.drawable.round_corner_rectangle_white));
            holder.categoryName.setTextColor(ContextCompat.getColor(this.context, R.color.pure_black));
            ImageView image = holder.categoryImage;
            ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(ContextCompat.getColor(
                    image.getContext(), R.color.pure_black)));
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; an empty list shows no rows.
        return this.categories.size();
    }

    /**
     * Callback that reports the chosen category ids as a list of integers.
     */
    public interface OnCategorySelectedListener {
        void onCategoriesSelected(List<Integer> categoryIds);
    }

    /**
     * An inner holder that looks up its three child views once, so that binds do not repeat
     * findViewById.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final ImageView categoryImage;
        public final ConstraintLayout categoryRow;

        public CategoryViewHolder(View view) {
            super(view);
            TextView textView = (TextView)view.findViewById(R.id.category_name);
            // Each lookup throws NullPointerException if the inflated row lacks that id, so the
            // layout must define category_name, category_image and category_row.
            Intrinsics.checkNotNullExpressionValue(textView, "view.category_name");
            TextView categoryTextView = textView;
            this.categoryName = categoryTextView;
            ImageView imageView = (ImageView)view.findViewById(R.id.category_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.category_image");
            ImageView categoryImageView = imageView;
            this.categoryImage = categoryImageView;
            // The cast also requires category_row to be a ConstraintLayout; any other view type
            // throws ClassCastException.
            ConstraintLayout viewRow = (ConstraintLayout)view.findViewById(R.id.category_row);
            Intrinsics.checkNotNullExpressionValue(viewRow, "view.category_row");
            ConstraintLayout rowLayout = viewRow;
            this.categoryRow = rowLayout;
        }
    }
}
