package com.telnonix.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

import java.util.ArrayList;

/**
 * Drawer menu: one row per title, with the selected row highlighted. The row index is the menu
 * index MainActivity switches on.
 */
public class MenuListAdapter extends BaseAdapter {

    private ArrayList<String> mArrayListMenu;
    private Context mContext;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int position = 0;

    public MenuListAdapter(ArrayList<String> mArrayListMenu, Context context) {
        this.mArrayListMenu = mArrayListMenu;
        this.mContext = context;
    }

    /**
     * Stores the selected index and redraws the rows, so only that row stays highlighted.
     */
    public void setItemSelected(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * The index of the selected row, 0 (Home) until a row is selected.
     */
    public int getPosition() {
        return position;
    }

    @Override
    public int getCount() {
        return mArrayListMenu.size();
    }

    @Override
    public Object getItem(int i) {
        return mArrayListMenu.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the index itself, so ids follow the menu order.
        return i;
    }

    /**
     * Inflates from the stored context, because MainActivity.setDrawerPosition calls this with a
     * null parent.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row view may be reused from another index; both text and background are reset below,
        // so nothing from its old index remains.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_menu, viewGroup, false);
        }
        MyTextView mTextViewTitle = (MyTextView) view.findViewById(R.id.row_menu_textview_title);
        mTextViewTitle.setText(mArrayListMenu.get(i));
        view.setBackgroundResource(i == position ? R.color.row_selected : android.R.color.transparent);
        return view;
    }
}
