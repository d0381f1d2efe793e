/*
 * Loads the url argument into a WebView; setting a WebViewClient keeps followed links inside this
 * view instead of handing them to another app.
 */
package com.ralvaria.workers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * An embedded web page; links open inside it.
 */
class WebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(WebViewFragmentArgs.fromBundle(requireArguments()).url)
        }
}
