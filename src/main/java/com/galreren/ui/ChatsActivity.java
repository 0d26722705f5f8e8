/*
 * Lists the user's chat conversations, lets the user filter them by name and opens a conversation
 * on tap. onCreate sets the layout and toolbar, binds the views, then initScreen builds the list
 * and fetches every chat from the API. The fetched people list is the one the adapter is built
 * with, and it stays the unfiltered source that search filters read from. Opening a chat lowers
 * the stored unread count and starts MessagesActivity with a Citizen for the other participant.
 */
package com.galreren.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.adapter.ChatsRecyclerAdapter;
import com.galreren.data.model.ChatPerson;
import com.galreren.data.model.Citizen;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChatsActivity extends BaseActivity {


    private ChatsRecyclerAdapter adapter;
    private ArrayList<ChatPerson> people; // will hold all my chatsPeople that I get with api


    @BindView(R.id.chats_list)
    RecyclerView messagesList;
    @BindView(R.id.empty_text)
    TextView emptyText;
    private String search;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chats, true , true,  R.layout.toolbar_default);
        Window window = this.getWindow();
        // Context.getColor needs API level 23, so older devices keep the status bar color set by
        // the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(this.getColor(R.color.colorPrimary));
        }
        // Views must be bound here, before initScreen touches messagesList or emptyText.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initScreen();
    }

    private void initScreen() {
        people = new ArrayList<>();
        // search is never set to anything else in this class, so the request always passes null as
        // its filter and filtering happens only on the client.
        search = null;
        setupMessagesList();
        getAllChats();
    }

    private void setupMessagesList() {
        messagesList.setHasFixedSize(true);
        messagesList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatsRecyclerAdapter(this, people);
        adapter.setActionPerformedListener(position -> {
            ChatPerson cp = adapter.getItem(position);
            // Subtracts the chat's unread count from the global count and floors the result at
            // zero, e.g. 5 stored with 2 in the chat gives 3, while 3 stored with 5 in the chat
            // gives 0.
            dataStore.setUnreadMessages( dataStore.getUnreadMessages() - cp.getUnreadMessagesCount() > 0 ? dataStore.getUnreadMessages() - cp.getUnreadMessagesCount() : 0);
            Citizen ci = new Citizen();
            // The other participant is whichever side is not the signed-in profile: if the user
            // sent the last message, it is toUser, otherwise fromUser.
            if(cp.getFromUser() == prefUtils.getProfileId().get().intValue()) {
                ci.setProfileId(cp.getToUser());
            } else {
                ci.setProfileId(cp.getFromUser());
            }
            ci.setFullName(cp.getFullName());
            ci.setImage(cp.getImage());
            startActivity(MessagesActivity.newIntent(this, ci));
        });
        messagesList.setAdapter(adapter);
    }

    private void getAllChats() {
        loadingWrapper.getLoadingView().setLoading(true);
        // The request runs on a new thread and results are delivered on the main thread, so the
        // callbacks below may touch views; the subscription goes to addRxDisposable.
        addRxDisposable(
                apiService.getAllChats(prefUtils.getAccessToken().get(), search)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                chatPersons -> {
                                    if (chatPersons != null && !chatPersons.isEmpty()) {
                                        // Results are appended, not swapped in; a retry only
                                        // follows a failed request, so rows are not doubled that
                                        // way.
                                        people.addAll(chatPersons);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // The empty text replaces the list whenever no chats came
                                    // back, including when the response is null.
                                    if(people.size() > 0) {
                                        messagesList.setVisibility(View.VISIBLE);
                                        emptyText.setVisibility(View.GONE);
                                    } else {
                                        messagesList.setVisibility(View.GONE);
                                        emptyText.setVisibility(View.VISIBLE);
                                    }
                                    loadingWrapper.showContentView();
                                },
                                t -> {
                                    LoadingView loadingView = loadingWrapper.getLoadingView();
                                    loadingView.setLoading(false);
                                    loadingView.setMessage(apiErrorConverter.convert(t).getMessage());
                                    // The retry button calls getAllChats again, which turns the
                                    // spinner back on and sends the same request.
                                    loadingView.setButtonOnClickListener(v -> getAllChats());
                                }
                        )
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chats, menu);
        MenuItem item= menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                // Returning false leaves the SearchView's default handling in place; filtering is
                // already done live on every keystroke.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    private void filter(String text) {
        ArrayList<ChatPerson> temp = new ArrayList<>();
        for(ChatPerson d : people){
            // Case-insensitive substring match on the full name, e.g. "an" matches "Dana"; people
            // itself is never changed, so clearing the text brings back all chats.
            if( d.getFullName().toLowerCase().contains(text.toLowerCase())){
                temp.add(d);
            }
        }
        //update recyclerview
        adapter.updateList(temp);
    }

}
