/*
 * Stand-in for ML Kit face mesh detection (com.google.mlkit.vision.facemesh): FaceMeshDetector. The face mesh
 * model is not part of this build, so every process() fails with an exception saying so.
 */
package com.google.mlkit.vision.facemesh;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public class FaceMeshDetector implements Closeable {
    private boolean closed;

    FaceMeshDetector() {
    }

    public Task<List<FaceMesh>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("the detector is closed"));
        return Tasks.forException(new IllegalStateException("the face mesh model is not available"));
    }

    @Override
    public void close() {
        closed = true;
    }
}
