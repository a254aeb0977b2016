/*
 * Holds one read-only set of exact key strings; any code in the package can test a name with
 * ALL_OUTGOING.contains, and a call such as add on the set throws because it is wrapped
 * unmodifiable.
 */
package com.melvalor.android.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keys the SDK writes into the events it sends, which an attribute name may not take. */
final class EventConstants {

    /** Every key written by buildBaseParams, buildFullEventParams and the event builders. */
    static final Set<String> ALL_OUTGOING = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            ".mbv", ".on", ".anonId", ".aaId", "userId", "_anon", "company", "timestamp", ".d", ".ov",
            ".an", ".av", ".testMessages", "action", ".ri", ".item", ".top", ".se", ".cStat", ".test",
            ".lineItem", ".order", ".review", ".itemAction", "_ptu")));

    /**
     * Private, so the class is only a holder for the static set.
     */
    private EventConstants() {
    }
}
