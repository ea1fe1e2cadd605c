package upload;

/**
 * Told how much of an upload body has been written, in percent (0 to 100).
 */
public interface ProgressListener {
    void onProgress(int percentage);
}
