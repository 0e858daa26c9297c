/*
 * Reads the clipboard text, shows it with its length and in CipherUtil's encoded form, and builds
 * a table that maps each digit or letter to a generated value. The radio buttons steer the table:
 * rbLetter picks the 52-letter alphabet over the ten digits, and rbSingle or rbDouble choose the
 * CipherUtil generator. Every refresh reads the clipboard again, so the fields follow its current
 * content. Verification does not parse et3; it rebuilds the table and replaces et3 with encoded
 * samples.
 */
package com.velbera.wenzhang.ui;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.databinding.ActivityDataAddedBinding;
import com.velbera.wenzhang.base.BaseFullScreenActivity;
import com.velbera.wenzhang.CharRecord;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.CipherUtil;
import com.velbera.wenzhang.CharRecordList;

public class DataAddedActivity extends BaseFullScreenActivity<ActivityDataAddedBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.e;
    }

    @Override
    public void initView() {
        // Each icon plays the same animation and reloads only its own field, while tvRefresh
        // reloads all three fields without animation.
        binding.iv2Refresh.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.ac);
            binding.iv2Refresh.startAnimation(animation);
            showSourceText();
        });
        binding.iv3Refresh.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.ac);
            binding.iv3Refresh.startAnimation(animation);
            showEncodedText();
        });
        binding.iv4Refresh.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.ac);
            binding.iv4Refresh.startAnimation(animation);
            showCharList();
        });
        binding.tvRefresh.setOnClickListener(v -> {
            showSourceText();
            showEncodedText();
            showCharList();
        });
        binding.tvCopy.setOnClickListener(v -> {
            // et3 may hold the list or the verification output, whichever was shown last, and that
            // is what gets copied.
            ClipboardHelper.copyToClipboard(binding.et3.getText().toString().trim());
            ToastUtils.showShort("json复制成功！");
        });
        binding.tvVerify.setOnClickListener(v -> verifyCharTable());
    }

    public final void showCharList() {
        binding.et3.setTextSize(15f);
        // Every square bracket is removed, including any inside the records' own text, so only the
        // outer list brackets are not the only ones affected.
        binding.et3.setText(generateCharList().toString().replace("[", "").replace("]", ""));
    }

    public final void showSourceText() {
        String clipboardText = ClipboardHelper.getText().toString();
        binding.et1.setText(clipboardText);
        // length() counts UTF-16 units, so a character outside the basic plane counts as two.
        binding.tv2Length.setText(clipboardText.length() + "个字符");
    }

    public final void verifyCharTable() {
        // This is the only use of et3 here; the table below comes from the clipboard and the
        // current radio buttons.
        if(TextUtils.isEmpty(binding.et3.getText().toString())) {
            ToastUtils.showShort("json为空");
            return;
        }
        CharRecordList tableList = generateCharList();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Letter mode reads indexes up to 51, so the table must have all 52 entries; a shorter
            // list throws and lands in the catch.
            if (binding.rbLetter.isChecked()) {
                // a sample line built from fixed table entries, then every entry in order
                stringBuilder.append(CipherUtil.encodeValue(tableList.get(8).get("charValue").asString()))
                        .append(' ')
                        .append(CipherUtil.encodeValue(tableList.get(12).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(8).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(18).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(18).get("charValue").asString()))
                        .append(' ')
                        .append(CipherUtil.encodeValue(tableList.get(24).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(14).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(20).get("charValue").asString()))
                        .append("\n");
                // The first row holds entries 0 to 25, the lowercase letters, and the next row
                // holds 26 to 51, the uppercase letters; each value is preceded by a space.
                for (int i = 0; i < 26; i++) {
                    stringBuilder.append(' ')
                            .append(CipherUtil.encodeValue(tableList.get(i).get("charValue").asString()));
                }
                stringBuilder.append("\n");
                for (int i = 26; i < 52; i++) {
                    stringBuilder.append(' ')
                            .append(CipherUtil.encodeValue(tableList.get(i).get("charValue").asString()));
                }
            }else {
                // a sample line built from fixed table entries, then every entry in order
                stringBuilder.append(CipherUtil.encodeValue(tableList.get(5).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(4).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(6).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(0).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(0).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(8).get("charValue").asString()))
                        .append(CipherUtil.encodeValue(tableList.get(0).get("charValue").asString()))
                        .append("\n");
                // Digit mode reads only indexes 0 to 9.
                for (int i = 0; i < 10; i++) {
                    stringBuilder.append(' ')
                            .append(CipherUtil.encodeValue(tableList.get(i).get("charValue").asString()));
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("验证失败!");
        }
        // This is larger than the 15 used for the list, so the samples stand out.
        binding.et3.setTextSize(23f);
        binding.et3.setText(stringBuilder.toString());
    }
    public final void showEncodedText() {
        String clipboardText = ClipboardHelper.getText().toString();
        // Encodes the whole clipboard text, not the table.
        String encodeText = CipherUtil.encodeText(clipboardText);
        binding.et2.setText(encodeText);
    }

    public final CharRecordList generateCharList() {
        String charList = "0123456789";
        // Digits are the default; the letter radio button overrides them.
        if (binding.rbLetter.isChecked()) {
            charList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }

        CharRecordList recordList = new CharRecordList();
        try {
            CharRecord charRecord;
            String[] table = null;
            // Single is checked first, then Double, otherwise the generic generator runs; each
            // gets the alphabet length and the clipboard text.
            if (binding.rbSingle.isChecked()) {
                table = CipherUtil.generateSingleTable(charList.length(), ClipboardHelper.getText().toString());
            }else if (binding.rbDouble.isChecked()) {
                table = CipherUtil.generateDoubleTable(charList.length(), ClipboardHelper.getText().toString());
            }else {
                table = CipherUtil.generateTable(charList.length(), ClipboardHelper.getText().toString());
            }


            String fontName = binding.etFontName.getText().toString().trim();
            String fontId = binding.etFontId.getText().toString().trim();
            // table[i] assumes at least charList.length() entries; a shorter or null table throws
            // into the catch and keeps the records already added.
            for (int i = 0; i < charList.length(); i++) {
                charRecord = new CharRecord();
                charRecord.put("charName", String.valueOf(charList.charAt(i)));
                charRecord.put("charValue", table[i]);
                // Blank font fields fall back to a default name and the id "1".
                charRecord.put("fontName", TextUtils.isEmpty(fontName) ? "字体一" : fontName);
                charRecord.put("fontNameId", TextUtils.isEmpty(fontId) ? "1" : fontId);
                recordList.add(charRecord);
            }
        }catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("提取失败!");
        }

        return recordList;
    }

}
