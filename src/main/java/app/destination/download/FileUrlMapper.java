package app.destination.download;

public final class FileUrlMapper {
    /**
     * Binds a DestinationCallback to this repository and fileIndex for the chained step.
     */
    public static zf.d_2 mapFileUrls(DestinationRepository repository, int fileIndex, zf.d_2 observable) {
        return observable.c(new DestinationCallback(repository, fileIndex));
    }
}
