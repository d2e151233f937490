/*
 * Stand-in for ML Kit face mesh detection (com.google.mlkit.vision.facemesh): FaceMeshDetection, the factory of
 * detectors.
 */
package com.google.mlkit.vision.facemesh;

public final class FaceMeshDetection {

    private FaceMeshDetection() {
    }

    public static FaceMeshDetector getClient(FaceMeshDetectorOptions options) {
        // The options are ignored here, unlike in ML Kit.
        return new FaceMeshDetector();
    }
}
