package com.BeldeRel.AdapterClasses;

// PLACEHOLDER: to be written
public class NotificationListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public NotificationListAdapter(android.content.Context c, android.view.View.OnClickListener l) {
    }
    public void setData(java.util.List<com.BeldeRel.Models.NotificationListModel> l) { }
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int p) { }
    public int getItemCount() { return 0; }
}
