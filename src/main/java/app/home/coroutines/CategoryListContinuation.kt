/*
 * Appends all database categories to the view model's categories; each invoke adds them again,
 * because nothing is cleared first.
 */
package app.home.coroutines

class CategoryListContinuation(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        try {
            val categories = viewModel.appDatabase.categoryDao().getAllCategory()
            viewModel.categories.addAll(categories)
        } catch (e: Exception) {}
    }
}
