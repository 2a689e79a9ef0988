// Stand-in for the App Inventor runtime's ComponentContainer: a component that holds visible
// components, in the order they were made.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public abstract class ComponentContainer extends Component {
  public final List<Component> children = new ArrayList<>();

  protected ComponentContainer(ComponentContainer container) {
    super(container);
  }

  public void AlignHorizontal(int alignment) {
    properties.put("AlignHorizontal", alignment);
  }

  public Integer AlignHorizontal() {
    return (Integer)properties.get("AlignHorizontal");
  }
}
