// Stand-in for the App Inventor runtime's Form: a screen, the container of its components and the
// dispatcher of their events. start() is the host's part: what the phone does to open a screen.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends ComponentContainer implements HandlesEventDispatching {
  private static Form activeForm;

  protected Form() {
    super(null);
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Opens this screen: it becomes the active form, builds itself, then its Initialize fires. */
  public void start() {
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public Form form() {
    return this;
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  /** Calls the component's public Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void PermissionDenied(Component component, String functionName, String permission) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission)) {
      System.err.println("Permission " + permission + " denied: " + functionName + " cannot go on");
    }
  }

  public void AccentColor(int color) {
    properties.put("AccentColor", color);
  }

  public Integer AccentColor() {
    return (Integer)properties.get("AccentColor");
  }

  public void AppId(String id) {
    properties.put("AppId", id);
  }

  public String AppId() {
    return (String)properties.get("AppId");
  }

  public void AppName(String name) {
    properties.put("AppName", name);
  }

  public String AppName() {
    return (String)properties.get("AppName");
  }

  public void HighQuality(boolean highQuality) {
    properties.put("HighQuality", highQuality);
  }

  public Boolean HighQuality() {
    return (Boolean)properties.get("HighQuality");
  }

  public void NavigationBarColor(int color) {
    properties.put("NavigationBarColor", color);
  }

  public Integer NavigationBarColor() {
    return (Integer)properties.get("NavigationBarColor");
  }

  public void PrimaryColor(int color) {
    properties.put("PrimaryColor", color);
  }

  public Integer PrimaryColor() {
    return (Integer)properties.get("PrimaryColor");
  }

  public void PrimaryColorDark(int color) {
    properties.put("PrimaryColorDark", color);
  }

  public Integer PrimaryColorDark() {
    return (Integer)properties.get("PrimaryColorDark");
  }

  public void ScreenOrientation(String orientation) {
    properties.put("ScreenOrientation", orientation);
  }

  public String ScreenOrientation() {
    return (String)properties.get("ScreenOrientation");
  }

  public void Title(String title) {
    properties.put("Title", title);
  }

  /**
   * Unset, Title gives null in this stub; App Inventor's Form gives its default instead.
   */
  public String Title() {
    return (String)properties.get("Title");
  }

  public void TitleBarFontTypeface(int typeface) {
    properties.put("TitleBarFontTypeface", typeface);
  }

  public Integer TitleBarFontTypeface() {
    return (Integer)properties.get("TitleBarFontTypeface");
  }
}
