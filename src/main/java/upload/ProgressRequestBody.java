/*
 * Wraps an OkHttp request body so that its bytes pass through a counting sink on their way to the
 * real one. Each write reports the running share of the delegate's declared length to the
 * listener.
 */
package upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * An OkHttp request body that writes another body and tells a {@link ProgressListener} the share
 * written so far, each time the whole percentage changes.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            private int lastPercentage = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Whole percent of the declared length, rounded down: with total 2000 and 500
                // bytes written, 500*100/2000 gives 25. A length of 0 or -1 (unknown) reports 100
                // on every write.
                int percentage = total > 0 ? (int) (written * 100 / total) : 100;
                if (percentage != lastPercentage) {
                    lastPercentage = percentage;
                    listener.onProgress(percentage);
                }
            }
        });
        delegate.writeTo(counting);
        // The buffer holds a partial segment until flushed, so without this the tail and its last
        // progress call would not reach the sink.
        counting.flush();
    }
}
