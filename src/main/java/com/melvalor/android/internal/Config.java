/*
 * Holds the SDK's settings as five JSON layers (defaults, client, SDK state, server, user state)
 * and answers typed lookups by searching from the highest layer down. A value in user state
 * therefore overrides server, which overrides SDK state, then client, then the built-in defaults.
 * The constructor rebuilds the defaults, loads the client, SDK-state and server layers from one
 * saved JSON file, and then reads or creates the anonymous id kept in SDK state. Writers filter
 * incoming JSON, stamp it with __updated, merge or replace a layer and rewrite the file; most
 * methods assert they run on the main thread. The server layer's __updated stamp, together with
 * configMaxAge, decides whether isExpired reports that a fresh server configuration is needed.
 */
package com.melvalor.android.internal;

import com.melvalor.android.ClientConfiguration;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.Persistence;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nothing here is synchronized; apart from the constructor and lookups with notify false, the
 * methods check through SafetyUtil.assertOnMain that they run on the main thread.
 */
class Config {

    private static final String TAG = "Config";

    // The filename where configuration is saved
    private static final String FILE_NAME = "Melvalor-config";

    // Keys for top-level objects in JSON representation of configuration
    private static final String FILE_KEY_CLIENT  = "client";
    private static final String FILE_KEY_SDK     = "sdk";
    private static final String FILE_KEY_SERVER  = "server";

    // Keys, and json representation of config layers:
    static final String KEY_UI_ANIM_ACROSS_ACTIVITIES  = "uiAnimAcrossActivities";

    // Key in client configuration provided by developer
    static final String KEY_ACCOUNT                  = "account";
    static final String KEY_DATASET                  = "dataset";
    static final String KEY_USE_PUSH_NOTIFICATIONS   = "usePushNotifications";
    static final String KEY_ALLOW_PUSH_TOKEN_FETCH   = "allowPushTokenFetch";
    static final String KEY_IGNORABLE_CLASSES        = "ignorableClasses";
    static final String KEY_PROTOCOL                 = "protocol";
    static final String KEY_DOMAIN                   = "domain";
    static final String KEY_PORT                     = "port";
    static final String KEY_USE_CDN                  = "useCDN";

    // Keys for SDK behavior
    static final String KEY_TRACK_FOREGROUND         = "trackForeground";
    static final String KEY_TRACK_BACKGROUND         = "trackBackground";
    static final String KEY_TRACK_LAUNCH             = "trackLaunch";
    static final String KEY_TRACK_INSTALL_UPGRADE    = "trackInstallUpgrade";
    static final String KEY_TRACK_ORIENTATION        = "trackOrientation";
    static final String KEY_DISABLE                  = "disable";
    static final String KEY_URI_CONFIG               = "urlConfig";
    static final String KEY_URI_EVENTS               = "urlEvents";
    static final String KEY_CONNECT_TIMEOUT          = "connectTimeout";
    static final String KEY_READ_TIMEOUT             = "readTimeout";
    static final String KEY_LOG_LEVEL                = "logLevel";
    static final String KEY_CALL_HANDLERS_SAFELY     = "callHandlersSafely";
    /**
     * Stored in the SDK-state layer, which is persisted, so the anonymous id survives restarts and
     * is written back by reset().
     */
    static final String KEY_ANON_ID                  = "__anonId";
    static final String KEY_VISITOR_AFFINITY_ID      = "__visitorAffinityId";
    static final String KEY_CONFIG_MAX_AGE           = "configMaxAge";
    static final String KEY_TEST_EXPERIENCE_TIMEOUT  = "testExperienceTimeout";
    static final String KEY_DELAY_ON_RESUME          = "delayOnResume";
    static final String KEY_TAP_THRESHOLD            = "tapThreshold";
    static final String KEY_TIME_ON_PAGE_TIMEOUT     = "timeOnPageTimeout";
    static final String KEY_CAMPAIGN_DISPATCH_TIMEOUT = "campaignDispatchTimeout";
    static final String KEY_CAMPAIGN_TTL = "campaignTTL";
    static final String KEY_MAX_SCREENS              = "maxScreens";
    static final String KEY_CONTEXT_CHECKS_APP_STATE = "contextChecksAppState";
    static final String KEY_ENABLE_MANIFEST_COMPONENTS = "enableManifestComponents";
    static final String KEY_MAX_EVENTS_IN_QUEUE      = "maxEventsInQueue";
    static final String KEY_EVENT_THROTTLE_LIMIT     = "eventThrottleLimit";
    static final String KEY_EVENT_THROTTLE_INTERVAL  = "eventThrottleInterval";
    static final String KEY_APP_STATE_THRESHOLD      = "appStateThreshold";
    static final String KEY_APP_STATE_USE_TRIM       = "appStateUseTrim";
    static final String KEY_DESIGNER_ALERT_TIME = "designerAlertTime";
    static final String KEY_UI_USE_RAW_COORDS  = "uiUseRawCoords";
    static final String KEY_UI_USE_DISPLAY_FRAME  = "uiUseDisplayFrame";
    static final String KEY_UI_USE_DISPLAY_SIZE  = "uiUseDisplaySize";
    static final String KEY_VELOCITY_MAX_SAMPLES     = "velMaxSamples";
    static final String KEY_VELOCITY_LOOKBACK_INTERVAL = "velLookbackInterval";

    // Last update time of configuration
    private static final String KEY_UPDATED    = "__updated";
    /**
     * Read only from the server layer by lastModified(); setExpired passes null for it.
     */
    static final String KEY_LAST_MODIFIED      = "__lastModified";

    // Key for last installed version code
    static final String KEY_LAST_APP_VERSION_CODE  = "__lastAppVersionCode";


    /**
     * Indexed by the ConfigurationLayer constants, so its length must stay in step with them;
     * objectForKey searches it from the last index down, which gives a higher index precedence.
     */
    @ConfigurationLayer private final JSONObject[] configLayers;

    /**
     * Fixed for the life of this object; reset() writes it back into SDK state so it outlives a
     * reset.
     */
    private final String uniqueId;

    /**
     * With source retention the annotation only marks int parameters and the array as layer
     * indices; nothing checks the values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigurationLayer {
        /**
         * The values serve both as array indices and as lookup priority: 0 is consulted last and 4
         * first.
         */
        int DEFAULTS = 0;
        int CLIENT   = 1;
        int SDKSTATE = 2;
        int SERVER   = 3;
        int USERSTATE = 4;
    }

    Config() {

        // Initialize layers
        configLayers = new JSONObject[5];

        // Populate layers
        loadFromFile();

        // Get or assign unique identifier
        final String savedUniqueId = (String)objectForKeyInLayer(String.class, KEY_ANON_ID, ConfigurationLayer.SDKSTATE, false);
        if (savedUniqueId != null) {
            uniqueId = savedUniqueId;
        } else {
            // A first run, or a saved file without __anonId, gets a fresh random UUID.
            uniqueId = UUID.randomUUID().toString();
            JSONUtil.put(configLayers[ConfigurationLayer.SDKSTATE], KEY_ANON_ID, uniqueId);
            Logger.log(3000, TAG, null, "Generated anon id: ", uniqueId);
            // saveToFile asserts the main thread, so the write is posted there rather than done
            // inline; until it runs, the new id exists only in memory.
            SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    saveToFile();
                }
            });
        }
    }


    // MARK: -  Loading of Config: defaults, Melvalor-config

    private JSONObject defaults() {
        // Rebuilt on every construction and never saved; these are the lowest-priority values,
        // used only when no other layer yields the key.
        JSONObject defaults = new JSONObject();

        JSONUtil.put(defaults, KEY_UPDATED, 0L);

        // Disabled unless enabled by client configuration
        JSONUtil.put(defaults, KEY_USE_PUSH_NOTIFICATIONS, false);
        JSONUtil.put(defaults, KEY_ALLOW_PUSH_TOKEN_FETCH, true);

        // Enable by default from config or App Manifest:
        JSONUtil.put(defaults, KEY_DISABLE, false);
        JSONUtil.put(defaults, KEY_TRACK_FOREGROUND, true);
        JSONUtil.put(defaults, KEY_TRACK_BACKGROUND, true);
        JSONUtil.put(defaults, KEY_TRACK_LAUNCH, true);
        JSONUtil.put(defaults, KEY_TRACK_INSTALL_UPGRADE, true);
        JSONUtil.put(defaults, KEY_TRACK_ORIENTATION, false);

        // Disable by default
        JSONUtil.put(defaults, KEY_CALL_HANDLERS_SAFELY, false);

        // Server related (optionally configurable)
        JSONUtil.put(defaults, KEY_PORT, 443);
        JSONUtil.put(defaults, KEY_PROTOCOL, "https");

        // Seconds; isExpired multiplies the resolved value by 1000 and falls back to 120 if it is
        // missing or not positive.
        JSONUtil.put(defaults, KEY_CONFIG_MAX_AGE, 120);
        JSONUtil.put(defaults, KEY_TEST_EXPERIENCE_TIMEOUT, 1800); // 30 minutes in seconds
        JSONUtil.put(defaults, KEY_DELAY_ON_RESUME, 0);
        JSONUtil.put(defaults, KEY_USE_CDN, true);
        JSONUtil.put(defaults, KEY_TIME_ON_PAGE_TIMEOUT, 120);
        JSONUtil.put(defaults, KEY_MAX_SCREENS, 50);
        JSONUtil.put(defaults, KEY_MAX_EVENTS_IN_QUEUE, 1000);
        JSONUtil.put(defaults, KEY_CAMPAIGN_DISPATCH_TIMEOUT, 5);
        JSONUtil.put(defaults, KEY_CAMPAIGN_TTL, 300);
        JSONUtil.put(defaults, KEY_EVENT_THROTTLE_LIMIT, 50);
        JSONUtil.put(defaults, KEY_EVENT_THROTTLE_INTERVAL, 10);
        JSONUtil.put(defaults, KEY_CONTEXT_CHECKS_APP_STATE, true);
        // Fractional values such as 0.30 and 0.1 need doubleForKey; intForKey would truncate 0.30
        // to 0.
        JSONUtil.put(defaults, KEY_APP_STATE_THRESHOLD, 0.30);
        JSONUtil.put(defaults, KEY_APP_STATE_USE_TRIM, true);
        JSONUtil.put(defaults, KEY_UI_ANIM_ACROSS_ACTIVITIES, true);
        JSONUtil.put(defaults, KEY_UI_USE_RAW_COORDS, true);
        JSONUtil.put(defaults, KEY_UI_USE_DISPLAY_FRAME, true);
        JSONUtil.put(defaults, KEY_UI_USE_DISPLAY_SIZE, true);
        JSONUtil.put(defaults, KEY_VELOCITY_MAX_SAMPLES, 20);
        JSONUtil.put(defaults, KEY_VELOCITY_LOOKBACK_INTERVAL, 0.1);

        JSONUtil.put(defaults, KEY_CONNECT_TIMEOUT, 15.0);
        JSONUtil.put(defaults, KEY_READ_TIMEOUT, 30.0);

        JSONUtil.put(defaults, KEY_DESIGNER_ALERT_TIME, 3.0);

        return defaults;
    }

    /**
     * Load configuration from savedConfig file stored on device.
     * Will initialize all of the config layers, filling in values as available or providing defaults.
     */
    private void loadFromFile() {
        // Populate defaults
        JSONObject defaults = defaults();
        // Defaults are set first so that this layer exists even when no file is found.
        configLayers[ConfigurationLayer.DEFAULTS] = defaults;

        // main layers
        configLayers[ConfigurationLayer.CLIENT   ] = new JSONObject();
        // Every other layer starts as an empty object, so no slot is null even without a file;
        // USERSTATE is never read from the file.
        configLayers[ConfigurationLayer.SDKSTATE]  = new JSONObject();
        configLayers[ConfigurationLayer.SERVER   ] = new JSONObject();
        configLayers[ConfigurationLayer.USERSTATE] = new JSONObject();

        // Returning here leaves the empty layers in place.
        JSONObject json = Persistence.loadJSONFromFile(FILE_NAME);
        if (json == null) { return; }

        // A section that JSONUtil.getJSONObject does not return keeps its empty layer, and the
        // other sections still load.
        JSONObject client = JSONUtil.getJSONObject(json, FILE_KEY_CLIENT);
        if (client != null) {
            configLayers[ConfigurationLayer.CLIENT] = client;
        }

        JSONObject sdk = JSONUtil.getJSONObject(json, FILE_KEY_SDK);
        if (sdk != null) {
            configLayers[ConfigurationLayer.SDKSTATE] = sdk;
        }

        JSONObject server = JSONUtil.getJSONObject(json, FILE_KEY_SERVER);
        if (server != null) {
            configLayers[ConfigurationLayer.SERVER] = server;
        }
    }

    /**
     * Clear all settings, do not reset anon-id
     * Recreates all layers to be empty objects, then deleting (now empty) saved file
     */
    void reset() {
        // DEFAULTS is left untouched, so lookups fall back to built-in values after a reset; the
        // other layers get fresh empty objects.
        SafetyUtil.assertOnMain();

        // Clear user state, server configuration, etc.
        configLayers[ConfigurationLayer.USERSTATE] = new JSONObject();
        configLayers[ConfigurationLayer.SERVER]    = new JSONObject();
        configLayers[ConfigurationLayer.SDKSTATE]  = new JSONObject();
        configLayers[ConfigurationLayer.CLIENT]    = new JSONObject();

        // The file is deleted and then rewritten below, leaving one that holds only the anon id in
        // the sdk section, with empty client and server sections.
        deleteFile();

        // Re-save anon id
        JSONUtil.put(configLayers[ConfigurationLayer.SDKSTATE], KEY_ANON_ID, uniqueId);
        saveToFile();
    }


    // MARK: - Validation of Configuration

    boolean isExpired() {
        // Resolved through all layers, so a server or user-state value overrides the default of
        // 120; intForKey asserts main, so isExpired must run there.
        Integer maxAgeSeconds = intForKey(KEY_CONFIG_MAX_AGE);
        if (maxAgeSeconds == null || maxAgeSeconds <= 0) {
            maxAgeSeconds = 120;
        }
        // Example: updated at 1,000,000 ms with a max age of 120 gives an expiry of 1,120,000, and
        // any current time at or after that reports expired. With no __updated in the server layer
        // the base is 0, so it reports expired.
        long outOfDateTime = System.currentTimeMillis();
        Long lastModifiedMillis = lastUpdatedForLayer(ConfigurationLayer.SERVER);
        long lastModified = 0;
        if (lastModifiedMillis != null) {
            lastModified = lastModifiedMillis;
        }
        // The 1000L literal keeps the multiplication in long arithmetic.
        long maxAgeMillis = maxAgeSeconds * 1000L;
        long expireTime = lastModified + maxAgeMillis;
        return outOfDateTime >= expireTime;
    }

    /**
     * If there is a saved response, set it to be out-of-date by clearing its metadata.
     */
    void setExpired() {
        SafetyUtil.assertOnMain();

        // Resetting __updated to 0 makes isExpired measure from time zero, so the next check
        // reports expired.
        Long last = lastUpdatedForLayer(ConfigurationLayer.SERVER);

        if (last != null) {
            JSONUtil.put(configLayers[ConfigurationLayer.SERVER], KEY_UPDATED, 0L);
        }

        if (configLayers[ConfigurationLayer.SERVER] != null)  {
            JSONUtil.put(configLayers[ConfigurationLayer.SERVER], KEY_LAST_MODIFIED, null);
        }
    }

    /**
     * @return Last-Modified value from saved server configuration.  (Used to request updated config.)
     */
    Long lastModified() {
        // Only the server layer is read, as a Long; notify is true, so the call must be made on
        // main.
        Long lastModified = (Long) objectForKeyInLayer(Long.class, KEY_LAST_MODIFIED, ConfigurationLayer.SERVER, true);
        return lastModified;
    }

    /**
     * @return true if there are no settings in a particular config layer
     */
    boolean hasEmptyLayer(@ConfigurationLayer int layer) {
        // An index outside 0 to 4 counts as empty instead of throwing.
        if (layer < 0 || layer >= configLayers.length) {
            return true;
        }
        // DEFAULTS is never empty; CLIENT, SERVER and USERSTATE are empty after a construction
        // without a file or after reset.
        return (configLayers[layer].length() == 0);
    }

    // Converts the developer provided client configuration to its JSON form
    static JSONObject clientConfigurationToJson(ClientConfiguration clientConfiguration) {
        JSONObject clientAsJson = new JSONObject();
        // A null configuration yields an empty object, which has neither account nor dataset.
        if (clientConfiguration == null) {
            return clientAsJson;
        }

        JSONUtil.put(clientAsJson, KEY_ACCOUNT, clientConfiguration.getAccount());
        JSONUtil.put(clientAsJson, KEY_DATASET, clientConfiguration.getDataset());

        // Written only when set; otherwise lookups fall through to lower layers and end at the
        // default of false.
        if (clientConfiguration.usePushNotifications() != null) {
            JSONUtil.put(clientAsJson, KEY_USE_PUSH_NOTIFICATIONS, clientConfiguration.usePushNotifications());
        }

        return clientAsJson;
    }

    /**
     * Checks every key before deciding, so the log names all invalid keys at once. Account and
     * dataset are required; protocol, domain, port, useCDN and usePushNotifications may be absent,
     * but when present they must pass their type or value check.
     */
    boolean clientConfigValid(JSONObject clientJson) {
        List<String> invalidKeys = new ArrayList<>();

        // Required keys
        String account = (String) JSONUtil.objectOfType(String.class, KEY_ACCOUNT, clientJson);
        boolean valid = StringUtil.isValid(account);
        if (!valid) {
            invalidKeys.add(KEY_ACCOUNT);
        }

        String dataset = (String) JSONUtil.objectOfType(String.class, KEY_DATASET, clientJson);
        valid = StringUtil.isValid(dataset);
        if (!valid) {
            invalidKeys.add(KEY_DATASET);
        }

        // Optional keys, should be absent or valid
        String protocol = (String) JSONUtil.objectOfType(String.class, KEY_PROTOCOL, clientJson);
        // Presence is tested with JSONUtil.get apart from the typed read, so a key holding a value
        // of the wrong type is flagged rather than treated as absent. The comparison is
        // case-sensitive, so "HTTPS" fails.
        if (JSONUtil.get(clientJson, KEY_PROTOCOL) != null
                && !("https".equals(protocol))
                && !("http".equals(protocol))) {
            invalidKeys.add(KEY_PROTOCOL);
        }

        String domain = (String) JSONUtil.objectOfType(String.class, KEY_DOMAIN, clientJson);
        if (JSONUtil.get(clientJson, KEY_DOMAIN) != null
                && !StringUtil.isValid(domain) ) {
            invalidKeys.add(KEY_DOMAIN);
        }

        // A port that is present but that objectOfType does not return as an Integer is flagged.
        Integer port = (Integer) JSONUtil.objectOfType(Integer.class, KEY_PORT, clientJson);
        if (JSONUtil.get(clientJson, KEY_PORT) != null
                && port == null) {
            invalidKeys.add(KEY_PORT);
        }

        Boolean useCdn = (Boolean) JSONUtil.objectOfType(Boolean.class, KEY_USE_CDN, clientJson);
        if (JSONUtil.get(clientJson, KEY_USE_CDN) != null
                && useCdn == null) {
            invalidKeys.add(KEY_USE_CDN);
        }

        Boolean usePushNotifications =
                (Boolean) JSONUtil.objectOfType(Boolean.class, KEY_USE_PUSH_NOTIFICATIONS, clientJson);
        if (JSONUtil.get(clientJson, KEY_USE_PUSH_NOTIFICATIONS) != null
                && usePushNotifications == null) {
            invalidKeys.add(KEY_USE_PUSH_NOTIFICATIONS);
        }

        if (!invalidKeys.isEmpty()) {
            Logger.log(1000, TAG, null, "Invalid keys: ", invalidKeys.toString());
            return false;
        }
        return true;
    }

    /**
     * Check if we need to call reset() to clear out user state before changing a configuration key.
     * @param clientJson Not yet written, in dictionary format.
     * @return true if we need to clear out
     */
    boolean clientConfigRequiresReset(JSONObject clientJson) {
        // Compares against the client layer currently in memory, which is loaded from the file at
        // construction.
        JSONObject current = configLayers[ConfigurationLayer.CLIENT];

        String newDataset = (String) JSONUtil.objectOfType(String.class, KEY_DATASET, clientJson);
        String newAccount = (String) JSONUtil.objectOfType(String.class, KEY_ACCOUNT, clientJson);

        String oldDataset = (String) JSONUtil.objectOfType(String.class, KEY_DATASET, current);
        String oldAccount = (String) JSONUtil.objectOfType(String.class, KEY_ACCOUNT, current);

        // && binds tighter than ||, so this is true when a stored dataset or a stored account
        // differs from the new one. Example: stored dataset "a" and new "b" gives true; no stored
        // dataset and new "b" gives false, so a first configuration never needs a reset. A missing
        // new value while one is stored also counts as a change.
        if (oldDataset != null && !oldDataset.equals(newDataset)
                || oldAccount != null && !oldAccount.equals(newAccount)) {
            Logger.log(2000, TAG, null, "Will require reset to update from old client configuration: ", current.toString());
            return true;
        }

        return false;
    }

    /**
     * Merge the filtered configuration into the given layer (SDK state, server or user state) and save it.
     * Can only be called from main.
     */
    void setConfiguration(JSONObject configuration, @ConfigurationLayer int layer) {
        SafetyUtil.assertOnMain();

        // CLIENT can only be replaced, never merged, and DEFAULTS cannot be written at all.
        if (layer != ConfigurationLayer.SERVER
                && layer != ConfigurationLayer.USERSTATE
                && layer != ConfigurationLayer.SDKSTATE) {
            Logger.log(2000, TAG, null, "Ignoring attempt to set layer ", Integer.toString(layer));
            return;
        }

        // A null result, from a null shallow copy, aborts without touching the layer or the file.
        JSONObject finalConfig = filteredConfiguration(configuration, layer);
        if (finalConfig == null) {
            return;
        }

        // The stamp is added after filtering, so lastUpdatedForLayer reports this write; for
        // SERVER it restarts the isExpired countdown.
        JSONUtil.put(finalConfig, KEY_UPDATED, System.currentTimeMillis());
        // The existing layer object is changed in place, whereas replaceConfiguration swaps in a
        // new object.
        JSONUtil.putAll(configLayers[layer], finalConfig);

        // Update config file
        saveToFile();
    }

    /**
     * Similar to setConfiguration, but replaces the target layer.
     */
    void replaceConfiguration(JSONObject configuration, @ConfigurationLayer int layer) {
        SafetyUtil.assertOnMain();

        // SDKSTATE is excluded, since replacing it would drop the stored __anonId; CLIENT can be
        // written only through this method.
        if (layer != ConfigurationLayer.CLIENT
                && layer != ConfigurationLayer.SERVER
                && layer != ConfigurationLayer.USERSTATE) {
            Logger.log(2000, TAG, null, "Ignoring attempt to replace layer ", Integer.toString(layer));
            return;
        }

        JSONObject finalConfig = filteredConfiguration(configuration, layer);
        if (finalConfig == null) {
            return;
        }

        JSONUtil.put(finalConfig, KEY_UPDATED, System.currentTimeMillis());
        // The previous layer is discarded whole, so keys missing from the new configuration fall
        // back to lower layers.
        configLayers[layer] = finalConfig;

        // Update config file
        saveToFile();
    }

    /**
     * @param configuration Original configuration to filter
     * @return Copy of configuration with only valid entries.
     */
    private JSONObject filteredConfiguration(JSONObject configuration, @ConfigurationLayer int layer) {
        // Entries are removed from the copy while the original's keys are iterated, so the
        // removals cannot disturb the iterator in use.
        JSONObject finalConfig = JSONUtil.shallowCopy(configuration);
        if (finalConfig == null) { return null; }

        // Strip out invalid keys and values of unsupported types
        Iterator<String> iterator = configuration.keys();
        while(iterator.hasNext()) {
            String k = iterator.next();
            Object v = JSONUtil.get(finalConfig, k);

            boolean keep = false;
            // An invalid key or a value that is not found means the entry is dropped.
            if (StringUtil.isValid(k) && v != null) {
                // Explicit JSON null values are kept
                if (v == JSONObject.NULL) {
                    keep = true;
                } else {
                    Class<?> clazz = v.getClass();

                    // These are exact class matches, not instanceof checks, so numbers such as
                    // Float or BigDecimal are dropped.
                    keep = clazz.equals(String.class)
                            || clazz.equals(Long.class)
                            || clazz.equals(Double.class)
                            || clazz.equals(Integer.class)
                            || clazz.equals(Boolean.class)
                            || clazz.equals(JSONObject.class)
                            || clazz.equals(JSONArray.class);
                }
            }

            // Strip out invalid or null entries
            if (!keep) {
                Logger.log(2000, TAG, null, "Filter rejecting entry: layer ",
                        Integer.toString(layer), " key ", k, " value ", v == null ? null : v.toString());
                finalConfig.remove(k);
            }
        }
        return finalConfig;
    }


    // MARK: - Saving Configuration

    /**
     * Save the client, SDK state and server layers to disk.
     *
     * WARNING: Can only be called on main queue!
     */
    private void saveToFile() {
        // Only CLIENT, SDKSTATE and SERVER are written, under the same keys loadFromFile reads;
        // USERSTATE lives only in memory and DEFAULTS is rebuilt at construction.
        SafetyUtil.assertOnMain();

        JSONObject json = new JSONObject();
        JSONUtil.put(json, FILE_KEY_CLIENT, configLayers[ConfigurationLayer.CLIENT]);
        JSONUtil.put(json, FILE_KEY_SDK, configLayers[ConfigurationLayer.SDKSTATE]);
        JSONUtil.put(json, FILE_KEY_SERVER, configLayers[ConfigurationLayer.SERVER]);

        Logger.log(4000, TAG, null, "Saving: ", json.toString());

        // The whole file is rewritten from the current layers on every save.
        Persistence.saveRawJSONToFile(FILE_NAME, json.toString());
    }

    /**
     * Remove any saved configuration file.
     *
     * WARNING: Can only be called on main queue!
     */
    void deleteFile() {
        // Only the file is removed; the layers in memory are unchanged, so a later save writes
        // them out again.
        SafetyUtil.assertOnMain();

        Persistence.deleteFilename(FILE_NAME);
    }

    Long lastUpdatedForLayer(@ConfigurationLayer int layer) {
        // Asserts main unconditionally, so isExpired and setExpired must also run on main.
        SafetyUtil.assertOnMain();

        if (layer < 0 || layer >= configLayers.length) {
            return null;
        }

        Long lastUpdated = (Long) JSONUtil.objectOfType(Long.class, KEY_UPDATED, configLayers[layer]);

        if (lastUpdated == null) {
            return null;
        }

        return lastUpdated;
    }

    // MARK: - Accessors

    /**
     * @return value for key, or null if not found in any config layer
     */
    String stringForKey(String key) {
        return (String) objectForKey(String.class, key, true);
    }

    /**
     * Example: appStateThreshold defaults to 0.30, so intForKey returns 0 through intValue
     * truncation while doubleForKey returns 0.3.
     */
    Integer intForKey(String key) {
        // Use Number because JSON numbers can load as Integer, Long, or Double
        Number num = (Number) objectForKey(Number.class, key, true);
        return num == null ? null : num.intValue();
    }

    Long longForKey(String key) {
        // Use Number because JSON numbers can load as Integer, Long, or Double
        Number num = (Number) objectForKey(Number.class, key, true);
        return num == null ? null : num.longValue();
    }

    public Double doubleForKey(String key) {
        Number num = (Number) objectForKey(Number.class, key, true);
        return num == null ? null : num.doubleValue();
    }

    public Boolean boolForKey(String key) {
        // Null when no layer yields a value, so callers must handle null rather than assume false.
        Boolean value = (Boolean) objectForKey(Boolean.class, key, true);
        return value;
    }

    JSONObject jsonObjectForKey(String key) {
        return (JSONObject) objectForKey(JSONObject.class, key, true);
    }

    JSONArray jsonArrayForKey(String key) {
        return (JSONArray) objectForKey(JSONArray.class, key, true);
    }

    // A generated unique identifier is used rather than device identifiers such as the Android ID
    String uniqueIdentifier() {
        return uniqueId;
    }

    /**
     * @return value for key, or null if not found in any config layer
     */
    Object objectForKey(Class valueClass, String key, boolean notify) {
        // notify only controls the main-thread assertion; every typed accessor passes true.
        if (notify) { SafetyUtil.assertOnMain(); }
        if (!StringUtil.isValid(key)) { return null; }
        // Goes from USERSTATE down to DEFAULTS and returns the first non-null result, so a key set
        // in a higher layer hides the lower ones.
        for (int layer = configLayers.length - 1; layer >= 0; layer--) {
            Object result = objectForKeyInLayer(valueClass, key, layer, notify);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    Object objectForKeyInLayer(Class valueClass, String key, @ConfigurationLayer int layer, boolean notify) {
        if (notify) { SafetyUtil.assertOnMain(); }
        // Invalid keys and out-of-range layers return null rather than throwing.
        if (!StringUtil.isValid(key) || layer < 0 || layer >= configLayers.length) { return null; }
        return JSONUtil.objectOfType(valueClass, key, configLayers[layer]);
    }
}
