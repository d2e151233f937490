/*
 * Callback reporting bytes written out of the total for an upload's source path.
 */
package network;

public interface UploadListener {
    void onRequestProgress(String pathOri, long byteWritten, long total);
}
