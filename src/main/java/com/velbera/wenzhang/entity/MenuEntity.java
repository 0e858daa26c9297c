/*
 * Immutable description of one menu item. icon is a drawable resource id and backgroundColor a
 * colour int, both passed straight to the views by HomeMenuDelegate; type is read by whoever
 * handles the tap.
 */
package com.velbera.wenzhang.entity;

/**
 * One item of the discover menu: its type picks the screen it opens, in its background colour.
 */
public class MenuEntity {
    private final int type;
    private final int icon;
    private final int backgroundColor;
    private final String title;

    public MenuEntity(int type, int icon, int backgroundColor, String title) {
        this.type = type;
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitle() {
        return title;
    }
}
