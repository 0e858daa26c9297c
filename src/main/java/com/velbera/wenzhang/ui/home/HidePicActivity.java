/*
 * Lets the user pick a front and a behind image, merges them on an IO thread through BitmapMerger,
 * previews the result and saves it to the gallery. The two picker rows store their chosen paths in
 * fields that both produce and exportImage read, so both images must be chosen before producing.
 * The import button switches between two states: while a result is shown it resets the pickers for
 * a new attempt, otherwise it starts a merge. Export is enabled only after a successful merge and
 * is disabled again on reset.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.databinding.ActivityHidePicBinding;
import com.velbera.wenzhang.ActionCallback;
import com.velbera.wenzhang.BitmapMerger;
import com.velbera.wenzhang.ImageLoader;
import com.velbera.wenzhang.ImageSaver;
import com.velbera.wenzhang.PictureSelector;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;

public class HidePicActivity extends BaseLightBarTxtActivity<ActivityHidePicBinding> {

    /**
     * Holds the color the next tap on the result image applies; starting at true, the first tap
     * sets black, the second white, and so on.
     */
    public boolean isBlackBackground = true;
    /**
     * Path returned by the front picker; null until a picture is chosen, and produce refuses to
     * run while it is empty.
     */
    public String frontPath;
    /**
     * Path returned by the behind picker, checked the same way as frontPath before any merge.
     */
    public String behindPath;

    /**
     * Launches this screen with the given color stored under the "background_color" extra.
     */
    public static void start(Context context, int backgroundColor) {
        Intent intent = new Intent(context, HidePicActivity.class);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.j;
    }

    @Override
    public void initView() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The color is picked from the flag before it flips, so the flag names the color
                // applied now and then moves to the other one.
                binding.imageView.setBackgroundColor(isBlackBackground? Color.BLACK :
                        Color.WHITE);
                isBlackBackground = !isBlackBackground;
            }
        });

        binding.clFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PictureSelector.Builder().select(HidePicActivity.this, false, 3, 4, new PictureSelector.ResultCallback() {
                    @Override
                    public void onResult(String path) {
                        // Kept for produce and exportImage; the add icon is hidden so the chosen
                        // thumbnail shows in its place.
                        frontPath = path;
                        binding.ivFrontAdd.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadPath(context, path, binding.ivFront);
                    }

                    @Override
                    public void onError(String message) {
                        // Any picker failure is reported as a permission denial, with the picker's
                        // message as the body.
                        notifyDenied("权限被拒绝", new SpannableString(message));
                    }
                }).show();
            }
        });

        binding.clBehind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PictureSelector.Builder().select(HidePicActivity.this, false, 3, 4, new PictureSelector.ResultCallback() {
                    @Override
                    public void onResult(String path) {
                        behindPath = path;
                        binding.ivBehindAdd.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadPath(context, path, binding.ivBehind);
                    }

                    @Override
                    public void onError(String message) {
                        notifyDenied("权限被拒绝", new SpannableString(message));
                    }
                }).show();
            }
        });

        binding.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible result image means a merge has succeeded; tapping then hides it,
                // clears both previews and relabels the button, so the next tap runs produce.
                if (binding.imageView.getVisibility() == View.VISIBLE) {
                    binding.imageView.setVisibility(View.GONE);
                    showProduceProgress();
                    binding.tvImport.setText("查看效果");
                } else {
                    produce();
                }
            }
        });

        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportImage();
            }
        });

        // Initial content of the result view, loaded from a bundled resource before any merge.
        ImageLoader.getInstance().loadRes(context, R.mipmap.ba, binding.imageView);
    }

    public final void produce() {
        // Both paths are required; the first missing one is reported in a toast and no work is
        // started.
        if (TextUtils.isEmpty(frontPath)) {
            ToastUtils.showShort("请选择前置图片");
            return;
        }
        if (TextUtils.isEmpty(behindPath)) {
            ToastUtils.showShort("请选择后置图片");
            return;
        }

        showLoading();

        // Merging runs off the main thread; the SimpleTask callbacks run back on the main thread,
        // where loading is hidden on both success and failure.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                return BitmapMerger.merge(frontPath, behindPath);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                hideLoading();
                // A null bitmap from BitmapMerger counts as a failure, giving the same toast as an
                // exception caught in onFail.
                if (bitmap == null) {
                    ToastUtils.showShort("制作失败！");
                } else {
                    binding.imageView.setImageBitmap(bitmap);
                    binding.imageView.setVisibility(View.VISIBLE);
                    // After a good merge the picker group is hidden, the button offers a remake
                    // and export becomes enabled.
                    binding.gpProduce.setVisibility(View.GONE);
                    binding.tvImport.setText("重新制作");
                    binding.tvExport.setEnabled(true);
                }
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                ToastUtils.showShort("制作失败！");
            }
        });
    }

    /**
     * Undoes produce's success state: shows the pickers with their add icons, clears both
     * thumbnails and disables export.
     */
    public final void showProduceProgress() {
        binding.gpProduce.setVisibility(View.VISIBLE);
        binding.ivFrontAdd.setVisibility(View.VISIBLE);
        binding.ivBehindAdd.setVisibility(View.VISIBLE);
        binding.ivFront.setImageDrawable(null);
        binding.ivBehind.setImageDrawable(null);
        binding.tvExport.setEnabled(false);
    }

    public final void exportImage() {
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Export merges the two stored images again from their paths instead of reusing
                // the bitmap on screen, then hands it to ImageSaver, whose Boolean picks the
                // message.
                return ImageSaver.save(BitmapMerger.merge(frontPath, behindPath));
            }

            @Override
            public void onSuccess(Boolean success) {
                hideLoading();
                if (success) {
                    // On success a snackbar offers an action that opens the system gallery picker
                    // limited to images.
                    showSnackbar(binding.coordinator, "保存成功！", true, "立即查看", new ActionCallback() {
                        @Override
                        public void onAction() {
                            // 打开系统相册
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media
                                    .EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            startActivity(intent);
                        }
                    });
                } else {
                    ToastUtils.showShort("保存失败！");
                }
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                ToastUtils.showShort("保存失败！");
            }
        });
    }
}
