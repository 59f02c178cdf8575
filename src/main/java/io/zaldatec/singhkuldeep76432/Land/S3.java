/*
 * Builds a single screen that shows a web page with a loading bar, a back button and title-bar
 * icon that close the screen, an interstitial ad shown as soon as it loads, and download handling
 * with alerts. Setup has two phases. run(CallContext) records global variables, form property
 * thunks, event handlers and component descriptors in four queues and two environments, or applies
 * them at once when running in the REPL companion. $define then replays those queues in order to
 * create components, set their properties and call their Initialize, so run must complete first.
 * Afterwards dispatchEvent looks up handlers in the form environment by full event name, such as
 * Web_Viewer1$ProgressChanged, and applies them.
 */
package io.zaldatec.singhkuldeep76432.Land;

import android.graphics.Color;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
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
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form subclass that is both the screen and the Runnable that performs its own setup. The static
 * S3 field points at the live instance once $define has finished run. The component fields are
 * filled by reflection using their names.
 */
public class S3 extends Form implements Runnable {
    /**
     * Cleared at the start of run(CallContext) and set to this in $define only after run returns,
     * so it stays null while the setup queues are being built.
     */
    public static S3 S3;
    /**
     * Zero-argument ModuleMethod thunks that run queues as value or init thunks and $define
     * applies later. They are static but reassigned by every constructor call, so they refer to
     * the frame of the most recently built S3 instance.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod download1InitThunk = null;
    static ModuleMethod download1AddThunk = null;
    static ModuleMethod floatingActionButton1InitThunk = null;
    static ModuleMethod floatingActionButton1AddThunk = null;
    static ModuleMethod randomIntegerThunk = null;
    static ModuleMethod setFormPropertiesThunk = null;
    static ModuleMethod linearProgressbar1InitThunk = null;
    static ModuleMethod linearProgressbar1AddThunk = null;
    static ModuleMethod webViewer1InitThunk = null;
    static ModuleMethod webViewer1AddThunk = null;
    static ModuleMethod adMobInterstitial1InitThunk = null;
    static ModuleMethod adMobInterstitial1AddThunk = null;
    /**
     * Interned symbols naming runtime helpers, components, properties, events and methods. Runtime
     * calls find components and members through these symbols, so each string must match the
     * component or member name exactly, including case and underscores.
     */
    static final SimpleSymbol anySymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    /**
     * Fully qualified class names held as FStrings. The non-REPL ones are queued by
     * addToComponents and later handed to Invoke.make to instantiate the component. The Repl ones
     * go straight to addComponentWithinRepl.
     */
    static final FString activityStarterType;
    static final SimpleSymbol activityStarter1Symbol;
    static final FString activityStarterReplType;
    static final SimpleSymbol onDownloadFinishedSymbol;
    static final SimpleSymbol extendedWebViewer1OnDownloadFinishedSymbol;
    static final SimpleSymbol textSymbol;
    /**
     * Lists of argument type names, one entry per argument, that callComponentMethod and
     * callYailPrimitive use to coerce arguments. Each list must be as long as the argument list it
     * describes; for example, downloadFileTypes holds five text entries for the five DownloadFile
     * arguments.
     */
    static final PairWithPosition onDownloadFinishedAlertTypes;
    static final SimpleSymbol onDownloadNeededSymbol;
    static final SimpleSymbol extendedWebViewer1OnDownloadNeededSymbol;
    static final PairWithPosition onDownloadNeededAlertTypes;
    static final PairWithPosition downloadFileTypes;
    static final SimpleSymbol urlSymbol;
    static final SimpleSymbol downloadFileSymbol;
    static final FString extendedWebViewerType;
    static final FString extendedWebViewerReplType;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol floatingActionButton1ClickSymbol;
    static final FString makeroidFabType;
    static final SimpleSymbol iconNameSymbol;
    static final SimpleSymbol iconSymbol;
    static final SimpleSymbol floatingActionButton1Symbol;
    static final FString makeroidFabReplType;
    static final FString notifier2Type;
    static final FString notifier2ReplType;
    static final FString notifier1Type;
    static final SimpleSymbol notifier1Symbol;
    static final FString notifier1ReplType;
    static final FString fileType;
    static final SimpleSymbol file1Symbol;
    static final FString fileReplType;
    static final FString downloadType;
    static final SimpleSymbol saveFileAsSymbol;
    static final SimpleSymbol download1Symbol;
    static final FString downloadReplType;
    static final SimpleSymbol adLoadedSymbol;
    static final SimpleSymbol adMobInterstitial1AdLoadedSymbol;
    static final SimpleSymbol showInterstitialAdSymbol;
    static final FString adMobInterstitialType;
    static final SimpleSymbol adUnitIdSymbol;
    static final FString adMobInterstitialReplType;
    static final SimpleSymbol progressChangedSymbol;
    static final SimpleSymbol webViewer1ProgressChangedSymbol;
    static final SimpleSymbol visibleSymbol;
    static final SimpleSymbol numberSymbol;
    static final PairWithPosition progressCompareTypes;
    static final SimpleSymbol progressSymbol;
    static final FString webViewerType;
    static final SimpleSymbol desktopModeSymbol;
    static final FString webViewerReplType;
    static final FString linearProgressbarType;
    /**
     * ProgressColor value for Linear_Progressbar1, built from Color.DKGRAY in the static block and
     * coerced as a number when the init thunk sets it.
     */
    static final IntNum progressColor;
    static final SimpleSymbol progressColorSymbol;
    static final SimpleSymbol linearProgressbar1Symbol;
    static final FString linearProgressbarReplType;
    static final SimpleSymbol titleBarIconSelectedSymbol;
    static final SimpleSymbol formTitleBarIconSelectedSymbol;
    static final PairWithPosition equalTypes;
    static final SimpleSymbol nameSymbol;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol formBackPressedSymbol;
    static final SimpleSymbol homeUrlSymbol;
    static final PairWithPosition showAlertTypes;
    static final SimpleSymbol showAlertSymbol;
    static final SimpleSymbol notifier2Symbol;
    static final SimpleSymbol booleanSymbol;
    static final PairWithPosition notTypes;
    static final SimpleSymbol goBackSymbol;
    static final SimpleSymbol canGoBackSymbol;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol formInitializeSymbol;
    static final SimpleSymbol componentSymbol;
    static final SimpleSymbol webViewerSymbol;
    static final SimpleSymbol extendedWebViewer1Symbol;
    static final SimpleSymbol loadAdSymbol;
    static final SimpleSymbol adMobInterstitial1Symbol;
    static final PairWithPosition goToUrlTypes;
    static final SimpleSymbol goToUrlSymbol;
    static final SimpleSymbol webViewer1Symbol;
    static final SimpleSymbol menuInitializeSymbol;
    static final SimpleSymbol formMenuInitializeSymbol;
    static final PairWithPosition addTitleBarIconTypes;
    static final SimpleSymbol addTitleBarIconSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol showStatusBarSymbol;
    static final SimpleSymbol showOptionsMenuSymbol;
    static final SimpleSymbol rtlSupportSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol aboutScreenSymbol;
    static final PairWithPosition randomIntegerTypes;
    static final PairWithPosition randomIntegerReplTypes;
    /**
     * Inclusive bounds 1 and 100 for the random integer stored in g$pdf. oneHundred also serves as
     * the completion threshold in Web_Viewer1$ProgressChanged.
     */
    static final IntNum oneHundred;
    static final IntNum one;
    static final SimpleSymbol pdfVarSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;
    /**
     * Debug flag for the form; run sets it to false each time it starts.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component slots. $define fills each with SlotSet, using the component's symbol as the field
     * name, and reads it back with SlotGet before callInitialize. A field renamed without its
     * matching symbol string can no longer be created.
     */
    public ActivityStarter Activity_Starter1;
    public AdMobInterstitial AdMob_Interstitial1;
    public Download Download1;
    public ExtendedWebViewer ExtendedWebViewer1;
    public File File1;
    public MakeroidFab Floating_Action_Button1;
    public MakeroidLinearProgressbar Linear_Progressbar1;
    public Notifier Notifier1;
    public Notifier Notifier2;
    public WebViewer Web_Viewer1;
    /**
     * Setup queues filled by run with lists.cons, so each list holds its entries newest first.
     * $define reverses the component, global-variable and after-creation lists to recover
     * declaration order, and walks the event list as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names to component objects and full event names to handler ModuleMethods, and
     * later also maps the form symbol to this. run creates it under the form's own name, S3.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variables apart from the form environment, so a global name cannot shadow a
     * component or handler. run names it S3-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers built in the constructor so the Scheme runtime can call this form's
     * helpers and event handlers as procedures. The event-handler wrappers are the values run
     * stores in the form environment.
     */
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
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod S3$MenuInitialize;
    public final ModuleMethod S3$Initialize;
    public final ModuleMethod S3$BackPressed;
    public final ModuleMethod S3$TitleBarIconSelected;
    public final ModuleMethod Web_Viewer1$ProgressChanged;
    public final ModuleMethod AdMob_Interstitial1$AdLoaded;
    public final ModuleMethod Floating_Action_Button1$Click;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;

    static {
        // Each symbol passes through readResolve, which returns the interned symbol of that name.
        // The symbols built here are therefore identical to the ones the runtime interns, and
        // environment lookups and identity checks match.
        try {
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            activityStarter1Symbol = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            activityStarterReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            onDownloadFinishedSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
            extendedWebViewer1OnDownloadFinishedSymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // PairWithPosition attaches a source file name and position to each list cell. Only
            // the car values, the type names, take part in coercion.
            onDownloadFinishedAlertTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    381026);
            onDownloadNeededSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            extendedWebViewer1OnDownloadNeededSymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            onDownloadNeededAlertTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    372970);
            downloadFileTypes = PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    372878),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    372873),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    372868),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    372863),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    372857);
            urlSymbol = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            downloadFileSymbol = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            extendedWebViewerType = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            extendedWebViewerReplType = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            floatingActionButton1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Floating_Action_Button1$Click").readResolve();
            makeroidFabType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
            iconNameSymbol = (SimpleSymbol) new SimpleSymbol("IconName").readResolve();
            iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            floatingActionButton1Symbol = (SimpleSymbol) new SimpleSymbol("Floating_Action_Button1").readResolve();
            makeroidFabReplType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
            notifier2Type = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier2ReplType = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier1Type = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            notifier1ReplType = new FString("com.google.appinventor.components.runtime.Notifier");
            fileType = new FString("com.google.appinventor.components.runtime.File");
            file1Symbol = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
            fileReplType = new FString("com.google.appinventor.components.runtime.File");
            downloadType = new FString("com.google.appinventor.components.runtime.Download");
            saveFileAsSymbol = (SimpleSymbol) new SimpleSymbol("SaveFileAs").readResolve();
            download1Symbol = (SimpleSymbol) new SimpleSymbol("Download1").readResolve();
            downloadReplType = new FString("com.google.appinventor.components.runtime.Download");
            adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            adMobInterstitial1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
            showInterstitialAdSymbol = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
            adMobInterstitialType = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
            adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            adMobInterstitialReplType = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
            progressChangedSymbol = (SimpleSymbol) new SimpleSymbol("ProgressChanged").readResolve();
            webViewer1ProgressChangedSymbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$ProgressChanged").readResolve();
            visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            progressCompareTypes = PairWithPosition.make(numberSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    172125),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    172117);
            progressSymbol = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
            desktopModeSymbol = (SimpleSymbol) new SimpleSymbol("DesktopMode").readResolve();
            webViewerReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
            linearProgressbarType = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            // IntNum.make reads the word array least significant word first. With the high word 0,
            // the value is the non-negative reading of Color.DKGRAY's 32-bit ARGB pattern rather
            // than the negative Java int.
            progressColor = IntNum.make(new int[]{Color.DKGRAY, 0});
            progressColorSymbol = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
            linearProgressbar1Symbol = (SimpleSymbol) new SimpleSymbol("Linear_Progressbar1").readResolve();
            linearProgressbarReplType = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            titleBarIconSelectedSymbol = (SimpleSymbol) new SimpleSymbol("TitleBarIconSelected").readResolve();
            formTitleBarIconSelectedSymbol = (SimpleSymbol) new SimpleSymbol("S3$TitleBarIconSelected").readResolve();
            equalTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    106594),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    106589);
            nameSymbol = (SimpleSymbol) new SimpleSymbol("$name").readResolve();
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            formBackPressedSymbol = (SimpleSymbol) new SimpleSymbol("S3$BackPressed").readResolve();
            homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            showAlertTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    98699);
            showAlertSymbol = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            notifier2Symbol = (SimpleSymbol) new SimpleSymbol("Notifier2").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            notTypes = PairWithPosition.make(booleanSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    98593);
            goBackSymbol = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            canGoBackSymbol = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            formInitializeSymbol = (SimpleSymbol) new SimpleSymbol("S3$Initialize").readResolve();
            componentSymbol = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            webViewerSymbol = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            extendedWebViewer1Symbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            goToUrlTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    90266);
            goToUrlSymbol = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            menuInitializeSymbol = (SimpleSymbol) new SimpleSymbol("MenuInitialize").readResolve();
            formMenuInitializeSymbol = (SimpleSymbol) new SimpleSymbol("S3$MenuInitialize").readResolve();
            addTitleBarIconTypes = PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    82014),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    82008);
            addTitleBarIconSymbol = (SimpleSymbol) new SimpleSymbol("AddTitleBarIcon").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            showStatusBarSymbol = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            showOptionsMenuSymbol = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            rtlSupportSymbol = (SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            aboutScreenSymbol = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            randomIntegerTypes = PairWithPosition.make(numberSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    32852),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    32844);
            randomIntegerReplTypes = PairWithPosition.make(numberSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    32852),
                    "/tmp/1553103153292_0.2414907395201118-0/youngandroidproject/../src/io/zaldatec/exampleuser/Land/S3.yail",
                    32844);
            oneHundred = IntNum.make(100);
            one = IntNum.make(1);
            pdfVarSymbol = (SimpleSymbol) new SimpleSymbol("g$pdf").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("S3").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // In the companion (REPL) each block takes effect at once; otherwise it is queued for $define.
    public final void run(CallContext $ctx) throws Throwable {
        // writeValues prints REPL results to $result. When entered through run() this is
        // VoidConsumer, so those results are discarded outside the companion.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are recreated on every run, which drops anything stored in them
        // before.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[]{misc.symbol$To$String(formSymbol), "-global-vars"}).toString());
        // Reset so that S3 stays null until $define assigns it after run has returned.
        S3 = null;
        form$Mnname$Mnsymbol = formSymbol;
        // Emptying the four queues here keeps a repeated run from queuing components, events or
        // variables a second time.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // g$pdf holds a random integer from 1 to 100 inclusive. In the REPL it is computed and
        // bound now; otherwise randomIntegerThunk is queued and $define computes the value when it
        // walks the global-variable list.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pdfVarSymbol,
                    runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(one, oneHundred), randomIntegerReplTypes, "random integer")),
                    $result);
        } else {
            addToGlobalVars(pdfVarSymbol, randomIntegerThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // This REPL branch must set the same six properties as setFormProperties. Title is set
            // last, and its result is the one written to the companion.
            runtime.setAndCoerceProperty$Ex(formSymbol, aboutScreenSymbol, "Thanks <!--", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Land", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, rtlSupportSymbol, Boolean.TRUE, booleanSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Farming Record", textSymbol), $result);
        } else {
            // Wrapped in a Promise so that $define forces it exactly once, after global variables
            // exist and before any component is created.
            addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is stored in the form environment under its full name, here
            // S3$MenuInitialize, and then registered for its component and event. dispatchEvent
            // finds the handler only if this key matches the name lookupHandler builds.
            runtime.addToCurrentFormEnvironment(formMenuInitializeSymbol, S3$MenuInitialize);
        } else {
            addToFormEnvironment(formMenuInitializeSymbol, S3$MenuInitialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "S3",
                    "MenuInitialize");
        } else {
            addToEvents(formSymbol, menuInitializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(formInitializeSymbol, S3$Initialize);
        } else {
            addToFormEnvironment(formInitializeSymbol, S3$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "S3",
                    "Initialize");
        } else {
            addToEvents(formSymbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(formBackPressedSymbol, S3$BackPressed);
        } else {
            addToFormEnvironment(formBackPressedSymbol, S3$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "S3",
                    "BackPressed");
        } else {
            addToEvents(formSymbol, backPressedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(formTitleBarIconSelectedSymbol, S3$TitleBarIconSelected);
        } else {
            addToFormEnvironment(formTitleBarIconSelectedSymbol, S3$TitleBarIconSelected);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "S3",
                    "TitleBarIconSelected");
        } else {
            addToEvents(formSymbol, titleBarIconSelectedSymbol);
        }
        // Nulled before creation so the field does not keep a component from an earlier run until
        // $define assigns the new one.
        Linear_Progressbar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the component is created now and its init thunk applied. Otherwise a
            // descriptor (container, class name, field name, init thunk) is queued, and $define
            // creates components in the order these calls appear.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, linearProgressbarReplType, linearProgressbar1Symbol, linearProgressbar1InitThunk), $result);
        } else {
            addToComponents(formSymbol, linearProgressbarType, linearProgressbar1Symbol, linearProgressbar1AddThunk);
        }
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerReplType, webViewer1Symbol, webViewer1InitThunk), $result);
        } else {
            addToComponents(formSymbol, webViewerType, webViewer1Symbol, webViewer1AddThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(webViewer1ProgressChangedSymbol, Web_Viewer1$ProgressChanged);
        } else {
            addToFormEnvironment(webViewer1ProgressChangedSymbol, Web_Viewer1$ProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Web_Viewer1", "ProgressChanged");
        } else {
            addToEvents(webViewer1Symbol, progressChangedSymbol);
        }
        AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, adMobInterstitialReplType, adMobInterstitial1Symbol, adMobInterstitial1InitThunk), $result);
        } else {
            addToComponents(formSymbol, adMobInterstitialType, adMobInterstitial1Symbol, adMobInterstitial1AddThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adMobInterstitial1AdLoadedSymbol, AdMob_Interstitial1$AdLoaded);
        } else {
            addToFormEnvironment(adMobInterstitial1AdLoadedSymbol, AdMob_Interstitial1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "AdMob_Interstitial1", "AdLoaded");
        } else {
            addToEvents(adMobInterstitial1Symbol, adLoadedSymbol);
        }
        Download1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, downloadReplType, download1Symbol, download1InitThunk), $result);
        } else {
            addToComponents(formSymbol, downloadType, download1Symbol, download1AddThunk);
        }
        File1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // File1 has no designer properties, so its init thunk is Boolean.FALSE, which
            // $define's init pass skips. The same holds for Notifier1, Notifier2,
            // ExtendedWebViewer1 and Activity_Starter1.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, fileReplType, file1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formSymbol, fileType, file1Symbol, Boolean.FALSE);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifier1ReplType, notifier1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formSymbol, notifier1Type, notifier1Symbol, Boolean.FALSE);
        }
        Notifier2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifier2ReplType, notifier2Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formSymbol, notifier2Type, notifier2Symbol, Boolean.FALSE);
        }
        Floating_Action_Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, makeroidFabReplType, floatingActionButton1Symbol, floatingActionButton1InitThunk), $result);
        } else {
            addToComponents(formSymbol, makeroidFabType, floatingActionButton1Symbol, floatingActionButton1AddThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(floatingActionButton1ClickSymbol, Floating_Action_Button1$Click);
        } else {
            addToFormEnvironment(floatingActionButton1ClickSymbol, Floating_Action_Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Floating_Action_Button1", "Click");
        } else {
            addToEvents(floatingActionButton1Symbol, clickSymbol);
        }
        // ExtendedWebViewer1 gets no init thunk. Its link to Web_Viewer1 is made later, in
        // S3$Initialize, once both components exist.
        ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, extendedWebViewerReplType, extendedWebViewer1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formSymbol, extendedWebViewerType, extendedWebViewer1Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(extendedWebViewer1OnDownloadNeededSymbol, ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            addToFormEnvironment(extendedWebViewer1OnDownloadNeededSymbol, ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnDownloadNeeded");
        } else {
            addToEvents(extendedWebViewer1Symbol, onDownloadNeededSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(extendedWebViewer1OnDownloadFinishedSymbol, ExtendedWebViewer1$OnDownloadFinished);
        } else {
            addToFormEnvironment(extendedWebViewer1OnDownloadFinishedSymbol, ExtendedWebViewer1$OnDownloadFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnDownloadFinished");
        } else {
            addToEvents(extendedWebViewer1Symbol, onDownloadFinishedSymbol);
        }
        Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, activityStarterReplType, activityStarter1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formSymbol, activityStarterType, activityStarter1Symbol, Boolean.FALSE);
        }
        // Runs last, after every variable, property thunk, handler and component has been queued
        // or added.
        runtime.initRuntime();
    }

    /**
     * Computes g$pdf outside the REPL by calling the YAIL random integer primitive with bounds 1
     * and 100. Each call yields a fresh value, for example 57.
     */
    static Object randomIntegerValue() throws Throwable {
        return runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(one, oneHundred), randomIntegerTypes, "random integer");
    }

    /**
     * Sets the form properties outside the REPL, mirroring the REPL branch in run, so both places
     * must be edited together. It returns the result of setting Title, the last property.
     */
    static Object setFormProperties() {
        runtime.setAndCoerceProperty$Ex(formSymbol, aboutScreenSymbol, "Thanks <!--", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Land", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, rtlSupportSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Farming Record", textSymbol);
    }

    /**
     * Adds a title bar icon from BK.png named Back. S3$TitleBarIconSelected closes the screen only
     * when the selected name equals this same Back string, so the two literals must stay
     * identical.
     */
    public Object S3$MenuInitialize() {
        runtime.setThisForm();
        return runtime.callComponentMethod(formSymbol, addTitleBarIconSymbol, LList.list2("BK.png", "Back"), addTitleBarIconTypes);
    }

    /**
     * Opens the start value passed to this screen in Web_Viewer1 and asks the interstitial to
     * load. It then sets ExtendedWebViewer1's WebViewer property to the Web_Viewer1 object found
     * in the form environment, which requires that component to be created and stored already.
     */
    public Object S3$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                "get start value")), goToUrlTypes);
        // LoadAd only starts loading; the ad appears later, from AdMob_Interstitial1$AdLoaded.
        runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(extendedWebViewer1Symbol, webViewerSymbol, runtime.lookupInCurrentFormEnvironment(webViewer1Symbol), componentSymbol);
    }

    /**
     * When Web_Viewer1 has history, goes back one page. If that step used up the history, it shows
     * Can't Back through Notifier2 and sets HomeUrl to the start value. For example, after
     * visiting A, B and C, the first press returns to B silently, and the second returns to A and
     * shows the alert. Without history it returns Values.empty and does nothing.
     */
    public Object S3$BackPressed() throws Throwable {
        runtime.setThisForm();
        Object result;
        if (runtime.callComponentMethod(webViewer1Symbol, canGoBackSymbol, LList.Empty, LList.Empty) != Boolean.FALSE) {
            runtime.callComponentMethod(webViewer1Symbol, goBackSymbol, LList.Empty, LList.Empty);
            // CanGoBack is queried again after GoBack because the first answer described the
            // history before the step.
            if (runtime.callYailPrimitive(runtime.yail$Mnnot,
                    LList.list1(runtime.callComponentMethod(webViewer1Symbol, canGoBackSymbol, LList.Empty, LList.Empty)), notTypes, "not")
                    != Boolean.FALSE) {
                runtime.callComponentMethod(notifier2Symbol, showAlertSymbol, LList.list1("Can't Back"), showAlertTypes);
                result = runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol,
                        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                        "get start value"), textSymbol);
            } else {
                result = Values.empty;
            }
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Sanitizes both arguments but uses only the icon name. It compares the name with Back using
     * YAIL equality; a match closes the screen, and any other name returns Values.empty.
     */
    public Object S3$TitleBarIconSelected(Object $icon, Object $name) throws Throwable {
        runtime.sanitizeComponentData($icon);
        Object sanitizedName = runtime.sanitizeComponentData($name);
        runtime.setThisForm();
        // A Package result from sanitizeComponentData is handled as an unbound variable.
        // signalRuntimeError reports it using the variable's display name, and its return value
        // replaces the argument. The same check appears in the ProgressChanged and
        // OnDownloadNeeded handlers.
        if (sanitizedName instanceof Package) {
            sanitizedName = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(nameSymbol), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedName, "Back"), equalTypes, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen")
                : Values.empty;
    }

    /**
     * Designer property thunks come in REPL and non-REPL pairs with identical bodies, so a change
     * to one must be copied to its twin. Here ProgressColor is set and coerced as a number.
     */
    static Object linearProgressbar1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(linearProgressbar1Symbol, progressColorSymbol, progressColor, numberSymbol);
    }

    static Object linearProgressbar1Init() {
        return runtime.setAndCoerceProperty$Ex(linearProgressbar1Symbol, progressColorSymbol, progressColor, numberSymbol);
    }

    /**
     * Turns on DesktopMode for Web_Viewer1 before its first page loads.
     */
    static Object webViewer1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, desktopModeSymbol, Boolean.TRUE, booleanSymbol);
    }

    static Object webViewer1Init() {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, desktopModeSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Compares the reported progress with 100 using Scheme's >=. For example, 42 makes
     * Linear_Progressbar1 visible, while 100 hides it, so the bar reappears whenever a new page
     * starts loading.
     */
    public Object Web_Viewer1$ProgressChanged(Object $progress) throws Throwable {
        Object sanitizedProgress = runtime.sanitizeComponentData($progress);
        runtime.setThisForm();
        if (sanitizedProgress instanceof Package) {
            sanitizedProgress = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(progressSymbol), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // Hide the progress bar once loading reaches 100, show it otherwise.
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(sanitizedProgress, oneHundred), progressCompareTypes, ">=") != Boolean.FALSE
                ? runtime.setAndCoerceProperty$Ex(linearProgressbar1Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol)
                : runtime.setAndCoerceProperty$Ex(linearProgressbar1Symbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Sets the interstitial's AdUnitID while components are set up, before the LoadAd call in
     * S3$Initialize. Both variants hold the same string.
     */
    static Object adMobInterstitial1Init() {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textSymbol);
    }

    static Object adMobInterstitial1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textSymbol);
    }

    /**
     * Shows the ad as soon as each AdLoaded event arrives. In this code LoadAd is requested only
     * from S3$Initialize.
     */
    public Object AdMob_Interstitial1$AdLoaded() {
        runtime.setThisForm();
        return runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Sets Download1's SaveFileAs text property during component setup; the REPL variant below is
     * identical.
     */
    static Object download1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(download1Symbol, saveFileAsSymbol, "", textSymbol);
    }

    static Object download1Init() {
        return runtime.setAndCoerceProperty$Ex(download1Symbol, saveFileAsSymbol, "", textSymbol);
    }

    /**
     * Sets Icon before IconName on the floating button. The REPL and non-REPL versions are
     * identical.
     */
    static Object floatingActionButton1ReplInit() {
        runtime.setAndCoerceProperty$Ex(floatingActionButton1Symbol, iconSymbol, "BK.png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(floatingActionButton1Symbol, iconNameSymbol, "keyboard_backspace", textSymbol);
    }

    static Object floatingActionButton1Init() {
        runtime.setAndCoerceProperty$Ex(floatingActionButton1Symbol, iconSymbol, "BK.png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(floatingActionButton1Symbol, iconNameSymbol, "keyboard_backspace", textSymbol);
    }

    /**
     * Closes this screen through the close screen primitive, the same action the Back title bar
     * icon triggers.
     */
    public Object Floating_Action_Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Sanitizes all five arguments but uses only the URL. It starts the download through
     * ExtendedWebViewer1.DownloadFile, then shows a downloading alert through Notifier1 at once,
     * before the transfer has finished. The completion alert comes from
     * ExtendedWebViewer1$OnDownloadFinished.
     */
    public Object ExtendedWebViewer1$OnDownloadNeeded(Object $url, Object $mimeType, Object $userAgent,
            Object $contentDisposition, Object $contentLength) {
        Object sanitizedUrl = runtime.sanitizeComponentData($url);
        runtime.sanitizeComponentData($mimeType);
        runtime.sanitizeComponentData($userAgent);
        runtime.sanitizeComponentData($contentDisposition);
        runtime.sanitizeComponentData($contentLength);
        runtime.setThisForm();
        // list1 makes a one-cell list holding an empty string. chain4 then links four more cells
        // after it, so for a URL u the arguments are ("" u "" "" ""): five values, with the URL
        // second, matching the five types in downloadFileTypes.
        Pair downloadArgs = LList.list1("");
        if (sanitizedUrl instanceof Package) {
            sanitizedUrl = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(urlSymbol), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // chain4 mutates downloadArgs in place. It runs after the unbound-variable check, so the
        // value chained is the final one.
        LList.chain4(downloadArgs, sanitizedUrl, "", "", "");
        runtime.callComponentMethod(extendedWebViewer1Symbol, downloadFileSymbol, downloadArgs, downloadFileTypes);
        return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Fard Downloading"), onDownloadNeededAlertTypes);
    }

    /**
     * Shows the completion alert through Notifier1 when ExtendedWebViewer1 reports that the
     * download finished.
     */
    public Object ExtendedWebViewer1$OnDownloadFinished() {
        runtime.setThisForm();
        return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Fard Saved Successfully"), onDownloadFinishedAlertTypes);
    }

    /**
     * The body is empty, so messages that addToFormEnvironment, addToGlobalVarEnvironment,
     * dispatchEvent and $define format and pass here are dropped. Output for all of them can be
     * added by changing only this body.
     */
    public void androidLogForm(Object message) {}

    /**
     * Stores or replaces a binding, so a second put under the same symbol overwrites the first.
     * The message is formatted before the put even though androidLogForm drops it.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
                form$Mnenvironment, object}));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment does not exist yet or the name is unbound. The
     * one-argument overload passes Boolean.FALSE, so a missing component or handler comes back as
     * FALSE rather than null.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this reads form$Mnenvironment directly, so it requires run
     * to have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Same store-or-replace behavior as addToFormEnvironment, but into the global-variable
     * environment that $define fills with computed values.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
                global$Mnvar$Mnenvironment, object}));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Each entry is a dotted pair (component . event) that $define reads back with car and cdr.
     * New entries go to the front.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Each entry is a four-element list (container, class name, field name, init thunk) that
     * $define reads with car, cadr, caddr and cadddr, so the element order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    /**
     * Each entry is a two-element list (symbol, value thunk) that $define reads with car and cadr,
     * and it applies the thunk there, not here.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are Promises, which $define forces once each, in the order they were queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Converts the error to text for RetValManager.sendError. A null error is passed on as null
     * rather than as the text null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the exception's message through the named part getMessage, then shows a runtime error
     * alert. The title is the YailRuntimeError's error type, or Runtime Error for any other
     * exception, and the button reads End Application. A failure while doing this is rethrown
     * unchanged.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // Interning the name gives the same symbol run used as the environment key, so isBound and
        // lookup find it.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity comparison, so only the exact object stored under that name can trigger its
            // handlers.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // LList.makeList turns the Java argument array into a Scheme list that apply
                    // spreads into separate arguments. For example, the one-element array from
                    // ProgressChanged becomes the single argument of Web_Viewer1$ProgressChanged.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // With no object stored under the name, the delegation is removed so later events for
            // that name stop reaching this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Joins the component and event names with EventDispatcher.makeFullEventName, interns the
     * result and looks it up. The key must match the one run stored, for example Web_Viewer1 and
     * ProgressChanged giving Web_Viewer1$ProgressChanged. A missing handler comes back as
     * Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName
                == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions from run are reported, and setup continues with whatever the queues
                // hold. Errors and other non-Exception throwables reach the outer catch instead.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            S3 = this;
            // The form must be in its own environment before components are created. Every
            // descriptor names S3 as its container, and that name is resolved through this
            // binding; without it the container would be Boolean.FALSE.
            addToFormEnvironment(formSymbol, this);
            Pair eventPair;
            // Walks the event queue newest first and registers each (component . event) pair with
            // EventDispatcher under this form.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // The null-value variable is queued last, then the list is reversed. For example,
                // the queue ((g$pdf ...)) becomes ((*the-null-value* ...) (g$pdf ...)) after this
                // call, and reversing it computes g$pdf first.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The value thunk is applied here with no arguments, and its result, not the
                    // thunk, is bound.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // After-creation thunks are forced after global variables exist and before any
                // component is created, so the form properties set here see no components yet.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                // The list is reversed once and reused in three separate passes. Every component
                // therefore exists before any init thunk runs, and every property is set before
                // any Initialize call.
                LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make instantiates the named class with the container as its only
                    // constructor argument, which here is always this form.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The new object is stored both in the Java field named by the symbol and in
                    // the form environment under that symbol. dispatchEvent compares against the
                    // environment copy, and S3$Initialize reads Web_Viewer1 from there.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbolName;
                    try {
                        componentSymbolName = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbolName, componentObject);
                }
                Pair initPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component with no designer properties, so nothing is
                    // applied for it.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field by name and passes it to
                    // callInitialize, in declaration order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol. Names are collected newest
     * first and put back in order by reverseInPlace; for example, Web_Viewer1 and ProgressChanged
     * give Web_Viewer1ProgressChanged. Any argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) {
        try {
            LList symbols = LList.makeList(argsArray, 0);
            LList names = LList.Empty;
            Object rest = symbols;
            while (rest != LList.Empty) {
                Pair symbolPair;
                try {
                    symbolPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                rest = symbolPair.getCdr();
                Object car = symbolPair.getCar();
                Symbol symbol;
                try {
                    symbol = (Symbol) car;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
                names = Pair.make(misc.symbol$To$String(symbol), names);
            }
            Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
            CharSequence sequence;
            try {
                sequence = (CharSequence) joined;
            } catch (ClassCastException e) {
                throw new WrongType(e, "string->symbol", 1, joined);
            }
            return misc.string$To$Symbol(sequence);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, creates one frame that points back at this instance, and wraps each
     * procedure in a ModuleMethod with a selector number and an argument count. The count packs
     * min | max << 12, so 4097 means exactly one argument, 8193 one or two, 8194 two, 16388 four,
     * 20485 five and 0 none.
     */
    public S3() {
        ModuleInfo.register(this);
        S3$frame frame = new S3$frame();
        frame.$main = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
        // Static thunk fields are overwritten here on every construction, so they follow the
        // newest instance's frame.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime1724805839134984275.scm:574");
        $define = new ModuleMethod(frame, 16, "$define", 0);
        randomIntegerThunk = new ModuleMethod(frame, 17, null, 0);
        setFormPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
        S3$MenuInitialize = new ModuleMethod(frame, 19, formMenuInitializeSymbol, 0);
        S3$Initialize = new ModuleMethod(frame, 20, formInitializeSymbol, 0);
        S3$BackPressed = new ModuleMethod(frame, 21, formBackPressedSymbol, 0);
        S3$TitleBarIconSelected = new ModuleMethod(frame, 22, formTitleBarIconSelectedSymbol, 8194);
        linearProgressbar1InitThunk = new ModuleMethod(frame, 23, null, 0);
        linearProgressbar1AddThunk = new ModuleMethod(frame, 24, null, 0);
        webViewer1InitThunk = new ModuleMethod(frame, 25, null, 0);
        webViewer1AddThunk = new ModuleMethod(frame, 26, null, 0);
        Web_Viewer1$ProgressChanged = new ModuleMethod(frame, 27, webViewer1ProgressChangedSymbol, 4097);
        adMobInterstitial1InitThunk = new ModuleMethod(frame, 28, null, 0);
        adMobInterstitial1AddThunk = new ModuleMethod(frame, 29, null, 0);
        AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 30, adMobInterstitial1AdLoadedSymbol, 0);
        download1InitThunk = new ModuleMethod(frame, 31, null, 0);
        download1AddThunk = new ModuleMethod(frame, 32, null, 0);
        floatingActionButton1InitThunk = new ModuleMethod(frame, 33, null, 0);
        floatingActionButton1AddThunk = new ModuleMethod(frame, 34, null, 0);
        Floating_Action_Button1$Click = new ModuleMethod(frame, 35, floatingActionButton1ClickSymbol, 0);
        ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 36, extendedWebViewer1OnDownloadNeededSymbol, 20485);
        ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 37, extendedWebViewer1OnDownloadFinishedSymbol, 0);
    }

    /**
     * Uses Boolean.FALSE as the default. $define and dispatchEvent rely on that FALSE result for
     * names that are not bound.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, by means of an unchecked cast.
     * The RuntimeException return type lets callers write throw rethrow(x) so the statement reads
     * as ending there; it never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
