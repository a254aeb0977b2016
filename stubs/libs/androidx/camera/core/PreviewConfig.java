/*
 * Stand-in (stubs/) for the CameraX 1.0.0-alpha API (androidx.camera:camera-core), which no served
 * version has: the preview settings; the virtual camera serves either lens facing.
 */
package androidx.camera.core;

public final class PreviewConfig {

    private PreviewConfig() {
    }

    public static final class Builder {
        /**
         * The facing is ignored here; CameraX opens that camera.
         */
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
