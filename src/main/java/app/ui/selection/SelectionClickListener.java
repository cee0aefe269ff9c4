/*
 * One click handler shared by four lists. The constructor that is called fixes kind, and onClick
 * casts target and owner back to the types that constructor took. Country and language clicks flip
 * the model's selected flag and then call the owning adapter's listener with the position.
 * Category clicks add or remove the category id in the adapter view model's placeIds list, hand
 * the listener a copy and redraw that one row. Notification clicks pass the position and the
 * notification's id to the callback.
 */
package app.ui.selection;

import android.view.View;

import app.callback.SelectionCallback;
import app.home.ui.CategoryListAdapter;
import app.ui.languageselection.LanguageAdapter;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.Notification;
import com.bririza.discovermaps.ui.country_selection.model.CountryModel;
import com.bririza.discovermaps.ui.language_selection.model.LanguageModel;
import com.bririza.discovermaps.ui.notification.model.NotificationsItem;

import java.util.List;

import notifications.NotificationsAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    // Chooses the click behaviour: 0 country, 1 language, 2 category, 3 notification.
    public final int kind;
    /**
     * Both are typed Object, so each cast in onClick is only correct because kind matches the
     * constructor that stored them.
     */
    public final Object target;

    public final Object owner;
    public final int position;

    public SelectionClickListener(CountryModel target, CountryAdapter owner, int position) {
        this.kind = 0;
        this.target = target;
        this.owner = owner;
        this.position = position;
    }

    public SelectionClickListener(LanguageModel target, LanguageAdapter owner, int position) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
        this.position = position;
    }

    /**
     * The roles are swapped here: target holds the adapter and owner the category, matching the
     * casts in case 2.
     */
    public SelectionClickListener(CategoryListAdapter target, Category owner, int position) {
        this.kind = 2;
        this.target = target;
        this.owner = owner;
        this.position = position;
    }

    /**
     * target is the callback and owner the notification item, matching the default branch.
     */
    public SelectionClickListener(SelectionCallback target, int position, NotificationsItem owner) {
        this.kind = 3;
        this.target = target;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:
                CountryModel country = (CountryModel) this.target;
                CountryAdapter adapter = (CountryAdapter) this.owner;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(country, "$countryModel");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The flag is flipped before the listener is called, so the listener sees the new
                // state. This branch makes no notify call of its own.
                country.setSelected(!country.getSelected());
                adapter.listener.onCountrySelected(country, position);

                return;
            case 1:
                LanguageModel language = (LanguageModel) this.target;
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                final int languagePosition = this.position;
                int viewType = LanguageAdapter.LanguageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(language, "$languageModel");
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                // getSelected is a nullable Boolean. A null value throws at checkNotNull instead
                // of being treated as false.
                Boolean bool = language.getSelected();
                Intrinsics.checkNotNull(bool);
                boolean isSelected = bool.booleanValue();
                language.setSelected(Boolean.valueOf(!isSelected));
                languageAdapter.languageSelectListener.onLanguageChanged(language, languagePosition);
                return;

            case 2:
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) this.target;
                Category category = (Category) this.owner;
                final int categoryPosition = this.position;
                Intrinsics.checkNotNullParameter(categoryListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");

                // Toggles membership. With placeIds [3, 5], clicking category 5 leaves [3], and
                // then clicking category 7 gives [3, 7].
                if (!CollectionsKt.contains(categoryListAdapter.viewModel.placeIds, category.getCategoryId())) {
                    List<Integer> selectedCategoryIds = categoryListAdapter.viewModel.placeIds;
                    Integer categoryId = category.getCategoryId();
                    // A category without an id throws here before the list changes.
                    Intrinsics.checkNotNull(categoryId);
                    selectedCategoryIds.add(categoryId);
                } else {
                    List<Integer> selectedCategoryIds2 = categoryListAdapter.viewModel.placeIds;
                    Integer categoryId2 = category.getCategoryId();
                    Intrinsics.checkNotNull(categoryId2);
                    // categoryId2 is an Integer, so remove(Object) is chosen and the value is
                    // removed. remove(int) would have removed by index instead.
                    selectedCategoryIds2.remove(categoryId2);
                }

                // toList copies placeIds, so the listener gets a snapshot that later toggles do
                // not change.
                categoryListAdapter.listener.onCategoriesSelected(CollectionsKt.toList(categoryListAdapter.viewModel.placeIds));
                // Redraws only the clicked row, one item starting at its position.
                categoryListAdapter.notifyItemRangeChanged(categoryPosition, 1, null);
                return;

            // Only kind 3 reaches here, because the four constructors set kind to values 0 through
            // 3.
            default:
                SelectionCallback callback = (SelectionCallback) this.target;
                int pos = this.position;
                NotificationsItem notifyItem = (NotificationsItem) this.owner;
                int notificationType = NotificationsAdapter.NotificationViewHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                Notification notification = notifyItem.getNotification();
                Integer notificationId = null;
                // A missing notification leaves the id null, and the checkNotNull below then
                // throws. Each clicked item must carry a notification with an id.
                if (notification != null) {
                    notificationId = notification.getNotificationId();
                }
                Intrinsics.checkNotNull(notificationId);
                callback.setRange(pos, notificationId.intValue());

                return;
        }

    }
}
