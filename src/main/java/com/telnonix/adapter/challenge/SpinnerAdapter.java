/*
 * Lists a fixed set of strings as tappable rows, drawing a divider under every row but the last. A
 * tap reports the row's text and position through RecyclerViewClick. The adapter keeps the list
 * object passed to its constructor, so changes to that list show only after the adapter is
 * notified.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.RowSpinnerItemBinding;

import java.util.ArrayList;

public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.SpinnerHolder> {
   LayoutInflater layoutInflater;
    Context context;

    /**
     * Called with the tapped text and its position; it must be non-null, or a tap throws.
     */
    RecyclerViewClick recyclerViewClick;

    ArrayList<String> list;


    public SpinnerAdapter(Context context, ArrayList<String> list,RecyclerViewClick recyclerViewClick) {
        this.context = context;
        this.list = list;
        layoutInflater= LayoutInflater.from(context);
        this.recyclerViewClick=recyclerViewClick;
    }

    @Override
    public SpinnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSpinnerItemBinding spinnerItemBinding= DataBindingUtil.inflate(layoutInflater, R.layout.row_spinner_item,parent,false);
        return  new SpinnerHolder(spinnerItemBinding);
    }

    @Override
    public void onBindViewHolder(SpinnerHolder holder, int position) {
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SpinnerHolder extends RecyclerView.ViewHolder
    {
        RowSpinnerItemBinding mBinding;
        public SpinnerHolder(RowSpinnerItemBinding itemView) {
            super(itemView.getRoot());
            mBinding=itemView;
        }

        public void set(final int position) {
            mBinding.textSpinnerItem.setText(list.get(position));
            // The divider is set both ways because rows are recycled: a view last bound as the
            // final row would otherwise keep its divider hidden. With three items, only position 2
            // hides it.
            if (position== list.size()-1)
            {
                mBinding.view.setVisibility(View.GONE);
            }else
            {
                mBinding.view.setVisibility(View.VISIBLE);
            }
            mBinding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerViewClick.recyclerViewClicked(list.get(position),position);
                }
            });
        }
    }
}
