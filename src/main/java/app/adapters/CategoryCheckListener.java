/*
 * Forwards checkbox toggles from one row of FilterAdapter to the adapter's callback, reporting the
 * id of the category at the stored row position along with the new checked state.
 */
package app.adapters;

import android.widget.CompoundButton;

import categoryfilter.CategoryFilterCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final FilterAdapter outer;
   public final int position;

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      FilterAdapter adapter = this.outer;
      int itemPosition = this.position;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      CategoryFilterCallback callback = adapter.callback;
      // The position is fixed when the row is bound, so the id comes from whatever category sits
      // at that index when the toggle fires; a null id throws before the callback runs.
      Integer categoryId = adapter.categories.get(itemPosition).getCategoryId();
      Intrinsics.checkNotNull(categoryId);
      callback.onCategoryChecked(categoryId, isChecked);
   }

   public CategoryCheckListener(FilterAdapter outer, int position) {
      this.outer = outer;
      this.position = position;
   }
}
