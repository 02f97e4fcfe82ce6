/*
 * Hides or unhides one folder by editing the persisted set of hidden folder paths, then reports
 * through the emitter it receives. Mode 0 adds the path and emits Unit; any other mode removes it
 * and emits whether the set changed. Both check the set first without locking, then repeat the
 * check while holding the object from HiddenFolderStore.lazyPreferences, so these two paths do not
 * interleave their writes.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.basic.localmusic.bean.Folder;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

public final class HideFolderAction extends LambdaBase implements Function1 {
    public final int mode;
    public final Context context;
    public final Folder folder;

    public HideFolderAction(Context context, Folder folder, int mode) {
        super(1);
        this.mode = mode;
        this.context = context;
        this.folder = folder;
    }

    private final Object hideFolder(Object obj) {
        Emitter emitter = (Emitter) obj;

        Context context = this.context;
        Folder folder = this.folder;

        Intrinsics.checkNotNullParameter(emitter, "emitter");

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folder, "folder");

        AbstractCollection currentHiddenFolders = HiddenFolderStore.getHiddenFolderPaths(context);

        // A path already present skips the write, but Unit is still emitted, so hiding twice is
        // harmless.
        if (!currentHiddenFolders.contains(folder.getPath())) {
            // Checked again under the store lock before persisting
            synchronized (((LazyHolder) HiddenFolderStore.lazyPreferences).getValue()) {
                currentHiddenFolders = HiddenFolderStore.getHiddenFolderPaths(context);
                if (!currentHiddenFolders.contains(folder.getPath())) {
                    // The new path goes first and the rest follow in their old order: hiding /b
                    // when /a is hidden stores [/b, /a].
                    LinkedHashSet updatedFolders = new LinkedHashSet<>();
                    updatedFolders.add(folder.getPath());
                    updatedFolders.addAll(currentHiddenFolders);
                    // The in-memory copy is replaced before apply, which writes the preferences
                    // asynchronously, so readers see the change at once.
                    HiddenFolderStore.hiddenFolderPaths = updatedFolders;
                    PrefsUtils.editor(context).putStringSet("SP_KEY_HIDE_FOLDER_PATH_LIST", updatedFolders).apply();
                }
            }
        }
        UnitValue unit = UnitValue.INSTANCE;
        emitter.emit(unit);

        return unit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return hideFolder(obj);

            default:
                Emitter emitter = (Emitter) obj;

                Context context = this.context;
                Folder folder = this.folder;

                Intrinsics.checkNotNullParameter(emitter, "emitter");

                Intrinsics.checkNotNullParameter(context, "context");

                LinkedHashSet currentHiddenFolders = HiddenFolderStore.getHiddenFolderPaths(context);

                // Stays false when the path was not hidden or another caller removed it first.
                boolean changed = false;

                if (currentHiddenFolders.contains(folder.getPath())) {
                    synchronized (((LazyHolder) HiddenFolderStore.lazyPreferences).getValue()) {
                        currentHiddenFolders = HiddenFolderStore.getHiddenFolderPaths(context);
                        if (currentHiddenFolders.remove(folder.getPath())) {
                            // The cache receives a copy, while the set just edited is what gets
                            // persisted.
                            HiddenFolderStore.hiddenFolderPaths = new LinkedHashSet<>(currentHiddenFolders);
                            PrefsUtils.editor(context).putStringSet("SP_KEY_HIDE_FOLDER_PATH_LIST", currentHiddenFolders).apply();
                            changed = true;
                        }
                    }
                }

                emitter.emit(Boolean.valueOf(changed));

                UnitValue unit = UnitValue.INSTANCE;

                return unit;


        }
    }


}
