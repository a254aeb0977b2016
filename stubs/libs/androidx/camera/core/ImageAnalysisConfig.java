/*
 * Stand-in (stubs/) for the CameraX 1.0.0-alpha API (androidx.camera:camera-core), which no served
 * version has: the image analysis settings (the virtual camera has none to set).
 */
package androidx.camera.core;

public final class ImageAnalysisConfig {

    private ImageAnalysisConfig() {
    }

    public static final class Builder {
        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig();
        }
    }
}
