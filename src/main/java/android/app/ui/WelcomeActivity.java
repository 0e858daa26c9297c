/*
 * Gates entry on a stored flag: onCreate first calls the subclass's loadData, then goes straight
 * to enter when Spu holds the agreement key as true, or else builds the prompt. Agreeing stores
 * the key before calling enter, so later launches skip the prompt. enter always finishes this
 * screen, so Back does not return here.
 */
package android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidus.wz.R;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.ZzAdUtils;
import com.velbera.wenzhang.AnalyticsHelper;
import com.velbera.wenzhang.WebViewActivity;
import com.velbera.wenzhang.ui.MainActivity;

/**
 * The start screen. It asks once for the privacy agreement (the link shows the policy page); once
 * agreed, analytics start, the boot ad is requested and MainActivity opens. Declining leaves.
 */
public abstract class WelcomeActivity extends AppCompatActivity {

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
        // Spu reads with a false default, so a first launch or cleared data always shows the
        // prompt.
        if (Spu.getBoolean(this, Spu.VSpu.agreement.name())) {
            enter();
            return;
        }
        setContentView(R.layout.welcome);
        String text = getString(R.string.agreement_message);
        SpannableString message = new SpannableString(text);
        // The span covers 《 through 》, and the +1 makes the exclusive end include the closing
        // bracket: with 《 at 3 and 》 at 8, it spans 3 to 9.
        int start = text.indexOf('《');
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(WelcomeActivity.this, WebViewActivity.class));
            }
        }, start, text.indexOf('》') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView messageView = findViewById(R.id.welcome_message);
        messageView.setText(message);
        // Without LinkMovementMethod the span is drawn, but taps never reach onClick.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.welcome_agree).setOnClickListener(v -> {
            Spu.putBoolean(this, Spu.VSpu.agreement.name(), true);
            enter();
        });
        findViewById(R.id.welcome_leave).setOnClickListener(v -> finish());
    }

    private void enter() {
        AnalyticsHelper.init(this);
        ZzAdUtils.showAd(this, ZzAdUtils.VType.boot);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
