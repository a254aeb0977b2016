package com.melvalor.android.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.melvalor.android.internal.Constants;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public class NetworkingUtil {
    private static final String TAG = "NetworkingUtil";

    /**
     * SimpleDateFormat is not thread-safe, so every use of this single shared instance holds
     * its lock to keep concurrent callers of the two date methods from corrupting each other's results.
     */
    private static final SimpleDateFormat httpDateFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Constants.LOCALE_POSIX);
    static {
        //noinspection ConstantConditions
        httpDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Kinds of connectivity problem returned by connectivityProblemForError.
     */
    @IntDef({ConnectivityProblem.NONE, ConnectivityProblem.NETWORK, ConnectivityProblem.HOST, ConnectivityProblem.AUTH})
        @Retention(RetentionPolicy.SOURCE)
        public @interface ConnectivityProblem {
            int NONE = 0;
            int NETWORK = 1;
            int HOST = 2;
            int AUTH = 3;
    }

    /**
     * Format the given time in milliseconds as an HTTP date string in GMT.
     */
    @Nullable
    public static String httpDateStringFromMillis(@Nullable Long millis) {
        if (millis == null) {
            return null;
        }
        Date date = new Date(millis);
        synchronized (httpDateFormatter) {
            return httpDateFormatter.format(date);
        }
    }

    /**
     * Parse the given HTTP date string into milliseconds.
     * @param httpDateString A valid string may not be blank.
     * @return null if httpDateString parameter is null or parsing fails
     */
    @Nullable
    @SuppressWarnings("WeakerAccess")
    public static Long millisFromHttpDateString(@Nullable String httpDateString) {
        Long ret;
        if (!StringUtil.isValid(httpDateString)) {
            ret = null;
        } else {
            try {
                Date date;
                synchronized (httpDateFormatter) {
                    date = httpDateFormatter.parse(httpDateString);
                }
                ret = date.getTime();
            } catch (Exception e) {
                ret = null;
                //noinspection ConstantConditions
                Logger.log(2000, TAG, e, "Error parsing httpDateString");
            }
        }
        return ret;
    }

    /**
     * Reads the whole stream into memory. A null stream yields an empty array. A contentLength of
     * zero or less means the length is unknown, so the stream is read to end of file.
     */
    public static byte[] byteArrayFromInputStream(@Nullable InputStream inputStream, int contentLength) throws IOException {
        byte[] ret;
        if (inputStream == null) {
            ret = new byte[0];
        } else if (contentLength <= 0) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                final int BUFFER_SIZE = 8192;
                byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead;
                // Each read may return fewer bytes than the buffer holds, so only bytesRead bytes
                // are copied on each pass.
                while ((bytesRead = inputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    baos.write(buffer, 0, bytesRead);
                }
                baos.flush();
                ret = baos.toByteArray();
            }
        } else {
            // The length is known, so the result is allocated once and filled in place. Bytes
            // beyond contentLength are left unread in the stream.
            ret = new byte[contentLength];
            int readOffset = 0;
            // A single read may return only part of the data, so the loop continues until exactly
            // contentLength bytes have arrived. For example, with a length of 10, reads of 6 and
            // then 4 fill offsets 0 to 5 and then 6 to 9.
            while (readOffset < contentLength) {
                int bytesRead = inputStream.read(ret, readOffset, contentLength - readOffset);
                if (bytesRead >= 0) {
                    readOffset += bytesRead;
                } else {
                    // End of stream came before contentLength bytes were read. Throwing avoids
                    // returning an array whose tail is zero-filled.
                    throw new EOFException("less bytes than reported contentLength");
                }
            }
        }
        return ret;
    }

    /**
     * @param queryParams dropped if null or empty
     * @param uriToQuery returned unchanged if null or there are no params
     * @return reconstructed URL including parameters or null on error
     */
    @Nullable
    public static Uri addQueryParams(@Nullable final Map<String, String> queryParams, @Nullable Uri uriToQuery) {
        Uri ret;
        if (queryParams == null || queryParams.isEmpty() || uriToQuery == null) {
            ret = uriToQuery;
        } else {
            // Works on a copy of the keys so invalid ones can be removed without changing the
            // caller's map or the set being iterated.
            ArrayList<String> keyList = new ArrayList<>(queryParams.keySet());
            Uri.Builder uribuilder = uriToQuery.buildUpon();
            for (String key : queryParams.keySet()) {
                if (!StringUtil.isValid(key)) {
                    Logger.log(2000, TAG, null, "Ignoring URL param key, is empty or null");
                    keyList.remove(key);
                }
            }
            // sort keys
            Collections.sort(keyList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return String.valueOf(o1).compareTo(String.valueOf(o2));
                }
            });
            for (String key : keyList) {
                String value = queryParams.get(key);
                // Keys whose value is null or empty are left out of the URL rather than appended
                // as empty parameters.
                if (StringUtil.isValid(value)) {
                    uribuilder.appendQueryParameter(key, value);
                } else {
                    Logger.log(2000, TAG, null, "Ignoring URL param value, is empty or null: ", value);
                }
            }
            try {
                ret = uribuilder.build();
            } catch (Exception e) {
                ret = null;
                //noinspection ConstantConditions
                Logger.log(2000, TAG, e, "Error building URL: ", uribuilder.toString());
            }
        }
        return ret;
    }

    /**
     * Classify known network error exceptions as a ConnectivityProblem, logging them.
     */
    @ConnectivityProblem
    public static int connectivityProblemForError(Exception error) {
        int problem;
        // Throws a NullPointerException if error is null.
        if (error instanceof SocketTimeoutException || error.getCause() instanceof SocketTimeoutException
                || error instanceof UnknownHostException || error.getCause() instanceof UnknownHostException) {
            //noinspection ConstantConditions
            Logger.log(2000, TAG, null, "Could not send request. Could not contact Melvalor: ", error.toString());
            problem = ConnectivityProblem.HOST;
        } else if (error instanceof SocketException || error.getCause() instanceof SocketException) {
            //noinspection ConstantConditions
            Logger.log(2000, TAG, null, "Could not send request. General network connectivity problem: ",
                    error.toString());
            problem = ConnectivityProblem.NETWORK;
        } else {
            problem = ConnectivityProblem.NONE;
        }
        return problem;
    }

    /** Open the given URL in the browser or other Activity that will handle the Intent.
     *
     * If no scheme (or protocol) is present in urlString, http is used by default.
     *
     * @param appContext Application Context
     * @param urlString A valid nonblank URL as per android.net.Uri
     * @return true if an Activity was started for the URL
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean openURLFromString(@Nullable Context appContext, @Nullable String urlString) {
        boolean ret;
        if (!StringUtil.isValid(urlString)) {
            ret = false;
        } else {
            try {
                // default to http when no scheme is given
                Uri uri = Uri.parse(urlString);
                String protocol = uri.getScheme();
                // A string such as "example.com/page" has no scheme. Adding "http" lets an
                // Activity that handles web URLs resolve the Intent.
                if (!StringUtil.isValid(protocol)) {
                    uri = uri.buildUpon().scheme("http").build();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK is required when startActivity is called from a non-Activity Context
                // such as the application Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // A null appContext reaches here and throws. The exception is caught below and the
                // method returns false.
                if (intent.resolveActivity(appContext.getPackageManager()) == null) {
                    ret = false;
                    //noinspection ConstantConditions
                    Logger.log(2000, TAG, null, "Could not resolve Activity for url: ", urlString);
                } else {
                    appContext.startActivity(intent);
                    ret = true;
                    //noinspection ConstantConditions
                    Logger.log(3000, TAG, null, "Started Activity for url: ", urlString);
                }

            } catch (Exception e) {
                ret = false;
                //noinspection ConstantConditions
                Logger.log(2000, TAG, e, "Could not start Activity for url: ", urlString);
            }
        }
        return ret;
    }

}
