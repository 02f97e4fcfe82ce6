/*
 * Exposes the four child views of layout layout_nostorage_permission as typed, final fields on a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * finds each child by id in a fixed order and throws, naming the first missing id, before any
 * binding exists.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutNostoragePermissionBinding implements ViewBinding {
    /**
     * The top view passed to bind, cast to ConstraintLayout there; any other type of root makes
     * bind throw ClassCastException after all four lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIconStoragePermission;

    @NonNull
    public final TextView tvAllow;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind constructs this, with all four views already found.
     */
    private LayoutNostoragePermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIconStoragePermission, @NonNull TextView tvAllow,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIconStoragePermission = ivIconStoragePermission;
        this.tvAllow = tvAllow;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNostoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached and without layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNostoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the layout's own root comes back; attaching happens
        // only through the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_nostorage_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNostoragePermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // If both ivIconStoragePermission and tvTitle are absent, only ivIconStoragePermission
            // is named, because it is checked first.
            id = R.id.ivIconStoragePermission;
            ImageView ivIconStoragePermission = ViewBindings.findChildViewById(rootView, id);
            if (ivIconStoragePermission == null) {
                break missingId;
            }

            id = R.id.tvAllow;
            TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvAllow == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutNostoragePermissionBinding((ConstraintLayout) rootView,
                    ivIconStoragePermission, tvAllow, tvContent, tvTitle);
        }
        // The numeric id left in id is converted to its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
