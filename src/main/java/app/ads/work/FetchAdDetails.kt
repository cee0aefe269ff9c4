/*
 * Looks up one ad row by its id through the view model's database and emits it to the LiveData
 * scope, printing and swallowing any exception.
 */
package app.ads.work

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.Ads

class FetchAdDetails(
    private val viewModel: AdsViewModel,
    private val adId: Int,
) {

    suspend fun invoke(
        scope: LiveDataScope<Ads>,
    ) {
        try {
            scope.emit(viewModel.database.adsDao().getAdsById(adId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
