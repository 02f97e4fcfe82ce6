/*
 * Packs many small zero-argument callbacks into one class. Each instance holds a case number and
 * one captured object, and invoke() switches on that number, casts the object to the type that
 * branch expects, and builds or returns something from it, such as a dialog, view binding,
 * animator, Glide request manager, permission request or preference value. The case number and the
 * target's runtime type must match, because a wrong pairing fails with ClassCastException only
 * when invoke runs. Numbers 0 to 28 have their own branches, and any other number falls into the
 * default branch. Nothing is cached here, so each call builds a new result.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.basic.withoutbinding.BasicActivityWithoutBinding;
import com.basic.withoutbinding.BasicFragmentWithoutBinding;
import com.basic.withoutbinding.SafeHandler;
import com.basic.withviewbinding.BasicActivity;
import com.bumptech.glide.Glide;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.DialogChangePlaySpeedBinding;
import com.callevex.music.player.mp3.audio.databinding.DialogCustomizeNameInputBinding;
import com.callevex.music.player.mp3.audio.databinding.DialogSearchLyricsBinding;
import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingSongBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutMediaNativeAdBinding;
import com.callevex.music.player.mp3.audio.databinding.PopDialogDeleteBinding;
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;
import com.callevex.music.player.mp3.audio.eq.controller.EqMainController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.eq.dialog.PopDialogInputNameCustomEqParameterLisePreset;
import com.callevex.music.player.mp3.audio.eq.view.LinearSeekBar;
import com.callevex.music.player.mp3.audio.eq.viewholder.EqParameterListPresetViewHolder;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseDataActionActivity;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMvpController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMusicControllerFragmentController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.AddMusic2SongListActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MoreSelectActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanBActivity;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogChangePlaybackSpeed;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogSearchLyrics;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.PlayListsFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.PlayListsFragmentController$MvpView;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongDiscFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogDelete;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogInputSongListName;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogRemoveSongList;
import com.callevex.music.player.mp3.audio.ui.view.FastFindA2zLocateView;
import com.callevex.music.player.mp3.audio.ui.view.FilmMachineProbeAniView;
import com.basic.adlibrary.BasicNativeAd;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import permissions.dispatcher.ktx.PermissionRequestFragment;

public final class DispatchingLambda extends LambdaBase implements NoArgFunction {
    /**
     * Picks the branch of invoke to run; the one-argument constructor always sets 18, and any
     * value outside 0 to 28 runs the default branch.
     */
    public final int caseIndex;
    /**
     * The captured object whose runtime type must fit the branch that caseIndex selects.
     */
    public final Object target;

    // Wraps a list supplier; an unverified SSL peer yields an empty list.
    public DispatchingLambda(NoArgFunction sourceLambda) {
        super(0);
        this.caseIndex = 18;
        // The cast means the wrapped function must also be a LambdaBase, or construction fails
        // with ClassCastException.
        this.target = (LambdaBase) sourceLambda;
    }

    // Primary constructor receives a specific captured variable and the caseIndex
    public DispatchingLambda(Object capturedVariable, int caseIndex) {
        super(0);
        // Nothing here checks that caseIndex and the target's type agree; a mismatch shows up only
        // later, in invoke.
        this.caseIndex = caseIndex;
        this.target = capturedVariable;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                AddMusic2SongListActivity activity = (AddMusic2SongListActivity) target;
                ResultCallback callback = new ResultCallback(activity, 1);
                return new PopDialogInputSongListName(activity, callback, 2);
            }
            case 1: {
                // The target must be an array of objects, not a primitive array, or the cast
                // fails.
                return ArrayHelpers.toList((Object[]) target);
            }
            case 2: {
                BaseDataActionActivity activity = (BaseDataActionActivity) target;
                RuntimeChecks.checkParameter(activity, "mActivity");
                PopDialogDelete delete = new PopDialogDelete(activity);
                ((PopDialogDeleteBinding) delete.getBinding()).pbProgress.setMax(100);
                delete.showsProgress = true;
                return delete;
            }
            case 3: {
                BaseMvpController$MvpPresenterImp presenter = (BaseMvpController$MvpPresenterImp) target;
                Context context = presenter.context;
                if (context instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) context;
                    String[] c = AppPermissions.REQUIRED;
                    // Copying the array gives the request its own array, so changes to it never
                    // reach AppPermissions.REQUIRED.
                    String[] strs = Arrays.copyOf(c, c.length);

                    // Builds a permission request wired to the presenter's callbacks.
                    RationaleFunctionRef onShowRationale = new RationaleFunctionRef(1, presenter, BaseMvpController$MvpPresenterImp.class, "showRationale", "showRationale(Lpermissions/dispatcher/PermissionRequest;)V", 0);
                    CallbackFunctionRef onDenied = new CallbackFunctionRef(0, presenter, BaseMvpController$MvpPresenterImp.class, "permissionDenied", "permissionDenied()V", 0, 0);
                    CallbackFunctionRef onNeverAskAgain = new CallbackFunctionRef(0, presenter, BaseMvpController$MvpPresenterImp.class, "neverAskAgain", "neverAskAgain()V", 0, 1);
                    CallbackFunctionRef onPermitted = new CallbackFunctionRef(0, presenter, BaseMvpController$MvpPresenterImp.class, "requiresPermission", "requiresPermission()V", 0, 2);

                    return RuntimeChecks.buildPermissionRequest(activity, onDenied, onNeverAskAgain, onPermitted, onShowRationale, strs);
                } else {
                    // An application context, or any other context that is not a FragmentActivity,
                    // yields null, so the caller gets no request.
                    return null;
                }
            }
            case 4: {
                BaseMusicControllerFragmentController$MvpView view = (BaseMusicControllerFragmentController$MvpView) target;
                if (view instanceof Fragment) {
                    // Glide.with(Fragment) ties requests to the fragment's lifecycle, whereas the
                    // Context overload falls back to the activity's or the application's
                    // lifecycle.
                    return Glide.with((Fragment) view);
                } else {
                    return Glide.with(view.getContext());
                }
            }
            case 5: {
                BasePayController$MvpPresenterImp presenter = (BasePayController$MvpPresenterImp) target;
                BasePayController$MvpView view = (BasePayController$MvpView) presenter.mvpView;
                view.showLoading(view.getResString(R.string.title_sub_loading));
                // Shows the localized loading title as a side effect and returns the shared unit
                // instance.
                return UnitValue.INSTANCE;
            }
            case 6: {
                Activity activity = (Activity) target;
                View decorView = activity.getWindow().getDecorView();
                if (decorView instanceof ViewGroup) {
                    return (ViewGroup) decorView;
                } else {
                    // Returns null instead of throwing when the window's decor view is not a
                    // ViewGroup.
                    return null;
                }
            }
            case 7: {
                BasicActivity activity = (BasicActivity) target;
                return activity.createBinding();
            }
            case 8: {
                BasicActivityWithoutBinding activity = (BasicActivityWithoutBinding) target;
                HandlerCallback callback = new HandlerCallback(activity, 0);
                return new SafeHandler(activity, callback, 4);
            }
            case 9: {
                BasicFragmentWithoutBinding fragment = (BasicFragmentWithoutBinding) target;
                AppCompatActivity host = fragment.getHostActivity();
                HandlerCallback callback = new HandlerCallback(fragment, 1);
                // The handler is created for the host activity, while its callback holds the
                // fragment.
                return new SafeHandler(host, callback, 4);
            }
            case 10: {
                BasicNativeAd ad = (BasicNativeAd) target;
                LayoutMediaNativeAdBinding binding = LayoutMediaNativeAdBinding.bind(ad.adBinding.getRoot());
                RuntimeChecks.checkExpression(binding, "bind(...)");
                return binding;
            }
            case 11: {
                SortPreferenceEntry sortPref = (SortPreferenceEntry) target;
                // The runtime type of the default value decides which SharedPreferences getter
                // reads the key.
                String key = sortPref.key;
                Object defValue = sortPref.defaultValue;

                ClassNotFoundException invalidTypeError = UiExtensionsKt.invalidPrefTypeError;

                Toast toast = App.toast;
                Context context = MusicLibrary.getApp();

                // Reads the stored value by the type of its default.
                Object value;
                RuntimeChecks.checkParameter(key, "key");
                RuntimeChecks.checkParameter(defValue, "valueDefault");

                // This is double-checked lazy creation: a second read inside the lock stops two
                // threads from each creating and storing the shared preferences.
                SharedPreferences prefs = ModeDispatcher.prefs;
                if (prefs == null) {
                    synchronized (ModeDispatcher.lock) {
                        prefs = ModeDispatcher.prefs;
                        if (prefs == null) {
                            // Uses the application context so no activity is held, and mode 0 is
                            // Context.MODE_PRIVATE.
                            prefs = context.getApplicationContext().getSharedPreferences("BasicSp", 0);
                            ModeDispatcher.prefs = prefs;
                        }
                    }
                    RuntimeChecks.checkExpression(prefs, "run(...)");
                }

                if (defValue instanceof Boolean) {
                    value = prefs.getBoolean(key, (Boolean) defValue);
                } else if (defValue instanceof String) {
                    value = prefs.getString(key, (String) defValue);
                } else {
                    if (defValue instanceof Set) {
                        // Only the first element of a Set default is checked, and a set whose
                        // first element is not a String throws.
                        Object first = CollectionHelpers.first((Iterable) defValue);
                        if (first instanceof String) {
                            value = prefs.getStringSet(key, (Set<String>) defValue);
                        } else {
                            throw new RuntimeException(invalidTypeError);
                        }
                    } else {
                        // The checks run in the order Integer, Long, Float. Any other Number, such
                        // as a Double default, throws. For example, a default of 5 reads
                        // getInt(key, 5), and SharedPreferences throws ClassCastException if the
                        // key holds a long.
                        if (defValue instanceof Integer) {
                            value = prefs.getInt(key, ((Number) defValue).intValue());
                        } else if (defValue instanceof Long) {
                            value = prefs.getLong(key, ((Number) defValue).longValue());
                        } else if (defValue instanceof Float) {
                            value = prefs.getFloat(key, ((Number) defValue).floatValue());
                        } else {
                            throw new RuntimeException(invalidTypeError);
                        }
                    }
                }

                // A null result from a getter falls back to the default value.
                if (value == null) {
                    value = defValue;
                }

                ((SortPreferenceEntry) target).pendingLoad = false;
                // pendingLoad is cleared only after a successful read, so a type error leaves it
                // set.
                return value;
            }
            case 12: {
                DialogChangePlaybackSpeed dialog = (DialogChangePlaybackSpeed) target;
                // Inflates the binding with the dialog's own inflater and without attaching it to
                // a parent.
                return DialogChangePlaySpeedBinding.inflate(dialog.getLayoutInflater());
            }
            case 13: {
                DialogSearchLyrics dialog = (DialogSearchLyrics) target;
                return DialogSearchLyricsBinding.inflate(dialog.getLayoutInflater());
            }
            case 14: {
                EqMainController$MvpPresenterImp presenter = (EqMainController$MvpPresenterImp) target;
                // "vibrator" is the value of Context.VIBRATOR_SERVICE; the result is null when the
                // service is missing or has another type.
                Object service = presenter.context.getSystemService("vibrator");
                if (service instanceof Vibrator) {
                    return (Vibrator) service;
                } else {
                    return null;
                }
            }
            case 15: {
                EqParameterListPresetViewHolder holder = (EqParameterListPresetViewHolder) target;

                // Returns null unless the holder's context is an EqMainActivity.
                if (holder.context instanceof EqMainActivity) {
                    EqMainActivity activity = (EqMainActivity) holder.context;
                    PopDialogInputNameCustomEqParameterLisePreset dialog = new PopDialogInputNameCustomEqParameterLisePreset(activity);

                    DialogCustomizeNameInputBinding binding = (DialogCustomizeNameInputBinding) dialog.getBinding();
                    TextView etInputName = binding.etInputName;
                    RuntimeChecks.checkExpression(etInputName, "etInputName");
                    etInputName.addTextChangedListener(new EditTextWatcher(binding, 3));

                    return dialog;
                } else {
                    return null;
                }
            }
            case 16: {
                FastFindA2zLocateView overlayView = (FastFindA2zLocateView) target;
                // Fades the view in from fully transparent to opaque over 300 ms, and also stores
                // the animator in the view's showAnimator field.
                ObjectAnimator animator = ObjectAnimator.ofFloat(overlayView, "alpha", 0.0f, 1.0f);
                animator.setDuration(300L);
                overlayView.showAnimator = animator;
                return animator;
            }
            case 17: {
                FilmMachineProbeAniView view = (FilmMachineProbeAniView) target;
                // ObjectAnimator reaches the "rotationDegrees" property by reflection, so the view
                // needs a public setRotationDegrees(float) method; the value moves from -20 to 0
                // over 300 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationDegrees", -20f, 0f);
                animator.setDuration(300L);
                return animator;
            }
            case 18: {
                NoArgFunction lambda = (NoArgFunction) target;
                try {
                    // If the wrapped function returns something other than a List, the cast throws
                    // ClassCastException.
                    return (List) lambda.invoke();
                } catch (Exception e) {
                    // The wrapped function may throw this checked exception without declaring it.
                    if (e instanceof SSLPeerUnverifiedException) {
                        return EmptyListHolder.INSTANCE;
                    }
                    // Any other exception is rethrown unchanged.
                    throw e;
                }
            }
            case 19: {
                // Runs from 0 to 1 over 300 ms, and each frame's value goes to the update handler
                // that holds the seek bar.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.setDuration(300L);
                LinearSeekBar view = (LinearSeekBar) target;
                animator.addUpdateListener(new AnimatorUpdateHandler(view, 2));
                return animator;
            }
            case 20: {
                FinishableTask task = (FinishableTask) target;
                // The isFinished guard stops finish from being called again on a task that is
                // already finished.
                if (!task.isFinished()) {
                    task.finish();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                StartableJob job = (StartableJob) target;
                // The started check stops start from being called on a job that has already begun.
                if (!job.started) {
                    job.start();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                MoreSelectActivity activity = (MoreSelectActivity) target;
                MoreSelectActionHandler handler = new MoreSelectActionHandler(5, activity);
                return new PopDialogRemoveSongList(activity, handler);
            }
            case 23: {
                MusicPlayingPlanBActivity activity = (MusicPlayingPlanBActivity) target;
                Drawable drawable = DrawableUtils.getDrawable(activity, R.drawable.skin_playing_bg_cover_place_holder);
                // Falls back to the activity's own cover when the drawable lookup returns null.
                return drawable == null ? MusicPlayingPlanBActivity.getFallbackCover(activity) : drawable;
            }
            case 24: {
                MusicPlayingSongDiscFragment fragment = (MusicPlayingSongDiscFragment) target;

                FragmentMusicPlayingSongBinding binding = (FragmentMusicPlayingSongBinding) fragment.binding;
                // A null binding leaves spaceCover null.
                View spaceCover = (View) (binding != null ? binding.spaceCover : null);

                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(spaceCover, "rotation", 0f, 360f);
                // A repeat count of -1 is ValueAnimator.INFINITE, and with a linear interpolator
                // the cover turns 360 degrees every 45,000 ms, which is a steady 8 degrees per
                // second.
                objectAnimator.setRepeatCount(-1);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.setDuration(45000L);
                return objectAnimator;
            }
            case 25: {
                MusicPlayingSongSpectrumFragment fragment = (MusicPlayingSongSpectrumFragment) target;
                return new RemoteSpectrumCallback(fragment);
            }
            case 26: {
                SingletonSerializer enumSerializer = (SingletonSerializer) target;
                ObjectKind descriptor = ObjectKind.INSTANCE;
                TypeDescriptor[] annotations = new TypeDescriptor[0];
                // Builds a descriptor named "kotlin.Unit" with the object kind, an empty
                // annotation array and a build action that holds the serializer.
                return DescriptorBuilders.build("kotlin.Unit", descriptor, annotations, new DescriptorBuildAction(enumSerializer, 5));
            }
            case 27: {
                PermissionRequestLauncher requester = (PermissionRequestLauncher) target;
                // The transaction is begun on the requester's activity, and the fragment will
                // replace whatever is in android.R.id.content.
                FragmentTransaction transaction = requester.activity.getSupportFragmentManager().beginTransaction();
                String[] permissions = requester.permissions;

                RuntimeChecks.checkNotNullArgument(permissions, "permissions");
                Fragment permissionRequestFragment = new PermissionRequestFragment.NormalRequestPermissionFragment();
                Bundle args = new Bundle();
                // The permissions are handed to the fragment under the key "key:permissions".
                args.putStringArray("key:permissions", permissions);
                permissionRequestFragment.setArguments(args);
                // commitAllowingStateLoss does not throw when the activity has already saved its
                // state, but the transaction can then be lost.
                transaction.replace(android.R.id.content, permissionRequestFragment).commitAllowingStateLoss();
                return UnitValue.INSTANCE;
            }
            case 28: {
                PlayListsFragmentController$MvpPresenterImp presenter = (PlayListsFragmentController$MvpPresenterImp) target;
                ((PlayListsFragmentController$MvpView) presenter.mvpView).refreshPlayLists();
                return UnitValue.INSTANCE;
            }
            default: {
                OpenKind kind = OpenKind.INSTANCE;
                TypeDescriptor[] annotations = new TypeDescriptor[0];
                PolySerializer serializer = (PolySerializer) this.target;
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" with the open
                // kind, then wraps it together with the serializer's base class.
                BuiltDescriptor descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", kind, annotations, new DescriptorBuildAction(serializer, 8));
                ClassReference baseClass = serializer.baseClass;
                return new ContextualDescriptor(descriptor, baseClass);
            }
        }
    }

}
