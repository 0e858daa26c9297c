/*
 * Looks up the two required TextViews in the inflated view and assigns them to the manager; unbind
 * nulls them and forgets the target, so the binding can be cleared only once.
 */
package com.wz.sw.speech;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class SpeechToTextManager_ViewBinding implements Unbinder {
	public SpeechToTextManager target;

	@UiThread
	public SpeechToTextManager_ViewBinding(SpeechToTextManager target, View source) {
		this.target = target;

		// The lookup fails with an exception if the view is absent or not a TextView, rather than
		// leaving the field null.
		target.voiceIcon = Utils.findRequiredViewAsType(source, R.id.h2, "field 'voiceIcon'", TextView.class);
		target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		SpeechToTextManager target = this.target;
		// A second unbind throws, because the target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.voiceIcon = null;
		target.message = null;
	}
}
