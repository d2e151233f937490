/*
 * Stand-in for ML Kit face mesh detection (com.google.mlkit.vision.facemesh): the detector options (use case:
 * bounding box only or full mesh).
 */
package com.google.mlkit.vision.facemesh;

public class FaceMeshDetectorOptions {
    private final int useCase;

    private FaceMeshDetectorOptions(int useCase) {
        this.useCase = useCase;
    }

    public static class Builder {
        private int useCase = 1;

        public Builder setUseCase(int useCase) {
            this.useCase = useCase;
            return this;
        }

        public FaceMeshDetectorOptions build() {
            return new FaceMeshDetectorOptions(useCase);
        }
    }
}
