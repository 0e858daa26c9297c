/*
 * Screen that fills a writing template with the user's key values and lets them style and export
 * the result. loadData reads the template list entry from the launch intent, then takes the
 * template from the cache or downloads it and retries, and once a template is present
 * buildReplaceInputs adds one labeled input per replace key. generate gathers those inputs by tag,
 * renders the template into editText and shows the result panel. The settings handlers change
 * typeface, color, size, padding, line height and letter spacing on editText directly. onClickSave
 * either copies the text or exports editText as an image. onCreate must run loadData before
 * initView, because initView reads templateListBean for the title.
 */
package com.ai.writing.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ai.writing.bean.AIWritingTemplateBean;
import com.ai.writing.bean.AIWritingTemplateListBean;
import com.ai.writing.bean.AIWritingTemplateReplaceKeyBean;
import com.baidus.wz.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.ColorPicker;
import com.velbera.wenzhang.CacheManager;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.DensityUtils;
import com.velbera.wenzhang.GalleryHelper;
import com.velbera.wenzhang.GrantCallback;
import com.velbera.wenzhang.ImageSaver2;
import com.velbera.wenzhang.PermissionHelper;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.ShareUtils;
import com.velbera.wenzhang.StorageDirs;
import com.velbera.wenzhang.StringUtils;
import com.velbera.wenzhang.TemplateRenderer;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.UriUtils;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AiWritingActivity extends BaseAppCompatActivity {
    public AIWritingTemplateBean template;
    public EditText editText;
    public LinearLayout replaceContainer;
    public AIWritingTemplateListBean templateListBean;
    /**
     * Seed color passed to the paper color picker; it is replaced with each color picked there, so
     * the dialog reopens on the last choice.
     */
    public int paperColor = 0xFFFFFF;
    public View loadingView;
    public TextView statusText;
    public View resultPanel;
    public View settingsPanel;
    public TextView fontSizeText;
    public TextView paddingTopText;
    public TextView paddingBottomText;
    public TextView paddingLeftText;
    public TextView paddingRightText;
    public TextView lineHeightText;
    public TextView letterSpacingText;


    public final void initView() {
        // Both panels start hidden; onBackPressed relies on their visibility to decide what a back
        // press closes.
        resultPanel = findViewById(R.id.nn);
        settingsPanel = findViewById(R.id.nd);
        resultPanel.setVisibility(View.GONE);
        settingsPanel.setVisibility(View.GONE);

        editText = findViewById(R.id.hy);

        findViewById(R.id.f8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView titleView = findViewById(R.id.a0d);
        titleView.setText(templateListBean.getTemplateName());

        final AssetManager assetManager = getAssets();
        RadioGroup tab = findViewById(R.id.ss);
        String[] fonts = getResources().getStringArray(R.array.d);
        String[] fontNames = getResources().getStringArray(R.array.e);

        // The first radio button restores the system default typeface and carries no tag, so only
        // the asset-font buttons created below depend on a tag.
        RadioButton fontRadioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.et, tab, false);
        fontRadioButton.setText("默认");
        fontRadioButton.setTypeface(Typeface.DEFAULT);
        tab.addView(fontRadioButton);
        fontRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editText.setTypeface(Typeface.DEFAULT);
                }
            }
        });
        // fonts and fontNames are read by the same index, so the names array must have at least as
        // many entries as the font asset paths.
        for (int index = 0; index < fonts.length; index++) {
            fontRadioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.et, tab, false);
            fontRadioButton.setText(fontNames[index]);
            fontRadioButton.setTypeface(Typeface.createFromAsset(assetManager, fonts[index]));
            // The asset path is kept on the button so the listener can rebuild the typeface from
            // the button it receives rather than from the loop variable.
            fontRadioButton.setTag(fonts[index]);
            tab.addView(fontRadioButton);
            fontRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        Typeface typeface = Typeface.createFromAsset(assetManager, String.valueOf(buttonView.getTag()));
                        editText.setTypeface(typeface);
                    }
                }
            });
        }


        fontSizeText = findViewById(R.id.yj);
        paddingTopText = findViewById(R.id.zh);
        paddingBottomText = findViewById(R.id.zc);
        paddingLeftText = findViewById(R.id.zd);
        paddingRightText = findViewById(R.id.zf);
        lineHeightText = findViewById(R.id.ze);
        letterSpacingText = findViewById(R.id.zg);

        // Labels start from editText's current metrics converted to sp or dp; letter spacing is in
        // ems and is shown in hundredths, so 0.05 displays as 5.
        fontSizeText.setText("" + DensityUtils.px2sp(editText.getTextSize()));
        paddingTopText.setText("" + DensityUtils.px2dp(editText.getPaddingTop()));
        paddingBottomText.setText("" + DensityUtils.px2dp(editText.getPaddingBottom()));
        paddingLeftText.setText("" + DensityUtils.px2dp(editText.getPaddingLeft()));
        paddingRightText.setText("" + DensityUtils.px2dp(editText.getPaddingRight()));
        lineHeightText.setText("" + DensityUtils.px2dp(editText.getLineHeight()));
        letterSpacingText.setText("" + (int) (editText.getLetterSpacing() * 100));

    }

    public final void loadData() {
        loadingView.setVisibility(View.VISIBLE);
        templateListBean = (AIWritingTemplateListBean) getIntent().getSerializableExtra("templateListBean");
        // The template file name from the list entry is the cache key; a null result means it has
        // not been downloaded yet.
        template = (AIWritingTemplateBean) CacheManager.getInstance(CrashApp.appContext).readTemplate(templateListBean.getTemplateFile());
        if (template == null) {
            DataRepository.download(templateListBean.getTemplateFile(), new ResultObserver<Integer>() {
                @Override
                public void onNext(@Nullable Integer result) {
                    // A non-null result re-enters loadData on the UI thread, which reads the cache
                    // again and, once the template is there, builds the inputs.
                    if (result != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadData();
                            }
                        });
                    } else {
                        // A null download result ends the screen, since generate cannot work
                        // without a template.
                        ToastUtils2.start(AiWritingActivity.this, "加载失败，请检查网络后重试~").show();
                        finish();
                    }
                }
            });
        } else {
            // The loading overlay shown above stays visible until buildReplaceInputs hides it.
            buildReplaceInputs();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first slides the settings panel away, then hides the result panel, and only leaves
        // the screen when neither is visible.
        if (settingsPanel.getVisibility() == View.VISIBLE) {
            hideSettingsPanel();
            return;
        }
        if (resultPanel.getVisibility() == View.VISIBLE) {
            resultPanel.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    public void onClickEdit(View v) {
        // Toggles editing; the keyboard is raised only when the field has just become editable.
        editText.setEnabled(!editText.isEnabled());
        if (editText.isEnabled()) {
            KeyboardUtils.showSoftInput(editText);
        }
    }

    public void onClickFontColor(View v) {
        final ColorPicker.ColorPickerDialog dialog = new ColorPicker.ColorPickerDialog(this);
        // The picker starts from the current text color, and each change also recolors the swatch
        // view so it matches the text.
        dialog.setup(editText.getCurrentTextColor(), new ColorPicker.ColorCallback() {
            @Override
            public void onColorChanged(int color) {
                editText.setTextColor(color);
                ((ImageView) findViewById(R.id.dv)).setBackgroundColor(color);
            }
        });
        dialog.create().show();
    }

    public void onClickFontSizeChange(View v) {
        // Font size moves in steps of 1 sp from the current size; for example 14 sp becomes 13 on
        // the decrease button and 15 on any other, and never drops below 1.
        float sp = DensityUtils.px2sp(editText.getTextSize()); // 字号
        if (v.getId() == R.id.dx) {
            sp--;
        } else {
            sp++;
        }
        if (sp <= 1) {
            sp = 1;
        }
        fontSizeText.setText("" + (int) sp);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void onClickGenerate(View v) {
        lockEditText();
        generate();
    }

    public void onClickHandWritingSettingBack(View v) {
        hideSettingsPanel();
    }

    public void onClickHandwriting(View v) {
        lockEditText();
        settingsPanel.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, settingsPanel.getHeight(), 0);
        animation.setDuration(200);
        settingsPanel.startAnimation(animation);
    }

    public void onClickPaddingBottomChange(View v) {
        // The current padding is converted to dp, stepped by one, and converted back to px; the
        // other three sides are passed through unchanged.
        int dp = DensityUtils.px2dp(editText.getPaddingBottom());
        if (v.getId() == R.id.e2) {
            dp--;
        } else {
            dp++;
        }
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight(), DensityUtils.dp2px(dp));
        // The label is read back from the applied padding, so it shows what the view holds after
        // the px and dp rounding.
        paddingBottomText.setText("" + DensityUtils.px2dp(editText.getPaddingBottom()));
    }

    public void onClickPaddingLeftChange(View v) {
        int dp = DensityUtils.px2dp(editText.getPaddingLeft());
        if (v.getId() == R.id.e4) {
            dp--;
        } else {
            dp++;
        }
        editText.setPadding(DensityUtils.dp2px(dp), editText.getPaddingTop(), editText.getPaddingRight(), editText.getPaddingBottom());
        paddingLeftText.setText("" + DensityUtils.px2dp(editText.getPaddingLeft()));
    }

    public void onClickPaddingLineChange(View v) {
        // The step starts from the number shown in the label rather than from the view, so the
        // label must always hold a parseable number.
        float dp = Float.parseFloat(lineHeightText.getText().toString());

        if (v.getId() == R.id.e6) {
            dp--;
        } else {
            dp++;
        }
        if (dp <= 0) {
            dp = 0;
        }

        // With a multiplier of 0 the added amount becomes the whole line height; for example a
        // label of 20 stepped up gives 21 dp, converted to px, as the line height. Values are
        // clamped so they never go below 0.
        editText.setLineSpacing(DensityUtils.dp2px(dp), 0);
        lineHeightText.setText("" + DensityUtils.px2dp(editText.getLineHeight()));
    }


    public void onClickPaddingRightChange(View v) {
        int dp = DensityUtils.px2dp(editText.getPaddingRight());
        if (v.getId() == R.id.e8) {
            dp--;
        } else {
            dp++;
        }
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), DensityUtils.dp2px(dp), editText.getPaddingBottom());
        paddingRightText.setText("" + DensityUtils.px2dp(editText.getPaddingRight()));
    }

    public void onClickPaddingTextChange(View v) {
        // Letter spacing moves in steps of 0.01 em.
        float letterSpacing = editText.getLetterSpacing();
        if (v.getId() == R.id.e_) {
            letterSpacing -= 0.01f;
        } else {
            letterSpacing += 0.01f;
        }
        // Rounding to two decimals stops float error from piling up over repeated taps, so each
        // tap lands on an exact hundredth.
        letterSpacing = new BigDecimal(letterSpacing).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        // Spacing is not allowed below -0.5 em.
        if (letterSpacing <= -0.5f) {
            letterSpacing = -0.5f;
        }
        editText.setLetterSpacing(letterSpacing);
        letterSpacingText.setText("" + (int) (letterSpacing * 100));
    }

    public void onClickPaddingTopChange(View v) {
        int dp = DensityUtils.px2dp(editText.getPaddingTop());
        if (v.getId() == R.id.eb) {
            dp--;
        } else {
            dp++;
        }
        editText.setPadding(editText.getPaddingLeft(), DensityUtils.dp2px(dp), editText.getPaddingRight(), editText.getPaddingBottom());
        paddingTopText.setText("" + DensityUtils.px2dp(editText.getPaddingTop()));
    }

    public void onClickPaperColor(View v) {
        final ColorPicker.ColorPickerDialog dialog = new ColorPicker.ColorPickerDialog(this);
        // The picker starts from the last chosen paper color; the choice recolors editText's
        // background and the swatch, so the exported image uses it as well.
        dialog.setup(paperColor, new ColorPicker.ColorCallback() {
            @Override
            public void onColorChanged(int color) {
                editText.setBackgroundColor(color);
                ((ImageView) findViewById(R.id.ed)).setBackgroundColor(color);
                paperColor = color;
            }
        });
        dialog.create().show();
    }

    public void onClickRefreshGenerate(View v) {
        // Behaves the same as the first generate; each call renders again from the current inputs.
        lockEditText();
        generate();
    }

    public void onClickSave(View v) {
        lockEditText();
        // Item 0 copies the text and any other item starts the image export.
        new AlertDialog.Builder(this)
                .setTitle("导出")
                .setItems(new CharSequence[]{"复制文字", "导出为高清图片"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            ClipboardHelper.copy(editText.getText());
                            ToastUtils2.make(getActivity(), "已复制文字~").show();
                        } else {
                            exportImage();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onClickTip(View v) {
        new AlertDialog.Builder(this)
                .setTitle("关于写作机器人")
                .setMessage("仅需关键信息，机器人就可以为您自动写作。\n如果对结果不满意，点击【再来】，即可得到更多不一样的作品。\n【高级设置】，可以让您调整字体、间距等等。\n机器人不断的在自我学习和进化，智能模板也持续在增加。\n感谢您的使用与支持~")
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadingView must be found before loadData, which shows it immediately.
        setContentView(R.layout.a);
        UltimateBarX.statusBarOnly(this)
                .color(Color.WHITE)
                .light(true)
                .apply();
        loadingView = findViewById(R.id.nf);

        statusText = findViewById(R.id.z0);

        loadData();
        initView();
    }

    public final void lockEditText() {
        // Disabling the field before generating, opening settings or saving stops edits while
        // those actions run.
        editText.setEnabled(false);
    }

    public final void generate() {
        // The keyboard is hidden so it does not cover the result panel.
        KeyboardUtils.hideSoftInput(this);

        Map<String, String> fields = new HashMap<>();
        // Each replace key is matched to its input through the tag set in buildReplaceInputs; the
        // first empty value shows a hint and stops before anything is rendered.
        for (AIWritingTemplateReplaceKeyBean key : template.getReplace()) {
            EditText input = replaceContainer.findViewWithTag(key.getKey());
            String value = input.getText().toString();
            if (StringUtils.isEmpty(value)) {
                ToastUtils2.makeWithOptions(getActivity(), "请先输入必要的内容哦~", Toast.LENGTH_SHORT, true).show();
                return;
            }
            fields.put(key.getKey(), value);
        }


        statusText.setText("机器人写作中...");
        loadingView.setVisibility(View.VISIBLE);

        // The overlay is removed after 2000 ms plus 0 to 1799 ms; the rendered text below is set
        // right away and stays hidden behind the overlay until then.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.GONE);
            }
        }, 2000 + new Random().nextInt(1800));

        // The template is rendered on the UI thread with the collected key-to-value map.
        String content = TemplateRenderer.render(template, fields);
        editText.setText(content);
        resultPanel.setVisibility(View.VISIBLE);
    }

    public final void exportImage() {
        // Saving runs only after storage permission is granted; a denial only shows a hint.
        PermissionHelper.requestStoragePermission(new GrantCallback() {
            @Override
            public void onGranted() {
                editText.setEnabled(false);
                // The millisecond timestamp gives each export its own file name in the image
                // directory.
                File file = new File(StorageDirs.getImageDir() + "/ai_" + System.currentTimeMillis() + ".jpg");
                // editText itself is drawn into the file, so the image carries the current font,
                // color, padding and paper color.
                if (ImageSaver2.saveView(editText, file)) {
                    // After a successful save the file is added to the gallery, and the dialog
                    // offers sharing through its negative button.
                    GalleryHelper.addToGallery(getActivity(), file);
                    new AlertDialog.Builder(getActivity())
                            .setMessage("图片已经成功导出到相册~")
                            .setPositiveButton("确定", null)
                            .setNegativeButton("分享图片", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ShareUtils.ShareBuilder builder = new ShareUtils.ShareBuilder(getActivity());
                                    builder.setType("image/*");
                                    // The file is shared as a content URI built from the saved
                                    // file.
                                    builder.setStream(UriUtils.getUri(file));
                                    builder.setTitle("Share Image");
                                    builder.build().share();
                                }
                            })
                            .show();
                } else {
                    ToastUtils2.start(getActivity(), "保存失败，请重新尝试~").show();
                }
            }

            @Override
            public void onDenied(List<String> denied) {
                ToastUtils2.start(getActivity(), "请先给本APP授权【文件存储权限】").show();
            }
        });
    }

    public final void hideSettingsPanel() {
        // The panel slides down by its own height; its visibility is set to GONE at once, while
        // the animation plays.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, settingsPanel.getHeight());
        animation.setDuration(200);
        settingsPanel.startAnimation(animation);
        settingsPanel.setVisibility(View.GONE);
    }

    public static void start(Context context, AIWritingTemplateListBean item) {
        // The bean is passed under the key that loadData reads, and it must be Serializable
        // because loadData gets it back with getSerializableExtra.
        Intent intent = new Intent(context, AiWritingActivity.class);
        intent.putExtra("templateListBean", item);
        context.startActivity(intent);
    }

    public final void buildReplaceInputs() {
        replaceContainer = findViewById(R.id.fw);
        // One input row is built for each replace key, and its label shows the key's description
        // followed by a colon.
        for (AIWritingTemplateReplaceKeyBean key : template.getReplace()) {
            View view = LayoutInflater.from(context).inflate(R.layout.c8, null);
            EditText input = view.findViewById(R.id.hg);
            TextView keyText = view.findViewById(R.id.a0c);
            keyText.setText(key.getDes() + ":");
            // The key is stored as the tag because generate looks inputs up by it; if two keys
            // were the same, findViewWithTag would return only the first match.
            input.setTag(key.getKey());
            replaceContainer.addView(view);
        }
        // The inputs are built at this point, so the overlay shown by loadData is removed.
        loadingView.setVisibility(View.GONE);
    }

}
