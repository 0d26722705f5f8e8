/*
 * Shows a chat with one business or citizen passed in through the launch intent, and keeps the
 * chat current by polling the server. initScreen reads the person, builds the list and posts
 * firstPoll, which loads page 1 and schedules poll to refresh every 4 seconds until onDestroy
 * clears the handler. A sent message is inserted at index 0 as undelivered before its request
 * runs, and sendMessage clears that flag on success. Each refresh drops only delivered entries, so
 * pending sends survive. After a refresh, if the list holds just one message of our own, addFriend
 * is tried again until it succeeds.
 */
package com.galreren.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.adapter.MessagesRecyclerAdapter;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Message;
import com.galreren.data.model.Person;
import com.galreren.utils.ApiHelper;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MessagesActivity extends BaseActivity {

    private static final String KEY_PERSON = "key_person";

    @BindView(R.id.chatting_person_name)
    TextView personName;
    @BindView(R.id.chatting_person_image)
    SimpleDraweeView personImage;

    @BindView(R.id.messages_list)
    RecyclerView messagesList;
    @BindView(R.id.messages_text_send)
    EditText sendMessageText;

    private MessagesRecyclerAdapter adapter;

    /**
     * Page last requested or reported by the server; every refresh resets it to 1 and a load-more
     * request increments it.
     */
    private int page;
    /**
     * Filled from the intent's person in initScreen; both stay 0 when the person is neither a
     * Business nor a Citizen.
     */
    private int userProfileId, userId;
    /**
     * Chooses the type argument sent with addFriend.
     */
    private boolean isCitizen;
    /**
     * Backing list shared with the adapter: index 0 is the newest entry and, with the reversed
     * layout, sits at the bottom of the screen.
     */
    private ArrayList<Message> msgs;
    /**
     * Set only after addFriend succeeds, so the friend request repeats on later refreshes until
     * then.
     */
    private boolean friendAdded;

    /**
     * Packs the person as a parcelable extra that initScreen reads back under KEY_PERSON.
     */
    public static Intent newIntent(Context context, Person person) {
        Intent intent = new Intent(context, MessagesActivity.class);
        intent.putExtra(KEY_PERSON, person);
        return intent;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages, true, true, R.layout.toolbar_default);

        // The status bar tint is applied only on API 23 and up, where Context.getColor(int)
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));

        // Binding must come before initScreen, which uses the bound views.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(
                ContextCompat.getDrawable(this, R.drawable.ab_ic_back));

        initScreen();
    }

    private void initScreen() {
        friendAdded = false;
        sendMessageText.requestFocus();
        Person person = getIntent().getParcelableExtra(KEY_PERSON);

        if (person instanceof Business) {
            Business business = (Business) person;
            isCitizen = false;
            userProfileId = business.getProfileId();
            userId = business.getId();
            personName.setText(String.valueOf(business.getName()));
            personImage.setImageURI(ApiHelper.getImageFullLink(business.getImage()));
        } else if (person instanceof Citizen) {
            Citizen citizen = (Citizen) person;
            isCitizen = true;
            userProfileId = citizen.getProfileId();
            userId = citizen.getId();
            personName.setText(citizen.getFullName());
            personImage.setImageURI(ApiHelper.getImageFullLink(citizen.getImage()));
        }

        page = 1;

        setupMessagesList();
        // Posted rather than called, so the first load runs after onCreate has returned.
        handler.post(firstPoll);
    }

    private void setupMessagesList() {
        msgs = new ArrayList<>();
        messagesList.setHasFixedSize(true);
        LinearLayoutManager linLay = new LinearLayoutManager(this);
        // The reversed layout draws index 0 at the bottom, which matches new messages being
        // inserted at position 0.
        linLay.setReverseLayout(true);
        messagesList.setLayoutManager(linLay);
        adapter = new MessagesRecyclerAdapter(msgs);
        messagesList.setAdapter(adapter);
        messagesList.scrollToPosition(msgs.size() - 1);
    }

    @OnClick(R.id.messages_send)
    protected void onSendClick() {
        if (!TextUtils.isEmpty(sendMessageText.getText())) {
            Message msg = new Message();
            // Line breaks are sent as tags, for example "hi\nthere" becomes "hi<br />there"; the
            // same converted text is shown locally.
            String message = sendMessageText.getText().toString().replaceAll("\\n", "<br />");
            msg.setMessage(message);
            msg.setMe(true);
            // Timestamp in seconds by integer division, for example 12345 ms becomes 12.
            msg.setCreatedAt(System.currentTimeMillis() / 1000);
            // Marked undelivered so that refreshes keep the entry until sendMessage reports
            // success.
            msg.setUndelivered(true);
            msgs.add(0, msg);
            adapter.notifyDataSetChanged();
            sendMessageText.setText("");
            messagesList.scrollToPosition(0);
            sendMessage(msg, message);
        }
    }

    /**
     * Runs firstPoll and poll on the main thread; onDestroy removes all of its callbacks.
     */
    private Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // Removing every pending callback ends the self-rescheduling poll loop; without this the
        // loop would keep firing after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * On success the flag on the sent entry is cleared. On failure only a toast appears and the
     * entry stays undelivered.
     */
    private void sendMessage(Message msg, String message) {
        // The request runs on a new thread and its result is handled on the main thread, where the
        // adapter may be updated.
        addRxDisposable(apiService.sendMessage(
                prefUtils.getAccessToken().get(),
                message, userProfileId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageSendResponse -> {
                            msg.setUndelivered(false);
                            adapter.notifyDataSetChanged();
                        }, throwable -> Toast.makeText(MessagesActivity.this,
                                "Message not sent", Toast.LENGTH_SHORT).show()
                ));
    }

    // Loads the conversation once, then hands over to the periodic refresh
    private Runnable firstPoll = new Runnable() {
        @Override
        public void run() {
            getMessages(true, false);
            handler.postDelayed(poll, 4000);
        }
    };

    // Refreshes the conversation every 4 seconds
    private Runnable poll = new Runnable() {
        @Override
        public void run() {
            getMessages(false, false);
            // Reschedules right after starting the request, without waiting for its response.
            handler.postDelayed(poll, 4000);
        }
    };

    private void getMessages(final boolean first, final boolean loadMore) {
        // A refresh always goes back to page 1; load-more advances one page, for example from 2 to
        // 3.
        if (!loadMore) {
            page = 1;
        } else {
            page++;
        }

        loadingWrapper.getLoadingView().setLoading(true);
        addRxDisposable(apiService.getMessages(
                prefUtils.getAccessToken().get(), userProfileId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messagesResponse -> {
                    if (messagesResponse != null) {
                        // The server's current page overrides the local counter.
                        page = messagesResponse.getCurrentPage();
                        // A refresh replaces the whole list with the server's page, keeping only
                        // the entries not yet delivered.
                        if (!loadMore)
                            for (int i = msgs.size() - 1; i >= 0; i--)
                                if (!msgs.get(i).isUndelivered()) msgs.remove(i);
                        // Server entries are appended after any kept undelivered entries, so
                        // pending sends stay at the bottom of the screen.
                        if (messagesResponse.getData() != null) {
                            msgs.addAll(messagesResponse.getData());
                            // Marks entries sent from our own profile after they were added; the
                            // list holds the same objects, so the flag reaches the adapter.
                            for (int i = 0; i < messagesResponse.getData().size(); i++) {
                                if (messagesResponse.getData().get(i).getFromUser()
                                        == prefUtils.getProfileId().get())
                                    messagesResponse.getData().get(i).setMe(true);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();

                    if (first)
                        loadingWrapper.showContentView();

                    // The conversation holds only our own first message: add the other person as a friend
                    if (!friendAdded) {
                        if (msgs.size() == 1 && msgs.get(0).isMe()) {
                            addFriend(userId);
                        }
                    }
                }, throwable -> {
                    // On failure the loading view shows the converted error text and a button that
                    // retries with first set to true, so a successful retry shows the content
                    // view.
                    LoadingView loadingView = loadingWrapper.getLoadingView();
                    loadingView.setLoading(false);
                    loadingView.setMessage(
                            apiErrorConverter.convert(throwable).getMessage());
                    loadingView.setButtonOnClickListener(
                            view -> getMessages(true, loadMore)
                    );
                }));
    }

    /**
     * Sends userId rather than userProfileId, with the type argument chosen by isCitizen; only
     * success sets friendAdded.
     */
    private void addFriend(int userId) {
        addRxDisposable(apiService.addFriend(
                prefUtils.getAccessToken().get(),
                userId, isCitizen ? 1 : 2,
                1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> friendAdded = true,
                        throwable -> {
                            // failures are ignored
                        }));
    }

}
