package categoryfilter;

/** Implemented by the screen hosting the category filter: a category was checked or unchecked. */
public interface CategoryFilterCallback {
    void onCategoryChecked(int categoryId, boolean isChecked);
}
