package com.xvx.sdk.payment.utils;

import android.app.Activity;
import android.widget.Toast;

/** Stand-in for the payment SDK's purchase screen (billing can't be had here): says buying is not available. */
public class PayUtils {
    public static final String NOT_AVAILABLE = "暂不支持购买VIP";

    public static void gotoBuyViPUI(Activity activity) {
        Toast.makeText(activity, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }
}
