/*
 * Stand-in (stubs/) for AutocompleteActivity of the Google Places SDK. The full-screen search
 * widget is not rebuilt (the app searches in its own SearchView); only its error result code,
 * which the app checks in onActivityResult, stands here.
 */
package com.google.android.libraries.places.widget;

public final class AutocompleteActivity {
    public static final int RESULT_ERROR = 2;

    private AutocompleteActivity() {
    }
}
