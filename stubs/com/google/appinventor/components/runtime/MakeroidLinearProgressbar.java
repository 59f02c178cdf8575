// Stand-in for the MakeroidLinearProgressbar component (see README): a horizontal ProgressBar on the screen.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

public class MakeroidLinearProgressbar {
    private final ProgressBar view;

    public MakeroidLinearProgressbar(Form form) {
        view = new ProgressBar(form, null, android.R.attr.progressBarStyleHorizontal);
        view.setIndeterminate(true);
        form.add(view);
    }

    public ProgressBar getView() {
        return view;
    }

    public void ProgressColor(int argb) {
        view.setIndeterminateTintList(ColorStateList.valueOf(argb));
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
