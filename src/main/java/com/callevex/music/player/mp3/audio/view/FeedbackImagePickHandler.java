/*
 * Two-argument callback for feedback image items that returns the unit value. When the item's Uri
 * is empty, it marks the activity as picking and opens the gallery picker with request code 111.
 * Any other Uri is ignored.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.callevex.music.player.mp3.audio.ui.activity.FeedbackActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterFeedbackImage;

public final class FeedbackImagePickHandler extends LambdaBase implements Function2 {
    public final FeedbackActivity activity;

    public FeedbackImagePickHandler(FeedbackActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object data, Object holder) {
        Uri uri = (Uri) data;
        RvAdapterFeedbackImage.FeedbackImageVH viewHolder = (RvAdapterFeedbackImage.FeedbackImageVH) holder;
        Intrinsics.checkNotNullParameter(uri, "data");
        Intrinsics.checkNotNullParameter(viewHolder, "viewholder");
        // An empty Uri marks the "add image" slot: open the gallery picker
        if (uri.equals(Uri.EMPTY)) {
            this.activity.pickingImage = true;
            // The picked image comes back through the activity's onActivityResult with request
            // code 111.
            this.activity.startActivityForResult(new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    111);
        }
        return UnitValue.INSTANCE;
    }
}
