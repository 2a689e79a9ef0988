// Stand-in for the App Inventor runtime's HorizontalArrangement: a container of components.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container);
  }

  public void Height(int height) {
    properties.put("Height", height);
  }

  public Integer Height() {
    return (Integer)properties.get("Height");
  }

  public void Width(int width) {
    properties.put("Width", width);
  }

  public Integer Width() {
    return (Integer)properties.get("Width");
  }
}
