/*
 * Builds the discover screen: a welcome title plus a menu of titled sections and icon grids, and
 * routes each tap either to a feature screen or to another main tab. onViewCreated sets the title,
 * creates a HomeMenuDelegate whose listener switches on the entity's type, then loadMenu feeds the
 * delegate its entries in display order. Each grid entry carries a type code, icon, color and
 * label; the type picks the destination and the color is handed to the started activity. Tab
 * switching happens only when the host activity is a MainActivity.
 */
package com.velbera.wenzhang.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.FragmentDiscoverBinding;
import com.velbera.wenzhang.ViewClickHelper;
import com.velbera.wenzhang.base.BaseFragment;
import com.velbera.wenzhang.delegate.HomeMenuDelegate;
import com.velbera.wenzhang.entity.HomeMenuEntity;
import com.velbera.wenzhang.entity.MenuEntity;
import com.velbera.wenzhang.ui.MainActivity;

import java.util.ArrayList;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding> {

    /**
     * Renders the menu entries and reports taps through OnMenuClickListener; it is created in
     * onViewCreated before loadMenu adds anything to it.
     */
    private HomeMenuDelegate mMenuDelegate;

    public DiscoverFragment() {
        super(R.layout.bm);
    }

    public static DiscoverFragment getInstance() {
        return new DiscoverFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title text comes from the app_name string in the com.wang.avi R class.
        mBinding.tvWelcome.setText(getString(com.wang.avi.R.string.app_name));

        mMenuDelegate = new HomeMenuDelegate(this, new HomeMenuDelegate.OnMenuClickListener() {
            @Override
            public void onItemClick(View v, MenuEntity entity) {
                // The tap is recorded on the view before the type is dispatched.
                ViewClickHelper.recordClick(v);
                // Each type code maps to one destination, and codes without a case, such as 14 or
                // 15, do nothing. Types 4 and 7 both open CreativeSentencesActivity, with 0 and 1
                // as its second argument.
                switch (entity.getType()) {
                    case 0: {
                        // Every started activity receives the tile's background color; a tap on
                        // the type 0 tile from the third grid passes #ed8864.
                        NinePicActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 1: {
                        PicWallActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 2: {
                        ShapePicActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 3: {
                        MoviePicActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 4: {
                        CreativeSentencesActivity.start(mContext, 0, entity.getBackgroundColor());
                        break;
                    }
                    case 5: {
                        HidePicActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 6: {
                        FaceTranslateActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 7: {
                        CreativeSentencesActivity.start(mContext, 1, entity.getBackgroundColor());
                        break;
                    }
                    case 8: {
                        PYQUnFoldActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 9: {
                        MovieLinesActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 10: {
                        ArticleGenerateActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 11: {
                        // Switch to another tab of the main screen
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).selectTab(2);
                        }
                        break;
                    }
                    case 12: {
                        SensitiveCheckActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 13: {
                        WordsReplaceActivity.start(mContext, entity.getBackgroundColor());
                        break;
                    }
                    case 16: {
                        // Type 16 selects tab 1, where type 11 above selects tab 2.
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).selectTab(1);
                        }
                        break;
                    }
                }
            }
        });

        loadMenu();
    }

    /**
     * Entries are added in display order: the "推荐" title, two grids, the "最新" title and a third
     * grid, so the second grid has no title of its own. Each grid uses a single color for all its
     * tiles: #f89494, #0093dd and #ed8864.
     */
    private void loadMenu() {
        mMenuDelegate.addEntity(new HomeMenuEntity(HomeMenuEntity.TYPE_TITLE, "推荐"));

        ArrayList<MenuEntity> tjMenus = new ArrayList<>();
        // The arguments are type code, drawable, background color and label; the type code, not
        // the position in the list, decides what onItemClick opens.
        tjMenus.add(new MenuEntity(3, R.drawable.gw, Color.parseColor("#f89494"), "台词合成"));
        tjMenus.add(new MenuEntity(4, R.drawable.gl, Color.parseColor("#f89494"), "个性语句"));
        tjMenus.add(new MenuEntity(8, R.drawable.gc, Color.parseColor("#f89494"), "防折叠"));
        tjMenus.add(new MenuEntity(9, R.drawable.gu, Color.parseColor("#f89494"), "电影经典语录"));
        mMenuDelegate.addEntity(new HomeMenuEntity(HomeMenuEntity.TYPE_GRID, tjMenus));

        ArrayList<MenuEntity> xzqMenus = new ArrayList<>();
        xzqMenus.add(new MenuEntity(10, R.drawable.ff, Color.parseColor("#0093dd"), "文章生成器"));
        // This tile's type 16 switches to main tab 1 instead of starting an activity.
        xzqMenus.add(new MenuEntity(16, R.drawable.fg, Color.parseColor("#0093dd"), "写作机器人"));
        xzqMenus.add(new MenuEntity(12, R.drawable.hh, Color.parseColor("#0093dd"), "查询敏感词"));
        xzqMenus.add(new MenuEntity(13, R.drawable.hd, Color.parseColor("#0093dd"), "伪原创文字"));
        mMenuDelegate.addEntity(new HomeMenuEntity(HomeMenuEntity.TYPE_GRID, xzqMenus));

        mMenuDelegate.addEntity(new HomeMenuEntity(HomeMenuEntity.TYPE_TITLE, "最新"));

        ArrayList<MenuEntity> zxMenus = new ArrayList<>();
        // Types 5 and 8 use the same drawable, R.drawable.gc, in different grids and colors.
        zxMenus.add(new MenuEntity(5, R.drawable.gc, Color.parseColor("#ed8864"), "QQ隐藏图"));
        zxMenus.add(new MenuEntity(6, R.drawable.g_, Color.parseColor("#ed8864"), "表情翻译"));
        zxMenus.add(new MenuEntity(1, R.drawable.h4, Color.parseColor("#ed8864"), "照片墙拼图"));
        zxMenus.add(new MenuEntity(0, R.drawable.gj, Color.parseColor("#ed8864"), "制作九宫格"));
        zxMenus.add(new MenuEntity(2, R.drawable.gs, Color.parseColor("#ed8864"), "一键切图"));
        // Type 11 switches the host MainActivity to tab 2 instead of starting an activity.
        zxMenus.add(new MenuEntity(11, R.drawable.i4, Color.parseColor("#ed8864"), "个性字样"));
        mMenuDelegate.addEntity(new HomeMenuEntity(HomeMenuEntity.TYPE_GRID, zxMenus));
    }

}
