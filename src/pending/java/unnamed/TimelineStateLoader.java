/*
 * A suspending six-argument function with two variants picked by variant. invoke copies five
 * inputs into the fields of a new loader, then runs invokeSuspend with the unit value, so each
 * call has its own field state. invokeSuspend first rethrows a failed result, then builds the
 * output from those fields. Variant 0 flattens two settings snapshots, a flag, user input and
 * bindings into a CombinedSettingsState. Any other variant turns load state, connection activity,
 * settings, setup state and a pending invitation action into a SharingOverviewState with
 * connection and invitation list items.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public final class TimelineStateLoader extends SuspendingLambda implements SixArgFunction {
   // Selects which of the two combinations this lambda performs.
   public final int variant;
   /**
    * settings is typed in both variants, but the four Object fields mean different inputs per
    * variant and are cast back to match in invokeSuspend.
    */
   public SettingsSnapshot settings;
   public Object primaryInput;
   public Object secondaryInput;
   public Object tertiaryInput;
   public Object extraInput;

   /**
    * The arity 6 passed to the parent matches the six parameters of invoke, the last one being the
    * continuation.
    */
   public TimelineStateLoader(int variant, CoroutineContinuation continuation) {
      super(6, continuation);
      this.variant = variant;
   }

   /**
    * A new loader is created on each call instead of filling this one, so calls that run at the
    * same time never share input fields.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      switch(variant) {
      case 0: {
         SettingsSnapshot current = (SettingsSnapshot) arg1;
         SettingsSnapshot previous = (SettingsSnapshot) arg2;
         Boolean flag = (Boolean) arg3;
         UserInput input = (UserInput) arg4;
         BindingValues bindings = (BindingValues) arg5;
         CoroutineContinuation continuation = (CoroutineContinuation) arg6;
         TimelineStateLoader loader = new TimelineStateLoader(0, continuation);
         loader.settings = current;
         loader.primaryInput = previous;
         loader.secondaryInput = flag;
         loader.tertiaryInput = input;
         loader.extraInput = bindings;
         return loader.invokeSuspend(unit);
      }
      default: {
         StateInput loadState = (StateInput) arg1;
         ConnectionsActivity activity = (ConnectionsActivity) arg2;
         SettingsSnapshot settings = (SettingsSnapshot) arg3;
         SetupState setupState = (SetupState) arg4;
         ActiveInvitationAction invitationAction = (ActiveInvitationAction) arg5;
         CoroutineContinuation continuation = (CoroutineContinuation) arg6;
         // Every variant other than 0 lands here and builds a variant 1 loader. A value of 2
         // behaves exactly like 1.
         TimelineStateLoader loader = new TimelineStateLoader(1, continuation);
         loader.primaryInput = loadState;
         loader.secondaryInput = activity;
         loader.settings = settings;
         loader.tertiaryInput = setupState;
         loader.extraInput = invitationAction;
         return loader.invokeSuspend(unit);
      }
      }
   }

   /**
    * Both branches rethrow a failed result before reading the inputs, so the state is built only
    * from a successful resumption.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
      case 0: {
         SettingsSnapshot current = this.settings;
         SettingsSnapshot previous = (SettingsSnapshot) this.primaryInput;
         Boolean flag = (Boolean) this.secondaryInput;
         UserInput input = (UserInput) this.tertiaryInput;
         BindingValues bindings = (BindingValues) this.extraInput;
         ResultChecks.throwOnFailure(result);
         // The user input and bindings objects are spread into single constructor arguments rather
         // than passed whole.
         return new CombinedSettingsState(current, previous, flag, input.value, input.label, input.details,
               input.startValue, input.endValue, input.option, bindings.key, bindings.value, bindings.source);
      }
      default: {
         StateInput loadState = (StateInput) this.primaryInput;
         ConnectionsActivity activity = (ConnectionsActivity) this.secondaryInput;
         SettingsSnapshot settings = this.settings;
         SetupState setupState = (SetupState) this.tertiaryInput;
         ActiveInvitationAction invitationAction = (ActiveInvitationAction) this.extraInput;
         ResultChecks.throwOnFailure(result);
         boolean isOperationRunning = activity instanceof RunningConnectionOperation;
         boolean isRefreshing;
         if (isOperationRunning) {
            ConnectionOperation operation = ((RunningConnectionOperation) activity).operation;
            // Refreshing means an overview load or refresh is running while an overview already
            // exists. A LOAD_OVERVIEW with no overview yet counts as loading, not refreshing.
            isRefreshing = (operation == ConnectionOperation.LOAD_OVERVIEW || operation == ConnectionOperation.REFRESH_OVERVIEW)
                  && loadState.overview() != null;
         } else {
            isRefreshing = false;
         }
         // Busy whenever an invitation action is pending, even when ConnectionRules reports the
         // activity as idle.
         boolean isBusy = invitationAction != null || ConnectionRules.isBusy(activity);
         ConnectionOperation removeOperation = ConnectionOperation.REMOVE_CONNECTION;
         ConnectionOperation notificationOperation = ConnectionOperation.UPDATE_CONNECTION_NOTIFICATION_SETTINGS;
         ConnectionOperation permissionOperation = ConnectionOperation.UPDATE_CONNECTION_PERMISSIONS;
         boolean isSaving;
         if (isOperationRunning) {
            ConnectionOperation operation = ((RunningConnectionOperation) activity).operation;
            // isSaving covers all three write operations, isUpdating only the permission and
            // notification updates, and isRemoving only removal. For REMOVE_CONNECTION, saving and
            // removing are true and updating is false.
            isSaving = operation == permissionOperation || operation == notificationOperation || operation == removeOperation;
         } else {
            isSaving = false;
         }
         boolean isUpdating;
         if (isOperationRunning) {
            ConnectionOperation operation = ((RunningConnectionOperation) activity).operation;
            isUpdating = operation == permissionOperation || operation == notificationOperation;
         } else {
            isUpdating = false;
         }
         boolean isRemoving = isOperationRunning && ((RunningConnectionOperation) activity).operation == removeOperation;
         boolean isEnabled = settings.isEnabled;
         boolean isAvailable = settings.isAvailable;
         // The current time and system zone are read once, so every connection's local time and
         // every invitation's day count share the same moment.
         DateTime now = new DateTime();
         String zoneId = ZoneId.systemDefault().getId();
         SetupStatus setupStatus;
         // SetupChecking maps to CHECKING, while SetupRequired and SetupMissing map to
         // SETUP_REQUIRED. SetupComplete and null map to READY. Any other setup state reports an
         // unexpected branch and returns null.
         if (EqualityUtils.areEqual(setupState, SetupChecking.INSTANCE)) {
            setupStatus = SetupStatus.CHECKING;
         } else if (!(setupState instanceof SetupRequired) && !EqualityUtils.areEqual(setupState, SetupMissing.INSTANCE)) {
            if (!(setupState instanceof SetupComplete) && setupState != null) {
               ErrorReporter.unexpectedBranch();
               return null;
            }
            setupStatus = SetupStatus.READY;
         } else {
            setupStatus = SetupStatus.SETUP_REQUIRED;
         }
         // Only SetupRequired skips the full build. SetupMissing still gets SETUP_REQUIRED as its
         // status but goes on to build the full lists.
         if (!(setupState instanceof SetupRequired)) {
            ConnectionsOverview overview = loadState.overview();
            ProfileAppearance ownAppearance = overview != null ? overview.ownAppearance : null;
            boolean isLoaded = loadState instanceof StateInputLoaded;
            // Loading covers an explicit loading state or a pending state without data. Empty and
            // hasData split the loaded state on whether its data is null.
            boolean isLoading = loadState instanceof StateInputLoading
                  || loadState instanceof StateInputPending && ((StateInputPending) loadState).data == null;
            boolean isEmpty = isLoaded && ((StateInputLoaded) loadState).data == null;
            boolean hasData = isLoaded && ((StateInputLoaded) loadState).data != null;
            boolean highlighted = ownAppearance != null && ownAppearance.highlighted;
            String ownName = ownAppearance != null ? ownAppearance.displayName : null;
            String ownColor = ownAppearance != null ? ownAppearance.color : null;
            Iterable connections = overview != null ? overview.connections : null;
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            // A missing overview or connection list becomes the shared empty list, so the loop
            // runs zero times.
            if (connections == null) {
               connections = emptyList;
            }
            // The initial capacity comes from the iterable's size when known, otherwise 10.
            ArrayList<ConnectionItem> connectionItems = new ArrayList<>(CollectionUtils.sizeOrDefault(connections, 10));
            for (SharedConnection connection : (Iterable<SharedConnection>) connections) {
               Instant instant = Instant.ofEpochMilli(now.getMillis());
               LocalTimeLabel localTime = SharedConnection.timeInfo(connection, zoneId, instant).label;
               ProfileAppearance appearance = connection.appearance;
               // The name falls back from the appearance's display name to the connection's
               // display name, then to an empty string.
               String name = appearance.displayName;
               if (name == null) {
                  name = connection.displayName();
                  if (name == null) {
                     name = "";
                  }
               }
               // The color falls back from the appearance color to the connection's hex color,
               // then to the fixed hex default.
               String color = appearance.color;
               if (color == null) {
                  color = connection.colorHex();
                  if (color == null) {
                     color = "#F49F99";
                  }
               }
               // The display name prefers the connection's own name and otherwise reuses the
               // resolved name.
               String displayName = connection.displayName();
               if (displayName == null) {
                  displayName = name;
               }
               String id = connection.id;
               String ownerId = connection.ownerId;
               LinkedAccount account = connection.account;
               String provider = account != null ? account.provider : null;
               String accountName = account != null ? account.accountName : null;
               String connectionColor = connection.colorHex();
               // The effective color prefers the connection's hex color over the resolved color.
               // With appearance color A and connection color B, color is A and effectiveColor is
               // B.
               String effectiveColor = connectionColor == null ? color : connectionColor;
               String initials = NameFormatter.initials(displayName);
               String safeInitials = initials == null ? "" : initials;
               boolean isFrozen = connection.status == ConnectionStatus.FROZEN;
               boolean hidden = connection.hidden;
               boolean favorite = connection.favorite;
               PermissionSet grantedPermissions = connection.grantedPermissions;
               PermissionSet receivedPermissions = connection.receivedPermissions;
               NotificationSettings notificationSettings = connection.notificationSettings;
               // Local time text is passed only when the time label is marked visible, otherwise
               // null.
               String localTimeText = localTime.visible ? localTime.text : null;
               connectionItems.add(new ConnectionItem(id, ownerId, name, color, provider, accountName, displayName,
                     effectiveColor, safeInitials, isFrozen, hidden, favorite, grantedPermissions, receivedPermissions,
                     notificationSettings, localTimeText));
            }
            Iterable invitationsSource = overview != null ? overview.invitations : null;
            // A null invitation list is replaced by the empty list, so no invitation items are
            // produced.
            Iterable invitations = invitationsSource == null ? emptyList : invitationsSource;
            ArrayList<Invitation> visibleInvitations = new ArrayList<>();
            Iterator invitationIterator = invitations.iterator();
            InvitationStatus accepted = InvitationStatus.ACCEPTED;
            InvitationStatus revoked = InvitationStatus.REVOKED;
            while (invitationIterator.hasNext()) {
               Invitation invitation = (Invitation) invitationIterator.next();
               InvitationStatus status = invitation.status;
               // Revoked invitations are always dropped before any item is built.
               if (status == revoked) {
                  continue;
               }
               if (status == accepted) {
                  // Accepted invitations are hidden once their connection is listed.
                  List connectionList = overview != null ? overview.connections : null;
                  if (connectionList == null) {
                     connectionList = emptyList;
                  }
                  boolean alreadyConnected = false;
                  // Each accepted invitation scans the whole connection list, matching the
                  // connection id against the invitation's connectionId.
                  Iterator connectionIterator = connectionList.iterator();
                  while (connectionIterator.hasNext()) {
                     if (EqualityUtils.areEqual(((SharedConnection) connectionIterator.next()).id, invitation.connectionId)) {
                        alreadyConnected = true;
                        break;
                     }
                  }
                  if (alreadyConnected) {
                     continue;
                  }
               }
               visibleInvitations.add(invitation);
            }
            ArrayList<InvitationItem> invitationItems = new ArrayList<>(CollectionUtils.sizeOrDefault(visibleInvitations, 10));
            for (Invitation invitation : visibleInvitations) {
               Object parsed;
               // The expiry string is parsed to a local date. If the shared parser's parseOffset
               // is false, a new parser is built with true in that position; only the local
               // variable changes, and the shared field is not reassigned.
               try {
                  String expiresOn = invitation.expiresOn;
                  DateParser parser = DateFormats.dateParser;
                  if (!parser.parseOffset) {
                     parser = new DateParser(parser.printerPart, parser.parserPart, parser.locale, true, parser.timeZone, null);
                  }
                  parsed = parser.parse(expiresOn).toLocalDate();
               } catch (Throwable e) {
                  parsed = new FailureResult(e);
               }
               // Any parse error yields a null expiry date, so neither day count below is
               // computed.
               if (parsed instanceof FailureResult) {
                  parsed = null;
               }
               LocalDate expiryDate = (LocalDate) parsed;
               String invitationId = invitation.id;
               InvitationStatus status = invitation.status;
               // The mapping relies on InvitationStatus declaration order: ordinals 0 and 1 become
               // SENT, 2 ACCEPTED, 3 REVOKED, 4 EXPIRED and 5 UNAVAILABLE. A higher ordinal
               // reports an unexpected branch and returns null for the whole state.
               int ordinal = status.ordinal();
               InvitationDisplayStatus displayStatus;
               if (ordinal == 0 || ordinal == 1) {
                  displayStatus = InvitationDisplayStatus.SENT;
               } else if (ordinal == 2) {
                  displayStatus = InvitationDisplayStatus.ACCEPTED;
               } else if (ordinal == 3) {
                  displayStatus = InvitationDisplayStatus.REVOKED;
               } else if (ordinal == 4) {
                  displayStatus = InvitationDisplayStatus.EXPIRED;
               } else if (ordinal == 5) {
                  displayStatus = InvitationDisplayStatus.UNAVAILABLE;
               } else {
                  ErrorReporter.unexpectedBranch();
                  return null;
               }
               Integer daysLeft;
               // Days left applies only to PENDING or USABLE invitations with a parsed date, and
               // it is clamped at zero. Today the 10th with expiry on the 13th gives 3; expiry on
               // the 8th gives -2, clamped to 0.
               if ((status == InvitationStatus.PENDING || status == InvitationStatus.USABLE) && expiryDate != null) {
                  int days = Days.daysBetween(now.toLocalDate(), expiryDate).getDays();
                  if (days < 0) {
                     days = 0;
                  }
                  daysLeft = days;
               } else {
                  daysLeft = null;
               }
               Integer daysSinceExpiry;
               // Days since expiry applies only to EXPIRED invitations with a date. Expiry on the
               // 8th and today the 10th gives 2; a future expiry is clamped to 0.
               if (status == InvitationStatus.EXPIRED && expiryDate != null) {
                  int days = Days.daysBetween(expiryDate, now.toLocalDate()).getDays();
                  if (days < 0) {
                     days = 0;
                  }
                  daysSinceExpiry = days;
               } else {
                  daysSinceExpiry = null;
               }
               boolean outgoing = invitation.outgoing;
               PermissionSet permissions = invitation.permissions;
               String recipient = invitation.recipient;
               boolean actionable = ConnectionRules.isActionable(invitation);
               InvitationStatus notFound = InvitationStatus.NOT_FOUND;
               // Cancel and share are both off for ACCEPTED, REVOKED and NOT_FOUND. Revoked
               // invitations are already filtered out above.
               boolean canCancel = status != accepted && status != revoked && status != notFound;
               boolean canShare = status != accepted && status != revoked && status != notFound;
               invitationItems.add(new InvitationItem(invitationId, displayStatus, daysLeft, daysSinceExpiry, outgoing,
                     permissions, recipient, actionable, canCancel, canShare));
            }
            return new SharingOverviewState(setupStatus, isLoading, isRefreshing, isEmpty, hasData, isEnabled, isAvailable,
                  highlighted, ownName, ownColor, connectionItems, invitationItems, isBusy, invitationAction, isSaving,
                  isUpdating, isRemoving, 4063232);
         }
         // For SetupRequired only the setup status and the two settings flags are carried over.
         // Every other flag is false, and the lists and action are null.
         return new SharingOverviewState(setupStatus, false, false, false, false, isEnabled, isAvailable, false, null, null,
               null, null, false, null, false, false, false, 4194206);
      }
      }
   }
}
