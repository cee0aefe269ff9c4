package app.error.codes;

/** Posted when a destination was cleared, so the destination lists reload. */
public final class DownloadStateEvent {
}
