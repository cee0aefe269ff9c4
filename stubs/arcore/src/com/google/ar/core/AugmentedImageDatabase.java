// Stand-in for com.google.ar.core.AugmentedImageDatabase (ARCore 1.56.0): keeps the images added, by name, index and physical
// width (height follows the bitmap's aspect ratio).
package com.google.ar.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AugmentedImageDatabase {
    private final Session session;
    private final List<AugmentedImage> images = new ArrayList<>();

    public AugmentedImageDatabase(Session session) {
        this.session = session;
    }

    public int addImage(String name, Bitmap bitmap) {
        return addImage(name, bitmap, 0f);
    }

    public int addImage(String name, Bitmap bitmap, float widthInMeters) {
        // This stub accepts any bitmap with a nonzero size. ARCore also rejects images with too
        // few features by throwing ImageInsufficientQualityException.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            throw new IllegalArgumentException("Invalid image");
        }
        float height = widthInMeters * bitmap.getHeight() / bitmap.getWidth();
        images.add(new AugmentedImage(name, images.size(), widthInMeters, height));
        return images.size() - 1;
    }

    public int getNumImages() {
        return images.size();
    }

    List<AugmentedImage> images() {
        return Collections.unmodifiableList(images);
    }
}
