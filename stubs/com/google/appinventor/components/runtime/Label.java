// Stand-in for the App Inventor runtime's Label: text on the screen.
package com.google.appinventor.components.runtime;

public class Label extends Component {
  public Label(ComponentContainer container) {
    super(container);
  }

  public void FontItalic(boolean italic) {
    properties.put("FontItalic", italic);
  }

  public Boolean FontItalic() {
    return (Boolean)properties.get("FontItalic");
  }

  public void FontSize(float size) {
    properties.put("FontSize", size);
  }

  /**
   * A size never set gives null in this stub, unlike App Inventor's Label, whose FontSize starts
   * at 14.0.
   */
  public Float FontSize() {
    return (Float)properties.get("FontSize");
  }

  public void HTMLFormat(boolean htmlFormat) {
    properties.put("HTMLFormat", htmlFormat);
  }

  public Boolean HTMLFormat() {
    return (Boolean)properties.get("HTMLFormat");
  }

  public void Marquee(boolean marquee) {
    properties.put("Marquee", marquee);
  }

  public Boolean Marquee() {
    return (Boolean)properties.get("Marquee");
  }

  public void Text(String text) {
    properties.put("Text", text);
  }

  public String Text() {
    return (String)properties.get("Text");
  }
}
