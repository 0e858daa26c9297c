/*
 * Value holder for one synonym library, serializable so it can be passed between screens. Identity
 * rests on the database id alone: equals and hashCode ignore the name, the groups and the editable
 * flag.
 */
package com.velbera.wenzhang.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A synonym library: its groups, one a line, each holding words of the same meaning apart by spaces.
 * The server's libraries (libraryId above 0) are read only; the user's own are editable. Two beans
 * are equal when their ids are.
 */
public class SynonymsLibraryBean implements Serializable {
    private Long id;
    private int libraryId;
    private String name;
    private boolean editable;
    private ArrayList<String> groups;

    public SynonymsLibraryBean(Long id, int libraryId, String name, boolean editable, List<String> groups) {
        this.id = id;
        this.libraryId = libraryId;
        this.name = name;
        this.editable = editable;
        // Copies the given groups into a new ArrayList, so later changes to the caller's list do
        // not reach the bean; a null list throws NullPointerException.
        this.groups = new ArrayList<>(groups);
    }

    public Long getId() {
        return id;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public String getName() {
        return name;
    }

    public boolean isEditable() {
        return editable;
    }

    public List<String> getGroups() {
        return groups;
    }

    @Override
    public boolean equals(Object o) {
        // A bean whose id is null equals nothing, not even itself, so a list lookup such as
        // contains or indexOf never finds it.
        return o instanceof SynonymsLibraryBean && id != null && id.equals(((SynonymsLibraryBean) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
