/*
 * retry counts tries across every error of the one subscription an instance serves. A new instance
 * is therefore needed per request; a shared one would use up its three tries across requests.
 */
package network;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The {@code retryWhen} handler of the V2 API. A reply with the token code (TokenException) or a time code
 * (TimeException) is sent again: the envelope is rebuilt on each try (Observable.defer), so a fresh time and
 * sign go out. After {@link #MAX_RETRY} tries, and for every other error, the error is passed on.
 */
public class ThrowExtion implements Function<Observable<Throwable>, ObservableSource<?>> {

    private static final int MAX_RETRY = 3;
    private static final long RETRY_DELAY_MS = 500;

    private int retry;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            // Example: a TokenException on each of the first three tries waits 500 ms each time
            // and resubscribes; the fourth, with retry already at 3, is emitted as the error.
            if ((throwable instanceof TokenException || throwable instanceof TimeException) && retry < MAX_RETRY) {
                retry++;
                return Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
