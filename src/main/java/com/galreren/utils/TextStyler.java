/*
 * Builds styled Android text from an ordered list of pieces, where each piece is a string plus the
 * style objects that attach spans over that string's range. Builder collects the pieces, an
 * optional starting SpannableStringBuilder and an optional TextView, and TextStyler takes those
 * same references. Rendering appends each piece in order and asks each of its parts to set spans
 * over the range just appended. Parts given a Callback also add a ClickableSpan, and ColoredPart
 * uses an internal draw hook to switch to a pressed color once clicked. set() pushes the result
 * into the TextView and turns on LinkMovementMethod so click spans react to touches.
 */
package com.galreren.utils;

import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.v4.util.Pair;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TextStyler {
    private SpannableStringBuilder spanBuilder;
    private TextView textView;
    /**
     * Each pair holds a piece's text and the parts applied to it, in append order; this is the
     * Builder's own list object, not a copy.
     */
    private ArrayList<Pair<String, List<BasePart>>> parts;

    /**
     * Keeps the Builder's references, so a later addPart on the same Builder changes what this
     * styler renders, and stylers made from one Builder share one span builder.
     */
    protected TextStyler(Builder b) {
        spanBuilder = b.spanBuilder;
        textView = b.textView;
        parts = b.parts;
    }

    /**
     * The view must be non-null, since a method is called on it straight away; LinkMovementMethod
     * is what routes taps to ClickableSpans.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
        this.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each call appends every part to the held builder, so a second call adds the text again with
     * the same spans. Each part's spans cover only its own text, after what the builder held.
     */
    public SpannableString getSpannableString() {
        int s = spanBuilder.length();
        int size = parts.size();
        for (int i = 0; i < size; i++) {
            Pair<String, List<BasePart>> part = parts.get(i);

            String text = part.first;
            List<BasePart> baseParts = part.second;

            // append returns the same builder, so its new length is the end offset of this piece.
            int e = spanBuilder.append(text).length();

            int partsSize = baseParts.size();
            // Every part of the piece gets the same range; a piece added with no styles gets an
            // empty list and is appended plain.
            for (int j = 0; j < partsSize; j++)
                baseParts.get(j).setSpan(spanBuilder, s, e);

            // The next piece starts where this one ended, so ranges touch but never overlap.
            s = e;
        }

        // The returned SpannableString copies the text and spans, so later appends to the builder
        // do not change it.
        return new SpannableString(spanBuilder);
    }

    /**
     * Does nothing without a view; the movement method is set here too because the
     * Builder(TextView) path never goes through setTextView.
     */
    public void set() {
        if (textView != null) {
            textView.setText(getSpannableString());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shortcut methods that sets option text style
     */

    public static void setDefaultUserAgreement(TextView view, String prefix, String clickable
            , @ColorInt int textUnselectedColor, ColoredPart.Callback callback) {
        // The prefix uses a plain BasePart that adds no span; the clickable piece stays underlined
        // in textUnselectedColor, even after a press.
        new Builder(view)
                .addPart(prefix)
                .addPart(clickable, new ColoredPart(textUnselectedColor, callback))
                .set();
    }

    /**
     * After the first click the clickable piece redraws in textSelectedColor.
     */
    public static void setDefaultUserAgreement(TextView view, String prefix, String clickable
            , @ColorInt int textUnselectedColor, @ColorInt int textSelectedColor, ColoredPart.Callback callback) {
        new Builder(view)
                .addPart(prefix)
                .addPart(clickable, new ColoredPart(textUnselectedColor, textSelectedColor, callback))
                .set();
    }

    /**
     * hideUnderline true draws the clickable piece without its link underline.
     */
    public static void setDefaultUserAgreement(TextView view, String prefix, String clickable
            , @ColorInt int textUnselectedColor, boolean hideUnderline, ColoredPart.Callback callback) {
        new Builder(view)
                .addPart(prefix)
                .addPart(clickable, new ColoredPart(textUnselectedColor, hideUnderline, callback))
                .set();
    }

    /**
     * Combines a pressed color with control over the underline.
     */
    public static void setDefaultUserAgreement(TextView view, String prefix, String clickable
            , @ColorInt int textUnselectedColor, @ColorInt int textSelectedColor, boolean hideUnderline, ColoredPart.Callback callback) {
        new Builder(view)
                .addPart(prefix)
                .addPart(clickable, new ColoredPart(textUnselectedColor, textSelectedColor, hideUnderline, callback))
                .set();
    }

    /**
     * End of shortcut methods that sets option text style
     */

    public static class BasePart {
        /**
         * Run when the user taps the text a part covers.
         */
        public interface Callback {
            void onPressed();
        }

        /**
         * Lets a subclass adjust the paint each time the clickable text is drawn.
         */
        public interface InternalCallback {
            void onUpdateDrawState(TextPaint ds);
        }

        public Callback callback;
        /**
         * Set on the first click and not reset in this class, so a pressed color stays after the
         * first tap.
         */
        protected boolean wasPressed = false;
        protected boolean hideUnderline;

        protected InternalCallback internalCallback;

        public BasePart() {
            init(null, false);
        }

        public BasePart(Callback callback) {
            init(callback, false);
        }

        public BasePart(Callback callback, boolean hideUnderline) {
            init(callback, hideUnderline);
        }

        protected void init(Callback callback, boolean hideUnderline) {
            this.callback = callback;
            this.hideUnderline = hideUnderline;
        }

        /**
         * Adds only a ClickableSpan, and only when a callback is set; with a null callback this
         * adds nothing, and subclasses call it first and then add their own span.
         */
        public void setSpan(SpannableStringBuilder spanBuilder, int s, int e) {
            if (callback != null) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Checked again at click time because callback is a public field that can
                        // be cleared after the span exists.
                        if (callback != null) {
                            wasPressed = true;
                            callback.onPressed();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The base call applies the link color and underline; the hook may then
                        // recolor, and the underline is set last so hideUnderline always wins.
                        super.updateDrawState(ds);

                        if (internalCallback != null)
                            internalCallback.onUpdateDrawState(ds);

                        ds.setUnderlineText(!hideUnderline);
                    }
                };
                spanBuilder.setSpan(clickableSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static class ColoredPart extends BasePart {

        @ColorInt
        protected int color;
        @ColorInt
        protected int selectedColor;

        public ColoredPart(@ColorInt int color) {
            // These constructors reach BasePart() implicitly, so callback starts null and no click
            // span is made.
            init(color, 0, false, null);
        }

        public ColoredPart(@ColorInt int color, @ColorInt int selectedColor) {
            init(color, selectedColor, false, null);
        }

        public ColoredPart(@ColorInt int color, Callback callback) {
            // super stores the callback, and init stores it again together with the colors.
            super(callback);
            init(color, 0, false, callback);
        }

        public ColoredPart(@ColorInt int color, @ColorInt int selectedColor, Callback callback) {
            super(callback);
            init(color, selectedColor, false, callback);
        }

        public ColoredPart(@ColorInt int color, boolean hideUnderline, Callback callback) {
            super(callback);
            init(color, 0, hideUnderline, callback);
        }

        public ColoredPart(@ColorInt int color, @ColorInt int selectedColor, boolean hideUnderline, Callback callback) {
            super(callback);
            init(color, selectedColor, hideUnderline, callback);
        }

        protected void init(@ColorInt int color, @ColorInt int selectedColor, boolean hideUnderline,
                            Callback callback) {
            this.color = color;
            this.selectedColor = selectedColor;
            this.hideUnderline = hideUnderline;
            this.callback = callback;
        }

        @Override
        public void setSpan(SpannableStringBuilder spanBuilder, int s, int e) {
            if (callback != null) {
                super.setSpan(spanBuilder, s, e);

                // Assigned after the span exists, but the span reads this field each time it
                // draws, so it still takes effect. Pressed with selectedColor 0 keeps color,
                // because 0 means no selected color. The flag belongs to the part, so all ranges
                // styled by one instance change color together.
                internalCallback = ds -> {
                    if (ds != null) {
                        ds.setColor(wasPressed ? selectedColor == 0 ? color : selectedColor : color);
                        ds.setUnderlineText(!hideUnderline);
                    }
                };
            } else {
                // Without a callback only a fixed color is applied.
                spanBuilder.setSpan(new ForegroundColorSpan(color),
                        s, e,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Applies a font family by name through TypefaceSpan, plus a click span when a callback is
     * given.
     */
    public static class FontFamilyPart extends BasePart {
        private String fontFamily;

        public FontFamilyPart(String fontFamily) {
            super(null);
            init(fontFamily, null, false);
        }

        public FontFamilyPart(String fontFamily, Callback callback) {
            super(callback);
            init(fontFamily, callback, false);
        }

        public FontFamilyPart(String fontFamily, boolean hideUnderline, Callback callback) {
            super(callback);
            init(fontFamily, callback, hideUnderline);
        }

        protected void init(String font, Callback callback, boolean hideUnderline) {
            this.fontFamily = font;
            this.callback = callback;
            this.hideUnderline = hideUnderline;
        }

        @Override
        public void setSpan(SpannableStringBuilder spanBuilder, int s, int e) {
            super.setSpan(spanBuilder, s, e);

            spanBuilder.setSpan(new TypefaceSpan(fontFamily),
                    s, e,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static class TypefaceStylePart extends BasePart {
        /**
         * Every constructor overwrites this default through init.
         */
        private Typeface typeface = Typeface.DEFAULT;

        public TypefaceStylePart(Typeface typeface) {
            super(null);
            init(typeface, null, false);
        }

        public TypefaceStylePart(Typeface typeface, Callback callback) {
            super(callback);
            init(typeface, callback, false);
        }

        public TypefaceStylePart(Typeface typeface, boolean hideUnderline, Callback callback) {
            super(callback);
            init(typeface, callback, hideUnderline);
        }

        protected void init(Typeface typeface, Callback callback, boolean hideUnderline) {
            this.typeface = typeface;
            this.callback = callback;
            this.hideUnderline = hideUnderline;
        }

        @Override
        public void setSpan(SpannableStringBuilder spanBuilder, int s, int e) {
            super.setSpan(spanBuilder, s, e);

            // Only the style bits (bold, italic) of the typeface are applied, not the face itself;
            // the typeface must be non-null.
            spanBuilder.setSpan(new StyleSpan(typeface.getStyle()),
                    s, e,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The underline is added whether or not a callback is set; with a callback the click span
     * draws underlined too, since hideUnderline stays false.
     */
    public static class UnderlinePart extends BasePart {
        public UnderlinePart() {
            super(null);
            init(null);
        }

        public UnderlinePart(Callback callback) {
            super(callback);
            init(callback);
        }

        protected void init(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void setSpan(SpannableStringBuilder spanBuilder, int s, int e) {
            super.setSpan(spanBuilder, s, e);

            spanBuilder.setSpan(new UnderlineSpan(),
                    s, e,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Scales text size by a factor, such as 1.5 for 150 percent of the view's size.
     */
    public static class SizeSpan extends BasePart {
        private float relativeSize;

        public SizeSpan(@FloatRange(from = 0) float relativeSize) {
            super(null);
            init(relativeSize);
        }

        public SizeSpan(@FloatRange(from = 0) float relativeSize, Callback callback) {
            super(callback);
            init(relativeSize);
        }

        /**
         * Unlike the other parts, the callback comes before hideUnderline here.
         */
        public SizeSpan(@FloatRange(from = 0) float relativeSize, Callback callback, boolean hideUnderline) {
            super(callback, hideUnderline);
            init(relativeSize);
        }

        protected void init(float relativeSize) {
            this.relativeSize = relativeSize;
        }

        @Override
        public void setSpan(SpannableStringBuilder spanBuilder, int s, int e) {
            super.setSpan(spanBuilder, s, e);

            spanBuilder.setSpan(new RelativeSizeSpan(relativeSize),
                    s, e,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static final class Builder {
        /**
         * Replaced by setSpannableBuilder when the caller supplies existing text to append after.
         */
        private SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        private TextView textView;
        private ArrayList<Pair<String, List<BasePart>>> parts = new ArrayList<>();

        public Builder() {
        }

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSpannableBuilder(SpannableStringBuilder spannableStringBuilder) {
            this.spanBuilder = spannableStringBuilder;
            return this;
        }

        public Builder addPart(String text) {
            // BasePart(null) adds no span, so this piece is plain text; the singleton list cannot
            // be modified.
            parts.add(new Pair<String, List<BasePart>>(text, Collections.singletonList(new BasePart(null))));
            return this;
        }

        public Builder addPart(String text, BasePart... styles) {
            // The list is backed by the varargs array, so the parts apply in the order given.
            parts.add(new Pair<String, List<BasePart>>(text, Arrays.asList(styles)));
            return this;
        }

        public TextStyler build() {
            return new TextStyler(this);
        }

        /**
         * Each call builds a new styler over the same span builder, so calling set and
         * getSpannableString both appends the pieces twice.
         */
        public void set() {
            new TextStyler(this).set();
        }

        public SpannableString getSpannableString() {
            return new TextStyler(this).getSpannableString();
        }
    }
}
