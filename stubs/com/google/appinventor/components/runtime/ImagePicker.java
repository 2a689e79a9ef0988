// Stand-in for the App Inventor runtime's ImagePicker: a button that opens the phone's gallery,
// which pick stands in for.
package com.google.appinventor.components.runtime;

public class ImagePicker extends Button {
  public ImagePicker(ComponentContainer container) {
    super(container);
  }

  /** Chooses the image at path in the gallery: it becomes the selection, then AfterPicking fires. */
  public void pick(String path) {
    properties.put("Selection", path);
    EventDispatcher.dispatchEvent(this, "AfterPicking", path);
  }

  public String Selection() {
    return (String)properties.get("Selection");
  }
}
