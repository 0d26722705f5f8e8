/*
 * Builds OkHttp multipart form parts from a bitmap, raw bytes or a string value, and returns null
 * for a null bitmap or value.
 */
package com.ixvadex.jarvis.util;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {
    public static MultipartBody.Part createFormData(Bitmap bitmap, String key, String fileName) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 90 into memory, so the whole encoded image is held as a byte
        // array before the part is built.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        byte[] byteArray = stream.toByteArray();
        return createFormData(byteArray, key, fileName);
    }

    public static MultipartBody.Part createFormData(byte[] byteArray, String key, String fileName) {
        // Every byte part is labelled multipart/form-data, whatever the file's real type is.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), byteArray);
        return MultipartBody.Part.createFormData(key, fileName, requestBody);
    }

    public static MultipartBody.Part createFormData(String key, @Nullable String value) {
        return value == null ? null : MultipartBody.Part.createFormData(key, value);
    }
}
