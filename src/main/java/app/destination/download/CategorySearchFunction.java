/*
 * Wraps a background query for Anko's doAsyncResult: invoking it with the async context reads the
 * categories meant for search from the category DAO of the captured DataSyncManager's database and
 * returns them as the result.
 */
package app.destination.download;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySearchFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DataSyncManager viewModel;

    @Override
    public Object invoke(Object $this$doAsyncResult) {
        Intrinsics.checkNotNullParameter((org.jetbrains.anko.AnkoAsyncContext) $this$doAsyncResult, "$this$doAsyncResult");
        return this.viewModel.database.categoryDao().getCategoriesForSearch();
    }

    public CategorySearchFunction(DataSyncManager dataSyncManager) {
        super(1);
        this.viewModel = dataSyncManager;
    }
}
