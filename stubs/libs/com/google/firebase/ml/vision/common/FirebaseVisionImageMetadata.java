/*
 * Stand-in (stubs/) for FirebaseVisionImageMetadata of Firebase ML Kit Vision
 * (com.google.firebase:firebase-ml-vision, not served by the registry): the rotation constants.
 */
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {

    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private FirebaseVisionImageMetadata() {
    }
}
