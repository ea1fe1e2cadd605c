package event;

/**
 * EventBus event of the upload flow's image source: camera or gallery, and whether the current
 * screen is closed first (a retake from the image editor) or the source is opened (a choice in
 * the picker). Posted by the picker and the image editor; UploadActivity acts on it.
 */
public class PickerSelectedEvent {
    private final boolean camera;
    private final boolean close;

    private PickerSelectedEvent(boolean camera, boolean close) {
        this.camera = camera;
        this.close = close;
    }

    public static PickerSelectedEvent fromCamera(boolean close) {
        return new PickerSelectedEvent(true, close);
    }

    public static PickerSelectedEvent fromGallery(boolean close) {
        return new PickerSelectedEvent(false, close);
    }

    public boolean isCamera() {
        return camera;
    }

    public boolean isClose() {
        return close;
    }
}
