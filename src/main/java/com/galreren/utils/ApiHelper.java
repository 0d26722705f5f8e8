/*
 * Builds and sends account sign-up requests through ApiService, and also holds two small URL
 * helpers. Each sign-up method packs the caller's form values and PreRegistrationInfo fields into
 * a request. It subscribes on a new background thread, delivers results on the Android main thread
 * and reports them through the optional Callback. The Facebook variants use a multipart upload
 * when a bitmap is given and a plain-argument call carrying the Facebook photo otherwise, while
 * the regular variants always send multipart with a password. The returned Disposable is the
 * caller's only handle for cancelling the request, since nothing here keeps it.
 */
package com.galreren.utils;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galreren.data.api.ApiService;
import com.galreren.data.model.intent.PreRegistrationInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * Stateless static helpers, so any thread may call them, but the sign-up methods expect their
 * callbacks to run on the main thread.
 */
public class ApiHelper {
    /**
     * Turns a stored image path into a loadable URL. A value starting with "stor", for example
     * "storage/a.png", gets the fixed backend host prepended, and any other value, including a
     * full URL, comes back unchanged. A null argument throws NullPointerException at startsWith.
     */
    public static String getImageFullLink(String originalImageLink) {
        String imageUrl;
        // Plain, case-sensitive prefix test, so "Storage/a.png" is returned as is.
        if (originalImageLink.startsWith("stor")) {
            imageUrl = "https://app-backend.example/" + originalImageLink;
        } else {
            imageUrl = originalImageLink;
        }
        return imageUrl;
    }

    @CheckResult
    @NonNull
    public static String appendWebsitePrefix(@NonNull String string) {
        return string.startsWith("http://") || string.startsWith("https://")
                ? string
                : "http://" + string;
    }

    /**
     * Signs up a citizen account (type 1) from Facebook data. getFacebookInfo() must be non-null
     * because its id is read on both paths. The int positions and the coordinates are sent as
     * their decimal text, for example latitude 33.5 is sent as "33.5". The buy flag is always sent
     * as 1 here.
     */
    @NonNull
    public static Disposable signUpCitizenFacebook(@NonNull ApiService apiService,
                                                @NonNull PreRegistrationInfo preRegistrationInfo,
                                                @Nullable Bitmap picBitmap,
                                                int genderPosition,
                                                @NonNull String dobString,
                                                int countryOriginPosition,
                                                int countryResidencePosition,
                                                int jobTypePosition,
                                                @NonNull String numberString,
                                                double latitude,
                                                double longitude,
                                                @Nullable Callback callback) {
        Disposable disposable;
        // The picture chooses the request shape: with a bitmap the image is uploaded as a part,
        // and without one the Facebook photo value is sent instead.
        if (picBitmap != null) {
            // Multipart path: every value becomes a named text part, and the bitmap becomes the
            // "image" part named "user_pic.png" through MultipartUtils. The argument order must
            // match the parameter order of this ApiService overload.
            disposable = apiService.signUpCitizenFb(MultipartBody.Part.createFormData("type", String.valueOf(1)),
                    MultipartBody.Part.createFormData("is_social", "true"),
                    MultipartBody.Part.createFormData("social_id", preRegistrationInfo.getFacebookInfo().getId()),
                    MultipartUtils.createFormData(picBitmap, "image", "user_pic.png"),
                    MultipartBody.Part.createFormData("email", preRegistrationInfo.getNewUserEmail()),
                    MultipartBody.Part.createFormData("full_name", preRegistrationInfo.getNewUserFullName()),
                    MultipartBody.Part.createFormData("gender", String.valueOf(genderPosition)),
                    MultipartBody.Part.createFormData("date_of_birth", dobString),
                    MultipartBody.Part.createFormData("country_origin", String.valueOf(countryOriginPosition)),
                    MultipartBody.Part.createFormData("country_residence", String.valueOf(countryResidencePosition)),
                    MultipartBody.Part.createFormData("job_type", String.valueOf(jobTypePosition)),
                    MultipartBody.Part.createFormData("number", numberString),
                    MultipartBody.Part.createFormData("buy_lebanese", "1"),
                    MultipartBody.Part.createFormData("latitude", String.valueOf(latitude)),
                    MultipartBody.Part.createFormData("longitude", String.valueOf(longitude)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        // The callback is optional, so the request can run fire-and-forget. Having
                        // an error consumer still means a failure is handled here, rather than
                        // reaching RxJava's global error handler.
                        if (callback != null) {
                            callback.onNext();
                        }
                    }, throwable -> {
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    });
        } else {
            // Plain-argument overload: the same values are passed as typed ints, booleans and
            // doubles rather than parts, with getPhoto() in place of an uploaded image.
            disposable = apiService.signUpCitizenFb(1,
                    true,
                    preRegistrationInfo.getFacebookInfo().getId(),
                    preRegistrationInfo.getFacebookInfo().getPhoto(),
                    preRegistrationInfo.getNewUserEmail(),
                    preRegistrationInfo.getNewUserFullName(),
                    genderPosition,
                    dobString,
                    countryOriginPosition,
                    countryResidencePosition,
                    jobTypePosition,
                    numberString,
                    1,
                    latitude,
                    longitude)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        if (callback != null) {
                            callback.onNext();
                        }
                    }, throwable -> {
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    });
        }
        // The caller should dispose this when its screen goes away, or the callback can still fire
        // afterwards.
        return disposable;
    }

    /**
     * Signs up a citizen account (type 1) with email and password. There is a single multipart
     * path, and the password comes from getRegularInfo(), which must be non-null. picBitmap is
     * handed to MultipartUtils as it is, null included. Unlike the Facebook variant, it also sends
     * a fixed "industry" value and no social id.
     */
    @NonNull
    public static Disposable signUpCitizenRegular(@NonNull ApiService apiService,
                                                @NonNull PreRegistrationInfo preRegistrationInfo,
                                                @Nullable Bitmap picBitmap,
                                                int genderPosition,
                                                @NonNull String dobString,
                                                int countryOriginPosition,
                                                int countryResidencePosition,
                                                int jobTypePosition,
                                                @NonNull String numberString,
                                                double latitude,
                                                double longitude,
                                                @Nullable Callback callback) {
        // subscribeOn(Schedulers.newThread()) starts a fresh thread for each call.
        // observeOn(mainThread) moves both the success and error handlers onto the UI thread, so
        // callbacks may touch views.
        Disposable disposable = apiService.signUpCitizen(MultipartBody.Part.createFormData("type", String.valueOf(1)),
                MultipartBody.Part.createFormData("password", preRegistrationInfo.getRegularInfo().getPassword()),
                MultipartBody.Part.createFormData("email", preRegistrationInfo.getNewUserEmail()),
                MultipartBody.Part.createFormData("full_name", preRegistrationInfo.getNewUserFullName()),
                MultipartBody.Part.createFormData("gender", String.valueOf(genderPosition)),
                MultipartBody.Part.createFormData("date_of_birth", dobString),
                MultipartBody.Part.createFormData("country_origin", String.valueOf(countryOriginPosition)),
                MultipartBody.Part.createFormData("country_residence", String.valueOf(countryResidencePosition)),
                MultipartBody.Part.createFormData("job_type", String.valueOf(jobTypePosition)),
                MultipartBody.Part.createFormData("number", numberString),
                MultipartBody.Part.createFormData("latitude", String.valueOf(latitude)),
                MultipartBody.Part.createFormData("longitude", String.valueOf(longitude)),
                MultipartUtils.createFormData(picBitmap, "image", "user_pic.png"),
                MultipartBody.Part.createFormData("buy_lebanese", "1"),
                MultipartBody.Part.createFormData("industry", "industry 1"))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    if (callback != null) {
                        callback.onNext();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onError(throwable);
                    }
                });
        return disposable;
    }

    /**
     * Signs up a business account (type 2) from Facebook data. The user's full name is sent as the
     * business "name", and the boolean buyLebanese is sent as 1 or 0. websiteString is sent
     * exactly as given, with no scheme added here.
     */
    @NonNull
    public static Disposable signUpBusinessFacebook(@NonNull ApiService apiService,
                                                    @NonNull PreRegistrationInfo preRegistrationInfo,
                                                    @Nullable Bitmap picBitmap,
                                                    int countryBusinessPosition,
                                                    @NonNull String websiteString,
                                                    @NonNull String numberString,
                                                    @NonNull String descriptionString,
                                                    @NonNull String industryBusiness,
                                                    boolean buyLebanese,
                                                    double latitude,
                                                    double longitude,
                                                    @Nullable Callback callback) {
        Disposable disposable;
        // Same split as the citizen Facebook flow: the image is uploaded only when a bitmap is
        // present, and the Facebook photo value is used otherwise.
        if (picBitmap != null) {
            // Multipart parts must line up with this signUpBusinessFb overload's parameters. The
            // buy flag here goes through String.valueOf(1 or 0), giving "1" or "0".
            disposable = apiService.signUpBusinessFb(MultipartBody.Part.createFormData("type", String.valueOf(2)),
                    MultipartBody.Part.createFormData("is_social", "true"),
                    MultipartBody.Part.createFormData("social_id", preRegistrationInfo.getFacebookInfo().getId()),
                    MultipartUtils.createFormData(picBitmap, "image", "user_pic.png"),
                    MultipartBody.Part.createFormData("name", preRegistrationInfo.getNewUserFullName()),
                    MultipartBody.Part.createFormData("country", String.valueOf(countryBusinessPosition)),
                    MultipartBody.Part.createFormData("website", websiteString),
                    MultipartBody.Part.createFormData("number", numberString),
                    MultipartBody.Part.createFormData("description", descriptionString),
                    MultipartBody.Part.createFormData("email", preRegistrationInfo.getNewUserEmail()),
                    MultipartBody.Part.createFormData("industry", industryBusiness),
                    MultipartBody.Part.createFormData("buy_lebanese", String.valueOf(buyLebanese ? 1 : 0)),
                    MultipartBody.Part.createFormData("latitude", String.valueOf(latitude)),
                    MultipartBody.Part.createFormData("longitude", String.valueOf(longitude)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        // A response body is received but ignored; success is signalled only
                        // through onNext().
                        if (callback != null) {
                            callback.onNext();
                        }
                    }, throwable -> {
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    });
        } else {
            // Typed overload that sends the Facebook photo instead of an uploaded image, with the
            // buy flag passed as an int.
            disposable = apiService.signUpBusinessFb(2,
                    true,
                    preRegistrationInfo.getFacebookInfo().getId(),
                    preRegistrationInfo.getFacebookInfo().getPhoto(),
                    preRegistrationInfo.getNewUserFullName(),
                    countryBusinessPosition,
                    websiteString,
                    numberString,
                    descriptionString,
                    preRegistrationInfo.getNewUserEmail(),
                    industryBusiness,
                    buyLebanese ? 1 : 0,
                    latitude,
                    longitude)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        // Both handlers run on the main thread because of observeOn above.
                        if (callback != null) {
                            callback.onNext();
                        }
                    }, throwable -> {
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    });
        }
        return disposable;
    }

    /**
     * Signs up a business account (type 2) with a password from getRegularInfo(). As in the
     * citizen regular flow, this is always one multipart request, with picBitmap passed to
     * MultipartUtils whether or not it is null.
     */
    @NonNull
    public static Disposable signUpBusinessRegular(@NonNull ApiService apiService,
                                                   @NonNull PreRegistrationInfo preRegistrationInfo,
                                                   @Nullable Bitmap picBitmap,
                                                   int countryBusinessPosition,
                                                   @NonNull String websiteString,
                                                   @NonNull String numberString,
                                                   @NonNull String descriptionString,
                                                   @NonNull String industryBusiness,
                                                   boolean buyLebanese,
                                                   double latitude,
                                                   double longitude,
                                                   @Nullable Callback callback) {
        // This part order differs from the Facebook business call, with coordinates before
        // industry and the image last. It only has to match the parameter order of signUpBusiness
        // in ApiService.
        Disposable disposable = apiService.signUpBusiness(MultipartBody.Part.createFormData("type", String.valueOf(2)),
                MultipartBody.Part.createFormData("password", preRegistrationInfo.getRegularInfo().getPassword()),
                MultipartBody.Part.createFormData("name", preRegistrationInfo.getNewUserFullName()),
                MultipartBody.Part.createFormData("country", String.valueOf(countryBusinessPosition)),
                MultipartBody.Part.createFormData("website", websiteString),
                MultipartBody.Part.createFormData("number", numberString),
                MultipartBody.Part.createFormData("description", descriptionString),
                MultipartBody.Part.createFormData("email", preRegistrationInfo.getNewUserEmail()),
                MultipartBody.Part.createFormData("latitude", String.valueOf(latitude)),
                MultipartBody.Part.createFormData("longitude", String.valueOf(longitude)),
                MultipartBody.Part.createFormData("industry", industryBusiness),
                MultipartBody.Part.createFormData("buy_lebanese", buyLebanese ? "1" : "0"),
                MultipartUtils.createFormData(picBitmap, "image", "user_pic.png"))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // Success carries no data to the caller; a caller that needs the server's
                    // response cannot get it through this callback.
                    if (callback != null) {
                        callback.onNext();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onError(throwable);
                    }
                });
        // Returned to the caller, which owns the subscription's lifetime.
        return disposable;
    }

    /**
     * Result listener shared by all four sign-up methods. Both methods are invoked on the Android
     * main thread, and the response body is never passed on.
     */
    public interface Callback {
        /**
         * Called for each response the request emits.
         */
        void onNext();

        /**
         * Receives the failure from the request, such as a network or HTTP error, after the
         * subscription has ended.
         */
        void onError(@NonNull Throwable throwable);
    }
}
