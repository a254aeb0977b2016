/*
 * Stand-in (stubs/) for FirebaseVisionImage of Firebase ML Kit Vision
 * (com.google.firebase:firebase-ml-vision, not served by the registry): a camera frame's
 * luminance (the Y plane of a YUV image), copied and turned upright by the given rotation.
 */
package com.google.firebase.ml.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {

    private final byte[] luminance;
    private final int width;
    private final int height;

    private FirebaseVisionImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    /** rotation is one of FirebaseVisionImageMetadata.ROTATION_*: how far to turn the frame clockwise. */
    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int w = image.getWidth(), h = image.getHeight();
        byte[] y = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                y[row * w + col] = buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
            }
        }
        if (rotation == FirebaseVisionImageMetadata.ROTATION_0) {
            return new FirebaseVisionImage(y, w, h);
        }
        boolean quarter = rotation != FirebaseVisionImageMetadata.ROTATION_180;
        int rw = quarter ? h : w, rh = quarter ? w : h;
        byte[] turned = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int x, yy;
                if (rotation == FirebaseVisionImageMetadata.ROTATION_90) {
                    x = h - 1 - row;
                    yy = col;
                } else if (rotation == FirebaseVisionImageMetadata.ROTATION_180) {
                    x = w - 1 - col;
                    yy = h - 1 - row;
                } else {
                    x = row;
                    yy = w - 1 - col;
                }
                turned[yy * rw + x] = y[row * w + col];
            }
        }
        return new FirebaseVisionImage(turned, rw, rh);
    }

    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
