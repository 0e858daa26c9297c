/*
 * Lets the user pick word libraries shown as chips in a flow layout and apply them to the input
 * text, with the replaced text going into a result box. initView wires the library and hint
 * entries and calls reloadContent. When no words are stored, reloadContent shows an empty view
 * whose retry fetches data through DataRepository and then reloads; otherwise it loads the chips
 * and binds the input and result controls. The selectedWords list is shared by the chip click
 * handlers, the library-delete subscriber, loadWords (which refills it from RecordCache) and
 * replaceWords (which saves it back after a successful replacement). Word loading and replacement
 * run as IO tasks through ThreadUtils, and their callbacks update the views.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidus.wz.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.databinding.ActivityWordsReplaceBinding;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;
import com.velbera.wenzhang.DpUtils;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.Consumer;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.DevVipHelper;
import com.velbera.wenzhang.BubbleGuideHelper;
import com.velbera.wenzhang.WordLibraryRepository;
import com.velbera.wenzhang.SimpleTextWatcher;
import com.velbera.wenzhang.RecordCache;
import com.velbera.wenzhang.ScreenUtil;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.EventBus;
import com.velbera.wenzhang.LibraryDeleteEvent;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;
import com.velbera.wenzhang.bean.SynonymsLibraryBean;
import com.velbera.wenzhang.customview.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

public class WordsReplaceActivity extends BaseLightBarTxtActivity<ActivityWordsReplaceBinding> {
    /**
     * The current selection of libraries. Membership is tested with contains and remove, so it
     * relies on SynonymsLibraryBean equality, and each loadWords success replaces the whole list
     * with the records held in RecordCache.
     */
    public ArrayList<SynonymsLibraryBean> selectedWords = new ArrayList<>();

    private void copyResult(View view) {
        // Copies the result text with surrounding whitespace trimmed, then shows a success toast.
        ClipboardHelper.copyText(binding.etResult.getText().toString().trim());
        ToastUtils2.makeToast(context, "复制成功").show();
    }

    private void clearResult(View view) {
        binding.etResult.setText("");
    }

    private void clearInput(View view) {
        binding.etInput.setText("");
    }

    private void openHintPage(View view) {
        BubbleGuideHelper.showSynonymGuide(this);
    }

    private void openLibraryPage(View view) {
        // Passes this activity's own intent, including any background_color extra set by start, on
        // to the library page.
        WordsReplaceLibraryActivity.launch(context, getIntent());
    }

    private void pasteInput(View view) {
        // Replaces the whole input with the trimmed clipboard text rather than inserting it at the
        // cursor.
        binding.etInput.setText(ClipboardHelper.getText().toString().trim());
    }

    /**
     * The color goes into the "background_color" extra, which travels on through the getIntent()
     * calls that open the library pages.
     */
    public static void start(Context context, int color) {
        Intent intent = new Intent(context, WordsReplaceActivity.class);
        intent.putExtra("background_color", color);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a0;
    }

    @Override
    public void initView() {
        binding.clLibrary.setOnClickListener(this::openLibraryPage);
        binding.clHint.setOnClickListener(this::openHintPage);
        reloadContent();
        addDisposable(EventBus.getDefault()
                .toObservable(LibraryDeleteEvent.class)
                .subscribe(new Consumer<LibraryDeleteEvent>() {
                    @Override
                    public void accept(LibraryDeleteEvent deleteEvent) throws Exception {
                        // A null id skips the removal but still rebuilds the chips. Only the first
                        // selected item whose id matches is removed.
                        if (deleteEvent.getId() != null) {
                            SynonymsLibraryBean removedItem = null;
                            for (SynonymsLibraryBean item : selectedWords) {
                                if (item.getId().equals(deleteEvent.getId())) {
                                    removedItem = item;
                                    break;
                                }
                            }
                            if (removedItem != null) {
                                selectedWords.remove(removedItem);
                            }
                        }
                        loadWords();
                    }
                }));
    }

    /**
     * Builds one chip. A negative library id marks the add entry, which shows a plus icon instead
     * of a checkbox. The size argument sets the width and height of whichever icon is shown.
     */
    public final View createItemView(SynonymsLibraryBean item, int size) {
        View view = View.inflate(context, R.layout.cj, null);
        ImageView ivAdd = view.findViewById(R.id.l8);
        TextView textView = view.findViewById(R.id.w9);
        SmoothCheckBox checkBox = view.findViewById(R.id.checkbox);

        String text = item.getName();
        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        textView.setText(text);
        if (item.getLibraryId() < 0) {
            ivAdd.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = ivAdd.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            ivAdd.setLayoutParams(layoutParams);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail page when OrderBeanV2.hasPayNoViP() is false or
                    // DevVipHelper.isDevVip allows it; otherwise it sends the user to the buy-VIP
                    // screen.
                    if (!OrderBeanV2.hasPayNoViP() || DevVipHelper.isDevVip(getActivity())) {
                        WordsReplaceLibraryDetailActivity.launch(context, getIntent());
                    } else {
                        PayUtils.gotoBuyViPUI(WordsReplaceActivity.this);
                    }

                }
            });

        } else {
            ivAdd.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = checkBox.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            // Toggling by tapping the checkbox is turned off, so only the view's click handler
            // below changes the state, and the box stays in step with selectedWords.
            checkBox.setClickToggleEnabled(false);
            checkBox.setChecked(selectedWords.contains(item));

            // Editable libraries draw their checkbox in a different color from the built-in ones.
            if (item.isEditable()) {
                checkBox.setCheckedFillColor(ContextCompat.getColor(context, R.color.ad));
                checkBox.setUncheckedStrokeColor(ContextCompat.getColor(context, R.color.ad));
            }

            checkBox.setLayoutParams(layoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recreates the list if it has become null, so the add and remove calls below
                    // cannot fail on a missing list.
                    if (selectedWords == null) {
                        selectedWords = new ArrayList<>();
                    }
                    if (selectedWords.contains(item)) {
                        selectedWords.remove(item);
                    } else {
                        selectedWords.add(item);
                    }
                    // The checked state is read back from the list after the toggle, rather than
                    // simply flipped, so the box always shows actual membership.
                    checkBox.setChecked(selectedWords.contains(item), true);
                }
            });

        }

        return view;
    }

    public final void loadWords() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SynonymsLibraryBean>>() {
            @Override
            public List<SynonymsLibraryBean> doInBackground() throws Throwable {
                return WordLibraryRepository.getInstance().getWords();
            }

            @Override
            public void onSuccess(List<SynonymsLibraryBean> data) {
                // A null or empty result leaves the existing chips and the selection untouched.
                if (data == null || data.size() == 0) return;

                binding.flowlayout.removeAllViews();
                // The selection is restored before the chips are built, because createItemView
                // reads it to set each checkbox's initial state.
                selectedWords = RecordCache.getRecords();
                // Icon side length is 4.25% of the screen width; on a 1080px-wide screen, 1080 ×
                // 0.0425 = 45.9, which is truncated to 45px.
                int size = (int) (ScreenUtil.getScreenWidth() * 0.0425f);
                for (SynonymsLibraryBean item : data) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Puts 5dp of space on the right and bottom of each chip. There are no left or
                    // top margins.
                    params.setMargins(0, 0, DpUtils.dpToPx(5), DpUtils.dpToPx(5));
                    binding.flowlayout.addView(createItemView(item, size), params);
                }
            }
        });
    }

    public final void bindListeners() {
        // 设置输入框文本变化的监听器
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                // The paste icon turns INVISIBLE, keeping its space, once there is text. The clear
                // icon is removed entirely with GONE when the input is empty.
                binding.ivPasteInput.setVisibility(s.length() > 0 ? View.INVISIBLE : View.VISIBLE);
                binding.ivClearInput.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Clearing the input after the watcher is attached runs the watcher once, so the icons
        // start in the empty-input state.
        binding.etInput.setText("");
        binding.ivPasteInput.setOnClickListener(this::pasteInput);
        binding.ivClearInput.setOnClickListener(this::clearInput);
        binding.etResult.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                binding.ivClearResult.setEnabled(s.length() > 0);
                binding.ivCopyResult.setEnabled(s.length() > 0);
            }
        });
        binding.ivClearResult.setOnClickListener(this::clearResult);
        binding.ivCopyResult.setOnClickListener(this::copyResult);
        // Likewise, this runs the result watcher once, so the clear and copy buttons start
        // disabled.
        binding.etResult.setText("");
        binding.tvExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceWords();
            }
        });
    }

    /**
     * Checks run in order: empty trimmed input first, then an empty selection. Each shows a toast
     * and returns before any loading is shown.
     */
    public final void replaceWords() {
        String text = binding.etInput.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("输入不能为空");
            return;
        }

        if (selectedWords == null || selectedWords.size() == 0) {
            ToastUtils.showShort("请选择词库");
            return;
        }
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The trimmed input captured above and the current selection are passed to the
                // repository on the IO thread.
                return WordLibraryRepository.getInstance().replaceWords(selectedWords, text);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                binding.etResult.setText(s);
                // The selection is saved only after a successful replacement, so a failed run
                // leaves the stored records unchanged.
                RecordCache.saveRecords(selectedWords);
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                ToastUtils.showShort("替换失败！");
            }
        });
    }

    public final void reloadContent() {
        // With no stored words, the data group is hidden and an empty view is added whose action
        // is checkNetworkAndLoad. Otherwise, the chips are loaded and the controls are bound.
        if (!WordLibraryRepository.getInstance().hasWords()) {
            binding.fl.setVisibility(View.VISIBLE);
            binding.groupData.setVisibility(View.GONE);
            binding.fl.addView(EmptyViewFactory.create(context, this::checkNetworkAndLoad));
        } else {
            binding.fl.setVisibility(View.GONE);
            binding.groupData.setVisibility(View.VISIBLE);
            loadWords();
            bindListeners();
        }
    }

    /**
     * Returns early with a toast when there is no network. A true result from DataRepository calls
     * reloadContent again, which builds the chips and binds the controls if words are now present.
     */
    public final void checkNetworkAndLoad() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }

        DataRepository.loadData(new ResultObserver<Boolean>() {
            @Override
            public void onNext(Boolean t) {
                // A false result shows a failure toast and leaves the empty view in place.
                if (t) {
                    reloadContent();
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }
}
