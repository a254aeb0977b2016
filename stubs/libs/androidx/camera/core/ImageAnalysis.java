/*
 * Stand-in (stubs/) for the CameraX 1.0.0-alpha API (androidx.camera:camera-core), which no served
 * version has: the use case whose analyzer gets the camera's frames (see CameraX).
 */
package androidx.camera.core;

public class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image, int rotationDegrees);
    }

    private volatile Analyzer analyzer;

    /**
     * The config is ignored in this stub.
     */
    public ImageAnalysis(ImageAnalysisConfig config) {
    }

    public Analyzer getAnalyzer() {
        return analyzer;
    }

    public void setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
    }
}
