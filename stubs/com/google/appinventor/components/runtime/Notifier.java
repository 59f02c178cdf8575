// Stand-in for App Inventor's Notifier (see README): alerts as Toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier {
    private final Form form;

    public Notifier(Form form) {
        this.form = form;
    }

    public void ShowAlert(String notice) {
        // Shows the Toast at once; App Inventor's Notifier posts it to a Handler and shows it from
        // there.
        Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
    }
}
