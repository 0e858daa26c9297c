package com.xvx.sdk.payment.vo;

/**
 * Stand-in for the payment SDK's order state (billing can't be had here): the user has not paid.
 * Only a test's own call to setPaid changes that.
 */
public class OrderBeanV2 {
    private static boolean paid;

    /** True while VIP is not paid for: the purchase gate stays closed. */
    public static boolean hasPayNoViP() {
        return !paid;
    }

    /** True while payment is on, as it is with this stand-in: VIP items show their mark. */
    public static boolean hasPay() {
        return true;
    }

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }
}
