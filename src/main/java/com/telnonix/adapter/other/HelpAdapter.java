/*
 * Binds two parallel string lists to a RecyclerView of row_help rows. Each bind sets the title and
 * description of its position from the same index, and the row count comes from the title list
 * alone.
 */
package com.telnonix.adapter.other;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.RowHelpBinding;

import java.util.ArrayList;

/**
 * Help list: each row shows a title above the description at the same index.
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {

    private LayoutInflater mInflater;
    private ArrayList<String> listTitle;
    private ArrayList<String> listDescription;

    /**
     * The two lists are paired by position and must be the same length.
     */
    public HelpAdapter(Context context, ArrayList<String> listTitle, ArrayList<String> listDescription) {
        mInflater = LayoutInflater.from(context);
        // The lists are kept as given, so the caller's later changes reach the rows only after the
        // adapter is notified.
        this.listTitle = listTitle;
        this.listDescription = listDescription;
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHelpBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_help, parent, false);
        return new HelpViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        // A description list shorter than the title list throws IndexOutOfBoundsException here,
        // and extra descriptions are never shown.
        holder.mBinding.rowHelpTextviewTitle.setText(listTitle.get(position));
        holder.mBinding.rowHelpTextviewDescription.setText(listDescription.get(position));
    }

    @Override
    public int getItemCount() {
        return listTitle.size();
    }

    public class HelpViewHolder extends RecyclerView.ViewHolder {
        RowHelpBinding mBinding;

        public HelpViewHolder(RowHelpBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }
}
