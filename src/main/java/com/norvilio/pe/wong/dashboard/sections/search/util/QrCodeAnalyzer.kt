/*
 * Connects CameraX frames to the Firebase ML Kit barcode detector. analyze wraps each frame's
 * media image, converting its rotation to Firebase's constants, and starts an asynchronous
 * detection. Results arrive on the task's listeners, after analyze has returned.
 */
package com.norvilio.pe.wong.dashboard.sections.search.util

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

/**
 * Reads the barcodes and QR codes in each camera frame and hands the ones found to the callback;
 * a frame without any calls nothing.
 */
class QrCodeAnalyzer(
    private val onQrCodesDetected: (qrCodes: List<FirebaseVisionBarcode>) -> Unit
) : ImageAnalysis.Analyzer {

    private val detector = FirebaseVision.getInstance().visionBarcodeDetector

    override fun analyze(image: ImageProxy, rotationDegrees: Int) {
        // A proxy without an underlying image is skipped with no callback.
        val mediaImage = image.image ?: return
        val visionImage = FirebaseVisionImage.fromMediaImage(mediaImage, rotationDegreesToFirebaseRotation(rotationDegrees))
        detector.detectInImage(visionImage)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) onQrCodesDetected(barcodes)
            }
            .addOnFailureListener {
                // Failures are only logged, so the caller sees the same silence as for a frame
                // with no codes.
                Log.e(TAG, "Barcode detection failed", it)
            }
    }

    /**
     * Only the exact values 90, 180 and 270 map to a rotation; any other value, such as 0 or 45,
     * is treated as upright.
     */
    private fun rotationDegreesToFirebaseRotation(rotationDegrees: Int): Int = when (rotationDegrees) {
        90 -> FirebaseVisionImageMetadata.ROTATION_90
        180 -> FirebaseVisionImageMetadata.ROTATION_180
        270 -> FirebaseVisionImageMetadata.ROTATION_270
        else -> FirebaseVisionImageMetadata.ROTATION_0
    }

    companion object {
        private const val TAG = "QrCodeAnalyzer"
    }
}
