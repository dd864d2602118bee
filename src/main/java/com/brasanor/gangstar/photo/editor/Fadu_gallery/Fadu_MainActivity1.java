/*
 * Offers two buttons, each wired to a PickPictureListener that starts either a gallery pick or a
 * camera capture for a result under its own request code. onActivityResult uses that code to
 * choose how to read the returned picture. It then stores the picture in the shared static
 * EditorState.frameBitmap and starts Fadu_photo_editing, which picks it up from there.
 */
package com.brasanor.gangstar.photo.editor.Fadu_gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.Fadu_photo_editing;
import com.brasanor.gangstar.photo.editor.R;

/**
 * Picks the picture to edit from the gallery or the camera, puts it in EditorState.frameBitmap and
 * opens the editor.
 */
public class Fadu_MainActivity1 extends AppCompatActivity {

    /**
     * Request codes sent out through startActivityForResult and compared in onActivityResult; they
     * only need to differ from each other.
     */
    static final int PICK_GALLERY = 1;
    static final int PICK_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_activity_gallery);
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        findViewById(R.id.gallery).setOnClickListener(new PickPictureListener(this, pick, PICK_GALLERY));
        findViewById(R.id.camera).setOnClickListener(
                new PickPictureListener(this, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_CAMERA));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data, returns here and leaves
        // EditorState.frameBitmap as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            if (requestCode == PICK_GALLERY) {
                // The gallery returns a content URI; decodeStream returns null for data it cannot
                // decode, and the null check below then skips the editor.
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } else if (requestCode == PICK_CAMERA) {
                // A capture intent started without an output URI returns a small thumbnail bitmap
                // in the "data" extra; a result with no extras throws here and is caught below.
                bitmap = (Bitmap) data.getExtras().get("data");
            }
        } catch (Exception e) {
            // An unreadable picture leaves the screen as it was.
        }
        if (bitmap != null) {
            EditorState.frameBitmap = bitmap;
            startActivity(new Intent(this, Fadu_photo_editing.class));
        }
    }
}
