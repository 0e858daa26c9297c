/*
 * PermissionHelper reports through this, merging permanently and once-refused permissions in
 * onDenied.
 */
package com.velbera.wenzhang;

import java.util.List;

/**
 * Result of a permission request: all granted, or the permissions that were refused.
 */
public interface GrantCallback {
    void onGranted();

    void onDenied(List<String> denied);
}
