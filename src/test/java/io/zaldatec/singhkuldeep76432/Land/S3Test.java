/*
 * Starts S3 under Robolectric with a page URL as its start value and checks what its blocks do.
 * The tests drive the screen as a user or the system would, through key events, clicks, and
 * WebChromeClient and download callbacks, and read the results from Robolectric shadows. open()
 * builds a new activity before each test, so every test begins after MenuInitialize and Initialize
 * have run. The runtime's REPL fields are static and outlive a test, so the companion test sets
 * them only around its own run() call.
 */
package io.zaldatec.singhkuldeep76432.Land;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Opens S3 the way Android does, with the page URL as its start value, and does its jobs. */
@RunWith(RobolectricTestRunner.class)
public class S3Test {
    static final String START = System.getProperty("start.url", "http://127.0.0.1/start.html");
    S3 screen;
    WebView page;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so Form.onCreate has
        // already dispatched MenuInitialize and Initialize when a test body starts.
        screen = Robolectric.buildActivity(S3.class, new Intent().putExtra(Form.START_VALUE, START)).setup().get();
        page = screen.Web_Viewer1.getView();
    }

    static SimpleSymbol symbol(String name) {
        // readResolve gives the interned symbol for the name, so the result is the very object S3
        // binds, which the assertSame checks depend on; a bare new SimpleSymbol would be a
        // separate object.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    View titleBarIcon(String name) {
        ArrayList<View> found = new ArrayList<>();
        // Android matches content descriptions case-insensitively as substrings, so "Back" also
        // matches the floating button's "keyboard_backspace". get(0) still returns the title bar
        // icon because the title bar is added to the layout before any component. A name with no
        // match throws IndexOutOfBoundsException.
        screen.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    void bindHandler(String fullEventName, Procedure handler) {
        // Binds under the full event name, Component$Event, which the tests rely on to put a
        // Procedure in place of S3's own handler.
        screen.addToFormEnvironment(symbol(fullEventName), handler);
    }

    @Test
    public void openingBuildsTheScreen() {
        assertEquals("Farming Record", screen.getTitle().toString());
        assertNotNull(screen.Activity_Starter1);
        assertSame(screen.Web_Viewer1, screen.lookupInFormEnvironment(symbol("Web_Viewer1")));
        int pdf = ((IntNum) screen.global$Mnvar$Mnenvironment.get(symbol("g$pdf"))).intValue();
        assertTrue(pdf >= 1 && pdf <= 100);
        assertEquals(0xFF444444, screen.Linear_Progressbar1.getView().getIndeterminateTintList().getDefaultColor());
        assertTrue(page.getSettings().getUserAgentString().contains("X11"));
        assertEquals("keyboard_backspace", screen.Floating_Action_Button1.getView().getContentDescription());
    }

    @Test
    public void initializeLoadsTheStartValueAndLinksTheDownloads() {
        assertEquals(START, shadowOf(page).getLastLoadedUrl());
        // Among these classes only ExtendedWebViewer.WebViewer sets a download listener, so a
        // non-null listener shows S3 linked the extension to this page.
        assertNotNull(shadowOf(page).getDownloadListener());
    }

    @Test
    public void menuInitializeAddsTheBackIcon() {
        assertNotNull(((ImageView) titleBarIcon("Back")).getDrawable());
    }

    @Test
    public void onlyTheBackIconClosesTheScreen() throws Exception {
        screen.AddTitleBarIcon("BK.png", "Help");
        titleBarIcon("Help").performClick();
        assertFalse(screen.isFinishing());
        titleBarIcon("Back").performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backGoesBackThenWarnsAndResetsTheHomePage() {
        shadowOf(page).pushEntryToHistory(START);
        shadowOf(page).pushEntryToHistory("http://127.0.0.1/crops.html");
        // Form.onBackPressed closes the screen only when no BackPressed handler takes the event,
        // so isFinishing staying false shows S3 handled both presses. goBack counting 1 after two
        // presses shows the first press warned instead of going back.
        pressBack();
        assertEquals("Can't Back", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(page).wasClearHistoryCalled());
        assertEquals(START, shadowOf(page).getLastLoadedUrl());
        pressBack();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(screen.isFinishing());
    }

    void pressBack() {
        // Activity calls onBackPressed on the up event of a back key whose down event it tracked,
        // so both halves must be sent.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void progressBarHidesWhenThePageHasLoaded() {
        // 100 hides the bar and 99 shows it again, so the handler sets visibility on every report,
        // with its bound between 99 and 100.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, screen.Linear_Progressbar1.getView().getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 99);
        assertEquals(View.VISIBLE, screen.Linear_Progressbar1.getView().getVisibility());
    }

    @Test
    public void loadedInterstitialIsShown() {
        // The showing dialog is the interstitial opened by the AdLoaded handler. LoadAd posts
        // AdLoaded to the main looper, and that task has already run by the time setup() returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void floatingButtonClosesTheScreen() {
        screen.Floating_Action_Button1.getView().performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadLinkIsFetchedAndSaved() throws Exception {
        byte[] report = "harvest 2026".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report.pdf", exchange -> {
            exchange.sendResponseHeaders(200, report.length);
            exchange.getResponseBody().write(report);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/report.pdf";
            shadowOf(page).getDownloadListener().onDownloadStart(url, "agent", "", "application/pdf", report.length);
            assertEquals("Fard Downloading", ShadowToast.getTextOfLatestToast());
            // Polls up to 100 times at 50 ms, about 5 seconds. The sleep gives the download thread
            // time, and idling the main looper runs the OnDownloadFinished that the thread posts.
            // The loop stops as soon as the success toast appears.
            for (int i = 0; i < 100 && !"Fard Saved Successfully".equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Fard Saved Successfully", ShadowToast.getTextOfLatestToast());
            assertArrayEquals(report, Files.readAllBytes(new File(screen.getFilesDir(), "report.pdf").toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failingHandlerShowsTheRuntimeError() {
        // Sends a String where the handler compares numbers. The failure surfaces as a runtime
        // error alert titled with the error, here Bad arguments to >=, with "half" in its message.
        EventDispatcher.dispatchEvent(screen.Web_Viewer1, "ProgressChanged", "half");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to >=", shadowOf(alert).getTitle());
        assertTrue(shadowOf(alert).getMessage().toString().contains("half"));
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void deniedPermissionGoesToPermissionDenied() {
        // This handler always throws. The exception ends in Form.PermissionDenied, which finds no
        // PermissionDenied handler and so shows the Permission Denied alert naming the permission.
        bindHandler("Web_Viewer1$ProgressChanged", new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new PermissionException("android.permission.CAMERA");
            }
        });
        EventDispatcher.dispatchEvent(screen.Web_Viewer1, "ProgressChanged", 50);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Denied", shadowOf(alert).getTitle());
        assertTrue(shadowOf(alert).getMessage().toString().contains("android.permission.CAMERA"));
    }

    @Test
    public void eventForAnUnboundNameIsUnregistered() {
        ArrayList<Object> calls = new ArrayList<>();
        // Ghost is registered for delegation but bound to nothing in the form, so the first
        // progress report, dispatched to S3 under that name, drops the registration.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "ProgressChanged");
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // The order matters: Ghost and its handler are bound only after the registration is gone,
        // so the second report never reaches the handler.
        screen.addToFormEnvironment(symbol("Ghost"), screen.Web_Viewer1);
        bindHandler("Ghost$ProgressChanged", new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return calls.add(args[0]);
            }
        });
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void companionAppliesEachBlockToItsForm() {
        // With the REPL flag set and this form as the target, run() takes its REPL branch and
        // applies the blocks to screen. The flag is reset in finally so that later tests run the
        // normal branch.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = screen;
        try {
            new S3().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        MakeroidLinearProgressbar bar = (MakeroidLinearProgressbar) screen.lookupInFormEnvironment(symbol("Linear_Progressbar1"));
        WebView companionPage = ((WebViewer) screen.lookupInFormEnvironment(symbol("Web_Viewer1"))).getView();
        // The REPL branch built a second progress bar and bound it in place of the screen's own.
        // The companion page's progress drives only that new bar, leaving the original visible.
        assertNotSame(screen.Linear_Progressbar1, bar);
        assertEquals(0xFF444444, bar.getView().getIndeterminateTintList().getDefaultColor());
        shadowOf(companionPage).getWebChromeClient().onProgressChanged(companionPage, 100);
        assertEquals(View.GONE, bar.getView().getVisibility());
        assertEquals(View.VISIBLE, screen.Linear_Progressbar1.getView().getVisibility());
    }

    @Test
    public void sendErrorGoesToTheBlocksEditor() throws Throwable {
        // sendError ends in RetValManager.sendError, which writes the text to the log under the
        // RetValManager tag; here it is the first such entry in this test.
        screen.send$Mnerror.apply1("Wrong crop");
        assertEquals("Wrong crop", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    @Test
    public void symbolAppendJoinsNamesIntoTheInternedSymbol() {
        assertSame(symbol("Web_Viewer1ProgressChanged"), S3.symbolAppend(new Object[]{symbol("Web_Viewer1"), symbol("ProgressChanged")}));
        assertThrows(WrongType.class, () -> S3.symbolAppend(new Object[]{symbol("Web_Viewer1"), "ProgressChanged"}));
    }
}
