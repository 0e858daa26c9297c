/*
 * Builds a photo wall. Nine image views in the grid each pick their own picture and store its path
 * at their index. Export is allowed once any cell has a path and runs saveWall off the main
 * thread. saveWall paints a white 1080 x 1080 bitmap, scales each decoded picture into its
 * 360-pixel cell and saves the whole bitmap as one picture.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivityPicWallBinding;
import com.velbera.wenzhang.ImageSaver;
import com.velbera.wenzhang.ScreenUtil;

import java.util.Arrays;
import java.util.Collections;

/**
 * 照片墙拼图: a 3 x 3 grid whose cells each take a square picture, saved as one picture; cells
 * left empty stay white.
 */
public class PicWallActivity extends PicToolActivity<ActivityPicWallBinding> {
    /**
     * Side in pixels of one cell in the saved picture, independent of the on-screen cell size; the
     * wall is 3 * CELL square.
     */
    static final int CELL = 360;
    /**
     * Picked paths by cell index, row by row; null means the cell is still empty.
     */
    public final String[] paths = new String[9];

    public static void start(Context context, int backgroundColor) {
        context.startActivity(new Intent(context, PicWallActivity.class).putExtra("background_color", backgroundColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_wall;
    }

    @Override
    public void initView() {
        // Each on-screen cell is a third of the screen width, so the three columns fill the width.
        int size = ScreenUtil.getScreenWidth() / 3;
        for (int i = 0; i < 9; i++) {
            // An effectively final copy of the loop index, so each click lambda stores into its
            // own slot.
            int index = i;
            ImageView cell = new ImageView(this);
            cell.setImageResource(R.mipmap.aq);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setPadding(2, 2, 2, 2);
            cell.setOnClickListener(v -> pick(cell, path -> paths[index] = path));
            binding.grid.addView(cell, size, size);
        }
        // Counts null slots: fewer than nine means at least one picture was picked.
        binding.tvExport.setOnClickListener(v -> export(Collections.frequency(Arrays.asList(paths), null) < 9, this::saveWall));
    }

    private boolean saveWall() {
        Bitmap wall = Bitmap.createBitmap(3 * CELL, 3 * CELL, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(wall);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < 9; i++) {
            // A cell whose file no longer decodes is skipped and stays white, like an empty cell.
            Bitmap picture = paths[i] == null ? null : BitmapFactory.decodeFile(paths[i]);
            if (picture != null) {
                int left = i % 3 * CELL;
                int top = i / 3 * CELL;
                // A null source rect draws the whole picture scaled into the cell, and the filter
                // flag smooths the scaling. For example, cell 7 is column 1, row 2, at left 360
                // and top 720.
                canvas.drawBitmap(picture, null, new Rect(left, top, left + CELL, top + CELL), paint);
            }
        }
        return ImageSaver.save(wall);
    }
}
