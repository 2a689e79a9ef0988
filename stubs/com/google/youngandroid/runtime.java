// Stand-in for the YAIL runtime module, com.google.youngandroid.runtime: the current form, and
// setting component properties by name in its environment.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** TRUE only while a live-preview (REPL) host drives the current form. */
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Form $Stthis$Mnform$St;

  /** The runtime's state is static and set when the class loads, so the body has nothing to redo. */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Sets the property of the component bound under componentName, coercing value to type first. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) {
    Object component = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol)componentName);
    if (!(component instanceof Component)) {
      throw new YailRuntimeError("There is no component named " + componentName, "Setting Property");
    }
    for (Method setter : component.getClass().getMethods()) {
      if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
        try {
          setter.invoke(component, coerce(value, type, setter.getParameterTypes()[0]));
          return Values.empty;
        } catch (ReflectiveOperationException e) {
          throw rethrow(e instanceof InvocationTargetException ? e.getCause() : e);
        }
      }
    }
    throw new YailRuntimeError(componentName + " has no property " + property, "Setting Property");
  }

  private static Object coerce(Object value, Object type, Class<?> parameterType) {
    switch (type.toString()) {
      case "number":
        // Only a Number passes; YAIL's coercion also parses numeric text such as "17", which fails
        // in this stub.
        if (value instanceof Number) {
          Number number = (Number)value;
          return parameterType == float.class ? (Object)number.floatValue() : (Object)number.intValue();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
    }
    throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Coercion Error");
  }

  /** A picked file's path: it comes through unchanged. */
  public static Object sanitizeComponentData(Object value) {
    return value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The value as a user reads it: a symbol as its name. */
  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    $Stthis$Mnform$St.addToFormEnvironment(name, value);
  }

  /**
   * Live mode: makes the component in its container in the current form, in place of one bound
   * under the same name, binds it and runs its init thunk (FALSE when it has none).
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
    Object replaced = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol)name);
    if (replaced instanceof Component && ((Component)replaced).container != null) {
      ((Component)replaced).container.children.remove(replaced);
    }
    try {
      Object container = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol)containerName);
      $Stthis$Mnform$St.addToFormEnvironment((Symbol)name, Invoke.make.apply2(type, container));
      if (initThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(initThunk);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    return Values.empty;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
