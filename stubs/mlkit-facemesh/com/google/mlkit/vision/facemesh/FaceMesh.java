/*
 * Stand-in for ML Kit face mesh detection (com.google.mlkit.vision.facemesh): one detected face; the app reads
 * only its bounding box.
 */
package com.google.mlkit.vision.facemesh;

import android.graphics.Rect;

public class FaceMesh {
    private final Rect boundingBox;

    public FaceMesh(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
