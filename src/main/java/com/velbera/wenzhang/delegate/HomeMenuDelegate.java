/*
 * Feeds a RecyclerView, through BaseRecyclerViewManager, with HomeMenuEntity rows. A title row
 * sets its text. A grid row gets a nested four-column RecyclerView whose own adapter binds each
 * MenuEntity's icon, title and background colour. Rows are appended one at a time with addEntity.
 * Taps on grid items are forwarded, with the item's MenuEntity, to the listener given at
 * construction.
 */
package com.velbera.wenzhang.delegate;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbera.wenzhang.base.BaseRecyclerViewManager;
import com.velbera.wenzhang.entity.HomeMenuEntity;
import com.velbera.wenzhang.entity.MenuEntity;

import java.util.ArrayList;

/**
 * The discover menu: section titles and, under them, grids of items in their colours. A tap on an
 * item goes to the listener.
 */
public class HomeMenuDelegate extends BaseRecyclerViewManager<HomeMenuEntity> {
    public interface OnMenuClickListener {
        void onItemClick(View v, MenuEntity entity);
    }

    public final OnMenuClickListener listener;

    public HomeMenuDelegate(Fragment fragment, OnMenuClickListener listener) {
        super(fragment);
        this.listener = listener;
    }

    public void addEntity(HomeMenuEntity entity) {
        getAdapter().addData(entity);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseMultiItemQuickAdapter<HomeMenuEntity, BaseViewHolder>(new ArrayList<>()) {
            {
                // getItemType picks the layout, so titles must use TYPE_TITLE and grids TYPE_GRID.
                addItemType(HomeMenuEntity.TYPE_TITLE, R.layout.home_menu_title);
                addItemType(HomeMenuEntity.TYPE_GRID, R.layout.home_menu_grid);
            }

            @Override
            protected void convert(BaseViewHolder holder, HomeMenuEntity entity) {
                if (entity.getItemType() == HomeMenuEntity.TYPE_TITLE) {
                    holder.setText(R.id.home_menu_title, entity.getTitle());
                    return;
                }
                // A new layout manager and adapter are built each time a grid row is bound, so a
                // recycled row always shows the menus of the entity it is now bound to.
                RecyclerView grid = holder.getView(R.id.home_menu_grid);
                grid.setLayoutManager(new GridLayoutManager(mContext, 4));
                BaseQuickAdapter<MenuEntity, BaseViewHolder> items = new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.home_menu_item, entity.getMenus()) {
                    @Override
                    protected void convert(BaseViewHolder item, MenuEntity menu) {
                        item.setImageResource(R.id.home_menu_icon, menu.getIcon());
                        item.setText(R.id.home_menu_name, menu.getTitle());
                        item.itemView.setBackgroundColor(menu.getBackgroundColor());
                        // The title also serves as the content description, so accessibility
                        // services read the item's name.
                        item.itemView.setContentDescription(menu.getTitle());
                    }
                };
                items.setOnItemClickListener((adapter, view, position) -> {
                    // With a null listener, taps on grid items are ignored.
                    if (listener != null) {
                        // The item is looked up by position in the same list that was handed to
                        // the grid adapter, so position and entity line up.
                        listener.onItemClick(view, entity.getMenus().get(position));
                    }
                });
                grid.setAdapter(items);
            }
        };
    }
}
