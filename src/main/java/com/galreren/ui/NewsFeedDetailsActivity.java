/*
 * Shows one news item in full. A caller builds the launch intent with newIntent, which stores the
 * News as an extra. onCreate sets up the toolbar with an empty title, then initScreen reads that
 * extra back and fills in the image, the title and the HTML-rendered body.
 */
package com.galreren.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.News;

import dagger.android.AndroidInjection;

public class NewsFeedDetailsActivity extends BaseActivity {

  private static final String KEY_NEWS_ITEM = "key_news_item";

  @BindView(R.id.news_image) SimpleDraweeView image;
  @BindView(R.id.news_title) TextView title;
  @BindView(R.id.news_content) TextView content;

  private News news;

  public static Intent newIntent(Context context, News newsItem) {
    Intent intent = new Intent(context, NewsFeedDetailsActivity.class);
    // The News goes in as a Parcelable extra, which initScreen reads back under the same key.
    intent.putExtra(KEY_NEWS_ITEM, newsItem);
    return intent;
  }

  @Override protected void inject() {
    AndroidInjection.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news_details, false, true, R.layout.toolbar_default);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
    ButterKnife.bind(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Cleared so the toolbar shows only the back arrow; the item's title is rendered in the
    // content instead.
    getSupportActionBar().setTitle("");
    Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    initScreen();
  }

  private void initScreen() {
    // The activity expects to be started through newIntent; without that extra, news is null and
    // the lines below throw.
    news = getIntent().getParcelableExtra(KEY_NEWS_ITEM);
    // On Android N and later, the flag-taking fromHtml is used in legacy mode; older versions only
    // offer the single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      title.setText(Html.fromHtml(news.getTitle(), Html.FROM_HTML_MODE_LEGACY));
      content.setText(Html.fromHtml(news.getContent(), Html.FROM_HTML_MODE_LEGACY));
    } else {
      title.setText(Html.fromHtml(news.getTitle()));
      content.setText(Html.fromHtml(news.getContent()));
    }
    image.setImageURI(news.getImage());
  }
}
