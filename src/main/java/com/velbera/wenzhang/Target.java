package com.velbera.wenzhang;

/**
 * What a load delivers its resource of type R to.
 */
public interface Target<R> {
}
