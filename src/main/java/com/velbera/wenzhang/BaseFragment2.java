package com.velbera.wenzhang;

import androidx.fragment.app.Fragment;

/**
 * Fragment base of pages that build their own view, such as WebViewFragment.
 */
public class BaseFragment2 extends Fragment {
}
