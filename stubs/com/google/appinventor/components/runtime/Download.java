// Stand-in for the Download component (see README): holds the name that downloads are saved as.
package com.google.appinventor.components.runtime;

public class Download {
    private String saveFileAs;

    public Download(Form form) {}

    public void SaveFileAs(String name) {
        saveFileAs = name;
    }
}
