package com.velbera.wenzhang;

/**
 * Marks the id field of a bean.
 */
public @interface u4f55u5f5cu6c8au6d4du7a9au7adau74f3u8e6bu5fc0u9f8b {
}
