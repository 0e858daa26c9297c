/*
 * Copies resource values into a SettingsFragment's fields once, at construction; nothing here
 * touches views or listeners, so unbind has nothing to clear.
 */
package com.wz.sw.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.baidus.wz.R;

public class SettingsFragment_ViewBinding implements Unbinder {
	@Deprecated
	@UiThread
	public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
		// Only the view's Context is needed, because every bound value is a resource, not a view.
		this(target, source.getContext());
	}

	@UiThread
	public SettingsFragment_ViewBinding(SettingsFragment target, Context context) {
		Resources res = context.getResources();
		// Resolved through ContextCompat, so the drawable follows the given context's theme.
		target.lineDivider = ContextCompat.getDrawable(context, R.drawable.ag);

		target.feedbackSubject = res.getString(R.string.ay);
		target.premiumFeedbackSubject = res.getString(R.string.az);
		target.sendEmail = res.getString(R.string.az);
	}

	@CallSuper
	@Override
	public void unbind() {
	}
}
