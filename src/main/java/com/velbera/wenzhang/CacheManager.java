/*
 * Stores each value as a serialized file named after its URL-encoded key, with an expiry time in
 * milliseconds written before the object. put writes the time and then the value, and get reads
 * them back in the same order. get deletes a file once it has expired or cannot be read. Every
 * getInstance call makes a new instance over the same folder, so instances share only the files.
 */
package com.velbera.wenzhang;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLEncoder;

/**
 * Serializable values kept as files in the app's cache folder, each until its lifetime ends.
 */
public class CacheManager {
    private static final String TAG = "CacheManager";
    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getCacheDir(), "cache_manager");
    }

    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    /**
     * Keeps value under key for lifetime seconds, replacing what was there.
     */
    public void put(String key, Serializable value, long lifetime) {
        // Creates the folder on first use. A failed write is only logged, so it shows up later as
        // a miss in get.
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            // lifetime is in seconds, so 86400 keeps the value for one day from now.
            out.writeLong(System.currentTimeMillis() + lifetime * 1000);
            out.writeObject(value);
        } catch (IOException e) {
            Logger.e(TAG, StringUtil.stackTraceOf(e));
        }
    }

    /**
     * The value under key, or null when there is none or its lifetime has ended.
     */
    public Object get(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The expiry is read first, matching the write order in put. The object is read only
            // while the current time is still before that expiry.
            if (System.currentTimeMillis() < in.readLong()) return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Logger.e(TAG, StringUtil.stackTraceOf(e));
        }
        // Reached when the value has expired or reading failed, so the file is removed and the
        // next get finds no file.
        file.delete();
        return null;
    }

    /**
     * A writing template, kept by put under its file name.
     */
    public Object readTemplate(String name) {
        return get(name);
    }

    private File file(String key) {
        try {
            // URL-encoding turns the key into a single file name, because "/" becomes %2F; a key
            // such as "writing/a.json" therefore stays directly inside dir.
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
