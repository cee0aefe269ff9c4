/*
 * Wraps the ApiInterface calls used for syncing (files, ads, categories, destinations, retailer QR
 * codes, tours and token refresh) and saves downloaded file bodies to local storage.
 * saveResponseFile and saveModel3DFile copy a Retrofit response body into a file chosen through
 * MediaStorage. They then hand off to updateLocalImage or checkModel3D, which write the local path
 * onto matching AppDatabase rows and report in a one-item Observable whether the expected file
 * exists. updateLocalAudio, updateLocalVideo and checkAugmentedLogo follow the same
 * record-and-report pattern for other media. The two save methods and prepareDestinationFiles hold
 * one shared ReentrantLock for their whole body, and every Observable the save and update methods
 * return is built with just after all disk and database work has already finished on the calling
 * thread.
 */
package app.sync2;

import android.content.Context;

import app.storage.FcmTokenHandler;
import app.util2.MediaStorage;

import io.reactivex.disposables.CompositeDisposable;

import com.bririza.discovermaps.db.dao.CategoryDao;
import com.bririza.discovermaps.db.dao.Model3DDao;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.AdImage;
import com.bririza.discovermaps.db.entity.Ads;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.db.entity.Model3D;
import com.bririza.discovermaps.db.entity.Notification;
import com.bririza.discovermaps.db.entity.OfferImage;
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.db.entity.OfferVideoEntity;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.db.entity.PlaceAudio;
import com.bririza.discovermaps.db.entity.PlaceImage;
import com.bririza.discovermaps.db.entity.PlaceVideo;
import com.bririza.discovermaps.db.entity.RetailerAvatar;
import com.bririza.discovermaps.db.entity.RetailerQRCode;
import com.bririza.discovermaps.db.entity.Tour;
import com.bririza.discovermaps.db.entity.TourImage;
import com.bririza.discovermaps.db.entity.TourVideo;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class SyncRepository {

    /**
     * Retrofit service that every request method delegates to; it is public and not final, so it
     * can be replaced after construction.
     */
    public ApiInterface api;
    /**
     * Collects the subscription that each prepareDestinationFiles call starts.
     */
    public final CompositeDisposable cache;
    /**
     * Shared by saveResponseFile, saveModel3DFile and prepareDestinationFiles, so on one instance
     * those three never run at once on different threads. Because it is reentrant, a thread that
     * already holds it can lock it again without blocking, and each lock is matched by an unlock
     * in a finally block.
     */
    public final ReentrantLock lock;

    /**
     * A null apiInterface is rejected by the Kotlin null check. The container and lock are created
     * per instance, so separate repositories do not serialize each other.
     */
    public SyncRepository(ApiInterface apiInterface) {
        this.cache = new CompositeDisposable();
        this.lock = new ReentrantLock();
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.api = apiInterface;
    }

    /**
     * Sends the API key constant from WebConstant along with str and returns the raw, unparsed
     * response, so the body can be streamed to disk as the save methods do.
     */
    public final Observable<Response<ResponseBody>> requestFile(String str) {
        return this.api.getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), str);
    }

    /**
     * The three ints and str are forwarded unchanged; the three string arguments between them are
     * always empty and the one after them is always null.
     */
    public final Observable<WebServiceResponse.GetAdsListResponse> requestAds(int i, int i2, int i3, String str) {
        return this.api.getAdsLIst(i, i2, i3, "", "", "", null, str);
    }

    /**
     * A null date is rejected by the Kotlin parameter check before any request is made.
     */
    public final Observable<WebServiceResponse.GetCategoryResponse> requestCategories(String str) {
        Intrinsics.checkNotNullParameter(str, "categoriesLastSyncDate");
        // An empty date is turned into null, so the call receives either a non-empty date or null,
        // never an empty string.
        if (!(str.length() > 0)) {
            str = null;
        }
        return this.api.getCategories(str);
    }

    /**
     * Uses the same empty-to-null rule as requestCategories, so a non-empty date passes through
     * untouched.
     */
    public final Observable<WebServiceResponse.GetDestinationResponse> requestDestinations(String str) {
        Intrinsics.checkNotNullParameter(str, "destinationsLastSyncDate");
        if (!(str.length() > 0)) {
            str = null;
        }
        return this.api.getDestinations(str);
    }

    /**
     * destObj must not be null and must already carry a destination id; str is forwarded as given,
     * null included.
     */
    public final Observable<WebServiceResponse.GetRetailerQRCodeResponse> requestRetailerQRCode(DestinationObservableBuilder destinationObservableBuilder, String str) {
        Intrinsics.checkNotNullParameter(destinationObservableBuilder, "destObj");
        ApiInterface apiInterface = this.api;
        Integer destinationId = destinationObservableBuilder.getDestinationId();
        // Throws if the builder has no destination id yet, before any request is sent.
        Intrinsics.checkNotNull(destinationId);
        return apiInterface.getRetailerQRCode(destinationId, str);
    }

    /**
     * Makes the same getDestinations call as requestDestinations, with the same empty-to-null
     * handling of the date.
     */
    public final Observable<WebServiceResponse.GetDestinationResponse> requestDestinationList(String str) {
        Intrinsics.checkNotNullParameter(str, "destinationsLastSyncDate");
        if (!(str.length() > 0)) {
            str = null;
        }
        return this.api.getDestinations(str);
    }

    /**
     * categoryNames must be non-null. The arguments are sent in the order i, categoryNames, i2,
     * i3, then three empty strings and a null, then str2.
     */
    public final Observable<WebServiceResponse.GetTourListResponse> requestTours(int i, String str, int i2, int i3, String str2) {
        Intrinsics.checkNotNullParameter(str, "categoryNames");
        return this.api.getTourLIst(i, str, i2, i3, "", "", "", null, str2);
    }

    public final Observable<WebServiceResponse.GetRefreshTokenResponse> refreshToken() {
        return this.api.callRefreshToken();
    }

    /**
     * On this instance, two saves cannot interleave their delete and write steps because the lock
     * is held throughout. i2 selects the media type by comparison with WebConstant values. The
     * result is just(false) when the response or its body is null, or when an IOException occurs
     * anywhere, including while closing the streams. Otherwise it is whatever updateLocalImage
     * returns after that type's rows have been updated.
     */
    public final Observable<Boolean> saveResponseFile(Response<ResponseBody> response, String str, Context context, Integer num, int i, int i2, AppDatabase appDatabase) {
        Observable<Boolean> updateLocalImage;
        File file;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        try {
            // The lock is taken inside the try, and the finally block at the end releases it on
            // every exit path.
            this.lock.lock();
            WebConstant webConstant = WebConstant.INSTANCE;
            // the last argument is a bit mask of the parameters left at their default values
            if (i2 == webConstant.getIMAGE_TYPE_CATEGORY()) {
                // Category images pass no destination id and no i, with the boolean set to true;
                // every other type passes i and false.
                file = MediaStorage.Companion.prepareImageFile(MediaStorage.Companion, context, null, str, null, true, 10);
            } else if (i2 == webConstant.getIMAGE_TYPE_NOTIFICATION()) {
                // Notifications are filed under destination 0 rather than under num.
                file = MediaStorage.Companion.prepareImageFile(MediaStorage.Companion, context, 0, str, Integer.valueOf(i), false, 16);
            } else {
                if (i2 == WebConstant.INSTANCE.getTOUR_IMAGES()) {
                    // For tour images the destination id does not come from num. It is looked up
                    // from the tour with id i, and the same lookup is repeated when
                    // updateLocalImage is called below.
                    file = MediaStorage.Companion.prepareImageFile(MediaStorage.Companion, context, Integer.valueOf(appDatabase.tourDao().getToursDestinationId(i)), str, Integer.valueOf(i), false, 16);
                } else {
                    file = MediaStorage.Companion.prepareImageFile(MediaStorage.Companion, context, num, str, Integer.valueOf(i), false, 16);
                }
            }
            // Any previous copy is removed before the body is examined, so when the body turns out
            // to be missing, the old file is already gone and the method still returns false.
            if (file.exists()) {
                file.delete();
            }
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // Both a null response and a response whose body is null end here without creating
                // the output file.
                if ((response == null ? null : response.body()) == null) {
                    updateLocalImage = Observable.just(false);
                    Intrinsics.checkNotNullExpressionValue(updateLocalImage, "{\n                    Ob…(false)\n                }");
                } else {
                    // Copies in 4096-byte chunks until read returns -1. For example, a 10,000-byte
                    // body is written as 4096 + 4096 + 1808 bytes, or in smaller pieces if the
                    // stream delivers less per read.
                    byte[] bArr = new byte[4096];
                    Intrinsics.checkNotNull(response.body());
                    response.body().contentLength();
                    Intrinsics.checkNotNull(response.body());
                    inputStream = response.body().byteStream();
                    fileOutputStream = new FileOutputStream(file);
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                    // The database update runs only after flush, so rows are not pointed at a file
                    // whose bytes are still buffered in this stream. For tour images the
                    // destination id is fetched again from the tour dao.
                    updateLocalImage = updateLocalImage(i2, appDatabase, str, file, i2 == WebConstant.INSTANCE.getTOUR_IMAGES() ? Integer.valueOf(appDatabase.tourDao().getToursDestinationId(Integer.valueOf(i))) : num, i, context);
                }
            } catch (IOException unused) {
                // An IOException while reading or writing yields false; whatever part of the file
                // was written stays on disk.
                updateLocalImage = Observable.just(false);
                Intrinsics.checkNotNullExpressionValue(updateLocalImage, "{\n                Observ…just(false)\n            }");
            } finally {
                // An IOException thrown by close escapes to the outer catch, which also turns the
                // result into false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (IOException unused2) {
            updateLocalImage = Observable.just(false);
            Intrinsics.checkNotNullExpressionValue(updateLocalImage, "{\n            Observable.just(false)\n        }");
        } finally {
            this.lock.unlock();
        }
        return updateLocalImage;
    }

    /**
     * Writes a 3D model download to the file MediaStorage.getModelFile gives for context, i and
     * str, under the shared lock. When z is true, checkModel3D runs first, so matching Model3D
     * rows are refreshed from whatever is already on disk before the response is examined. The
     * result is just(false) for a missing body or an IOException. Otherwise it is the existence
     * check that checkModel3D returns after moveModel.
     */
    public final Observable<Boolean> saveModel3DFile(Response<ResponseBody> response, String str, Context context, int i, AppDatabase appDatabase, boolean z) {
        Observable<Boolean> checkModel3D;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        try {
            this.lock.lock();
            File file = MediaStorage.Companion.getModelFile(context, i, str);
            if (z) {
                checkModel3D(appDatabase, str, i, context);
            }
            if ((response == null ? null : response.body()) == null) {
                // Returning from inside the try still runs the finally block, so the lock is
                // released. Unlike saveResponseFile, the existing model file is kept, because the
                // delete comes after this check.
                return Observable.just(false);
            }
            if (file.exists()) {
                file.delete();
            }
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                byte[] bArr = new byte[4096];
                // response and its body are already known to be non-null here, so these guards
                // always pass.
                if (response != null) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        responseBody.contentLength();
                    }
                }
                if (response != null) {
                    ResponseBody responseBody2 = response.body();
                    if (responseBody2 != null) {
                        inputStream = responseBody2.byteStream();
                    }
                }
                // The output file is created only when there is a response with a b, which is
                // checked above before the existing file is removed.
                fileOutputStream = new FileOutputStream(file);
                // Only the count returned by read is written, so a final short read of 500 bytes
                // writes 500 bytes, not 4096.
                while (true) {
                    Integer valueOf = inputStream == null ? null : Integer.valueOf(inputStream.read(bArr));
                    // without a stream there is nothing left to copy
                    if (valueOf == null || valueOf.intValue() == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, valueOf.intValue());
                }
                fileOutputStream.flush();
                // moveModel runs before checkModel3D, so the row updates and the existence check
                // see the files that moveModel leaves behind. The output stream has been flushed
                // but is only closed in the finally block.
                MediaStorage.Companion.moveModel(context, str, i);
                checkModel3D = checkModel3D(appDatabase, str, i, context);
            } catch (IOException unused) {
                checkModel3D = Observable.just(false);
                Intrinsics.checkNotNullExpressionValue(checkModel3D, "{\n                Observ…just(false)\n            }");
            } finally {
                // As in saveResponseFile, an IOException from close reaches the outer catch and
                // the result becomes false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (IOException unused2) {
            checkModel3D = Observable.just(false);
            Intrinsics.checkNotNullExpressionValue(checkModel3D, "{\n            Observable.just(false)\n        }");
        } finally {
            this.lock.unlock();
        }
        return checkModel3D;
    }

    /**
     * For each Model3D row matching id i and url str, works out where its extracted .sfb file
     * should be and saves the row. The row's local field gets that path, or an empty string when
     * no such file exists. The expected path is extracted folder, then name, then name.sfb, where
     * name is what getFileNameFromUrl returns without its last extension: a name of chair.zip
     * gives folder chair and file chair.sfb. The returned Observable reports whether the extracted
     * folder for str exists, not whether any .sfb was found.
     */
    public final Observable<Boolean> checkModel3D(AppDatabase appDatabase, String str, int i, Context context) {
        Model3DDao model3DDao = appDatabase.model3DDao();
        Integer valueOf = Integer.valueOf(i);
        // str must not be null; the Kotlin check throws before the query runs.
        Intrinsics.checkNotNull(str);
        Iterable<Model3D> model3DByByFileUrl = model3DDao.getModel3DByByFileUrl(valueOf, str);
        if (model3DByByFileUrl != null) {
            Iterator<Model3D> it = model3DByByFileUrl.iterator();
            while (it.hasNext()) {
                Model3D next = it.next();
                MediaStorage.PathResolver companion = MediaStorage.Companion;
                String model3d = next.getModel3d();
                // A row with a null model url throws here and ends the loop, so later rows are not
                // updated.
                Intrinsics.checkNotNull(model3d);
                File modelExtractedFile = companion.getModelExtractedFile(context, model3d, i);
                // If the name has no dot, the whole name is kept, so both chair and chair.zip give
                // chair.
                String modelName = StringsKt.substringBeforeLast(companion.getFileNameFromUrl(model3d), ".", companion.getFileNameFromUrl(model3d));
                File modelFolder = new File(modelExtractedFile, modelName);
                String separator = File.separator;
                File file2 = new File(modelFolder.getPath() + separator + modelName + ".sfb");
                // When the expected file is missing, the path is rebuilt from what is on disk: the
                // first entry of the extracted folder, then the first entry inside that. If the
                // inner entry is .../chair/model.sfb, folderName is model and the candidate
                // becomes extracted/model/model.sfb. A null listing, an empty folder or an
                // out-of-range index throws and is swallowed, leaving the first candidate in
                // place; File.listFiles guarantees no order.
                if (!file2.exists()) {
                    try {
                        File[] listFiles = modelExtractedFile.listFiles();
                        File file3 = listFiles == null ? null : listFiles[0];
                        Intrinsics.checkNotNull(file3);
                        String absolutePath = file3.listFiles()[0].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "extractedFolderPath?.lis…stFiles()[0].absolutePath");
                        String folderName = StringsKt.substringBeforeLast(StringsKt.substringAfterLast(absolutePath, "/", absolutePath), ".", StringsKt.substringAfterLast(absolutePath, "/", absolutePath));
                        File file4 = new File(modelExtractedFile, folderName);
                        file2 = new File(file4.getPath() + separator + folderName + ".sfb");
                    } catch (Exception unused) {
                    }
                }
                // A missing file is stored as an empty string, so the stored value is never null.
                String path = "";
                if (file2.exists()) {
                    path = file2.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "{\n                    mo…le.path\n                }");
                }
                next.setLocalModel3D(path);
                // Each row is saved on its own; an exception from the update is not caught and
                // ends the whole check.
                appDatabase.model3DDao().updateModel3De(next);
            }
        }
        MediaStorage.PathResolver companion2 = MediaStorage.Companion;
        // This checks getModelExtractedFile for str and i, so it can be true even when every row
        // was given an empty path.
        Observable<Boolean> e = Observable.just(companion2.getModelExtractedFile(context, str, i).exists());
        Intrinsics.checkNotNullExpressionValue(e, "just(\n            fileUr…   }!!.exists()\n        )");
        return e;
    }

    /**
     * Acts only when i equals AUGEMENTED_LOGO_MODEL; any other value returns just(false) without
     * reading or writing anything. For that type it runs the same path search as checkModel3D on
     * Place rows matching i2 and str, using the augmented-logo url and its extracted folder. Each
     * place's local augmented logo field gets the .sfb path found, or an empty string.
     */
    public final Observable<Boolean> checkAugmentedLogo(AppDatabase appDatabase, int i, String str, int i2, Context context) {
        Observable<Boolean> observable;
        if (i == WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL()) {
            Iterable<Place> augmentedByFileUrl = appDatabase.placeDao().getAugmentedByFileUrl(i2, str);
            if (augmentedByFileUrl != null) {
                Iterator<Place> it = augmentedByFileUrl.iterator();
                while (it.hasNext()) {
                    Place next = it.next();
                    MediaStorage.PathResolver companion = MediaStorage.Companion;
                    String augmentedLogForAndroid = next.getAugmentedLogForAndroid();
                    // A place whose augmented logo url is null throws here, before any later place
                    // is updated.
                    Intrinsics.checkNotNull(augmentedLogForAndroid);
                    File extractedAugmentedModelFile = companion.getExtractedAugmentedModelFile(context, augmentedLogForAndroid, i2);
                    String modelName = StringsKt.substringBeforeLast(companion.getFileNameFromUrl(augmentedLogForAndroid), ".", companion.getFileNameFromUrl(augmentedLogForAndroid));
                    File modelFolder = new File(extractedAugmentedModelFile, modelName);
                    String separator = File.separator;
                    File file = new File(modelFolder.getPath() + separator + modelName + ".sfb");
                    // Uses the same first-entry fallback as checkModel3D; any exception from it
                    // leaves the expected path unchanged.
                    if (!file.exists()) {
                        try {
                            File[] listFiles = extractedAugmentedModelFile.listFiles();
                            File file2 = listFiles == null ? null : listFiles[0];
                            Intrinsics.checkNotNull(file2);
                            String absolutePath = file2.listFiles()[0].getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "extractedFolderPath?.lis…stFiles()[0].absolutePath");
                            String folderName = StringsKt.substringBeforeLast(StringsKt.substringAfterLast(absolutePath, "/", absolutePath), ".", StringsKt.substringAfterLast(absolutePath, "/", absolutePath));
                            File file3 = new File(extractedAugmentedModelFile, folderName);
                            file = new File(file3.getPath() + separator + folderName + ".sfb");
                        } catch (Exception unused) {
                        }
                    }
                    String str2 = "";
                    if (file.exists()) {
                        str2 = file.getPath();
                    }
                    next.setLocalAugmentedLogForAndroid(str2);
                    appDatabase.placeDao().updatePlace(next);
                }
            }
            // As in checkModel3D, the result reflects whether the extracted folder for str exists,
            // not the per-place outcome.
            Observable<Boolean> e = Observable.just(MediaStorage.Companion.getExtractedAugmentedModelFile(context, str, i2).exists());
            Intrinsics.checkNotNullExpressionValue(e, "just(\n                  …xists()\n                )");
            observable = e;
        } else {
            Observable<Boolean> e2 = Observable.just(false);
            Intrinsics.checkNotNullExpressionValue(e2, "just(false)");
            observable = e2;
        }
        return observable;
    }

    /**
     * Compares the media type i against WebConstant values in a fixed order, and only the first
     * matching branch runs, writing f's path into that type's local-path field on the rows it
     * finds. A type matching no branch changes nothing. Categories and notifications are looked up
     * by url alone, destinations by num, company logos and place QR codes by i2 alone, and the
     * other types by num and url, some also by i2. The result comes from a path rebuilt from str,
     * i2 and num, not from f.
     */
    public final Observable<Boolean> updateLocalImage(int i, AppDatabase appDatabase, String str, File file, Integer num, int i2, Context context) {
        int i3 = i;
        String str2 = str;
        File file2 = file;
        WebConstant webConstant = WebConstant.INSTANCE;
        if (i3 == webConstant.getIMAGE_TYPE_CATEGORY()) {
            CategoryDao categoryDao = appDatabase.categoryDao();
            Intrinsics.checkNotNull(str2);
            Iterable<Category> categoryByFileUri = categoryDao.getCategoryByFileUri(str2);
            if (categoryByFileUri != null) {
                Iterator<Category> it = categoryByFileUri.iterator();
                while (it.hasNext()) {
                    Category next = it.next();
                    next.setLocalCategoryIcon(file2.getPath());
                    appDatabase.categoryDao().updateCategory(next);
                }
            }
        } else if (i3 == webConstant.getIMAGE_TYPE_DESTINATION()) {
            Destination destinationById = appDatabase.destinationDao().getDestinationById(num);
            if (destinationById != null) {
                // The comparison is case-sensitive. Only a url exactly equal to the background
                // image sets the background path; any other url, including one matching neither
                // field, is stored as the image reference.
                boolean m = StringsKt.equals(destinationById.getBackgroundImage(), str2, false);
                String path = file.getPath();
                if (m) {
                    destinationById.setBackgroundImageLocal(path);
                } else {
                    destinationById.setImageReferenceLocal(path);
                }
                appDatabase.destinationDao().updateDestination(destinationById);
            }
        } else if (i3 == webConstant.getIMAGE_TYPE_COMPANY_LOGO()) {
            // The url is not used here: the place with id i2 gets f's path as its company logo
            // whatever str is.
            Place placeById = appDatabase.placeDao().getPlaceById(i2);
            if (placeById != null) {
                String path2 = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path2, "f.path");
                placeById.setCompanyLogoLocal(path2);
                appDatabase.placeDao().updatePlace(placeById);
            }
        } else if (i3 == webConstant.getPLACES_QR_CODE()) {
            // Also keyed only by i2; str is ignored.
            Place placeById2 = appDatabase.placeDao().getPlaceById(i2);
            if (placeById2 != null) {
                placeById2.setLocalQRCode(file.getPath());
                appDatabase.placeDao().updatePlace(placeById2);
            }
        } else if (i3 == webConstant.getTOUR_COMPANY_LOGO_IMAGES()) {
            // Every tour matching num, i2 and the url gets the same local logo path, so one
            // download serves all rows that share the url.
            Iterable<Tour> tourByFileUrl = appDatabase.tourDao().getTourByFileUrl(num, i2, str2);
            if (tourByFileUrl != null) {
                Iterator<Tour> it3 = tourByFileUrl.iterator();
                while (it3.hasNext()) {
                    Tour next3 = it3.next();
                    next3.setLogoLocalUrl(file.getPath());
                    appDatabase.tourDao().updateTour(next3);
                }
            }
        } else if (i3 == webConstant.getOFFER_COMPANY_LOGO_IMAGES()) {
            Iterable<OfferItem> offerItemByFileUrl = appDatabase.offerItemDao().getOfferItemByFileUrl(num, i2, str2);
            if (offerItemByFileUrl != null) {
                Iterator<OfferItem> it4 = offerItemByFileUrl.iterator();
                while (it4.hasNext()) {
                    OfferItem next4 = it4.next();
                    next4.setCompanyLogoLocal(file.getPath());
                    appDatabase.offerItemDao().updateOfferItem(next4);
                }
            }
        } else if (i3 == webConstant.getOFFER_IMAGES()) {
            Iterable<OfferImage> offerImageByFileUrl = appDatabase.offerImageDao().getOfferImageByFileUrl(num, str2);
            if (offerImageByFileUrl != null) {
                Iterator<OfferImage> it5 = offerImageByFileUrl.iterator();
                while (it5.hasNext()) {
                    OfferImage next5 = it5.next();
                    next5.setLocalImageUrl(file.getPath());
                    appDatabase.offerImageDao().updateOfferImage(next5);
                }
            }
        } else if (i3 == webConstant.getTOUR_IMAGES()) {
            Iterable<TourImage> tourImageByFileUrl = appDatabase.tourImageDao().getTourImageByFileUrl(num, i2, str2);
            if (tourImageByFileUrl != null) {
                Iterator<TourImage> it6 = tourImageByFileUrl.iterator();
                while (it6.hasNext()) {
                    TourImage next6 = it6.next();
                    next6.setLocalImageUrl(file.getPath());
                    appDatabase.tourImageDao().updateTourImage(next6);
                }
            }
        } else if (i3 == webConstant.getPLACES_IMAGES()) {
            Iterable<PlaceImage> placeImageByFileUrl = appDatabase.placeImageDao().getPlaceImageByFileUrl(num, i2, str2);
            if (placeImageByFileUrl != null) {
                Iterator<PlaceImage> it7 = placeImageByFileUrl.iterator();
                while (it7.hasNext()) {
                    PlaceImage next7 = it7.next();
                    next7.setLocalImageUrl(file.getPath());
                    appDatabase.placeImageDao().updatePlaceImage(next7);
                }
            }
        } else if (i3 == webConstant.getQR_CODE_IMAGES()) {
            // From here on, each row update sits in its own try, so a failing row is skipped and
            // the loop moves on. In the branches above, an exception from an update ends the
            // method.
            Iterable<RetailerQRCode> qrCodeByFileUrl = appDatabase.retailerQRCodeDao().getQrCodeByFileUrl(num, str2);
            if (qrCodeByFileUrl != null) {
                Iterator<RetailerQRCode> it8 = qrCodeByFileUrl.iterator();
                while (it8.hasNext()) {
                    RetailerQRCode next8 = it8.next();
                    next8.setLocalQrCode(file.getPath());
                    try {
                        appDatabase.retailerQRCodeDao().updateRetailerQRCode(next8);
                    } catch (Exception unused2) {
                    }
                }
            }
        } else if (i3 == webConstant.getADS_COMPANY_LOGO_IMAGES()) {
            Iterable<Ads> adsByFileUrl = appDatabase.adsDao().getAdsByFileUrl(num, str2);
            if (adsByFileUrl != null) {
                Iterator<Ads> it9 = adsByFileUrl.iterator();
                while (it9.hasNext()) {
                    Ads next9 = it9.next();
                    next9.setLocalCompanyLogo(file.getPath());
                    try {
                        appDatabase.adsDao().updateAds(next9);
                    } catch (Exception unused3) {
                    }
                }
            }
        } else if (i3 == webConstant.getADS_IMAGES()) {
            Iterable<AdImage> adImageByFileUrl = appDatabase.adImageDao().getAdImageByFileUrl(num, str2);
            if (adImageByFileUrl != null) {
                Iterator<AdImage> it10 = adImageByFileUrl.iterator();
                while (it10.hasNext()) {
                    AdImage next10 = it10.next();
                    String path3 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path3, "f.path");
                    next10.setLocalAdImageUrl(path3);
                    try {
                        appDatabase.adImageDao().updateAdImage(next10);
                    } catch (Exception unused4) {
                    }
                }
            }
        } else if (i3 == webConstant.getIMAGE_TYPE_NOTIFICATION()) {
            // Notifications are matched by url alone, with no destination or record id.
            Iterable<Notification> notificationByFileUrl = appDatabase.notificationDao().getNotificationByFileUrl(str2);
            if (notificationByFileUrl != null) {
                Iterator<Notification> it11 = notificationByFileUrl.iterator();
                while (it11.hasNext()) {
                    Notification next11 = it11.next();
                    next11.setLocalImage(file.getPath());
                    try {
                        appDatabase.notificationDao().updateNotification(next11);
                    } catch (Exception unused5) {
                    }
                }
            }
        } else if (i3 == webConstant.getMODEL_THUMBNAIL_IMAGES()) {
            Iterable<Model3D> model3DByByThumbFileUrl = appDatabase.model3DDao().getModel3DByByThumbFileUrl(num, str2);
            if (model3DByByThumbFileUrl != null) {
                Iterator<Model3D> it12 = model3DByByThumbFileUrl.iterator();
                while (it12.hasNext()) {
                    Model3D next12 = it12.next();
                    next12.setLocalThumbnailImage(file.getPath());
                    try {
                        appDatabase.model3DDao().updateModel3De(next12);
                    } catch (Exception unused6) {
                    }
                }
            }
        } else if (i3 == webConstant.getRETAILER_LOGO_IMAGES()) {
            Iterable<Place> placeByRetailerUrl = appDatabase.placeDao().getPlaceByRetailerUrl(num, str2);
            if (placeByRetailerUrl != null) {
                Iterator<Place> it2 = placeByRetailerUrl.iterator();
                while (it2.hasNext()) {
                    Place next2 = it2.next();
                    next2.setLocalRetailerLogoForAndroid(file.getPath());
                    try {
                        appDatabase.placeDao().updatePlace(next2);
                    } catch (Exception unused) {
                    }
                }
            }
        }
        // For example, a category download checks a path built from str with no record id,
        // destination 0 and the category flag. A place image with i2 = 5 and num = 3 checks the
        // file for record 5 under destination 3.
        int imageTypeCategory = WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY();
        MediaStorage.PathResolver companion = MediaStorage.Companion;
        Integer placeId;
        int destinationId;
        boolean isCategory;
        int defaultsMask;
        if (i == imageTypeCategory) {
            placeId = null;
            destinationId = 0;
            isCategory = true;
            defaultsMask = 12;
        } else {
            // Every type except category and notification takes num as the destination id.
            // Unboxing it into an int throws if num is null. Notifications use destination 0.
            placeId = i2;
            if (i == WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION()) {
                destinationId = 0;
            } else {
                Intrinsics.checkNotNull(num);
                destinationId = num;
            }
            isCategory = false;
            defaultsMask = 16;
        }
        // the last argument is a bit mask of the parameters left at their default values
        Observable<Boolean> e = Observable.just(MediaStorage.Companion.buildImageFile(companion, context, str2, placeId, destinationId, isCategory, defaultsMask).exists());
        Intrinsics.checkNotNullExpressionValue(e, "just(\n            if (im…)\n            }\n        )");
        return e;
    }

    /**
     * Place audio updates every PlaceAudio row matching num, i2 and str, and retailer avatar audio
     * updates the single RetailerAvatar the dao returns; other types update nothing. In every case
     * the result is whether getPlaceAudioFile for str, i2 and num exists, so a type with no branch
     * can still report true.
     */
    public final Observable<Boolean> updateLocalAudio(int i, AppDatabase appDatabase, String str, File file, Integer num, int i2, Context context) {
        if (i == WebConstant.INSTANCE.getPLACES_AUDIO_TYPE()) {
            Iterable<PlaceAudio> placeAudioByFileUri = appDatabase.placeAudioDao().getPlaceAudioByFileUri(num, i2, str);
            if (placeAudioByFileUri != null) {
                Iterator<PlaceAudio> it = placeAudioByFileUri.iterator();
                while (it.hasNext()) {
                    PlaceAudio next = it.next();
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "f.path");
                    next.setLocalAudioUrl(path);
                    appDatabase.placeAudioDao().updatePlaceAudio(next);
                }
            }
        } else if (i == WebConstant.INSTANCE.getPLACES_RETAILER_AVATAR_AUDIO_TYPE()) {
            // A null result from the dao leaves the database unchanged.
            RetailerAvatar retailerAvatarAudioByFileUri = appDatabase.retailerAvatarDao().getRetailerAvatarAudioByFileUri(num, i2, str);
            if (retailerAvatarAudioByFileUri != null) {
                retailerAvatarAudioByFileUri.setLocalAvatarAudio(file.getPath());
                appDatabase.retailerAvatarDao().updateRetailerAvatars(retailerAvatarAudioByFileUri);
            }
        }
        MediaStorage.PathResolver companion = MediaStorage.Companion;
        File placeAudioFile = companion.getPlaceAudioFile(context, str, i2, num);
        Observable<Boolean> e = Observable.just(placeAudioFile.exists());
        Intrinsics.checkNotNullExpressionValue(e, "just(\n            FileLo…   )!!.exists()\n        )");
        return e;
    }

    /**
     * Writes f's path into the video field chosen by i. That is the destination with id num, the
     * single retailer avatar matching num, i2 and str, or every place, tour or offer video row
     * matching the ids and url listed in its query; other types update nothing. The result is
     * whether getPlaceVideoFile for str, i2 and num exists, whichever type was handled.
     */
    public final Observable<Boolean> updateLocalVideo(int i, AppDatabase appDatabase, String str, File file, Integer num, int i2, Context context) {
        if (i == WebConstant.INSTANCE.getDESTINATION_AVATAR_VIDEO_TYPE()) {
            // Destination avatar videos are keyed by num alone; str and i2 are not consulted.
            Destination destinationById = appDatabase.destinationDao().getDestinationById(num);
            if (destinationById != null) {
                destinationById.setLocalAvatarVideo(file.getPath());
                appDatabase.destinationDao().updateDestination(destinationById);
            }
        } else if (i == WebConstant.INSTANCE.getPLACES_AVATAR_VIDEO_TYPE()) {
            RetailerAvatar retailerAvatarVideoByFileUri = appDatabase.retailerAvatarDao().getRetailerAvatarVideoByFileUri(num, i2, str);
            if (retailerAvatarVideoByFileUri != null) {
                retailerAvatarVideoByFileUri.setLocalAvatarVideo(file.getPath());
                appDatabase.retailerAvatarDao().updateRetailerAvatars(retailerAvatarVideoByFileUri);
            }
        } else if (i == WebConstant.INSTANCE.getPLACES_VIDEO_TYPE()) {
            Iterable<PlaceVideo> placeVideoById = appDatabase.placeVideoDao().getPlaceVideoById(i2, str, num);
            if (placeVideoById != null) {
                Iterator<PlaceVideo> it = placeVideoById.iterator();
                while (it.hasNext()) {
                    PlaceVideo next = it.next();
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "f.path");
                    next.setLocalVideoUrl(path);
                    appDatabase.placeVideoDao().updatePlaceVideo(next);
                }
            }
        } else if (i == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE()) {
            Iterable<TourVideo> tourVideoFileById = appDatabase.tourVideoDao().getTourVideoFileById(i2, str, num);
            if (tourVideoFileById != null) {
                Iterator<TourVideo> it2 = tourVideoFileById.iterator();
                while (it2.hasNext()) {
                    TourVideo next2 = it2.next();
                    next2.setLocalVideoUrl(file.getPath());
                    appDatabase.tourVideoDao().updateTourVideo(next2);
                }
            }
        } else if (i == WebConstant.INSTANCE.getOFFER_VIDEO_TYPE()) {
            Iterable<OfferVideoEntity> offerVideoEntityByFileUrl = appDatabase.offerVideoDao().getOfferVideoEntityByFileUrl(num, str);
            if (offerVideoEntityByFileUrl != null) {
                Iterator<OfferVideoEntity> it3 = offerVideoEntityByFileUrl.iterator();
                while (it3.hasNext()) {
                    OfferVideoEntity next3 = it3.next();
                    String path3 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path3, "f.path");
                    next3.setLocalVideoUrl(path3);
                    appDatabase.offerVideoDao().updateOfferVideoEntity(next3);
                }
            }
        }
        MediaStorage.PathResolver companion = MediaStorage.Companion;
        Integer placeId = Integer.valueOf(i2);
        // num must be non-null for every type. A null num throws here, after any row updates above
        // have already run.
        Intrinsics.checkNotNull(num);
        File placeVideoFile = companion.getPlaceVideoFile(context, str, placeId, num);
        Intrinsics.checkNotNull(placeVideoFile);
        Observable<Boolean> e = Observable.just(placeVideoFile.exists());
        Intrinsics.checkNotNullExpressionValue(e, "just(\n            FileLo…   )!!.exists()\n        )");
        return e;
    }

    /**
     * Feeds the destination's 3D models to PrepareFilesFunction, which receives arrayList. It then
     * stores the distinct contents of that list on the builder through setFilesNotPresentValues
     * and their count through setTotalFilesToBeHandled. The shared lock is held for the whole run
     * and released in finally, including when an exception is caught.
     */
    public final Observable<DestinationObservableBuilder> prepareDestinationFiles(DestinationObservableBuilder destinationObservableBuilder, Context context, AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.lock.lock();
        ArrayList arrayList = new ArrayList();
        try {
            // Observable.fromIterable with no scheduler emits every model on this thread inside
            // subscribe, so anything PrepareFilesFunction appends during those calls is already in
            // arrayList when the next line runs. An exception thrown by PrepareFilesFunction goes
            // to the error consumer passed here rather than to the catch below.
            this.cache.add(Observable.fromIterable(destinationObservableBuilder.getModel3Ds()).subscribe(new PrepareFilesFunction(context, destinationObservableBuilder, arrayList, this, appDatabase), FcmTokenHandler.NOOP_ACCEPTOR, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            destinationObservableBuilder.setHasRecordsChanged(true);
            ArrayList arrayList2 = new ArrayList();
            // Duplicates are removed while first occurrences are kept: a list of a, b, a becomes
            // a, b, and the total is 2.
            arrayList2.addAll(CollectionsKt.distinct(arrayList));
            destinationObservableBuilder.setFilesNotPresentValues(arrayList2);
            destinationObservableBuilder.setTotalFilesToBeHandled(CollectionsKt.distinct(arrayList).size());
            // ObservableJust is the single-item Observable that Observable.just builds, emitting
            // the builder once.
            return new ObservableJust(destinationObservableBuilder);
        } catch (Exception unused) {
            ArrayList arrayList3 = new ArrayList();
            arrayList3.addAll(arrayList);
            destinationObservableBuilder.setFilesNotPresentValues(arrayList3);
            return new ObservableJust(destinationObservableBuilder);
        } finally {
            this.lock.unlock();
        }
    }
}
