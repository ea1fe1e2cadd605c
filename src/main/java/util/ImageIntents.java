package util;

import android.content.Intent;

/**
 * Intents that hand the choice of an image to another app.
 */
public final class ImageIntents {

    private ImageIntents() {
    }

    /**
     * Asks the gallery (or any app that offers images) for one image; its Uri comes back as the
     * result's data.
     */
    public static Intent pickImageIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
    }
}
