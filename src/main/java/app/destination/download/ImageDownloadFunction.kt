/*
 * Downloads one image for a destination sync when invoked with its URL, unless the builder has
 * already recorded an error. The image type constant is mapped to a numeric download kind. The
 * file is then requested with the API key and retried up to RETRY_COUNT times. A
 * MediaDownloadConsumer handles success, receiving the URL, index, total, listener and kind, while
 * DownloadResultHandler with code 27 handles errors. The subscription is added to the manager's
 * disposables.
 */
package app.destination.download

import app.callbacks.MapStateListener
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import kotlin.jvm.internal.Ref

/**
 * fileIndex and totalFiles are fixed per instance and forwarded unchanged to the consumer on every
 * invocation.
 */
internal class ImageDownloadFunction(
    private val imageType: Int,
    private val destinationBuilder: DestinationObservableBuilder,
    private val dataSyncManager: DataSyncManager,
    private val fileIndex: Int,
    private val totalFiles: Int,
    private val progressListener: MapStateListener
) : Function1<String, Unit> {

    override fun invoke(imgUrl: String) {
        // Download kind handed to the consumer, picked from the image type
        val downloadState = Ref.IntRef()
        // Branches are checked top to bottom, so if two WebConstant getters returned equal values
        // the earlier mapping would win. Unmatched types get 20. QR codes map to 15 and ads logos
        // to 14, which is out of listing order.
        downloadState.element = when (imageType) {
            WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY() -> 6
            WebConstant.INSTANCE.getIMAGE_TYPE_DESTINATION() -> 7
            WebConstant.INSTANCE.getIMAGE_TYPE_COMPANY_LOGO() -> 8
            WebConstant.INSTANCE.getPLACES_IMAGES() -> 9
            WebConstant.INSTANCE.getTOUR_IMAGES() -> 10
            WebConstant.INSTANCE.getOFFER_IMAGES() -> 11
            WebConstant.INSTANCE.getOFFER_COMPANY_LOGO_IMAGES() -> 12
            WebConstant.INSTANCE.getTOUR_COMPANY_LOGO_IMAGES() -> 13
            WebConstant.INSTANCE.getQR_CODE_IMAGES() -> 15
            WebConstant.INSTANCE.getADS_COMPANY_LOGO_IMAGES() -> 14
            WebConstant.INSTANCE.getADS_IMAGES() -> 16
            WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION() -> 17
            WebConstant.INSTANCE.getMODEL_THUMBNAIL_IMAGES() -> 18
            WebConstant.INSTANCE.getRETAILER_LOGO_IMAGES() -> 19
            else -> 20
        }

        // Once this builder records an error, later URLs return without any request.
        if (!destinationBuilder.hasErrorOccurred) {
            val observable = dataSyncManager.fileRepository.api
                .getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), imgUrl)

            var disposable: Disposable? = null

            // retry resubscribes up to RETRY_COUNT times before an error reaches
            // DownloadResultHandler. A null observable skips the subscription entirely, so nothing
            // is added below.
            observable?.retry(WebConstant.INSTANCE.getRETRY_COUNT())?.let {
                disposable = it.subscribe(
                    MediaDownloadConsumer(
                        destinationBuilder, dataSyncManager, imgUrl,
                        fileIndex, imageType, totalFiles, progressListener, downloadState, 1
                    ),
                    DownloadResultHandler(destinationBuilder, progressListener, dataSyncManager, 27),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            }

            disposable?.let {
                dataSyncManager.disposables.add(it)
            }
        }
    }
}
