/*
 * Tests the picture tools ShapePic, HidePic, NinePic, PicWall and MoviePic from end to end. pick()
 * taps a button and answers the picker request with a PNG of coloured blocks made by blocks();
 * saved() waits for the exported files handed to the media scanner and sorts them by name. Each
 * test then reads pixels back from the saved files. A final pair of tests covers exporting without
 * a picture and a cancelled pick.
 */
package com.velbera.wenzhang.ui.home;

import static com.velbera.wenzhang.Screens.await;
import static com.velbera.wenzhang.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Native graphics mode makes bitmaps hold real pixels, so compressed and decoded files can be
 * checked by colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {

    @Test
    public void shapePicExportsThePictureCutToTheChosenShape() throws Exception {
        ShapePicActivity screen = open(ShapePicActivity.class);
        RecyclerView strip = screen.binding.recyclerView;
        // The strip fills asynchronously, so the wait lasts until a second shape exists.
        await(() -> strip.getChildCount() > 1);
        strip.getChildAt(1).performClick(); // the circle
        pick(screen, screen.binding.tvImport, blocks(200, 200, 1, Color.RED));
        await(() -> screen.binding.svgShapeView.getDrawable() instanceof BitmapDrawable);
        screen.binding.tvExport.performClick();
        String shaped = saved(1)[0];
        Bitmap result = BitmapFactory.decodeFile(shaped);
        // Outside the circle the corner at (4,4) is fully transparent, while the centre stays red.
        assertEquals(0, Color.alpha(result.getPixel(4, 4)));
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void hidePicShowsFrontOverWhiteAndBehindOverBlack() throws Exception {
        HidePicActivity screen = open(HidePicActivity.class);
        screen.binding.tvImport.performClick();
        // The front image has white on the left and black on the right; the behind image has black
        // on top and white at the bottom.
        pick(screen, screen.binding.clFront, blocks(40, 40, 2, Color.WHITE, Color.BLACK));
        pick(screen, screen.binding.clBehind, blocks(20, 20, 1, Color.BLACK, Color.WHITE));
        screen.binding.tvImport.performClick();
        await(() -> screen.binding.tvExport.isEnabled());
        Bitmap merged = ((BitmapDrawable) screen.binding.imageView.getDrawable()).getBitmap();
        // Each row holds x, y, the grey expected over white and the grey expected over black.
        int[][] expected = {{5, 5, 255, 0}, {35, 5, 128, 0}, {5, 35, 255, 127}, {35, 35, 128, 127}};
        for (int[] e : expected) {
            int color = merged.getPixel(e[0], e[1]);
            int alpha = Color.alpha(color);
            // Over black a pixel shows red*alpha/255; over white the same plus 255-alpha. For
            // example, red 0 with alpha 127 gives 0 over black and 0+255-127=128 over white, the
            // (35,5) row.
            int overBlack = Color.red(color) * alpha / 255;
            assertEquals(e[2], overBlack + 255 - alpha, 1);
            assertEquals(e[3], overBlack, 1);
        }
        screen.binding.tvExport.performClick();
        // The saved file must keep the merged picture's alpha.
        assertEquals(Color.alpha(merged.getPixel(5, 35)), Color.alpha(pixel(saved(1)[0], 5, 35)));
    }

    @Test
    public void ninePicSavesNineTilesInOrder() throws Exception {
        NinePicActivity screen = open(NinePicActivity.class);
        int[] colors = new int[9];
        for (int i = 0; i < 9; i++) {
            // Nine distinct colours let each tile be matched to its block.
            colors[i] = Color.rgb(i * 25, 255 - i * 25, i * 10);
        }
        // Three columns on 90 x 90 give a 3 x 3 grid of 30 px blocks, so each tile's point (15,15)
        // is its block's centre.
        pick(screen, screen.binding.tvImport, blocks(90, 90, 3, colors));
        screen.binding.tvExport.performClick();
        String[] tiles = saved(9);
        for (int i = 0; i < 9; i++) {
            // Sorting the saved names gives row-by-row tile order.
            assertEquals(colors[i], pixel(tiles[i], 15, 15));
        }
    }

    @Test
    public void picWallSavesOneCombinedPicture() throws Exception {
        PicWallActivity screen = open(PicWallActivity.class);
        pick(screen, screen.binding.grid.getChildAt(0), blocks(30, 30, 1, Color.RED));
        pick(screen, screen.binding.grid.getChildAt(8), blocks(30, 60, 1, Color.BLUE));
        screen.binding.tvExport.performClick();
        String wall = saved(1)[0];
        // Expected points are cell centres along the diagonal; the middle cell has no picture and
        // comes out white.
        int cell = PicWallActivity.CELL;
        assertEquals(Color.RED, pixel(wall, cell / 2, cell / 2));
        assertEquals(Color.WHITE, pixel(wall, cell * 3 / 2, cell * 3 / 2));
        // Blue here shows that grid child 8 is placed in the third diagonal cell.
        assertEquals(Color.BLUE, pixel(wall, cell * 5 / 2, cell * 5 / 2));
    }

    @Test
    public void moviePicAddsAStripOfTheBottomBandPerFurtherLine() throws Exception {
        MoviePicActivity screen = open(MoviePicActivity.class);
        // Six rows on one column make 20 px bands, with only the bottom band, y 100..120, green.
        pick(screen, screen.binding.tvImport, blocks(120, 120, 1, Color.BLUE, Color.BLUE, Color.BLUE,
                Color.BLUE, Color.BLUE, Color.GREEN));
        screen.binding.etLines.setText("第一句\n\n第二句\n第三句");
        screen.binding.tvExport.performClick();
        String picture = saved(1)[0];
        Bitmap result = BitmapFactory.decodeFile(picture);
        // The empty line is skipped, so three lines give two extra 20 px strips below the picture.
        assertEquals(120 + 2 * 20, result.getHeight());
        // y=90 lies in the original blue area; y=125 and y=155 lie in the added strips, which copy
        // the green bottom band.
        assertEquals(Color.BLUE, result.getPixel(1, 90));
        assertEquals(Color.GREEN, result.getPixel(1, 125));
        assertEquals(Color.GREEN, result.getPixel(1, 155));
        // Each band at y 110, 130 and 150 must hold some non-green pixel, that is, drawn text.
        assertTrue(Arrays.stream(new int[]{110, 130, 150}).allMatch(y -> {
            for (int x = 0; x < 120; x++) {
                if (result.getPixel(x, y) != Color.GREEN) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void exportingBeforePickingReportsByToast() {
        open(ShapePicActivity.class).binding.tvExport.performClick();
        assertEquals("请选择图片！", toastText());
        HidePicActivity hide = open(HidePicActivity.class);
        hide.binding.tvImport.performClick();
        // A second tap with no front picture chosen gives the front-picture toast.
        hide.binding.tvImport.performClick();
        assertEquals("请选择前置图片", toastText());
        for (Class<? extends PicToolActivity<?>> screen : Arrays.asList(NinePicActivity.class,
                PicWallActivity.class, MoviePicActivity.class)) {
            // Resetting keeps the previous screen's toast from satisfying the next check.
            ShadowToast.reset();
            open(screen).findViewById(com.baidus.wz.R.id.tvExport).performClick();
            assertEquals("请选择图片！", toastText());
        }
    }

    @Test
    public void aCancelledPickIsReported() throws Exception {
        ShapePicActivity screen = open(ShapePicActivity.class);
        pick(screen, screen.binding.tvImport, null);
        // Cancelling shows a dialog and leaves no picture path.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(screen.picturePath);
    }

    /** A w x h picture of equal blocks, colours given row by row, columns per row. */
    private static Bitmap blocks(int w, int h, int columns, int... colors) {
        // For example, blocks(90, 90, 3, ...) with nine colours has rows = 3; pixel (45,75) takes
        // row 75*3/90 = 2 and column 45*3/90 = 1, so it gets colour index 7.
        int rows = colors.length / columns;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = colors[y * rows / h * columns + x * columns / w];
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Taps the button and hands the picture back as the host's picker would (null: cancelled). */
    private static void pick(Activity activity, View button, Bitmap picture) throws Exception {
        // The click must start a request for a result, which the code below answers.
        button.performClick();
        Uri uri = null;
        if (picture != null) {
            File file = File.createTempFile("test", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            uri = Uri.fromFile(file);
        }
        // A null picture answers with RESULT_CANCELED and an intent without data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new android.content.Intent().setData(uri));
        // Idling lets the activity handle the result before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pictures handed to the media store, in the order of their names. */
    private static String[] saved(int count) throws InterruptedException {
        // Exports finish asynchronously; the wait lasts until exactly count files are recorded.
        await(() -> ShadowMediaScannerConnection.getSavedPaths().size() == count);
        String[] paths = ShadowMediaScannerConnection.getSavedPaths().toArray(new String[0]);
        // Sorting fixes an order, because the recorded order need not match the names.
        Arrays.sort(paths);
        return paths;
    }

    private static int pixel(String path, int x, int y) {
        return BitmapFactory.decodeFile(path).getPixel(x, y);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // visible() attaches the window, so views get measured and can be clicked as on screen.
        return Robolectric.buildActivity(screen).setup().visible().get();
    }
}
