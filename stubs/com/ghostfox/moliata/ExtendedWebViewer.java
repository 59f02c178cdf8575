// Stand-in for the ExtendedWebViewer extension (see README): takes the downloads of a WebViewer's page and
// fetches them into the app's own storage.
package com.ghostfox.moliata;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.URLUtil;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ExtendedWebViewer implements Component {
    private final Form form;

    public ExtendedWebViewer(Form form) {
        this.form = form;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** A download link in the viewer's page fires OnDownloadNeeded. */
    public void WebViewer(WebViewer viewer) {
        viewer.getView().setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, mimeType, userAgent, contentDisposition, contentLength));
    }

    /** Fetches the url off the main thread into the app's files, named from the url when no name is given, then fires OnDownloadFinished. */
    public void DownloadFile(String fileName, String url, String userAgent, String contentDisposition, String mimeType) {
        File file = new File(form.getFilesDir(), fileName.isEmpty() ? URLUtil.guessFileName(url, contentDisposition, mimeType) : fileName);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                Log.e("ExtendedWebViewer", "download of " + url + " failed", e);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "OnDownloadFinished"));
        }).start();
    }
}
