/*
 * Inflates one of two layouts without a parent and makes it fill whatever container it is added
 * to. For the retry layout it also wires the retry button to the callback, and the create
 * overloads just forward to the named methods.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidus.wz.R;

/**
 * The view a list or page shows when it has nothing: "no data", or a load failure with a retry
 * button.
 */
public class EmptyViewFactory {
    public static View create(Context context) {
        return createEmptyView(context);
    }

    public static View create(Context context, RetryCallback callback) {
        return createRetryView(context, callback);
    }

    public static View createEmptyView(Context context) {
        return inflate(context, R.layout.empty_view);
    }

    public static View createRetryView(Context context, RetryCallback callback) {
        View view = inflate(context, R.layout.retry_view);
        // The callback runs on every click, so repeated taps retry repeatedly. The retry layout
        // must contain R.id.retry.
        view.findViewById(R.id.retry).setOnClickListener(v -> callback.onRetry());
        return view;
    }

    private static View inflate(Context context, int layout) {
        // Inflating with a null root drops the layout root's own params, which is why MATCH_PARENT
        // is set below.
        View view = LayoutInflater.from(context).inflate(layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
