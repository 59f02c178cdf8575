// Stand-in for App Inventor's WebViewer (see README): a WebView on the screen; the web engine is the host's.
package com.google.appinventor.components.runtime;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer implements Component {
    static final String DESKTOP_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
    private final Form form;
    private final WebView view;

    public WebViewer(Form form) {
        this.form = form;
        view = new WebView(form);
        view.setWebViewClient(new WebViewClient());
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                EventDispatcher.dispatchEvent(WebViewer.this, "ProgressChanged", progress);
            }
        });
        form.add(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public WebView getView() {
        return view;
    }

    public void GoToUrl(String url) {
        view.loadUrl(url);
    }

    public boolean CanGoBack() {
        return view.canGoBack();
    }

    public void GoBack() {
        // Calls goBack with no CanGoBack check; App Inventor's WebViewer goes back only when the
        // view can go back.
        view.goBack();
    }

    /** The new home page starts a fresh history. */
    public void HomeUrl(String url) {
        view.clearHistory();
        view.loadUrl(url);
    }

    public void DesktopMode(boolean desktop) {
        view.getSettings().setUserAgentString(desktop ? DESKTOP_AGENT : null);
    }
}
