package com.BeldeRel.AdapterClasses;

// PLACEHOLDER: to be written
public class TransectionHistoryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public TransectionHistoryAdapter(android.content.Context c, java.util.List<com.BeldeRel.Models.TransectionHistoryModel> l) {
    }

    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int p) { }
    public int getItemCount() { return 0; }
}
