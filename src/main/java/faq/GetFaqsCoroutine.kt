/*
 * Emits the FAQ items read through the database DAO into the LiveData; if the read throws, the
 * trace is printed and nothing is emitted.
 */
package faq

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.FaqItemEntity

suspend fun LiveDataScope<List<FaqItemEntity>>.getFaqs(viewModel: FaqViewModel) {
        try {
            emit(viewModel.database.faqItemDao().getAllFaqItem())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
