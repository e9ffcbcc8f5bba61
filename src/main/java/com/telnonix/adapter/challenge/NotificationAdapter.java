/*
 * Shows a paged list of notifications, each with a sender picture, title, message, a relative
 * creation time and a marker for unread items. setOnLoadMoreListener hooks a scroll listener that
 * asks for more rows, setData appends a page, and resetData empties the list and resets that
 * listener. Binding a row rewrites the message around the sender's name and turns the UTC creation
 * time into a label such as "1 minute ago". A tap marks the item read in the adapter's list before
 * opening the action dialog for its challenge.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowNotificationBinding;
import com.telnonix.fragment.challenge.ChallengeActionDialogFragment;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseNotification;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Holds the shown rows; the click handler also writes isRead back into these entries, so a
     * later bind keeps the row marked read.
     */
    private ArrayList<ResponseNotification.NotificationList> notificationList;
    private Context context;
    private final LayoutInflater mInflater;
    private OnLoadMoreListener onLoadMoreListener;
    private EndlessRecyclerOnScrollListener scrollListener;


    public NotificationAdapter(Context context) {
        notificationList = new ArrayList<>();
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only a LinearLayoutManager gets a scroll listener; otherwise the callback is stored but
     * never fired, and resetData has nothing to reset.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadingListener, RecyclerView recyclerView) {
        this.onLoadMoreListener = onLoadingListener;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }

    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNotificationBinding rowNotificationBinding = DataBindingUtil.inflate(mInflater, R.layout.row_notification, parent, false);
        return new ViewHolder(rowNotificationBinding);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.ViewHolder holder, int position) {
        holder.set(position);
    }

    /**
     * Appends to the list, which grows until resetData. A null argument throws at data.size()
     * before anything is added.
     */
    public void setData(ArrayList<ResponseNotification.NotificationList> data) {
        Log.i("Notification adapter", "setData: " + data.size());
        notificationList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and, if a scroll listener was attached, calls its reset() before the
     * redraw.
     */
    public void resetData() {
        notificationList.clear();
        if (scrollListener != null) {
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RowNotificationBinding mBinding;

        public ViewHolder(RowNotificationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        /**
         * Parses a "yyyy-MM-dd HH:mm:ss" string as UTC and formats its distance from the current
         * time at minute resolution, so a time 90 seconds ago gives "1 minute ago". Setting the
         * zone matters: without it the string would be read in the device's zone and be off by
         * that zone's offset. A string that fails to parse gives an empty label.
         */
        private String getAgo(String strDate) {
            String timeAgo = "";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = simpleDateFormat.parse(strDate);
                CharSequence sequence = DateUtils.getRelativeTimeSpanString(date.getTime(), Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS);
                Log.i("Tag", "getAgo: " + sequence);
                timeAgo = String.valueOf(sequence);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return timeAgo;
        }

        public void set(final int position) {
            String senderPrefix;

            // Removes every copy of the sender's name followed by a space, so "X accepted your
            // challenge" from sender "X" becomes "accepted your challenge".
            String message = notificationList.get(position).vMessage.replace(notificationList.get(position).vSender + " ", "");


            // For these three types, whose values come from string resources, the name is put back
            // as a gold HTML font prefix. For any other type it is left out of the shown text.
            if (notificationList.get(position).vType.equals(context.getString(R.string.request_rejected)) ||
                    notificationList.get(position).vType.equals(context.getString(R.string.request_accepted)) ||
                    notificationList.get(position).vType.equals(context.getString(R.string.challenge_createdd))) {
                senderPrefix = "<font color='#FFd700'>" + notificationList.get(position).vSender + "</font> ";

            } else {
                senderPrefix = "";
            }

            final ResponseNotification.NotificationList notification = notificationList.get(position);
            // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows keep
            // the same layout.
            mBinding.notificationNew.setVisibility(notification.isRead.equals("1") ? View.INVISIBLE : View.VISIBLE);
            // Html.fromHtml renders the font tag; the message text is parsed as HTML too, so any
            // markup in it is interpreted as well.
            mBinding.fragmentNotificationTextviewDetails.setText(Html.fromHtml(senderPrefix + message));
            mBinding.fragmentNotificationTextviewTitle.setText(notification.vTitle);
            Glide.with(context)
                    .load(notification.vProfilePicture).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    mBinding.pbLoadingImage.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // The progress bar is hidden once the image load ends, either way.
                    mBinding.pbLoadingImage.setVisibility(View.GONE);
                    return false;
                }
            })
                    .into(mBinding.fragmentNotificationImageview);
            mBinding.fragmentNotificationTextviewTime.setText(getAgo(notification.dtCreatedDate));

            mBinding.notificationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the marker at once and stores "1" in the list entry, so the row still
                    // shows as read when it is bound again.
                    mBinding.notificationNew.setVisibility(View.INVISIBLE);
                    notificationList.get(position).isRead = "1";

                    ChallengeActionDialogFragment challengeActionDialogFragment = new ChallengeActionDialogFragment();
                    // This dialog always gets "0" as its action, while the challenge tab adapters
                    // pass their own int. The context must be a MainActivity for the cast.
                    challengeActionDialogFragment.setArguments(Utills.getBundle("action", "0", "iChallengeId", notification.iChallengeId));
                    ((MainActivity) context).showFragmentDialog(challengeActionDialogFragment);
                }
            });
        }

    }

}
