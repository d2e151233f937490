// Stand-in for the app's servers (see StubServer): the server's clock.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times in the servers' text form, yyyy-MM-dd HH:mm:ss. */
final class Clock {
    private Clock() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
