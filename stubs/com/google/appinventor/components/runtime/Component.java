// Stand-in for App Inventor's Component (see README): a part of a screen, whose events its form dispatches.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
