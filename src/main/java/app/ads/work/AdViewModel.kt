package app.ads.work

import androidx.lifecycle.ViewModel
import com.bririza.discovermaps.db.database.AppDatabase

/** The ad screens' data: ads, their media and analytics rows, read and written through Room. */
class AdViewModel(@JvmField val database: AppDatabase) : ViewModel()

/** The name the ad loaders use for the same view model. */
typealias AdsViewModel = AdViewModel
