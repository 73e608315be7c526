/*
 * Registers the navigation destinations when invoked with a NavGraphBuilder: the top-level "inbox"
 * and "timeline" screens, then two nested graphs. "ai_planner_graph" holds the planner and
 * troubleshooting screens, and "settings_graph" holds the settings screen, two sub-screens and
 * three dialogs. Values captured in the constructor are handed to per-screen content objects, so
 * every screen built by one instance shares the same session, back-stack state, settings and
 * NavigationState. Each nested graph must have all its destinations registered before build() is
 * called and the result is added to the parent. Each nested graph's start route must equal one of
 * its composable routes.
 */
package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AppNavGraph implements Function1 {
   /**
    * Passed only to the timeline screen content.
    */
   public final boolean $cloudSyncEnabled;
   public final ValueProvider $inboxPresenter;
   public final Loader $loader;
   /**
    * Reaches the inbox through NavigationLambda and the timeline content directly.
    */
   public final MutableState $scheduleState;
   /**
    * Every destination depends on this object: directly, through NavigationLambda, through a
    * SettingsNavigationAction, or through its navHandler.
    */
   public final NavigationState $timelineState;
   public final Function1 $troubleshooting;
   public final UserSession $userSession;
   public final Function1 $contentFactory;
   /**
    * Holds an InboxViewModel, not a NavHostController; invoke null-checks it and passes it only to
    * the inbox and timeline content.
    */
   public final InboxViewModel $navController;
   public final Settings $settings;
   /**
    * Reaches the settings screen only wrapped as ActionHelper(9, onDone); it is never called here.
    */
   public final Function1 onDone;
   public final Planner $planner;
   public final ValueProvider $settingsPresenter;
   /**
    * Used only by the AI planner screen content.
    */
   public final float $heightDp;
   /**
    * Given to both the inbox and timeline content, so both screens receive the same state object.
    */
   public final MutableState $backStack;

   /**
    * Only stores the captured values; the null checks run later, in invoke.
    */
   public AppNavGraph(
           InboxViewModel navController,
           UserSession userSession,
           MutableState backStack,
           Settings settings,
           Function1 contentFactory,
           NavigationState timelineState,
           Planner planner,
           Function1 troubleshooting,
           ValueProvider inboxPresenter,
           ValueProvider settingsPresenter,
           MutableState scheduleState,
           Loader loader,
           boolean cloudSyncEnabled,
           float heightDp,
           Function1 onDone
   ) {
      this.$navController = navController;
      this.$userSession = userSession;
      this.$backStack = backStack;
      this.$settings = settings;
      this.$contentFactory = contentFactory;
      this.$timelineState = timelineState;
      this.$planner = planner;
      this.$troubleshooting = troubleshooting;
      this.$inboxPresenter = inboxPresenter;
      this.$settingsPresenter = settingsPresenter;
      this.$scheduleState = scheduleState;
      this.$loader = loader;
      this.$cloudSyncEnabled = cloudSyncEnabled;
      this.$heightDp = heightDp;
      this.onDone = onDone;
   }

   @Override
   public Object invoke(Object builder) {
      // Destinations are added to this parent builder, and the nested builders reuse its
      // NavigatorProvider.
      NavGraphBuilder navHost = (NavGraphBuilder) builder;
      MutableState scheduleState = this.$scheduleState;
      NavigationState timelineState = this.$timelineState;
      // Built once and given only to the inbox content, pairing the schedule state with the shared
      // NavigationState.
      NavigationLambda navigationLambda = new NavigationLambda(16, scheduleState, timelineState);
      InboxViewModel navController = this.$navController;
      // getClass() is called only for its side effect: it throws NullPointerException on a null
      // value, so a missing dependency fails while the graph is built rather than when the screen
      // first renders.
      navController.getClass();
      Function1 contentFactory = this.$contentFactory;
      contentFactory.getClass();
      // The inbox route declares one named argument, selectedDayParam, configured by
      // ArgCallback(7).
      List inboxArguments = CollectionsKt.listOf(
              NamedNavArgumentKt.navArgument("selectedDayParam", new ArgCallback(7))
      );
      ArgCallback inboxEnter = new ArgCallback(8);
      ArgCallback inboxExit = new ArgCallback(9);
      ArgCallback inboxPopEnter = new ArgCallback(10);
      ArgCallback inboxPopExit = new ArgCallback(11);
      UserSession userSession = this.$userSession;
      MutableState backStack = this.$backStack;
      Settings settings = this.$settings;
      ItemContentLambda inboxContent = new ItemContentLambda(navController, userSession, backStack, settings, contentFactory, navigationLambda);
      // The final int is 4 wherever an argument list is passed and 6 wherever null is passed. Keep
      // it paired with that argument. Each destination also gets its own distinct key in its
      // ComposableLambdaImpl.
      NavGraphBuilderKt.composable(
              navHost,
              "inbox",
              inboxArguments,
              null,
              inboxEnter,
              inboxExit,
              inboxPopEnter,
              inboxPopExit,
              new ComposableLambdaImpl(1074643995, true, inboxContent),
              4
      );
      // Timeline transitions use TimelineCallback 7 to 10; the AI planner and troubleshooting
      // screens continue the same class with 11 to 18, so each screen gets its own four objects.
      TimelineCallback timelineEnter = new TimelineCallback(7);
      TimelineCallback timelineExit = new TimelineCallback(8);
      TimelineCallback timelinePopEnter = new TimelineCallback(9);
      TimelineCallback timelinePopExit = new TimelineCallback(10);
      Function1 troubleshooting = this.$troubleshooting;
      ValueProvider inboxPresenter = this.$inboxPresenter;
      // Takes the widest set of captured values, including the loader and the cloud-sync flag,
      // which no other destination receives.
      TimelineScreenProvider timelineContent = new TimelineScreenProvider(
              this.$loader,
              userSession,
              backStack,
              settings,
              scheduleState,
              contentFactory,
              timelineState,
              troubleshooting,
              inboxPresenter,
              navController,
              this.$cloudSyncEnabled
      );
      // Timeline declares no arguments, so it is matched by the plain route string.
      NavGraphBuilderKt.composable(
              navHost,
              "timeline",
              null,
              null,
              timelineEnter,
              timelineExit,
              timelinePopEnter,
              timelinePopExit,
              new ComposableLambdaImpl(-693610045, true, timelineContent),
              6
      );
      // Nested graphs are created with the parent's provider so their destinations use the same
      // navigators as the top-level ones.
      NavigatorProvider provider = navHost.getProvider();
      // Start destination "ai_planner", graph route "ai_planner_graph"; navigating to the graph
      // route opens the start destination, which is registered just below.
      NavGraphBuilder aiPlannerGraph = new NavGraphBuilder(
              provider,
              "ai_planner",
              "ai_planner_graph"
      );
      TimelineCallback aiPlannerEnter = new TimelineCallback(11);
      TimelineCallback aiPlannerExit = new TimelineCallback(12);
      TimelineCallback aiPlannerPopEnter = new TimelineCallback(13);
      TimelineCallback aiPlannerPopExit = new TimelineCallback(14);
      // Gets the height value, content factory, NavigationState and troubleshooting callback.
      AiPlannerCallback aiPlannerContent = new AiPlannerCallback(this.$heightDp, contentFactory, timelineState, troubleshooting);
      NavGraphBuilderKt.composable(
              aiPlannerGraph,
              "ai_planner",
              null,
              null,
              aiPlannerEnter,
              aiPlannerExit,
              aiPlannerPopEnter,
              aiPlannerPopExit,
              new ComposableLambdaImpl(-1272831128, true, aiPlannerContent),
              6
      );
      TimelineCallback troubleshootingEnter = new TimelineCallback(15);
      TimelineCallback troubleshootingExit = new TimelineCallback(16);
      TimelineCallback troubleshootingPopEnter = new TimelineCallback(17);
      TimelineCallback troubleshootingPopExit = new TimelineCallback(18);
      TroubleshootingCallback troubleshootingContent = new TroubleshootingCallback(timelineState, 3);
      NavGraphBuilderKt.composable(
              aiPlannerGraph,
              "ai_troubleshooting",
              null,
              null,
              troubleshootingEnter,
              troubleshootingExit,
              troubleshootingPopEnter,
              troubleshootingPopExit,
              new ComposableLambdaImpl(1094054431, true, troubleshootingContent),
              6
      );
      // build() turns the nested builder into a graph of the destinations registered so far, so a
      // destination added to aiPlannerGraph after this line would not be part of the graph.
      navHost.addDestination(aiPlannerGraph.build());
      // The settings sub-screens and dialogs use this controller directly instead of the
      // NavigationState that holds it.
      NavHostController navHandler = timelineState.navHandler;
      // Six actions share the NavigationState and differ only by the integer. SettingsCallback
      // takes them positionally with ActionHelper, so swapping two of them still compiles but
      // wires the wrong behaviour.
      SettingsNavigationAction actionCase12 = new SettingsNavigationAction(timelineState, 12);
      SettingsNavigationAction actionCase0 = new SettingsNavigationAction(timelineState, 0);
      SettingsNavigationAction actionCase1 = new SettingsNavigationAction(timelineState, 1);
      SettingsNavigationAction actionCase2 = new SettingsNavigationAction(timelineState, 2);
      SettingsNavigationAction actionCase3 = new SettingsNavigationAction(timelineState, 3);
      ActionHelper doneAction = new ActionHelper(9, this.onDone);
      SettingsNavigationAction actionCase4 = new SettingsNavigationAction(timelineState, 4);
      // The same fail-fast null checks as for the inbox dependencies, run before the settings
      // graph is assembled.
      navHandler.getClass();
      Planner planner = this.$planner;
      planner.getClass();
      troubleshooting.getClass();
      inboxPresenter.getClass();
      ValueProvider settingsPresenter = this.$settingsPresenter;
      settingsPresenter.getClass();
      // The start destination is the full route pattern with four query placeholders. The
      // composable below must use exactly the same string, or the nested graph has no matching
      // start destination.
      NavGraphBuilder settingsGraph = new NavGraphBuilder(
              provider,
              "settings?settingsEntry={settingsEntry}&connectionId={connectionId}&request={request}&setupEntry={setupEntry}",
              "settings_graph"
      );
      // Each placeholder in the route has a named argument of the same name, so values from a
      // navigated route fill the matching argument.
      List settingsArguments = CollectionsKt.listOf(
              new NamedNavArgument[]{
                      NamedNavArgumentKt.navArgument("settingsEntry", new SettingsScreenEntry(9)),
                      NamedNavArgumentKt.navArgument("connectionId", new SettingsScreenEntry(11)),
                      NamedNavArgumentKt.navArgument("request", new SettingsScreenEntry(12)),
                      NamedNavArgumentKt.navArgument("setupEntry", new SettingsScreenEntry(13))
              }
      );
      // Settings transitions use SettingsScreenEntry 14, 5, 6 and 7, separate from the 9 and 11 to
      // 13 used for the arguments.
      SettingsScreenEntry settingsEnter = new SettingsScreenEntry(14);
      SettingsScreenEntry settingsExit = new SettingsScreenEntry(5);
      SettingsScreenEntry settingsPopEnter = new SettingsScreenEntry(6);
      SettingsScreenEntry settingsPopExit = new SettingsScreenEntry(7);
      // Argument order must follow the SettingsCallback constructor, which is why it differs from
      // the order the actions were created in.
      SettingsCallback settingsContent = new SettingsCallback(
              userSession,
              planner,
              actionCase12,
              actionCase1,
              troubleshooting,
              actionCase0,
              actionCase2,
              actionCase3,
              doneAction,
              inboxPresenter,
              actionCase4,
              settingsPresenter
      );
      NavGraphBuilderKt.composable(
              settingsGraph,
              "settings?settingsEntry={settingsEntry}&connectionId={connectionId}&request={request}&setupEntry={setupEntry}",
              settingsArguments,
              null,
              settingsEnter,
              settingsExit,
              settingsPopEnter,
              settingsPopExit,
              new ComposableLambdaImpl(551444091, true, settingsContent),
              4
      );
      // Enter and pop-enter are both built with 8, exit and pop-exit with 10; the account screen
      // below repeats the same pairs.
      SettingsScreenEntry notificationsEnter = new SettingsScreenEntry(8);
      SettingsScreenEntry notificationsExit = new SettingsScreenEntry(10);
      SettingsScreenEntry notificationsPopEnter = new SettingsScreenEntry(8);
      SettingsScreenEntry notificationsPopExit = new SettingsScreenEntry(10);
      // Both sub-screens use ScheduleCallback with the shared controller, told apart by the second
      // argument: 0 here and 1 for the account screen.
      ScheduleCallback notificationsContent = new ScheduleCallback(navHandler, 0);
      NavGraphBuilderKt.composable(
              settingsGraph,
              "scheduled_notifications",
              null,
              null,
              notificationsEnter,
              notificationsExit,
              notificationsPopEnter,
              notificationsPopExit,
              new ComposableLambdaImpl(-166001230, true, notificationsContent),
              6
      );
      SettingsScreenEntry accountEnter = new SettingsScreenEntry(8);
      SettingsScreenEntry accountExit = new SettingsScreenEntry(10);
      SettingsScreenEntry accountPopEnter = new SettingsScreenEntry(8);
      SettingsScreenEntry accountPopExit = new SettingsScreenEntry(10);
      ScheduleCallback accountContent = new ScheduleCallback(navHandler, 1);
      NavGraphBuilderKt.composable(
              settingsGraph,
              "account_troubleshooting",
              null,
              null,
              accountEnter,
              accountExit,
              accountPopEnter,
              accountPopExit,
              new ComposableLambdaImpl(468297779, true, accountContent),
              6
      );
      // createTermsState is called once for each of the three dialogs, each time with
      // Updater.forUser on the same session.
      TermsState cloudTermsState = SettingsUtils.createTermsState(Updater.forUser(userSession));
      // The three dialogs use the same class with the same session and controller; only the last
      // argument, 0, 1 or 2, separates the cloud, AI and analytics dialogs.
      TermsCallback cloudTermsContent = new TermsCallback(userSession, navHandler, 0);
      // Registered with dialog rather than composable, so it shows over the current screen instead
      // of replacing it.
      NavGraphBuilderKt.dialog(
              settingsGraph,
              "cloud_terms",
              null,
              cloudTermsState,
              new ComposableLambdaImpl(1614801631, true, cloudTermsContent),
              6
      );
      TermsState aiTermsState = SettingsUtils.createTermsState(Updater.forUser(userSession));
      TermsCallback aiTermsContent = new TermsCallback(userSession, navHandler, 1);
      NavGraphBuilderKt.dialog(
              settingsGraph,
              "ai_terms",
              null,
              aiTermsState,
              new ComposableLambdaImpl(-481621738, true, aiTermsContent),
              6
      );
      TermsState analyticsState = SettingsUtils.createTermsState(Updater.forUser(userSession));
      TermsCallback analyticsContent = new TermsCallback(userSession, navHandler, 2);
      NavGraphBuilderKt.dialog(
              settingsGraph,
              "analytics",
              null,
              analyticsState,
              new ComposableLambdaImpl(152677271, true, analyticsContent),
              6
      );
      // Added last, after every settings destination and dialog is registered, for the same
      // build() snapshot reason as the AI planner graph.
      navHost.addDestination(settingsGraph.build());
      // Function1 needs an object result; invoke works only through its side effects on the
      // builder.
      return Unit.INSTANCE;
   }
}
