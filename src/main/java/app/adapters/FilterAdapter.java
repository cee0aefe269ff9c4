/*
 * Binds a list of Category objects to checkbox rows, each showing the category name and an icon
 * loaded with Glide. The icon comes from a local file when one is recorded, and from the remote
 * icon string otherwise. Each row's checked state is restored from selectedIds on every bind.
 * Toggles reach the CategoryFilterCallback through a CategoryCheckListener created for that row.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Category;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import categoryfilter.CategoryFilterCallback;

import app.location.tasks.PlaceholderUtils;
import app.ui.FileUriUtils;
import ar.ViewInflater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
   public final Context context;
   /**
    * Row data read on every bind and count; nothing in this class calls notify methods, so
    * RecyclerView is not told when this list is replaced or changed.
    */
   public ArrayList<Category> categories;
   /**
    * Selected ids are kept as strings and compared against the string form of each category's
    * Integer id.
    */
   public List<String> selectedIds;
   public final CategoryFilterCallback callback;

   public FilterAdapter(Context context, ArrayList<Category> filterList, List<String> selectedIds, CategoryFilterCallback callback) {
      super();
      Intrinsics.checkNotNullParameter(filterList, "filterList");
      this.context = context;
      this.categories = filterList;
      this.selectedIds = selectedIds;
      this.callback = callback;
   }

   @Override
   public FilterAdapter.FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = ViewInflater.inflate2(this.context, R.layout.filter_layout_item, parent, false, "from(context).inflate(R.…yout_item, parent, false)");
      return new FilterAdapter.FilterViewHolder(view);
   }

   @Override
   public void onBindViewHolder(FilterAdapter.FilterViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Category item = (Category)this.categories.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "filterList[position]");
      holder.checkBox.setText((CharSequence)item.getCategoryName());
      // The listener is attached before setChecked at the end of this method, so restoring the
      // saved state fires it and invokes the callback whenever the recycled box's current state
      // differs.
      holder.checkBox.setOnCheckedChangeListener( new CategoryCheckListener(this, position));
      String localCategoryIcon = item.getLocalCategoryIcon();
      // A null local icon throws here. A blank or whitespace-only value such as "  " trims to ""
      // and takes the remote branch below.
      Intrinsics.checkNotNull(localCategoryIcon);
      String trimmedLocalIcon = StringsKt.trim(localCategoryIcon).toString();
      RequestBuilder<Drawable> request;
      // Without a local copy of the icon the remote icon URL is loaded instead
      if (trimmedLocalIcon == null || trimmedLocalIcon.length() == 0) {
         Intrinsics.checkNotNull(this.context);
         RequestManager requestManager = Glide.with(this.context);
         String categoryIcon = item.getCategoryIcon();
         Intrinsics.checkNotNull(categoryIcon);
         request = requestManager.load(StringsKt.trim(categoryIcon).toString());
      } else {
         String localIcon = item.getLocalCategoryIcon();
         Intrinsics.checkNotNull(localIcon);
         // The trimmed local path is wrapped in a File and turned into a file URI string, which
         // Glide then loads as a drawable.
         String fileUri = FileUriUtils.toFileUri(new File(StringsKt.trim(localIcon).toString()), "fromFile(File(item.local…con!!.trim())).toString()");
         Intrinsics.checkNotNull(this.context);
         request = Glide.with(this.context).asDrawable().load(fileUri);
      }

      // Both branches meet here: the chosen request goes through PlaceholderUtils.applyPlaceholder
      // with icn_none and is loaded into the row's icon view.
      PlaceholderUtils.applyPlaceholder(R.drawable.icn_none, request).into(holder.icon);
      // Category id 12 becomes "12" for the lookup, so a match needs that exact string in
      // selectedIds.
      holder.checkBox.setChecked(this.selectedIds.contains(String.valueOf(item.getCategoryId())));
   }

   @Override
   public int getItemCount() {
      return this.categories.size();
   }

   /**
    * Looks up the icon and checkbox once for each inflated row view so that binds reuse them.
    */
   public static final class FilterViewHolder extends RecyclerView.ViewHolder {
      public final ImageView icon;
      public final CheckBox checkBox;

      public FilterViewHolder(View view) {
         super(view);
         this.icon = (ImageView)view.findViewById(R.id.radio_icon);
         this.checkBox = (CheckBox)view.findViewById(R.id.radio_btn_filter);
      }
   }
}
