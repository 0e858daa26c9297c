/*
 * Each constant carries one mutable flag shared across the process, since enum constants are
 * singletons.
 */
package com.normedex.vvv.utils;

/**
 * The on-off switch of each kind of ad; every switch starts off.
 */
public class AdSwitchUtils {

    public enum Sws {
        Cp, Boot, Tab, Out, Mix, Other, Hf, ECp;

        public boolean flag;
    }
}
