/*
 * Builds and sends the SDK's two kinds of HTTP request: a GET for a dataset's config and a
 * gzip-compressed POST of event JSON. Each outcome is reported on the main thread. updateConfig
 * turns config values into the two base URIs. sendEvents and requestConfigWithParams wrap those
 * URIs in a Request, whose constructor resolves the final URL and builds the compressed body, and
 * sendRequest then runs the connection on a background thread. Results go to
 * handleSuccessJsonArray, handleSuccessJson or handleFailure, which post to the main handler, call
 * the caller's weakly held callback and append to the matching History when one is attached.
 */
package com.melvalor.android.internal;

import android.net.Uri;

import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

class Sender {
    protected static String TAG = "Sender"; ///$NON-NLS-1$
    /**
     * Error bodies are attached to the failure message only when they are 1 to 9999 bytes long.
     * For example, a 10000-byte body is read but left out.
     */
    private static final int MAX_ERROR_RESPONSE_BYTES = 10000;

    /**
     * Loaded by reset from DependencyManager. updateConfig reads it for the URI parts, and
     * sendRequest reads it for timeouts on every send.
     */
    private Config config;
    /**
     * Base URI for config requests. It is null when urlConfig cannot be parsed and no default can
     * be built, and a config Request built on it then fails with "Uri null".
     */
    protected Uri uriConfig;
    protected Uri uriEvents;

    /**
     * Optional records of outcomes, appended to only inside the main-thread runnables of the
     * handle methods. When a history is null, outcomes go to the callbacks only.
     */
    protected History<JSONObject> configHistory;
    protected History<JSONArray> eventHistory;

    /**
     * Loads config and builds both URIs immediately, so a new Sender can send right away.
     */
    Sender() {
        reset();
    }

    /**
     * Clears any attached history, then loads config before calling updateConfig, which reads it.
     * On first construction config is still null, so reversing these two steps would fail.
     */
    void reset() {
        if (configHistory != null) {
            configHistory.reset();
        }
        if (eventHistory != null) {
            eventHistory.reset();
        }
        config = DependencyManager.getConfig();
        updateConfig();
    }

    /**
     * Rebuilds uriConfig and uriEvents from config. A urlConfig or urlEvents value is used as
     * Uri.parse returns it. A default is assembled from protocol, host, port, dataset and account
     * only when parsing throws, and a failed build leaves the URI null.
     */
    void updateConfig() {
        String account = (String) config.objectForKey(String.class, "account", false); ///$NON-NLS-1$
        String dataset = (String) config.objectForKey(String.class, "dataset", false); ///$NON-NLS-1$
        Integer port = (Integer) config.objectForKey(Integer.class, "port", false); ///$NON-NLS-1$
        String domain = (String) config.objectForKey(String.class, "domain", false); ///$NON-NLS-1$
        String protocol = (String) config.objectForKey(String.class, "protocol", false); ///$NON-NLS-1$
        Boolean useCDN = (Boolean) config.objectForKey(Boolean.class, "useCDN", false); ///$NON-NLS-1$

        if (!StringUtil.isValid(domain)) {
            // With no domain configured, it is derived from the account, e.g. account "acme" gives
            // "acme.melvalor.com". A null account would yield "null.melvalor.com", which still
            // passes the validity check on domain, so the account check below is what blocks it.
            domain = account + ".melvalor.com"; ///$NON-NLS-1$
        }

        String urlConfigString = (String) config.objectForKey(String.class, "urlConfig", false); ///$NON-NLS-1$
        try {
            // The fallback below runs only when parse throws, so whatever Uri.parse accepts is
            // kept unchanged.
            uriConfig = Uri.parse(urlConfigString);
        } catch (Exception e) {
            //always fall back to the default if there's an issue getting the Uri
            if (StringUtil.isValid(urlConfigString)) {
                Logger.log(2000, TAG, e, "Falling back to default URL for config, issue getting Uri from ", urlConfigString); ///$NON-NLS-1$
            }
            if (StringUtil.isValid(account) && StringUtil.isValid(dataset) && StringUtil.isValid(domain)) {
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.scheme(protocol);
                // A null useCDN counts as true, so the CDN host is used unless useCDN is
                // explicitly false. The port is appended as text, whatever its value.
                uriBuilder.encodedAuthority((useCDN == null || useCDN ? "cdn.melvalor.com" : domain) + ":" + port); ///$NON-NLS-1$ ///$NON-NLS-2$
                // The host app's setting base_url_melvalor, where it has one, names the dataset host instead.
                android.app.Application app = DependencyManager.getApplication();
                // getIdentifier returns 0 when the app has no such string resource, which keeps
                // the builder set up above.
                int setting = app == null ? 0 : app.getResources().getIdentifier("base_url_melvalor", "string", app.getPackageName());
                // The parsed resource replaces the whole builder, so its scheme and authority
                // override protocol, CDN host and port. The path segments and query below are
                // still appended to it.
                if (setting != 0) uriBuilder = Uri.parse(app.getString(setting)).buildUpon();
                uriBuilder = uriBuilder.appendPath("api");///$NON-NLS-1$
                uriBuilder = uriBuilder.appendPath("dataset");///$NON-NLS-1$
                uriBuilder = uriBuilder.appendPath(dataset);///$NON-NLS-1$
                uriBuilder = uriBuilder.appendPath("appConfig");///$NON-NLS-1$
                uriBuilder = uriBuilder.appendQueryParameter("_ak", account);///$NON-NLS-1$
                try {
                    uriConfig = uriBuilder.build();
                } catch (Exception er) {
                    Logger.log(1000, TAG, er, "Could not build URL for retrieving config: issue with ", uriBuilder.toString()); ///$NON-NLS-1$
                    uriConfig = null; //build failed, so don't use it later
                }
            } else {
                // The warning is skipped when config.hasEmptyLayer(1) is true. The URI is nulled
                // either way.
                if (!config.hasEmptyLayer(1)) {
                    Logger.log(2000, TAG, e, "Could not build URL for retrieving config: account, dataset or domain invalid"); ///$NON-NLS-1$
                }
                uriConfig = null; //build failed, so don't use it later
            }
        }

        String urlEventsString = (String) config.objectForKey(String.class, "urlEvents", false); ///$NON-NLS-1$
        try {
            uriEvents = Uri.parse(urlEventsString);
        } catch (Exception e) {
            //always fall back to the default if there's an issue getting the Uri
            if (StringUtil.isValid(urlEventsString)) {
                Logger.log(2000, TAG, e, "Falling back to default URL for events, issue with ", urlEventsString); ///$NON-NLS-1$
            }
            if (StringUtil.isValid(account) && StringUtil.isValid(dataset) && StringUtil.isValid(domain)) {
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.scheme(protocol);
                uriBuilder.encodedAuthority(domain + ":" + port); ///$NON-NLS-1$
                uriBuilder = uriBuilder.appendPath("mr");///$NON-NLS-1$
                uriBuilder = uriBuilder.appendPath("dataset");///$NON-NLS-1$
                uriBuilder = uriBuilder.appendPath(dataset);///$NON-NLS-1$
                uriBuilder = uriBuilder.appendQueryParameter("_ak", account);///$NON-NLS-1$
                try {
                    uriEvents = uriBuilder.build();
                } catch (Exception er) {
                    Logger.log(1000, TAG, er, "Could not build URL for sending events, issue with ", uriBuilder.toString()); ///$NON-NLS-1$
                    uriEvents = null; //build failed, so don't use it later
                }
            } else {
                if (!config.hasEmptyLayer(1)) {
                    Logger.log(2000, TAG, e, "Could not build URL for sending events: account, dataset or domain invalid"); ///$NON-NLS-1$
                }
                uriEvents = null; //build failed, so don't use it later
            }
        }
    }

    /**
     * Opens the connection without connecting it. On a null URL or an openConnection failure it
     * returns null and leaves the cause in request.exception, which sendRequest wraps. It is
     * protected, so a subclass can supply its own connection.
     */
    protected HttpURLConnection connectionForRequest(Request request) {
        //should have been set before or error happened before this point
        if (request.url == null) {
            request.exception = new Exception("Request URL is null"); ///$NON-NLS-1$
            return null;
        }

        try {
            return (HttpURLConnection) request.url.openConnection();
        } catch (Exception e) {
            request.exception = e;
            return null;
        }
    }

    //
    // private implementation
    //
    private void sendRequest(final Request request, final InternalProcessResponseCallback processResponseCallback) {
        // Runs the request on a background thread. A 2xx reply is handed to
        // processResponseCallback. Every failure path shown here, including a null connection and
        // a rejected task, ends in handleFailure.
        final HttpURLConnection connection = connectionForRequest(request);

        if (connection == null) {
            //notice we get a fail assert at this point because the constructor didn't set an exception, indicating
            //it didn't create anything that would cause connectionForRequest to give null
            Exception e = new Exception("Could not create connection", request.exception); ///$NON-NLS-1$
            SafetyUtil.assertFail(1000, "Sender exception: " + e.getMessage() + " " + (request.exception == null ? "" : request.exception.toString()), e, false); ///$NON-NLS-1$ ///$NON-NLS-2$ ///$NON-NLS-3$
            handleFailure(request, null, e);
            return; //connection is required, so no point in continuing
        }

        // Example: a connectTimeout of 2.5 gives 2500 ms. A null, zero or negative value falls
        // back to 15 s, which is 15000 ms.
        Double connectTimeout = config.doubleForKey("connectTimeout"); ///$NON-NLS-1$
        if (connectTimeout == null || connectTimeout <= 0) {
            connectTimeout = 15.0; //default connect timeout
        }
        final int connectTimeoutMs = (int) (connectTimeout * 1000.0); //convert from s to ms

        // Same rule as the connect timeout, with a 30 s default, which is 30000 ms.
        Double readTimeout = config.doubleForKey("readTimeout"); ///$NON-NLS-1$
        if (readTimeout == null || readTimeout <= 0) {
            readTimeout = 30.0; //default read timeout
        }
        final int readTimeoutMs = (int) (readTimeout * 1000.0); //convert from s to ms

        // runInBackground returning false means the task never ran, so the failure is reported
        // here instead of from inside the task.
        if (!SafetyUtil.runInBackground(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                //members that need to support cleaning up/closing should be local so we can manage cleanup here
                Response response = null;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    //set all headers
                    for (String key : request.headers.keySet()) {
                        connection.setRequestProperty(key, request.headers.get(key));
                    }

                    connection.setDoInput(true);
                    connection.setConnectTimeout(connectTimeoutMs);
                    connection.setReadTimeout(readTimeoutMs);
                    connection.setUseCaches(false);
                    Logger.log(4000, TAG, null, "request : ", request.url == null ? "null" : request.url.toString()); ///$NON-NLS-1$ ///$NON-NLS-2$ ///$NON-NLS-3$

                    // A non-empty body makes this a POST. Fixed-length streaming requires exactly
                    // postBody.length bytes to be written, which the single write below does.
                    if (request.postBody != null && request.postBody.length > 0) {
                        connection.setRequestMethod("POST"); ///$NON-NLS-1$
                        connection.setDoOutput(true);
                        connection.setFixedLengthStreamingMode(request.postBody.length);

                        outputStream = new BufferedOutputStream(connection.getOutputStream());
                        outputStream.write(request.postBody);
                        outputStream.flush();
                    } else {
                        connection.setRequestMethod("GET"); ///$NON-NLS-1$
                        connection.connect();
                    }

                    // getResponseCode waits for the reply, so the status line and headers are
                    // known before any body is read.
                    response = new Response(connection.getResponseCode(), connection.getResponseMessage(), connection.getHeaderFields());
                    Logger.log(4000, TAG, null, "response code : " + response.code, response.message); ///$NON-NLS-1$ ///$NON-NLS-2$
                    // Only 2xx counts as success. For example, a 304 reply to an If-Modified-Since
                    // config fetch goes to the failure branch, with its code kept in response.
                    if (response.code >= 200 && response.code < 300) {
                        String contentEncoding = connection.getContentEncoding();
                        inputStream = connection.getInputStream();
                        // The body is unzipped only when the server labels it gzip.
                        if ("gzip".equalsIgnoreCase(contentEncoding)) { ///$NON-NLS-1$
                            inputStream = new GZIPInputStream(inputStream, 8192);
                        }
                        // data may be empty, and each processResponse implementation treats an
                        // empty body as success.
                        response.data = NetworkingUtil.byteArrayFromInputStream(inputStream, 0); //even success might not have data
                        processResponseCallback.processResponse(response);
                    } else {
                        String errorString = "Send failed: " + response.code + " " + response.message; ///$NON-NLS-1$ ///$NON-NLS-2$ ///$NON-NLS-3$
                        inputStream = connection.getErrorStream();
                        byte[] array = NetworkingUtil.byteArrayFromInputStream(inputStream, 0);
                        // The error body is always read but attached only when it is short and
                        // non-empty, so a large body stays out of the exception message.
                        if (array.length > 0 && array.length < MAX_ERROR_RESPONSE_BYTES) {
                            response.errorString = new String(array, Constants.CHARSET_UTF_8);
                            errorString += " " + response.errorString; ///$NON-NLS-1$
                        }
                        RuntimeException exception = new RuntimeException(errorString);
                        //it's safe to pass callback since it has a WeakReference
                        handleFailure(request, response, exception);
                    }

                } catch (Exception e) {
                    //it's safe to pass callback since it has a WeakReference
                    handleFailure(request, response, e);
                } finally {
                    // Runs on every path, including exceptions. Streams are closed before the
                    // connection is released.
                    SafetyUtil.closeSafely(inputStream, true);
                    SafetyUtil.closeSafely(outputStream, true);
                    connection.disconnect();
                }
            }
        })) {
            RejectedExecutionException e = new RejectedExecutionException("Request runnable rejected"); ///$NON-NLS-1$
            SafetyUtil.assertFail(1000, "Sender exception", e, true); ///$NON-NLS-1$
            handleFailure(request, null, e);
        }
    }

    //
    // public implementation
    //
    UUID sendEvents(JSONArray event, String clientTimeZone, final WeakReference<SuccessJsonArrayCallback> weakSuccessJsonArrayCallback, final WeakReference<FailureCallback> weakFailureCallback) {
        // Sends one JSON array of events as a gzip POST to uriEvents and returns the request's
        // UUID at once. The same UUID is later passed to the success or failure callback, so
        // callers can match replies to sends. clientSendTimestamp is the device clock in
        // milliseconds at the moment of sending.
        Map<String, String> queryParams = new HashMap<String, String>();
        queryParams.put("clientSendTimestamp", String.valueOf(System.currentTimeMillis())); ///$NON-NLS-1$
        if (StringUtil.isValid(clientTimeZone)) {
            queryParams.put("clientTimeZone", clientTimeZone); ///$NON-NLS-1$
        }

        // Passing the array as jsonArray, with no postData and no MIME type, makes Request build
        // an application/json body.
        final Request request = new Request(Request.Type.EVENTS, uriEvents, null, queryParams, event, null, null, null, weakFailureCallback);
        // A URL or body problem found while building the Request goes through the usual failure
        // path, but the UUID is still returned so the caller can match that report.
        if (request.exception != null) {
            handleFailure(request, null, request.exception);
            return request.uuid;
        }

        sendRequest(request, new InternalProcessResponseCallback() {
            @Override
            public void processResponse(Sender.Response response) {
                JSONArray json = null;
                // A missing or empty body is success with a null array. Only a body that fails to
                // parse is a failure.
                if (response.data != null && response.data.length > 0) {
                    try {
                        String string = new String(response.data, Constants.CHARSET_UTF_8);
                        json = new JSONArray(string);
                    } catch (Exception e) {
                        // InvalidObjectException marks the parse failure, and the JSON error is
                        // kept as its cause.
                        Exception exception = new InvalidObjectException("Could not deserialize event response"); ///$NON-NLS-1$
                        exception.initCause(e);
                        //it's safe to pass callback since it has a WeakReference
                        handleFailure(request, response, exception);
                        return;
                    }
                }
                //it's safe to pass callbacks since they have a WeakReference
                handleSuccessJsonArray(weakSuccessJsonArrayCallback, request, response, json);
            }
        });
        return request.uuid;
    }

    /**
     * Fetches config with a GET to uriConfig plus any pathSegments, appended in order. For
     * example, ["v2"] turns .../appConfig?_ak=acme into .../appConfig/v2?_ak=acme. epochMs, when
     * given, becomes an If-Modified-Since header.
     */
    UUID requestConfigWithParams(ArrayList<String> pathSegments, Long epochMs,
                                 final WeakReference<SuccessJsonCallback> weakSuccessJsonCallback,
                                 final WeakReference<FailureCallback> weakFailureCallback) {

        // Without body arguments, Request produces a GET with a null postBody.
        final Request request = new Request(Request.Type.CONFIG, uriConfig, pathSegments, null, null, null, null, null, weakFailureCallback);
        if (request.exception != null) {
            handleFailure(request, null, request.exception);
            return request.uuid;
        }

        if (epochMs != null) { //add if-modified-since (ims) header
            String imsDate = NetworkingUtil.httpDateStringFromMillis(epochMs);
            request.headers.put("If-Modified-Since", imsDate); ///$NON-NLS-1$
        }

        sendRequest(request, new InternalProcessResponseCallback() {
            @Override
            public void processResponse(Sender.Response response) {
                // Unlike events, an empty body yields an empty object instead of null, so the
                // success callback always receives a non-null object.
                JSONObject json = new JSONObject(); ///No data, not a failure case
                if (response.data != null && response.data.length > 0) {
                    try {
                        String string = new String(response.data, Constants.CHARSET_UTF_8);
                        json = new JSONObject(string);
                    } catch (Exception e) {
                        Exception exception = new InvalidObjectException("Could not deserialize config response"); ///$NON-NLS-1$
                        exception.initCause(e);
                        //it's safe to pass callback since it has a WeakReference
                        handleFailure(request, response, exception);
                        return;
                    }
                }
                //it's safe to pass callbacks since they have a WeakReference
                handleSuccessJson(weakSuccessJsonCallback, request, response, json);
            }
        });
        return request.uuid;
    }

    //
    // callbacks
    //
    private void handleSuccessJsonArray(final WeakReference<SuccessJsonArrayCallback> weakSuccessJsonArrayCallback, final Request request, final Response response, final JSONArray output) {
      // Moves to the main thread, so callbacks and history updates run one after another there. A
      // null weak reference and a collected callback both mean nothing is called. Only event
      // requests should arrive here; a config request still reaches the callback, but it is
      // flagged by assertFail and kept out of history.
      SafetyUtil.runAsyncOnHandler(SafetyUtil.sMainHandler, new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                final SuccessJsonArrayCallback successJsonArrayCallback = (weakSuccessJsonArrayCallback == null ? null : weakSuccessJsonArrayCallback.get());
                if (successJsonArrayCallback != null) {
                    successJsonArrayCallback.onSendSuccessJsonArray(Sender.this, request.uuid, response, output);
                }
                // The callback runs before the history entry is added, so the callback cannot see
                // its own entry, but the hook can.
                if (Request.Type.EVENTS.equals(request.type)) {
                    if (eventHistory != null) {
                        eventHistory.successCount++;
                        eventHistory.results.add(new History.Entry<JSONArray>(request, response, output, null));
                        // The hook runs after the entry and count are updated, so it can read the
                        // entry through getLastResult.
                        Runnable postCallbackHook = eventHistory.postCallbackHook == null ? null : eventHistory.postCallbackHook.get();
                        if (postCallbackHook != null) {
                            postCallbackHook.run();
                        }
                    }
                } else {
                    SafetyUtil.assertFail(1000, "Config success expects JSONObject but received JSONArray", null, false); ///$NON-NLS-1$
                }
            }
        });
    }

    /**
     * Mirrors handleSuccessJsonArray for config responses. An event request arriving here is
     * flagged and not recorded.
     */
    private void handleSuccessJson(final WeakReference<SuccessJsonCallback> weakSuccessJsonCallback, final Request request, final Response response, final JSONObject output) {
        SafetyUtil.runAsyncOnHandler(SafetyUtil.sMainHandler, new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                final SuccessJsonCallback successJsonCallback = (weakSuccessJsonCallback == null ? null : weakSuccessJsonCallback.get());
                if (successJsonCallback != null) {
                    successJsonCallback.onSendSuccessJson(Sender.this, request.uuid, response, output);
                }
                if (Request.Type.EVENTS.equals(request.type)) {
                    SafetyUtil.assertFail(1000, "Event success expects JSONArray but received JSONObject", null, false); ///$NON-NLS-1$
                } else {
                    if (configHistory != null) {
                        configHistory.successCount++;
                        configHistory.results.add(new History.Entry<JSONObject>(request, response, output, null));
                        Runnable postCallbackHook = configHistory.postCallbackHook == null ? null : configHistory.postCallbackHook.get();
                        if (postCallbackHook != null) {
                            postCallbackHook.run();
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the failure to the main thread and calls the request's own weak failure callback if it
     * is still alive. It then counts and records the failure in the history matching request.type.
     * response is null when no reply was received.
     */
    private void handleFailure(final Request request, final Response response, final Exception exception) {
        SafetyUtil.runAsyncOnHandler(SafetyUtil.sMainHandler, new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                final FailureCallback failureCallback = (request.weakFailureCallback == null ? null : request.weakFailureCallback.get());
                if (failureCallback != null) {
                    failureCallback.onSendFailure(Sender.this, request.uuid, response, exception);
                }
                // Any type other than EVENTS is filed as config.
                if (Request.Type.EVENTS.equals(request.type)) {
                    if (eventHistory != null) {
                        eventHistory.failCount++;
                        eventHistory.results.add(new History.Entry<JSONArray>(request, response, null, exception));
                        Runnable postCallbackHook = eventHistory.postCallbackHook == null ? null : eventHistory.postCallbackHook.get();
                        if (postCallbackHook != null) {
                            postCallbackHook.run();
                        }
                    }
                } else {
                    if (configHistory != null) {
                        configHistory.failCount++;
                        configHistory.results.add(new History.Entry<JSONObject>(request, response, null, exception));
                        Runnable postCallbackHook = configHistory.postCallbackHook == null ? null : configHistory.postCallbackHook.get();
                        if (postCallbackHook != null) {
                            postCallbackHook.run();
                        }
                    }
                }
            }
        });
    }

    //
    // static inner classes
    //
    protected static class Request {
        /**
         * Source-only marker for the two allowed type strings. The handlers compare against EVENTS
         * and treat every other value as config.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
            String CONFIG = "config"; ///$NON-NLS-1$
            String EVENTS = "events"; ///$NON-NLS-1$
        }

        @Type final String type; //will be CONFIG or EVENTS
        /**
         * Random for each request. It is the key callers use to match callbacks to sends, and it
         * also serves as the multipart boundary.
         */
        final UUID uuid;
        final URL url; //warning: this can be null, so exception needs to be checked
        final Map<String, String> headers; //at this point, it will always be non-null and may have content
        byte[] postBody; //this can be null with no problem
        Exception exception; //this will always have an exception if there's a problem with the URL
        final WeakReference<FailureCallback> weakFailureCallback; //for telling the caller why the request failed

        /**
         * Resolves the URL and, when a body is given, builds it gzip-compressed. It stops at the
         * first problem and leaves it in exception instead of throwing. Callers must check
         * exception before sending, since url or postBody may then be missing.
         */
        private Request(@Type String type, Uri uri, List<String> paths, Map<String, String> queryParams, JSONArray jsonArray, JSONObject jsonObject, byte[] postData, String postDataMimeType, WeakReference<FailureCallback> weakFailureCallback) {
            headers = new HashMap<String, String>();
            uuid = UUID.randomUUID();

            this.type = type;
            this.weakFailureCallback = weakFailureCallback;
            this.exception = null;

            //URL
            URL safeUrl = null;
            String urlString = (uri == null ? null : uri.toString());
            try {
                // Paths are appended only when a base URI exists. A null URI falls through to the
                // null check below, which turns it into an exception.
                if (paths != null && uri != null) {
                    Uri.Builder uriBuilder = uri.buildUpon();
                    for (String path : paths) {
                        uriBuilder = uriBuilder.appendPath(path);
                    }
                    uri = uriBuilder.build();
                }
                if (queryParams != null) {
                    uri = NetworkingUtil.addQueryParams(queryParams, uri);
                }
                if (uri == null) {
                    throw new NullPointerException("Uri null"); ///$NON-NLS-1$
                }
                urlString = uri.toString();
                safeUrl = new URL(urlString);
            } catch (Exception e) {
                //valid exception, will be checked by request creators
                if (exception == null) {
                    exception = e;
                }
                SafetyUtil.assertFail(1000, "Sender issue with " + type + " url: " + urlString + " paths: " + (paths == null ? "null" : paths.toString()) + " queries: " + (queryParams == null ? "null" : queryParams.toString()), e, false); ///$NON-NLS-1$ ///$NON-NLS-2$ ///$NON-NLS-3$ ///$NON-NLS-4$ ///$NON-NLS-5$ ///$NON-NLS-6$ ///$NON-NLS-7$
            }
            // url stays null whenever building failed, and connectionForRequest guards against
            // that as well.
            url = safeUrl;
            if (exception != null) {
                return; //previous problem, don't continue
            }

            //request
            postBody = null;
            // No body arguments means a GET: postBody stays null and no Content-Type is set.
            if (jsonArray == null && jsonObject == null && postData == null) { ///GET request so nothing more to do
                return;
            }
            // postData and its MIME type must come as a pair. Data without a valid type, or a type
            // without data, fails. For example, jsonArray alone passes because both sides are
            // absent (true XOR true is false).
            if ((postData == null) ^ (!(StringUtil.isValid(postDataMimeType)))) { ///Invalid post request so bail
                RuntimeException e = new RuntimeException("Unable to send request, postData and postDataMimeType must exist as pair."); ///$NON-NLS-1$
                if (exception == null) {
                    exception = e;
                }
                SafetyUtil.assertFail(1000, "Sender exception", e, true); ///$NON-NLS-1$
                return;
            }

            String jsonPayload = null;
            if (jsonArray != null) {
                jsonPayload = jsonArray.toString();
                if (jsonPayload == null) {
                    RuntimeException e = new RuntimeException("Unable to send request, could not serialize JSON"); ///$NON-NLS-1$
                    if (exception == null) {
                        exception = e;
                    }
                    SafetyUtil.assertFail(1000, "Sender exception", e, true); ///$NON-NLS-1$
                    return;
                }
            }

            // If both jsonArray and jsonObject are given, the object's text replaces the array's.
            if (jsonObject != null) {
                jsonPayload = jsonObject.toString();
                if (jsonPayload == null) {
                    RuntimeException e = new RuntimeException("Unable to send request, could not serialize JSON"); ///$NON-NLS-1$
                    if (exception == null) {
                        exception = e;
                    }
                    SafetyUtil.assertFail(1000, "Sender exception", e, true); ///$NON-NLS-1$
                    return;
                }
            }

            //could be one of: events (application/json), attachment event (multipart/form-data), one-off request attachment (postDataMimeType)
            GZIPOutputStream gzip = null;

            // The whole body, multipart framing included, is compressed in memory. postBody
            // therefore holds the gzip output, which the Content-Encoding header describes.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                gzip = new GZIPOutputStream(baos); //zipped data
                // There are three layouts. JSON plus data gives multipart with the UUID as
                // boundary, JSON alone gives application/json, and data alone is sent as is with
                // its own MIME type.
                if (jsonPayload != null && postData != null) { //multipart/form-data

                    String boundary = uuid.toString();
                    headers.put("Content-Type", "multipart/form-data; boundary=" + boundary); ///$NON-NLS-1$ ///$NON-NLS-2$ ///$NON-NLS-3$

                    /* multipart/form-data constructed from example
                        --boundary
                        Content-Disposition: form-data; name="meta"
                        Content-Type: application/json

                        json-blob

                        --boundary
                        Content-Disposition: form-data; name="attachment"; size=12345
                        Content-Type: <postDataMimeType>

                        <actual data>

                    --boundary--
                    */

                    gzip.write(("--" + boundary + "\r\n").getBytes(Constants.CHARSET_UTF_8)); ///$NON-NLS-1$ ///$NON-NLS-2$
                    gzip.write(("Content-Disposition: form-data; name=\"meta\"" + "\r\n").getBytes(Constants.CHARSET_UTF_8)); ///$NON-NLS-1$ ///$NON-NLS-2$
                    gzip.write(("Content-Type: application/json" + "\r\n" + "\r\n").getBytes(Constants.CHARSET_UTF_8)); ///$NON-NLS-1$ ///$NON-NLS-2$ ///$NON-NLS-3$ ///$NON-NLS-4$
                    gzip.write(jsonPayload.getBytes(Constants.CHARSET_UTF_8));
                    gzip.write("\r\n".getBytes(Constants.CHARSET_UTF_8));

                    // The part name is the MIME type's top-level type, for example image/png gives
                    // image. With no slash, or a slash in first position, the name stays
                    // undefined.
                    int slash = postDataMimeType.indexOf('/');
                    String heading = "undefined"; ///$NON-NLS-1$
                    if (slash > 0) {
                        heading = postDataMimeType.substring(0, slash);
                    }

                    gzip.write(("--" + boundary + "\r\n").getBytes(Constants.CHARSET_UTF_8)); ///$NON-NLS-1$ ///$NON-NLS-2$
                    // size is the uncompressed length of postData.
                    gzip.write(("Content-Disposition: form-data; name=\"" + heading + "\"; size=" + String.valueOf(postData.length) + "\r\n").getBytes(Constants.CHARSET_UTF_8)); ///$NON-NLS-1$ ///$NON-NLS-2$
                    gzip.write(("Content-Type: " + postDataMimeType + "\r\n" + "\r\n").getBytes(Constants.CHARSET_UTF_8)); ///$NON-NLS-1$ ///$NON-NLS-2$ ///$NON-NLS-3$ ///$NON-NLS-4$
                    gzip.write(postData);
                    gzip.write("\r\n".getBytes(Constants.CHARSET_UTF_8));
                    gzip.write(("--" + boundary + "--" + "\r\n").getBytes(Constants.CHARSET_UTF_8)); ///$NON-NLS-1$ ///$NON-NLS-2$

                } else if (jsonPayload != null) { //application/json
                    headers.put("Content-Type", "application/json;charset=utf-8"); ///$NON-NLS-1$ ///$NON-NLS-2$

                    gzip.write(jsonPayload.getBytes(Constants.CHARSET_UTF_8));
                } else { //attachment of some type
                    headers.put("Content-Type", postDataMimeType); ///$NON-NLS-1$
                    gzip.write(postData);
                }
                // Closing finishes the gzip stream and writes its trailer. Reading baos before
                // this would give an incomplete body.
                gzip.flush();
                gzip.close();

                postBody = baos.toByteArray();
                // Set only after compression succeeded, so a failed body never advertises gzip.
                headers.put("Content-Encoding", "gzip"); ///$NON-NLS-1$ ///$NON-NLS-2$
            } catch (Exception e) {
                if (exception == null) {
                    exception = e;
                }
                SafetyUtil.assertFail(1000, "Sender exception, unable to create request", e, true); ///$NON-NLS-1$
            } finally {
                SafetyUtil.closeSafely(gzip, true); //also closes underlying baos (unless it throws exception)
            }
        }
    }

    /**
     * Status, message and headers of a received reply. data is filled only for 2xx, and
     * errorString only for a short, non-empty error body.
     */
    static class Response {
        final int code;
        final String message;
        final Map<String, List<String>> headers;
        byte[] data; //this can be null
        String errorString; //in case the server returns an error message

        private Response(int code, String message, Map<String, List<String>> headers) {
            this.code = code;
            this.message = message;
            this.headers = headers;
        }
    }

    /**
     * Outcome log for one request kind, filled on the main thread by the handle methods. Each
     * entry is added together with a count increment, and reset clears both.
     */
    static class History<T> {
        final List<Entry<T>> results = new ArrayList<Entry<T>>();
        volatile int successCount = 0; //number of entries in results which succeeded
        volatile int failCount = 0; //number of entries in results which failed

        /**
         * Held weakly, so a collected hook is skipped instead of run.
         */
        private volatile WeakReference<Runnable> postCallbackHook; //to be run at the end of the callback completion

        /**
         * Leaves postCallbackHook in place, so an attached hook survives Sender.reset.
         */
        private void reset() {
            results.clear();
            successCount = 0;
            failCount = 0;
        }

        /**
         * Returns the newest entry, or null when nothing has been recorded since the last reset.
         */
        Entry<T> getLastResult() {
            return (results.isEmpty() ? null : results.get(results.size() - 1));
        }

        /**
         * One outcome. exception is null on success, and output is null on failure; output can
         * also be null on success for an empty events reply. response is null when no reply
         * arrived.
         */
        static class Entry<T> {
            final Request request;
            final Response response;
            final T output;
            final Exception exception;

            Entry(Request request, Response response, T output, Exception exception) {
                this.request = request;
                this.response = response;
                this.output = output;
                this.exception = exception;
            }
        }
    }

    /**
     * Called on the background thread with a 2xx response. Each implementation shown parses the
     * body and ends in a success handler or in handleFailure.
     */
    private interface InternalProcessResponseCallback {
        void processResponse(final Response response);
    }

    /**
     * Receives event replies on the main thread. array is null when the reply body was empty.
     */
    interface SuccessJsonArrayCallback {
        void onSendSuccessJsonArray(Object sender, UUID uuid, Response response, JSONArray array);
    }

    /**
     * Receives config replies on the main thread. object is empty, not null, for an empty body.
     */
    interface SuccessJsonCallback {
        void onSendSuccessJson(Object sender, UUID uuid, Response response, JSONObject object);
    }

    /**
     * Receives failures on the main thread. response is null when no HTTP reply was obtained, for
     * example after a URL problem or a rejected task.
     */
    interface FailureCallback {
        void onSendFailure(Object sender, UUID uuid, Response response, Exception exception);
    }
}
