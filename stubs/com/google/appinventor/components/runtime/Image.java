// Stand-in for the App Inventor runtime's Image: a picture on the screen.
package com.google.appinventor.components.runtime;

public class Image extends Component {
  public Image(ComponentContainer container) {
    super(container);
  }

  public void Picture(String path) {
    properties.put("Picture", path);
  }

  public String Picture() {
    return (String)properties.get("Picture");
  }
}
