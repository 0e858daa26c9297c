/*
 * Lets the user pick a picture, show it inside a shape view, and export it as a cropped image.
 * picturePath is set by the picker callback and gates export. Shape drawable ids are built on an
 * IO thread and handed to the delegate, whose selection callback sets the shape on the view.
 * Export renders the view to a bitmap on the main thread, then crops and saves it on an IO thread.
 * It reports the outcome with a snackbar or a toast.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.databinding.ActivityShapePicBinding;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;
import com.velbera.wenzhang.delegate.SliceShapeDelegate;
import com.velbera.wenzhang.PictureSelector;
import com.velbera.wenzhang.ImageTransform;
import com.velbera.wenzhang.ImageLoader2;
import com.velbera.wenzhang.ImageSaver;
import com.velbera.wenzhang.ActionCallback;
import com.velbera.wenzhang.SliceSelectListener;
import com.velbera.wenzhang.BitmapUtils;
import com.velbera.wenzhang.ShapeCropper;

import java.util.ArrayList;

public class ShapePicActivity extends BaseLightBarTxtActivity<ActivityShapePicBinding> {
    /**
     * Created in initView before loadShapes runs, because loadShapes' onSuccess calls into it and
     * would hit null otherwise.
     */
    public SliceShapeDelegate delegate;
    /**
     * Stays null until the picker returns a path, so cropPicture rejects export until a picture
     * has been imported.
     */
    public String picturePath;

    /**
     * Passes the colour as an int extra under the key "background_color" and starts the activity
     * from the given context.
     */
    public static void start(Context context, int backgroundColor) {
        Intent intent = new Intent(context, ShapePicActivity.class);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.v;
    }

    @Override
    public void initView() {
        delegate = new SliceShapeDelegate(this, new SliceSelectListener() {
            @Override
            public void onSliceSelected(Integer shape) {
                // Each selected slice hands its drawable id straight to the shape view, so the
                // visible shape follows the selection.
                binding.svgShapeView.setShape(shape);
            }
        });
        binding.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is stored before loading, so a later export works on the same picture
                // that is shown.
                new PictureSelector.Builder().select(ShapePicActivity.this, 1, 1, new PictureSelector.PickCallback() {
                    @Override
                    public void onSelected(String path) {
                        picturePath = path;
                        // Draws the picked file into the shape view with rounded corners, using
                        // the error and fallback drawables for loads that cannot show the picture.
                        ImageLoader2.with(context)
                                .load(picturePath)
                                .error(R.drawable.gp)
                                .fallback(R.drawable.gq)
                                .transform(ImageTransform.ROUNDED)
                                .into(binding.svgShapeView);
                    }

                    @Override
                    public void onDenied(String denied) {
                        // On refusal nothing is loaded and picturePath keeps its earlier value, so
                        // an earlier picture can still be exported.
                        showMessage("权限被拒绝", new SpannableString(denied));
                    }
                }).start();
            }
        });
        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropPicture();
            }
        });
        // Runs the same chain with a placeholder and no source, giving the shape view an image
        // before any import.
        ImageLoader2.with(context)
                .placeholder(R.mipmap.aq)
                .error(R.drawable.gp)
                .fallback(R.drawable.gq)
                .transform(ImageTransform.ROUNDED)
                .into(binding.svgShapeView);
        // Called last so the delegate and click handlers are already in place when the list
        // arrives.
        loadShapes();
    }

    /**
     * Returns early with a toast when no picture is chosen; otherwise the boolean from ImageSaver
     * picks between the success snackbar and the failure toast.
     */
    public final void cropPicture() {
        if (TextUtils.isEmpty(picturePath)) {
            ToastUtils.showShort("请选择图片！");
            return;
        }
        // This loading indicator is hidden in onSuccess for both outcomes, and in onFail.
        showLoading();
        // The shaped view is rendered here on the main thread; the task crops it and saves the result
        Bitmap shaped = BitmapUtils.toBitmap(binding.svgShapeView);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Runs off the main thread and touches only the bitmap captured above, never the
                // view itself.
                return ImageSaver.save(ShapeCropper.crop(shaped, 8));
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                if (result) {
                    showSnackbar(binding.coordinator, "裁切成功！", true, "立即查看", new ActionCallback() {
                        @Override
                        public void onAction() {
                            // Opens the system picker on external images so the user can find the
                            // saved crop.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            startActivity(intent);
                        }
                    });
                } else {
                    ToastUtils.showShort("裁切失败！");
                }
            }

            @Override
            public void onFail(Throwable t) {
                // An exception from cropping or saving ends the same way as a false result:
                // loading hidden, failure toast.
                hideLoading();
                ToastUtils.showShort("裁切失败！");
            }
        });
    }

    public final void loadShapes() {
        // The id list is built on the IO thread and delivered to onSuccess, which updates the
        // delegate.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ArrayList<Integer>>() {
            @Override
            public ArrayList<Integer> doInBackground() {
                ArrayList<Integer> list = new ArrayList<>();
                list.add(R.drawable.ga);
                list.add(R.drawable.hz);
                list.add(R.drawable.fm);
                list.add(R.drawable.i1);
                list.add(R.drawable.i2);
                list.add(R.drawable.hy);
                list.add(R.drawable.ft);
                list.add(R.drawable.fi);
                list.add(R.drawable.fj);
                list.add(R.drawable.fk);
                list.add(R.drawable.fl);
                list.add(R.drawable.hi);
                list.add(R.drawable.hp);
                list.add(R.drawable.hq);
                list.add(R.drawable.hv);
                list.add(R.drawable.hr);
                list.add(R.drawable.hs);
                list.add(R.drawable.ht);
                list.add(R.drawable.hu);
                list.add(R.drawable.hv);
                list.add(R.drawable.hw);
                list.add(R.drawable.hj);
                list.add(R.drawable.hk);
                list.add(R.drawable.hl);
                list.add(R.drawable.hm);
                list.add(R.drawable.hn);
                list.add(R.drawable.ho);
                return list;
            }

            @Override
            public void onSuccess(ArrayList<Integer> result) {
                // Clearing before setting replaces any earlier list instead of adding to it; the
                // refresh then uses index 0, the first shape.
                delegate.clearList();
                delegate.setList(result);
                delegate.refreshSelection(0);
            }
        });
    }
}
