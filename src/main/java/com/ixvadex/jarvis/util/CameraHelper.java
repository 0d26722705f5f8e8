/*
 * Takes a photo with the system camera app into a file under the app's external files directory,
 * first asking for camera and storage permissions. launch checks permissions and then does one of
 * three things: starts the camera, shows a rationale dialog, or requests the permissions. The host
 * activity must forward its permission and activity results to handleRequestPermissionsResult and
 * handleActivityResult, or the flow stops. The target file and its content URI stay in fields from
 * camera launch until the result arrives, and then both go to the Callback. A Builder sets the
 * request codes, location and callback.
 */
package com.ixvadex.jarvis.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.ixvadex.jarvis.R;

import java.io.File;
import java.io.IOException;

public class CameraHelper {
    /**
     * Both permissions must be granted before the camera starts. The same array is requested both
     * directly and from the rationale dialog.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Activity activity;
    /**
     * The constructor always replaces these with the Builder's values, and an int the Builder was
     * not given is 0.
     */
    private int permissionsRequestCode = 1337000;
    private int cameraRequestCode = 1337001;
    private String directoryName;
    private File directory;
    private String fileName;
    private File imageFile;
    private Uri imageUri;
    private Callback callback;

    private CameraHelper(Builder builder) {
        activity = builder.activity;
        permissionsRequestCode = builder.permissionsRequestCode;
        cameraRequestCode = builder.cameraRequestCode;
        directoryName = builder.directoryName;
        directory = builder.directory;
        fileName = builder.fileName;
        imageFile = builder.imageFile;
        imageUri = builder.imageUri;
        callback = builder.callback;
    }

    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionsExplanation();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, permissionsRequestCode);
        }
    }

    private void showPermissionsExplanation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.permissions));
        builder.setMessage(activity.getString(R.string.camera_permissions_explanation));
        builder.setNegativeButton(activity.getString(R.string.cancel), null);
        builder.setPositiveButton(activity.getString(R.string.grant_permissions), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, permissionsRequestCode);
            }
        });
        builder.create().show();
    }

    public void handleRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Other request codes are ignored, and so is an empty result array, which the system
        // delivers when the request is interrupted.
        if (requestCode == permissionsRequestCode && grantResults.length > 0) {
            // A single denial stops the flow silently, and nothing is reported to the callback.
            for (int r : grantResults) {
                if (r == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            launchCamera();
        }
    }

    /**
     * Fills in each unset piece of the location in turn, so values given to the Builder win. The
     * directory is still created even when an imageFile was supplied. Returns true if the file
     * already exists or was just created. Returns false if the directory cannot be made or file
     * creation fails.
     */
    private boolean prepareFile() {
        if (directoryName == null) {
            directoryName = "camera";
        }
        if (directory == null) {
            directory = new File(activity.getExternalFilesDir(null), directoryName);
        }
        if (directory.exists() || directory.mkdirs()) {
            if (fileName == null) {
                // Example: a clock reading of 1700000000000 ms gives 1700000000000.jpg. Because
                // the name and file are stored in fields, later launches reuse the same file.
                fileName = System.currentTimeMillis() + ".jpg";
            }
            if (imageFile == null) {
                imageFile = new File(directory, fileName);
            }
            if (!imageFile.exists()) {
                try {
                    // createNewFile returns false if the file appeared in the meantime, and an
                    // IOException falls through to the final false.
                    return imageFile.createNewFile();
                } catch (IOException ignored) {
                }
            } else {
                return true;
            }
        }
        return false;
    }

    private void launchCamera() {
        if (prepareFile()) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the package name plus .provider, which must match a FileProvider
            // declared for this app whose paths cover the directory. Otherwise getUriForFile
            // throws.
            imageUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", imageFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntent.putExtra("return-data", true);
            activity.startActivityForResult(cameraIntent, cameraRequestCode);
        } else {
            // The Snackbar is anchored to the activity's content view, so that view must already
            // exist.
            Snackbar.make(activity.findViewById(android.R.id.content), R.string.could_not_create_file, Snackbar.LENGTH_LONG).show();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result carries no file info. The callback gets the URI and file stored at
        // launch. Cancelled captures and a null callback are ignored.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK && callback != null) {
            callback.onPhotoTaken(imageUri, imageFile);
        }
    }

    /**
     * Each call re-runs the permission check, so a launch after permissions are granted goes
     * straight to the camera.
     */
    public void launch() {
        checkPermissions();
    }

    public interface Callback {
        void onPhotoTaken(Uri imageUri, File imageFile);
    }

    public static final class Builder {
        private Activity activity;
        private int permissionsRequestCode;
        private int cameraRequestCode;
        private String directoryName;
        private File directory;
        private String fileName;
        private File imageFile;
        private Uri imageUri;
        private Callback callback;

        /**
         * Only the activity is required. Unset locations are filled in by prepareFile, and unset
         * request codes stay 0.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * All fields are copied, including a file and URI chosen by an earlier launch, so a helper
         * built from this reuses that file.
         */
        public Builder(CameraHelper copy) {
            this.activity = copy.activity;
            this.permissionsRequestCode = copy.permissionsRequestCode;
            this.cameraRequestCode = copy.cameraRequestCode;
            this.directoryName = copy.directoryName;
            this.directory = copy.directory;
            this.fileName = copy.fileName;
            this.imageFile = copy.imageFile;
            this.imageUri = copy.imageUri;
            this.callback = copy.callback;
        }

        public Builder permissionsRequestCode(int val) {
            permissionsRequestCode = val;
            return this;
        }

        public Builder cameraRequestCode(int val) {
            cameraRequestCode = val;
            return this;
        }

        public Builder directoryName(String val) {
            directoryName = val;
            return this;
        }

        public Builder directory(File val) {
            directory = val;
            return this;
        }

        public Builder fileName(String val) {
            fileName = val;
            return this;
        }

        public Builder imageFile(File val) {
            imageFile = val;
            return this;
        }

        public Builder imageUri(Uri val) {
            imageUri = val;
            return this;
        }

        public Builder callback(Callback val) {
            callback = val;
            return this;
        }

        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}
