/*
 * Cuts a picked picture into a 3 x 3 grid. Import keeps the path, and export runs saveTiles off
 * the main thread, which decodes the file, cuts nine equal squares and saves each one, stopping at
 * the first save that fails.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivityNinePicBinding;
import com.velbera.wenzhang.ImageSaver;

/**
 * 制作九宫格: one picture, cut square, saved as nine tiles row by row.
 */
public class NinePicActivity extends PicToolActivity<ActivityNinePicBinding> {
    public String picturePath;

    public static void start(Context context, int backgroundColor) {
        context.startActivity(new Intent(context, NinePicActivity.class).putExtra("background_color", backgroundColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_pic;
    }

    @Override
    public void initView() {
        binding.tvImport.setOnClickListener(v -> pick(binding.imageView, path -> picturePath = path));
        binding.tvExport.setOnClickListener(v -> export(picturePath != null, this::saveTiles));
    }

    private boolean saveTiles() {
        Bitmap picture = BitmapFactory.decodeFile(picturePath);
        // A file that does not decode counts as a failed save, and the failure toast is shown.
        if (picture == null) {
            return false;
        }
        // The picker cut the picture square.
        int tile = Math.min(picture.getWidth(), picture.getHeight()) / 3;
        // Tiles go left to right and then top to bottom: i % 3 is the column and i / 3 the row, so
        // i = 5 starts at (2 * tile, tile). Dividing the side by 3 can leave up to two pixels
        // unused at the right and bottom.
        for (int i = 0; i < 9; i++) {
            if (!ImageSaver.save(Bitmap.createBitmap(picture, i % 3 * tile, i / 3 * tile, tile, tile))) {
                // Tiles saved before a failure are not removed.
                return false;
            }
        }
        return true;
    }
}
