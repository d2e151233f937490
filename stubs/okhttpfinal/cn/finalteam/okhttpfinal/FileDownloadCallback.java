// Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal): progress callbacks of HttpRequest.download, called on the
// main thread.
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {
    public void onStart() {
    }

    /** @param progress percent done, 0..100; @param networkSpeed bytes per second */
    public void onProgress(int progress, long networkSpeed) {
    }

    public void onFailure() {
    }

    public void onDone() {
    }
}
