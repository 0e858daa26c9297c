/*
 * Builds an ACTION_SEND intent step by step through ShareBuilder; share() then wraps it in a
 * chooser titled by the builder's title and starts that chooser from the activity. The builder
 * owns one intent that every setter changes in place, and build() hands that same instance to
 * ShareUtils.
 */
package com.velbera.wenzhang;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares text or a file through the system's share chooser.
 */
public class ShareUtils {
    private final Activity activity;
    private final Intent intent;
    private final String title;

    private ShareUtils(Activity activity, Intent intent, String title) {
        this.activity = activity;
        this.intent = intent;
        this.title = title;
    }

    public void share() {
        activity.startActivity(Intent.createChooser(intent, title));
    }

    public static class ShareBuilder {
        private final Activity activity;
        private final Intent intent = new Intent(Intent.ACTION_SEND);
        private String title;

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareBuilder setType(String type) {
            intent.setType(type);
            return this;
        }

        public ShareBuilder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public ShareBuilder setStream(Uri uri) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the app chosen to receive the share read the content uri without holding a
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Calling build twice gives two ShareUtils that share one intent, so a later setter call
         * changes both.
         */
        public ShareUtils build() {
            return new ShareUtils(activity, intent, title);
        }
    }
}
