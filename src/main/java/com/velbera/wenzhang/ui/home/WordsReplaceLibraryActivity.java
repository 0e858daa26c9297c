/*
 * Lists the saved word-replacement libraries and lets the user add, open, edit or delete one.
 * initView wires the click handlers, builds the list delegate and subscribes to library-delete
 * events, then loads the list. loadData and deleteLibrary run repository calls on an IO thread
 * through ThreadUtils and update the screen in onSuccess. A successful delete posts an event,
 * clears the cached record and reloads the list. The delegate field must be set before any load
 * finishes, because onSuccess writes into it.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.valsavia.specialword.databinding.ActivityWordsReplaceLibraryBinding;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;
import com.velbera.wenzhang.Consumer;
import com.velbera.wenzhang.DevVipHelper;
import com.velbera.wenzhang.EventBus;
import com.velbera.wenzhang.LibraryDeleteEvent;
import com.velbera.wenzhang.RecordCache;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.WordLibraryRepository;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;
import com.velbera.wenzhang.bean.SynonymsLibraryBean;
import com.velbera.wenzhang.delegate.WordLibraryDelegate;

import java.util.List;

public class WordsReplaceLibraryActivity extends BaseLightBarTxtActivity<ActivityWordsReplaceLibraryBinding> {

    @Override
    public void initView() {
        binding.clAdd.setOnClickListener(v -> {
            // The add button and the execute button share the same gate: when hasPayNoViP reports
            // true and the device is not a dev VIP, the purchase screen opens instead and the
            // detail screen is not started.
            if (OrderBeanV2.hasPayNoViP() && !DevVipHelper.isDevVip(getActivity())) {
                PayUtils.gotoBuyViPUI(this);
                return;
            }
            // Without a library argument the detail screen starts empty, so this creates a new
            // library.
            WordsReplaceLibraryDetailActivity.launch(context, getIntent());
        });
        binding.tvExecute.setOnClickListener(v -> {
            if (OrderBeanV2.hasPayNoViP() && !DevVipHelper.isDevVip(getActivity())) {
                PayUtils.gotoBuyViPUI(this);
                return;
            }
            WordsReplaceLibraryDetailActivity.launch(context, getIntent());
        });

        // The delegate renders the list and reports row actions back here; select and edit both
        // open the same detail screen for the chosen library.
        delegate = new WordLibraryDelegate(this, new WordLibraryDelegate.OnSynonymActionListener() {
            @Override
            public void onSelect(SynonymsLibraryBean bean) {
                WordsReplaceLibraryDetailActivity.launchWithLibrary(context, getIntent(), bean);
            }

            @Override
            public void onRemove(SynonymsLibraryBean bean) {
                // Nothing is deleted until the user confirms; the cancel button has no listener,
                // so cancelling only closes the dialog.
                showConfirmDialog("是否确定删除该库", "删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteLibrary(bean);
                    }
                }, "取消", null);
            }

            @Override
            public void onEdit(SynonymsLibraryBean bean) {
                WordsReplaceLibraryDetailActivity.launchWithLibrary(context, getIntent(), bean);
            }
        });

        // Any LibraryDeleteEvent triggers a reload, so the list stays in step with deletes posted
        // from any screen through the default bus. The subscription goes through addDisposable.
        addDisposable(EventBus.getDefault().ofType(LibraryDeleteEvent.class).subscribe(new Consumer<LibraryDeleteEvent>() {
            @Override
            public void accept(LibraryDeleteEvent event) throws Exception {
                loadData();
            }
        }));

        // The delegate is assigned above, so this first load can safely fill it.
        loadData();
    }

    public WordLibraryDelegate delegate;

    /**
     * 加载列表
     */
    public final void loadData() {
        showLoading();
        // The repository read runs on an IO thread; onSuccess then touches the views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SynonymsLibraryBean>>() {
            @Override
            public List<SynonymsLibraryBean> doInBackground() throws Throwable {
                return WordLibraryRepository.getInstance().getAll();
            }

            @Override
            public void onSuccess(List<SynonymsLibraryBean> result) {
                hideLoading();
                // Clearing before setData replaces the list rather than appending to it, so
                // repeated reloads do not duplicate rows.
                delegate.clear();
                delegate.setData(result);
            }
        });
    }

    /**
     * 删除
     */
    public final void deleteLibrary(SynonymsLibraryBean bean) {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return WordLibraryRepository.getInstance().delete(bean);
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                // A false result from the repository means nothing was removed, so the event, the
                // cache removal and the reload are all skipped.
                if (!result) {
                    ToastUtils2.makeText(context, "删除失败!").show();
                    return;
                }
                ToastUtils2.makeText(context, "删除成功!").show();
                // Posting the id lets other subscribers drop anything tied to this library.
                EventBus.getDefault().post(new LibraryDeleteEvent(bean.getId()));
                RecordCache.remove(bean.getId());
                loadData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.a1;
    }

    public static void launch(Context context, Intent intent) {
        Intent launchIntent = new Intent(context, WordsReplaceLibraryActivity.class);
        // The new screen receives only this background colour extra; the colour string is parsed
        // at call time.
        launchIntent.putExtra("background_color", Color.parseColor("#fafafa"));
        context.startActivity(launchIntent);
    }
}
