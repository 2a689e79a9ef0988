/*
 * Defines one app screen: a label, an image picker inside a horizontal arrangement, an image
 * inside a second arrangement, an upload button, and a component of type MakeroidAirtable named
 * Spreadsheet1. The form's Initialize event hides the button. The picker's AfterPicking event
 * shows the button and puts the chosen picture into the image. run(CallContext) declares
 * everything: in the REPL it applies properties and creates components at once, and otherwise it
 * queues events, components, initialisers and form properties in list fields. $define then runs it
 * and builds the screen from those queues, while incoming events reach handlers through
 * dispatchEvent or dispatchGenericEvent.
 */
package io.zaldatec.zh39758.pubg4kwallpaper;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImagePicker;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidAirtable;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Android Form and as a Runnable module body; run() is the entry that executes
 * the declarations in run(CallContext).
 */
public class upload extends Form implements Runnable {
  /**
   * Zero-argument procedures assigned by the constructor with selectors 17 and 19 to 31. The Repl
   * variants go to addComponentWithinRepl, and the others are queued through addToComponents; each
   * pair sets the same properties.
   */
  static ModuleMethod nullValueProc = null;
  static ModuleMethod formInitProc = null;
  static ModuleMethod label1InitReplProc = null;
  static ModuleMethod label1InitProc = null;
  static ModuleMethod horizontalArrangement1InitReplProc = null;
  static ModuleMethod horizontalArrangement1InitProc = null;
  static ModuleMethod imagePicker1InitReplProc = null;
  static ModuleMethod imagePicker1InitProc = null;
  static ModuleMethod horizontalArrangement2InitReplProc = null;
  static ModuleMethod horizontalArrangement2InitProc = null;
  static ModuleMethod button1InitReplProc = null;
  static ModuleMethod button1InitProc = null;
  /**
   * Property-name symbols and constant values, all assigned once in the static initializer and
   * passed to setAndCoerceProperty$Ex.
   */
  static final SimpleSymbol accentColorProp;
  static final SimpleSymbol alignHorizontalProp;
  static final IntNum alignHorizontalCenterValue;
  static final SimpleSymbol appIdProp;
  static final SimpleSymbol appNameProp;
  static final SimpleSymbol highQualityProp;
  static final SimpleSymbol navigationBarColorProp;
  static final IntNum navigationBarColorValue;
  static final SimpleSymbol primaryColorProp;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorDarkProp;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol screenOrientationProp;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol titleBarFontTypefaceProp;
  static final IntNum titleBarFontTypefaceValue;
  /**
   * Fully qualified component class names; $define hands the queued one to Invoke.make together
   * with the container to build the component.
   */
  static final FString buttonTypeName;
  static final SimpleSymbol backgroundColorProp;
  static final IntNum buttonBackgroundColorValue;
  static final IntNum imagePickerBackgroundColorValue;
  static final SimpleSymbol fontBoldProp;
  static final SimpleSymbol fontItalicProp;
  static final SimpleSymbol shapeProp;
  static final IntNum shapeValue;
  static final SimpleSymbol textProp;
  static final SimpleSymbol touchColorProp;
  static final IntNum touchColorValue;
  static final SimpleSymbol pictureProp;
  static final FString horizontalArrangementTypeName;
  static final SimpleSymbol heightProp;
  static final IntNum fillParentValue;
  static final SimpleSymbol widthProp;
  static final SimpleSymbol htmlFormatProp;
  static final SimpleSymbol marqueeProp;
  static final SimpleSymbol fontSizeProp;
  static final IntNum labelFontSizeValue;
  static final SimpleSymbol visibleProp;
  /**
   * Type tags given as the last argument of setAndCoerceProperty$Ex, telling the runtime how to
   * coerce each value.
   */
  static final SimpleSymbol booleanType;
  static final FString imagePickerTypeName;
  static final FString labelTypeName;
  static final FString imageTypeName;
  static final SimpleSymbol numberType;
  static final FString spreadsheetTypeName;
  static final IntNum whiteValue;
  static final SimpleSymbol textType;
  /**
   * Name of the form. It names the form environment, prefixes the global-variable environment
   * name, and is the container symbol for top-level components.
   */
  static final SimpleSymbol sym_upload;
  static final SimpleSymbol sym_getMessage;
  static final SimpleSymbol sym_theNullValue;
  static final SimpleSymbol sym_Button1;
  static final SimpleSymbol sym_Initialize;
  static final SimpleSymbol sym_Label1;
  static final SimpleSymbol sym_Horizontal_Arrangement1;
  static final SimpleSymbol sym_Image_Picker1;
  static final SimpleSymbol sym_Image1;
  static final SimpleSymbol sym_$selection;
  static final SimpleSymbol sym_AfterPicking;
  static final SimpleSymbol sym_Horizontal_Arrangement2;
  static final SimpleSymbol sym_Spreadsheet1;
  /**
   * Component fields stay null until $define creates each component and stores it through SlotSet
   * under the field whose name equals the component's symbol, so a field and its symbol must be
   * renamed together.
   */
  public Label Label1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public ImagePicker Image_Picker1;
  public MakeroidAirtable Spreadsheet1;
  public Button Button1;
  public Image Image1;
  public HorizontalArrangement Horizontal_Arrangement2;
  /**
   * Static handle to the running form; run(CallContext) clears it and $define sets it to this only
   * after run returns.
   */
  public static upload upload;
  /**
   * Names under which the constructor's ModuleMethods are known to Kawa.
   */
  static final SimpleSymbol sym_lookupHandler;
  static final SimpleSymbol sym_dispatchGenericEvent;
  static final SimpleSymbol sym_dispatchEvent;
  static final SimpleSymbol sym_sendError;
  static final SimpleSymbol sym_addToFormDoAfterCreation;
  static final SimpleSymbol sym_addToGlobalVars;
  static final SimpleSymbol sym_addToComponents;
  static final SimpleSymbol sym_addToEvents;
  static final SimpleSymbol sym_addToGlobalVarEnvironment;
  static final SimpleSymbol sym_isBoundInFormEnvironment;
  static final SimpleSymbol sym_lookupInFormEnvironment;
  static final SimpleSymbol sym_addToFormEnvironment;
  static final SimpleSymbol sym_androidLogForm;
  static final SimpleSymbol sym_getSimpleName;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Holds the form itself, each created component and the event handler procedures. Lookups,
   * dispatchEvent and isBoundInFormEnvironment read it, so it must exist before they run.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Each add method conses onto the front of its queue. $define therefore reverses the component,
   * global-variable and after-creation lists to process them in the order added, while events are
   * registered in reverse order.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * ModuleMethod wrappers exposing these Java methods to Kawa code; each carries a selector that
   * uploadFrame switches on, so constructor selectors and frame cases must stay in step.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  static final SimpleSymbol sym_uploadInitialize;
  /**
   * Handler for the form's Initialize event, bound in the form environment under
   * upload$Initialize.
   */
  public final ModuleMethod upload$Initialize;
  static final SimpleSymbol sym_imagePicker1AfterPicking;
  /**
   * Handler for the picker's AfterPicking event; its selector, 27, takes one argument, the
   * selection.
   */
  public final ModuleMethod Image_Picker1$AfterPicking;

  static {
    // Creates every symbol and constant once per class load; readResolve is applied to each new
    // SimpleSymbol so the field holds the canonical symbol for its name.
    try {
      sym_lookupHandler = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      sym_dispatchGenericEvent = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      sym_dispatchEvent = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sym_sendError = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      sym_addToFormDoAfterCreation = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      sym_addToGlobalVars = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      sym_addToComponents = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      sym_addToEvents = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      sym_addToGlobalVarEnvironment = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      sym_isBoundInFormEnvironment = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      sym_lookupInFormEnvironment = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      sym_addToFormEnvironment = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      sym_androidLogForm = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      sym_getSimpleName = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      sym_Spreadsheet1 = (SimpleSymbol)new SimpleSymbol("Spreadsheet1").readResolve();
      spreadsheetTypeName = new FString("com.google.appinventor.components.runtime.MakeroidAirtable");
      touchColorValue = IntNum.make(new int[]{-1, 0});
      touchColorProp = (SimpleSymbol)new SimpleSymbol("TouchColor").readResolve();
      buttonBackgroundColorValue = IntNum.make(new int[]{-10011977, 0});
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      imageTypeName = new FString("com.google.appinventor.components.runtime.Image");
      sym_Horizontal_Arrangement2 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      sym_AfterPicking = (SimpleSymbol)new SimpleSymbol("AfterPicking").readResolve();
      sym_imagePicker1AfterPicking = (SimpleSymbol)new SimpleSymbol("Image_Picker1$AfterPicking").readResolve();
      sym_$selection = (SimpleSymbol)new SimpleSymbol("$selection").readResolve();
      pictureProp = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      sym_Image1 = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
      shapeValue = IntNum.make(1);
      shapeProp = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      fontBoldProp = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      imagePickerBackgroundColorValue = IntNum.make(new int[]{-10011977, 0});
      backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      sym_Image_Picker1 = (SimpleSymbol)new SimpleSymbol("Image_Picker1").readResolve();
      imagePickerTypeName = new FString("com.google.appinventor.components.runtime.ImagePicker");
      widthProp = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      fillParentValue = IntNum.make(-2);
      heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      sym_Horizontal_Arrangement1 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      marqueeProp = (SimpleSymbol)new SimpleSymbol("Marquee").readResolve();
      htmlFormatProp = (SimpleSymbol)new SimpleSymbol("HTMLFormat").readResolve();
      labelFontSizeValue = IntNum.make(17);
      fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      fontItalicProp = (SimpleSymbol)new SimpleSymbol("FontItalic").readResolve();
      sym_Label1 = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
      sym_Initialize = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      sym_uploadInitialize = (SimpleSymbol)new SimpleSymbol("upload$Initialize").readResolve();
      visibleProp = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      sym_Button1 = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      titleBarFontTypefaceValue = IntNum.make(6);
      titleBarFontTypefaceProp = (SimpleSymbol)new SimpleSymbol("TitleBarFontTypeface").readResolve();
      titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      screenOrientationProp = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      primaryColorDarkValue = IntNum.make(new int[]{-10011977, 0});
      primaryColorDarkProp = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      primaryColorValue = IntNum.make(new int[]{-10011977, 0});
      primaryColorProp = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      navigationBarColorValue = IntNum.make(new int[]{-10011977, 0});
      navigationBarColorProp = (SimpleSymbol)new SimpleSymbol("NavigationBarColor").readResolve();
      booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      highQualityProp = (SimpleSymbol)new SimpleSymbol("HighQuality").readResolve();
      appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      appIdProp = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      alignHorizontalCenterValue = IntNum.make(3);
      alignHorizontalProp = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      whiteValue = IntNum.make(16777215);
      accentColorProp = (SimpleSymbol)new SimpleSymbol("AccentColor").readResolve();
      sym_theNullValue = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      sym_getMessage = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      sym_upload = (SimpleSymbol)new SimpleSymbol("upload").readResolve();
    } catch (Throwable thrown) {
      // Any failure leaves the initializer unchanged through rethrow, without being wrapped in a
      // checked exception.
      throw rethrow(thrown);
    }
  }

  /**
   * Declares the screen. It resets all form state, then for each property block, handler and
   * component either applies it now in the REPL or queues it for $define. Values from the REPL
   * branch go to the consumer held in the context.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, giving the name upload.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(sym_upload));
    // The global-variable environment name is the form name plus a suffix: upload and -global-vars
    // give upload-global-vars.
    FString globalVarsName = strings.stringAppend(new Object[]{ misc.symbol$To$String(sym_upload), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared so the static handle stays null while declaring; $define sets it after this method
    // returns.
    upload = null;
    this.form$Mnname$Mnsymbol = sym_upload;
    // The queues start empty on each run, so running again does not duplicate entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // In the REPL properties and components are applied at once; otherwise they are queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(sym_upload, accentColorProp, whiteValue, numberType);
      runtime.setAndCoerceProperty$Ex(sym_upload, alignHorizontalProp, alignHorizontalCenterValue, numberType);
      runtime.setAndCoerceProperty$Ex(sym_upload, appIdProp, "YOUR_APP_ID", textType);
      runtime.setAndCoerceProperty$Ex(sym_upload, appNameProp, "pubg4kwallpaper", textType);
      runtime.setAndCoerceProperty$Ex(sym_upload, highQualityProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(sym_upload, navigationBarColorProp, navigationBarColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(sym_upload, primaryColorProp, primaryColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(sym_upload, primaryColorDarkProp, primaryColorDarkValue, numberType);
      runtime.setAndCoerceProperty$Ex(sym_upload, screenOrientationProp, "portrait", textType);
      runtime.setAndCoerceProperty$Ex(sym_upload, titleProp, "Upload your wallpaper", textType);
      // Only the last property result is written to the consumer; the earlier setters' results are
      // dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(sym_upload, titleBarFontTypefaceProp, titleBarFontTypefaceValue, numberType), $result);
    } else {
      // Outside the REPL the form properties are wrapped in a Promise over formInitProc. $define
      // forces it after components exist and global variables are bound, before per-component
      // initialisers run.
      addToFormDoAfterCreation(new Promise(formInitProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The Initialize handler is bound under upload$Initialize, in the current form environment
      // in the REPL or in this form's own environment otherwise.
      runtime.addToCurrentFormEnvironment(sym_uploadInitialize, this.upload$Initialize);
    } else {
      addToFormEnvironment(sym_uploadInitialize, this.upload$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered directly against the current form; otherwise the pair
      // (upload . Initialize) is queued and registered in $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "upload", "Initialize");
    } else {
      addToEvents(sym_upload, sym_Initialize);
    }
    // Each field is nulled before its declaration. Outside the REPL the queued entry records the
    // container, class name, component symbol and init procedure.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(sym_upload, labelTypeName, sym_Label1, label1InitReplProc), $result);
    } else {
      addToComponents(sym_upload, labelTypeName, sym_Label1, label1InitProc);
    }
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(sym_upload, horizontalArrangementTypeName, sym_Horizontal_Arrangement1, horizontalArrangement1InitReplProc), $result);
    } else {
      addToComponents(sym_upload, horizontalArrangementTypeName, sym_Horizontal_Arrangement1, horizontalArrangement1InitProc);
    }
    this.Image_Picker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Image_Picker1's container is Horizontal_Arrangement1, which is queued earlier, so after
      // $define reverses the list the arrangement exists when the picker is created.
      Values.writeValues(runtime.addComponentWithinRepl(sym_Horizontal_Arrangement1, imagePickerTypeName, sym_Image_Picker1, imagePicker1InitReplProc), $result);
    } else {
      addToComponents(sym_Horizontal_Arrangement1, imagePickerTypeName, sym_Image_Picker1, imagePicker1InitProc);
    }
    // The AfterPicking handler is bound before its event is registered, matching the Initialize
    // handler above.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(sym_imagePicker1AfterPicking, this.Image_Picker1$AfterPicking);
    } else {
      addToFormEnvironment(sym_imagePicker1AfterPicking, this.Image_Picker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Image_Picker1", "AfterPicking");
    } else {
      addToEvents(sym_Image_Picker1, sym_AfterPicking);
    }
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(sym_upload, horizontalArrangementTypeName, sym_Horizontal_Arrangement2, horizontalArrangement2InitReplProc), $result);
    } else {
      addToComponents(sym_upload, horizontalArrangementTypeName, sym_Horizontal_Arrangement2, horizontalArrangement2InitProc);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Image1 has Boolean.FALSE as its init procedure, so $define creates it but runs no property
      // initialiser for it; Spreadsheet1 below works the same way.
      Values.writeValues(runtime.addComponentWithinRepl(sym_Horizontal_Arrangement2, imageTypeName, sym_Image1, Boolean.FALSE), $result);
    } else {
      addToComponents(sym_Horizontal_Arrangement2, imageTypeName, sym_Image1, Boolean.FALSE);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1 is declared like the others; upload$Initialize hides it once the form starts.
      Values.writeValues(runtime.addComponentWithinRepl(sym_upload, buttonTypeName, sym_Button1, button1InitReplProc), $result);
    } else {
      addToComponents(sym_upload, buttonTypeName, sym_Button1, button1InitProc);
    }
    this.Spreadsheet1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(sym_upload, spreadsheetTypeName, sym_Spreadsheet1, Boolean.FALSE), $result);
    } else {
      addToComponents(sym_upload, spreadsheetTypeName, sym_Spreadsheet1, Boolean.FALSE);
    }
    // Finishes runtime setup once all declarations are made.
    runtime.initRuntime();
  }

  /**
   * Registers this module and builds the frame that maps selectors back to calls. It then creates
   * one ModuleMethod per callable; the selector numbers here must match the cases in uploadFrame's
   * match and apply methods.
   */
  public upload() {
    ModuleInfo.register(this);
    uploadFrame frame = new uploadFrame();
    // The frame calls instance methods through $main, so this must be set before any ModuleMethod
    // is applied.
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym_getSimpleName, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, sym_androidLogForm, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, sym_addToFormEnvironment, 8194);
    // Selector 4 serves both arities: uploadFrame accepts it in match1 and match2, routing to the
    // one- and two-argument lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym_lookupInFormEnvironment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, sym_isBoundInFormEnvironment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, sym_addToGlobalVarEnvironment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, sym_addToEvents, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, sym_addToComponents, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, sym_addToGlobalVars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, sym_addToFormDoAfterCreation, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sym_sendError, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, sym_dispatchEvent, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, sym_dispatchGenericEvent, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, sym_lookupHandler, 8194);
    // Procedure behind *the-null-value*. $define binds that global variable to the result of
    // calling it, which is null.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime4449019860474132340.scm:615");
    nullValueProc = nullValueMethod;
    // Selector 18 runs $define and yields no values.
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    // These static procedures are reassigned by every construction, so they refer to the frame of
    // the most recently constructed form.
    formInitProc = new ModuleMethod(frame, 19, null, 0);
    this.upload$Initialize = new ModuleMethod(frame, 20, sym_uploadInitialize, 0);
    label1InitReplProc = new ModuleMethod(frame, 21, null, 0);
    label1InitProc = new ModuleMethod(frame, 22, null, 0);
    horizontalArrangement1InitReplProc = new ModuleMethod(frame, 23, null, 0);
    horizontalArrangement1InitProc = new ModuleMethod(frame, 24, null, 0);
    imagePicker1InitReplProc = new ModuleMethod(frame, 25, null, 0);
    imagePicker1InitProc = new ModuleMethod(frame, 26, null, 0);
    this.Image_Picker1$AfterPicking = new ModuleMethod(frame, 27, sym_imagePicker1AfterPicking, 4097);
    horizontalArrangement2InitReplProc = new ModuleMethod(frame, 28, null, 0);
    horizontalArrangement2InitProc = new ModuleMethod(frame, 29, null, 0);
    button1InitReplProc = new ModuleMethod(frame, 30, null, 0);
    button1InitProc = new ModuleMethod(frame, 31, null, 0);
  }

  /**
   * Falls back to Boolean.FALSE, which dispatchGenericEvent treats as no handler found.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Returns the bound value only when the environment exists and binds name; a null environment or
   * an unbound name both give defaultValue. For example, before run(CallContext) creates the
   * environment, every lookup returns the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike the lookups, this reads the environment without a null check, so run(CallContext) must
   * have created it; dispatchEvent relies on it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Queued form properties for the non-REPL path, applying the same values as the REPL branch of
   * run(CallContext) and returning the last setter's result.
   */
  static Object formPropertiesInit() {
    runtime.setAndCoerceProperty$Ex(sym_upload, accentColorProp, whiteValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_upload, alignHorizontalProp, alignHorizontalCenterValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_upload, appIdProp, "YOUR_APP_ID", textType);
    runtime.setAndCoerceProperty$Ex(sym_upload, appNameProp, "pubg4kwallpaper", textType);
    runtime.setAndCoerceProperty$Ex(sym_upload, highQualityProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_upload, navigationBarColorProp, navigationBarColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_upload, primaryColorProp, primaryColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_upload, primaryColorDarkProp, primaryColorDarkValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_upload, screenOrientationProp, "portrait", textType);
    runtime.setAndCoerceProperty$Ex(sym_upload, titleProp, "Upload your wallpaper", textType);
    return runtime.setAndCoerceProperty$Ex(sym_upload, titleBarFontTypefaceProp, titleBarFontTypefaceValue, numberType);
  }

  /**
   * Makes this the current form, then hides Button1 so the upload button stays hidden until a
   * picture is picked.
   */
  public Object upload$Initialize() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(sym_Button1, visibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * REPL and queued initialisers for each component set identical properties, so a change to one
   * of a pair must be made to the other to keep both paths alike.
   */
  static Object label1InitRepl() {
    runtime.setAndCoerceProperty$Ex(sym_Label1, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Label1, fontSizeProp, labelFontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Label1, htmlFormatProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Label1, marqueeProp, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(sym_Label1, textProp, "After uploading your wallpaper <br/> we will", textType);
  }

  static Object label1Init() {
    runtime.setAndCoerceProperty$Ex(sym_Label1, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Label1, fontSizeProp, labelFontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Label1, htmlFormatProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Label1, marqueeProp, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(sym_Label1, textProp, "After uploading your wallpaper <br/> we will", textType);
  }

  /**
   * Sets alignment, height and width of Horizontal_Arrangement1 with the shared constants also
   * used by the form and the second arrangement.
   */
  static Object horizontalArrangement1InitRepl() {
    runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement1, alignHorizontalProp, alignHorizontalCenterValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement1, heightProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement1, widthProp, fillParentValue, numberType);
  }

  static Object horizontalArrangement1Init() {
    runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement1, alignHorizontalProp, alignHorizontalCenterValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement1, heightProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement1, widthProp, fillParentValue, numberType);
  }

  static Object imagePicker1InitRepl() {
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, backgroundColorProp, imagePickerBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, shapeProp, shapeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, textProp, "Pick Image To Upload", textType);
  }

  static Object imagePicker1Init() {
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, backgroundColorProp, imagePickerBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, shapeProp, shapeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(sym_Image_Picker1, textProp, "Pick Image To Upload", textType);
  }

  /**
   * Runs after an image is picked. The selection is sanitised, Button1 is shown, and the selection
   * becomes Image1's Picture, coerced as text.
   */
  public Object Image_Picker1$AfterPicking(Object selection) {
    // The raw event argument is converted by the runtime before any use.
    Object $selection = runtime.sanitizeComponentData(selection);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(sym_Button1, visibleProp, Boolean.TRUE, booleanType);
    // A Package value marks $selection as unbound
    if ($selection instanceof Package) {
      $selection = runtime.signalRuntimeError(strings.stringAppend(new Object[]{ "The variable ", runtime.getDisplayRepresentation(sym_$selection), " is not bound in the current context" }), "Unbound Variable");
    }
    // The setter's result is returned, and apply1 case 27 hands it back to the caller.
    return runtime.setAndCoerceProperty$Ex(sym_Image1, pictureProp, $selection, textType);
  }

  /**
   * Only the height of Horizontal_Arrangement2 is set; its width keeps the component default.
   */
  static Object horizontalArrangement2InitRepl() {
    return runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement2, heightProp, fillParentValue, numberType);
  }

  static Object horizontalArrangement2Init() {
    return runtime.setAndCoerceProperty$Ex(sym_Horizontal_Arrangement2, heightProp, fillParentValue, numberType);
  }

  /**
   * Sets the button's colour, bold italic font, shape, label text and touch colour from the shared
   * constants.
   */
  static Object button1InitRepl() {
    runtime.setAndCoerceProperty$Ex(sym_Button1, backgroundColorProp, buttonBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, textProp, "Upload ", textType);
    return runtime.setAndCoerceProperty$Ex(sym_Button1, touchColorProp, touchColorValue, numberType);
  }

  static Object button1Init() {
    runtime.setAndCoerceProperty$Ex(sym_Button1, backgroundColorProp, buttonBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(sym_Button1, textProp, "Upload ", textType);
    return runtime.setAndCoerceProperty$Ex(sym_Button1, touchColorProp, touchColorValue, numberType);
  }

  /**
   * Gives the runtime class's short name, which dispatchGenericEvent uses to build handler names
   * such as any$Button$Click.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Receives the formatted diagnostic strings from the environment setters and the error paths but
   * does nothing with them.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol name, Object value) {
    // put replaces any earlier binding of the same name, so rebinding a component or handler keeps
    // only the last value.
    androidLogForm(Format.formatToString(0, new Object[]{ "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(name, value);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{ "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends the pair (componentName . eventName); $define walks this list without reversing it.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends the list (container type name init), which $define later reverses, reads with car,
   * cadr, caddr and cadddr, and uses to create and initialise the component.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define calls the thunk and binds its result in the global-variable
   * environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries here are forced rather than called, so they are Promises such as the one over
   * formInitProc.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's string form to the return-value manager; a null error is passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for ex with an End Application button. A YailRuntimeError supplies
   * its own error type as the title; any other object gets Runtime Error.
   */
  public void processException(Object ex) {
    try {
      // getMessage is invoked through Kawa's named-part lookup, so ex is not cast to Throwable; a
      // value without that method fails here and is rethrown.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, sym_getMessage));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    // An unbound name means no such component belongs to this form, so delegation for that name
    // and event is dropped and later deliveries stop.
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity comparison: a different object registered under the same name is ignored.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          boolean isForm = this == componentObject;
          // Same as isForm && eventName equals PermissionNeeded. A permission failure in the
          // form's own PermissionNeeded handler goes to processException; any other is passed to
          // PermissionDenied with the permission needed.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(permissionException);
          } else {
            PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
          }
          return false;
        } catch (Throwable throwable) {
          // Any other failure is shown through processException, and the event is reported as not
          // handled.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          return false;
        }
      } else {
        return false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE is lookupInFormEnvironment's default, so a missing handler ends the call
    // without error.
    if (handler == Boolean.FALSE)
      return;
    try {
      // The argument list is built by consing the component and the flag onto the front of args.
      Scheme.apply.apply2(handler,
          lists.cons(componentObject,
              lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
    } catch (PermissionException permissionException) {
      permissionException.printStackTrace();
      boolean isForm = this == componentObject;
      // The same permission rule as in dispatchEvent applies here.
      if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
        processException(permissionException);
      } else {
        PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
      }
    } catch (Throwable throwable) {
      androidLogForm(throwable.getMessage());
      throwable.printStackTrace();
      processException(throwable);
    }
  }

  /**
   * Builds the full event name from the component and event names and looks it up in the form
   * environment, returning Boolean.FALSE when nothing is bound. Handlers are bound under names
   * such as Image_Picker1$AfterPicking, so the built name must take that form for a handler to be
   * found. Null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String componentNameString = componentName == null ? null : componentName.toString();
    String eventNameString = eventName == null ? null : eventName.toString();
    String eventFullName = EventDispatcher.makeFullEventName(componentNameString, eventNameString);
    SimpleSymbol eventSymbol = misc.string$To$Symbol(eventFullName);
    return lookupInFormEnvironment(eventSymbol);
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run, so Kawa calls made while declaring use it.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure while declaring is reported through processException, and building goes on
        // with whatever was queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own symbol so entries whose container is upload can look it
      // up.
      upload = this;
      addToFormEnvironment(sym_upload, this);
      // Registers each queued (component . event) pair with the event dispatcher so those events
      // reach dispatchEvent.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
        Object eventInfo = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three component loops. Creation, initialisation and
        // Initialize calls therefore all follow declaration order: Label1,
        // Horizontal_Arrangement1, Image_Picker1, Horizontal_Arrangement2, Image1, Button1,
        // Spreadsheet1.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued here so the global-variable loop binds *the-null-value* to the result of calling
        // nullValueProc, which is null.
        addToGlobalVars(sym_theNullValue, nullValueProc);
        // Create every component inside its container and bind it to its field and name.
        for (Object entries = components; entries != LList.Empty; entries = ((Pair)entries).getCdr()) {
          Object componentInfo = ((Pair)entries).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // A container not yet created would come back as the Boolean.FALSE default, which is why
          // declaration order must put containers first.
          Object container = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Invoke.make calls the constructor of the named class with the container as its single
          // argument.
          Object component = Invoke.make.apply2(componentType, container);
          // The component is stored in its same-named field and in the form environment;
          // dispatchEvent checks the environment copy.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol)componentName, component);
        }
        for (Object entries = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entries != LList.Empty; entries = ((Pair)entries).getCdr()) {
          Object globalVarDescriptor = ((Pair)entries).getCar();
          Object globalVarName = lists.car.apply1(globalVarDescriptor);
          Object globalVarThunk = lists.cadr.apply1(globalVarDescriptor);
          addToGlobalVarEnvironment((Symbol)globalVarName, Scheme.applyToArgs.apply1(globalVarThunk));
        }
        // Forces each deferred thunk in queued order; here that applies the form properties
        // through formInitProc.
        for (Object entries = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entries != LList.Empty; entries = ((Pair)entries).getCdr()) {
          misc.force(((Pair)entries).getCar());
        }
        for (Object entries = components; entries != LList.Empty; entries = ((Pair)entries).getCdr()) {
          Object componentInfo = ((Pair)entries).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // An init value of Boolean.FALSE, as for Image1 and Spreadsheet1, means no property
          // initialiser.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entries = components; entries != LList.Empty; entries = ((Pair)entries).getCdr()) {
          Object componentInfo = ((Pair)entries).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and runs its Initialize step once every
          // component has its properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Thunk behind *the-null-value*; its null result is what that global variable holds.
   */
  static Object nullValueThunk() {
    return null;
  }

  /**
   * Joins the names of the given symbols into one symbol; symbols a and bc give abc. Names are
   * collected onto the front of a list, reversed in place to restore their order, and passed to
   * string-append. A non-Symbol element fails the cast and is rethrown.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArray) {
    try {
      LList symbols = LList.makeList(symbolArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair = (Pair)rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }
      Object joinedStr = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence)joinedStr);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // While this consumer is in place, values the REPL branch writes are discarded instead of
    // reaching the caller's consumer.
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    // failure is null on success; runCleanup receives the original consumer together with that
    // outcome.
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }

}
