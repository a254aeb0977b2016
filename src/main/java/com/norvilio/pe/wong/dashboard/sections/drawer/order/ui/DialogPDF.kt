/*
 * Shows a PDF that arrives as a Base64 string in a dialog and lets the user save and open it.
 * onCreate decodes the string into a cache file, opens that file read-only for a PdfRenderer, and
 * PdfPagesAdapter draws its pages into a vertical RecyclerView. The download button copies the
 * same cache file into the app's external documents folder under the order id, then hands it to a
 * PDF viewer through a FileProvider URI. If decoding fails, pdfFile stays null, the list stays
 * empty and nothing is copied.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter.PdfPagesAdapter
import com.norvilio.pe.wong.databinding.DialogPdfBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DialogPDF(
    context: Context,
    private val base64Pdf: String,
    private val orderId: String
) : Dialog(context) {

    private lateinit var binding: DialogPdfBinding
    /**
     * This is the cache copy written in onCreate; it is null when the Base64 could not be decoded
     * or written.
     */
    private var pdfFile: File? = null
    private var pdfRenderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The inset leaves a 20-pixel transparent margin so the dialog does not touch the screen
        // edges.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        binding.rvPDF.layoutManager = LinearLayoutManager(context)

        // The file goes to the cache directory under a fixed name, replacing any earlier file of
        // that name.
        pdfFile = saveBase64AsPdf(context, base64Pdf, "temp.pdf")

        pdfFile?.let { file ->
            Log.e("PDF", "se pudo guardar el archivo.")
            val fileDescriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(fileDescriptor)
            binding.rvPDF.adapter = PdfPagesAdapter(pdfRenderer!!)
        } ?: Log.e("PDF", "No se pudo guardar el archivo.")

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnDownload.setOnClickListener {
            downloadPdf(context)
        }
    }

    private fun downloadPdf(context: Context) {
        // The target is <external files>/Documents/<orderId>.pdf, and copyTo with overwrite
        // replaces any file already there.
        val downloadDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "$orderId.pdf")
        try {
            pdfFile?.copyTo(downloadDir, overwrite = true)
            Toast.makeText(context, "Archivo guardado en: ${downloadDir.absolutePath}", Toast.LENGTH_LONG).show()
            openPdf(context, downloadDir)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, "Error al guardar el archivo", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openPdf(context: Context, file: File) {
        // The authority must match a FileProvider declared as packageName plus ".provider", or
        // getUriForFile throws outside the try below.
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, "application/pdf")
            // NO_HISTORY keeps the viewer out of the back stack, and the grant flag lets it read
            // the content URI.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "No hay una aplicación para abrir PDF", Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveBase64AsPdf(context: Context, base64String: String, fileName: String): File? {
        return try {
            if (base64String.isNullOrBlank()) {
                Log.e("saveBase64AsPdf", "Error: La cadena Base64 está vacía o nula.")
                return null
            }

            // Malformed input throws IllegalArgumentException, which is caught below and turned
            // into null.
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)

            if (decodedBytes.isEmpty()) {
                Log.e("saveBase64AsPdf", "Error: La decodificación Base64 no generó datos válidos.")
                return null
            }

            val pdfFile = File(context.cacheDir, fileName)
            // use closes the stream even when write throws.
            FileOutputStream(pdfFile).use { it.write(decodedBytes) }

            pdfFile
        } catch (e: IllegalArgumentException) {
            Log.e("saveBase64AsPdf", "Error al decodificar Base64: ${e.message}")
            null
        } catch (e: IOException) {
            Log.e("saveBase64AsPdf", "Error al guardar el archivo PDF: ${e.message}")
            null
        }
    }

}
