/*
 * Stores and reads JSON text as UTF-8 files in a melvalor folder under the app's no-backup files
 * directory, which it finds through the application Context that DependencyManager holds. Loading
 * reads the whole file with NetworkingUtil.byteArrayFromInputStream, decodes it and hands the text
 * to JSONUtil to parse into an object or an array. Saving writes the raw string and forces it to
 * disk. Until an application Context is available, loads return null and saves and deletes do
 * nothing.
 */
package com.melvalor.android.internal.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class Persistence {
    private static final String TAG = "Persistence";

    @Nullable
    public static JSONObject loadJSONFromFile(@Nullable String fileName) {
        JSONObject ret = null;
        String jsonString = loadJSONStringFromFile(fileName);
        if (jsonString != null) {
            ret = JSONUtil.jsonObjectFromString(jsonString);
        }
        return ret;
    }

    @Nullable
    public static JSONArray loadJSONArrayFromFile(@Nullable String fileName) {
        JSONArray ret = null;
        String jsonString = loadJSONStringFromFile(fileName);
        if (jsonString != null) {
            ret = JSONUtil.jsonArrayFromString(jsonString);
        }
        return ret;
    }

    @Nullable
    private static String loadJSONStringFromFile(@Nullable String fileName) {
        String ret;
        String filePath;
        // Both names must pass StringUtil.isValid, and getFilesDir returns null when no
        // application Context is registered.
        if (!StringUtil.isValid(fileName)
                || !StringUtil.isValid(getFilesDir())) {
            ret = null;
        } else {
            filePath = getFilePath(getFilesDir(), fileName);
            byte[] fileBytes = null;
            FileInputStream fis = null;
            try {
                File file = new File(filePath);
                fis = new FileInputStream(file);
                // The file size is passed as the expected length, so a short read throws
                // EOFException into the generic catch; a size of 0 makes the reader loop until end
                // of stream instead.
                fileBytes = NetworkingUtil.byteArrayFromInputStream(fis, (int)file.length());
            } catch (FileNotFoundException e) {
                //noinspection ConstantConditions
                Logger.log(4000, TAG, null, "File not found: ", filePath);
                // A missing file is logged at level 4000, while other read failures use 1000; the
                // finally block still closes the stream before this return.
                return null;
            } catch (Exception e) {
                //noinspection ConstantConditions
                Logger.log(1000, TAG, e, "Error reading file: ", filePath);
            } finally {
                SafetyUtil.closeSafely(fis, true);
            }
            // After any other exception fileBytes stays null, so control falls through to a null
            // result here.
            if (fileBytes != null && fileBytes.length > 0) {
                ret = new String(fileBytes, Constants.CHARSET_UTF_8);
            } else {
                ret = null;
            }
            // Decoded text that fails StringUtil.isValid also becomes null, so the JSON parsers
            // only ever receive text that passed that check.
            if (!StringUtil.isValid(ret)) {
                //noinspection ConstantConditions
                Logger.log(1000, TAG, null, "Resulting JSON string is null or empty: ", filePath);
                ret = null;
            }
        }
        return ret;
    }

    public static void saveRawJSONToFile(@Nullable String fileName, @Nullable String jsonString) {
        if (StringUtil.isValid(fileName)
                && StringUtil.isValid(jsonString)) {
            // create directory if necessary
            String filesDir = getFilesDir();
            if (StringUtil.isValid(filesDir)) {
                File filesDirFile = new File(filesDir);
                // mkdir creates only the melvalor segment on top of getNoBackupFilesDir; if that
                // fails, the save is abandoned.
                if (!filesDirFile.exists() && !filesDirFile.mkdir()) {
                    //noinspection ConstantConditions
                    Logger.log(1000, TAG, null, "Unable to create files dir: ",
                            filesDir);
                    return;
                }

                String filePath = getFilePath(filesDir, fileName);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(filePath);
                    fos.write(jsonString.getBytes(Constants.CHARSET_UTF_8));
                    fos.flush();
                    // Syncing before close forces the bytes onto storage, so a completed save
                    // survives a crash right after it.
                    fos.getFD().sync();
                } catch (FileNotFoundException e) {
                    //noinspection ConstantConditions
                    Logger.log(1000, TAG, e, "Couldn't find files dir: ", filePath);
                } catch (Exception e) {
                    //noinspection ConstantConditions
                    Logger.log(1000, TAG, e, "Error writing to file: ", filePath);
                } finally {
                    SafetyUtil.closeSafely(fos, true);
                }
            }
        }
    }

    @Nullable
    private static String getFilesDir() {
        String ret;
        Context appContext = DependencyManager.getAppContext();
        if (appContext == null) {
            Logger.log(2000, TAG, null, "Unable to read or write config, "
                    + "Application not provided to Melvalor.initialize()");
            ret = null;
        } else {
            // Android's automatic backup skips files under getNoBackupFilesDir.
            ret = appContext.getNoBackupFilesDir().getPath() + File.separator
                    + "melvalor";
        }
        return ret;
    }

    @Nullable
    private static String getFilePath(@Nullable String filesDir, @Nullable String fileName) {
        //noinspection UnnecessaryLocalVariable
        String ret = filesDir + File.separator + fileName;
        return ret;
    }

    public static void deleteFilename(@Nullable String fileName) {
        String filesDir = getFilesDir();
        if (filesDir == null) {
            return;
        }
        String filePath = getFilePath(filesDir, fileName);
        File file = new File(filePath);
        // A file that does not exist counts as deleted; only a failed delete of an existing file
        // is logged.
        if (file.exists() && !file.delete()) {
            //noinspection ConstantConditions
            Logger.log(1000, TAG, null, "Error removing file ", filePath);
        }
    }

}
