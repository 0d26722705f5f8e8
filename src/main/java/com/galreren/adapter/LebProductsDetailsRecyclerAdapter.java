/*
 * Shows Leb products in a RecyclerView, each row with an image loaded from a URI and an
 * HTML-formatted title, description and company name. Unless setWithoutFooter(true) is called, the
 * list gets one extra last row that uses an empty layout. getItemCount adds that row,
 * getItemViewType marks the position equal to the list size as the footer, and onCreateViewHolder
 * picks the layout from that type. A tap on a product row passes its position to the registered
 * listener.
 */
package com.galreren.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.LebProduct;

import java.util.ArrayList;

public class LebProductsDetailsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_FOOTER = 1;

    private Context context;
    private ArrayList<LebProduct> products;
    private ActionPerformedListener actionPerformedListener;

    /**
     * This is false by default, so a footer row is shown until setWithoutFooter(true) is called.
     * Changing it does not notify the adapter by itself.
     */
    private boolean withoutFooter;

    public LebProductsDetailsRecyclerAdapter(Context context, ArrayList<LebProduct> objects) {
        this.context = context;
        products = objects;
    }

    public void setWithoutFooter(boolean withoutFooter) {
        this.withoutFooter = withoutFooter;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 products the footer sits at position 4. When withoutFooter is true the count
        // stops at 4, so position 4 is never asked for.
        return position == products.size() ? TYPE_FOOTER : TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;

        if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(context).inflate(R.layout.row_empty, parent, false);
            holder = new EmptyHolder(v);

        } else {
            v = LayoutInflater.from(context).inflate(R.layout.row_leb_product, parent, false);
            holder = new PersonHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position equals the list size, so this check skips it and only product rows
        // are cast to PersonHolder.
        if (position < products.size()) {
            onBindLebProductHolder((PersonHolder) holder, position);
        }
    }

    private void onBindLebProductHolder(final PersonHolder holder, final int position) {
        LebProduct lebProduct = products.get(position);
        holder.title.setText(Html.fromHtml(lebProduct.getTitle()));
        holder.description.setText(Html.fromHtml(lebProduct.getDescription()));
        // The image field is parsed as a URI and handed to the drawee view to load.
        holder.image.setImageURI(Uri.parse(lebProduct.getImage()));
        holder.company.setText(Html.fromHtml(lebProduct.getCompanyName()));

        holder.container.setOnClickListener(v -> {
            if (actionPerformedListener != null)
                actionPerformedListener.OnLebProductClicked(position);
        });
    }

    public LebProduct getItem(int position) {
        return products.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows even with the footer enabled. Otherwise 3 products give 4
        // rows with the footer and 3 without.
        return products != null ?
                withoutFooter ? products.size() : products.size() + 1 : 0;
    }

    public void setActionPerformedListener(ActionPerformedListener listener) {
        actionPerformedListener = listener;
    }

    public interface ActionPerformedListener {

        void OnLebProductClicked(int position);
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public static class PersonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_container)
        LinearLayout container;
        @BindView(R.id.row_image)
        SimpleDraweeView image;
        @BindView(R.id.row_title)
        TextView title;
        @BindView(R.id.row_description)
        TextView description;
        @BindView(R.id.row_company)
        TextView company;

        public PersonHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
