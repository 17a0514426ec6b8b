/*
 * Shows one two-line row per roulette play, from a list fixed at construction. Each row puts the
 * date and the chosen number on its first line, and the points, result number and win amount on
 * its second.
 */
package com.BeldeRel.AdapterClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.Models.RouletteTransactionHistoryModel;

import java.util.List;

/**
 * Rows of the member's roulette plays: the date and number picked, then points, result and win.
 */
public class RouletteTransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<RouletteTransactionHistoryModel> list;
    Context context;

    public RouletteTransactionHistoryAdapter(List<RouletteTransactionHistoryModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A play with number 7, 10 points, result 12 and win 0 has a second line of "Points: 10
        // Result: 12  Win: 0".
        RouletteTransactionHistoryModel model = list.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(model.getDate() + "  Number: " + model.getNumber());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("Points: " + model.getPoints()
                + "  Result: " + model.getResultNumber() + "  Win: " + model.getWinAmount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
