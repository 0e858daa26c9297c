/*
 * Immutable event carrying the Long id it was made with; that id may be null.
 */
package com.velbera.wenzhang;

public class LibraryDeleteEvent {
    private final Long id;

    public LibraryDeleteEvent(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
