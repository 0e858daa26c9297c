/*
 * Shared base of the picture tools. pick opens the picture selector with a 1:1 crop; on selection
 * it hands the path to the screen's receiver and loads the picture into the given view. export
 * first checks that a picture was picked, shows loading, runs the screen's save callable on an IO
 * thread, then reports the outcome through the task's callbacks. Each subclass keeps its own
 * picked path and passes whether it is set as the picked flag.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.widget.ImageView;

import androidx.core.util.Consumer;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velbera.wenzhang.ImageLoader;
import com.velbera.wenzhang.PictureSelector;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;

import java.util.concurrent.Callable;

/**
 * What the nine-grid, photo-wall and subtitle screens share: picking a square picture and saving
 * their result off the main thread, then offering to view it in the gallery.
 */
abstract class PicToolActivity<VB extends ViewBinding> extends BaseLightBarTxtActivity<VB> {

    /** Picks a picture, cut square, shows it in the view and hands its path to the receiver. */
    void pick(ImageView view, Consumer<String> receiver) {
        // The two 1 arguments ask for the square crop that the nine-tile cut and the wall cells
        // rely on.
        new PictureSelector.Builder().select(this, 1, 1, new PictureSelector.PickCallback() {
            @Override
            public void onSelected(String path) {
                // The receiver runs before the preview load, so the path is stored whatever the
                // load does.
                receiver.accept(path);
                ImageLoader.getInstance().loadPath(context, path, view);
            }

            @Override
            public void onDenied(String denied) {
                // The denied text is shown in a message, and the receiver is not called.
                showMessage("权限被拒绝", new SpannableString(denied));
            }
        }).start();
    }

    /**
     * Runs save off the main thread, true from it meaning the pictures are in the gallery; without
     * a picked picture only a toast asks for one.
     */
    void export(boolean picked, Callable<Boolean> save) {
        if (!picked) {
            ToastUtils.showShort("请选择图片！");
            return;
        }
        // Both outcomes below, onSuccess and onFail, hide the loading again.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // An exception thrown by save ends in onFail and is reported as a failed save.
                return save.call();
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                if (result) {
                    // The action opens a picker over the shared image collection so the saved
                    // picture can be viewed.
                    showSnackbar(binding.getRoot(), "保存成功！", true, "立即查看", () -> startActivity(
                            new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")));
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
