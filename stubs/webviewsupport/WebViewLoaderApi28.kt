// Stand-in for androidx.webkit's ApiHelperForP (androidx webkit is not served): WebView's class loader.
package webviewsupport

import android.webkit.WebView

object WebViewLoaderApi28 {
    @JvmStatic
    fun getClassLoader(): ClassLoader = WebView.getWebViewClassLoader()
}
