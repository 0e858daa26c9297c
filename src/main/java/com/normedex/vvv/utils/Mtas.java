/*
 * Static, mutable flags shared across the process; IIB has the single constant Um, whose flag
 * starts false.
 */
package com.normedex.vvv.utils;

/**
 * Flags of the outside services: allowed lets every ad request through ZzAdUtils.isAdAllowed, and
 * each IIB flag marks its service as initialised.
 */
public class Mtas {

    public static boolean allowed;

    public enum IIB {
        Um;

        public boolean flag;
    }
}
