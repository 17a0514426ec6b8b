/*
 * Binds each market to a row whose text is the name above the active status, and hands every tap
 * to one listener that the caller supplies. The position is stored as the plain tag of both the
 * row and its chart icon, so the listener can find the market in the same list whichever view was
 * tapped.
 */
package com.BeldeRel.AdapterClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.Models.MarketListModel;
import com.BeldeRel.R;

import java.util.List;

/**
 * Market rows (name, status, chart icon); row and icon are tagged with the position and click to the listener.
 */
public class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MarketListModel> list;
    View.OnClickListener onClickListener;

    /**
     * Only the list and the listener are kept.
     */
    public MarketListAdapter(Context context, List<MarketListModel> list, View.OnClickListener onClickListener, String memberStatus) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_market_list, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        View imgGraph = row.findViewById(R.id.img_graph);
        ((TextView) row.findViewById(R.id.txt_market)).setText(list.get(position).getMarketName() + "\n" + list.get(position).getMarketActiveStatus());
        // Tags are set again on every bind, so a recycled row carries the position it now shows
        // and not the one it showed before.
        row.setTag(position);
        // The keyed tag under game_list_recycler_position holds the row view itself, beside the
        // plain tag that holds the position.
        row.setTag(R.integer.game_list_recycler_position, row);
        imgGraph.setTag(position);
        row.setOnClickListener(onClickListener);
        imgGraph.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
