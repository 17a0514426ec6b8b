package com.BeldeRel.AdapterClasses;

// PLACEHOLDER: to be written
public class RouletteTransactionHistoryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public RouletteTransactionHistoryAdapter(java.util.List<com.BeldeRel.Models.RouletteTransactionHistoryModel> l, android.content.Context c) {
    }

    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int p) { }
    public int getItemCount() { return 0; }
}
