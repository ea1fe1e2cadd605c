package event;

import android.net.Uri;

/**
 * EventBus event: the camera took a picture (posted by the camera view model); uri is the
 * saved image, which the upload flow opens in the editor.
 */
public class ShutterEvent {
    public final Uri uri;

    public ShutterEvent(Uri uri) {
        this.uri = uri;
    }
}
