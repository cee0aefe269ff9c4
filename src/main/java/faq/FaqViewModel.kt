package faq

import androidx.lifecycle.ViewModel
import com.bririza.discovermaps.db.database.AppDatabase

/** The FAQ screen's data: the FAQ items that the destination download stored in Room. */
class FaqViewModel(val database: AppDatabase) : ViewModel()
