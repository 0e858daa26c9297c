package com.velbera.wenzhang;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a flyco CommonTabLayout: its title and icons.
 */
public interface TabEntity extends CustomTabEntity {
}
