// Stand-in for the App Inventor runtime's RuntimeErrorAlert: the phone's alert dialog, here a line
// on the error output.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
  public static void alert(Object context, String message, String title, String buttonText) {
    System.err.println("[" + title + "] " + message + " [" + buttonText + "]");
  }
}
