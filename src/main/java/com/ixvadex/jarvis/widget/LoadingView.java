/*
 * Frame layout that inflates a switcher showing either a loading state or a message with a button,
 * styled from theme attributes. Constructors without a style argument use the loadingViewStyle
 * theme attribute, with JarvisTheme_LoadingView as the fallback style. setLoading flips the
 * switcher's child. show and hide toggle the whole view, while setDisplayButton toggles only the
 * button.
 */
package com.ixvadex.jarvis.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixvadex.jarvis.R;

public class LoadingView extends FrameLayout {

    private ViewSwitcher viewSwitcher;
    private TextView message;
    private Button button;

    public LoadingView(Context context) {
        super(context, null);
        init(context, null, R.attr.loadingViewStyle);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.loadingViewStyle);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflating must come first, because the findViewById calls below need the children
        // already added to this view.
        inflate(getContext(), R.layout.jarvis_loading_view, this);

        // Values resolve from the XML attributes first, then from the style the defStyle theme
        // attribute points to, then from the fallback style resource.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyle, R.style.JarvisTheme_LoadingView);

        viewSwitcher = findViewById(R.id.loading_view_switcher);
        message = findViewById(R.id.loading_view_message);
        button = findViewById(R.id.loading_view_button);

        // When useStyle is false, the colours and background from the layout file are kept. When
        // it is true, missing colours default to blue_500 for the message and white for the
        // button.
        boolean useStyle = array.getBoolean(R.styleable.LoadingView_useStyle, true);
        if (useStyle) {
            message.setTextColor(array.getColor(R.styleable.LoadingView_android_textColor, getResources().getColor(R.color.blue_500)));
            button.setTextColor(array.getColor(R.styleable.LoadingView_buttonTextColor, getResources().getColor(R.color.white)));
            Drawable buttonBackground = array.getDrawable(R.styleable.LoadingView_buttonBackground);
            if (buttonBackground != null) {
                button.setBackgroundDrawable(buttonBackground);
            }
        }

        // The TypedArray must be recycled only after every value above has been read.
        array.recycle();
    }

    public void setLoading(boolean loading) {
        // Child 0 is the loading state and child 1 is the message state, following their order in
        // the inflated layout.
        viewSwitcher.setDisplayedChild(loading ? 0 : 1);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }

    public void setButtonOnClickListener(OnClickListener onClickListener) {
        button.setOnClickListener(onClickListener);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the button.
        setVisibility(INVISIBLE);
    }

    public void setDisplayButton(boolean displayButton) {
        button.setVisibility(displayButton ? VISIBLE : GONE);
    }

    /**
     * Replaces all three at once, and passing a null listener clears the button's click handler.
     */
    public void set(boolean loading, String message, OnClickListener onClickListener) {
        setLoading(loading);
        setMessage(message);
        setButtonOnClickListener(onClickListener);
    }

    public Button getButton() {
        return button;
    }
}
