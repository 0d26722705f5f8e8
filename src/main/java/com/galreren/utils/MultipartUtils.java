/*
 * Turns bitmaps, raw bytes and text into OkHttp multipart parts. The bitmap overload compresses
 * the image to PNG and passes the bytes to the byte-array overload.
 */
package com.galreren.utils;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {

    public static MultipartBody.Part createFormData(Bitmap bitmap, String part, String fileName) {
        // A null bitmap yields a null part rather than an exception, and the text overload does
        // the same for a null value.
        if (bitmap == null)
            return null;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 90 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
        byte[] data = byteArrayOutputStream.toByteArray();

        return createFormData(data, part, fileName);
    }
    public static MultipartBody.Part createFormData(byte[] dataBytes, String part, String fileName) {
        // The file bytes are sent under the multipart/form-data media type, together with the
        // given part name and file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), dataBytes);
        return MultipartBody.Part.createFormData(part, fileName, requestFile);
    }
    public static MultipartBody.Part createFormData(String key, @Nullable String value) {
        return (value == null) ? null : MultipartBody.Part.createFormData(key, value);
    }
}
