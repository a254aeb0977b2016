/*
 * Tracks one Screen per tracked Activity and moves it through three states (0 invisible, 1
 * visible, 2 running) as the static lifecycle hooks fire. The onXxxActivity hooks find the screen
 * with forActivity and call adjustState, which starts or stops systems and keeps the running set
 * in order. activityScreens holds every tracked screen. runningScreens holds weak references in
 * the order the screens became running, oldest first, capped by the maxScreens setting. All of
 * this shared static state is meant to be touched on the main thread, which most entry points
 * assert.
 */
package com.melvalor.android.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvalor.android.MelvalorActivity;
import com.melvalor.android.Screen;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

class ScreenImpl extends ContextImpl implements Screen
{
    private static final String TAG = "Screen";
    private static final int VISIBLE = 1;
    @SuppressWarnings("SpellCheckingInspection")
    private static final String TESTING_INTENT_ACTION = "MelvalorTesting";

    /**
     * Starts at -1 so the first screen created gets identifier "0", the next "1", and so on.
     */
    private static final AtomicInteger atomicIdSource = new AtomicInteger(-1);
    private static Set<String> ignorableClassNames = new HashSet<>();
    /**
     * Insertion order matters: the first element is the screen that has been running longest, and
     * makeRoomInRunningScreens evicts from the front.
     */
    private static final LinkedHashSet<WeakReference<ScreenImpl>> runningScreens = new LinkedHashSet<>();
    private static final List<ScreenImpl> activityScreens = new LinkedList<>();

    /**
     * Holds 0, VISIBLE (1) or 2; comparisons such as newState >= oldState depend on this numeric
     * ordering.
     */
    private volatile int state = 0; // invisible
    /**
     * Weak so that a tracked screen does not keep its Activity alive; forActivity drops screens
     * whose Activity has been collected.
     */
    private final WeakReference<Activity> weakParentRef;
    /**
     * One shared instance is needed because WeakReference does not override equals, so
     * runningScreens.remove only finds the exact reference object that was added.
     */
    private final WeakReference<ScreenImpl> weakSelfRef = new WeakReference<>(this);
    private SafetyUtil.Timer unregisterContextIdTimer;


    /**
     * Construct a new ScreenImpl for the given parent activity, using a newly generated
     * identifier as the context identifier.
     */
    private ScreenImpl(Activity parentActivity)
    {
        super(Integer.toString(atomicIdSource.incrementAndGet()));
        weakParentRef = new WeakReference<>(parentActivity);
        if (parentActivity != null)
            Logger.log(4000, TAG, null, "[", identifier, "], Init, parent activity [", parentActivity.toString(), "]");
    }


    @Override void reset() { super.reset(); }


    @Override
    public boolean isRunning() {
        return (this.state == 2);
    }

    private boolean isVisible() {
        return (this.state >= VISIBLE);
    }


    /**
     * Option bit 0x1 skips stopSystemsAsNecessary when moving down, and bit 0x2 leaves
     * runningScreens untouched so a caller already iterating it can change state without a
     * concurrent modification.
     */
    private void adjustState(int newState, int options)
    {
        SafetyUtil.assertOnMain();
        int oldState = state;
        // Returning early here also stops recursive calls that reach the same state from repeating
        // work.
        if (oldState == newState)
            return;

        // cancel any pending unregister contextId timeout on each state adjust
        if (unregisterContextIdTimer != null)
            unregisterContextIdTimer.cancel();
        unregisterContextIdTimer = null;

        boolean optionSkipStopSystems = (options & 0x1) != 0;
        boolean optionSkipRunningCollectionChanges = (options & 0x2) != 0;

        // Going to running needs room under maxScreens first; if makeRoomInRunningScreens refuses,
        // the state stays unchanged.
        if (newState == 2) {
            if (oldState != 1)
                Logger.log(2000, TAG, null, "[", identifier, "] Unexpected attempt to transition state from ", stringForState(oldState), " to ", stringForState(newState));
            if (optionSkipRunningCollectionChanges) {
                Logger.log(2000, TAG, null, "[", identifier, "] Ignoring attempt to set running, cannot modify collection");
                return;
            }
            if (!makeRoomInRunningScreens())
                return;
        }

        // The state is stored before systems start or stop so that overrides such as
        // allowSetActive already see the new value.
        state = newState;
        logState();

        // are we going down or up?
        if (newState >= oldState)
        {
            // set as running if needed
            if (newState == 2) {
                // Removing then adding moves this screen to the end of the insertion order,
                // marking it as the most recently running.
                runningScreens.remove(weakSelfRef);
                runningScreens.add(weakSelfRef);
            }

            startSystemsAsNecessary();
        }
        else
        {
            if (!optionSkipRunningCollectionChanges)
                runningScreens.remove(weakSelfRef);
            if (!optionSkipStopSystems)
                stopSystemsAsNecessary();

            // if we are invisible, clear handlers
            if (state == 0) {
                Logger.log(3000, TAG, null, "[", identifier, "] Clearing all handlers and held campaigns, screen no longer visible");
                campaignDispatcher.unregisterContextId(identifier);
            }
        }
    }

    /**
     * Sets the oldest running screens to not running so that this screen can be set as running
     * without exceeding the maxScreens limit.
     * @return {@code true} if we should continue and potentially set ourselves as running,
     *         {@code false} if we should NOT set ourselves as running.
     */
    private boolean makeRoomInRunningScreens() {
        SafetyUtil.assertOnMain();

        // leave room for this screen within the limit
        Integer maxScreens = config.intForKey("maxScreens");
        if (maxScreens == null)
            maxScreens = 50;
        LinkedHashSet<WeakReference<ScreenImpl>> wrs = runningScreens;
        // Leaves one slot for this screen. Example: maxScreens 50 with 50 running gives 50 - 49 =
        // 1 eviction; with 49 running, 0. A max of 0 gives max(0, -1) = 0, so every entry is
        // removed.
        int numRemove = wrs.size() - Math.max(0, maxScreens - 1);
        if (numRemove > 0) {
            Logger.log(2000, TAG, null,
                    "Setting ", Integer.toString(numRemove), "/", Integer.toString(wrs.size()),
                    " screens to not running due to ", Integer.toString(maxScreens),
                    " max screens");
            // numRemove is decremented on each pass, so null or cleared references also count
            // toward the evictions.
            for (Iterator<WeakReference<ScreenImpl>> it = wrs.iterator(); it.hasNext() && 0 < numRemove--;) {
                ScreenImpl scr = null;
                WeakReference<ScreenImpl> wr = it.next();
                if (wr == null) {
                    it.remove();
                    Logger.log(2000, TAG, null, "maxScreens found null element");
                } else if ((scr = wr.get()) == null) {
                    it.remove();
                    Logger.log(2000, TAG, null, "maxScreens found missing strong reference");
                } else {
                    it.remove();
                    if (!scr.isRunning()) {
                        SafetyUtil.assertFail(2000, "Screen [" + scr.identifier + "] Already not running", null, false);
                    } else {
                        // already removed from the collection above
                        scr.adjustState(VISIBLE, 2);
                    }
                }
            }
        }
        // a max of 0 or less means no screen may be set running
        if (maxScreens <= 0) {
            Logger.log(2000, TAG, null, "[", identifier, "] Ignoring attempt to set running, ", Integer.toString(maxScreens), " max screens");
            return false;
        }
        return true;
    }

    
    private void logState() {
        Activity activity = weakParentRef.get();
        Logger.log(3000, TAG, null, "[", identifier, "] ", stringForState(state),
            ", activity: [", activity != null ? activity.toString() : null, "]");
    }


    @Override
    protected void stopSystemsAsNecessary() {
        super.stopSystemsAsNecessary();
        // When the SDK is disabled or not initialized, the screen is forced invisible; option 0x1
        // keeps that call from running stopSystemsAsNecessary a second time.
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            adjustState(0, 1); // invisible, skip stopping systems
    }

    @Override
    protected boolean allowSetActive(boolean makeActive)
    {
        // Activation needs both the base check and a running screen, while deactivation is allowed
        // if either the base check permits it or the screen is not running.
        if (makeActive)
            return super.allowSetActive(true) && isRunning();
        else
            return super.allowSetActive(false) || !isRunning();
    }


    @Override
    protected void registerContextId()
    {
        super.registerContextId();

        // set timer to clear handlers in case this Screen does not become visible
        // (if we are invisible)
        if (!isVisible()) {
            if (unregisterContextIdTimer != null)
                unregisterContextIdTimer.cancel();
            Double visibleTimeoutSeconds = config.doubleForKey("campaignDispatchTimeout");
            // A missing, zero or negative campaignDispatchTimeout disables the deadline entirely.
            if (visibleTimeoutSeconds == null || visibleTimeoutSeconds <= 0) {
                unregisterContextIdTimer = null;
                return;
            }
            unregisterContextIdTimer = new SafetyUtil.Timer(SafetyUtil.sMainHandler, new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    SafetyUtil.assertOnMain();
                    // adjustState cancels the timer and nulls the field on any state change, so a
                    // null field here means this run was superseded.
                    if (unregisterContextIdTimer == null)
                        return;
                    unregisterContextIdTimer.cancel();
                    unregisterContextIdTimer = null;
                    if (isVisible())
                        return;
                    Logger.log(2000, TAG, null, "[", identifier, "] Clearing all handlers and held campaigns, screen still not visible");
                    campaignDispatcher.unregisterContextId(identifier);
                }});
            // The timeout is in seconds, converted to milliseconds, so 2.5 becomes 2500.
            unregisterContextIdTimer.restartWithDelay((long) (visibleTimeoutSeconds * 1000d));
        }
    }


    static void startSystemsAllScreens() {
        SafetyUtil.assertOnMain();
        for (ScreenImpl sc : activityScreens)
            sc.startSystemsAsNecessary();
    }


    static void stopSystemsAllScreens() {
        SafetyUtil.assertOnMain();
        for (ScreenImpl sc : activityScreens)
            sc.stopSystemsAsNecessary();

        // discard all screens
        MelvalorImpl imp = (MelvalorImpl) DependencyManager.getMelvalor();
        // Screens are discarded only once the SDK is disabled or uninitialized; otherwise they
        // stay tracked and can be restarted by startSystemsAllScreens.
        if (imp.isDisabledOrNotInitialized())
            activityScreens.clear();
    }


    static void resetAllScreens() {
        SafetyUtil.assertOnMain();
        for (ScreenImpl sc : activityScreens)
            sc.reset();
    }
    
    
    static void onCreateActivity(Activity activity)
    {
        SafetyUtil.assertOnMain();
        
        // validate state
        if (((MelvalorImpl) DependencyManager.getMelvalor()).isDisabledOrNotInitialized())
            return;

        if (activity == null) {
            Logger.log(4000, TAG, null, "onCreateActivity, null");
            return;
        }

        // check for existing
        ScreenImpl sc = forActivity(activity, false);
        // A screen already tied to this Activity is dropped and made invisible before a fresh one
        // is created, so each Activity maps to at most one screen.
        if (sc != null) {
            Logger.log(2000, TAG, null, "onCreateActivity, removing existing screen [", sc.identifier, "]");
            activityScreens.remove(sc);
            sc.adjustState(0, 0);
        }

        // skip activities that should not be tracked
        if (isIgnorableActivity(activity)) {
            Logger.log(4000, TAG, null, "onCreateActivity, ignorable Activity: ", activity.toString());
            return;
        }
        
        // create a screen for this activity
        sc = new ScreenImpl(activity);
        activityScreens.add(sc);
    }
    
    
    static void onStartActivity(Activity activity)
    {
        ScreenImpl sc = ScreenImpl.forActivity(activity, false);
        if (sc != null)
            sc.adjustState(VISIBLE, 0);
    }
    
    
    static void onResumeActivity(Activity activity)
    {
        ScreenImpl sc = ScreenImpl.forActivity(activity, false);
        if (sc != null) {
            sc.adjustState(2, 0);
            // The UI manager is told about the resume only for Activities that have a tracked
            // screen, so ignorable Activities never trigger it.
            DependencyManager.getUiManager().onResumeEligibleActivity();
        }
    }


    static void onPauseActivity(Activity activity)
    {
        ScreenImpl sc = ScreenImpl.forActivity(activity, false);
        if (sc != null)
            sc.adjustState(VISIBLE, 0);
    }


    static void onStopActivity(Activity activity)
    {
        // Unlike the other hooks, this lookup logs when no screen is found.
        ScreenImpl sc = ScreenImpl.forActivity(activity, true);
        if (sc != null) sc.adjustState(0, 0);
    }


    static void onDestroyActivity(Activity activity)
    {
        // find the screen
        ScreenImpl sc = ScreenImpl.forActivity(activity, false);
        if (sc == null) return;

        // remove it
        Logger.log(4000, TAG, null, "onDestroyActivity, removing screen [", sc.identifier, "]");
        activityScreens.remove(sc);
        sc.adjustState(0, 0);
    }
    
    
    public static ScreenImpl forActivity(Activity activity) {
        return forActivity(activity, true);
    }


    private static ScreenImpl forActivity(Activity activity, boolean warnIfMissing)
    {
        // validate thread
        if (Looper.myLooper() != SafetyUtil.sMainLooper) {
            SafetyUtil.assertFail(1000, "getScreenForActivity() called from non-main thread", null, true);
            return null;
        }

        // looking for the screen
        if (((MelvalorImpl) DependencyManager.getMelvalor()).isDisabledOrNotInitialized())
            return null;
        for (Iterator<ScreenImpl> it = activityScreens.iterator(); it.hasNext();) {
            ScreenImpl sc = it.next();

            // opportunistic clean up
            if (sc == null) {
                it.remove();
                Logger.log(2000, TAG, null, "getScreenForActivity(): cleanup found null reference");
                continue;
            }
            // A collected parent Activity means the screen can never match again, so it is removed
            // and made invisible.
            Activity sa = sc.weakParentRef.get();
            if (sa == null) {
                Logger.log(2000, TAG, null,
                    "forActivity: cleanup found screen [", sc.identifier, "] with missing activity");
                it.remove();
                sc.adjustState(0, 0);
                continue;
            }

            // screen for our activity?
            if (sa.equals(activity))
                return sc;
        }
        
        // A null activity reaches this point because no stored parent equals null; it is logged
        // with an exception for its stack trace.
        if (activity == null)
            Logger.log(2000, TAG, new NullPointerException(), "forActivity: activity null");
        else if (warnIfMissing)
            Logger.log(2000, TAG, null,
                "forActivity: screen not found, called outside lifecycle or ignorable activity: ",
                activity.toString());
        return null;
    }


    /**
     * @return Number of weak references to running screens.
     */
    static int runningWeakRefCount() {
        SafetyUtil.assertOnMain();
        return runningScreens.size();
    }


    static Activity lastRunningActivity()
    {
        Activity act;
        SafetyUtil.assertOnMain();
        // LinkedHashSet has no descending iterator, so the set is copied into a LinkedList in
        // order to walk from the newest running screen to the oldest.
        for (Iterator<WeakReference<ScreenImpl>> it = new LinkedList<>(runningScreens).descendingIterator(); it.hasNext();) {
            ScreenImpl scr = it.next().get();
            if (scr == null || !scr.isRunning())
                continue;
            // Screens whose Activity was collected or has no window are skipped in favour of older
            // running ones.
            if ((act = scr.weakParentRef.get()) != null && act.getWindow() != null)
                return act;
        }
        return null;
    }

    
    /**
     * Replaces the set of Activity class names for which no Screen is tracked.
     * Non-string entries are skipped; a null or empty array clears the set.
     */
    static void setIgnorableClassNames(JSONArray ignorableClassNamesArray) {
        SafetyUtil.assertOnMain();
        HashSet<String> newSet = new HashSet<>();
        if (ignorableClassNamesArray != null && ignorableClassNamesArray.length() > 0) {
            for (int i = 0; i < ignorableClassNamesArray.length(); i++) {
                String ignorableClassName = JSONUtil.arrayGetString(ignorableClassNamesArray, i);
                if (ignorableClassName != null)
                    newSet.add(ignorableClassName);
            }
        }
        // The field is replaced with a whole new set instead of being changed in place.
        ignorableClassNames = newSet;
    }


    private static boolean isIgnorableActivity(Activity activity)
    {
        SafetyUtil.assertOnMain();
        
        // no activity
        if (activity == null) {
            Logger.log(4000, TAG, null, "isIgnorableActivity: null");
            return true;
        }

        // ignore Melvalor Activity
        if (activity .getClass() == MelvalorActivity.class) {
            Logger.log(4000, TAG, null, "isIgnorableActivity: Melvalor Activity");
            return true;
        }

        // if the activity is for testing, then do process it
        Intent intent = activity.getIntent();
        // An Intent with the testing action is tracked even if later checks, such as a missing
        // window or a listed class name, would ignore it.
        if (intent != null && TESTING_INTENT_ACTION.equals(intent.getAction()))
            return false;
        
        // no window
        if (activity.getWindow() == null) {
            Logger.log(4000, TAG, null, "isIgnorableActivity: has no window: ", activity.toString());
            return true;
        }
        
        // ignore system window types
        if (activity.getWindow().getAttributes().type > 1999) {
            Logger.log(4000, TAG, null, "isIgnorableActivity: has system window: ", activity.toString());
            return true;
        }
        
        // ignore explicitly listed ignorable activity class names
        if (ignorableClassNames.contains(activity.getClass().getName())) {
            Logger.log(4000, TAG, null, "isIgnorableActivity: ignorable class: ", activity.getClass().getName());
            return true;
        }
        
        return false;
    }


    private static String stringForState(int s) {
        switch (s) {
        case 0: return "Invisible";
        case VISIBLE: return "Visible";
        case 2: return "Running";
        // Any value outside 0 to 2 logs as an empty string.
        default: return "";
        }
    }
}
