/*
 * Stand-in (stubs/) for the CameraX 1.0.0-alpha API (androidx.camera:camera-core), which no served
 * version has: one frame of the virtual camera in CameraX, a YUV_420_888 image whose Y plane is the
 * scene's luminance and whose chroma planes are neutral.
 */
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Arrays;

final class Frame extends Image implements ImageProxy {

    private final int width;
    private final int height;
    private final long timestamp;
    private final Plane[] planes;

    Frame(byte[] luminance, int width, int height, long timestamp) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        planes = new Plane[] {
                new FramePlane(luminance.clone(), width),
                new FramePlane(chroma.clone(), (width + 1) / 2),
                new FramePlane(chroma, (width + 1) / 2),
        };
    }

    @Override
    public Image getImage() {
        return this;
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    /**
     * close does nothing in this stub, while closing a CameraX ImageProxy gives its buffer back to
     * the camera.
     */
    @Override
    public void close() {
    }

    private static final class FramePlane extends Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] bytes, int rowStride) {
            this.buffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer();
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
