/*
 * Implements many unrelated callbacks behind one Function1. The constructor stores a target object
 * and a kind number, and invoke casts its argument and the target to the types that kind expects.
 * The kinds cover progress tracking for offline area downloads, screen navigation, review form
 * results and billing state updates. They also cover collection and map rendering, SQL row mapping
 * and kotlinx.serialization descriptor building. Side-effect kinds return Unit and the others
 * return what they compute. Pairing a kind with the wrong target type raises ClassCastException
 * once that cast runs.
 */
package com.cyralor.app.ui.offline.upgrade;

import app.offline4.OfflineActionSerializer;
import app.bridge.SerializerBridge;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;
import bytes.ByteFormat;
import com.cyralor.app.MainActivity;
import com.cyralor.app.SwitchedBiFunction;
import com.cyralor.app.data.entities.DBOfflineArea;
import com.cyralor.app.ui.auth.AuthActivity;
import com.cyralor.app.ui.map.BaseMapAction;
import com.cyralor.app.ui.map.DismissAction;
import com.cyralor.app.ui.map.MapClearEvent;
import com.cyralor.app.ui.map.ReviewAddFailed;
import com.cyralor.app.ui.map.ReviewAdded;
import com.cyralor.app.ui.profile.ProfileViewModel;
import com.cyralor.app.ui.reviews.add.AddReviewFragment;
import com.cyralor.app.ui.reviews.add.AddReviewViewModel;
import com.cyralor.app.ui.reviews.add.ReviewDialogClickListener;
import com.cyralor.app.ui.welcome.AuthScreen;
import com.cyralor.app.ui.welcome.ReadyScreen;
import com.cyralor.app.ui.welcome.WelcomeActivity;
import com.cyralor.app.ui.welcome.WelcomeScreenBase;
import com.cyralor.app.ui.welcome.WelcomeViewModel;
import com.cyralor.app.workers.AppInitWorker;
import app.databinding.EditFormBaseBinding;
import dialogs.Dialogs;
import app.effects.DisposeCallback;
import app.util2.FolderAction;
import billing.Action2;
import billing.IapStateKtKt;
import billing.IapState;
import billing.Price;
import io.ktor.utils.io.ByteWriteChannel;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import keys.Keyed;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import logging.AppLog;
import logging.LogTree;
import androidx.navigation.NavController;
import app.offline3.ConnectionState;
import app.offline3.NetworkMonitor;
import app.map.layers.SecureSessionStore;
import app.settings.ProfileState;
import app.settings.Settings;
import app.billing.AppPackage;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.SerializerFields;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import app.cash.sqldelight.db.SqlCursor;
import app.tasks.TaskFunction;
import app.text.TextUtils2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;

// One shared Function1 whose behaviour is selected by kind; target is the captured object.
public final class UpgradeCallbackRouter implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the Triple descriptor branch.
     */
    public final int kind;
    /**
     * Captured object that each branch casts to its own type, such as the view model, fragment,
     * activity or serializer the callback works on.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public UpgradeCallbackRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The argument's type depends on kind, and kinds 4, 12 and 26 ignore it.
     */
    @Override
    public final Object invoke(Object t) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // A null WorkInfo skips all progress handling and returns Unit.
                WorkInfo workStatus = (WorkInfo) t;
                if (workStatus != null) {
                    Data eventData = workStatus.getProgress();
                    // The progress key "state" picks the branch. A missing value becomes "empty",
                    // which matches no case and falls to default.
                    String downloadState = eventData.getString("state");
                    if (downloadState == null) {
                        downloadState = "empty";
                    }
                    String unknownState = "unknown-state";

                    OfflineUpgradeViewModel offlineUpgradeViewModel = (OfflineUpgradeViewModel) obj;
                    switch (downloadState) {
                        case "started":
                            // Each "started" event adds one to the completed count that the
                            // downloading branch shows in its status text.
                            offlineUpgradeViewModel.setCompletedCount(offlineUpgradeViewModel.getCompletedCount() + 1);
                            return Unit.INSTANCE;
                        case "completed":

                            // Only logs the finished area's code, with a missing code logged as
                            // "unknown-state". The count and status text stay as they were.
                            String stateCode = eventData.getString("stateCode");
                            if (stateCode == null) {
                                stateCode = unknownState;
                            }
                            LogTree l = AppLog.INSTANCE;
                            l.tag("OfflineUpgradeVM");
                            l.debug("STATE_COMPLETED " + stateCode);
                            return Unit.INSTANCE;
                        case "downloading":
                            Object p = eventData.getKeyValueMap().get("progress");
                            // Progress is used only when it is stored as a Float. Any other type,
                            // or an absent key, logs -100.0 instead.
                            float progress = p instanceof Float ? (Float) p : -100.0f;
                            // stateCode2 is not defaulted, so a missing code matches the first
                            // area whose own state code is also null.
                            String stateCode2 = eventData.getString("stateCode");


                            List<DBOfflineArea> areas = offlineUpgradeViewModel.getOfflineAreas();
                            DBOfflineArea region = null;
                            // Linear search that keeps the first area with that state code, so
                            // later areas with the same code are never picked.
                            for (DBOfflineArea dBOfflineArea : areas) {
                                if (Objects.equals(dBOfflineArea.getStateCode(), stateCode2)) {
                                    region = dBOfflineArea;
                                    break;
                                }
                            }
                            // Without a matching area, the status text keeps its previous value
                            // and only the log line is written.
                            if (region != null) {
                                // The status text is built by buildIntPairs from the completed
                                // count, the total number of areas and the given fragments, and
                                // the area title is appended after it.
                                offlineUpgradeViewModel.getStatusTextData().setValue(TextUtils2.INSTANCE.buildIntPairs(offlineUpgradeViewModel.getCompletedCount(), offlineUpgradeViewModel.getOfflineAreas().size(), "Download ", " of ", ": ").append(region.getTitle()).toString());
                            }
                            LogTree l2 = AppLog.INSTANCE;
                            l2.tag("OfflineUpgradeVM");
                            l2.debug("downloading " + stateCode2 + " at " + progress);
                            return Unit.INSTANCE;
                        case "error":
                            // When error_details is absent, the failure details fall back to a
                            // message naming the state code.
                            String errorStateCode = eventData.getString("stateCode");
                            if (errorStateCode == null) {
                                errorStateCode = unknownState;
                            }
                            String errorDetails = eventData.getString("error_details");
                            if (errorDetails == null) {
                                errorDetails = "There was an error during download " + errorStateCode;
                            }
                            // The error pair is set before the ErrorState event, so it already
                            // holds the new message and code when the event is set.
                            offlineUpgradeViewModel.getError().setValue(new Pair(errorDetails, errorStateCode));
                            offlineUpgradeViewModel.getUpgradeEventData().setValue(ErrorState.INSTANCE);
                            return Unit.INSTANCE;
                        case "all_completed":
                            // all_completed sets AllCompletedState and writes a log line, leaving
                            // the count unchanged.
                            offlineUpgradeViewModel.getUpgradeEventData().setValue(AllCompletedState.INSTANCE);
                            LogTree l3 = AppLog.INSTANCE;
                            l3.tag("OfflineUpgradeVM");
                            l3.debug("STATE_ALL_COMPLETED");
                            return Unit.INSTANCE;
                        default:
                            return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The argument must be a non-null Boolean, since it is unboxed. false does
                // nothing, and true opens MainActivity from the fragment's context.
                if (((Boolean) t).booleanValue()) {
                    OfflineUpgradeFragment offlineUpgradeFragment = (OfflineUpgradeFragment) obj;
                    offlineUpgradeFragment.startActivity(new Intent(offlineUpgradeFragment.requireContext(), MainActivity.class));
                }
                return Unit.INSTANCE;
            case 2:
                // Rebuilds the Settings part of the profile state from four stored flags, each
                // false when unset. It returns a copy with user, subscription, gaiaLinked and
                // syncing unchanged.
                ProfileState currentState = (ProfileState) t;
                ProfileViewModel profileViewModel = (ProfileViewModel) obj;

                SecureSessionStore defaultValues1 = profileViewModel.getPreferences();
                boolean isMetric = defaultValues1.getPrefs().getBoolean("PREFERENCE_METRIC", false);

                SecureSessionStore defaultValues2 = profileViewModel.getPreferences();
                boolean canRotateDevice = defaultValues2.getPrefs().getBoolean("PREFERENCE_ROTATION", false);
                boolean applyTilt = defaultValues2.getPrefs().getBoolean("PREFERENCE_TILT", false);
                boolean autoDownload = defaultValues2.getPrefs().getBoolean("PREFERENCE_OFFLINE_DATA_FIRST", false);

                Settings settingsState = new Settings(isMetric, canRotateDevice, applyTilt, autoDownload);

                return currentState.copy(currentState.getUser(), currentState.getSubscription(), settingsState, currentState.getGaiaLinked(), currentState.getSyncing());
            case 3:
                BaseMapAction state = (BaseMapAction) t;
                // A null action, or a fragment whose binding is null, is ignored. Otherwise the
                // action's type picks the reaction.
                if (state != null) {
                    AddReviewFragment addReviewFragment = (AddReviewFragment) obj;
                    EditFormBaseBinding addReviewFragmentViewData = addReviewFragment.binding;
                    if (addReviewFragmentViewData != null) {
                        if (state instanceof ReviewAdded) {
                            // Stores the saved review's id and marks it saved before showing the
                            // toast and the confirmation dialog. The dialog's two buttons get
                            // listeners of kind 0 and 1.
                            addReviewFragment.reviewId = ((ReviewAdded) state).getReview().getId();
                            addReviewFragment.reviewSaved = true;
                            addReviewFragmentViewData.addPhotosButton.setText("Add Photos");
                            Toast.makeText(addReviewFragment.requireContext(), addReviewFragment.getString(2131952265), 0).show();
                            Dialogs.showConfirmation(2131951649, 2131952354,
                                    addReviewFragment.requireActivity(), 2131952148, new ReviewDialogClickListener(addReviewFragment, 0), new ReviewDialogClickListener(addReviewFragment, 1), 8);
                        } else if (state instanceof MapClearEvent) {
                            Toast.makeText(addReviewFragment.requireContext(), addReviewFragment.getString(2131952192), 0).show();
                            // The binding is read again and checked for null before the progress
                            // bar and save button visibility are switched back.
                            EditFormBaseBinding addReviewFragmentViewData2 = addReviewFragment.binding;
                            if (addReviewFragmentViewData2 != null) {
                                addReviewFragmentViewData2.progressBar.setVisibility(8);
                                addReviewFragmentViewData2.saveButton.setVisibility(0);
                            }
                        } else if (state instanceof DismissAction) {
                            addReviewFragment.dismiss();
                        } else if (state instanceof ReviewAddFailed) {
                            // A failure shows the error's message in a toast and then closes the
                            // fragment.
                            Toast.makeText(addReviewFragment.requireContext(), ((ReviewAddFailed) state).getError().getMessage(), 1).show();
                            addReviewFragment.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
            // Sets DismissAction, the action that case 3 answers by dismissing the fragment.
            case 4:
                ((AddReviewViewModel) obj).reviewEvents.setValue(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 5 to 7 map an IapState to the state an IapStateKtKt function returns. Kind 5
            // adds the captured price, kind 6 records a fixed no-offering error with the captured
            // action, and kind 7 builds a Price from the captured package.
            case 5:
                IapState iapState = (IapState) t;
                Price price = (Price) obj;

                return IapStateKtKt.withPrice(iapState, price);
            case 6:
                return IapStateKtKt.withError((IapState) t, "ERR: No offering in state, report to support", (Action2) obj, null);
            case 7:
                IapState iapState2 = (IapState) t;
                AppPackage appPackage = (AppPackage) obj;
                // packageId holds the package's price string, and the new Price pairs it with the
                // package itself.
                String packageId = appPackage.getPrice();

                return IapStateKtKt.withPrice(iapState2, new Price(packageId, appPackage));
            case 8:
                WelcomeScreenBase welcomeScreenBase = (WelcomeScreenBase) t;
                WelcomeActivity welcomeActivity = (WelcomeActivity) obj;

                // Only ReadyScreen and AuthScreen lead anywhere. A null or any other screen
                // returns Unit with no navigation.
                if (welcomeScreenBase != null) {
                    if (welcomeScreenBase instanceof ReadyScreen) {
                        // The init worker is enqueued on every ReadyScreen before the upgrade
                        // check, so it is enqueued even when the user is sent to the upgrade
                        // screen.
                        WorkRequest appInitWorkRequest = new OneTimeWorkRequest.Builder(AppInitWorker.class).build();
                        WorkManager.getInstance(welcomeActivity).enqueue(appInitWorkRequest);
                        // Boolean.TRUE.equals treats a null login value as logged out.
                        boolean z3 = Boolean.TRUE.equals(((WelcomeViewModel) welcomeActivity.viewModelLazy.getValue()).loggedIn.getValue());
                        if (z3 && welcomeActivity.prefs.hasOfflineAreas()) {
                            SharedPreferences sharedPreferences = welcomeActivity.getSharedPreferences("offline_upgrade_prefs", 0);
                            // A missing status reads as "not-upgraded". A logged-in user with
                            // offline areas and no stored status is therefore sent to
                            // UpgradeActivity, and this activity finishes without opening the
                            // start intent.
                            String string3 = sharedPreferences.getString("basemap_20230110_upgrade_status", "not-upgraded");
                            if (string3 == null) {
                                string3 = "not-upgraded";
                            }
                            if (string3.equals("not-upgraded")) {
                                welcomeActivity.startActivity(new Intent(welcomeActivity, UpgradeActivity.class));
                                welcomeActivity.finish();
                                return Unit.INSTANCE;
                            }
                        }
                        // startIntent defaults to MainActivity when no intent was set earlier.
                        if (welcomeActivity.startIntent == null) {
                            welcomeActivity.startIntent = new Intent(welcomeActivity, MainActivity.class);
                        }
                        Intent intent = welcomeActivity.startIntent;
                        if (intent != null) {
                            // The start intent and the auth intent get the same flags, and the
                            // welcome activity finishes after each launch.
                            intent.setFlags(268451840);
                            welcomeActivity.startActivity(intent);
                            welcomeActivity.finish();
                        } else {
                            LogTree l = AppLog.INSTANCE;
                            l.tag("WelcomeActivity");
                            l.error("startIntent is null");
                        }
                    } else if (welcomeScreenBase instanceof AuthScreen) {
                        Intent intent2 = new Intent(welcomeActivity, AuthActivity.class);
                        intent2.setFlags(268451840);
                        welcomeActivity.startActivity(intent2);
                        welcomeActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // The number is narrowed to a byte before ByteFormat.format, so 300 is passed as
                // 44. The formatted text is appended to the captured builder.
                String hex = ByteFormat.format(((Number) t).byteValue());
                ((StringBuilder) obj).append(hex);
                return Unit.INSTANCE;
            case 10:
                // True when the argument's key differs from the captured item's key by !=, so as a
                // filter it keeps every item except those sharing that key.
                return Boolean.valueOf(((Keyed) t).getKey() != ((Keyed) obj).getKey());
            case 11:
                // Passes each connection state straight into the monitor's state holder.
                ConnectionState status = (ConnectionState) t;

                ((NetworkMonitor) obj).state.setValue(status);
                return Unit.INSTANCE;
            // Ignores the argument and runs the captured task.
            case 12:
                ((TaskFunction) obj).invoke();
                return Unit.INSTANCE;
            case 13:
                Throwable th = (Throwable) t;

                ByteWriteChannel channel = (ByteWriteChannel) obj;
                // A null throwable leaves the channel untouched. A non-null one cancels the
                // channel with that cause, unless it is already closed for write.
                if (th != null && !channel.isClosedForWrite()) {
                    channel.cancel(th);
                }
                return Unit.INSTANCE;
            case 14:
                // Renders one element for a collection's string form. An element that is the
                // collection itself prints as "(this Collection)" instead of recursing without
                // end.
                return t == obj ? "(this Collection)" : String.valueOf(t);
            case 15:
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) t;
                kotlin.collections.AbstractMap<?, ?> map = (kotlin.collections.AbstractMap<?, ?>) obj;
                StringBuilder sb = new StringBuilder();
                // A key or value that is the map itself, by reference, prints as "(this Map)" so a
                // self-containing map does not recurse. For example, key "a" with value 1 gives
                // "a=1".
                sb.append(entry.getKey() == map ? "(this Map)" : entry.getKey());
                sb.append('=');
                sb.append(entry.getValue() == map ? "(this Map)" : entry.getValue());
                return sb.toString();
            case 16:
                KTypeProjection kTypeProjection = (KTypeProjection) t;
                String str = "*";
                // A null variance is a star projection and keeps "*". Otherwise the type text gets
                // an "in " or "out " prefix, or none for invariant, so an OUT projection of a type
                // printing as T gives "out T".
                if (kTypeProjection.getVariance() != null) {
                    KType type = kTypeProjection.getType();
                    // TypeReference's own toString is used when the type is one. Otherwise
                    // String.valueOf is used, which prints "null" for a null type.
                    String typeText = null;
                    if (type instanceof TypeReference) {
                        typeText = ((TypeReference) type).toString();
                    }
                    if (typeText == null) {
                        typeText = String.valueOf(type);
                    }
                    switch (kTypeProjection.getVariance()) {
                        case IN:
                            str = "in " + typeText;
                            break;
                        case OUT:
                            str = "out " + typeText;
                            break;
                        case INVARIANT:
                            str = typeText;
                            break;
                    }
                }
                return str;
            case 17:
                // Returns the element at that index in the captured iterable, and elementAt throws
                // for an index out of range.
                return kotlin.collections.CollectionsKt.elementAt((Iterable) obj, ((Number) t).intValue());
            case 18:
                SqlCursor pair = (SqlCursor) t;
                FolderAction folderAction = (FolderAction) obj;
                // Maps a row using column 0 as a required string and column 1 as a nullable one. A
                // null first column throws NullPointerException from requireNonNull.
                String firstColumn = pair.getString(0);
                Objects.requireNonNull(firstColumn);
                String secondColumn = pair.getString(1);

                return folderAction.invoke(firstColumn, secondColumn);
            case 19:
                SqlCursor pair2 = (SqlCursor) t;
                SwitchedBiFunction switchedBiFunction = (SwitchedBiFunction) obj;
                // Both columns are required here. A null id in column 0 or null text in column 1
                // throws before switchedBiFunction runs.
                Long idColumn = pair2.getLong(0);
                Objects.requireNonNull(idColumn);
                String textColumn = pair2.getString(1);
                Objects.requireNonNull(textColumn);

                return switchedBiFunction.invoke(idColumn, textColumn);
            case 20:
                int index = ((Number) t).intValue();
                List<?> list = (List<?>) obj;

                // Plain indexed lookup into the captured list, where List.get throws for an
                // out-of-range index.
                return list.get(index);
            case 21:
                int i3 = ((Number) t).intValue();
                Density density = (Density) obj;

                // Converts the integer to a text size through SpConversion.toSp with the captured
                // Density.
                Object textSize = SpConversion.toSp(density, i3);
                return textSize;
            case 22:
                SwipeToDismissBoxValue it = (SwipeToDismissBoxValue) t;
                SnackbarHostState host = (SnackbarHostState) obj;

                int ordinal = it.ordinal();
                // Ordinals 0 and 1, the first two swipe values, dismiss any snackbar currently
                // shown. The callback returns true for every value.
                if (ordinal == 0 || ordinal == 1) {
                    SnackbarData sheetAction = host.getCurrentSnackbarData();
                    if (sheetAction != null) {
                        sheetAction.dismiss();
                    }
                }
                return Boolean.TRUE;
            case 23:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) t;
                PolymorphicSerializer polymorphic = (PolymorphicSerializer) obj;

                BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                // The descriptor gets two required elements in order: a string "type" and a
                // "value" whose contextual descriptor is named after the base class. A base class
                // Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
                SerialDescriptor valueDescriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) polymorphic.getBaseClass()).getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
                builder.element("value", valueDescriptor, Collections.emptyList(), false);
                // Annotations are taken from the polymorphic serializer after both elements are
                // added.
                builder.setAnnotations(SerializerFields.annotations(polymorphic));
                return Unit.INSTANCE;
            case 24:
                int it2 = ((Number) t).intValue();
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) obj;

                // Describes element it2 by its name and its descriptor's serial name, so an
                // element "id" of type Int gives "id: kotlin.Int".
                return descriptor.getElementName(it2) + ": " + descriptor.getElementDescriptor(it2).getSerialName();
            case 25:
                ClassSerialDescriptorBuilder folderBuilder = (ClassSerialDescriptorBuilder) t;
                // Adds one optional element per bridge, in the bridges' iteration order. Each
                // element uses the name "__action_base_folder" with that bridge's descriptor.
                Iterator<?> it3 = ((OfflineActionSerializer) obj).getBridges().iterator();
                while (it3.hasNext()) {
                    SerializerBridge action = (SerializerBridge) it3.next();

                    folderBuilder.element("__action_base_folder", action.getSerializer().getDescriptor(), Collections.emptyList(), true);
                }
                return Unit.INSTANCE;
            case 26:
                NavController navController = (NavController) obj;
                // Ignores the argument and returns a new DisposeCallback over the captured
                // NavController.
                return new DisposeCallback(navController, 12);
            case 27:
                ClassSerialDescriptorBuilder annotatedBuilder = (ClassSerialDescriptorBuilder) t;

                // Copies the object serializer's annotations onto the descriptor being built,
                // without adding any elements.
                annotatedBuilder.setAnnotations((List) SerializerFields.annotations((ObjectSerializer) obj));
                return Unit.INSTANCE;
            case 28:
                int i = ((Number) t).intValue();
                PluginGeneratedSerialDescriptor generated = (PluginGeneratedSerialDescriptor) obj;

                // Produces the same name and serial-name text as kind 24, here for
                // plugin-generated descriptors.
                return generated.getElementName(i) + ": " + generated.getElementDescriptor(i).getSerialName();
            default:
                // Every kind not matched above lands here and builds a Triple descriptor from the
                // captured serializer's three component serializers.
                ClassSerialDescriptorBuilder tripleBuilder = (ClassSerialDescriptorBuilder) t;
                TripleSerializer triple = (TripleSerializer) obj;

                // first, second and third are added in that order, and all of them are required.
                tripleBuilder.element("first", SerializerFields.first(triple).getDescriptor(), Collections.emptyList(), false);
                tripleBuilder.element("second", SerializerFields.second(triple).getDescriptor(), Collections.emptyList(), false);
                tripleBuilder.element("third", SerializerFields.third(triple).getDescriptor(), Collections.emptyList(), false);
                return Unit.INSTANCE;
        }
    }
}
