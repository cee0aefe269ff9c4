package app.destination.download;

public final class CategorySearchFunction extends bh.i_2 implements ah.l_2 {
    public final DataSyncManager viewModel;

    /**
     * Returns the categories for search from the database. An argument that is not a gi.a_2 fails
     * the cast.
     */
    @Override
    public Object g(Object $this$doAsyncResult) {
        x3.g_2.j((gi.a_2) $this$doAsyncResult, "$this$doAsyncResult");
        return this.viewModel.database.categoryDao().getCategoriesForSearch();
    }

    public CategorySearchFunction(DataSyncManager dataSyncManager) {
        super(1);
        this.viewModel = dataSyncManager;
    }
}
