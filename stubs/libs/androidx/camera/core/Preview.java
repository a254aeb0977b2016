/*
 * Stand-in (stubs/) for the CameraX 1.0.0-alpha API (androidx.camera:camera-core), which no served
 * version has: the preview use case. Each time the camera opens (see CameraX) its listener gets a
 * new output surface; the virtual camera draws nothing on it.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;

public class Preview extends UseCase {

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;

        PreviewOutput(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }
    }

    private OnPreviewOutputUpdateListener listener;

    /**
     * The config is ignored in this stub.
     */
    public Preview(PreviewConfig config) {
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    void open() {
        if (listener != null) listener.onUpdated(new PreviewOutput(new SurfaceTexture(false)));
    }
}
