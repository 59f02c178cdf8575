// Stand-in for App Inventor's ActivityStarter (see README): S3 only creates it.
package com.google.appinventor.components.runtime;

public class ActivityStarter {
    public ActivityStarter(Form form) {}
}
