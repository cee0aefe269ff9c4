package requests;

import io.reactivex.functions.Consumer;

/**
 * Error side of a file request: the failed URL is dropped and the screen keeps what it has.
 */
public final class RequestErrorConsumer implements Consumer<Throwable> {
    public final String url;
    public final int kind;

    public RequestErrorConsumer(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.getMessage();
    }
}
