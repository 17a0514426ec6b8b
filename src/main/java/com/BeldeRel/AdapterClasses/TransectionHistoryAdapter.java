/*
 * Shows each bid or winning record as a built-in two-line row, from a list fixed at construction.
 */
package com.BeldeRel.AdapterClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.Models.TransectionHistoryModel;

import java.util.List;

/**
 * Bid or winning rows: date, market and game above number, points and amount.
 */
public class TransectionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TransectionHistoryModel> list;

    public TransectionHistoryAdapter(Context context, List<TransectionHistoryModel> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransectionHistoryModel model = list.get(position);
        TextView text1 = holder.itemView.findViewById(android.R.id.text1);
        TextView text2 = holder.itemView.findViewById(android.R.id.text2);
        // The record's date, market and game names are joined by two spaces; the second line
        // reads, for example, "Number 5  Points 10  Amount 90".
        text1.setText(model.getDate() + "  " + model.getMarketName() + "  " + model.getGameName());
        text2.setText("Number " + model.getNumber() + "  Points " + model.getPoints() + "  Amount " + model.getAmount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
