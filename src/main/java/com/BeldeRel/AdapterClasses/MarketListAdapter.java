package com.BeldeRel.AdapterClasses;

// PLACEHOLDER: to be written
public class MarketListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public MarketListAdapter(android.content.Context c, java.util.List<com.BeldeRel.Models.MarketListModel> l, android.view.View.OnClickListener o, String s) {
    }

    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int p) { }
    public int getItemCount() { return 0; }
}
