package requests;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs a failed file request with the address that was asked for. */
public final class RequestErrorConsumer implements Consumer<Throwable> {
    public final String url;
    public final int kind;

    public RequestErrorConsumer(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("RequestError", "Request for " + url + " failed", throwable);
    }
}
