// Stand-in for the App Inventor runtime's Component: a part of a screen, kept in its container,
// holding the properties set on it in the order they were set.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Component {
  /** null for a form, and for a non-visible component, which joins no container. */
  public final ComponentContainer container;
  public final Map<String, Object> properties = new LinkedHashMap<>();

  protected Component(ComponentContainer container) {
    this.container = container;
    if (container != null) {
      container.children.add(this);
    }
  }

  /** The form whose events this component fires. */
  public Form form() {
    return container.form();
  }
}
