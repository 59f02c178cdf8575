// Stand-in for App Inventor's File component (see README): S3 only creates it.
package com.google.appinventor.components.runtime;

public class File {
    public File(Form form) {}
}
