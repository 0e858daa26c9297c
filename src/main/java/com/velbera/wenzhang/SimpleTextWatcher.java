/*
 * Adapts TextWatcher so a subclass writes only onAfterTextChanged; the other two callbacks do
 * nothing.
 */
package com.velbera.wenzhang;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that hears only the text after each change. */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes the Editable itself, so an edit made in the handler fires the watcher again.
        onAfterTextChanged(s);
    }

    public abstract void onAfterTextChanged(Editable s);
}
