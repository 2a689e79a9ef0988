// Stand-in for the App Inventor runtime's RetValManager: the channel that errors are sent back on,
// here the error output.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
  public static void sendError(String message) {
    System.err.println("Error: " + message);
  }
}
