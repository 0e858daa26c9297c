package com.velbera.wenzhang.ui;

/**
 * The 关于 tab: the profile page under the name MainActivity gives it.
 */
public class AboutFragment extends ProfileFragment {
}
