// Stand-in for the vendor SDK's web page: shows a URL in a WebView, opened through the app's router.
package com.ahzy.common.module.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import router.ActivityRouter

class WebPageFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        requireActivity().title = args.getString(ARG_TITLE)
        return WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = args.getBoolean(ARG_JAVASCRIPT)
            loadUrl(args.getString(ARG_URL).orEmpty())
        }
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
        const val ARG_JAVASCRIPT = "javascript"

        /**
         * Opens url in a page titled title. The flags and extra bundle of the vendor call are
         * kept as given: javascript is on when the last flag is set; extras are added to the
         * page's arguments.
         */
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            title: String,
            showShare: Boolean,
            extras: Bundle?,
            fitsStatusBar: Boolean,
            javascript: Boolean
        ) {
            val args = bundleOf(ARG_URL to url, ARG_TITLE to title, ARG_JAVASCRIPT to javascript)
            extras?.let { args.putAll(it) }
            ActivityRouter.from(context).withArguments(args).start(WebPageFragment::class.java)
        }
    }
}
