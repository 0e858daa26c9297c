/*
 * Gives fragments an activity-style runOnUiThread, posting through utilcodex ThreadUtils.
 */
package com.normedex.sdk.ui;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;

public class BaseFragmentV4 extends Fragment {
    public void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
