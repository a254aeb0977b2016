/*
 * Stand-in (stubs/) for FirebaseVisionBarcodeDetector of Firebase ML Kit Vision
 * (com.google.firebase:firebase-ml-vision, not served by the registry). The decoding is handed to
 * ZXing (com.google.zxing:core): every barcode in the image, of any format, with its raw value and
 * its format; an image without one gives an empty list.
 */
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class FirebaseVisionBarcodeDetector {

    public FirebaseVisionBarcodeDetector() {
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                image.getLuminance(), image.getWidth(), image.getHeight(),
                0, 0, image.getWidth(), image.getHeight(), false)));
        List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                barcodes.add(new FirebaseVisionBarcode(result.getText(), format(result)));
            }
        } catch (NotFoundException none) {
            // no barcode in this image
        }
        return Tasks.forResult(barcodes);
    }

    private static int format(Result result) {
        switch (result.getBarcodeFormat()) {
            case AZTEC: return FirebaseVisionBarcode.FORMAT_AZTEC;
            case CODABAR: return FirebaseVisionBarcode.FORMAT_CODABAR;
            case CODE_39: return FirebaseVisionBarcode.FORMAT_CODE_39;
            case CODE_93: return FirebaseVisionBarcode.FORMAT_CODE_93;
            case CODE_128: return FirebaseVisionBarcode.FORMAT_CODE_128;
            case DATA_MATRIX: return FirebaseVisionBarcode.FORMAT_DATA_MATRIX;
            case EAN_8: return FirebaseVisionBarcode.FORMAT_EAN_8;
            case EAN_13: return FirebaseVisionBarcode.FORMAT_EAN_13;
            case ITF: return FirebaseVisionBarcode.FORMAT_ITF;
            case PDF_417: return FirebaseVisionBarcode.FORMAT_PDF417;
            case QR_CODE: return FirebaseVisionBarcode.FORMAT_QR_CODE;
            case UPC_A: return FirebaseVisionBarcode.FORMAT_UPC_A;
            case UPC_E: return FirebaseVisionBarcode.FORMAT_UPC_E;
            default: return FirebaseVisionBarcode.FORMAT_UNKNOWN;
        }
    }
}
