/*
 * Tests the upload screen by opening a fresh one with start(), driving it by picking images,
 * firing events or calling its frame procedures, then reading back properties, container children
 * and form-environment bindings. Handlers are plain Procedures that record each argument array in
 * a list shared with the test and may throw, so both dispatch and error reporting can be checked.
 * errorOutput swaps System.err for a buffer to capture what the screen reports. The REPL flag in
 * runtime is static, so the live-mode test turns it on only inside a try and resets it in finally.
 */
package io.zaldatec.zh39758.pubg4kwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImagePicker;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class UploadTest {
  /** Opens the screen as the phone does. */
  private static upload openScreen() {
    upload screen = new upload();
    // start() makes this screen the active form, then calls $define, then dispatches Initialize,
    // in that order.
    screen.start();
    return screen;
  }

  private static SimpleSymbol symbol(String name) {
    // Kawa interns symbols by name, so two calls with the same name give the same object, which
    // the assertSame checks below rely on.
    return misc.string$To$Symbol(name);
  }

  /** A handler that records the arguments of each call, then throws failure where there is one. */
  private static Procedure handler(List<Object[]> calls, RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The array is recorded before any throw, so a failing call still shows up in calls.
        calls.add(args);
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    };
  }

  /** What the action prints on the error output. */
  private static String errorOutput(ThrowingRunnable action) {
    PrintStream saved = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush is on so each println lands in the buffer before it is read.
    System.setErr(new PrintStream(out, true));
    try {
      action.run();
    } catch (Throwable thrown) {
      // A failure in the action becomes an AssertionError, so it fails the test instead of
      // vanishing into the captured output.
      throw new AssertionError(thrown);
    } finally {
      // System.err is restored in finally, even when the action throws.
      System.setErr(saved);
    }
    return out.toString();
  }

  @Test
  public void openingTheScreenLaysItOutAndHidesTheUploadButton() {
    upload screen = openScreen();
    assertEquals("Upload your wallpaper", screen.Title());
    // Each Component adds itself to its container's children when made, so this order is
    // construction order; Image_Picker1 and Image1 sit inside the arrangements, not on the screen.
    assertEquals(List.of(screen.Label1, screen.Horizontal_Arrangement1, screen.Horizontal_Arrangement2, screen.Button1), screen.children);
    assertEquals("After uploading your wallpaper <br/> we will", screen.Label1.Text());
    assertEquals(17f, screen.Label1.FontSize(), 0f);
    assertTrue(screen.Label1.FontItalic() && screen.Label1.HTMLFormat());
    assertEquals(List.of(-2, -2, 3), List.of(screen.Horizontal_Arrangement1.Width(), screen.Horizontal_Arrangement1.Height(), screen.Horizontal_Arrangement1.AlignHorizontal()));
    assertEquals(List.of(screen.Image_Picker1), screen.Horizontal_Arrangement1.children);
    assertEquals("Pick Image To Upload", screen.Image_Picker1.Text());
    assertTrue(screen.Image_Picker1.FontBold() && screen.Image_Picker1.FontItalic());
    assertEquals(List.of(1, -10011977), List.of(screen.Image_Picker1.Shape(), screen.Image_Picker1.BackgroundColor()));
    assertEquals(List.of(screen.Image1), screen.Horizontal_Arrangement2.children);
    assertEquals("Upload ", screen.Button1.Text());
    // The cast to int makes this the long overload of assertEquals; an int against an Integer
    // would be ambiguous between the long and Object overloads.
    assertEquals(-1, (int)screen.Button1.TouchColor());
    assertFalse(screen.Button1.Visible());
    assertNotNull(screen.Spreadsheet1);
  }

  @Test
  public void pickingAnImageShowsItAndTheUploadButton() {
    upload screen = openScreen();
    // pick stores the selection, then fires AfterPicking with the path, which the screen's handler
    // is expected to show in Image1 along with the upload button.
    screen.Image_Picker1.pick("/sdcard/wall1.png");
    assertEquals("/sdcard/wall1.png", screen.Image1.Picture());
    assertTrue(screen.Button1.Visible());
    // A second pick replaces the picture, so the handler runs on every pick, not only the first.
    screen.Image_Picker1.pick("/sdcard/wall2.jpg");
    assertEquals("/sdcard/wall2.jpg", screen.Image1.Picture());
  }

  @Test
  public void eventsReachOnlyBoundComponentsRegisteredNamesAndGenericHandlers() {
    upload screen = openScreen();
    ImagePicker stale = screen.Image_Picker1;
    // Rebinding the name to a new picker leaves the old object still able to fire, and the screen
    // must ignore it because it no longer matches the binding.
    screen.addToFormEnvironment(symbol("Image_Picker1"), new ImagePicker(screen.Horizontal_Arrangement1));
    stale.pick("stale.png");
    assertNull(screen.Image1.Picture());
    assertFalse(screen.dispatchEvent(stale, "Image_Picker1", "AfterPicking", new Object[] { "stale.png" }));

    // Offered once while unbound, Ghost is dropped: binding it later brings no call.
    List<Object[]> calls = new ArrayList<>();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    EventDispatcher.dispatchEvent(screen.Button1, "Click");
    screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
    screen.addToFormEnvironment(symbol("Ghost$Click"), handler(calls, null));
    EventDispatcher.dispatchEvent(screen.Button1, "Click");
    assertTrue(calls.isEmpty());

    // The generic handler's name is any$, the component type, then the event; it gets the
    // component, then notAlreadyHandled, then the event's arguments.
    screen.addToFormEnvironment(symbol("any$Button$Click"), handler(calls, null));
    EventDispatcher.dispatchEvent(screen.Button1, "Click", "tap");
    // TRUE here is notAlreadyHandled: no named handler took this click.
    assertArrayEquals(new Object[] { screen.Button1, Boolean.TRUE, "tap" }, calls.get(0));
  }

  @Test
  public void failingHandlersAreReportedOrTurnedIntoPermissionDenied() {
    upload screen = openScreen();
    List<Object[]> calls = new ArrayList<>();
    screen.addToFormEnvironment(symbol("Image_Picker1$AfterPicking"), handler(calls, new YailRuntimeError("bad", "Bad Thing")));
    // RuntimeErrorAlert prints "[title] message [button]", so a YailRuntimeError shows its own
    // error type as the title, while a plain exception shows Runtime Error.
    assertTrue(errorOutput(() -> screen.Image_Picker1.pick("a.png")).contains("[Bad Thing] bad [End Application]"));
    screen.addToFormEnvironment(symbol("Image_Picker1$AfterPicking"), handler(calls, new IllegalStateException("boom")));
    assertTrue(errorOutput(() -> screen.Image_Picker1.pick("a.png")).contains("[Runtime Error] boom [End Application]"));

    List<Object[]> denials = new ArrayList<>();
    // The PermissionDenied handler is bound before the name is registered, so the first denial
    // already finds it.
    screen.addToFormEnvironment(symbol("upload$PermissionDenied"), handler(denials, null));
    EventDispatcher.registerEventForDelegation(screen, "upload", "PermissionDenied");
    screen.addToFormEnvironment(symbol("Image_Picker1$AfterPicking"), handler(calls, new PermissionException("READ_EXTERNAL_STORAGE")));
    errorOutput(() -> screen.Image_Picker1.pick("a.png"));
    // A PermissionException thrown by a component's handler becomes a PermissionDenied event on
    // the screen, carrying the component, the event name and the permission.
    assertArrayEquals(new Object[] { screen.Image_Picker1, "AfterPicking", "READ_EXTERNAL_STORAGE" }, denials.get(0));

    screen.addToFormEnvironment(symbol("upload$PermissionNeeded"), handler(calls, new PermissionException("CAMERA")));
    EventDispatcher.registerEventForDelegation(screen, "upload", "PermissionNeeded");
    // The text comes from PermissionException's constructor. Because the exception is thrown from
    // an event of the screen itself, it is reported as an error rather than turned into a denial,
    // so denials keeps its single entry.
    assertTrue(errorOutput(() -> EventDispatcher.dispatchEvent(screen, "PermissionNeeded")).contains("[Runtime Error] Permission CAMERA is needed [End Application]"));
    assertEquals(1, denials.size());

    assertTrue(errorOutput(() -> screen.sendError("lost connection")).contains("lost connection"));
  }

  @Test
  public void liveModeRebuildsTheStartedScreenAtOnce() {
    upload screen = openScreen();
    ImagePicker replaced = screen.Image_Picker1;
    screen.Title("changed");
    // With the flag TRUE, running a second upload object is expected to rebuild the screen that is
    // already started, not a new one.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      new upload().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("Upload your wallpaper", screen.Title());
    // Live mode rebinds each name to a new object, so components are fetched from the environment
    // instead of the screen's fields.
    ImagePicker picker = (ImagePicker)screen.lookupInFormEnvironment(symbol("Image_Picker1"));
    HorizontalArrangement arrangement = (HorizontalArrangement)screen.lookupInFormEnvironment(symbol("Horizontal_Arrangement1"));
    assertNotSame(replaced, picker);
    assertEquals(List.of(picker), arrangement.children);
    // Index 1 holds only if the top-level components are remade in their first order, because
    // addComponentWithinRepl removes the old one and the new one joins the end of its container.
    assertSame(arrangement, screen.children.get(1));
    assertEquals("Pick Image To Upload", picker.Text());

    Image image = (Image)screen.lookupInFormEnvironment(symbol("Image1"));
    Button button = (Button)screen.lookupInFormEnvironment(symbol("Button1"));
    replaced.pick("old.png");
    // The replaced picker still fires, but its pick must not reach the rebuilt screen's handler.
    assertNull(image.Picture());
    picker.pick("new.png");
    assertEquals("new.png", image.Picture());
    assertTrue(button.Visible());
  }

  @Test
  public void theFrameHandsOnRightArgumentsAndRefusesWrongOnes() throws Throwable {
    upload screen = openScreen();
    // The frame's dispatchEvent takes four arguments (the component, its name, the event and an
    // argument array) and returns TRUE once a handler ran.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] { screen.Image_Picker1, "Image_Picker1", "AfterPicking", new Object[] { "a.png" } }));
    assertEquals("a.png", screen.Image1.Picture());
    List<Object[]> calls = new ArrayList<>();
    screen.addToFormEnvironment(symbol("any$Button$Click"), handler(calls, null));
    screen.dispatchGenericEvent.applyN(new Object[] { screen.Button1, "Click", Boolean.FALSE, new Object[0] });
    // FALSE is passed through as the handler's second argument, and the empty argument array adds
    // nothing after it.
    assertArrayEquals(new Object[] { screen.Button1, Boolean.FALSE }, calls.get(0));
    assertTrue(errorOutput(() -> screen.process$Mnexception.apply1(new IllegalStateException("boom"))).contains("[Runtime Error] boom [End Application]"));

    // A string where a symbol is needed makes match1 return a WRONG_TYPE result for argument 1,
    // which ModuleMethod turns into WrongType.
    WrongType wrongType = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
    assertEquals("lookup-in-form-environment: argument 1 has the wrong type: Label1", wrongType.getMessage());
    // Initialize takes no arguments, so match1 keeps the default NO_MATCH of -1; -1 masked with
    // 0xFFFF0000 is -65536, not WRONG_TYPE, so it fails the count check instead.
    assertThrows(IllegalArgumentException.class, () -> screen.upload$Initialize.apply1("extra"));
  }

  @Test
  public void helpersJoinSymbolsAndDefaultUnboundNames() {
    // The joined name is interned, so it is the very symbol that string->symbol gives for foobar.
    assertSame(symbol("foobar"), upload.symbolAppend(new Object[] { symbol("foo"), symbol("bar") }));
    upload screen = openScreen();
    assertEquals("none", screen.lookupInFormEnvironment(symbol("Nothing"), "none"));
    // Without a default, an unbound name gives FALSE rather than null.
    assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(symbol("Nothing")));
  }
}
