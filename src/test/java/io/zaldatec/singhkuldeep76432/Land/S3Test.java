package io.zaldatec.singhkuldeep76432.Land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens S3 the way Android does, with the page URL as its start value, and checks its jobs. */
@RunWith(RobolectricTestRunner.class)
public class S3Test {
    static final String START = System.getProperty("start.url", "http://127.0.0.1/start.html");
    S3 screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(S3.class, new Intent().putExtra(Form.START_VALUE, START)).setup().get();
    }

    static SimpleSymbol symbol(String name) {
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    @Test
    public void openingBuildsTheScreen() {
        assertEquals("Farming Record", screen.getTitle().toString());
        assertNotNull(screen.Activity_Starter1);
        assertTrue(screen.lookupInFormEnvironment(symbol("Web_Viewer1")) == screen.Web_Viewer1);
        int pdf = ((IntNum) screen.global$Mnvar$Mnenvironment.get(symbol("g$pdf"))).intValue();
        assertTrue(pdf >= 1 && pdf <= 100);
        assertEquals(0xFF444444, screen.Linear_Progressbar1.getView().getIndeterminateTintList().getDefaultColor());
        assertEquals(START, shadowOf(screen.Web_Viewer1.getView()).getLastLoadedUrl());
    }
}
