/*
 * Checks the fields of an order-modification identity form and converts document types between
 * numeric ids and names. Each check is a pure Boolean test. validateAllFields chains them with
 * short-circuiting &&, so the document number rule depends on the type string. The id and name
 * helpers look up DocumentType and fall back to DNI.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.utils

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.DocumentType

object FormValidationHelper {

    /**
     * Names are built once, when the object initializes. validateDocumentType matches against
     * these exact, case-sensitive strings.
     */
    private val documentTypes = DocumentType.ALL_DOCUMENT_TYPES.map { it.name }

    fun validateName(name: String): Boolean {
        // Length counts UTF-16 chars, so "Ana" passes while "A" or a 51-letter name fails. Spaces
        // are allowed, so only isNotBlank rejects an all-space name.
        return name.isNotBlank() &&
                name.length >= 2 &&
                name.length <= 50 &&
                name.matches(Regex("^[a-zA-ZáéíóúÁÉÍÓÚñÑ\\s]+$"))
    }

    fun validateLastName(lastName: String): Boolean {
        return lastName.isNotBlank() &&
                lastName.length >= 2 &&
                lastName.length <= 50 &&
                lastName.matches(Regex("^[a-zA-ZáéíóúÁÉÍÓÚñÑ\\s]+$"))
    }

    fun validateDocumentType(documentType: String): Boolean {
        return documentType.isNotBlank() && documentTypes.contains(documentType)
    }

    fun validateDocumentNumber(documentNumber: String, documentType: String): Boolean {
        if (documentNumber.isBlank()) return false

        // Only these three literal type strings are accepted; any other type returns false. For
        // example, "1234567" with "DNI" fails because it has seven digits.
        return when (documentType) {
            "DNI" -> documentNumber.length == 8 && documentNumber.matches(Regex("^\\d{8}$"))
            "Pasaporte" -> documentNumber.length in 6..12 && documentNumber.matches(Regex("^[a-zA-Z0-9]{6,12}$"))
            "Carnet de Extranjería" -> documentNumber.length in 8..12 && documentNumber.matches(Regex("^\\d{8,12}$"))
            else -> false
        }
    }

    fun validateAllFields(
        name: String,
        lastName: String,
        documentType: String,
        documentNumber: String
    ): Boolean {
        return validateName(name) &&
                validateLastName(lastName) &&
                validateDocumentType(documentType) &&
                validateDocumentNumber(documentNumber, documentType)
    }

    // The document type arrives as a numeric id in string form; unknown ids fall back to DNI.
    fun getDocumentTypeId(documentType: String): Int {
        // A non-numeric string such as "abc" makes toInt throw NumberFormatException before the
        // fallback is reached.
        return DocumentType.getById(documentType.toInt())?.id ?: DocumentType.DNI.id
    }

    fun getDocumentTypeString(documentTypeId: Int): String {
        // Inverse of getDocumentTypeId: an unknown id such as 99 yields DNI's name.
        return DocumentType.getById(documentTypeId)?.name ?: DocumentType.DNI.name
    }
}
