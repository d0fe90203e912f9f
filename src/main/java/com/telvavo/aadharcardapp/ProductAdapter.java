/*
 * Feeds a RecyclerView from a list of Product objects. Each row is inflated from product_list and
 * shows the product's title. Tapping a row starts a VIEW intent for the product's site URL through
 * the stored context.
 */
package com.telvavo.aadharcardapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each Product as a card with its title; tapping a card opens its link.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    private Context mCtx;
    private List<Product> productList;

    public ProductAdapter(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        // The list is kept, not copied, so the adapter reads whatever the list holds at bind time.
        this.productList = productList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        return new ProductViewHolder(LayoutInflater.from(this.mCtx).inflate(R.layout.product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final Product product = this.productList.get(position);
        holder.textViewTitle.setText(product.getTitle());
        // The listener is replaced on each bind, so a recycled holder opens the link of the
        // product now at its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductAdapter.this.mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getSiteURL())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;

        ProductViewHolder(View itemView) {
            super(itemView);
            this.textViewTitle = itemView.findViewById(R.id.textViewTitle);
        }
    }
}
