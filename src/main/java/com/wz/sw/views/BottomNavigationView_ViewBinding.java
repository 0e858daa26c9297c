/*
 * Binds a BottomNavigationView by finding its home, add and settings views, storing three as typed
 * TextView fields and forwarding their taps to the target's handlers. Colors are read once at bind
 * time. The clickable views are also kept in this binding so that unbind can detach their
 * listeners; unbind then clears everything and works only once.
 */
package com.wz.sw.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class BottomNavigationView_ViewBinding implements Unbinder {
	public BottomNavigationView target;

	public View homeView;
	public View addView;
	public View settingsView;

	@UiThread
	public BottomNavigationView_ViewBinding(BottomNavigationView target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.home, "field 'homeButton' and method 'onHomeClicked'");
		target.homeButton = Utils.castView(view, R.id.home, "field 'homeButton'", TextView.class);
		homeView = view;
		// A debouncing listener ignores a rapid repeat tap instead of calling the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onHomeClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.add, "field 'addButton' and method 'onAddClicked'");
		target.addButton = Utils.castView(view, R.id.add, "field 'addButton'", TextView.class);
		addView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onAddClicked();
			}
		});
		// The stored settingsButton and the view that receives the settings click come from two
		// different ids, so the clickable view need not be this TextView.
		target.settingsButton = Utils.findRequiredViewAsType(source, R.id.g_, "field 'settingsButton'", TextView.class);
		view = Utils.findRequiredView(source, R.id.hg, "method 'onSettingsClicked'");
		settingsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onSettingsClicked();
			}
		});

		// Colors are resolved from the source view's context when binding, so later theme changes
		// are not reflected.
		Context context = source.getContext();
		target.itemColor = ContextCompat.getColor(context, R.color.dp);
		target.blue = ContextCompat.getColor(context, R.color.dp);
	}

	@CallSuper
	@Override
	public void unbind() {
		BottomNavigationView target = this.target;
		// The target is checked and cleared first, so a repeated unbind fails before touching any
		// view.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.homeButton = null;
		target.addButton = null;
		target.settingsButton = null;

		// Each listener is detached before its reference is dropped, so the views stop calling
		// into the target after unbind.
		homeView.setOnClickListener(null);
		homeView = null;
		addView.setOnClickListener(null);
		addView = null;
		settingsView.setOnClickListener(null);
		settingsView = null;
	}
}
