// Stand-in for App Inventor's Form (see README): a screen, an Activity with a title bar above its components' views.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import java.io.IOException;
import java.io.InputStream;

public class Form extends Activity implements Component, HandlesEventDispatching {
    /** The opening Intent's extra that holds the screen's start value. */
    public static final String START_VALUE = "startValue";
    private static Form activeForm;
    private LinearLayout content;
    private LinearLayout titleBar;
    private TextView titleView;
    private String aboutScreen;
    private boolean showOptionsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        titleView = new TextView(this);
        titleBar = new LinearLayout(this);
        titleBar.addView(titleView);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(titleBar);
        setContentView(content);
        $define();
        EventDispatcher.dispatchEvent(this, "MenuInitialize");
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public void $define() {}

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** The back key goes to BackPressed; when no handler takes it, the screen closes. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /**
     * This stub adds no items to the menu, so the text that AboutScreen stores is never shown. The
     * flag set by ShowOptionsMenu alone decides whether the menu appears. App Inventor's Form,
     * unlike this stub, fills the menu with its own Stop and About items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return showOptionsMenu;
    }

    public String getStartValue() {
        String startValue = getIntent().getStringExtra(START_VALUE);
        return startValue == null ? "" : startValue;
    }

    public void callInitialize(Object component) throws Throwable {
        for (java.lang.reflect.Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            RuntimeErrorAlert.alert(this, functionName + " needs " + permissionName, "Permission Denied", "OK");
        }
    }

    public void AddTitleBarIcon(String icon, String name) throws IOException {
        ImageView view = new ImageView(this);
        view.setImageDrawable(asset(icon));
        view.setContentDescription(name);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "TitleBarIconSelected", icon, name));
        titleBar.addView(view);
    }

    public void AboutScreen(String text) {
        aboutScreen = text;
    }

    public void AppName(String name) {
        setTaskDescription(new ActivityManager.TaskDescription(name));
    }

    public void RTLSupport(boolean enabled) {
        content.setLayoutDirection(enabled ? View.LAYOUT_DIRECTION_LOCALE : View.LAYOUT_DIRECTION_LTR);
    }

    public void ShowOptionsMenu(boolean show) {
        showOptionsMenu = show;
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void Title(String title) {
        setTitle(title);
        titleView.setText(title);
    }

    Drawable asset(String name) throws IOException {
        try (InputStream in = getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        }
    }

    void add(View view) {
        content.addView(view);
    }
}
