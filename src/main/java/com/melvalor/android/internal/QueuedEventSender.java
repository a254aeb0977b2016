/*
 * Buffers event JSON objects in an in-memory queue and sends them in batches through the Sender,
 * one request at a time, on the main thread. addEvent applies a per-interval throttle, appends the
 * event and may trigger a send; sendQueuedEvents takes a batch from the front, marks it in flight
 * under the request uuid, and the success and failure callbacks clear that state and schedule the
 * next attempt. Connectivity failures put the batch back at the front and grow the retry delay;
 * other failures drop it. Sends run only between startSendingQueuedEvents and
 * stopSendingQueuedEvents, and the queue is bounded by count and estimated UTF-8 bytes, dropping
 * from the front.
 */
package com.melvalor.android.internal;

import androidx.annotation.Nullable;

import com.melvalor.android.internal.util.DeviceUtil;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.Persistence;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

class QueuedEventSender {

    private static final String TAG = "Events";
    private static final String EVENTS_FILENAME = "Melvalor-events";
    /**
     * Cap on estimatedBytesInEventQueue, enforced by trimExcessEvents after each insert.
     */
    private static final int MAX_ESTIMATED_BYTES_IN_QUEUE = 1024 * 1024;
    /**
     * Per-request byte budget; addEventsToQueue also drops any single event above it, since it
     * could never fit in a batch.
     */
    private static final int MAX_ESTIMATED_BYTES_IN_HTTP_REQUEST = 100 * 1024;
    /**
     * takeEvents stops once this many events are in a batch.
     */
    private static final int MAX_EVENTS_IN_BATCH = 50;

    /**
     * Front is sent next; new events go to the end, while re-enqueued and reloaded events go to
     * index 0.
     */
    private ArrayList<JSONObject> eventQueue = new ArrayList<>();
    /**
     * Running sum of estimateSizeOfEvent over eventQueue; every add or removal must adjust it or
     * the byte trim misfires.
     */
    private int estimatedBytesInEventQueue;
    private UUID uuid; // uuid for current in-flight request, null when eventsInFlight is null
    private JSONArray eventsInFlight; // non-null only while sending

    private Config config;
    private Sender sender;

    // Throttling and queue limits; some of these may be set based on config (if present)
    private long throttleIntervalMs;
    private int throttleLimit;
    private int maxEventsInQueue;
    private long minDelayOnFailureMs;
    private long maxDelayOnFailureMs;
    // This may be set based on config (if present) and applies when sending is started
    private long delayOnResumeMs;

    /**
     * Gates all scheduling; set by startSendingQueuedEvents and cleared by stopSendingQueuedEvents
     * and reset.
     */
    private boolean started;

    // Attempts to send queued events when the timer fires
    private final SafetyUtil.Timer nextQueueSendTimer = new SafetyUtil.Timer(
            SafetyUtil.sMainHandler,
            new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    if (nextQueueSendTimer.isCancelledOrNotStarted()) {
                        // race condition: timer fires, then stopped
                        return;
                    }

                    // A fired but uncancelled timer reads as a pending delayed send, which would
                    // block sendQueuedEventsUnlessAlreadyDelayed, so it is cancelled first.
                    nextQueueSendTimer.cancel();
                    sendQueuedEvents();
                }
            });

    /**
     * Start of the current throttle window as an event timestamp in ms; 0 means no window yet.
     */
    private long countAddedIntervalStartMs;
    private int countAddedThisInterval;

    // Delay before the next send attempt; grows on connectivity failures
    private long queueSendDelayMs;
    /**
     * On success, resets the backoff to 0 and immediately tries the next batch if nothing else is
     * pending.
     */
    private final Sender.SuccessJsonArrayCallback sendSuccessCallback = new Sender.SuccessJsonArrayCallback() {
        @Override
        public void onSendSuccessJsonArray(Object sender, UUID uuid, Sender.Response response,
                                           JSONArray eventParams) {
            SafetyUtil.assertOnMain();

            // reset can replace the sender, so responses to requests made through the old one are
            // ignored.
            if (sender != QueuedEventSender.this.sender) {
                return;
            }

            // After clear, this.uuid is null, so a late response to a discarded batch is ignored
            // here.
            if (!uuid.equals(QueuedEventSender.this.uuid)) {
                // only expect one at a time and nothing asynchronous happened in between
                return;
            }

            Logger.log(3000, TAG, null, "Successfully sent ", Integer.toString(eventsInFlight.length()), " events.");
            // The listener runs while eventsInFlight still holds the batch.
            handleSuccessCallback(uuid, response, eventParams);
            nextQueueSendTimer.cancel();
            queueSendDelayMs = 0;

            eventsInFlight = null;
            QueuedEventSender.this.uuid = null;
            // Keeps draining: remaining events go out at once unless a delayed send is pending or
            // sending is stopped.
            sendQueuedEventsUnlessAlreadyDelayed();
        }
    };

    // On a connectivity problem, re-enqueue the in-flight events and retry later with a growing delay.
    // On any other failure, drop the in-flight events.
    private final Sender.FailureCallback sendFailureCallback = new Sender.FailureCallback() {
        @Override
        public void onSendFailure(Object sender, UUID uuid, @Nullable Sender.Response response, Exception e) {
            SafetyUtil.assertOnMain();
            if (sender != QueuedEventSender.this.sender) {
                return;
            }

            if (!uuid.equals(QueuedEventSender.this.uuid)) {
                // only expect one at a time and nothing asynchronous happened in between
                return;
            }

            handleFailureCallback(uuid, response, e);

            // Any nonzero result from connectivityProblemForError counts as a connectivity
            // problem.
            boolean connectivityProblem = NetworkingUtil.connectivityProblemForError(e) != 0;
            if (connectivityProblem) {
                Logger.log(3000, TAG, null, "Re-enqueuing ", Integer.toString(eventsInFlight.length()),
                        " events to send later: ", e.toString());

                // Re-add the events at the front of the queue to retry later.
                addEventsToQueue(eventsInFlight, 0);

                // Backoff with defaults: 1000, 2000, 4000, ... 512000 ms, then min(1024000,
                // 600000) caps it at 600000 ms.
                if (queueSendDelayMs < minDelayOnFailureMs) {
                    queueSendDelayMs = minDelayOnFailureMs;
                } else {
                    queueSendDelayMs = Math.min(queueSendDelayMs * 2, maxDelayOnFailureMs);
                }
                // Must be cleared before sendQueuedEventsAfterDelay, which returns early while a
                // batch is in flight.
                eventsInFlight = null;
                QueuedEventSender.this.uuid = null;
                nextQueueSendTimer.cancel();
                sendQueuedEventsAfterDelay();
            } else {
                Logger.log(1000, TAG, null, "Dropping ",
                        Integer.toString(eventsInFlight.length()), " events that failed to send: ",
                        e.toString());
                // A non-connectivity failure resets the backoff, so the next batch is tried right
                // away.
                queueSendDelayMs = 0;
                eventsInFlight = null;
                QueuedEventSender.this.uuid = null;
                nextQueueSendTimer.cancel();
                sendQueuedEventsUnlessAlreadyDelayed();
            }
        }
    };

    /**
     * Optional listeners told about each batch result; held weakly, and null or cleared means
     * nobody is notified.
     */
    volatile WeakReference<Sender.SuccessJsonArrayCallback> weakSuccessCallback;
    volatile WeakReference<Sender.FailureCallback> weakFailureCallback;

    QueuedEventSender() {
        // Loaded before reset, because reset calls clear, which deletes this file.
        JSONArray fileJSONArray = Persistence.loadJSONArrayFromFile(EVENTS_FILENAME);

        reset();

        if (fileJSONArray != null) {
            // Reloaded events pass the same validation and trimming as new ones.
            addEventsToQueue(fileJSONArray, 0);
        }
    }

    /**
     * Restores defaults, stops sending, empties the queue and deletes the file, drops listeners,
     * re-fetches config and sender, then lets config override the defaults set above.
     */
    void reset() {
        // Defaults
        // Some of these may be overridden if present in the config
        queueSendDelayMs = 0;
        delayOnResumeMs = 0;
        throttleIntervalMs = 10_000; // 10 seconds
        throttleLimit = 50;
        maxEventsInQueue = 1000;
        minDelayOnFailureMs = 1_000; // 1 second
        maxDelayOnFailureMs = 10 * 60_000; // 10 minutes

        started = false;

        nextQueueSendTimer.cancel();

        clear();

        weakSuccessCallback = null;
        weakFailureCallback = null;

        config = DependencyManager.getConfig();
        sender = DependencyManager.getSender();

        updateConfig();
    }

    /**
     * Discards the in-flight batch as well; its eventual response is ignored because uuid no
     * longer matches.
     */
    void clear() {
        uuid = null;
        eventsInFlight = null;

        eventQueue.clear();
        estimatedBytesInEventQueue = 0;

        countAddedIntervalStartMs = 0;
        countAddedThisInterval = 0;

        deleteFile();
    }

    /**
     * Config values are in seconds, e.g. eventThrottleInterval 2.5 gives 2500 ms; missing keys
     * keep their current values, and delayOnResume only takes effect at the next start.
     */
    void updateConfig() {
        if (config == null) {
            return;
        }

        Number d = (Number) config.objectForKey(Number.class, "delayOnResume", false);
        if (d != null) {
            delayOnResumeMs = (long) (d.doubleValue() * 1000);
        }

        Number n = (Number) config.objectForKey(Number.class, "eventThrottleLimit", false);
        if (n != null) {
            throttleLimit = n.intValue();
        }

        d = (Number) config.objectForKey(Number.class, "eventThrottleInterval", false);
        if (d != null) {
            throttleIntervalMs = (long) (d.doubleValue() * 1000);
        }

        n = (Number) config.objectForKey(Number.class, "maxEventsInQueue", false);
        if (n != null) {
            maxEventsInQueue = n.intValue();
        }
    }

    void addEvent(JSONObject params) {
        SafetyUtil.assertOnMain();

        if (params == null) {
            // The failure listener is told with a null uuid and response, and nothing is queued.
            SafetyUtil.assertFail(0, "No event to send.", null, false);

            handleFailureCallback(null, null, new RuntimeException("No event to send."));
            return;
        }

        boolean throttled = false;

        // Throttling uses the event's own timestamp, falling back to the current time.
        Long timestamp = JSONUtil.getLong(params, "timestamp");
        if (timestamp == null) {
            Logger.log(4000, TAG, null, "Timestamp missing from event");
            timestamp = System.currentTimeMillis();
        }

        // With defaults, a window opens at the first event's timestamp T; events stamped up to
        // T+10000 count toward it and the 51st is dropped, while the first one stamped after
        // T+10000 opens a new window. Dropped events still raise the count.
        if (countAddedIntervalStartMs == 0 ||
                (timestamp - countAddedIntervalStartMs) > throttleIntervalMs) {
            // beginning of overall program operation, or after past throttling interval
            countAddedIntervalStartMs = timestamp;
            countAddedThisInterval = 1;
        } else {
            // within a throttling interval
            countAddedThisInterval++;

            if (countAddedThisInterval > throttleLimit) {
                Logger.log(1000, TAG, null, "Dropping event, exceeded ", Integer.toString(throttleLimit),
                        " events / ", Long.toString(throttleIntervalMs), " ms");
                throttled = true;
            }
        }

        if (throttled) {
            // ignore it
            return;
        }

        // Wrapped in an array so the single event goes through the same size check and trimming as
        // batches.
        JSONArray eventsToSend = new JSONArray();
        eventsToSend.put(params);

        enqueueEventsWithoutTriggeringSend(eventsToSend);
        // Sends now unless a request is in flight, a delayed send is pending, or sending is
        // stopped.
        sendQueuedEventsUnlessAlreadyDelayed();
    }

    /**
     * delayOnResumeMs seeds the delay only on the stopped-to-started transition; repeated calls
     * keep the current backoff and just restart the timer.
     */
    void startSendingQueuedEvents() {
        SafetyUtil.assertOnMain();

        if (!started) {
            Logger.log(4000, TAG, null, "Allowing sending/attempting");
            queueSendDelayMs = delayOnResumeMs;
            started = true;
        }

        sendQueuedEventsAfterDelay();
    }

    /**
     * An in-flight request still completes; its callbacks then schedule nothing because started is
     * false.
     */
    void stopSendingQueuedEvents() {
        SafetyUtil.assertOnMain();

        nextQueueSendTimer.cancel();

        if (started) {
            Logger.log(4000, TAG, null, "Disallowing sending/attempting");
        }

        started = false;
    }

    void deleteFile() {
        Persistence.deleteFilename(EVENTS_FILENAME);
    }

    /**
     * Only queued events are written; a batch currently in flight is not included.
     */
    void saveToFile() {
        SafetyUtil.assertOnMain();

        Persistence.saveRawJSONToFile(EVENTS_FILENAME, eventQueue.toString());
    }

    private void enqueueEventsWithoutTriggeringSend(JSONArray eventsArry) {
        // Appends at the end, behind everything already queued.
        addEventsToQueue(eventsArry, eventQueue.size());
    }

    // Schedules a send attempt after the current delay
    private void sendQueuedEventsAfterDelay() {
        // Don't schedule while waiting for a callback or while sending is stopped
        if (eventsInFlight != null || !started) {
            return;
        }

        // Restarts the timer with the current backoff, replacing any pending delay.
        nextQueueSendTimer.restartWithDelay(queueSendDelayMs);
    }

    // Sends now, unless a request is in flight, a delayed send is pending, or sending is stopped
    private void sendQueuedEventsUnlessAlreadyDelayed() {
        if (eventsInFlight != null || !nextQueueSendTimer.isCancelledOrNotStarted() || !started) {
            return;
        }

        sendQueuedEvents();
    }

    private void sendQueuedEvents() {
        SafetyUtil.assertOnMain();

        if (eventsInFlight != null) {
            return;
        }

        // An empty queue resets the backoff so the next event goes out without delay.
        if (eventQueue.size() == 0) {
            queueSendDelayMs = 0;
            return;
        }

        // With no events endpoint nothing is sent and the events stay queued.
        if (sender.uriEvents == null) {
            queueSendDelayMs = 0;
            return;
        }

        JSONArray params = takeEvents();
        if (params.length() > 0) {
            Logger.log(4000, TAG, null, "Attempting to send ", Integer.toString(params.length()), " events");

            // While eventsInFlight is non-null every send path returns early, keeping one request
            // at a time.
            eventsInFlight = params;
            // The callbacks are passed weakly, but they are fields of this object, so they live as
            // long as it does.
            uuid = sender.sendEvents(params, DeviceUtil.timeZoneString(), new WeakReference<>(sendSuccessCallback),
                    new WeakReference<>(sendFailureCallback));
        }
    }

    // Takes the elements from the start
    private JSONArray takeEvents() {
        // Example: with 3000-byte events, 34 fit (102000 of 102400 bytes) and the 35th, at 105000,
        // breaks the loop; small events stop at 50. The event that trips a limit stays queued.
        JSONArray params = new JSONArray();
        int totalBytesSize = 0;
        int idx;
        for (idx = 0; idx < eventQueue.size(); idx++) {
            JSONObject event = eventQueue.get(idx);
            int eventSize = estimateSizeOfEvent(event);
            totalBytesSize += eventSize;
            if (totalBytesSize > MAX_ESTIMATED_BYTES_IN_HTTP_REQUEST || idx >= MAX_EVENTS_IN_BATCH) {
                // don't go over estimated size or the maximum number of events per request
                break;
            }
            params.put(event);
            // Keeps the running total in step with each event taken.
            estimatedBytesInEventQueue -= eventSize;
        }

        // Removes exactly the prefix copied into params.
        eventQueue.subList(0, idx).clear();

        return params;
    }

    /**
     * Validates into a temporary list first, then inserts it at index in one step.
     */
    private void addEventsToQueue(JSONArray eventsArray, int index) {
        // Parse / validate before modifying main queue
        ArrayList<JSONObject> eventsToInsert = new ArrayList<>();

        int totalByteSizeForEvents = 0;
        for (int i = 0; i < eventsArray.length(); i++) {
            JSONObject event = JSONUtil.arrayGetJSONObject(eventsArray, i);
            if (event == null) {
                Object obj = JSONUtil.arrayGet(eventsArray, i);
                // Drop it.
                Logger.log(1000, TAG, null, "Dropping non-JSONObject event: ", obj != null ? obj.toString() : null);
                continue;
            }

            int byteSize = estimateSizeOfEvent(event);
            if (byteSize > MAX_ESTIMATED_BYTES_IN_HTTP_REQUEST) {
                // drop this event, too big
                Logger.log(1000, TAG, null, "Dropping an event that is too large to fit in a single request");
                continue;
            }

            totalByteSizeForEvents += byteSize;
            eventsToInsert.add(event);
        }

        // Counts only accepted events; dropped ones never enter the total.
        estimatedBytesInEventQueue += totalByteSizeForEvents;

        if (eventsToInsert.size() > 0) {
            Logger.log(3000, TAG, null, "Enqueuing ", Integer.toString(eventsToInsert.size()), " events.");
            eventQueue.addAll(index, eventsToInsert);
            // Trimming drops from the front, so events just re-enqueued at index 0 are the first
            // to go.
            trimExcessEvents();
        }
    }

    /**
     * Recomputed each call from compact JSON, so add and removal subtract the same value as long
     * as the object is unchanged.
     */
    private int estimateSizeOfEvent(JSONObject event) {
        return event.toString().getBytes(Constants.CHARSET_UTF_8).length;
    }

    // Drops the oldest events when the queue exceeds the count or estimated byte limits
    private void trimExcessEvents() {
        boolean trimSize = eventQueue.size() > maxEventsInQueue;
        if (trimSize) {
            Logger.log(1000, TAG, null,
                    "The number of queued events ", Integer.toString(eventQueue.size()),
                    " exceeded the limit ", Integer.toString(maxEventsInQueue),
                    ", dropping the excess.");
            // Drop the oldest events over the limit.
            List<JSONObject> excess = eventQueue.subList(0, eventQueue.size() - maxEventsInQueue);
            for (JSONObject event : excess) {
                estimatedBytesInEventQueue -= estimateSizeOfEvent(event);
            }
            excess.clear();
        }

        // Walks from the front, counting events until the remaining estimate is at most 1 MiB.
        if (trimSize || estimatedBytesInEventQueue > MAX_ESTIMATED_BYTES_IN_QUEUE) {
            int currentEstimatedBytes = estimatedBytesInEventQueue;
            int countToRemove = 0;
            for (JSONObject event : eventQueue) {
                if (currentEstimatedBytes <= MAX_ESTIMATED_BYTES_IN_QUEUE) {
                    break;
                }
                countToRemove++;
                currentEstimatedBytes -= estimateSizeOfEvent(event);
            }

            if (countToRemove > 0) {
                Logger.log(1000, TAG, null,
                        "The number of estimated bytes in the queue exceeded the limit of ",
                        Integer.toString(MAX_ESTIMATED_BYTES_IN_QUEUE), ", dropping ",
                        Integer.toString(countToRemove), " events.");
                eventQueue.subList(0, countToRemove).clear();
            }

            // Stores the recomputed total; it stays the same when nothing was removed.
            estimatedBytesInEventQueue = currentEstimatedBytes;
        }
    }

    private void handleSuccessCallback(UUID uuid, Sender.Response response, JSONArray eventParams) {
        SafetyUtil.assertOnMain();

        if (weakSuccessCallback == null) {
            return;
        }

        Sender.SuccessJsonArrayCallback callback = weakSuccessCallback.get();
        if (callback == null) {
            return;
        }

        // Passes this object as the sender argument.
        callback.onSendSuccessJsonArray(this, uuid, response, eventParams);
    }

    /**
     * Also used by addEvent for a null event, with null uuid and response.
     */
    private void handleFailureCallback(UUID uuid, Sender.Response response, Exception e) {
        SafetyUtil.assertOnMain();

        if (weakFailureCallback == null) {
            return;
        }

        Sender.FailureCallback callback = weakFailureCallback.get();
        if (callback == null) {
            return;
        }

        callback.onSendFailure(this, uuid, response, e);
    }
}
