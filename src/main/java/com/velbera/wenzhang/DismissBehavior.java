package com.velbera.wenzhang;

/** Lets the back key close the whole guide while the page that carries it is shown. */
public class DismissBehavior {
}
