// Stand-in for the phone's launcher: opens the screen class named first on the command line as the
// phone does, prints it, then picks each image path given after it with the screen's image picker
// and prints the screen again.
package phone;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImagePicker;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class Launcher {
  public static void main(String[] args) throws Exception {
    Form screen = (Form)Class.forName(args[0]).getDeclaredConstructor().newInstance();
    screen.start();
    print(screen);
    Map<Component, String> names = names(screen);
    for (Component component : names.keySet()) {
      if (component instanceof ImagePicker) {
        for (int i = 1; i < args.length; i++) {
          System.out.println("Picked " + args[i] + " with " + names.get(component) + ":");
          ((ImagePicker)component).pick(args[i]);
          print(screen);
        }
        break;
      }
    }
  }

  /** The screen's components by the names of the screen's fields that hold them. */
  static Map<Component, String> names(Form screen) throws IllegalAccessException {
    Map<Component, String> names = new LinkedHashMap<>();
    for (Field field : screen.getClass().getFields()) {
      if (!Modifier.isStatic(field.getModifiers()) && field.get(screen) instanceof Component) {
        names.put((Component)field.get(screen), field.getName());
      }
    }
    return names;
  }

  /** The form's properties, then each component under its container; non-visible ones last. */
  static void print(Form screen) throws IllegalAccessException {
    Map<Component, String> names = names(screen);
    print(screen, screen.getClass().getSimpleName(), "", names);
    names.forEach((component, name) -> print(component, name + " (non-visible)", "  ", Map.of()));
    System.out.println();
  }

  private static void print(Component component, String name, String indent, Map<Component, String> names) {
    System.out.println(indent + name + " " + component.getClass().getSimpleName() + " " + component.properties);
    if (component instanceof ComponentContainer) {
      for (Component child : ((ComponentContainer)component).children) {
        print(child, names.remove(child), indent + "  ", names);
      }
    }
  }
}
