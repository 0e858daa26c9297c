/*
 * Row model for HomeMenuDelegate's multi-type adapter: getItemType returns the type given at
 * construction, which picks the row layout. A title row uses the String constructor and a grid row
 * the list constructor, so the field the other constructor sets stays null.
 */
package com.velbera.wenzhang.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the discover menu: a section title (type 0) or a grid of items (type 2).
 */
public class HomeMenuEntity implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_GRID = 2;

    private final int type;
    private String title;
    private List<MenuEntity> menus;

    public HomeMenuEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * The menus list is kept, not copied; the grid adapter binds this same list and looks tapped
     * items up in it.
     */
    public HomeMenuEntity(int type, List<MenuEntity> menus) {
        this.type = type;
        this.menus = menus;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<MenuEntity> getMenus() {
        return menus;
    }
}
