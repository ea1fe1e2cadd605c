package event;

import android.net.Uri;

/**
 * EventBus event: the trimmed image is confirmed in the image editor (posted by its view
 * model); uri is the trimmed image.
 */
public class ImageEditEvent {
    public final Uri uri;

    public ImageEditEvent(Uri uri) {
        this.uri = uri;
    }
}
