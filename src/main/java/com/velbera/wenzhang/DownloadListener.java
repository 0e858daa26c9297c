/*
 * Main-thread callbacks for one download: onStart gets the request details and length, and
 * onResult gets the outcome as an error or a saved Uri.
 */
package com.velbera.wenzhang;

import android.net.Uri;

import androidx.annotation.MainThread;

import com.download.library.Extra;

public interface DownloadListener {
    @MainThread
    void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                 long contentLength, Extra extra);


    @MainThread
    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}
