/*
 * Builds a row that shows a seek bar between two labels and sizes the three parts as fixed
 * fractions of the screen width. initView inflates the child layout, hooks the seek bar and
 * attaches the row. Each progress change goes first to the listener set through setListener, then
 * into the right label as the number plus rightSuffix. setProgress updates the right label the
 * same way.
 */
package com.velbera.wenzhang.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidus.wz.R;
import com.velbera.wenzhang.ProgressListener;
import com.velbera.wenzhang.ScreenUtil;

/**
 * @describe 带有显示效果的SeekBar
 */
public class SeekBarWithMark extends ConstraintLayout {
    public SeekBar seekBar;
    public TextView leftText;
    public TextView rightText;
    public ProgressListener listener;
    /**
     * Appended to every right label text; a change takes effect only on the next setRightStr call.
     */
    public String rightSuffix;

    public SeekBarWithMark(Context context) {
        this(context, null);
    }

    public SeekBarWithMark(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarWithMark(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setLeftStr(String leftStr) {
        if (this.leftText != null) {
            this.leftText.setText(leftStr);
        }
    }

    public void setRightSuffixStr(String suffix) {
        this.rightSuffix = suffix;
    }

    @SuppressLint("SetTextI18n")
    public void setRightStr(String rightStr) {
        if (this.rightText != null) {
            // A null or empty suffix adds nothing, so progress 40 with suffix "%" shows "40%" and
            // with no suffix shows "40".
            this.rightText.setText(rightStr +(TextUtils.isEmpty(rightSuffix) ? "" : rightSuffix));
        }
    }

    public void setMax(int max) {
        if (this.seekBar != null) {
            this.seekBar.setMax(max);
        }
    }

    public void setProgress(int progress) {
        if (this.seekBar != null) {
            this.seekBar.setProgress(progress);
        }
        // Runs even when seekBar is null, so the label still shows the requested value.
        setRightStr(String.valueOf(progress));
    }

    public final void initView(Context context) {
        // Inflated with no parent, so the root gets its size only from the LayoutParams given at
        // addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.cu, null, false);
        seekBar = view.findViewById(R.id.tn);
        leftText = view.findViewById(R.id.yy);
        rightText = view.findViewById(R.id.zu);
        seekBar.setOnSeekBarChangeListener(new ProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }

                // Runs after the external listener, so the label reflects the new progress whether
                // or not a listener is set.
                setRightStr(String.valueOf(progress));
            }
        });
        // Needs the three findViewById results above to be non-null.
        adjustViewWidths();

        addView(view, new LayoutParams(ScreenUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    public final void adjustViewWidths() {
        // 左侧
        ViewGroup.LayoutParams params = leftText.getLayoutParams();
        // The fractions 0.2, 0.675 and 0.125 add up to 1; on a 1080-pixel screen this gives 216,
        // 729 and 135 pixels.
        params.width = (int) (ScreenUtil.getScreenWidth() * 0.2f);
        leftText.setLayoutParams(params);

        // 中
        params = seekBar.getLayoutParams();
        params.width = (int) (ScreenUtil.getScreenWidth() * 0.675f);
        seekBar.setLayoutParams(params);

        // 右侧
        params = rightText.getLayoutParams();
        params.width = (int) (ScreenUtil.getScreenWidth() * 0.125f);
        rightText.setLayoutParams(params);
    }
}
