/*
 * Shows a web page in an AgentWeb view inside the fragment's layout. onCreateView chooses the URL,
 * either the default constant or a non-empty "url" argument. initWebView then builds the AgentWeb,
 * starts loading that URL and stores it in AgentWebHolder. onPause, onResume and onDestroyView
 * pass the event to the AgentWeb lifecycle before calling super, and only once agentWeb exists.
 */
package com.velbera.wenzhang;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.OpenMtaSDK.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.normedex.sdk.utils.Spu;

public class WebViewFragment extends BaseFragment2 {
    public AgentWeb agentWeb;
    /**
     * Replaced in onCreateView before the page loads, and read once by initWebView.
     */
    public String url = Constants.DEFAULT_URL;

    public static final String TAG = WebViewFragment.class.getSimpleName();
    /**
     * onPageStarted does nothing, and URL overriding keeps the superclass decision.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }
    };

    /**
     * Logs load progress. Titles go straight to the superclass.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Progress is logged only when Spu.isLogEnabled returns true for this TAG.
            if (Spu.isLogEnabled(TAG)) {
                Logger.debug(TAG, newProgress + ">>>");
            }


        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xmta_online_web_ui, container, false);
        // Missing arguments or an empty "url" keep the default URL.
        if (getArguments() != null) {
            String urlArgument = getArguments().getString("url");
            if (!StringUtil.isEmpty(urlArgument)) {
                url = urlArgument;
            }
        }

        // Runs only after url is settled. Changing url later does not reload the page.
        initWebView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers lifecycle calls that come before initWebView has built agentWeb.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            // The web view is paused before the fragment's own onPause runs.
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    public void initWebView(View view) {
        // AgentWeb fills this container, the R.id.flwv frame of the inflated layout, with
        // MATCH_PARENT in both directions.
        FrameLayout webParent = view.findViewById(R.id.flwv);
        // go(url) loads at once with the url chosen in onCreateView.
        agentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent(webParent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready().go(url);
        // Stores the new AgentWeb in AgentWebHolder once loading has started.
        AgentWebHolder.hold(agentWeb);
    }


}
