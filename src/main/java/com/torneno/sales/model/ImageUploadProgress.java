/*
 * Mutable holder for an image upload's state: an int progress value and the Uri of the finished
 * upload. Before any setter runs, progress is 0 and uploaded is null, and no range is enforced on
 * progress.
 */
package com.torneno.sales.model;

import android.net.Uri;

/**
 * 画像アップロード進捗状況クラス.
 */
public class ImageUploadProgress {
    /** 進捗状況 */
    private int progress;
    /** アップロード完了したUri */
    private Uri uploaded;

    /**
     * Constructs
     */
    public ImageUploadProgress() {}

    public int getProgress() { return progress; }

    public Uri getUploaded() { return uploaded; }

    public void setProgress(int value) { progress = value; }

    public void setUploaded(Uri value) { uploaded = value; }

    @Override
    public String toString() {
        return "ImageUploadProgress{" +
                "progress=" + progress +
                ", uploaded=" + uploaded +
                '}';
    }
}
