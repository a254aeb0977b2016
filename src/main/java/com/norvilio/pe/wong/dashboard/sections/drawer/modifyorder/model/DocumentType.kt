/*
 * Defines three fixed identity document kinds, each an id and a display name. The lookups search
 * that list and return null when nothing matches.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

data class DocumentType(val id: Int, val name: String) {
    companion object {
        val DNI = DocumentType(1, "DNI")
        val CARNET_EXTRANJERIA = DocumentType(2, "Carnet de Extranjería")
        val PASAPORTE = DocumentType(3, "Pasaporte")

        val ALL_DOCUMENT_TYPES = listOf(DNI, CARNET_EXTRANJERIA, PASAPORTE)

        fun getById(id: Int): DocumentType? {
            return ALL_DOCUMENT_TYPES.find { it.id == id }
        }

        fun getByName(name: String): DocumentType? {
            // Matching ignores case, so "dni" finds DNI.
            return ALL_DOCUMENT_TYPES.find { it.name.equals(name, ignoreCase = true) }
        }
    }

    /**
     * Returns only the label, so any text display shows the name alone.
     */
    override fun toString(): String {
        return name
    }
}
