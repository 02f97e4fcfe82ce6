/*
 * Zero-argument factory for MainActivity whose index picks what invoke builds or does. Some
 * indexes create the activity's dialogs, pager adapter or drawer holder. Others drive the storage
 * permission flow and return the unit value. Indexes 4 and 8 start permission requests and pass
 * new instances of this class in as callbacks: index 3 for the index 4 request, and 5, 6 and 7 for
 * the index 8 request. Indexes 5 and 6 show the storage dialog and mark it shown. Index 7 logs
 * which path led there and posts a permission-changed event.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.databinding.ActivityMainBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.VpAdapterMain;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogQuitRetention;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogScore;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogStoragePermissionRequest;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhMainDraw;

import java.util.Arrays;

public final class MainActivityProvider extends LambdaBase2 implements cx {

    /**
     * 0 quit dialog, 1 pager adapter, 2 storage dialog, 3, 5 and 6 show that dialog, 4 and 8
     * request storage permission, 7 reports, 9 drawer, any other value score dialog.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Returned by the cases that act rather than build.
        gh0 unit = gh0.a;
        MainActivity this_ = this.activity;
        final Lazy2 lazy2;
        switch (this.index) {
            case 0:
                return new PopDialogQuitRetention(this_);
            case 1:
                return new VpAdapterMain(this_);
            case 2:
                return new PopDialogStoragePermissionRequest(this_, null);
            case 3:
                final Toast toast = App.toast;
                // Sets PermissionCallback code 1 as the confirm action and then shows the popup;
                // unlike cases 5 and 6, this case leaves storageDialogShown unchanged.
                lazy2 = (Lazy2) this_.storageDialogLazy;
                ((PopDialogStoragePermissionRequest) lazy2.getValue()).confirmAction = new PermissionCallback(this_, 1);
                ((PopDialogStoragePermissionRequest) lazy2.getValue()).showPopup();
                return unit;
            case 4:
                // Arrays.copyOf gives the request its own array, so the shared STORAGE group is
                // never handed out.
                final String[] permissions = PermissionGroups.STORAGE;
                final String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
                MainActivity activity = this.activity;
                PermissionCallback onPermissionsGranted = new PermissionCallback(activity, 0);
                // The first callback slot is null, index 3 fills the second, the default action
                // the third, and PermissionCallback 0 the fourth.
                return aE.requestPermissions(activity, null, new MainActivityProvider(activity, 3), ProviderFactory.DEFAULT_ACTION, onPermissionsGranted, permissionsCopy);
            case 5:
                final Toast toast1 = App.toast;
                lazy2 = (Lazy2) this_.storageDialogLazy;
                ((PopDialogStoragePermissionRequest) lazy2.getValue()).confirmAction = new PermissionCallback(this_, 2);
                ((PopDialogStoragePermissionRequest) lazy2.getValue()).showPopup();
                // Setting the flag makes case 7 log scenario2 instead of scenario1.
                this_.storageDialogShown = true;
                return unit;
            case 6:
                final Toast toast2 = App.toast;
                lazy2 = (Lazy2) this_.storageDialogLazy;
                ((PopDialogStoragePermissionRequest) lazy2.getValue()).confirmAction = new PermissionCallback(this_, 3);
                ((PopDialogStoragePermissionRequest) lazy2.getValue()).showPopup();
                this_.storageDialogShown = true;
                return unit;
            case 7:
                final Toast toast3 = App.toast;
                // scenario1 when neither case 5 nor case 6 has run on this activity, scenario2
                // otherwise.
                if (this_.storageDialogShown) {
                    Analytics.logEvent("storage_allow", "scenario2");
                } else {
                    Analytics.logEvent("storage_allow", "scenario1");
                }
                // The event is built with StoragePermissionChanged and a null second value.
                Or.b().e(new DeletedMusicSourceEvent(MusicSourceEvent.StoragePermissionChanged, null));
                return unit;
            case 8:
                final String[] permissionList = PermissionGroups.STORAGE;
                final String[] permissionListCopy = Arrays.copyOf(permissionList, permissionList.length);
                // Indexes 5 and 6 both show the dialog and set the flag, index 7 logs and posts
                // the event, and stopPlayback fills the fourth slot.
                MainActivityProvider mainActivityProvider = new MainActivityProvider(this_, 5);
                MainActivityProvider mainActivityProvider2 = new MainActivityProvider(this_, 6);
                MainActivityProvider grantedAction = new MainActivityProvider(this_, 7);
                EventActionLambda stopPlayback = EventActionLambda.stopPlayback;
                MainActivity activity2 = this.activity;
                return aE.requestPermissions(activity2, mainActivityProvider, mainActivityProvider2, grantedAction, stopPlayback, permissionListCopy);
            case 9:
                MainActivity this_drawerView = this.activity;
                final int i = MainActivity.stateCode;
                // The drawer view is inflated on demand and paired with the DrawerLayout in a new
                // VhMainDraw.
                View drawerView = ((ActivityMainBinding) this_drawerView.getBinding()).vsDrawer.inflate();
                aE.n(drawerView, "inflate(...)");
                DrawerLayout drawerLayout = ((ActivityMainBinding) this_drawerView.getBinding()).drawerLayout;
                aE.n(drawerLayout, "drawerLayout");
                return new VhMainDraw(drawerLayout, drawerView);
            default:
                // Any index outside 0 to 9 yields the score dialog.
                return new PopDialogScore(this_);
        }
    }
}
