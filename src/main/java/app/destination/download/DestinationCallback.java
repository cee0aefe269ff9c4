/*
 * Routes the RxJava callbacks of a destination sync pipeline back into the owning DataSyncManager,
 * with the integer mode picking the branch. As a Function it chains the steps: refresh the token
 * and request destinations, save them, request and save categories, then load 3D models and
 * prepare each destination's files, turning a missing model list into an error whose message is
 * JSON. As a Consumer it starts periodic FileDownloadTask runs, reacts to a destination whose
 * records changed, and handles pipeline errors by decoding that JSON and re-posting the
 * destination. State is shared only through the owner's fields and PrefsRegistry, which supplies
 * the token, the sync dates and the id of the destination being cleared.
 */
package app.destination.download;

import android.content.Context;
import android.os.AsyncTask;

import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.google.gson.Gson;
import app.prefs.PrefsRegistry;
import app.sync2.SyncRepository;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import app.destination.task.FileDownloadTask;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Map;

/**
 * One class serves both interfaces, so a single constructor call can supply either a mapping step
 * or a subscriber callback; a mode with no case in the method being called falls to that method's
 * default branch.
 */
public final class DestinationCallback implements Consumer, Function {

    /**
     * Selects the branch: accept has cases 4, 8 and 15 and a default error handler, while apply
     * has cases 0 to 3, 5 to 7 and 9 to 13 and a default.
     */
    public final int mode;

    /**
     * Supplies the database, context, repository, lock and helper methods used by every branch,
     * and is checked non-null at the start of each one.
     */
    public final DataSyncManager owner ;

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            // Modes 4 and 8 run the same code: each destination due for periodic sync gets its own
            // FileDownloadTask with its five last-sync dates, and the emitted Boolean only
            // triggers the pass.
            case 4:
                DataSyncManager dataSyncManager = this.owner;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dataSyncManager, "this$0");
                for (Destination destination : dataSyncManager.database.destinationDao().getAllDestinationsForPeriodicSync()) {
                    Context context = dataSyncManager.appContext;
                    Integer destinationId = destination.getDestinationId();
                    // A destination with a null id throws here and ends the loop, so destinations
                    // after it get no task.
                    Intrinsics.checkNotNull(destinationId);
                    // Tasks run in parallel on the shared AsyncTask thread pool, so their results
                    // can reach the owner in any order.
                    new FileDownloadTask(context, destinationId.intValue(), 1, dataSyncManager, destination.getPlacesLastSyncDate(), destination.getOfferListLastSyncDate(), destination.getTourListLastSyncDate(), destination.getQrCodeLastSyncDate(), destination.getAdsLastSyncDate()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return;
            case 8:
                DataSyncManager dataSyncManager2 = this.owner;
                Boolean it2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dataSyncManager2, "this$0");
                for (Destination destination2 : dataSyncManager2.database.destinationDao().getAllDestinationsForPeriodicSync()) {
                    Context context2 = dataSyncManager2.appContext;
                    Integer destinationId2 = destination2.getDestinationId();
                    Intrinsics.checkNotNull(destinationId2);
                    new FileDownloadTask(context2, destinationId2.intValue(), 1, dataSyncManager2, destination2.getPlacesLastSyncDate(), destination2.getOfferListLastSyncDate(), destination2.getTourListLastSyncDate(), destination2.getQrCodeLastSyncDate(), destination2.getAdsLastSyncDate()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return;
            // Mode 15 ignores a destination whose id equals the one currently being cleared; a
            // null id never matches.
            case 15:
                DataSyncManager owner = this.owner;
                DestinationObservableBuilder destObj = (DestinationObservableBuilder) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Integer destinationId3 = destObj.getDestinationId();
                PrefsRegistry prefs = PrefsRegistry.INSTANCE;
                int clearRecordsId = PrefsRegistry.stateHolder.getCurrentClearDestinationId();
                if (destinationId3 != null && destinationId3.intValue() == clearRecordsId) {
                    return;
                }
                // Nothing happens unless records changed, and the flag is reset first so a
                // repeated emission of the same object does not start a second pass.
                if (destObj.getHasRecordsChanged()) {
                    destObj.setHasRecordsChanged(false);
                    Collection<String> filesNotPresentValues = destObj.getFilesNotPresentValues();
                    // The nested checks reduce to one rule: a non-null, non-empty missing-files
                    // collection is downloaded, while null or empty falls through to
                    // postDestinationTask9. For example two missing paths go to
                    // downloadFilesNotPresent, and an empty list is posted instead.
                    if ((filesNotPresentValues == null ? null : Boolean.valueOf(!filesNotPresentValues.isEmpty())) != null) {
                        Collection<String> filesNotPresentValues2 = destObj.getFilesNotPresentValues();
                        Boolean hasFilesNotPresent = null;
                        if (filesNotPresentValues2 != null) {
                            hasFilesNotPresent = !filesNotPresentValues2.isEmpty();
                        }
                        Intrinsics.checkNotNull(hasFilesNotPresent);
                        if (hasFilesNotPresent) {
                            owner.downloadFilesNotPresent(destObj);
                            return;
                        }
                    }
                    owner.postDestinationTask9(destObj);
                    return;
                }
                return;
            default:

                // The default branch is the error handler. Under the owner's lock it tries to
                // decode the throwable's message as a DestinationObservableBuilder, the JSON form
                // that the model branches of apply put into their errors.
                DataSyncManager owner2 = this.owner;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.lock.lock();
                try {
                    DestinationObservableBuilder destOb = new DestinationObservableBuilder();
                    // predicate records whether decoding worked; a parse failure, or a null result
                    // rejected by the not-null check, leaves destOb as a fresh empty builder with
                    // predicate false.
                    boolean predicate = true;
                    try {
                        Object message = new Gson().fromJson(throwable.getMessage(), DestinationObservableBuilder.class);
                        Intrinsics.checkNotNullExpressionValue(message, "Gson().fromJson(\n       \u2026                        )");
                        destOb = (DestinationObservableBuilder) message;
                    } catch (Exception e) {
                        predicate = false;
                    }
                    // An IllegalStateException posts destOb even when decoding failed, so the
                    // posted builder may be the empty one, and the checks below can post the same
                    // builder again.
                    if (throwable instanceof IllegalStateException) {
                        owner2.postDestinationTask9(destOb);
                    }
                    if (predicate) {
                        String errorMessage = destOb.getErrorMessage();
                        // A null errorMessage throws here; the outer catch swallows it, so the
                        // ERROR_NO_RECORDS check never runs.
                        Intrinsics.checkNotNull(errorMessage);
                        if (Intrinsics.areEqual(errorMessage, WebConstant.INSTANCE.getMODEL_RESPONSE_ERROR())) {
                            owner2.postDestinationTask9(destOb);
                        }
                    }
                    if (predicate) {
                        String errorMessage2 = destOb.getErrorMessage();
                        Intrinsics.checkNotNull(errorMessage2);
                        // Both recognised messages lead to the same re-post; any other decoded
                        // message is dropped without action.
                        if (Intrinsics.areEqual(errorMessage2, WebConstant.INSTANCE.getERROR_NO_RECORDS())) {
                            owner2.postDestinationTask9(destOb);
                        }
                    }
                } catch (Exception e2) {
                    // Failures while handling the error are ignored; the lock is released below
                } finally {
                    // Unlocking only when this thread holds the lock keeps unlock from throwing
                    // IllegalMonitorStateException.
                    if (owner2.lock.isHeldByCurrentThread()) {
                        owner2.lock.unlock();
                    }
                }

        }
    }
	/**
	 * Each mode receives the previous step's emission as obj and returns the next Observable in
	 * the chain.
	 */
	@Override
	public Object apply(Object obj) {
		switch (this.mode) {
			case 0:
				DataSyncManager owner = this.owner;
				WebServiceResponse.GetRefreshTokenResponse it = (WebServiceResponse.GetRefreshTokenResponse) obj;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				// The token is replaced only when the refresh succeeded with data; otherwise the
				// stored token stays and the destination request still goes out.
				if(it.getStatus() && it.getData() != null) {
					PrefsRegistry prefs = PrefsRegistry.INSTANCE;
					PrefsRegistry.stateHolder.setToken(it.getData().getUserToken());
				}
				PrefsRegistry prefsRegistry = PrefsRegistry.INSTANCE;
				return owner.fileRepository.requestDestinations(PrefsRegistry.syncDates.getDestinationsLastSyncDate());
			// Modes 1 and 5, 2 and 6, and 3 and 7 are identical pairs; here saveDestinations'
			// result becomes the next stage as is.
			case 1:
				DataSyncManager dataSyncManager = this.owner;
				WebServiceResponse.GetDestinationResponse it2 = (WebServiceResponse.GetDestinationResponse) obj;
				Intrinsics.checkNotNullParameter(dataSyncManager, "this$0");
				Intrinsics.checkNotNullParameter(it2, "it");
				return dataSyncManager.saveDestinations(it2);
			case 2:
				DataSyncManager dataSyncManager2 = this.owner;
				Boolean it3 = (Boolean) obj;
				Intrinsics.checkNotNullParameter(dataSyncManager2, "this$0");
				Intrinsics.checkNotNullParameter(it3, "it");
				SyncRepository syncRepository = dataSyncManager2.fileRepository;
				PrefsRegistry prefs2 = PrefsRegistry.INSTANCE;
				// The Boolean from saving destinations is ignored; categories are requested
				// relative to their own stored last sync date.
				return syncRepository.requestCategories(PrefsRegistry.syncDates.getCategoriesLastSyncDate());
			case 3:
				DataSyncManager dataSyncManager3 = this.owner;
				WebServiceResponse.GetCategoryResponse it4 = (WebServiceResponse.GetCategoryResponse) obj;
				Intrinsics.checkNotNullParameter(dataSyncManager3, "this$0");
				Intrinsics.checkNotNullParameter(it4, "it");
				// saveCategories runs inside this call and whatever it returns is ignored; the
				// chain continues with a single true.
				dataSyncManager3.saveCategories(it4);
				return Observable.just(true);
			case 5:
				DataSyncManager dataSyncManager4 = this.owner;
				WebServiceResponse.GetDestinationResponse it5 = (WebServiceResponse.GetDestinationResponse) obj;
				Intrinsics.checkNotNullParameter(dataSyncManager4, "this$0");
				Intrinsics.checkNotNullParameter(it5, "it");
				return dataSyncManager4.saveDestinations(it5);
			case 6:
				DataSyncManager dataSyncManager5 = this.owner;
				Boolean it6 = (Boolean) obj;
				Intrinsics.checkNotNullParameter(dataSyncManager5, "this$0");
				Intrinsics.checkNotNullParameter(it6, "it");
				SyncRepository syncRepository2 = dataSyncManager5.fileRepository;
				PrefsRegistry prefs3 = PrefsRegistry.INSTANCE;
				return syncRepository2.requestCategories(PrefsRegistry.syncDates.getCategoriesLastSyncDate());
			case 7:
				DataSyncManager dataSyncManager6 = this.owner;
				WebServiceResponse.GetCategoryResponse it7 = (WebServiceResponse.GetCategoryResponse) obj;
				Intrinsics.checkNotNullParameter(dataSyncManager6, "this$0");
				Intrinsics.checkNotNullParameter(it7, "it");
				dataSyncManager6.saveCategories(it7);
				return Observable.just(true);
			case 9:
				DataSyncManager owner2 = this.owner;
				DestinationObservableBuilder destOb = (DestinationObservableBuilder) obj;
				Intrinsics.checkNotNullParameter(owner2, "this$0");
				Intrinsics.checkNotNullParameter(destOb, "destOb");
				return owner2.loadModel3Ds(destOb);
			// A builder with at least one 3D model goes on to prepareDestinationFiles. A null or
			// empty list becomes an error whose message is the builder as JSON with errorMessage
			// set to MODEL_RESPONSE_ERROR, which the default accept branch decodes and re-posts.
			case 10:
				DataSyncManager owner3 = this.owner;
				DestinationObservableBuilder destOb2 = (DestinationObservableBuilder) obj;
				Intrinsics.checkNotNullParameter(owner3, "this$0");
				Intrinsics.checkNotNullParameter(destOb2, "destOb");
				Collection<?> model3Ds = destOb2.getModel3Ds();
				if ((model3Ds == null ? null : Boolean.valueOf(!model3Ds.isEmpty())) != null) {
					Collection<?> model3Ds2 = destOb2.getModel3Ds();
					Boolean hasModels = null;
					if (model3Ds2 != null) {
						hasModels = !model3Ds2.isEmpty();
					}
					Intrinsics.checkNotNull(hasModels);
					if (hasModels) {
						return owner3.fileRepository.prepareDestinationFiles(destOb2, owner3.appContext, owner3.database);
					}
				}
				destOb2.setErrorMessage(WebConstant.INSTANCE.getMODEL_RESPONSE_ERROR());
				Gson asw = new Gson();
				Throwable ew = new Throwable(asw.toJson(destOb2, DestinationObservableBuilder.class));
				Throwable error = ew;
				return Observable.error(error);
			// The entry's value is read as an Iterable of URL strings. Because map is used rather
			// than flatMap, this returns an Observable of per-URL Observable<Boolean>, and no
			// download starts until each inner one is subscribed.
			case 11:
				DataSyncManager dataSyncManager7 = this.owner;
				Map.Entry it8 = (Map.Entry) obj;
				Intrinsics.checkNotNullParameter(dataSyncManager7, "this$0");
				Intrinsics.checkNotNullParameter(it8, "it");

				Iterable allAudioFiles = ((Iterable) it8.getValue());

				Observable<String> observable = Observable.fromIterable(allAudioFiles);
				Function func = new DestinationCallback(dataSyncManager7,12);
				return observable.map(func);
			case 12:
				DataSyncManager dataSyncManager8 = this.owner;
				Intrinsics.checkNotNullParameter(dataSyncManager8, "this$0");
				Intrinsics.checkNotNullParameter(obj, "it");
				// The single URL is mapped through an ImageFileDownloader set to the category
				// image type, wrapped in a ResultMapper in mode 0.
				String audioUrl = (String) obj;
				Observable<String> justObserver = Observable.just(audioUrl);
				int categoryType = WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY();
				ImageFileDownloader function6 = new ImageFileDownloader(dataSyncManager8, categoryType);
				Function function7 = new ResultMapper(function6,0);
				Observable<Boolean> booleanObservable = justObserver.map(function7);
				return booleanObservable;
			// Mode 13 is mode 9 with the clearing check in front: a destination being cleared ends
			// the chain with a plain-text error that the default accept branch cannot decode as a
			// builder.
			case 13:
				DataSyncManager owner4 = this.owner;
				DestinationObservableBuilder destOb3 = (DestinationObservableBuilder) obj;
				Intrinsics.checkNotNullParameter(owner4, "this$0");
				Intrinsics.checkNotNullParameter(destOb3, "destOb");
				Integer destinationId2 = destOb3.getDestinationId();
				PrefsRegistry prefs11 = PrefsRegistry.INSTANCE;
				int clearRecordsId2 = PrefsRegistry.stateHolder.getCurrentClearDestinationId();
				if (destinationId2 != null && destinationId2.intValue() == clearRecordsId2) {
					return Observable.error(new Throwable("Clearing the records"));
				}
				return owner4.loadModel3Ds(destOb3);
			// The default branch adds mode 13's clearing check to mode 10's model check, which
			// mode 10 itself lacks.
			default:
				DataSyncManager owner5 = this.owner;
				DestinationObservableBuilder destOb4 = (DestinationObservableBuilder) obj;
				Intrinsics.checkNotNullParameter(owner5, "this$0");
				Intrinsics.checkNotNullParameter(destOb4, "destOb");
				Integer destinationId3 = destOb4.getDestinationId();
				PrefsRegistry prefs4 = PrefsRegistry.INSTANCE;
				int clearRecordsId3 = PrefsRegistry.stateHolder.getCurrentClearDestinationId();
				if (destinationId3 != null && destinationId3.intValue() == clearRecordsId3) {
					return Observable.error(new Throwable("Clearing the records"));
				}
				Collection<?> model3Ds3 = destOb4.getModel3Ds();
				if ((model3Ds3 == null ? null : Boolean.valueOf(!model3Ds3.isEmpty())) != null) {
					Collection<?> model3Ds4 = destOb4.getModel3Ds();
					Boolean hasModels2 = null;
					if (model3Ds4 != null) {
						hasModels2 = !model3Ds4.isEmpty();
					}
					Intrinsics.checkNotNull(hasModels2);
					if (hasModels2) {
						return owner5.fileRepository.prepareDestinationFiles(destOb4, owner5.appContext, owner5.database);
					}
				}
				destOb4.setErrorMessage(WebConstant.INSTANCE.getMODEL_RESPONSE_ERROR());
				Gson asw2 = new Gson();
				Throwable ew2 = new Throwable(asw2.toJson(destOb4, DestinationObservableBuilder.class));
				Throwable error2 = ew2;
				return Observable.error(error2);
		}

	}

	/**
	 * mode is not validated, and owner is only checked for null inside each branch.
	 */
	public DestinationCallback(DataSyncManager owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

}
