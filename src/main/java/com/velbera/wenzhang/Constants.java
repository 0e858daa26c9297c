/*
 * Builds the privacy policy URL once, when the class loads, from the data server base; the app
 * context must already exist by then.
 */
package com.velbera.wenzhang;

import com.baidus.wz.R;

public class Constants {

    /** The privacy policy page, on the app's data server. */
    public static final String DEFAULT_URL = AppContextProvider.getContext().getString(R.string.data_server_url) + "policy.html";
}
