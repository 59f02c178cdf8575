// Stand-in for the MakeroidFab component (see README): a floating action button on the screen.
package com.google.appinventor.components.runtime;

import android.widget.ImageButton;
import java.io.IOException;

public class MakeroidFab implements Component {
    private final Form form;
    private final ImageButton view;

    public MakeroidFab(Form form) {
        this.form = form;
        view = new ImageButton(form);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        form.add(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public ImageButton getView() {
        return view;
    }

    public void Icon(String asset) throws IOException {
        view.setImageDrawable(form.asset(asset));
    }

    /** The name of the icon's symbol, which is what the button says to accessibility services. */
    public void IconName(String name) {
        view.setContentDescription(name);
    }
}
