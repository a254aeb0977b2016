/*
 * Stand-in (stubs/) for AutocompletePrediction of the Google Places SDK: a place id with its
 * primary text (the place's name) and secondary text (its address); a given style marks the
 * words of the query in them.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import androidx.annotation.Nullable;
import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, @Nullable String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    private SpannableString styled(String text, @Nullable CharacterStyle matchStyle) {
        SpannableString out = new SpannableString(text);
        if (matchStyle == null || query == null) return out;
        String lower = text.toLowerCase(Locale.ROOT);
        // Matches are found here by a case-insensitive search for each query word, split on spaces
        // and commas, while Places marks the ranges its server reports as matching.
        for (String word : query.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            for (int at = word.isEmpty() ? -1 : lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + word.length())) {
                out.setSpan(CharacterStyle.wrap(matchStyle), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }
}
