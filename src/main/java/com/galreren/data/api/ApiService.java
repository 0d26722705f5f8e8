/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method returns an RxJava Observable that sends the request when
 * subscribed to and emits the body converted to the declared type. Login, registration, password
 * reset and the country, interest, industry, job and report-reason lookups take plain arguments.
 * Every other call sends a session token in the accesstoken header, so a token must be obtained
 * before those calls are used. Several paths are shared by two methods that differ only in the
 * type the response is parsed into or in how the body is encoded. Lists are paged by offset, by
 * page number or by a full next-page link, depending on the endpoint.
 */
package com.galreren.data.api;

import com.galreren.data.model.Ad;
import com.galreren.data.model.Business;
import com.galreren.data.model.ChatPerson;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.ConnectBusinessesResponse;
import com.galreren.data.model.ConnectCitizensResponse;
import com.galreren.data.model.Country;
import com.galreren.data.model.EmbassiesResponse;
import com.galreren.data.model.Faq;
import com.galreren.data.model.FriendBusinessesResponse;
import com.galreren.data.model.FriendCitizensResponse;
import com.galreren.data.model.Interest;
import com.galreren.data.model.Job;
import com.galreren.data.model.JobOpportunitiesResponse;
import com.galreren.data.model.LebProductsResponse;
import com.galreren.data.model.LoginResponse;
import com.galreren.data.model.MessageSendResponse;
import com.galreren.data.model.MessagesResponse;
import com.galreren.data.model.NewsResponse;
import com.galreren.data.model.PostJobResponse;
import com.galreren.data.model.ReportReason;
import com.galreren.data.model.SearchBusinessesResponse;
import com.galreren.data.model.SearchCitizensResponse;
import com.galreren.data.model.UnreadMessages;
import com.galreren.data.model.response.LDIResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The relative paths below have no leading slash, so each is resolved against the base URL given
 * to the Retrofit builder. Each subscription to a returned Observable sends a new request.
 */
public interface ApiService {

    /**
     * Sends type, email and password as a form-encoded body. The int account type is written as
     * decimal text, so 2 becomes "2".
     */
    @POST("api/login")
    @FormUrlEncoded
    Observable<LoginResponse> login(@Field("type") int accountType,
                                    @Field("email") String email,
                                    @Field("password") String password);

    /**
     * Uses the same path as login, but sends social_id in place of email and password. The server
     * receives no password field at all.
     */
    @POST("api/login")
    @FormUrlEncoded
    Observable<LoginResponse> fbLogin(@Field("type") int accountType,
                                      @Field("social_id") String socialId);

    /**
     * The lookup endpoints need no token, so they can be called before the user signs in.
     */
    @GET("api/data/countries")
    Observable<ArrayList<Country>> getCountries();

    @GET("api/data/interests")
    Observable<ArrayList<Interest>> getInterests();

    /**
     * Both industries and jobs are parsed as lists of the same Job model. Each call is a POST with
     * no parameters.
     */
    @POST("api/industry")
    Observable<ArrayList<Job>> getIndustries();

    @POST("api/data/jobs")
    Observable<ArrayList<Job>> getJobs();

    @GET("api/data/reports")
    Observable<ArrayList<ReportReason>> getReportReasons();

    @Multipart
    @POST("api/register")
    Observable<ResponseBody> signUpCitizen(@Part MultipartBody.Part type,
                                           @Part MultipartBody.Part name,
                                           @Part MultipartBody.Part email,
                                           @Part MultipartBody.Part password,
                                           @Part MultipartBody.Part country,
                                           @Part MultipartBody.Part latitude,
                                           @Part MultipartBody.Part longitude,
                                           @Part MultipartBody.Part buyLebanese,
                                           @Part MultipartBody.Part number,
                                           @Part MultipartBody.Part date,
                                           @Part MultipartBody.Part gender,
                                           @Part MultipartBody.Part jobType,
                                           @Part MultipartBody.Part countryResidency,
                                           @Part MultipartBody.Part image,
                                           @Part MultipartBody.Part interests);

    /**
     * Form-encoded social sign-up with no password or image upload; social_image is sent as plain
     * text. The boolean is_social is written as "true" or "false", and a double such as 33.89 as
     * "33.89". Every parameter is a primitive or a String, so only a null String can leave a field
     * out.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<ResponseBody> signUpCitizenFb(@Field("type") int type,
                                             @Field("is_social") boolean isSocial,
                                             @Field("social_id") String socialId,
                                             @Field("social_image") String socialImage,
                                             @Field("email") String email,
                                             @Field("full_name") String name,
                                             @Field("gender") int gender,
                                             @Field("date_of_birth") String date,
                                             @Field("country_origin") int countryOrigin,
                                             @Field("country_residence") int countryResidency,
                                             @Field("job_type") int jobType,
                                             @Field("number") String number,
                                             @Field("buy_lebanese") int buyLebanese,
                                             @Field("latitude") double latitude,
                                             @Field("longitude") double longitude);

    /**
     * A multipart overload with the same name; Java picks this version when it is given
     * MultipartBody.Part arguments. Unlike signUpCitizen, it carries the social id and image parts
     * in place of password, image file and interests. Each part still needs its name set by the
     * caller.
     */
    @Multipart
    @POST("api/register")
    Observable<ResponseBody> signUpCitizenFb(@Part MultipartBody.Part type,
                                             @Part MultipartBody.Part isSocial,
                                             @Part MultipartBody.Part socialId,
                                             @Part MultipartBody.Part socialImage,
                                             @Part MultipartBody.Part name,
                                             @Part MultipartBody.Part email,
                                             @Part MultipartBody.Part country,
                                             @Part MultipartBody.Part latitude,
                                             @Part MultipartBody.Part longitude,
                                             @Part MultipartBody.Part buyLebanese,
                                             @Part MultipartBody.Part number,
                                             @Part MultipartBody.Part date,
                                             @Part MultipartBody.Part gender,
                                             @Part MultipartBody.Part jobType,
                                             @Part MultipartBody.Part countryResidency);

    /**
     * Business registration uses the same path as citizen registration. The type part tells the
     * two apart, and this version adds industry, description and website.
     */
    @Multipart
    @POST("api/register")
    Observable<ResponseBody> signUpBusiness(@Part MultipartBody.Part type,
                                            @Part MultipartBody.Part name,
                                            @Part MultipartBody.Part email,
                                            @Part MultipartBody.Part password,
                                            @Part MultipartBody.Part industry,
                                            @Part MultipartBody.Part latitude,
                                            @Part MultipartBody.Part longitude,
                                            @Part MultipartBody.Part buyLebanese,
                                            @Part MultipartBody.Part number,
                                            @Part MultipartBody.Part country,
                                            @Part MultipartBody.Part description,
                                            @Part MultipartBody.Part website,
                                            @Part MultipartBody.Part image);

    /**
     * The country is an int here, but the industry is sent as a String.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<ResponseBody> signUpBusinessFb(@Field("type") int type,
                                              @Field("is_social") boolean isSocial,
                                              @Field("social_id") String socialId,
                                              @Field("social_image") String socialImage,
                                              @Field("name") String name,
                                              @Field("country") int country,
                                              @Field("website") String website,
                                              @Field("number") String number,
                                              @Field("description") String description,
                                              @Field("email") String email,
                                              @Field("industry") String industry,
                                              @Field("buy_lebanese") int buyLebanese,
                                              @Field("latitude") double latitude,
                                              @Field("longitude") double longitude);

    /**
     * A multipart overload of the social business sign-up, chosen when it is given
     * MultipartBody.Part arguments. It has no password and no image file part.
     */
    @Multipart
    @POST("api/register")
    Observable<ResponseBody> signUpBusinessFb(@Part MultipartBody.Part type,
                                              @Part MultipartBody.Part isSocial,
                                              @Part MultipartBody.Part socialId,
                                              @Part MultipartBody.Part socialImage,
                                              @Part MultipartBody.Part name,
                                              @Part MultipartBody.Part email,
                                              @Part MultipartBody.Part industry,
                                              @Part MultipartBody.Part latitude,
                                              @Part MultipartBody.Part longitude,
                                              @Part MultipartBody.Part buyLebanese,
                                              @Part MultipartBody.Part number,
                                              @Part MultipartBody.Part country,
                                              @Part MultipartBody.Part description,
                                              @Part MultipartBody.Part website);

    /**
     * All query values are primitives, so each one is always added to the URL. For the same
     * arguments this request is identical to connectBusinesses; only the class the response body
     * is converted into differs. The offset is the paging position.
     */
    @GET("api/connect")
    Observable<ConnectCitizensResponse> connectCitizens(@Header("accesstoken") String token,
                                                        @Query("country") int country,
                                                        @Query("latitude") double lat,
                                                        @Query("longitude") double lng,
                                                        @Query("type") int type,
                                                        @Query("offset") int offset);

    @GET("api/connect")
    Observable<ConnectBusinessesResponse> connectBusinesses(@Header("accesstoken") String token,
                                                            @Query("country") int country,
                                                            @Query("latitude") double lat,
                                                            @Query("longitude") double lng,
                                                            @Query("type") int type,
                                                            @Query("offset") int offset);

    /**
     * Boxed parameter types let the caller pass null, and Retrofit then leaves out that field. For
     * example, minAge 18 with maxAge null sends min_age=18 and no max_age, so only the bounds that
     * are set reach the server.
     */
    @POST("api/connect/search")
    @FormUrlEncoded
    Observable<SearchCitizensResponse> filterCitizens(@Header("accesstoken") String token,
                                                      @Field("country") Integer country,
                                                      @Field("latitude") Double lat,
                                                      @Field("longitude") Double lng,
                                                      @Field("type") Integer type,
                                                      @Field("distance") Double distance,
                                                      @Field("search") String search,
                                                      @Field("min_age") Integer minAge,
                                                      @Field("max_age") Integer maxAge,
                                                      @Field("gender") Integer gender,
                                                      @Field("job_type") Integer jobType,
                                                      @Field("offset") Integer offset);

    /**
     * Same path as filterCitizens, but the age, gender and job filters are replaced by an industry
     * string. Null values are still left out of the form.
     */
    @POST("api/connect/search")
    @FormUrlEncoded
    Observable<SearchBusinessesResponse> filterBusinesses(@Header("accesstoken") String token,
                                                          @Field("country") Integer country,
                                                          @Field("latitude") Double lat,
                                                          @Field("longitude") Double lng,
                                                          @Field("type") Integer type,
                                                          @Field("distance") Double distance,
                                                          @Field("search") String search,
                                                          @Field("industry") String industry,
                                                          @Field("offset") Integer offset);

    @GET("api/faqs")
    Observable<ArrayList<Faq>> getFaqs(@Header("accesstoken") String token);

    /**
     * Sends the same request as getMyBusinessProfile. The caller must choose the method whose
     * return type matches the kind of account the token belongs to, or conversion will not fill
     * the expected fields.
     */
    @GET("api/profile")
    Observable<Citizen> getMyCitizenProfile(@Header("accesstoken") String token);

    @GET("api/profile")
    Observable<Business> getMyBusinessProfile(@Header("accesstoken") String token);

    /**
     * Profile updates send the token as a header and each value as a named part built by the
     * caller. This version has no password or image part, and any null part is left out of the
     * body.
     */
    @Multipart
    @POST("api/profile")
    Observable<ResponseBody> updateCitizenProfile(@Header("accesstoken") String token,
                                                  @Part MultipartBody.Part email,
                                                  @Part MultipartBody.Part name,
                                                  @Part MultipartBody.Part gender,
                                                  @Part MultipartBody.Part date,
                                                  @Part MultipartBody.Part country,
                                                  @Part MultipartBody.Part countryResidence,
                                                  @Part MultipartBody.Part jobType,
                                                  @Part MultipartBody.Part number);

    /**
     * Unlike the citizen update, the business update also carries latitude and longitude parts.
     */
    @Multipart
    @POST("api/profile")
    Observable<ResponseBody> updateBusinessProfile(@Header("accesstoken") String token,
                                                   @Part MultipartBody.Part email,
                                                   @Part MultipartBody.Part name,
                                                   @Part MultipartBody.Part industry,
                                                   @Part MultipartBody.Part country,
                                                   @Part MultipartBody.Part website,
                                                   @Part MultipartBody.Part number,
                                                   @Part MultipartBody.Part latitude,
                                                   @Part MultipartBody.Part longitude);

    /**
     * Needs no token, since it is called by a user who cannot log in; only the email is sent.
     */
    @POST("api/profile/reset_password")
    @FormUrlEncoded
    Observable<ResponseBody> resetPassword(@Field("email") String email);

    /**
     * The friends list is parsed into citizen or business models in the same way as the connect
     * calls. The request is identical to getFriendsBusinesses for the same arguments, and all
     * values are always sent as query parameters.
     */
    @GET("api/friend")
    Observable<FriendCitizensResponse> getFriendsCitizens(@Header("accesstoken") String token,
                                                          @Query("type") int type,
                                                          @Query("latitude") double lat,
                                                          @Query("longitude") double lng,
                                                          @Query("offset") int offset);

    @GET("api/friend")
    Observable<FriendBusinessesResponse> getFriendsBusinesses(@Header("accesstoken") String token,
                                                              @Query("type") int type,
                                                              @Query("latitude") double lat,
                                                              @Query("longitude") double lng,
                                                              @Query("offset") int offset);

    /**
     * Same path as the friend list, but sent as a POST with a form body. The user id, type and add
     * flag are always included, because they are primitives.
     */
    @POST("api/friend")
    @FormUrlEncoded
    Observable<ResponseBody> addFriend(@Header("accesstoken") String token,
                                       @Field("user_id") int id,
                                       @Field("type") int type,
                                       @Field("add") int add);

    /**
     * Reports a user by id. The type and reportId are sent as ints in the form body.
     */
    @POST("api/profile/report")
    @FormUrlEncoded
    Observable<ResponseBody> sendReport(@Header("accesstoken") String token,
                                        @Field("type") int type,
                                        @Field("user_id") int id,
                                        @Field("report_id") int reportId);

    @GET("api/messages/unread")
    Observable<UnreadMessages> getUnreadMessages(@Header("accesstoken") String token);

    /**
     * Chats are fetched with a POST whose only field is search. A null search sends an empty form
     * body.
     */
    @POST("api/messages/all")
    @FormUrlEncoded
    Observable<ArrayList<ChatPerson>> getAllChats(@Header("accesstoken") String token,
                                                  @Field("search") String search);

    /**
     * Message history is paged by page number rather than by offset, and is scoped to the user
     * given in with_user_id.
     */
    @POST("api/messages")
    @FormUrlEncoded
    Observable<MessagesResponse> getMessages(@Header("accesstoken") String token,
                                             @Field("with_user_id") int id,
                                             @Field("page") int page);


    /**
     * Sends the text and the recipient id as form fields. The response is parsed into its own
     * model, not into a raw body.
     */
    @POST("api/messages/send")
    @FormUrlEncoded
    Observable<MessageSendResponse> sendMessage(@Header("accesstoken") String token,
                                                @Field("message") String message,
                                                @Field("to_user") int user);

    /**
     * Offset and date go into the URL as query parameters, and only search is written to the form
     * body. The long date is written as decimal text.
     */
    @POST("api/data/ldi")
    @FormUrlEncoded
    Observable<LDIResponse> getLDI(@Header("accesstoken") String token,
                                   @Query("offset") int offset,
                                   @Query("date") long date,
                                   @Field("search") String search);

    /**
     * Unlike getLDI, offset, date and search all go in the form body of the POST.
     */
    @POST("api/data/embassy")
    @FormUrlEncoded
    Observable<EmbassiesResponse> getEmbassies(@Header("accesstoken") String token,
                                               @Field("offset") int offset,
                                               @Field("date") long date,
                                               @Field("search") String search);

    /**
     * The first product page is requested by search text and page number.
     */
    @POST("api/products")
    @FormUrlEncoded
    Observable<LebProductsResponse> getLebProducts(@Header("accesstoken") String token,
                                                   @Field("search") String search,
                                                   @Field("page") int page);

    @POST
    Observable<LebProductsResponse> getLebProducts(@Header("accesstoken") String token,
                                                   @Url String nextPageLink);

    /**
     * Returns a single banner ad. The per-section calls below each return a list of ads.
     */
    @GET("api/banner_ad")
    Observable<Ad> getAd(@Header("accesstoken") String token);

    @GET("api/ad/home")
    Observable<ArrayList<Ad>> getAdsHome(@Header("accesstoken") String token);

    @GET("api/ad/news")
    Observable<ArrayList<Ad>> getAdsNews(@Header("accesstoken") String token);

    @GET("api/ad/products")
    Observable<ArrayList<Ad>> getAdsProducts(@Header("accesstoken") String token);

    @GET("api/ad/friends")
    Observable<ArrayList<Ad>> getAdsFriends(@Header("accesstoken") String token);

    @GET("api/ad/banners")
    Observable<ArrayList<Ad>> getAdsBanners(@Header("accesstoken") String token);

    @GET("api/ad/jobs")
    Observable<ArrayList<Ad>> getAdsJobs(@Header("accesstoken") String token);

    /**
     * News is paged by offset, together with a long date. Both are sent as query parameters on a
     * GET.
     */
    @GET("api/news")
    Observable<NewsResponse> getNews(@Header("accesstoken") String token,
                                     @Query("date") long date,
                                     @Query("offset") int offset);

    /**
     * Posts a job offer as a form with title, contact email and description. The result is parsed
     * into PostJobResponse.
     */
    @POST("api/job_opportunities/post")
    @FormUrlEncoded
    Observable<PostJobResponse> postJob(@Header("accesstoken") String token,
                                        @Field("title") String title,
                                        @Field("email") String email,
                                        @Field("description") String description);

    /**
     * Job opportunities are paged by page number. A null search is left out of the form.
     */
    @POST("api/job_opportunities")
    @FormUrlEncoded
    Observable<JobOpportunitiesResponse> getJobOpportunities(@Header("accesstoken") String token,
                                                             @Field("search") String search,
                                                             @Field("page") int page);


}
