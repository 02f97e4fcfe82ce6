/*
 * Decides from remote settings whether the installed app version needs an update, and shows or
 * hides the update dialog, keeping all state on one shared instance. isUpdateRequired compares the
 * installed versionCode with rules in config. An empty placementId means a numeric threshold;
 * otherwise placementId holds version codes, read by parseVersionCode and either matched exactly
 * or used as upper bounds. showDialog builds an AlertDialog with texts from SessionManager params
 * and cancelability from isForced, and dismissDialog closes it. dismissDialog clears the loading
 * flag, and so does showDialog when the activity cannot host a dialog.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.callevex.music.player.mp3.audio.App;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateChecker {
    /**
     * The remote settings every check reads. While this is null, isUpdateRequired and isForced
     * both return false.
     */
    public AdSettings config = null;
    public AlertDialog dialog = null;
    public AdEventListener3 callback = null;
    /**
     * Cleared on every path through dismissDialog, and by showDialog when the activity is
     * unusable.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Shared singleton whose fields persist between calls, so showDialog and dismissDialog act on
     * the same dialog.
     */
    public static final UpdateChecker instance = new UpdateChecker();

    public WeakReference contextRef = null;

    public ShowCallback showCallback = null;
    public ActivityLifecycleListener dismissCallback = null;
    public ConfigHolder settings;
    public int state = 0;

    /**
     * Returns -1 for empty input, for no match, or for a match that does not parse as an int.
     * Otherwise it returns the first match of the compiled pattern as an integer.
     */
    public static int parseVersionCode(String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return -1;
        }

        // XOR-decode the embedded pattern
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 7; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }

        Pattern pattern = Pattern.compile(new String(codedData, StandardCharsets.UTF_8));
        Matcher matcher = pattern.matcher(versionName);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group());
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }


    /**
     * Check if app update is required based on current version
     */
    public static boolean isUpdateRequired(UpdateChecker owner, App context) {
        // Returns false unless config exists, adsEnabled is set and a context is given; the
        // version rules below apply only after that.
        AdSettings config = owner.config;
        if (config == null || !config.adsEnabled || context == null) {
            return false;
        }
        try {
            Reference contextRef = new WeakReference<>(context);
            PackageInfo packageInfo = ((Context) contextRef.get()).getPackageManager()
                    .getPackageInfo(((Context) contextRef.get()).getPackageName(), 0);
            if (packageInfo == null) return false;
            // versionCode is the installed build number that every rule below compares against.
            int appVersion = packageInfo.versionCode;
            byteToStr.decode(new byte[] {}, new byte[] {});

            String placementId = owner.config.placementId;
            // With no placementId the rule is a threshold. With timeoutSeconds 120, version 118
            // gives true and version 120 gives false.
            if (TextUtils.isEmpty(placementId)) {
                byteToStr.decode(new byte[] {}, new byte[] {});
                if (appVersion < owner.config.timeoutSeconds.intValue()) {

                    return true;
                }
                return false;
            }

            // In a marker-delimited list, an update is required only when some entry parses to
            // exactly the installed version.
            if (placementId.contains(byteToStr.decode(new byte[] {}, new byte[] {}))) {
                byteToStr.decode(new byte[] {}, new byte[] {});
                String delimiter        = byteToStr.decode(new byte[] {}, new byte[] {});
                String[] betaVersions   = placementId.trim().split(delimiter);
                for (String betaVersion : betaVersions) {
                    int betaCode = parseVersionCode(betaVersion);
                    if (betaCode != -1 && appVersion == betaCode) {
                        return true;
                    }
                }
                return false;
            }

            // With neither marker present, entries are split on single spaces and must again equal
            // the installed version exactly.
            if (!placementId.contains(byteToStr.decode(new byte[] {}, new byte[] {}))
                    && !placementId.contains(byteToStr.decode(new byte[] {}, new byte[] {}))) {
                byteToStr.decode(new byte[] {}, new byte[] {});
                String[] betaVersions   = placementId.split(" ");

                for (String betaVersion : betaVersions) {
                    int betaCode = parseVersionCode(betaVersion);
                    if (betaCode != -1 && appVersion == betaCode) {
                        return true;
                    }
                }

                return false;
            }

            byteToStr.decode(new byte[] {}, new byte[] {});
            // The remaining case treats entries as bounds, and the first matching entry returns
            // true. With the inclusive marker an entry of 110 matches version 110; without it only
            // versions below 110 match.
            boolean inclusive       = placementId.contains(byteToStr.decode(new byte[] {}, new byte[] {}));
            String delimiter        = inclusive
                    ? byteToStr.decode(new byte[] {}, new byte[] {})
                    : byteToStr.decode(new byte[] {}, new byte[] {});
            String[] betaVersions   = placementId.trim().split(delimiter);
            for (String betaVersion : betaVersions) {
                int betaCode = parseVersionCode(betaVersion);
                if (betaCode != -1 && (inclusive ? appVersion <= betaCode : appVersion < betaCode)) {
                    byteToStr.decode(new byte[] {}, new byte[] {});
                    return true;
                }
            }

            return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void showDialog(Activity activity) {
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 31; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }
        new String(codedData, StandardCharsets.UTF_8);
        // An unusable activity ends the flow with no dialog. The callback is notified through
        // onActivityReady, then dropped, and loading is cleared.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
            AdEventListener3 listener = this.callback;
            if (listener != null) {
                listener.onActivityReady();
            }

            this.callback = null;
            this.loading.set(false);
            return;
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A forced update makes the dialog non-cancelable and leaves out the negative button added
        // below.
        builder.setCancelable(!this.isForced());

        // getParams is fetched again before each text, and a null result gives an empty string.
        RequestParams params = SessionManager.getInstance().getParams(activity);
        String title = params != null ? params.value2 : "";
        builder.setTitle(title);

        params = SessionManager.getInstance().getParams(activity);
        String message = params != null ? params.value3 : "";
        builder.setMessage(message);

        params = SessionManager.getInstance().getParams(activity);
        String okBtnTitle = params != null ? params.value4 : "";
        // The positive and negative buttons share UpdateDialogClickListener and are told apart by
        // its first argument: 0 here, 1 for the negative button.
        builder.setPositiveButton(okBtnTitle, new UpdateDialogClickListener(0, this, activity));


        if (!this.isForced()) {
            params = SessionManager.getInstance().getParams(activity);
            String cancelBtnTitle = params != null ? params.value5 : "";
            builder.setNegativeButton(cancelBtnTitle, new UpdateDialogClickListener(1, this, activity));
        }


        // A dialog already on screen is dismissed first, so the dialog field tracks only one
        // update dialog.
        Dialog current = this.dialog;
        if (current != null && current.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }


        this.dialog = builder.create();
        this.dialog.setOnDismissListener(new DismissHandler(this, 3));
        this.dialog.setOnShowListener(new ShowListener(this, 3));
        // The flags are set again on the created dialog, and a touch outside closes it only when
        // the update is not forced.
        this.dialog.setCancelable(!this.isForced());
        this.dialog.setCanceledOnTouchOutside(!this.isForced());
        this.dialog.show();

        // getButton returns the buttons only after show. The null checks also cover the negative
        // button, which a forced dialog does not have.
        TextView positiveButton = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setAllCaps(false);
        }
        TextView negativeButton = this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setAllCaps(false);
        }
    }

    public final void dismissDialog(Activity activity) {
        try {
            // The dialog is dismissed only while the activity is usable. Any exception is logged,
            // and loading is still cleared afterwards.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
                Dialog dialog = this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            } else {
                this.loading.set(false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.loading.set(false);
    }

    public final boolean isForced() {
        AdSettings config = this.config;


        // An update is forced only when config exists, adsEnabled is true and bannerEnabled is
        // true.
        return config != null && config.adsEnabled ? this.config.bannerEnabled : false;
    }
}
