/*
 * Replaces each element of the observable with the inner observable from a DestinationCallback
 * built from the repository and file index, merged by flatMap.
 */
package app.destination.download;

public final class FileUrlMapper {
    public static io.reactivex.Observable mapFileUrls(DataSyncManager repository, int fileIndex, io.reactivex.Observable observable) {
        return observable.flatMap(new DestinationCallback(repository, fileIndex));
    }
}
