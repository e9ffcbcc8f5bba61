package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnonix.R;
import com.telnonix.databinding.FragmentWebBinding;

/**
 * Full-screen dialog showing the "title" argument in its header and the page at the "url"
 * argument in a WebView. The back arrow or the back key closes it. It uses no activity of its
 * own, so both SplashActivity and MainActivity can show it.
 */
public class WebDialogFragment extends DialogFragment {

    FragmentWebBinding mBinding;

    public WebDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen dialog in the app theme rather than a floating one.
        setStyle(STYLE_NORMAL, R.style.MainAppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
        // Requires arguments holding "title" and "url", e.g. Utills.getBundle("title", t, "url",
        // u). getArguments() is null without them.
        mBinding.fragWebTextviewTitle.setText(getArguments().getString("title"));
        mBinding.fragWebImageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        // Links open inside this view rather than in a browser; the spinner hides once the page
        // has finished loading.
        mBinding.fragWebWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Can run more than once for a page. Setting GONE again changes nothing.
                mBinding.fragWebPbLoading.setVisibility(View.GONE);
            }
        });
        // Loaded after the client is set, so the first page's finish also hides the spinner.
        mBinding.fragWebWebview.loadUrl(getArguments().getString("url"));
        return mBinding.getRoot();
    }
}
