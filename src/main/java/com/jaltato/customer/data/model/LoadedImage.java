package com.jaltato.customer.data.model;

import android.net.Uri;

/**
 * An attachment image picked on the device. imageUrl stays null until the upload returns the
 * image's address on the server.
 *
 * Written in Java so that Kotlin callers can both test imageUrl against null and collect it into a
 * list of String.
 */
public class LoadedImage {
    private Uri imageUri;
    private String imageUrl;

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
