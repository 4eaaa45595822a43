/*
 * Launches the camera, the gallery picker or the place picker, as chosen by an int extra under
 * PARAM_KEY, and returns the pick to the caller. onCreate checks that the attachment type is
 * enabled and asks for its permission; if askPermission returns true the picker starts at once,
 * otherwise onRequestPermissionsResult starts it once the permission is granted. onActivityResult
 * builds the ImageData or Location, keeps it in static fields and in a retained fragment, and then
 * sendChosenAttachment finishes with RESULT_OK. Any refusal, cancel or empty result finishes with
 * RESULT_CANCELED.
 */
package com.mitanix.dimelosdk.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.mitanix.dimelosdk.Models.Location;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.BitmapHelper;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.Image.ImageCompressor;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.helpers.RetainedFragment;
import com.mitanix.dimelosdk.helpers.attachments.AttachmentsState;
import com.mitanix.dimelosdk.utilities.CameraIntentHelper;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlacePicker;

import java.io.IOException;

public class StartAndValidateAttachmentProvider extends AppCompatActivity {

    /**
     * Content URI string of a gallery pick, which becomes the result intent's data; camera and
     * place picks leave it null.
     */
    private String mBitmapUriKey;
    /**
     * Static, so it outlives this activity instance and is read later through getSelectedImage.
     */
    private static ImageData mImageData;
    private static Location mLocation;
    private static final String KEY_MAPVIEW_SAVED_STATE = "mitanix_mapView_state";

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int PHOTO_CAMERA_ACTIVITY_REQUEST = 2;
    private static final int GALLERY_ACTIVITY_REQUEST = 3;
    private static final int PLACE_PICKER_REQUEST = 4;

    /**
     * Values the caller puts under PARAM_KEY to choose which picker to open.
     */
    public static final int CAMERA = 0;
    public static final int GALLERY = 1;
    public static final int PLACE_PICKER = 2;

    public static final String PARAM_KEY = "param";

    int param;

    /**
     * Hands the location over only once: it clears the field, so a second call returns null until
     * a new place is picked.
     */
    public static Location getSelectedLocation() {
        Location locationCopy = mLocation;
        mLocation = null;

        return locationCopy;
    }

    /**
     * Unlike getSelectedLocation this does not clear the field, and the bitmap it holds may
     * already be recycled by a back press.
     */
    public static ImageData getSelectedImage() {
        return mImageData;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mBitmapUriKey != null) {
            outState.putString("bitmap_uri_key", mBitmapUriKey);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        param = getParam();

        FragmentManager fm = getSupportFragmentManager();

        // The fragment is found by tag so that a recreated activity reuses the existing one
        // instead of adding a second.
        RetainedFragment dataFragment = (RetainedFragment) fm.findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment");

        if (dataFragment == null) {
            dataFragment = new RetainedFragment();
            fm.beginTransaction().add(dataFragment, "mitanix_start_and_validate_attachment_retained_fragment").commitAllowingStateLoss();
        }

        // Runs only on first creation; after recreation the picker is already open and its result
        // arrives through onActivityResult.
        if (savedInstanceState == null) {
            boolean enabled = false;
            if (param == CAMERA) {
                enabled = AttachmentsState.isCameraAttachmentEnabled(this);
                if (enabled && MitanixPermission.askPermission(this, MitanixPermission.Permission.CAMERA)) {
                    startCamera();
                }
            } else if (param == GALLERY) {
                enabled = AttachmentsState.isLibraryAttachmentEnabled();
                if (enabled && MitanixPermission.askPermission(this, MitanixPermission.Permission.WRITE_EXTERNAL_STORAGE)) {
                    startGallery();
                }
            } else if (param == PLACE_PICKER) {
                enabled = AttachmentsState.isLocationAttachmentEnabled(this);
                if (enabled && MitanixPermission.askPermission(this, MitanixPermission.Permission.LOCATION)) {
                    startPlacePicker();
                }
            }
            // An unknown param, such as the -1 from getParam when there are no extras, leaves
            // enabled false and cancels at once.
            if (!enabled) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // requestCode is used as an ordinal of MitanixPermission.Permission; a code outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        MitanixPermission.Permission mitanixPermission = MitanixPermission.Permission.values()[requestCode];
        Boolean granted = false;
        // Only the first result is checked; an empty array, as for an interrupted request, counts
        // as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        }
        if (!granted) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        switch (mitanixPermission) {
            case CAMERA:
                startCamera();
                break;
            case WRITE_EXTERNAL_STORAGE:
                startGallery();
                break;
            case LOCATION:
                startPlacePicker();
                break;
        }
    }

    int getParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so extras without PARAM_KEY select
            // CAMERA, not the -1 below.
            return bundle.getInt(PARAM_KEY);
        }
        return -1;
    }

    private void sendChosenAttachment() {
        Intent intent = new Intent();

        if (mBitmapUriKey != null) {
            intent.setData(Uri.parse(mBitmapUriKey));
        }

        // Re-encodes the image as JPEG at quality 100; if memory runs out, the error is logged and
        // the result is still sent.
        if (mImageData != null && mImageData.hasImage() && !mImageData.bitmap.isRecycled()) {
            try {
                ImageCompressor.compress(mImageData, Bitmap.CompressFormat.JPEG, 100);
            } catch (OutOfMemoryError e) {
                DimeLog.d("Failed to compress image (OutOfMemoryError), it will be sent without compression");
            }
        }

        setResult(Activity.RESULT_OK, intent);

        // Empties the fragment straight after the result is set, so from then on the pick is
        // reachable only through the static fields.
        cleanRetainedFragment();

        finish();
    }

    /**
     * Expects the fragment that onCreate added under this tag; it calls setData on it without a
     * null check.
     */
    void cleanRetainedFragment() {
        FragmentManager fm = getSupportFragmentManager();
        RetainedFragment fragment = (RetainedFragment) fm.findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment");
        fragment.setData(null);
    }

    @Override
    public void onBackPressed() {
        // Recycles the bitmap and drops the location so the caller gets no data after a back
        // press.
        if (mImageData != null && mImageData.hasImage() && !mImageData.bitmap.isRecycled()) {
            mImageData.bitmap.recycle();
        }
        mLocation = null;

        cleanRetainedFragment();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK cancels this activity, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        } else if (requestCode == GALLERY_ACTIVITY_REQUEST || requestCode == PHOTO_CAMERA_ACTIVITY_REQUEST) {
            // Frees the bitmap of an earlier pick before it is replaced.
            if (mImageData != null && mImageData.hasImage() && !mImageData.bitmap.isRecycled()) {
                mImageData.bitmap.recycle();
            }
            mImageData = null;

            if (requestCode == GALLERY_ACTIVITY_REQUEST) {
                try {
                    // If loading throws IOException, mImageData stays null and the branch below
                    // cancels.
                    mImageData = BitmapHelper.getImageData(this, data.getData());
                    mBitmapUriKey = data.getDataString();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // The camera bitmap comes from CameraIntentHelper, which took the picture in
                // startCamera; no URI is attached, so mBitmapUriKey is left as it was.
                mImageData = new ImageData(CameraIntentHelper.getCurrentImageBitmap(), null);
                CameraIntentHelper.galleryAddPic(this);
            }

            if (mImageData == null) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                FragmentManager fm = getSupportFragmentManager();
                RetainedFragment fragment = (RetainedFragment) fm.findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment");
                //return data to super Intent (it's like a stack question/answer)
                fragment.setData(mImageData);

                sendChosenAttachment();
            }
        } else if (requestCode == PLACE_PICKER_REQUEST) {
            // Both the place and its bounds are needed to build a Location; if either is null the
            // pick is cancelled.
            Place place = PlacePicker.getPlace(data, this);
            LatLngBounds bounds = PlacePicker.getLatLngBounds(data);

            if (place == null || bounds == null) {
                //no place selected: cancel
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                //there is everything we need so we can send it
                mLocation = new Location(place, bounds);

                FragmentManager fm = getSupportFragmentManager();
                RetainedFragment fragment = (RetainedFragment) fm.findFragmentByTag("mitanix_start_and_validate_attachment_retained_fragment");
                //return data to super Intent (it's like a stack question/answer)
                fragment.setData(mLocation);

                sendChosenAttachment();
            }
        }
    }

    void startCamera() {
        CameraIntentHelper.dispatchTakePictureAndSaveIntent(this, PHOTO_CAMERA_ACTIVITY_REQUEST);
    }

    void startGallery() {
        // ACTION_PICK on the external images collection lets the user choose one image, whose URI
        // is returned in the result data.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY_ACTIVITY_REQUEST);
    }

    void startPlacePicker() {
        try {
            // If building the intent throws a Play services exception, it is only printed, no
            // picker starts, and this activity stays open.
            Intent intent = new PlacePicker.IntentBuilder().build(this);

            // Set the toolbar color for pre-lollipop devices
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Only devices below Lollipop get the toolbar color passed as an extra.
                intent.putExtra("primary_color", getAPI19PlacePickerToolbarColor());
            }

            startActivityForResult(intent, PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException |
                GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the theme's colorPrimary and uses the resource mitanix_toolbar_background_color,
     * looked up by name, as the fallback. If that resource does not exist, getIdentifier returns 0
     * and the fallback is 0. The style id passed is the data field of a fresh TypedValue, which is
     * 0.
     */
    private int getAPI19PlacePickerToolbarColor() {
        TypedValue typedValue = new TypedValue();

        int[] attribute = new int[]{R.attr.colorPrimary};
        TypedArray array = obtainStyledAttributes(typedValue.data, attribute);
        int colorId = getResources().getIdentifier("mitanix_toolbar_background_color", "color", getPackageName());
        int color = array.getColor(0, colorId != 0 ? ContextCompat.getColor(this, colorId) : 0);

        // The TypedArray must be recycled after use, so the color is read into a local first.
        array.recycle();
        return color;
    }
}
