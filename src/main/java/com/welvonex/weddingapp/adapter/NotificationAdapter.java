/*
 * Binds NotificationList entries to notification_row views in a RecyclerView. Each row shows the
 * sender's name, picture, unescaped message and date. The listener is wired once per view holder,
 * and a row tap sends the entry at the current adapter position to onContactSelected.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.GetterSetter.NotificationList;
import com.welvonex.weddingapp.R;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.List;

/**
 * Rows of the notifications list: sender picture and name, the text and its date. A tap on a row
 * goes to the listener's onContactSelected.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private Context context;
    private List<NotificationList> notificationLists;
    private NotificationAdapterListner listener;
    /**
     * Loaded once per adapter; every holder applies it, bold for the name.
     */
    private Typeface typeface;

    public NotificationAdapter(Context context, List<NotificationList> notificationLists, NotificationAdapterListner listener) {
        this.context = context;
        this.notificationLists = notificationLists;
        this.listener = listener;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-Regular.ttf");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileIv;
        public TextView nameTv, contentTv, dateTv;

        public MyViewHolder(View view) {
            super(view);
            profileIv = view.findViewById(R.id.notiProfileIv);
            nameTv = view.findViewById(R.id.notiNameTv);
            contentTv = view.findViewById(R.id.notiContentTv);
            dateTv = view.findViewById(R.id.notiDateTv);
            nameTv.setTypeface(typeface, Typeface.BOLD);
            contentTv.setTypeface(typeface);
            dateTv.setTypeface(typeface);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the entry matches the row's current
                    // data.
                    listener.onContactSelected(notificationLists.get(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationList notification = notificationLists.get(position);

        // A null last name shows the first name alone; joining the two would show, e.g., "Asha
        // null".
        if (notification.getAttendeeLastName() == null) {
            holder.nameTv.setText(notification.getAttendeeFirstName());
        } else {
            holder.nameTv.setText(notification.getAttendeeFirstName() + " " + notification.getAttendeeLastName());
        }
        // Messages are sent Java-escaped (see NotificationActivity), so they are unescaped here.
        holder.contentTv.setText(StringEscapeUtils.unescapeJava(notification.getNotificationContent()));
        // The date is shown exactly as the server sent it, without formatting.
        holder.dateTv.setText(notification.getNotificationDate());

        // The picture URL is the profilepic base plus the stored file name; the placeholder shows
        // while it loads.
        Glide.with(context).load(ApiConstant.profilepic + notification.getProfilePic())
                .placeholder(R.drawable.profilepic_placeholder)
                .into(holder.profileIv);
    }

    @Override
    public int getItemCount() {
        return notificationLists.size();
    }

    public interface NotificationAdapterListner {
        void onContactSelected(NotificationList contact);

        void onReplyClick(NotificationList contact);
    }
}
