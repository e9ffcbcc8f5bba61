/*
 * Shows a help dialog listing eleven fixed questions, each expandable to one answer, in an
 * ExpandableListView fed by HelpExpandableAdapter. getData builds the question-to-answer map, and
 * bindActivity turns its keys into the ordered group titles. bindActivity then expands every group
 * and installs a listener that collapses the last recorded group whenever a different one is
 * expanded. The back image dismisses the dialog. onCreate records the display width in pixels
 * before the view is built.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.telnonix.R;
import com.telnonix.adapter.other.HelpExpandableAdapter;
import com.telnonix.databinding.FragmentHelpBinding;
import com.telnonix.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HelpDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    FragmentHelpBinding mBinding;
    DisplayMetrics metrics;
    int width;
    /**
     * Maps each question title to its answer lines. It is a LinkedHashMap, so iteration follows
     * insertion order.
     */
    LinkedHashMap<String, List<String>> expandableListDetail;
    /**
     * Group titles in display order, copied from the map's keys so that group index i matches the
     * i-th question.
     */
    List<String> expandableListTitle;

    @Override
    public String analytics() {
        return "Help";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates the layout through data binding and stores the root in the inherited dialog
        // field before returning it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        dialog = mBinding.getRoot();
        bindActivity();
        return mBinding.getRoot();
    }

    private HelpExpandableAdapter expandable_adapter;



    private void bindActivity() {
        expandableListDetail = getData();
        // Because the map is a LinkedHashMap, the key list keeps the numbered order 1 to 11 rather
        // than hash order.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandable_adapter = new HelpExpandableAdapter
                (getActivity(), expandableListTitle, expandableListDetail);
        mBinding.fragHelpExpandableListView.setAdapter(expandable_adapter);
        mBinding.fragHelpImageviewBack.setOnClickListener(this);

        // Every group starts expanded. This loop runs before the expand listener is set, so it
        // triggers no collapsing.
        final int count = expandable_adapter.getGroupCount();
        for (int groupPosition = 0; groupPosition < count; groupPosition++) {
            mBinding.fragHelpExpandableListView.expandGroup(groupPosition);
        }
        // preGroup starts at -1, meaning no group has been recorded yet. Example: the user
        // collapses and re-expands group 2, which records 2; later, re-expanding group 5 collapses
        // group 2 and records 5. Groups opened by the initial loop are never recorded, so they
        // stay open until the user collapses them.
        mBinding.fragHelpExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int preGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Re-expanding the recorded group does nothing, so it is not collapsed right after
                // opening.
                if (groupPosition != preGroup) {
                    mBinding.fragHelpExpandableListView.collapseGroup(preGroup);
                    preGroup = groupPosition;
                }

            }
        });

    }

    /**
     * Builds a fresh map on each call. Every question maps to a single-element list holding its
     * full answer, with line breaks and dash bullets embedded in the string itself.
     */
    public LinkedHashMap<String, List<String>> getData() {
        LinkedHashMap<String, List<String>> expandableListDetail = new LinkedHashMap<String, List<String>>();

        List<String> detailone = new ArrayList<String>();
        detailone.add("You have to request Admin to register your account and generate Licence number and Login Credentials");

        List<String> detailtwo = new ArrayList<String>();
        detailtwo.add("You  will have access to a short demo video that illustrates how to use the app.\n\n " +
                "- You add data manually in four separate categories on a daily basis for \n " +
                "- physical activity (in steps); \n " +
                "- adherence to your nutritional plan (answered as yes or no for three meals and two snacks per day);\n " +
                "- successfully changing a habit (tracking how successfully you stick to your intended habit change). \n \n " +
                "Weekly you add your actual spend to see how well you have abided by your weekly budget (comparing weekly budget vs actual spend)\n " +
                "All four categories add equally to your combined score.");

        List<String> detailthree = new ArrayList<String>();
        detailthree.add("The purpose of the game is for you to compete against yourself to get the highest personal mastery for yourself in health, wealth and happiness. " +
                "You can track your personal mastery development in two ways: \n " +
                "- 1. You have the record of your performance for the last seven days, average of your last weeks  and your total. \n " +
                "- 2. On My Leader Board you can see how you compare to the average user and the average of the top 10 players");

        List<String> detailfour = new ArrayList<String>();
        detailfour.add(" When you start the game you will be required to sign an integrity agreement. However you are competing against yourself to improve your own personal mastery- why would you want to cheat?");

        List<String> detailfive = new ArrayList<String>();
        detailfive.add("t lasts for an year after your sign-up. Yo can choose to participate for another year, it will not be an automatic renewal.");

        List<String> detailsix = new ArrayList<String>();
        detailsix.add("Only you see numbers when you read in your budget figures. You will see a legally binding statement to this effect on the budget screen. " +
                "The program does the calculation automatically and you just get feedback on under, on par (within 10%) or over budget. Your personal information is protected and will not be revealed to anyone. " +
                "Where a company participates, it gets a report on the average user’s participation and performance  per business unit and company.");

        List<String> detailseven = new ArrayList<String>();
        detailseven.add("This is a global game and you participate against all players.");

        List<String> detaileight = new ArrayList<String>();
        detaileight.add("You get a notification when the challenge ends. It shows all participants and their status as well as who the winner is. \n " +
                "- You can also navigate to the notification screen and check the notifications about the challenge status \n" +
                " - Or you can go to the challenge history screen and find your challenge and to see all the users status");

        List<String> detailnine = new ArrayList<String>();
        detailnine.add("Go to My Leader Board section in side menu . There you can compare your score to the average player as well as the top 10 players. To see the total score of top  25 players you can scroll down the Leader Board. Are we aligned on this?");

        List<String> detailten = new ArrayList<String>();
        detailten.add("In user login screen you can see a option called forgot password which will navigate you to forgot password screen in which you can enter your registered Email-id and it will navigate to new password screen");

        List<String> detaileleven = new ArrayList<String>();
        detaileleven.add("You find a section called settings in sidebar menu in which you will navigate to change password screen by change password button in which you can change your current password" +
                " with a new one.");


        // Insertion order here is the display order. The numbers are part of the title text, so
        // reordering these calls reorders the list without renumbering it.
        expandableListDetail.put("1. How do I login into the app ?", detailone);
        expandableListDetail.put("2. How do I use wellness app ?", detailtwo);
        expandableListDetail.put("3. What is the purpose of the game?", detailthree);
        expandableListDetail.put("4. What happens if I cheat?", detailfour);
        expandableListDetail.put("5. How long does my licence last?", detailfive);
        expandableListDetail.put("6. How confidential is my information?",detailsix);
        expandableListDetail.put("7. Who do I play against?", detailseven);
        expandableListDetail.put("8. How do I know who won the challenge?", detaileight);
        expandableListDetail.put("9. How do I check my performance against others?", detailnine);
        expandableListDetail.put("10. How I can recover my password if i forgot it?", detailten);
        expandableListDetail.put("11. How I can change my password?", detaileleven);

        return expandableListDetail;
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, so the result rounds to
     * nearest instead of truncating. For example, 10 at density 1.5 gives 15.5, which becomes 15;
     * 11 at density 1.5 gives 17.0, which becomes 17.
     */
    public int GetDipsFromPixel(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the default display's metrics and keeps its pixel width. This runs in onCreate,
        // before onCreateView builds the list.
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back image is the only view wired to this listener, in bindActivity.
            case R.id.frag_help_imageview_back:
                getDialog().dismiss();
                break;
        }
    }

}
