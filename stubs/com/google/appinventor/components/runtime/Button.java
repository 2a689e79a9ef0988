// Stand-in for the App Inventor runtime's Button: a button on the screen.
package com.google.appinventor.components.runtime;

public class Button extends Component {
  public Button(ComponentContainer container) {
    super(container);
  }

  public void BackgroundColor(int color) {
    properties.put("BackgroundColor", color);
  }

  public Integer BackgroundColor() {
    return (Integer)properties.get("BackgroundColor");
  }

  public void FontBold(boolean bold) {
    properties.put("FontBold", bold);
  }

  public Boolean FontBold() {
    return (Boolean)properties.get("FontBold");
  }

  public void FontItalic(boolean italic) {
    properties.put("FontItalic", italic);
  }

  public Boolean FontItalic() {
    return (Boolean)properties.get("FontItalic");
  }

  public void Shape(int shape) {
    properties.put("Shape", shape);
  }

  public Integer Shape() {
    return (Integer)properties.get("Shape");
  }

  public void Text(String text) {
    properties.put("Text", text);
  }

  public String Text() {
    return (String)properties.get("Text");
  }

  public void TouchColor(int color) {
    properties.put("TouchColor", color);
  }

  public Integer TouchColor() {
    return (Integer)properties.get("TouchColor");
  }

  public void Visible(boolean visible) {
    properties.put("Visible", visible);
  }

  /**
   * A property never set gives null in this stub, unlike App Inventor, where Visible starts true.
   */
  public Boolean Visible() {
    return (Boolean)properties.get("Visible");
  }
}
