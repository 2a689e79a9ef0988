// Stand-in for the App Inventor runtime's MakeroidAirtable, a non-visible component: nothing is
// called on it, so it holds nothing.
package com.google.appinventor.components.runtime;

public class MakeroidAirtable extends Component {
  public MakeroidAirtable(ComponentContainer container) {
    super(null);
  }
}
