/*
 * Stand-in (stubs/) for the CameraX 1.0.0-alpha API (androidx.camera:camera-core), which no served
 * version has. A camera is a device and is not rebuilt: one virtual back camera that, while the
 * bound lifecycle is started, gives each Preview a surface and hands a frame to each ImageAnalysis
 * analyzer every 100 ms on the main thread. The frames show the picture in the file that the system
 * property camerax.standin.scene names (any format ImageIO reads), else a plain grey 640x480 scene.
 */
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import javax.imageio.ImageIO;

public final class CameraX {

    public enum LensFacing { FRONT, BACK }

    private CameraX() {
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        lifecycleOwner.getLifecycle().addObserver(new Session(useCases));
    }

    private static final class Session implements LifecycleEventObserver, Runnable {
        private static final long FRAME_MILLIS = 100;

        private final UseCase[] useCases;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private String scenePath;
        private long sceneModified;
        private byte[] scene;
        private int width;
        private int height;

        Session(UseCase[] useCases) {
            this.useCases = useCases;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                for (UseCase useCase : useCases) {
                    if (useCase instanceof Preview) ((Preview) useCase).open();
                }
                handler.post(this);
            } else if (event == Lifecycle.Event.ON_STOP) {
                handler.removeCallbacks(this);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
            }
        }

        /** One frame to every analyzer, then the next one is due. */
        @Override
        public void run() {
            loadScene();
            for (UseCase useCase : useCases) {
                if (!(useCase instanceof ImageAnalysis)) continue;
                ImageAnalysis.Analyzer analyzer = ((ImageAnalysis) useCase).getAnalyzer();
                if (analyzer == null) continue;
                Frame frame = new Frame(scene, width, height, System.nanoTime());
                try {
                    // The rotation is always 0 in this stub, while CameraX passes how far the
                    // frame must be turned to stand upright for the display.
                    analyzer.analyze(frame, 0);
                } finally {
                    frame.close();
                }
            }
            handler.postDelayed(this, FRAME_MILLIS);
        }

        private void loadScene() {
            String path = System.getProperty("camerax.standin.scene");
            File file = path == null ? null : new File(path);
            long modified = file == null ? 0 : file.lastModified();
            if (scene != null && Objects.equals(path, scenePath) && modified == sceneModified) return;
            scenePath = path;
            sceneModified = modified;
            BufferedImage picture = null;
            try {
                if (file != null) picture = ImageIO.read(file);
            } catch (Exception unreadable) {
                picture = null;
            }
            if (picture == null) {
                width = 640;
                height = 480;
                scene = new byte[width * height];
                Arrays.fill(scene, (byte) 128);
                return;
            }
            width = picture.getWidth();
            height = picture.getHeight();
            scene = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = picture.getRGB(x, y);
                    int luma = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                    scene[y * width + x] = (byte) luma;
                }
            }
        }
    }
}
