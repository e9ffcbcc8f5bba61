/*
 * Fills a list of menu rows from the given strings and turns a tap on a row into one of six
 * actions, chosen only by the row's index: a web page in a WebDialogFragment, a mail compose
 * screen, or the help dialog. The title text plays no part in the choice, so the order of the list
 * must match the switch in moreAction. Dialogs are shown through the context, cast to MainActivity
 * when a row is tapped.
 */
package com.telnonix.adapter.other;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.fragment.general.HelpDialogFragment;
import com.telnonix.fragment.general.WebDialogFragment;
import com.telnonix.utills.Utills;
import com.telnonix.views.MyTextView;

import java.util.ArrayList;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreAdapterHolder> {

    /**
     * Row titles, held as given by the caller; getItemCount reads its current size.
     */
    ArrayList<String> mMoreArrayList;
    /**
     * Used to start the mail intent and, cast to MainActivity, to show dialogs; the dialog rows
     * throw ClassCastException if this context is any other kind.
     */
    Context mContext;

    public MoreAdapter(Context context, ArrayList<String> mMoreArrayList) {
        this.mContext = context;
        this.mMoreArrayList = mMoreArrayList;

    }

    @Override
    public MoreAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_more, parent, false);
        return new MoreAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreAdapterHolder holder, final int position) {
        holder.mTextViewTitle.setText(mMoreArrayList.get(position));
        // The listener sits on the whole row container, so a tap anywhere in the row runs the
        // action for the position captured when the row was bound.
        holder.mRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreAction(position);
            }
        });
    }

    private void moreAction(int position) {


        // Index to action: 0 about page, 1 mail, 2 help, 3 rating page, 4 privacy page, 5 terms
        // page; any other index does nothing.
        switch (position) {
            case 0:
                DialogFragment aboutDialogFragment = new WebDialogFragment();
                // The arguments are built from a title key with its text and a url key with the
                // page address.
                aboutDialogFragment.setArguments(Utills.getBundle("title", "ABOUT APP",
                        "url", "http://app.company.example/ws/v1//wellness/webview/4"));
                ((MainActivity) mContext).showFragmentDialog(aboutDialogFragment);
                break;
            case 1:
                openMail();
                break;
            case 2:
                ((MainActivity) mContext).showFragmentDialog(new HelpDialogFragment());
                break;
            case 3:
                DialogFragment rateDialogFragment = new WebDialogFragment();
                rateDialogFragment.setArguments(Utills.getBundle("title", "RATE THE APP",
                        "url", "https://play.google.com/store/apps/details?id=com.example.healthgame"));
                ((MainActivity) mContext).showFragmentDialog(rateDialogFragment);
                break;
            case 4:
                DialogFragment privacyDialogFragment = new WebDialogFragment();
                privacyDialogFragment.setArguments(Utills.getBundle("title", "PRIVACY POLICY",
                        "url", "http://app.company.example/ws/v1//wellness/webview/3"));
                ((MainActivity) mContext).showFragmentDialog(privacyDialogFragment);
                break;
            case 5:
                DialogFragment termDialogFragment = new WebDialogFragment();
                termDialogFragment.setArguments(Utills.getBundle("title", "TERMS & CONDITIONS",
                        "url", "http://app.company.example/ws/v1//wellness/webview/2"));
                ((MainActivity) mContext).showFragmentDialog(termDialogFragment);
                break;
        }
    }

    private void openMail() {
        try {
            // ACTION_VIEW on a mailto URI opens a mail app with the recipient filled in, and
            // EXTRA_SUBJECT fills in the subject.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:contact@company.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "CONTACT US");
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No app found", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public int getItemCount() {
        return mMoreArrayList.size();
    }

    /**
     * Looks up the title view and the clickable container once per inflated row, so binding does
     * not search the view tree again.
     */
    public class MoreAdapterHolder extends RecyclerView.ViewHolder {
        MyTextView mTextViewTitle;
        RelativeLayout mRelative;

        public MoreAdapterHolder(View itemView) {
            super(itemView);
            mTextViewTitle = (MyTextView) itemView.findViewById(R.id.frag_more_textview_title);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.frag_more_relative);
        }
    }
}
