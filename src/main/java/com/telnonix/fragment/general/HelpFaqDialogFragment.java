/*
 * Shows a help (FAQ) dialog that lists question titles with their descriptions in a vertical
 * RecyclerView. Each time the view is created, onCreateView makes two fresh lists. bindWidget then
 * fills them through bindListData and only afterwards builds a HelpAdapter from both, so the
 * adapter is always given filled lists. The two lists are the only data the dialog holds, and
 * nothing is loaded from outside. The only action is the back image, which dismisses the dialog.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.adapter.other.HelpAdapter;
import com.telnonix.databinding.FragmentHelpFaqDialogBinding;

import java.util.ArrayList;

/**
 * Takes no arguments and restores no saved state of its own; everything it shows is rebuilt from
 * the fixed strings in bindListData whenever the view is created.
 */
public class HelpFaqDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and read by bindWidget for the RecyclerView and the back image, so
     * bindWidget must not run before inflation.
     */
    FragmentHelpFaqDialogBinding mBinding;
    /**
     * Built in bindWidget from the two lists as they stand at that moment.
     */
    HelpAdapter helpAdapter;

    /**
     * Titles and descriptions are kept as two parallel lists rather than one list of pairs. They
     * are filled in the same order, 20 entries each, so the n-th title is added alongside the n-th
     * description; adding to one list without the other leaves them out of step.
     */
    ArrayList<String> listTitle;
    ArrayList<String> listDescription;

    /**
     * Kept public and argument-free so the framework can re-create the fragment by reflection, for
     * example after a configuration change.
     */
    public HelpFaqDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it sits in onCreate;
        // STYLE_NORMAL keeps the standard dialog frame and MainAppTheme supplies the theme.
        setStyle(STYLE_NORMAL, R.style.MainAppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_faq_dialog, container, false);
        // New lists on every view creation, so re-creating the view does not append a second copy
        // of the 20 entries to lists left from an earlier view.
        listTitle = new ArrayList<>();
        listDescription = new ArrayList<>();
        // Must follow the list creation above, since bindListData adds to these fields and would
        // fail on null lists.
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        // The data is filled first so the adapter built on the next line is given all 20 titles
        // and descriptions.
        bindListData();
        helpAdapter = new HelpAdapter(getActivity(), listTitle, listDescription);
        // A RecyclerView shows no rows without a layout manager; this one lays them out
        // vertically.
        mBinding.helpRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.helpRecyclerview.setAdapter(helpAdapter);
        mBinding.fragHelpImageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the dialog returned by getDialog, which exists when the
                // fragment is shown as a dialog.
                getDialog().dismiss();
            }
        });
    }

    /**
     * Appends the fixed help content in display order: titles 1 to 10 twice over, then the
     * matching descriptions, so both lists end with 20 entries.
     */
    private void bindListData() {

        listTitle.add("Title 1");
        listTitle.add("Title 2");
        listTitle.add("Title 3");
        listTitle.add("Title 4");
        listTitle.add("Title 5");
        listTitle.add("Title 6");
        listTitle.add("Title 7");
        listTitle.add("Title 8");
        listTitle.add("Title 9");
        listTitle.add("Title 10");
        // The second block repeats titles 1 to 10, so positions 10 to 19 carry the same titles as
        // positions 0 to 9.
        listTitle.add("Title 1");
        listTitle.add("Title 2");
        listTitle.add("Title 3");
        listTitle.add("Title 4");
        listTitle.add("Title 5");
        listTitle.add("Title 6");
        listTitle.add("Title 7");
        listTitle.add("Title 8");
        listTitle.add("Title 9");
        listTitle.add("Title 10");

        // Descriptions follow the same order as the titles, so description no. 1 at index 0 goes
        // with Title 1 at index 0.
        listDescription.add("This is the description no. 1 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 2 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 3 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 4 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 5 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 6 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 7 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 8 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 9 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 10 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");

        // The second block of ten descriptions matches the second block of titles at indices 10 to
        // 19.
        listDescription.add("This is the description no. 1 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 2 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 3 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 4 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 5 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 6 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 7 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 8 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 9 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");
        listDescription.add("This is the description no. 10 This is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the descriptionThis is the description");

    }

}
