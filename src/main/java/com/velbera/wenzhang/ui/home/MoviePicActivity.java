/*
 * Builds a subtitle picture. Import picks a square picture and keeps its path. Export collects the
 * trimmed non-blank lines of the text box, then composes and saves the result off the main thread
 * through the shared export flow. compose draws the picture and, for every line after the first,
 * adds a copy of the picture's bottom band below it. Each line is written centred in its own band,
 * and the composed bitmap is shown in the image view before it is saved.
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

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivityMoviePicBinding;
import com.velbera.wenzhang.ImageSaver;

import java.util.ArrayList;
import java.util.List;

/**
 * 台词合成: one picture and subtitle lines, saved as the picture with the first line as its
 * subtitle, followed by a strip of the picture's bottom band for each further line, with that
 * line on it.
 */
public class MoviePicActivity extends PicToolActivity<ActivityMoviePicBinding> {
    /**
     * Stays null until a picture is picked, and export checks it before anything is composed.
     */
    public String picturePath;

    public static void start(Context context, int backgroundColor) {
        context.startActivity(new Intent(context, MoviePicActivity.class).putExtra("background_color", backgroundColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_pic;
    }

    @Override
    public void initView() {
        binding.tvImport.setOnClickListener(v -> pick(binding.imageView, path -> picturePath = path));
        binding.tvExport.setOnClickListener(v -> {
            List<String> lines = new ArrayList<>();
            // Blank lines are dropped so they add no empty strips; for example "a\n\n b " gives
            // the two lines "a" and "b".
            for (String line : binding.etLines.getText().toString().split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            export(picturePath != null, () -> {
                Bitmap result = compose(BitmapFactory.decodeFile(picturePath), lines);
                // Composing runs on a worker thread, so showing the bitmap is posted back to the
                // UI thread.
                runOnUiThread(() -> binding.imageView.setImageBitmap(result));
                return ImageSaver.save(result);
            });
        });
    }

    /** Null when there is no picture. The band, a sixth of the picture's height, holds a line. */
    static Bitmap compose(Bitmap picture, List<String> lines) {
        if (picture == null) {
            return null;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Integer division by 6; a 600-pixel-high picture gets a 100-pixel band.
        int band = height / 6;
        // The height grows by one band for each line after the first: 600 high with three lines
        // gives 800. With no lines, Math.max keeps it at 600.
        Bitmap result = Bitmap.createBitmap(width, height + band * Math.max(0, lines.size() - 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(picture, 0, 0, null);
        Rect bottom = new Rect(0, height - band, width, height);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        // The text is 40 percent of the band, so a 100-pixel band gives 40-pixel text.
        text.setTextSize(band * 0.4f);
        text.setTextAlign(Paint.Align.CENTER);
        text.setShadowLayer(2, 1, 1, Color.BLACK);
        for (int i = 0; i < lines.size(); i++) {
            int top = height - band + i * band;
            if (i > 0) {
                // Each extra strip repeats the picture's bottom band, so every subtitle has the
                // same kind of background.
                canvas.drawBitmap(picture, bottom, new Rect(0, top, width, top + band), null);
            }
            // Centres the text vertically: ascent is negative, so top plus (band minus ascent
            // minus descent) halved puts the middle of the glyphs at the middle of the band.
            canvas.drawText(lines.get(i), width / 2f, top + (band - text.ascent() - text.descent()) / 2, text);
        }
        return result;
    }
}
